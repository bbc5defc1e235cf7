/*
 * Swing panel that shows a connected switch's hardware: control unit and firmware, slot modules,
 * system-information fields, a sortable expansion and WAN module table, a voltage table and
 * card-slot listings; it also sends shutdown, backup, restore, update, boot-flag, start/stop and
 * restart commands. loadInitialData starts monitoring and attaches listeners to the switch, its
 * port groups, its system info and its voltage table. Each listener calls one setter, which
 * rebuilds its part of the display, and refresh runs every setter in order. setSwitchData picks
 * the legacy or samba layout from the hardware kind and rebuilds jBasePanel when that changes.
 * actionDetails and actionSummary flip detailsMode and refresh, and stopMonitoring undoes
 * loadInitialData.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.enums.CardTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.InternalModEnum;
import data.enums.InternalSlotEnum;
import data.enums.SSIEnum;
import data.objects.CardinalCommand;
import data.objects.LoadableModule;
import data.objects.Module;
import data.objects.PortGroup;
import data.objects.PortGroupList;
import data.objects.Switch;
import data.objects.SystemInfo;
import data.objects.SystemResource;
import data.objects.SystemResourcesList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.BreakIterator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import main.SSAViewer;
import main.Session;

import prop.MainProp;
import prop.UtilProp;
import prop.ViewsProp;

import util.SSAColor;
import util.ShutdownDialog;

import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * InfoSystemHardware - system information panel for System view
 */
public class InfoSystemHardware extends SSAInfoPanel {
   private static final long serialVersionUID = 2899842557088789456L;
   /** Logger */
   static Logger logger = Logger.getLogger(InfoSystemHardware.class.getName());

   /* Basic layout constraints for base panel */
   private static final GridBagConstraints BASE_PANEL_GRID_BAG_CONSTRAINTS =
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
         new Insets(0, 0, 0, 0), 10, 10);

   /**
    * Outer scroll pane whose viewport is jCommonPanel. It is created once by getJCommonScrollPane
    * and added at the CENTER of this panel, so the base panel, the module caption and the module
    * table all scroll together.
    */
   private JScrollPane jCommonScrollPane = null;
   private JLabel jTitleLabel = null;
   private JPanel jCommonPanel = null; // BasePanel + JScrollPane + JLabel
   /**
    * Holds either the legacy layout or the samba layout. Both getJLegacyPanel and getJSambaPanel
    * build only while this field is null, so setSwitchData must null it before asking for the
    * other layout, or the old panel would simply be returned again.
    */
   private JPanel jBasePanel = null;
   private JScrollPane jScrollPane = null; // Table of modules
   private SSATable jTable = null; // Has model
   
   /**
    * Shown in place of the module table when there are no modules or when samba expansion ports
    * are disabled. It sits in row 3 of jCommonPanel with vertical weight, so it soaks up spare
    * height when the table is hidden.
    */
   private JLabel jDummyLabel = null; // No Modules
   
   /* Labels for system information */
   private JLabel jControlUnitLabel = null;
   /**
    * The label/value pairs in this block are created by whichever layout getter builds jBasePanel.
    * Control unit, firmware, compact flash, offline-upgrade and external-control labels exist in
    * both layouts. Slot A/B, VCM, PCMCIA and modem labels are created only by the legacy getter,
    * so only the legacy branch of setSystemInfoData and setPortGroupData touches them.
    */
   private JLabel jControlUnitValue = null;
   private JLabel jCurrentFirmwareLabel = null;
   private JLabel jCurrentFirmwareValue = null;
   private JLabel jSlotALabel = null;
   private JLabel jSlotAValue = null;
   private JLabel jSlotBLabel = null;
   private JLabel jSlotBValue = null;
   private JLabel jVCM1Label = null;
   private JLabel jVCM1Value = null;
   private JLabel jVCM2Label = null;
   private JLabel jVCM2Value = null;
   private JLabel jPCMCIA1Label = null;
   private JLabel jPCMCIA1Value = null;
   private JLabel jPCMCIA2Label = null;
   private JLabel jPCMCIA2Value = null;
   private JLabel jModemCardLabel = null;
   private JLabel jModemCardValue = null;
   /**
    * Caption above the module table. getJCommonPanel creates it with the InfoSystemHardware.81
    * text, and setPortGroupData later switches it to InfoSystemHardware.40, or to
    * InfoSystemHardware.38 followed by the disable reason, while also setting its visibility.
    */
   private JLabel jModuleLabel = null;
   
   /** Compact Flash */
   private JLabel jCompactFlashLabel = null;
   private JLabel jCompactFlashValue = null;
   
   /** Loader Version */
   private JLabel jLoaderVersionLabel = null;
   /**
    * This label pair and the CPU, board, PLD, board-options, FPGA, NAND, RTC, mode, boot, upgrade,
    * temperature, MAC, provider and reseller pairs are created only by getJSambaPanel. For that
    * reason, only the sambaMode branch of setSystemInfoData reads or writes them.
    */
   private JLabel jLoaderVersionValue = null;
   
   /** CPU Version */
   private JLabel jCPUVersionLabel = null;
   private JLabel jCPUVersionValue = null;

   /** PCB Version */
   private JLabel jBoardVersionLabel = null;
   private JLabel jBoardVersionValue = null;
   
   /** PLD Version */
   private JLabel jPLDVersionLabel = null;
   /**
    * One label pair serves two purposes. If the system info reports a PLD version, the caption is
    * InfoSystemHardware.144 and the value is that version in hex. Otherwise, if a microcontroller
    * base version exists, the caption becomes InfoSystemHardware.145 and the value lists base and
    * rep versions.
    */
   private JLabel jPLDVersionValue = null;
   
   /** PCB Options */
   private JLabel jBoardOptionsLabel = null;
   private JLabel jBoardOptionsValue = null;
   
   /** FPGA text */
   private JLabel jFPGALabel = null;
   private JLabel jFPGAValue = null;
   
   /** NAND Flash text */
   private JLabel jNANDFlashLabel = null;
   private JLabel jNANDFlashValue = null;
   
   /** RTC Battery */
   private JLabel jRTCBatteryLabel = null;
   /**
    * The last-update value is not read directly: setSystemInfoData computes it by adding the
    * reported RTC update offset to a copy of the switch start time, and falls back to the
    * InfoSystemHardware.48 text when either input is missing.
    */
   private JLabel jRTCLastUpdateLabel = null;
   private JLabel jRTCBatteryValue = null;
   private JLabel jRTCLastUpdateValue = null;
   
   /** Mode */
   private JLabel jModeLabel = null;
   private JLabel jModeValue = null;
      
   /** Boot location */
   private JLabel jBootLocationLabel = null;
   /**
    * setSystemInfoData gives this value a 16x16 warning icon, with the text to its left, whenever
    * the boot location value is not 1. It clears the icon again when the value returns to 1.
    */
   private JLabel jBootLocationValue = null;
   
   /** Upgrade status */
   private JLabel jUpgradeStatusLabel = null;
   private JLabel jUpgradeStatusValue = null;
   
   /** Temperature */
   private JLabel jTemperatureLabel = null;
   /**
    * Filled with the formatted temperature followed by a space and the degree Celsius sign. The
    * row is hidden again whenever the formatted temperature is null.
    */
   private JLabel jTemperatureValue = null;
   
   /** LAN1 MAC Address */
   private JLabel jLAN1MACLabel = null;
   private JLabel jLAN1MACValue = null;

   /** LAN2 MAC Address */
   private JLabel jLAN2MACLabel = null;
   /**
    * The LAN2 pair is added to the samba layout only when isCloudOperation is false. In cloud
    * operation its grid cells in row 6 hold the RTC last-update pair instead, so the LAN2 labels
    * exist but have no place in the panel.
    */
   private JLabel jLAN2MACValue = null;
   
   /** Offline-upgrade mode */
   private JLabel jOfflineUpgradeModeLabel = null;
   
   /** External control */
   private JLabel jExternalControlLabel = null;
   
   /** Provider ID */
   private JLabel jProviderLabel = null;
   private JLabel jProviderValue = null;
   
   /** Reseller ID */
   private JLabel jResellerLabel = null;
   private JLabel jResellerValue = null;
   
   /* Labels for Samba slots */
   private JPanel jSambaSlotsPanel = null;
   /**
    * Grid of the samba slot table. Row 0 holds the caption and row 1 the headers, and each slot
    * uses row 1+slot. Column 0 shows the slot number, and columns 1 and 2 show the module, either
    * as one label across both columns or as base and mezzanine halves.
    */
   private JLabel jSambaSlotHeaderLabel = null;
   private JLabel jSambaModuleHeaderLabel = null;
   private JLabel jSambaSlotsCaptionLabel = null;   
   /**
    * The number labels are built once with the panel and never rebuilt. Their count, four from
    * getJSambaSlotsPanel, sets how many slots setPortGroupData reads on every update.
    */
   private Vector jSambaSlotNumberLabels = new Vector();
   /**
    * Kept in slot order through add(slot - 1, ...). That insert only works because every slot gets
    * exactly one base label in each branch of setPortGroupData, so when slot n is handled the
    * vector already holds n-1 entries.
    */
   private Vector jSambaSlotBaseLabels = new Vector();
   /**
    * Only slots whose base module is shown in the split layout add an entry here. Entries are
    * appended rather than indexed by slot, so position in this vector does not match slot number.
    */
   private Vector jSambaSlotMezzLabels = new Vector();
   
   /**
    * Same caption, header and numbered-row grid as the samba slot table. The row count is fixed
    * when getJIpolServicesPanel first builds it from the switch kind.
    */
   private JPanel jIpolServicesPanel = null;
   private JLabel jIpolServiceNumberHeaderLabel = null;
   private JLabel jIpolServiceTypeHeaderLabel = null;
   private JLabel jIpolServicesCaptionLabel = null;   
   /**
    * The number labels fix the rows. Type labels are rebuilt on each port-group update, but only
    * for service slots that hold a card type 4 module, so a row can show a number with no type
    * beside it.
    */
   private Vector jIpolServiceNumberLabels = new Vector();
   private Vector jIpolServiceTypeLabels = new Vector();
   
   /* Labels for Card slots */
   private JPanel jOEMCardSlotsPanel = null; 
   private JLabel jOEMCardSlotHeaderLabel = null;
   private JLabel jOEMCardModuleHeaderLabel = null;
   private JLabel jOEMCardSlotsCaptionLabel = null;   
   /**
    * Row count for the SD card or hard-disk listing, set once when the card panel is built.
    * setSDCardData and setHDDriveData both rebuild jOEMCardSlotBaseLabels with one entry per row
    * and share the same panel.
    */
   private Vector jOEMCardSlotNumberLabels = new Vector();
   private Vector jOEMCardSlotBaseLabels = new Vector();
   
   /**
    * The seven value labels in row 2 of the voltage panel, emptied and rebuilt by each
    * setVoltageTable call in details mode. Row 0 of that panel holds the caption and row 1 the
    * seven headers from voltageNames.
    */
   private Vector jSystemVoltageTableLabels = new Vector();
   /**
    * Created lazily by getjSystemVoltageTablePanel. setVoltageTable sets its visibility on every
    * call, so it shows only in details mode with a voltage table present.
    */
   private JPanel jSystemVoltageTablePanel = null;
   
   /** table headers */
   private String[] columnNames =
   {
      ViewsProp.getString("InfoSystemHardware.0"),
      ViewsProp.getString("InfoSystemHardware.1"),
      ViewsProp.getString("InfoSystemHardware.2")
   };
   
   /** voltage table headers */
   private String[] voltageNames =
   {
       ViewsProp.getString("InfoSystemHardware.211"),
       ViewsProp.getString("InfoSystemHardware.212"),
       ViewsProp.getString("InfoSystemHardware.213"),
       ViewsProp.getString("InfoSystemHardware.214"),
       ViewsProp.getString("InfoSystemHardware.215"),
       ViewsProp.getString("InfoSystemHardware.216"),
       ViewsProp.getString("InfoSystemHardware.217")
   };
   
   /** Switch data listener */
   private DataObjectListener switchListener = null;
   
   /** Port groups data listener */
   private DataObjectListener pgListListener = null;
   
   /** System info data listener */
   private DataObjectListener sysInfoListener = null;
      
   /** Voltage table listener */
   private DataObjectListener voltageListener = null;

   /** Identifiers of data require by base platform */
   private Identifier[] sys_info_id =
   {
      new Identifier(new int[] { 6 }),
      new Identifier(new int[] { 6, 65 })
   };

   /**
    * modules presentation mode.
    * false - short mode
    * true - detailed mode
    */
   private boolean detailsMode = false;
   
   /**
    * samba presentation mode.
    */
   private boolean sambaMode = false;
   
   /**
    * Ports disabled if not null
    */
   private DisabledReasonEnum expansionPortsDisabled = null;
   
   /**
    * Last Shutdown command success flag
    */
   private boolean shutdownSuccess = false;
   
   /** model of table */
   private SSATableModel model = new SystemHardwareModulesTableModel(this, columnNames, true);

   /**
    * Get the appropriate row height for the JTable.
    * @return Table row height in pixels
    */
   private int getTableRowHeight() {
      // Rows are 24 px tall when isIP500V3Hardware is true and 32 px otherwise. The same height is
      // applied to the module table and to the slot, service, card and voltage label rows, so the
      // hand-built grids line up with the JTable beside them.
      if (mainPane.getSession().getSw().isIP500V3Hardware()) {
         return 24;
      } else {
         return 32;
      }
   }

   /**
    * This is the default constructor
    */
   public InfoSystemHardware(Hashtable params) {
      super(params);
      // initialize builds the legacy layout and the module table at once. The table getter reads
      // mainPane's session switch for its row height, so a session with a switch must already be
      // reachable when the panel is constructed.
      initialize();
      // enable help
      CSH.setHelpIDString(this, "hardware_summary");
   }

   /**
    * This method initializes this
    */
   private void initialize() {
      // BorderLayout places the bold centred title at NORTH and the scrolling content at CENTER.
      this.setLayout(new BorderLayout());
      // A preferred width of 452 with height 0 leaves the height to the surrounding container.
      this.setPreferredSize(new Dimension(452, 0));
      jTitleLabel = new JLabel();
      jTitleLabel.setText(getTitle());
      jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
      jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
      jTitleLabel.setName("jTitleLabel");
      jTitleLabel.setFont(new Font("Dialog", Font.BOLD, 12));
      this.add(jTitleLabel, BorderLayout.NORTH);
      // Content always starts with the legacy layout, because the common panel adds
      // getJLegacyPanel. setSwitchData swaps in the samba layout later if the hardware needs it.
      this.add(getJCommonScrollPane(), BorderLayout.CENTER);
   }
   
   /**
    * @return panel title
    */
   public String getTitle() {
      // detailsMode chooses between the InfoSystemHardware.11 and .12 titles. actionDetails and
      // actionSummary re-read this after changing the flag so the visible title follows the mode.
      return detailsMode ?
         ViewsProp.getString("InfoSystemHardware.11") :
         ViewsProp.getString("InfoSystemHardware.12");
   }

   /**
    * This method initializes jScrollPane	
    * @return javax.swing.JScrollPane	
    */
   private JScrollPane getJScrollPane() {
		
		// Built once. It wraps the module table with a preferred size of 300x100 and is reused by
		// setPortGroupData, which only toggles its visibility.
		if (jScrollPane == null) {
			try {
				jScrollPane = new JScrollPane();
				jScrollPane.setName("jScrollPane");
				jScrollPane.setPreferredSize(new Dimension(300, 100));
	    		// getJTable creates the table on first use, so the table and its sorter exist by
	    		// the time this pane is first returned.
	    		jScrollPane.setViewportView(getJTable());
			} catch (Throwable e) {
				// A failure while building is only logged, and whatever was assigned so far is
				// returned, possibly a pane without its table.
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(),
			         "getJScrollPane", e);
		  }
      }
      return jScrollPane;
   }

   /**
    * This method initializes jTable
    * @return javax.swing.JTable
    */
   private JTable getJTable() {
		
		// Built once. The row height, sorter wiring and centred renderers are all set here and are
		// not redone when the hardware changes.
		if (jTable == null) {
			try {
				jTable = new SSATable();
		        jTable.setName("jTable");
		        // Uses the hardware-dependent height, which is why the session switch must be
		        // available when the table is first built.
		        jTable.setRowHeight(getTableRowHeight());
				jTable.setVisible(true);
				jTable.getTableHeader().setOpaque(false);
		
	            // The sorter wraps the shared model and the table shows the sorter, so clicking a
	            // header reorders the view without changing the model's own row order.
	            TableSorter sorter = new TableSorter(model);
	            jTable.setModel(sorter);
	            sorter.setTableHeader(jTable.getTableHeader()); 

				// The model is told which table displays it, so model updates made by
				// setPortGroupData reach this table.
				model.setShowingTable(jTable);
				
		        // Centres all three columns. The indexes 0 to 2 match the three entries in
		        // columnNames and would fail for a model with fewer columns.
		        int[] cols = {0, 1, 2};
		        for (int i = 0; i < cols.length; i++) {
		          DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		          renderer.setHorizontalAlignment(SwingConstants.CENTER);
		          jTable.getColumnModel().getColumn(cols[i])
		          .setCellRenderer(renderer);
		        }				
			} catch (Throwable e) {
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJTable", e);
		  }
      }
      return jTable;
      
   }
   
   /**
    * Set switch data on GUI
    **/
   private void setSwitchData() {
      // Runs on every switch update and on refresh. A layout rebuild happens only when the
      // hardware family flips; otherwise just the control-unit and firmware texts are refreshed.
      logger.entering(this.getClass().getName(), "setSwitchData");
      try {
         // modes
         Switch sw = mainPane.getSession().getSw();
         // ISA hardware shares the samba layout, so both isSAMBAHardware and isISAHardware select
         // it.
         boolean detectSambaMode = sw.isSAMBAHardware() ||
         						   sw.isISAHardware();
         
         // sambaMode starts false. A legacy switch therefore never rebuilds and keeps the legacy
         // layout the constructor made, while the first update from samba or ISA hardware triggers
         // the swap.
         if (detectSambaMode != sambaMode) {
            sambaMode = detectSambaMode;
            
            logger.fine("Change sambaMode=" +
               Boolean.toString(sambaMode));

            // Removing the old panel from jCommonPanel, emptying it and nulling the field lets the
            // chosen getter build a fresh layout. Emptying also releases the sub-panels so the
            // samba getter can add them to the new base panel.
            if (jBasePanel != null) {
               // Clear layout
               jCommonPanel.remove(jBasePanel);
               // Remove each panel element from the base
               jBasePanel.removeAll();
               jBasePanel = null;
            }

            // The new layout goes into the same cell (0,0) the old one had, above the module
            // caption and table. The port-group and system-info updates that follow fill the newly
            // created labels, which would otherwise stay blank until their own listeners fired.
            if (sambaMode)
               jCommonPanel.add(getJSambaPanel(), BASE_PANEL_GRID_BAG_CONSTRAINTS);
            else
               jCommonPanel.add(getJLegacyPanel(), BASE_PANEL_GRID_BAG_CONSTRAINTS);
            
            // update port groups view
            setPortGroupData();
            
            // update System Info view
            setSystemInfoData();
         }
         
         // Control unit and firmware
         jControlUnitValue.setText(getValue(sw.getSwitchType()));
         // Firmware text is left unchanged when the switch reports no base module info.
         LoadableModule baseModule = sw.getBaseModuleInfo();
         if (baseModule != null)
          jCurrentFirmwareValue.setText(getValue(
              baseModule.getFirmwareVersion()));
         
      } catch (Exception e) {
         // Any exception stops the update at that point and is only logged, so some labels may
         // keep earlier values.
         logger.warning(e.toString());
         logger.throwing(this.getClass().getName(), "setSwitchData", e);
      }
      logger.exiting(this.getClass().getName(), "setSwitchData");
   }

   /**
    * Set port groups data on GUI
    **/
   private void setPortGroupData() {
      // Called from its own listener, from setSwitchData after a layout swap, from
      // setSystemInfoData when the expansion-port disable reason changes, and from refresh.
      logger.entering(this.getClass().getName(), "setPortGroupData");
      try {
         InternalModEnum internalMod = null;

         PortGroup pGroup = null;
         // Collects expansion and WAN port groups, keyed by port-group index, for the table model.
         PortGroupList modules = new PortGroupList();

         Switch sw = mainPane.getSession().getSw();
         // When the switch has no port group list, the slot and service sections are skipped.
         PortGroupList pgList = sw.getPortGroups();

         if (pgList != null) {
            // Samba layout: fill the slot table and the services table. The else branch fills the
            // legacy slot A and slot B rows instead.
            if (sambaMode) {
               // Right and bottom borders drawn in the module table's grid colour make each label
               // look like a table cell. The number labels supply the left border.
               Border mattBorder = BorderFactory.createMatteBorder(0, 0, 1, 1, 
            		   											   getJTable().getGridColor());
               // The slot table is filled only when isSAMBAHardware is true. ISA hardware hides it
               // and relies on the services table below.
               if (sw.isSAMBAHardware()) {
	               // Old base and mezzanine labels are removed from both the panel and the vectors
	               // before rebuilding. Without this, repeated updates would stack new labels over
	               // old ones in the same grid cells.
	               Iterator iter = jSambaSlotBaseLabels.iterator();
	               while (iter.hasNext()) {
	                    JLabel element = (JLabel)iter.next();
	                    this.jSambaSlotsPanel.remove(element);
	                    iter.remove();
	               }
	               
	               iter = jSambaSlotMezzLabels.iterator();
	               while (iter.hasNext()) {
	                    JLabel element = (JLabel)iter.next();
	                    this.jSambaSlotsPanel.remove(element);
	                    iter.remove();
	               }
	               
	                // Reads as many slots as there are number labels, four as getJSambaSlotsPanel
	                // builds them. Each slot is tried for a card type 1 module first, then for
	                // type 2, and for a type 2 module with a split layout, for a type 3 mezzanine.
	                for(int slot = 1; slot <= jSambaSlotNumberLabels.size(); slot++) {
	                    // A card type 1 module fills both module columns with its name, plus the
	                    // version suffix in details mode.
	                    pGroup = pgList.getInternalModule(slot, new CardTypeEnum(1));
	                    if (pGroup != null) {
	                        Module mod = pGroup.getModule();
	                        GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                        // gridy is 1 + slot because rows 0 and 1 hold the caption and headers,
	                        // so slot 1 lands on row 2 and slot 4 on row 5.
	                        gridBagConstraints1X.gridx = 1; // Spans two columns
	                        gridBagConstraints1X.gridy = 1 + slot;
	                        gridBagConstraints1X.gridwidth = 2;
	                        gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                        gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                        gridBagConstraints1X.ipadx = 20;
	                        JLabel jSambaSlotBaseLabel = new JLabel();
	                        String text = getSambaBaseModuleName(mod);
	                        
	                        if (detailsMode) {
	                            text += getModuleVersions(mod);
	                        } 
	                        
	                        jSambaSlotBaseLabel.setText(text);
	                        jSambaSlotBaseLabel.setName("jSambaSlotBaseLabel" + slot);
	                        jSambaSlotBaseLabel.setBorder(mattBorder);
	                        jSambaSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                        this.jSambaSlotsPanel.add(jSambaSlotBaseLabel, gridBagConstraints1X);
	                        jSambaSlotBaseLabels.add((slot - 1), jSambaSlotBaseLabel);
	                    } else {
	                        // Without a type 1 module, the slot is checked for a type 2 module.
	                        // mod stays null when there is none.
	                        pGroup = pgList.getInternalModule(slot, new CardTypeEnum(2));
	                        Module mod = null;
	                        if (pGroup != null) {
	                        	mod = pGroup.getModule();
	                        }
	                        
	                        // A type 2 module whose internal module value is 21, 26 or 33 is laid
	                        // out like a type 1 module, across both columns, and no mezzanine
	                        // lookup is made for it.
	                        if (pGroup != null && mod != null && 
	                        	(mod.getInternalMod().getValue().getIntValue() == 21
	                        	|| mod.getInternalMod().getValue().getIntValue() == 26
	                        	|| mod.getInternalMod().getValue().getIntValue() == 33)) {
	                            GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                            gridBagConstraints1X.gridx = 1; // Spans two columns
	                            gridBagConstraints1X.gridy = 1 + slot;
	                            gridBagConstraints1X.gridwidth = 2;
	                            gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                            gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                            gridBagConstraints1X.ipadx = 20;
	                            JLabel jSambaSlotBaseLabel = new JLabel();
	                            String text = getSambaBaseModuleName(mod);
	                            
	                            if (detailsMode) {
	                                text += getModuleVersions(mod);
	                            } 
	                            
	                            jSambaSlotBaseLabel.setText(text);
	                            jSambaSlotBaseLabel.setName("jSambaSlotBaseLabel" + slot);
	                            jSambaSlotBaseLabel.setBorder(mattBorder);
	                            jSambaSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                            this.jSambaSlotsPanel.add(jSambaSlotBaseLabel, gridBagConstraints1X);
	                            jSambaSlotBaseLabels.add((slot - 1), jSambaSlotBaseLabel); 
	                        } else if (pGroup != null){
	                            GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                            gridBagConstraints1X.gridx = 1;
	                            gridBagConstraints1X.gridy = 1 + slot;
	                            gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                            gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                            gridBagConstraints1X.ipadx = 20;
	                            gridBagConstraints1X.weightx = 1.0;
	                            JLabel jSambaSlotBaseLabel = new JLabel();
	                            String text = getSambaBaseModuleName(mod);
	                            
	                            if (detailsMode) {
	                                text += getModuleVersions(mod);
	                            } 
	                            
	                            jSambaSlotBaseLabel.setText(text);
	                            jSambaSlotBaseLabel.setName("jSambaSlotBaseLabel" + slot);
	                            jSambaSlotBaseLabel.setBorder(mattBorder);
	                            jSambaSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                            this.jSambaSlotsPanel.add(jSambaSlotBaseLabel, gridBagConstraints1X);
	                            jSambaSlotBaseLabels.add((slot - 1), jSambaSlotBaseLabel);
	                            
	                            // Now check for a mezzanine attached as well
	                            pGroup = pgList.getInternalModule(slot, new CardTypeEnum(3));
	                            // A card type 3 module in the same slot is named in column 2 of
	                            // that row. The mezzanine label is appended to its vector rather
	                            // than inserted by slot.
	                            if (pGroup != null) {
	                                mod = pGroup.getModule();
	                                // We just add a label for mezzanine type and number of channels
	                                GridBagConstraints gridBagConstraints2X = new GridBagConstraints();
	                                gridBagConstraints2X.gridx = 2; 
	                                gridBagConstraints2X.gridy = 1 + slot;
	                                gridBagConstraints2X.anchor = GridBagConstraints.CENTER;
	                                gridBagConstraints2X.fill = GridBagConstraints.BOTH;
	                                gridBagConstraints2X.ipadx = 20;
	                                gridBagConstraints2X.weightx = 1.0;
	                                JLabel jSambaSlotMezzLabel = new JLabel();
	                                
	                                text = getSambaBaseModuleName(mod);
	                                if (detailsMode) {
	                                    text += getModuleVersions(mod);
	                                } 
	                                
	                                jSambaSlotMezzLabel.setText(text);
	                                jSambaSlotMezzLabel.setName("jSambaSlotMezzLabel" + slot);
	                                jSambaSlotMezzLabel.setBorder(mattBorder);
	                                jSambaSlotMezzLabel.setHorizontalAlignment(SwingConstants.CENTER);
	                                this.jSambaSlotsPanel.add(jSambaSlotMezzLabel, gridBagConstraints2X);
	                                jSambaSlotMezzLabels.add(jSambaSlotMezzLabel);
	                            } else {
	                                // We don't have a mezzanine, so add a blank label
	                                GridBagConstraints gridBagConstraints2X = new GridBagConstraints();
	                                gridBagConstraints2X.gridx = 2;
	                                gridBagConstraints2X.gridy = 1 + slot;
	                                gridBagConstraints2X.anchor = GridBagConstraints.CENTER;
	                                gridBagConstraints2X.fill = GridBagConstraints.BOTH;
	                                gridBagConstraints2X.ipadx = 20;
	                                gridBagConstraints2X.weightx = 1.0;
	                                // Placeholder text joins a leading space, the localised name
	                                // of card type 3, a localised ": " conjunction and the
	                                // InfoSystemHardware.54 string.
	                                JLabel jSambaSlotMezzLabel = new JLabel(" " + 
	                                        (new CardTypeEnum(3)).toLocalizedString() + 
	                                        SSAViewer.localiseConjunction(": ") + 
	                                        ViewsProp.getString("InfoSystemHardware.54"));
	                                jSambaSlotMezzLabel.setName("jSambaSlotMezzLabel" + slot);
	                                jSambaSlotMezzLabel.setBorder(mattBorder);
	                                jSambaSlotMezzLabel.setHorizontalAlignment(SwingConstants.CENTER);
	                                this.jSambaSlotsPanel.add(jSambaSlotMezzLabel, gridBagConstraints2X);
	                                jSambaSlotMezzLabels.add(jSambaSlotMezzLabel);
	                            }
	                        } else {
	                            // When the slot has neither a type 1 nor a type 2 module, one
	                            // label across both columns shows the InfoSystemHardware.34 text.
	                            GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                            gridBagConstraints1X.gridx = 1; // Spans two columns
	                            gridBagConstraints1X.gridy = 1 + slot;
	                            gridBagConstraints1X.gridwidth = 2;
	                            gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                            gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                            gridBagConstraints1X.ipadx = 20;
	                            JLabel jSambaSlotBaseLabel = new JLabel(" " + ViewsProp.getString(
	                                    "InfoSystemHardware.34"));
	                            jSambaSlotBaseLabel.setName("jSambaSlotBaseLabel" + slot);
	                            jSambaSlotBaseLabel.setBorder(mattBorder);
	                            jSambaSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                            this.jSambaSlotsPanel.add(jSambaSlotBaseLabel, gridBagConstraints1X);
	                            jSambaSlotBaseLabels.add((slot - 1), jSambaSlotBaseLabel);
	                        }
	                    }
	                }
	                // Make the slots panel visible
	                this.jSambaSlotsPanel.setVisible(true);
               } else {
            	   // Non-samba samba-layout hardware, in practice ISA, keeps the slot table
            	   // hidden, although its number labels still exist.
            	   this.jSambaSlotsPanel.setVisible(false);
               }
               
               // The services table is filled for ISA or isIP500V3Hardware switches. Any other
               // samba-layout hardware hides it.
               if (sw.isISAHardware() || sw.isIP500V3Hardware()) {
	               // Only the type labels are removed and rebuilt. The number labels from panel
	               // creation stay in place.
	               Iterator iter = jIpolServiceTypeLabels.iterator();
	               while (iter.hasNext()) {
	                    JLabel element = (JLabel)iter.next();
	                    this.jIpolServicesPanel.remove(element);
	                    iter.remove();
	               }
               		                              
	                // One pass per number label, so one, two or four passes depending on how
	                // getJIpolServicesPanel sized the panel.
	                for(int slot = 1; slot <= jIpolServiceNumberLabels.size(); slot++) {
	                	int serviceSlot;
	                	
	                	// On ISA hardware row n reads service slot n. Otherwise slots start at 5,
	                	// so row 1 reads slot 5 (1 + 4).
	                	if (sw.isISAHardware()) {
	                		serviceSlot = slot;
	                	} else {
	                		serviceSlot = slot + 4;
	                	}
	                	
	                    // Only card type 4 modules are listed. A slot without one adds no label
	                    // and leaves its row with just the number.
	                    pGroup = pgList.getInternalModule(serviceSlot, new CardTypeEnum(4));
	                    if (pGroup != null) {
	                        Module mod = pGroup.getModule();
	                        GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                        gridBagConstraints1X.gridx = 1; // Spans two columns
	                        gridBagConstraints1X.gridy = 1 + slot;
	                        gridBagConstraints1X.gridwidth = 2;
	                        gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                        gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                        gridBagConstraints1X.ipadx = 20;
	                        JLabel jIpolServiceTypeLabel = new JLabel();
	                        String text = getSambaBaseModuleName(mod);
	                        
	                        if (detailsMode) {
	                            text += getModuleVersions(mod);
	                        } 
	                        
	                        jIpolServiceTypeLabel.setText(text);
	                        jIpolServiceTypeLabel.setName("jIpolServiceTypeLabel" + slot);
	                        jIpolServiceTypeLabel.setBorder(mattBorder);
	                        jIpolServiceTypeLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                        this.jIpolServicesPanel.add(jIpolServiceTypeLabel, gridBagConstraints1X);
	                        // Appended rather than indexed, so the vector's size counts occupied
	                        // service slots, which the visibility test below uses.
	                        jIpolServiceTypeLabels.add(jIpolServiceTypeLabel);
	                    } 
	                }	                
	                	                
	             // Make the slots panel visible
	                if (jIpolServiceTypeLabels.size() > 0) {
	                	// The table shows only when at least one service slot held a type 4
	                	// module. Otherwise it is hidden, even on hardware that supports services.
	                	this.jIpolServicesPanel.setVisible(true);
	                } else {
	                	this.jIpolServicesPanel.setVisible(false);
	                }
               } else {
            	   this.jIpolServicesPanel.setVisible(false);
               }
            } else {
               // slot A
               pGroup = pgList.getInternalModule(new InternalSlotEnum(1));
               // Legacy layout: slot A shows the localised internal module name of the module in
               // internal slot 1. An empty slot clears the text and hides both label and value.
               if (pGroup != null) {
                  internalMod =
                     pGroup.getModule().getInternalMod();

                  jSlotAValue.setText(internalMod.toLocalizedString());
                  jSlotAValue.setVisible(true);
                  jSlotALabel.setVisible(true);
               } else {
                  jSlotAValue.setText("");
                  jSlotAValue.setVisible(false);
                  jSlotALabel.setVisible(false);
               }

               // slot B
               pGroup = pgList.getInternalModule(new InternalSlotEnum(2));
               // Slot B works the same way for internal slot 2.
               if (pGroup != null) {
                  internalMod =
                     pGroup.getModule().getInternalMod();
                  jSlotBValue.setText(internalMod.toLocalizedString());
                  jSlotBValue.setVisible(true);
                  jSlotBLabel.setVisible(true);
               } else {
                  jSlotBValue.setText("");
                  jSlotBValue.setVisible(false);
                  jSlotBLabel.setVisible(false);
               }
            }
         }
                     
         /* If Samba and expansion ports disabled - show the reason */
         if (!sambaMode || expansionPortsDisabled == null) {
            // build list of expansion and WAN modules
            Vector mod = pgList.getExpansionModules(false);
            // The module table is filled unless samba mode has a recorded disable reason; legacy
            // mode always takes this path. modules was created empty above, so the clear only
            // guards the puts that follow.
            modules.clear();

            Iterator iter = mod.iterator();
            while(iter.hasNext()) {
               PortGroup pg = (PortGroup)iter.next();
               // Entries are keyed by each port group's index, the order the model receives them
               // in.
               modules.put(pg.getIndex(), pg);
            }
            
            Vector wanMod = pgList.getWANModules(false);
            
            // WAN modules are added after expansion modules. With none, and with isWan3Supported
            // true, a port group built from Module(1) is stored under Integer.MAX_VALUE, the
            // largest int key.
            if (wanMod.size() != 0) {
                iter = wanMod.iterator();
                while(iter.hasNext()) {
                    PortGroup pg = (PortGroup)iter.next();
                    modules.put(pg.getIndex(), pg);
                }
            } else if (mainPane.getSession().getSw().isWan3Supported()) {
                // Placeholder WAN module so that the WAN3 port can be shown
                modules.put(Integer.MAX_VALUE, new PortGroup(new Module(1)));
            }

            // A non-empty map shows the InfoSystemHardware.40 caption and the table and hides the
            // dummy label. An empty map passes null to the model and shows the dummy label
            // instead.
            if (modules.size() > 0) {
               jModuleLabel.setText(ViewsProp.getString(
                  "InfoSystemHardware.40"));
               jModuleLabel.setVisible(true);
               jScrollPane.setVisible(true);
               jDummyLabel.setVisible(false);
               model.updateData(modules);
            } else {
               model.updateData(null);
               jScrollPane.setVisible(false);
               jModuleLabel.setVisible(false);
               jDummyLabel.setVisible(true);
            }
         } else {
            // Samba mode with disabled expansion ports: the model is emptied, the table hidden,
            // and the caption shows InfoSystemHardware.38, " - " and the localised disable reason.
            model.updateData(null);
            jScrollPane.setVisible(false);
            
            String text = ViewsProp.getString("InfoSystemHardware.38")
               + " - " + expansionPortsDisabled.toLocalizedString();
            
            jModuleLabel.setText(text);
            jModuleLabel.setVisible(true);
            jDummyLabel.setVisible(true);
         }
      } catch (Exception e) {
         logger.warning(e.toString());
         logger.throwing(this.getClass().getName(), "setPortGroupData", e);
      }
      logger.exiting(this.getClass().getName(), "setPortGroupData");
   }
   
   /**
    * Set the system voltage table on GUI
    */
   private void setVoltageTable() {
       // Called by the voltage-table listener and by refresh. It redraws the seven voltage cells
       // only in details mode, but updates the panel's visibility on every call.
       logger.entering(this.getClass().getName(), "setVoltageTable");
       
       try {
           SystemInfo sys = mainPane.getSession().getSw().getSystemInfo();
           // The rebuild needs both details mode and a voltage table on the system info. Otherwise
           // the old labels are left in place and only hidden by the visibility line at the end.
           if (detailsMode && sys.getVoltageTable() != null) {
               
               // Clear out any old voltage table
               int elements = jSystemVoltageTableLabels.size();
               
               // Go downwards as the removing of elements affects the
               // vector listing
               for(int i = elements - 1; i >= 0; i--) {
                   JLabel element = (JLabel)jSystemVoltageTableLabels.elementAt(i);
                   if (element != null) {
                       element.setText("");
                       // Each old label is removed from both the vector and the panel, so
                       // afterwards row 2 holds only the seven labels added below.
                       jSystemVoltageTableLabels.remove(element);
                       this.getjSystemVoltageTablePanel().remove(element);
                       element = null;
                   }
               }
                              
                // Cells use the table row height, so the voltage row matches the module table and
                // the slot grids.
                int rowHeight = this.getTableRowHeight();

                // Every cell gets left and bottom borders. The seventh cell also gets a right
                // border to close the grid on that side.
                Border mattBorder = BorderFactory.createMatteBorder(0, 1, 1, 0, 
    		   			   			 							    getJTable().getGridColor());
                
                // Exactly seven cells, matching the seven header labels built by
                // getjSystemVoltageTablePanel. Cell i shows the voltage table's formatted value
                // for id i.
                for(int i = 0; i < 7; i++) {
                    
                    if (i == 6) {
                    	// Last item has a full border
                    	mattBorder = BorderFactory.createMatteBorder(0, 1, 1, 1, 
                    			     								 getJTable().getGridColor());
                    }
                    
                    // Add position label
                    GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
                    gridBagConstraints1X.gridx = 0 + i;
                    gridBagConstraints1X.gridy = 2;
                    // Anchors match the header row: the first cell west, the last east, the middle
                    // five centred.
                    if (i == 0) {
                    	gridBagConstraints1X.anchor = GridBagConstraints.WEST;
                    } else if (i == 6) {
                    	gridBagConstraints1X.anchor = GridBagConstraints.EAST;
                    } else {
                    	gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
                    }
                    gridBagConstraints1X.fill = GridBagConstraints.BOTH;
                    gridBagConstraints1X.ipadx = 20;
                    JLabel jVoltageLabel = new JLabel();
                    // Cell text is the formatted value, a space and the InfoSystemHardware.218
                    // unit string.
                    jVoltageLabel.setText(sys.getVoltageTable().getFormattedValueById(i) + 
                        " " + ViewsProp.getString("InfoSystemHardware.218"));
                    jVoltageLabel.setName("jVoltageLabel" + i);
                    jVoltageLabel.setBorder(mattBorder);
                    jVoltageLabel.setHorizontalAlignment(SwingConstants.CENTER); 
                    // A preferred width of 0 lets GridBagLayout spread the width across the
                    // columns, while the height follows the table row height.
                    jVoltageLabel.setPreferredSize(new Dimension(0, rowHeight));
                    this.getjSystemVoltageTablePanel().add(jVoltageLabel, gridBagConstraints1X);
                    // The vector was emptied above, so inserting at i fills indexes 0 to 6 in
                    // order.
                    jSystemVoltageTableLabels.add(i, jVoltageLabel);
                }
             } 
           
           // Uses the same test as the rebuild. Leaving details mode, or losing the voltage table,
           // hides the panel without clearing its labels.
           this.getjSystemVoltageTablePanel().setVisible(detailsMode && sys.getVoltageTable() != null);
       } catch (Exception e) {
           logger.warning(e.toString());
           logger.throwing(this.getClass().getName(), "setVoltageTable", e);          
       }
       logger.exiting(this.getClass().getName(), "setVoltageTable");
   }
   
   /**
    * Set the SD card data
    */
   private void setSDCardData() {
       // Called from loadInitialData and refresh only; no listener calls it, so card changes
       // appear only after one of those.
       logger.entering(this.getClass().getName(), "setSDCardData");
       try {
           Switch sw = mainPane.getSession().getSw();
           // Only isSAMBAV2Hardware switches list SD cards. For any other hardware this method
           // just hides the shared card panel.
           if (sw.isSAMBAV2Hardware()) {
               // Clear out any slots we already have stored
               for(int i = jOEMCardSlotBaseLabels.size() - 1; i >= 0; i--) {
                   JLabel element = (JLabel)jOEMCardSlotBaseLabels.elementAt(i);
                   if (element != null) {
                       element.setText("");
                       jOEMCardSlotBaseLabels.remove(element);
                       this.getjOEMCardSlotsPanel().remove(element);
                       element = null;
                   }
               }
                              
               SystemInfo sys = sw.getSystemInfo();
                              
               Border mattBorder = BorderFactory.createMatteBorder(0, 0, 1, 1, 
            		   											   getJTable().getGridColor());                 
                // Add card description as base label
                for(int slot = 1; slot <= jOEMCardSlotNumberLabels.size(); slot++) {
                    GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
                    gridBagConstraints1X.gridx = 1; // Spans two columns, like for mezzanines
                    gridBagConstraints1X.gridy = 1 + slot;
                    gridBagConstraints1X.gridwidth = 2;
                    gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints1X.fill = GridBagConstraints.BOTH;
                    gridBagConstraints1X.ipadx = 20;
                    JLabel jOEMCardSlotBaseLabel = new JLabel();
                    String text = "";
                    SystemInfo.OEMCardSlot card = null;
                    
                    // Row 1 always shows the system SD card. Later rows show the optional SD card,
                    // or the optional USB port when no optional SD card is reported.
                    if (slot == 1) {
                        // System SD card
                        card = sys.getSystemSDCard();
                    } else {
                        // Optional SD card, if not there then USB key
                        card = sys.getOptionalSDCard();
                        if (card == null) {
                            card = sys.getOptionalUSBPort();
                        }
                    }
                    
                    // A slot with no card info shows InfoSystemHardware.4. Otherwise the text is
                    // the manufacturer name, a space only if card info is non-empty, the trimmed
                    // card info, ", ", the size and the InfoSystemHardware.203 unit. For example,
                    // manufacturer "A", info "B" and size 8 give "A B, 8 " followed by the unit.
                    if (card != null && card.getCardInfo() != null) {
                        // Card present, get details
                        String cardInfo = card.getCardInfo().toString().trim();
                        if (card.getManufacturerName().length() > 0) {
                            text += card.getManufacturerName();
                            if (cardInfo.length() > 0) {
                                text += " ";
                            }
                        }
                        text += (cardInfo + ", " +
                                card.getCardSize().toString() + " " + 
                                ViewsProp.getString("InfoSystemHardware.203"));
                    } else {
                        text += ViewsProp.getString("InfoSystemHardware.4");
                    }
                    
                    jOEMCardSlotBaseLabel.setText(text);
                    jOEMCardSlotBaseLabel.setName("jOEMCardSlotBaseLabel" + slot);
                    jOEMCardSlotBaseLabel.setBorder(mattBorder);
                    jOEMCardSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
                    this.getjOEMCardSlotsPanel().add(jOEMCardSlotBaseLabel, gridBagConstraints1X);
                    // Inserted at slot - 1. The vector was emptied above and every row adds one
                    // label, so indexes follow row order.
                    jOEMCardSlotBaseLabels.add((slot - 1), jOEMCardSlotBaseLabel);
                }
             } 
            
           // Hides the panel on non-V2 hardware. refresh and loadInitialData call setHDDriveData
           // right after this, so on ISA hardware the hard-disk pass shows the panel again.
           this.getjOEMCardSlotsPanel().setVisible(sw.isSAMBAV2Hardware());
       } catch (Exception e) {
           logger.warning(e.toString());
           logger.throwing(this.getClass().getName(), "setSDCardData", e);          
       }
       logger.exiting(this.getClass().getName(), "setSDCardData");
   }
   
   /**
    * Set the HD drive data
    */
   private void setHDDriveData() {
	   
       // Does nothing unless a session exists and its switch is ISA hardware. Unlike the other
       // setters, its logging and exception handling sit inside that check.
       if (this.mainPane.getSession() != null) {
    	   Switch sw = this.mainPane.getSession().getSw();
    	   
	       if (sw != null && sw.isISAHardware()) {
               logger.entering(this.getClass().getName(), "setHDDriveData");
               try {
                   // Clear out any slots we already have stored
                   for(int i = jOEMCardSlotBaseLabels.size() - 1; i >= 0; i--) {
                       JLabel element = (JLabel)jOEMCardSlotBaseLabels.elementAt(i);
                       if (element != null) {
                           element.setText("");
                           jOEMCardSlotBaseLabels.remove(element);
                           this.getjOEMCardSlotsPanel().remove(element);
                           element = null;
                       }
                   }
                                  
                   SystemInfo sys = sw.getSystemInfo();
	                  
	               Border mattBorder = BorderFactory.createMatteBorder(0, 0, 1, 1, 
	            		   											   getJTable().getGridColor());
	                 
	                /* Add card description as base label */
	                for(int slot = 1; slot <= jOEMCardSlotNumberLabels.size(); slot++) {
	                    // A card panel first built for ISA hardware has one row. Each row, however
	                    // many there are, shows the same hard-disk drive.
	                    GridBagConstraints gridBagConstraints1X = new GridBagConstraints();
	                    gridBagConstraints1X.gridx = 1;
	                    gridBagConstraints1X.gridy = 1 + slot;
	                    gridBagConstraints1X.gridwidth = 2;
	                    gridBagConstraints1X.anchor = GridBagConstraints.CENTER;
	                    gridBagConstraints1X.fill = GridBagConstraints.BOTH;
	                    gridBagConstraints1X.ipadx = 20;
	                    JLabel jOEMCardSlotBaseLabel = new JLabel();
	                    String text = "";
	                    SystemInfo.OEMCardSlot card = null;
	                    
	                    // Only the hard-disk drive is read. The system and optional SD card
	                    // getters used by setSDCardData are not consulted here.
	                    card = sys.getHardDiskDrive();
	                    
	                    // Text is the trimmed card info, ", ", the size and the
	                    // InfoSystemHardware.203 unit. When no drive info is reported, it is the
	                    // InfoSystemHardware.4 text.
	                    if (card != null && card.getCardInfo() != null) {
	                        text += (card.getCardInfo().toString().trim() + ", " +
	                                card.getCardSize().toString() + " " + 
	                                ViewsProp.getString("InfoSystemHardware.203"));
	                    } else {
	                        text += ViewsProp.getString("InfoSystemHardware.4");
	                    }
	                    
	                    jOEMCardSlotBaseLabel.setText(text);
	                    jOEMCardSlotBaseLabel.setName("jOEMCardSlotBaseLabel" + slot);
	                    jOEMCardSlotBaseLabel.setBorder(mattBorder);
	                    jOEMCardSlotBaseLabel.setHorizontalAlignment(SwingConstants.CENTER); 
	                    this.getjOEMCardSlotsPanel().add(jOEMCardSlotBaseLabel, gridBagConstraints1X);
	                    jOEMCardSlotBaseLabels.add((slot - 1), jOEMCardSlotBaseLabel);
	                }
	             
	                // Always shown for ISA hardware, even when the row only says no drive is
	                // present.
	                this.getjOEMCardSlotsPanel().setVisible(true);
	            } catch (Exception e) {
	                logger.warning(e.toString());
	                logger.throwing(this.getClass().getName(), "setHDDriveData", e);          
	            }
	            logger.exiting(this.getClass().getName(), "setHDDriveData");
    	   }
       }
   }
		
   /**
    * Set System Info data on GUI.
    */
   private void setSystemInfoData() {
      // Called by the system-info listener, by setSwitchData after a layout swap, and by refresh.
      // Its two main branches fill the samba and the legacy labels, chosen by sambaMode.
      logger.entering(this.getClass().getName(), "setSystemInfoData");
      try {
         Switch sw = mainPane.getSession().getSw();
         SystemInfo sysInfo = sw.getSystemInfo();

         // Returns before touching any label when the switch reports no system info, so every
         // label keeps its previous state.
         if (sysInfo == null) {
            logger.exiting(this.getClass().getName(), "setSystemInfoData",
               "SystemInfo is null");
            return;
         }

         // Save local reference
         SystemResourcesList sysResList = sysInfo.getSystemResources();

         // The samba branch must match the layout that setSwitchData built. The legacy labels it
         // would otherwise use are never created by getJSambaPanel.
         if (this.sambaMode) {
            // Read once here and used both for the NAND and RTC battery rows and for hiding the
            // boot location row.
            boolean sambaV1 = sw.isSAMBAV1Hardware();
            
        	// SAMBA has some extra and differently named fields
        	if (detailsMode) {
        	   // In details mode each samba field is shown only when the system info reports a
        	   // value, and its label pair is hidden otherwise.
        	   if (sysInfo.getLoaderVersion() != null) {
        		 this.jLoaderVersionLabel.setVisible(true);
        		 this.jLoaderVersionValue.setVisible(true);
        		 this.jLoaderVersionValue.setText(getValue(
        			sysInfo.getLoaderVersion()));
        	   } else {
        		 this.jLoaderVersionLabel.setVisible(false);
        		 this.jLoaderVersionValue.setVisible(false);
        	   }
        	   if (sysInfo.getCPUVersion() != null) {
        		 this.jCPUVersionLabel.setVisible(true);
        		 this.jCPUVersionValue.setVisible(true);
        		 this.jCPUVersionValue.setText(getValue(
        			sysInfo.getCPUVersion()));
        	   } else {
        		   this.jCPUVersionLabel.setVisible(false);
            	   this.jCPUVersionValue.setVisible(false);
        	   }
        	   if (sysInfo.getPCBVersion() != null) {
        		 this.jBoardVersionLabel.setVisible(true);
        		 this.jBoardVersionValue.setVisible(true);
        		 // Board version, PLD version, microcontroller versions and board options are
        		 // shown in hex through getHexValue. Loader and CPU versions go through getValue.
        		 this.jBoardVersionValue.setText(getHexValue(
        			sysInfo.getPCBVersion()));
        	   } else {
        		 this.jBoardVersionLabel.setVisible(false);
            	 this.jBoardVersionValue.setVisible(false);
        	   }
        	   // A PLD version takes priority. Only when it is absent does the row fall back to
        	   // the microcontroller versions, and with neither the row is hidden.
        	   if (sysInfo.getPLDVersion() != null) {
                 this.jPLDVersionLabel.setVisible(true);
                 this.jPLDVersionLabel.setText(ViewsProp.getString("InfoSystemHardware.144"));
            	 this.jPLDVersionValue.setVisible(true);
            	 this.jPLDVersionValue.setText(getHexValue(
            		sysInfo.getPLDVersion()));
        	   } else if (sysInfo.getMicrocontrollerBaseVersion() != null){
               this.jPLDVersionLabel.setVisible(true);
               this.jPLDVersionLabel.setText(ViewsProp.getString("InfoSystemHardware.145"));
               this.jPLDVersionValue.setVisible(true);
               // The InfoSystemHardware.146 format string receives the base version and then the
               // rep version, both already converted to hex text.
               Object args[] = new Object[] { 
                  getHexValue(sysInfo.getMicrocontrollerBaseVersion()), 
                  getHexValue(sysInfo.getMicrocontrollerRepVersion()) };

               this.jPLDVersionValue.setText(
                  String.format(ViewsProp.getString(
                  "InfoSystemHardware.146"), args));
           } else {
               this.jPLDVersionLabel.setVisible(false);
            	 this.jPLDVersionValue.setVisible(false);
        	   }
        	   
        	   if (sysInfo.getPCBOptions() != null) {
        		 this.jBoardOptionsLabel.setVisible(true);
        		 this.jBoardOptionsValue.setVisible(true);
        		 this.jBoardOptionsValue.setText(getHexValue(
        			sysInfo.getPCBOptions()));
        	   } else {
        		 this.jBoardOptionsLabel.setVisible(false);
        		 this.jBoardOptionsValue.setVisible(false);
        	   }
        	   if (sysInfo.getFPGAId() != null) {
        		 this.jFPGALabel.setVisible(true);
        		 this.jFPGAValue.setVisible(true);
        		 this.jFPGAValue.setText(sysInfo.getFPGAText());
        	   } else {
        		 this.jFPGALabel.setVisible(false);
        		 this.jFPGAValue.setVisible(false);
        	   }
        	   
        	   // We can have values but they still get turned off
        	   this.jNANDFlashLabel.setVisible(sambaV1);
        	   this.jNANDFlashValue.setVisible(sambaV1);
        	   this.jNANDFlashValue.setText(sysInfo.getNANDFlashText());
        	   
        	   // The RTC battery row follows the same isSAMBAV1Hardware rule. Its value is
        	   // InfoSystemHardware.46 when a battery is present and .47 when not.
        	   this.jRTCBatteryLabel.setVisible(sambaV1);
        	   this.jRTCBatteryValue.setVisible(sambaV1);
        	   this.jRTCBatteryValue.setText(sysInfo.isRTCBatteryPresent() ?
        			 ViewsProp.getString("InfoSystemHardware.46") : 
        			 ViewsProp.getString("InfoSystemHardware.47"));
        	   // The last-update row is shown in details mode on every samba-layout board, not
        	   // only on V1.
        	   this.jRTCLastUpdateLabel.setVisible(true);
        	   this.jRTCLastUpdateValue.setVisible(true);
        	   
        	   // The InfoSystemHardware.48 text stays unless both the RTC update offset and the
        	   // switch start time are known.
        	   String text = ViewsProp.getString("InfoSystemHardware.48");
        	   
        	   if (sysInfo.getRTCLastUpdate() != null &&
        		   sw.getStartTime() != null) {
        		   AbsoluteTime time = new AbsoluteTime();
        		   
        	       // Working on a clone leaves the switch's own start time unchanged while the RTC
        	       // offset is added to the copy.
        	       time = (AbsoluteTime) (sw.getStartTime()).clone();
                   time.add(sysInfo.getRTCLastUpdate());
                   // Convert to text value
                   text = time.toStringDateTime();
        	   }
        	   
        	   this.jRTCLastUpdateValue.setText(text);
        	   
        	   // Each MAC address row is shown only when that address is reported.
        	   if (sysInfo.getLAN1MACAddress() != null) {
            	  this.jLAN1MACLabel.setVisible(true);
            	  this.jLAN1MACValue.setVisible(true);
            	  this.jLAN1MACValue.setText(getValue(
            		sysInfo.getLAN1MACAddress()));
        	   } else {
        		 this.jLAN1MACLabel.setVisible(false);
        		 this.jLAN1MACValue.setVisible(false);
        	   }
        	   if (sysInfo.getLAN2MACAddress() != null) {
            	  this.jLAN2MACLabel.setVisible(true);
            	  this.jLAN2MACValue.setVisible(true);
            	  this.jLAN2MACValue.setText(getValue(
            		  sysInfo.getLAN2MACAddress()));
        	   } else {
        		 this.jLAN2MACLabel.setVisible(false);
        		 this.jLAN2MACValue.setVisible(false);
        	   }
        	   
        	   // Hidden unless present
               this.jProviderLabel.setVisible(false);
               this.jProviderValue.setVisible(false);
        	   if (sysInfo.getProvider() != null) {
            	  this.jProviderLabel.setVisible(true);
            	  this.jProviderValue.setVisible(true);
            	  this.jProviderValue.setText(sysInfo.getProvider().toString());
        	   }
        	   
               // Hidden unless present
               this.jResellerLabel.setVisible(false);
               this.jResellerValue.setVisible(false);
               if (sysInfo.getReseller() != null) {
                   this.jResellerLabel.setVisible(true);
                   this.jResellerValue.setVisible(true);
                   this.jResellerValue.setText(sysInfo.getReseller().toString());
               }
        	   
        	} else {
        	   // Summary mode hides every details-only samba row. Mode, boot location, upgrade
        	   // status, temperature and the expansion-port check below still run in both modes.
        	   this.jLoaderVersionLabel.setVisible(false);
        	   this.jLoaderVersionValue.setVisible(false);
        	   this.jCPUVersionLabel.setVisible(false);
        	   this.jCPUVersionValue.setVisible(false);
        	   this.jBoardVersionLabel.setVisible(false);
              this.jBoardVersionValue.setVisible(false);
              this.jPLDVersionLabel.setVisible(false);
              this.jPLDVersionValue.setVisible(false);
        	   this.jBoardOptionsLabel.setVisible(false);
        	   this.jBoardOptionsValue.setVisible(false);
        	   this.jFPGALabel.setVisible(false);
        	   this.jFPGAValue.setVisible(false);
        	   this.jNANDFlashLabel.setVisible(false);
        	   this.jNANDFlashValue.setVisible(false);
        	   this.jRTCBatteryLabel.setVisible(false);
        	   this.jRTCBatteryValue.setVisible(false);
        	   this.jRTCLastUpdateLabel.setVisible(false);
        	   this.jRTCLastUpdateValue.setVisible(false);
        	   this.jLAN1MACLabel.setVisible(false);
        	   this.jLAN1MACValue.setVisible(false);
        	   this.jLAN2MACLabel.setVisible(false);
        	   this.jLAN2MACValue.setVisible(false);
               this.jProviderLabel.setVisible(false);
               this.jProviderValue.setVisible(false);
               this.jResellerLabel.setVisible(false);
               this.jResellerValue.setVisible(false);
        	}

            // Operating mode
            if (sysInfo.getOperatingMode() != null) {
               this.jModeLabel.setVisible(true);
               this.jModeValue.setVisible(true);
               this.jModeValue.setText(SSIEnum.toLocalizedString(
                  sysInfo.getOperatingMode()));
            } else {
               this.jModeLabel.setVisible(false);
               this.jModeValue.setVisible(false);
            }
            
            // Boot location is not shown for SAMBA v1
            if (sysInfo.getBootLocation() != null) {
               // The boot location row stays hidden on SAMBA V1 even when a value exists, and its
               // text and icon are updated only on other hardware.
               this.jBootLocationLabel.setVisible(!sambaV1);
               this.jBootLocationValue.setVisible(!sambaV1);
               if (!sambaV1) {
                   this.jBootLocationValue.setText(SSIEnum.toLocalizedString(
                           sysInfo.getBootLocation()));
                   // Any boot location value other than 1 adds a warning icon with the text on its
                   // left. Value 1 removes an icon left by an earlier update.
                   if (sysInfo.getBootLocation().getValue().getIntValue() != 1) {
                       // Indicate error
                       this.jBootLocationValue.setIcon(SSAViewer.getScaledWarningIcon(16, 16));
                       this.jBootLocationValue.setHorizontalTextPosition(SwingConstants.LEFT);
                   } else {
                       // Remove warning if present
                       this.jBootLocationValue.setIcon(null);
                   }
               }
            } else {
               this.jBootLocationLabel.setVisible(false);
               this.jBootLocationValue.setVisible(false);
            }
            
            // Upgrade status
            this.jUpgradeStatusLabel.setVisible(false);
            // Upgrade status and temperature start hidden on each call and are shown only when a
            // value is present, so a value that disappears hides its row again.
            this.jUpgradeStatusValue.setVisible(false);
            if (sysInfo.getUpgradeStatus() != null) {
            	this.jUpgradeStatusLabel.setVisible(true);
            	this.jUpgradeStatusValue.setVisible(true);
            	this.jUpgradeStatusValue.setText(sysInfo.getUpgradeStatus().toLocalizedString());
            }
            
            // Temperature
            this.jTemperatureLabel.setVisible(false);
            this.jTemperatureValue.setVisible(false);
            if (sysInfo.getTemperatureFormatted() != null) {
               this.jTemperatureLabel.setVisible(true);
               this.jTemperatureValue.setVisible(true);
               // The text is the formatted temperature, a space and the degree Celsius sign.
               this.jTemperatureValue.setText(sysInfo.getTemperatureFormatted().toString() + " \u2103");
            }
            
            /* Check for expansion modules disabling and possible
               internal module set. Information request goes with
               sysInfo and if changed, we need to update view.
             */
            if ((expansionPortsDisabled != null
                  && !expansionPortsDisabled.equals(
               sysInfo.getExpansionPortsDisabled()))
               || (expansionPortsDisabled == null
                  && sysInfo.getExpansionPortsDisabled() != null)) {
               // Any change in the disable reason, to or from null included, stores the new reason
               // and re-runs setPortGroupData. The module table or the disabled message then
               // matches the new state.
               expansionPortsDisabled = sysInfo.getExpansionPortsDisabled();
               setPortGroupData();
            }
         } else {
            // Legacy hardware
            this.jVCM1Value.setText(
               ViewsProp.getString("InfoSystemHardware.49"));
            this.jVCM2Value.setText(
               ViewsProp.getString("InfoSystemHardware.50"));
            this.jVCM1Label.setVisible(false);
            this.jVCM1Value.setVisible(false);
            this.jVCM2Label.setVisible(false);
            this.jVCM2Value.setVisible(false);
            if (sysResList != null) {
                SystemResource vcm = sysResList.getSystemResource(2);
                if (vcm != null) {
                    this.jVCM1Label.setVisible(true);
                    this.jVCM1Value.setVisible(true);
                    if (vcm.getChannelsInstalled() != null) {
                       // With a first bank size, VCM1 shows that size and VCM2 the remainder;
                       // without one, VCM1 shows the whole count with the InfoSystemHardware.53
                       // prefix. For example, 24 channels with a first bank of 16 show 16 on VCM1
                       // and 8 on VCM2. A zero count, or a zero part, keeps the default text.
                       int channels = vcm.getChannelsInstalled().getIntValue();
                       if (channels != 0) {
                          int firstBankChannels = channels;
                          if (vcm.getFirstBankSize() != null) {
                             this.jVCM2Label.setVisible(true);
                             this.jVCM2Value.setVisible(true);
                             firstBankChannels =
                                vcm.getFirstBankSize().getIntValue();
                             if (firstBankChannels != 0) {
                                this.jVCM1Value.setText(ViewsProp.getString(
                                   "InfoSystemHardware.51")
                                    + firstBankChannels);
                             }
                             if (channels - firstBankChannels != 0) {
                                this.jVCM2Value.setText(ViewsProp.getString(
                                   "InfoSystemHardware.52")
                                    + (channels - firstBankChannels)
                                );
                             }
                          } else {
                             this.jVCM1Value.setText(ViewsProp.getString(
                                              "InfoSystemHardware.53")
                                              + firstBankChannels
                             );
                          }
                       }
                    }
                 }
            }
            // PCMCIA resources
            String text = sysInfo.getSlotAText();
            // Each PCMCIA row is shown only when the system info returns text for that slot.
            if (text != null) {
               this.jPCMCIA1Label.setVisible(true);
               this.jPCMCIA1Value.setVisible(true);
               this.jPCMCIA1Value.setText(text);
            } else {
               this.jPCMCIA1Label.setVisible(false);
               this.jPCMCIA1Value.setVisible(false);
            }
            text = sysInfo.getSlotBText();
            if (text != null) {
               this.jPCMCIA2Label.setVisible(true);
               this.jPCMCIA2Value.setVisible(true);
               this.jPCMCIA2Value.setText(text);
            } else {
               this.jPCMCIA2Label.setVisible(false);
               this.jPCMCIA2Value.setVisible(false);
            }            
            
            // modem
            this.jModemCardLabel.setVisible(false);
            this.jModemCardValue.setVisible(false);
            this.jModemCardValue.setText(
               ViewsProp.getString("InfoSystemHardware.54")
            );
            if (sysResList != null) {
               // The modem row needs system resource 4 and a known base module for which isSOE is
               // false. A nonzero channel count replaces the default InfoSystemHardware.54 text
               // with InfoSystemHardware.55 and the count.
               SystemResource modem = sysResList.getSystemResource(4);
               if (modem != null) {
                  // not shown for an SOE base module
                  LoadableModule baseModule = sw.getBaseModuleInfo();
                  if (baseModule != null && !baseModule.isSOE()) {
                     this.jModemCardLabel.setVisible(true);
                     this.jModemCardValue.setVisible(true);
                     if (modem.getChannelsInstalled() != null) {
                        int channels = modem.getChannelsInstalled().getIntValue();
                        if (channels != 0) {
                           this.jModemCardValue.setText(
                              ViewsProp.getString("InfoSystemHardware.55")
                               + " " + channels);
                        }
                     }
                  }
               }
            }
         }

         // Compact Flash, detailed text for Samba in details mode
         String text = sysInfo.getCfSlotText(
        		 sambaMode && detailsMode);
         // The detailed compact-flash text is requested only in samba details mode. A null result
         // hides the row in either layout.
         if (text != null) {
            this.jCompactFlashLabel.setVisible(true);
            this.jCompactFlashValue.setVisible(true);
            this.jCompactFlashValue.setText(text);
         } else {
            this.jCompactFlashLabel.setVisible(false);
            this.jCompactFlashValue.setVisible(false);
         }
         
         // offline-upgrade mode
         this.jOfflineUpgradeModeLabel.setVisible(sw.isOfflineUpgradeMode());
         
         // external control
         if (sysInfo.getExternalControl() != null) {
            // The label uses HTML so it can hold line breaks. It shows the external-control text,
            // then an optional contact line, then an optional note when the configuration was
            // altered locally.
            StringBuffer sb = new StringBuffer("<html>");
            sb.append(sysInfo.getExternalControl().toLocalizedString());
            
            if (sysInfo.getContactInfo() != null) {
               sb.append("<br>");
               sb.append(ViewsProp.getString("InfoSystemHardware.176"));
               sb.append(" ");
                  
               text = (sysInfo.getContactInfo()).toString();

               // Contact text over 60 characters is split once, at the last word boundary before
               // index 60, and the rest goes on a second, indented line. For a 75-character text
               // with a boundary at 54, 54 characters go on the first line and 21 on the second.
               // The tail is never split again, however long it is.
               BreakIterator iter = BreakIterator.getWordInstance();
               iter.setText(text);
               //first line
               if (text.length() > 60)
               {
                  int pos = iter.preceding(60);
                  // preceding returns -1 when no boundary exists. Requiring pos above 1 also
                  // avoids a first line of one character or none.
                  if (pos != -1 && pos > 1)
                  {
                     sb.append(text.substring(0, pos));
                     sb.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
                     text = text.substring(pos);
                  }
               } // end first line
               sb.append(text);
               sb.append("");
            }
            // Only show if true
            if (sysInfo.isConfigAlteredLocally()) {
                sb.append("<br>");
                sb.append(ViewsProp.getString("InfoSystemHardware.181"));
            }
            sb.append("</html>");
            this.jExternalControlLabel.setText(sb.toString());
            this.jExternalControlLabel.setVisible(true);
         } else {
            this.jExternalControlLabel.setVisible(false);
         }
         
         // Button states are re-evaluated after each update, because the backup, restore, update
         // and clear-boot-flags checks read the system info's card-command flag.
         this.mainPane.handleButtonStateChanged();
         
      } catch (Exception e) {
         logger.warning(e.toString());
         logger.throwing(this.getClass().getName(), "setSystemInfoData", e);
      }
      logger.exiting(this.getClass().getName(), "setSystemInfoData");
   }

   /**
    * Initial Data Loading
    */
   public void loadInitialData(boolean reload) throws SSACommException {
      // Must run before any listener-driven updates, since it registers them. stopMonitoring
      // relies on the listener fields set here to detach them.
      logger.entering(this.getClass().getName(), "loadInitialData");
      Session session = mainPane.getSession();

      // Outside details mode the details button is given the MainSplitPane.102 text.
      if (!detailsMode) {
         mainPane.setDetailsButtonText(MainProp.getString(
            "MainSplitPane.102"));
      }

      // Read SystemInfo
      session.monitorData(sys_info_id,
         mainPane.getStatusProgressBar(), 100
      );

      // Monitoring of both sys_info_id identifiers starts first, with the status progress bar and
      // a value of 100. Each listener then just calls its matching setter, so a data update
      // redraws only its own part of the panel.
      switchListener = new DataObjectListener() {
         public void dataUpdated(DataObjectEvent e) {
            setSwitchData();
         }
         public boolean updateChilds() {return false;}
      };
      (session.getSw()).addDataObjectListener(switchListener);

      // The port-group listener is attached only if the list exists now. Otherwise port data is
      // redrawn only through setSwitchData, setSystemInfoData or refresh.
      PortGroupList pgList = session.getSw().getPortGroups();
      if (pgList != null) {
         pgListListener = new DataObjectListener() {
            public void dataUpdated(DataObjectEvent e) {
               setPortGroupData();
            }
            public boolean updateChilds() {return false;}
         };
         pgList.addDataObjectListener(pgListListener);
      }
      
      SystemInfo sysInfo = session.getSw().getSystemInfo();
      if (sysInfo != null) {
         sysInfoListener = new DataObjectListener() {
            public void dataUpdated(DataObjectEvent e) {
               setSystemInfoData();
            }
            // The system-info and voltage listeners return true from updateChilds, while the
            // switch and port-group listeners return false.
            public boolean updateChilds() {return true;}
         };
         sysInfo.addDataObjectListener(sysInfoListener);
         
         // The voltage listener is attached only if the voltage table exists at load time. A table
         // that appears later gets no listener and is drawn only by refresh.
         if (sysInfo.getVoltageTable() != null) {
             voltageListener = new DataObjectListener() {
                 public void dataUpdated(DataObjectEvent e) {
                     setVoltageTable();
                 }
                 public boolean updateChilds() {return true;}
             };
             sysInfo.getVoltageTable().addDataObjectListener(voltageListener);
         }
      }
      
      // SD-card and hard-disk rows are filled once here. Later changes appear only after refresh,
      // because no listener calls these two setters.
      setSDCardData();
      setHDDriveData();
      
      logger.exiting(this.getClass().getName(), "loadInitialData");
   }

   /**
    * Honour the refresh button functionality
    */
   public void refresh() {
      // The order matters. setSwitchData runs first so the layout matches the hardware before the
      // other setters fill its labels. setSDCardData runs before setHDDriveData so that on ISA
      // hardware the hard-disk pass re-shows the card panel the SD pass hid.
      logger.entering(this.getClass().getName(), "refresh");
      setSwitchData();
      setPortGroupData();
      setSystemInfoData();
      setVoltageTable();
      setSDCardData();
      setHDDriveData();
      // After a successful shutdown request the button states are re-evaluated as well, so
      // isShutdownPossible can disable another shutdown.
      if (this.shutdownSuccess)
      	this.mainPane.handleButtonStateChanged();
      logger.exiting(this.getClass().getName(), "refresh");
   }

   /**
    * Undoes loadInitialData. It stops monitoring the same identifiers, detaches each listener that
    * was attached and nulls its field so a repeated call skips it, then stops the model's updates.
    * A failure to stop monitoring is only logged, and listener removal still goes ahead.
    */
   public void stopMonitoring(String newNodeIdent) {
      logger.entering(this.getClass().getName(), "stopMonitoring");
      Session session = mainPane.getSession();
       
      // Stop this data monitoring
      try {
         session.stopMonitoringData(sys_info_id);
      } catch (SSACommException e) {
         logger.warning("Can't stop monitor");
      }
      if (switchListener != null) {
         mainPane.getSession().getSw().removeDataObjectListener
         (switchListener);
         switchListener = null;
      }
      if (pgListListener != null) {
         // Listeners are removed from the objects the session returns at this moment, looked up
         // again through the switch rather than kept from load time.
         mainPane.getSession().getSw().getPortGroups().removeDataObjectListener
            (pgListListener);
         pgListListener = null;
      }
      if (sysInfoListener != null) {
         mainPane.getSession().getSw().getSystemInfo().removeDataObjectListener
         	(sysInfoListener);
         sysInfoListener = null;
      }
      if (voltageListener != null) {
          mainPane.getSession().getSw().getSystemInfo().getVoltageTable().removeDataObjectListener
          (voltageListener);
          voltageListener = null;
      }
      
      // Stops the model's data updates last, after all listeners are gone.
      model.stopDataUpdates();
      logger.exiting(this.getClass().getName(), "stopMonitoring");
   }

   /**
    * This method initializes jSambaSlotsPanel
    *    
    * @return javax.swing.JPanel    
    */    
   private JPanel getJSambaSlotsPanel(int slotsNum) {
      // Built only once. Later calls return the existing panel whatever slotsNum is passed, so the
      // slot count is fixed at first build.
      if (jSambaSlotsPanel == null) {
          try {
              jSambaSlotsPanel = new JPanel();
              jSambaSlotsPanel.setLayout(new GridBagLayout());
              jSambaSlotsPanel.setName("jSambaSlotsPanel");
              GridBagConstraints gridBagConstraints00 = new GridBagConstraints();
              gridBagConstraints00.gridx = 0;
              gridBagConstraints00.gridy = 0;
              gridBagConstraints00.gridwidth = 3;
              gridBagConstraints00.anchor = GridBagConstraints.WEST;
              gridBagConstraints00.weightx = 3.0;
              gridBagConstraints00.insets = new Insets(10, 5, 0, 0);
              gridBagConstraints00.fill = GridBagConstraints.HORIZONTAL;
              jSambaSlotsCaptionLabel = new JLabel();
              // ISA hardware gets the InfoSystemHardware.201 caption and .74 header, other
              // hardware .169 and .72. The choice is fixed when the panel is first built.
              boolean detectISA = this.mainPane.getSession() != null &&
              					  this.mainPane.getSession().getSw() != null &&
              					  this.mainPane.getSession().getSw().isISAHardware();
              if (detectISA) {
                  jSambaSlotsCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.201"));
              } else {
            	  jSambaSlotsCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.169"));
              }
              jSambaSlotsCaptionLabel.setName("jSambaSlotsCaptionLabel");
              GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
              gridBagConstraints01.gridx = 0;
              gridBagConstraints01.gridy = 1;
              gridBagConstraints01.anchor = GridBagConstraints.CENTER;
              gridBagConstraints01.weightx = 1.0;
              gridBagConstraints01.fill = GridBagConstraints.HORIZONTAL;
              jSambaSlotHeaderLabel = new JLabel();
              if (detectISA) {
            	  jSambaSlotHeaderLabel.setText(" " + 
            			  ViewsProp.getString("InfoSystemHardware.74"));
              } else {
            	  jSambaSlotHeaderLabel.setText(" " + 
            			  ViewsProp.getString("InfoSystemHardware.72"));
              }
              jSambaSlotHeaderLabel.setName("jSambaSlotHeaderLabel");
              // A white right border separates the slot header from the module header next to it.
              jSambaSlotHeaderLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, 
            		  														  Color.white));
              jSambaSlotHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jSambaSlotHeaderLabel.setForeground(SSAColor.WHITE);
              jSambaSlotHeaderLabel.setOpaque(true);
              GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
              gridBagConstraints11.gridx = 1; // Spans two columns
              gridBagConstraints11.gridy = 1;
              gridBagConstraints11.gridwidth = 2;
              gridBagConstraints11.anchor = GridBagConstraints.CENTER;
              gridBagConstraints11.fill = GridBagConstraints.BOTH;
              gridBagConstraints11.weightx = 2.0;
              jSambaModuleHeaderLabel = new JLabel();
              jSambaModuleHeaderLabel.setName("jSambaModuleHeaderLabel");
              // The module header borrows the table header's border so the two grids look alike.
              jSambaModuleHeaderLabel.setBorder(getJTable().getTableHeader().getBorder());
              jSambaModuleHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jSambaModuleHeaderLabel.setForeground(SSAColor.WHITE);
              jSambaModuleHeaderLabel.setOpaque(true);

              jSambaSlotsPanel.add(jSambaSlotsCaptionLabel, gridBagConstraints00);
              jSambaSlotsPanel.add(jSambaSlotHeaderLabel, gridBagConstraints01);
              jSambaSlotsPanel.add(jSambaModuleHeaderLabel, gridBagConstraints11);
              int rowHeight = this.getTableRowHeight();
              // One number label per slot, from row 2 down, with left, bottom and right grid
              // lines. These labels are never rebuilt, and their count sets how many slots
              // setPortGroupData reads.
              for(int slot = 1; slot <= slotsNum; slot++) {
                  GridBagConstraints gridBagConstraints0X = new GridBagConstraints();
                  gridBagConstraints0X.gridx = 0;
                  gridBagConstraints0X.gridy = 1 + slot;
                  gridBagConstraints0X.anchor = GridBagConstraints.WEST;
                  gridBagConstraints0X.fill = GridBagConstraints.BOTH;
                  gridBagConstraints0X.ipadx = 20;
                  // The label text is the bare slot number, for example "3" for the third row.
                  JLabel jSambaSlotNumberLabel = new JLabel(new StringBuffer().append(slot).toString());
                  jSambaSlotNumberLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, 
                		  														  getJTable().getGridColor()));
                  jSambaSlotNumberLabel.setHorizontalAlignment(SwingConstants.CENTER);
                  jSambaSlotNumberLabel.setName("jSambaSlotNumberLabel" + slot);
                  // A width of 0 lets the layout size the column, while the height follows the
                  // module table's row height.
                  jSambaSlotNumberLabel.setPreferredSize(new Dimension(0, rowHeight));
                  jSambaSlotsPanel.add(jSambaSlotNumberLabel, gridBagConstraints0X);
                  jSambaSlotNumberLabels.add((slot - 1), jSambaSlotNumberLabel);
              }
          } catch (Throwable e) {
              logger.warning(e.toString());
              logger.throwing(this.getClass().getName(), "getJSambaSlotsPanel", e);
          }
       }
        return jSambaSlotsPanel;
   }
   
   // Lazily initialise the slots panel once a switch is known
   private JPanel getJSambaSlotsPanel() {
       // Asks for four slots once a switch exists. With no session or switch it returns the
       // current field, which is null if the panel was never built.
       if (this.mainPane.getSession() != null) {
           Switch sw = this.mainPane.getSession().getSw();
           int slotsNum = 0;
           if (sw != null) {
               slotsNum = 4;
               if (this.jSambaSlotsPanel == null) {
                 this.getJSambaSlotsPanel(slotsNum);
               }
           }
       }
       return this.jSambaSlotsPanel;
   }
   
   /**
    * This method initializes jIpolServicesPanel
    *    
    * @return javax.swing.JPanel    
    */    
   private JPanel getJIpolServicesPanel(int slotsNum) {
      // Built only once, like the slot table, so the first slotsNum passed decides the row count
      // for the panel's lifetime.
      if (jIpolServicesPanel == null) {
          try {
              jIpolServicesPanel = new JPanel();
              jIpolServicesPanel.setLayout(new GridBagLayout());
              jIpolServicesPanel.setName("jIpolServicesPanel");
              GridBagConstraints gridBagConstraints00 = new GridBagConstraints();
              gridBagConstraints00.gridx = 0;
              gridBagConstraints00.gridy = 0;
              gridBagConstraints00.gridwidth = 3;
              gridBagConstraints00.anchor = GridBagConstraints.WEST;
              gridBagConstraints00.weightx = 3.0;
              gridBagConstraints00.insets = new Insets(10, 5, 0, 0);
              gridBagConstraints00.fill = GridBagConstraints.HORIZONTAL;
              jIpolServicesCaptionLabel = new JLabel();
              // The caption is always InfoSystemHardware.201 and the number header always .74,
              // whatever the hardware.
              jIpolServicesCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.201"));
              jIpolServicesCaptionLabel.setName("jIpolServicesCaptionLabel");
              GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
              gridBagConstraints01.gridx = 0;
              gridBagConstraints01.gridy = 1;
              gridBagConstraints01.anchor = GridBagConstraints.CENTER;
              gridBagConstraints01.weightx = 1.0;
              gridBagConstraints01.fill = GridBagConstraints.HORIZONTAL;
              jIpolServiceNumberHeaderLabel = new JLabel();
              jIpolServiceNumberHeaderLabel.setText(
                      " " + ViewsProp.getString("InfoSystemHardware.74"));
              jIpolServiceNumberHeaderLabel.setName("jIpolServiceNumberHeaderLabel");
              jIpolServiceNumberHeaderLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, 
            		  															   Color.white));
              jIpolServiceNumberHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jIpolServiceNumberHeaderLabel.setForeground(SSAColor.WHITE);
              jIpolServiceNumberHeaderLabel.setOpaque(true);
              GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
              gridBagConstraints11.gridx = 1; // Spans two columns
              gridBagConstraints11.gridy = 1;
              gridBagConstraints11.gridwidth = 2;
              gridBagConstraints11.anchor = GridBagConstraints.CENTER;
              gridBagConstraints11.fill = GridBagConstraints.BOTH;
              gridBagConstraints11.weightx = 2.0;
              jIpolServiceTypeHeaderLabel = new JLabel();
              jIpolServiceTypeHeaderLabel.setName("jIpolServiceTypeHeaderLabel");

              jIpolServiceTypeHeaderLabel.setBorder(getJTable().getTableHeader().getBorder());
              jIpolServiceTypeHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jIpolServiceTypeHeaderLabel.setForeground(SSAColor.WHITE);
              jIpolServiceTypeHeaderLabel.setOpaque(true);

              jIpolServicesPanel.add(jIpolServicesCaptionLabel, gridBagConstraints00);
              jIpolServicesPanel.add(jIpolServiceNumberHeaderLabel, gridBagConstraints01);
              jIpolServicesPanel.add(jIpolServiceTypeHeaderLabel, gridBagConstraints11);
              int rowHeight = this.getTableRowHeight();
              for(int slot = 1; slot <= slotsNum; slot++) {
                  GridBagConstraints gridBagConstraints0X = new GridBagConstraints();
                  gridBagConstraints0X.gridx = 0;
                  gridBagConstraints0X.gridy = 1 + slot;
                  gridBagConstraints0X.anchor = GridBagConstraints.WEST;
                  gridBagConstraints0X.fill = GridBagConstraints.BOTH;
                  gridBagConstraints0X.ipadx = 20;
                  JLabel jIpolServiceNumberLabel = new JLabel(new StringBuffer().append(slot).toString());
                  jIpolServiceNumberLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, 
                		  														  getJTable().getGridColor()));
                  jIpolServiceNumberLabel.setHorizontalAlignment(SwingConstants.CENTER);
                  jIpolServiceNumberLabel.setName("jIpolServiceNumberLabel" + slot);
                  jIpolServiceNumberLabel.setPreferredSize(new Dimension(0, rowHeight));
                  jIpolServicesPanel.add(jIpolServiceNumberLabel, gridBagConstraints0X);
                  jIpolServiceNumberLabels.add((slot - 1), jIpolServiceNumberLabel);
              }
          } catch (Throwable e) {
              logger.warning(e.toString());
              logger.throwing(this.getClass().getName(), "getJIpolServicesPanel", e);
          }
       }
        return jIpolServicesPanel;
   }
               
   private JPanel getJIpolServicesPanel() {
       if (this.mainPane.getSession() != null) {
           Switch sw = this.mainPane.getSession().getSw();
           int slotsNum = 0;
           if (sw != null) {
               // One service row when isIP500V3Hardware or isCloudOperation is true, two for
               // isApplicationServer, and four otherwise. With IP500V3 the single row reads
               // service slot 5 in setPortGroupData.
               if (sw.isIP500V3Hardware() || sw.isCloudOperation()) {
                   slotsNum = 1;
               }
               else if (sw.isApplicationServer()) {
                   slotsNum = 2;
               }
               else {
                   slotsNum = 4;
               }
               
               if (this.jIpolServicesPanel == null) {
            	   this.getJIpolServicesPanel(slotsNum);
               }
           }
       }
       return this.jIpolServicesPanel;
   }
   
   private JPanel getjSystemVoltageTablePanel() {
       // Built once. The caption spans all seven columns in row 0, the headers fill row 1, and
       // setVoltageTable supplies the values in row 2.
       if (jSystemVoltageTablePanel == null) {
           try {
               jSystemVoltageTablePanel = new JPanel();
               jSystemVoltageTablePanel.setLayout(new GridBagLayout());
               jSystemVoltageTablePanel.setName("jSystemVoltageTablePanel");
               GridBagConstraints gridBagConstraints00 = new GridBagConstraints();
               gridBagConstraints00.gridx = 0;
               gridBagConstraints00.gridy = 0;
               // The width of seven columns must match both voltageNames and the seven cells
               // setVoltageTable adds.
               gridBagConstraints00.gridwidth = 7;
               gridBagConstraints00.anchor = GridBagConstraints.WEST;
               gridBagConstraints00.weightx = 7.0;
               gridBagConstraints00.insets = new Insets(10, 5, 0, 0);
               gridBagConstraints00.fill = GridBagConstraints.HORIZONTAL;
               JLabel captionLabel = new JLabel();
               captionLabel.setText(ViewsProp.getString("InfoSystemHardware.210"));
               captionLabel.setName("captionLabel");
               
               this.jSystemVoltageTablePanel.add(captionLabel, gridBagConstraints00);
               // Add headers
               for(int i = 0; i < 7; i++) {
                   // Header i shows voltageNames[i] in column i. Header 0 borrows the table
                   // header's border, and the others get a white left border as a divider.
                   GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
                   gridBagConstraints01.gridx = 0 + i;
                   gridBagConstraints01.gridy = 1;
                   if (i == 0) {
                	   gridBagConstraints01.anchor = GridBagConstraints.WEST;
                   } else if (i == 6) {
                	   gridBagConstraints01.anchor = GridBagConstraints.EAST;
                   } else {
                	   gridBagConstraints01.anchor = GridBagConstraints.CENTER;
                   }
                   gridBagConstraints01.weightx = 1.0;
                   gridBagConstraints01.fill = GridBagConstraints.HORIZONTAL;
                   JLabel headerLabel = new JLabel();
                   headerLabel.setText(" " + voltageNames[i]);
                   headerLabel.setHorizontalAlignment(SwingConstants.LEFT);
                   headerLabel.setName("headerLabel" + i);
                   if (i != 0) {
                       headerLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, 
                    		   												 Color.white));
                   } else {
                       headerLabel.setBorder(getJTable().getTableHeader().getBorder());
                   }
                   headerLabel.setBackground(SSAColor.DARK_BLUE);
                   headerLabel.setForeground(SSAColor.WHITE);
                   headerLabel.setOpaque(true);
                   this.jSystemVoltageTablePanel.add(headerLabel, gridBagConstraints01);
               }
           } catch (Throwable e) {
               logger.warning(e.toString());
               logger.throwing(this.getClass().getName(), "jSystemVoltageTablePanel", e);
           }
       }
       return jSystemVoltageTablePanel;
   }
   
   /**
    * This method initializes jOEMCardSlotsPanel
    * 
    * @param slotsNum number of slot rows
    * @param cardType card type used to choose the caption
    * @param includeUsb whether the caption mentions USB
    * @return javax.swing.JPanel    
    */    
   private JPanel getjOEMCardSlotsPanel(int slotsNum, int cardType, boolean includeUsb) {
      // Built once. slotsNum, cardType and includeUsb only matter on that first call and are
      // ignored afterwards.
      if (jOEMCardSlotsPanel == null) {
          try {
              jOEMCardSlotsPanel = new JPanel();
              jOEMCardSlotsPanel.setLayout(new GridBagLayout());
              jOEMCardSlotsPanel.setName("jOEMCardSlotsPanel");
              GridBagConstraints gridBagConstraints00 = new GridBagConstraints();
              gridBagConstraints00.gridx = 0;
              gridBagConstraints00.gridy = 0;
              gridBagConstraints00.gridwidth = 3;
              gridBagConstraints00.anchor = GridBagConstraints.WEST;
              gridBagConstraints00.weightx = 3.0;
              gridBagConstraints00.insets = new Insets(10, 5, 0, 0);
              gridBagConstraints00.fill = GridBagConstraints.HORIZONTAL;
              jOEMCardSlotsCaptionLabel = new JLabel();
              // Card type 6 gives the InfoSystemHardware.200 caption. Otherwise it is .205 when
              // includeUsb is set, and .190 when not.
              if (cardType == 6) {
            	  jOEMCardSlotsCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.200"));
              } else {
            	  if (includeUsb) {
                	  jOEMCardSlotsCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.205"));
            	  } else {
                	  jOEMCardSlotsCaptionLabel.setText(ViewsProp.getString("InfoSystemHardware.190"));            		  
            	  }
              }
              jOEMCardSlotsCaptionLabel.setName("jOEMCardSlotsCaptionLabel");
              GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
              gridBagConstraints01.gridx = 0;
              gridBagConstraints01.gridy = 1;
              gridBagConstraints01.anchor = GridBagConstraints.CENTER;
              gridBagConstraints01.weightx = 1.0;
              gridBagConstraints01.fill = GridBagConstraints.HORIZONTAL;
              jOEMCardSlotHeaderLabel = new JLabel();
              jOEMCardSlotHeaderLabel.setText(" " + 
            		  ViewsProp.getString("InfoSystemHardware.73"));
              jOEMCardSlotHeaderLabel.setName("jOEMCardSlotHeaderLabel");
              jOEMCardSlotHeaderLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, 
            		  														    Color.white));
              jOEMCardSlotHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jOEMCardSlotHeaderLabel.setForeground(SSAColor.WHITE);
              jOEMCardSlotHeaderLabel.setOpaque(true);
              GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
              gridBagConstraints11.gridx = 1; // Spans two columns
              gridBagConstraints11.gridy = 1;
              gridBagConstraints11.gridwidth = 2;
              gridBagConstraints11.anchor = GridBagConstraints.CENTER;
              gridBagConstraints11.fill = GridBagConstraints.BOTH;
              gridBagConstraints11.weightx = 2.0;
              jOEMCardModuleHeaderLabel = new JLabel();
              jOEMCardModuleHeaderLabel.setName("jSambaModuleHeaderLabel");
              jOEMCardModuleHeaderLabel.setBorder(getJTable().getTableHeader().getBorder());
              jOEMCardModuleHeaderLabel.setBackground(SSAColor.DARK_BLUE);
              jOEMCardModuleHeaderLabel.setForeground(SSAColor.WHITE);
              jOEMCardModuleHeaderLabel.setOpaque(true);

              jOEMCardSlotsPanel.add(jOEMCardSlotsCaptionLabel, gridBagConstraints00);
              jOEMCardSlotsPanel.add(jOEMCardSlotHeaderLabel, gridBagConstraints01);
              jOEMCardSlotsPanel.add(jOEMCardModuleHeaderLabel, gridBagConstraints11);
              int rowHeight = this.getTableRowHeight();
              for(int slot = 1; slot <= slotsNum; slot++) {
                  GridBagConstraints gridBagConstraints0X = new GridBagConstraints();
                  gridBagConstraints0X.gridx = 0;
                  gridBagConstraints0X.gridy = 1 + slot;
                  gridBagConstraints0X.anchor = GridBagConstraints.WEST;
                  gridBagConstraints0X.fill = GridBagConstraints.BOTH;
                  gridBagConstraints0X.ipadx = 20;
                  JLabel jOEMCardSlotNumberLabel = new JLabel();
                  // Row 1 is labelled InfoSystemHardware.191 and every later row .192. This
                  // matches setSDCardData, which reads the system card for row 1 and the optional
                  // card or USB port after it.
                  if (slot == 1) {
                      jOEMCardSlotNumberLabel.setText(ViewsProp.getString(
                              "InfoSystemHardware.191"));
                  } else {
                      jOEMCardSlotNumberLabel.setText(ViewsProp.getString(
                              "InfoSystemHardware.192"));
                  }
                  jOEMCardSlotNumberLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, 
                		  														    getJTable().getGridColor()));
                  jOEMCardSlotNumberLabel.setHorizontalAlignment(SwingConstants.CENTER);
                  jOEMCardSlotNumberLabel.setName("jOEMCardSlotNumberLabel" + slot);
                  jOEMCardSlotNumberLabel.setPreferredSize(new Dimension(0, rowHeight));
                  jOEMCardSlotsPanel.add(jOEMCardSlotNumberLabel, gridBagConstraints0X);
                  jOEMCardSlotNumberLabels.add((slot - 1), jOEMCardSlotNumberLabel);
              }
          } catch (Throwable e) {
              logger.warning(e.toString());
              logger.throwing(this.getClass().getName(), "jOEMCardSlotsPanel", e);
          }
       }
        return jOEMCardSlotsPanel;
   }
   
   private JPanel getjOEMCardSlotsPanel() {
	   if (this.mainPane.getSession() != null) {
		   Switch sw = this.mainPane.getSession().getSw();
		   int slotsNum = 0;
		   int cardType = 0;
		   boolean includeUsb = false;
		   
		   if (sw != null) {
		       // ISA hardware gets one row with card type 6. isIP500V3Hardware gets two rows with
		       // type 5 and the USB caption, and any other switch two rows with type 5. This is
		       // decided only when the panel is first built.
		       if (sw.isISAHardware()) {
		           slotsNum = 1;
		           cardType = 6;
		       } else if (sw.isIP500V3Hardware()) {
		           slotsNum = 2;
		           cardType = 5;
		           includeUsb = true;
		       } else {
		           slotsNum = 2;
		           cardType = 5;
		       }
		       
		       if(this.jOEMCardSlotsPanel == null) {
		    	   this.getjOEMCardSlotsPanel(slotsNum, cardType, includeUsb);
		       }
		   }
	   }
	   return this.jOEMCardSlotsPanel;
  }
		   
   
   /**
    * This method initializes jCommonScrollPane
    *    
    * @return javax.swing.JScrollPane    
    */    
   private JScrollPane getJCommonScrollPane() {
		// Built once. Its viewport holds the common panel, so all content below the title scrolls
		// as one.
		if (jCommonScrollPane == null) {
			try {
             jCommonScrollPane = new JScrollPane();
             jCommonScrollPane.setName("jCommonScrollPane");
		       jCommonScrollPane.setViewportView(getJCommonPanel());
			} catch (Throwable e) {
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJCommonScrollPane", e);
			}
      }
      return jCommonScrollPane;
	
	}

   /**
    * This method initializes jCommonPanel	
    * @return javax.swing.JPanel	
    */
   private JPanel getJCommonPanel() {
		// Grid rows: 0 for the base panel, 1 for the module caption, 2 for the module scroll pane
		// and 3 for the dummy label. Rows 2 and 3 share the spare height.
		if (jCommonPanel == null) {
			try {
	    		jCommonPanel = new JPanel();
	    		jCommonPanel.setName("jCommonPanel");
	    		jCommonPanel.setLayout(new GridBagLayout());
	    		
	    		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints4.gridx = 0;
				gridBagConstraints4.fill = GridBagConstraints.BOTH;
				gridBagConstraints4.weightx = 1.0;
				gridBagConstraints4.weighty = 1.0;
				gridBagConstraints4.gridy = 3;
				jDummyLabel = new JLabel();
				jDummyLabel.setName("jDummyLabel");
				jDummyLabel.setVisible(false);
				
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.fill = GridBagConstraints.BOTH;
				gridBagConstraints3.weightx = 1.0;
				gridBagConstraints3.weighty = 1.0;
				gridBagConstraints3.gridy = 2;
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.gridx = 0; 
				gridBagConstraints2.ipady = 0;
				gridBagConstraints2.ipadx = 10;
				gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;
				gridBagConstraints2.insets = new Insets(10, 5, 0, 0);
				gridBagConstraints2.gridy = 1;
				jModuleLabel = new JLabel();
				jModuleLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.81"));
				jModuleLabel.setName("jModuleLabel");

				// The legacy layout goes into row 0 through the shared constraints, and
				// setSwitchData later replaces it in that same cell.
				jCommonPanel.add(getJLegacyPanel(), BASE_PANEL_GRID_BAG_CONSTRAINTS); 
				jCommonPanel.add(jModuleLabel, gridBagConstraints2);
				jCommonPanel.add(getJScrollPane(), gridBagConstraints3);
				jCommonPanel.add(jDummyLabel, gridBagConstraints4);
				
			} catch (Throwable e) {
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getjCommonPanel", e);
		  }
      }
      return jCommonPanel;
	}

   /**
    * This method initializes the legacy base panel	
    * @return javax.swing.JPanel	
    */
	private JPanel getJLegacyPanel() {
		
		// Builds the legacy layout: label/value pairs in four columns for rows 0 to 4, then the
		// offline-upgrade and external-control labels across all four columns in rows 5 and 6.
		if (jBasePanel == null) {
			try {
				jBasePanel = new JPanel();
				jBasePanel.setName("jBasePanel");
				jBasePanel.setLayout(new GridBagLayout());

				GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
				gridBagConstraints16.gridx = 0;
				gridBagConstraints16.gridwidth = 4;
				gridBagConstraints16.ipady = 10;
				gridBagConstraints16.anchor = GridBagConstraints.WEST;
				gridBagConstraints16.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints16.gridy = 6;
				jExternalControlLabel = new JLabel();
				jExternalControlLabel.setName("jExternalControlLabel");
				jExternalControlLabel.setVisible(false);
				
				GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
				gridBagConstraints15.gridx = 0;
				gridBagConstraints15.gridwidth = 4;
				gridBagConstraints15.ipady = 10;
				gridBagConstraints15.anchor = GridBagConstraints.WEST;
				gridBagConstraints15.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints15.gridy = 5;
				jOfflineUpgradeModeLabel = new JLabel();
				jOfflineUpgradeModeLabel.setName("jOfflineUpgradeModeLabel");
				jOfflineUpgradeModeLabel.setText(ViewsProp.getString(
						"InfoSystemHardware.170"));
				jOfflineUpgradeModeLabel.setVisible(false);
				
				GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
				gridBagConstraints14.gridx = 3;
				gridBagConstraints14.anchor = GridBagConstraints.WEST;
				gridBagConstraints14.ipadx = 10;
				gridBagConstraints14.ipady = 10;
				gridBagConstraints14.gridy = 4;
				jCompactFlashValue = new JLabel();
				jCompactFlashValue.setName("jCompactFlashValue");
				GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
				gridBagConstraints13.gridx = 2;
				gridBagConstraints13.anchor = GridBagConstraints.WEST;
				gridBagConstraints13.ipadx = 10;
				gridBagConstraints13.ipady = 10;
				gridBagConstraints13.gridy = 4;
				jCompactFlashLabel = new JLabel();
				jCompactFlashLabel.setName("jCompactFlashLabel");
				jCompactFlashLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.87"));
				GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
				gridBagConstraints41.gridx = 1;
				gridBagConstraints41.anchor = GridBagConstraints.WEST;
				// Value cells in column 1 get 50 px of internal horizontal padding, while the
				// other cells get 10.
				gridBagConstraints41.ipadx = 50;
				gridBagConstraints41.ipady = 10;
				gridBagConstraints41.gridy = 4;
				jModemCardValue = new JLabel();
				jModemCardValue.setName("jModemCardValue");
				GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
				gridBagConstraints32.gridx = 0; 
				gridBagConstraints32.anchor = GridBagConstraints.WEST;
				gridBagConstraints32.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints32.ipadx = 10;
				gridBagConstraints32.ipady = 10;
				gridBagConstraints32.gridy = 4;
				jModemCardLabel = new JLabel();
				jModemCardLabel.setName("jModemCardLabel");
				jModemCardLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.90"));
				GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
				gridBagConstraints22.gridx = 3;
				gridBagConstraints22.anchor = GridBagConstraints.WEST;
				gridBagConstraints22.ipadx = 10;
				gridBagConstraints22.ipady = 10;
				gridBagConstraints22.gridy = 3;
				jPCMCIA2Value = new JLabel();
				jPCMCIA2Value.setName("jPCMCIA1Value");
				GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
				gridBagConstraints12.gridx = 2;
				gridBagConstraints12.anchor = GridBagConstraints.WEST;
				gridBagConstraints12.ipadx = 10;
				gridBagConstraints12.ipady = 10;
				gridBagConstraints12.gridy = 3;
				jPCMCIA2Label = new JLabel();
				jPCMCIA2Label.setName("jPCMCIA2Label");
				jPCMCIA2Label.setText(ViewsProp.getString(
		          "InfoSystemHardware.93"));
				GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
				gridBagConstraints10.gridx = 1;
				gridBagConstraints10.anchor = GridBagConstraints.WEST;
				gridBagConstraints10.ipadx = 50;
				gridBagConstraints10.ipady = 10;
				gridBagConstraints10.gridy = 3;
				jPCMCIA1Value = new JLabel();
				jPCMCIA1Value.setName("jPCMCIA1Label");
				GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
				gridBagConstraints9.gridx = 0; 
				gridBagConstraints9.anchor = GridBagConstraints.WEST;
				gridBagConstraints9.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints9.ipadx = 10;
				gridBagConstraints9.ipady = 10;
				gridBagConstraints9.gridy = 3;
				jPCMCIA1Label = new JLabel();
				jPCMCIA1Label.setName("jPCMCIA1Label");
				jPCMCIA1Label.setText(ViewsProp.getString(
		          "InfoSystemHardware.96"));
				GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
				gridBagConstraints8.gridx = 3;
				gridBagConstraints8.anchor = GridBagConstraints.WEST;
				gridBagConstraints8.ipadx = 10;
				gridBagConstraints8.ipady = 10;
				gridBagConstraints8.gridy = 2;
				jVCM2Value = new JLabel();
				jVCM2Value.setName("jVCM2Value");
				GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
				gridBagConstraints71.gridx = 2;
				gridBagConstraints71.anchor = GridBagConstraints.WEST;
				gridBagConstraints71.ipadx = 10;
				gridBagConstraints71.ipady = 10;
				gridBagConstraints71.gridy = 2;
				jVCM2Label = new JLabel();
				jVCM2Label.setName("jVCM2Label");
				jVCM2Label.setText(ViewsProp.getString(
		          "InfoSystemHardware.99"));
				GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
				gridBagConstraints6.gridx = 1;
				gridBagConstraints6.ipadx = 50;
				gridBagConstraints6.ipady = 10;
				gridBagConstraints6.anchor = GridBagConstraints.WEST;
				gridBagConstraints6.gridy = 2;
				jVCM1Value = new JLabel();
				jVCM1Value.setName("jVCM1Value");
				GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
				gridBagConstraints5.gridx = 0; 
				gridBagConstraints5.ipadx = 10;
				gridBagConstraints5.ipady = 10;
				gridBagConstraints5.anchor = GridBagConstraints.WEST;
				gridBagConstraints5.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints5.gridy = 2;
				jVCM1Label = new JLabel();
				jVCM1Label.setText(ViewsProp.getString(
		          "InfoSystemHardware.101"));
				jVCM1Label.setName("jVCM1Label");
				GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
				gridBagConstraints61.gridx = 3;
				gridBagConstraints61.anchor = GridBagConstraints.WEST;
				gridBagConstraints61.ipady = 10;
				gridBagConstraints61.ipadx = 10;
				gridBagConstraints61.gridy = 1;
				jSlotBValue = new JLabel();
				jSlotBValue.setName("jSlotBValue");
				GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
				gridBagConstraints51.gridx = 2;
				gridBagConstraints51.ipady = 10;
				gridBagConstraints51.anchor = GridBagConstraints.WEST;
				gridBagConstraints51.ipadx = 10;
				gridBagConstraints51.gridy = 1;
				jSlotBLabel = new JLabel();
				jSlotBLabel.setName("jSlotBLabel");
				jSlotBLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.105"));
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints4.gridx = 1;
				gridBagConstraints4.ipadx = 50;
				gridBagConstraints4.ipady = 10;
				gridBagConstraints4.anchor = GridBagConstraints.WEST;
				gridBagConstraints4.gridy = 1;
				jSlotAValue = new JLabel();
				jSlotAValue.setName("jSlotAValue");
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.ipadx = 10;
				gridBagConstraints3.ipady = 10;
				gridBagConstraints3.anchor = GridBagConstraints.WEST;
				gridBagConstraints3.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints3.gridy = 1;
				jSlotALabel = new JLabel();
				jSlotALabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.107"));
				jSlotALabel.setName("jSlotALabel");
				GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
				gridBagConstraints31.gridx = 3;
				gridBagConstraints31.ipady = 10;
				gridBagConstraints31.anchor = GridBagConstraints.WEST;
				gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
				// The firmware value is the only cell with horizontal weight, so it takes any
				// spare width and the other columns stay packed to the left.
				gridBagConstraints31.weightx = 1.0;
				gridBagConstraints31.ipadx = 10;
				gridBagConstraints31.gridy = 0;
				jCurrentFirmwareValue = new JLabel();
				jCurrentFirmwareValue.setName("jCurrentFirmwareValue");
				GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
				gridBagConstraints21.gridx = 2;
				gridBagConstraints21.anchor = GridBagConstraints.WEST;
				gridBagConstraints21.ipadx = 10;
				gridBagConstraints21.ipady = 10;
				gridBagConstraints21.weightx = 0;
				gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
				gridBagConstraints21.gridy = 0;
				jCurrentFirmwareLabel = new JLabel();
				jCurrentFirmwareLabel.setName(ViewsProp.getString(
		          "InfoSystemHardware.110"));
				jCurrentFirmwareLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.111"));
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.gridx = 1;
				gridBagConstraints2.ipadx = 50;
				gridBagConstraints2.ipady = 10;
				gridBagConstraints2.anchor = GridBagConstraints.WEST;
				gridBagConstraints2.gridy = 0;
				jControlUnitValue = new JLabel();
				jControlUnitValue.setName("jControlUnitValue");
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.ipadx = 10;
				gridBagConstraints1.ipady = 10;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints1.gridy = 0;
				jControlUnitLabel = new JLabel();
				jControlUnitLabel.setText(ViewsProp.getString(
		          "InfoSystemHardware.113"));
				jControlUnitLabel.setName("jControlUnitLabel");
				
				// The constraints decide each cell, so the order of these add calls does not
				// change placement.
				jBasePanel.add(jControlUnitLabel, gridBagConstraints1);
				jBasePanel.add(jControlUnitValue, gridBagConstraints2);
				jBasePanel.add(jCurrentFirmwareLabel, gridBagConstraints21);
				jBasePanel.add(jCurrentFirmwareValue, gridBagConstraints31);
				jBasePanel.add(jSlotALabel, gridBagConstraints3);
				jBasePanel.add(jSlotAValue, gridBagConstraints4);
				jBasePanel.add(jSlotBLabel, gridBagConstraints51);
				jBasePanel.add(jSlotBValue, gridBagConstraints61);
				jBasePanel.add(jVCM1Label, gridBagConstraints5);
				jBasePanel.add(jVCM1Value, gridBagConstraints6);
				jBasePanel.add(jVCM2Label, gridBagConstraints71);
				jBasePanel.add(jVCM2Value, gridBagConstraints8);
				jBasePanel.add(jPCMCIA1Label, gridBagConstraints9);
				jBasePanel.add(jPCMCIA1Value, gridBagConstraints10);
				jBasePanel.add(jPCMCIA2Label, gridBagConstraints12);
				jBasePanel.add(jPCMCIA2Value, gridBagConstraints22);
				jBasePanel.add(jModemCardLabel, gridBagConstraints32);
				jBasePanel.add(jModemCardValue, gridBagConstraints41);
				jBasePanel.add(jCompactFlashLabel, gridBagConstraints13);
				jBasePanel.add(jCompactFlashValue, gridBagConstraints14);
				jBasePanel.add(jOfflineUpgradeModeLabel, gridBagConstraints15);
				jBasePanel.add(jExternalControlLabel, gridBagConstraints16);
				
		    } catch (Throwable e) {
		    	logger.warning(e.toString());
		    	logger.throwing(this.getClass().getName(), "getjLegacyPanel", e);
		    	}
			   }
		return jBasePanel;
		}

	/**
	 * This method initializes jSambaPanel	
	 * @return javax.swing.JPanel	
	 */
		private JPanel getJSambaPanel() {
			// Builds the samba layout. Label/value pairs fill rows 0 to 9, the external-control
			// label sits in row 10, and the voltage, card, slot and service sub-panels fill rows
			// 11 to 14. It reads the session switch straight away, so a switch must be present.
			if (jBasePanel == null) {
			   jBasePanel = new JPanel();
			   jBasePanel.setName("jBasePanel");
				jBasePanel.setLayout(new GridBagLayout());
				Switch sw = this.mainPane.getSession().getSw();
				
				try {

					GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
					gridBagConstraints82.gridx = 3;
					gridBagConstraints82.anchor = GridBagConstraints.WEST;
					gridBagConstraints82.ipadx = 50;
					gridBagConstraints82.ipady = 10;
					gridBagConstraints82.gridy = 8;
					jResellerValue = new JLabel();
					jResellerValue.setName("jResellerValue");
					GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
					gridBagConstraints80.gridx = 2;
					gridBagConstraints80.anchor = GridBagConstraints.WEST;
					gridBagConstraints80.ipadx = 10;
					gridBagConstraints80.ipady = 10;
					gridBagConstraints80.gridy = 8;
					jResellerLabel = new JLabel();
					jResellerLabel.setText(ViewsProp.getString(
					    "InfoSystemHardware.9"));
					jResellerLabel.setName("jResellerLabel");
					GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
					gridBagConstraints79.gridx = 1;
					gridBagConstraints79.anchor = GridBagConstraints.WEST;
					gridBagConstraints79.ipadx = 50;
					gridBagConstraints79.ipady = 10;
					gridBagConstraints79.gridy = 8;
					jProviderValue = new JLabel();
					jProviderValue.setName("jProviderValue");
					GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
					gridBagConstraints78.gridx = 0;
					gridBagConstraints78.anchor = GridBagConstraints.WEST;
					gridBagConstraints78.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints78.ipadx = 10;
					gridBagConstraints78.ipady = 10;
					gridBagConstraints78.gridy = 8;
					jProviderLabel = new JLabel();
					jProviderLabel.setText(ViewsProp.getString(
					    "InfoSystemHardware.8"));
					jProviderLabel.setName("jProviderLabel");
					GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
					gridBagConstraints77.gridx = 3;
					gridBagConstraints77.anchor = GridBagConstraints.WEST;
					gridBagConstraints77.ipadx = 50;
					gridBagConstraints77.ipady = 10;
					gridBagConstraints77.gridy = 9;
					jTemperatureValue = new JLabel();
					jTemperatureValue.setName("jTemperatureValue");
					GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
					gridBagConstraints76.gridx = 2;
					gridBagConstraints76.anchor = GridBagConstraints.WEST;
					gridBagConstraints76.ipadx = 10;
					gridBagConstraints76.ipady = 10;
					gridBagConstraints76.gridy = 9;
					jTemperatureLabel = new JLabel();
					jTemperatureLabel.setText(ViewsProp.getString(
					    "InfoSystemHardware.184"));
					jTemperatureLabel.setName("jTemperatureLabel");
					GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
					gridBagConstraints75.gridx = 1;
					gridBagConstraints75.anchor = GridBagConstraints.WEST;
					gridBagConstraints75.ipadx = 50;
					gridBagConstraints75.ipady = 10;
					gridBagConstraints75.gridy = 9;
					jUpgradeStatusValue = new JLabel();
					jUpgradeStatusValue.setName("jUpgradeStatusValue");
					GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
					gridBagConstraints74.gridx = 0;
					gridBagConstraints74.anchor = GridBagConstraints.WEST;
					gridBagConstraints74.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints74.ipadx = 10;
					gridBagConstraints74.ipady = 10;
					gridBagConstraints74.gridy = 9;
					jUpgradeStatusLabel = new JLabel();
					jUpgradeStatusLabel.setText(ViewsProp.getString(
					    "InfoSystemHardware.183"));
					jUpgradeStatusLabel.setName("jUpgradeStatusLabel");
					GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
					gridBagConstraints69.gridx = 3;
					gridBagConstraints69.anchor = GridBagConstraints.WEST;
					gridBagConstraints69.ipadx = 50;
					gridBagConstraints69.ipady = 10;
					gridBagConstraints69.gridy = 7;
					jBootLocationValue = new JLabel();
					jBootLocationValue.setName("jBootLocationValue");
					GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
					gridBagConstraints68.gridx = 2;
					gridBagConstraints68.anchor = GridBagConstraints.WEST;
					gridBagConstraints68.ipadx = 10;
					gridBagConstraints68.ipady = 10;
					gridBagConstraints68.gridy = 7;
					jBootLocationLabel = new JLabel();
					jBootLocationLabel.setText(ViewsProp.getString(
					    "InfoSystemHardware.182"));
					jBootLocationLabel.setName("jBootLocationLabel");
					GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
					gridBagConstraints121.gridx = 3;
					gridBagConstraints121.anchor = GridBagConstraints.WEST;
					gridBagConstraints121.ipadx = 10;
					gridBagConstraints121.ipady = 10;
					gridBagConstraints121.gridy = 6;
					jLAN2MACValue = new JLabel();
					jLAN2MACValue.setName("jLAN2MACValue");
					GridBagConstraints gridBagConstraints112 = new GridBagConstraints();
					gridBagConstraints112.gridx = 2;
					gridBagConstraints112.anchor = GridBagConstraints.WEST;
					gridBagConstraints112.ipadx = 10;
					gridBagConstraints112.ipady = 10;
					gridBagConstraints112.gridy = 6;
					jLAN2MACLabel = new JLabel();
					jLAN2MACLabel.setText(ViewsProp.getString(
					   "InfoSystemHardware.118"));
					jLAN2MACLabel.setName("jLAN2MACLabel");
					GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
					gridBagConstraints101.gridx = 1;
					gridBagConstraints101.anchor = GridBagConstraints.WEST;
					gridBagConstraints101.ipadx = 50;
					gridBagConstraints101.ipady = 10;
					gridBagConstraints101.gridy = 6;
					jLAN1MACValue = new JLabel();
					jLAN1MACValue.setName("jLAN1MACValue");
					GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
					gridBagConstraints91.gridx = 0;
					gridBagConstraints91.anchor = GridBagConstraints.WEST;
					gridBagConstraints91.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints91.ipadx = 10;
					gridBagConstraints91.ipady = 10;
					gridBagConstraints91.gridy = 6;
					jLAN1MACLabel = new JLabel();
					jLAN1MACLabel.setText(ViewsProp.getString(
					   "InfoSystemHardware.121"));
					jLAN1MACLabel.setName("jLAN1MACLabel");
					GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
					gridBagConstraints81.gridx = 3;
					gridBagConstraints81.anchor = GridBagConstraints.WEST;
					gridBagConstraints81.ipadx = 10;
					gridBagConstraints81.ipady = 10;
					gridBagConstraints81.gridy = 7;
					jCompactFlashValue = new JLabel();
					jCompactFlashValue.setName("jCompactFlashValue");
					GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
					gridBagConstraints72.gridx = 2;
					gridBagConstraints72.anchor = GridBagConstraints.WEST;
					gridBagConstraints72.ipadx = 10;
					gridBagConstraints72.ipady = 10;
					gridBagConstraints72.gridy = 7;
					jCompactFlashLabel = new JLabel();
					jCompactFlashLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.124"));
					jCompactFlashLabel.setName("jCompactFlashLabel");
					GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
					gridBagConstraints62.gridx = 1;
					gridBagConstraints62.anchor = GridBagConstraints.WEST;
					gridBagConstraints62.ipadx = 50;
					gridBagConstraints62.ipady = 10;
					gridBagConstraints62.gridy = 7;
					jModeValue = new JLabel();
					jModeValue.setName("jModeValue");
					GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
					gridBagConstraints52.gridx = 0;
					gridBagConstraints52.anchor = GridBagConstraints.WEST;
					gridBagConstraints52.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints52.ipadx = 10;
					gridBagConstraints52.ipady = 10;
					gridBagConstraints52.gridy = 7;
					jModeLabel = new JLabel();
					jModeLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.127"));
					jModeLabel.setName("jModeLabel");
					GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
					gridBagConstraints32.gridx = 3;
					gridBagConstraints32.anchor = GridBagConstraints.WEST;
					gridBagConstraints32.ipadx = 10;
					gridBagConstraints32.ipady = 10;
					gridBagConstraints32.gridy = 5;
					jRTCLastUpdateValue = new JLabel();
					jRTCLastUpdateValue.setName("jRTCLastUpdateValue");
					GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
					gridBagConstraints22.gridx = 1;
					gridBagConstraints22.anchor = GridBagConstraints.WEST;
					gridBagConstraints22.ipadx = 10;
					gridBagConstraints22.ipady = 10;
					gridBagConstraints22.gridy = 5;
					jRTCBatteryValue = new JLabel();
					jRTCBatteryValue.setName("jRTCBatteryValue");
					GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
					gridBagConstraints13.gridx = 2;
					gridBagConstraints13.anchor = GridBagConstraints.WEST;
					gridBagConstraints13.insets = new Insets(0, 0, 0, 0);
					gridBagConstraints13.ipadx = 10;
					gridBagConstraints13.ipady = 10;
					gridBagConstraints13.gridy = 5;
					jRTCLastUpdateLabel = new JLabel();
					jRTCLastUpdateLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.130"));
					jRTCLastUpdateLabel.setName("jRTCLastUpdateLabel");
					GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
					gridBagConstraints111.gridx = 0;
					gridBagConstraints111.anchor = GridBagConstraints.WEST;
					gridBagConstraints111.ipadx = 10;
					gridBagConstraints111.ipady = 10;
					gridBagConstraints111.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints111.gridy = 5;
					jRTCBatteryLabel = new JLabel();
					jRTCBatteryLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.132"));
					jRTCBatteryLabel.setName("jRTCBatteryLabel");
					GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
					gridBagConstraints10.gridx = 1;
					gridBagConstraints10.anchor = GridBagConstraints.WEST;
					gridBagConstraints10.ipadx = 50;
					gridBagConstraints10.ipady = 10;
					gridBagConstraints10.gridy = 4;
					jNANDFlashValue = new JLabel();
					jNANDFlashValue.setName("jNANDFlashValue");
					GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
					gridBagConstraints9.gridx = 0;
					gridBagConstraints9.anchor = GridBagConstraints.WEST;
					gridBagConstraints9.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints9.ipadx = 10;
					gridBagConstraints9.ipady = 10;
					gridBagConstraints9.gridy = 4;
					jNANDFlashLabel = new JLabel();
					jNANDFlashLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.135"));
					jNANDFlashLabel.setName("jNANDFlashLabel");
					GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
					gridBagConstraints8.gridx = 3;
					gridBagConstraints8.anchor = GridBagConstraints.WEST;
					gridBagConstraints8.ipadx = 10;
					gridBagConstraints8.ipady = 10;
					gridBagConstraints8.gridy = 3;
					jFPGAValue = new JLabel();
					jFPGAValue.setName("jFPGAValue");
					GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
					gridBagConstraints71.gridx = 2;
					gridBagConstraints71.anchor = GridBagConstraints.WEST;
					gridBagConstraints71.ipadx = 10;
					gridBagConstraints71.ipady = 10;
					gridBagConstraints71.gridy = 3;
					jFPGALabel = new JLabel();
					jFPGALabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.138"));
					jFPGALabel.setName("jFPGALabel");
					GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
					gridBagConstraints61.gridx = 1;
					gridBagConstraints61.anchor = GridBagConstraints.WEST;
					gridBagConstraints61.ipadx = 50;
					gridBagConstraints61.ipady = 10;
					gridBagConstraints61.gridy = 3;
					jBoardOptionsValue = new JLabel();
					jBoardOptionsValue.setName("jBoardOptionsValue");
					GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
					gridBagConstraints51.gridx = 0;
					gridBagConstraints51.anchor = GridBagConstraints.WEST;
					gridBagConstraints51.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints51.ipadx = 10;
					gridBagConstraints51.ipady = 10;
					gridBagConstraints51.gridy = 3;
					jBoardOptionsLabel = new JLabel();
					jBoardOptionsLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.141"));
					jBoardOptionsLabel.setName("jBoardOptionsLabel");
					GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
					gridBagConstraints41.gridx = 3;
					gridBagConstraints41.anchor = GridBagConstraints.WEST;
					gridBagConstraints41.ipadx = 10;
					gridBagConstraints41.ipady = 10;
					gridBagConstraints41.gridy = 2;
					jPLDVersionValue = new JLabel();
					jPLDVersionValue.setName("jPLDVersionValue");
					GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
					gridBagConstraints31.gridx = 2;
					gridBagConstraints31.anchor = GridBagConstraints.WEST;
					gridBagConstraints31.ipadx = 10;
					gridBagConstraints31.ipady = 10;
					gridBagConstraints31.gridy = 2;
					jPLDVersionLabel = new JLabel();
					jPLDVersionLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.144"));
					jPLDVersionLabel.setName("jPLDVersionLabel");
					GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
					gridBagConstraints21.gridx = 1;
					gridBagConstraints21.anchor = GridBagConstraints.WEST;
					gridBagConstraints21.ipadx = 50;
					gridBagConstraints21.ipady = 10;
					gridBagConstraints21.gridy = 2;
					jBoardVersionValue = new JLabel();
					jBoardVersionValue.setName("jBoardVersionValue");
					GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
					gridBagConstraints12.gridx = 0;
					gridBagConstraints12.anchor = GridBagConstraints.WEST;
					gridBagConstraints12.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints12.ipadx = 10;
					gridBagConstraints12.ipady = 10;
					gridBagConstraints12.gridy = 2;
					jBoardVersionLabel = new JLabel();
					jBoardVersionLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.147"));
					jBoardVersionLabel.setName("jBoardVersionLabel");
					GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
					gridBagConstraints7.gridx = 3;
					gridBagConstraints7.anchor = GridBagConstraints.WEST;
					gridBagConstraints7.ipadx = 10;
					gridBagConstraints7.ipady = 10;
					gridBagConstraints7.gridy = 1;
					jCPUVersionValue = new JLabel();
					jCPUVersionValue.setName("jCPUVersionValue");
					GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
					gridBagConstraints6.gridx = 2;
					gridBagConstraints6.ipadx = 10;
					gridBagConstraints6.ipady = 10;
					gridBagConstraints6.anchor = GridBagConstraints.WEST;
					gridBagConstraints6.gridy = 1;
					jCPUVersionLabel = new JLabel();
					jCPUVersionLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.150"));
					jCPUVersionLabel.setName("jCPUVersionLabel");
					GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
					gridBagConstraints5.gridx = 1;
					gridBagConstraints5.ipadx = 50;
					gridBagConstraints5.ipady = 10;
					gridBagConstraints5.anchor = GridBagConstraints.WEST;
					gridBagConstraints5.gridy = 1;
					jLoaderVersionValue = new JLabel();
					jLoaderVersionValue.setName("jLoaderVersionValue");
					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx = 0;
					gridBagConstraints.anchor = GridBagConstraints.WEST;
					gridBagConstraints.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints.ipadx = 10;
					gridBagConstraints.ipady = 10;
					gridBagConstraints.gridy = 1;
					jLoaderVersionLabel = new JLabel();
					jLoaderVersionLabel.setName("jLoaderVersionLabel");
					jLoaderVersionLabel.setText(ViewsProp.getString(
		             "InfoSystemHardware.154"));
			   
					jBasePanel = new JPanel();
					jBasePanel.setName("jBasePanel");
					jBasePanel.setLayout(new GridBagLayout());

					GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
					gridBagConstraints24.gridx = 0;
					gridBagConstraints24.gridwidth = 4;
					gridBagConstraints24.ipady = 10;
					gridBagConstraints24.anchor = GridBagConstraints.WEST;
					gridBagConstraints24.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints24.gridy = 9;
					jOfflineUpgradeModeLabel = new JLabel();
					jOfflineUpgradeModeLabel.setName("jOfflineUpgradeModeLabel");
					jOfflineUpgradeModeLabel.setText(ViewsProp.getString(
			             "InfoSystemHardware.171"));
					jOfflineUpgradeModeLabel.setVisible(false);
					
					GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
					gridBagConstraints25.gridx = 0;
					gridBagConstraints25.gridwidth = 4;
					gridBagConstraints25.ipady = 10;
					gridBagConstraints25.anchor = GridBagConstraints.WEST;
					gridBagConstraints25.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints25.gridy = 10;
					jExternalControlLabel = new JLabel();
					jExternalControlLabel.setName("jExternalControlLabel");
					jExternalControlLabel.setVisible(false);
					
					GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
					// The four sub-panel constraints span all four columns and fill horizontally.
					// The add calls at the end place the voltage table in row 11, the card slots
					// in 12, the samba slots in 13 and the services in 14.
					gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints28.gridx = 0;
                    gridBagConstraints28.gridy = 11;
                    gridBagConstraints28.gridwidth = 4;
                    gridBagConstraints28.anchor = GridBagConstraints.WEST;
                    gridBagConstraints28.weightx = 1.0;
					
                    GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
                    gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints29.gridx = 0;
                    gridBagConstraints29.gridy = 12;
                    gridBagConstraints29.gridwidth = 4;
                    gridBagConstraints29.anchor = GridBagConstraints.WEST;
                    gridBagConstraints29.weightx = 1.0;
                    gridBagConstraints29.insets = new Insets(5, 0, 0, 0);
                    
                    GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
                    gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints30.gridx = 0;
                    gridBagConstraints30.gridy = 14;
                    gridBagConstraints30.gridwidth = 4;
                    gridBagConstraints30.anchor = GridBagConstraints.WEST;
                    gridBagConstraints30.weightx = 1.0;
                    gridBagConstraints30.insets = new Insets(5, 0, 0, 0);
					
                    GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
                    gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints23.gridx = 0;
                    gridBagConstraints23.gridy = 13;
                    gridBagConstraints23.gridwidth = 4;
                    gridBagConstraints23.anchor = GridBagConstraints.WEST;
                    gridBagConstraints23.weightx = 1.0;
                    gridBagConstraints23.insets = new Insets(5, 0, 0, 0);
					
					GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
					gridBagConstraints4.gridx = 3;
					gridBagConstraints4.ipady = 10;
					gridBagConstraints4.anchor = GridBagConstraints.WEST;
					gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
					gridBagConstraints4.weightx = 1.0;
					gridBagConstraints4.ipadx = 10;
					gridBagConstraints4.gridy = 0;
					jCurrentFirmwareValue = new JLabel();
					jCurrentFirmwareValue.setName("jCurrentFirmwareValue");
					GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
					gridBagConstraints3.gridx = 2;
					gridBagConstraints3.anchor = GridBagConstraints.WEST;
					gridBagConstraints3.ipadx = 10;
					gridBagConstraints3.ipady = 10;
					gridBagConstraints3.weightx = 0;
					gridBagConstraints3.gridy = 0;
					jCurrentFirmwareLabel = new JLabel();
					jCurrentFirmwareLabel.setName("jCurrentFirmwareLabel");
					jCurrentFirmwareLabel.setText(ViewsProp.getString(
	                   "InfoSystemHardware.157"));
					GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
					gridBagConstraints2.gridx = 1;
					gridBagConstraints2.ipadx = 50;
					gridBagConstraints2.ipady = 10;
					gridBagConstraints2.anchor = GridBagConstraints.WEST;
					gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
					gridBagConstraints2.gridwidth = 1;
					gridBagConstraints2.gridy = 0;
					jControlUnitValue = new JLabel();
					jControlUnitValue.setName("jControlUnitValue");
					GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
					gridBagConstraints1.gridx = 0;
					gridBagConstraints1.ipadx = 10;
					gridBagConstraints1.ipady = 10;
					gridBagConstraints1.anchor = GridBagConstraints.WEST;
					gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints1.gridy = 0;
					jControlUnitLabel = new JLabel();
					jControlUnitLabel.setText(ViewsProp.getString(
					   "InfoSystemHardware.159"));
					jControlUnitLabel.setName("jControlUnitLabel");
					jBasePanel.add(jControlUnitLabel, gridBagConstraints1);
					jBasePanel.add(jControlUnitValue, gridBagConstraints2);
					jBasePanel.add(jCurrentFirmwareLabel, gridBagConstraints3);
					jBasePanel.add(jCurrentFirmwareValue, gridBagConstraints4);
					jBasePanel.add(jLoaderVersionLabel, gridBagConstraints);
					jBasePanel.add(jLoaderVersionValue, gridBagConstraints5);
					jBasePanel.add(jCPUVersionLabel, gridBagConstraints6);
					jBasePanel.add(jCPUVersionValue, gridBagConstraints7);
					jBasePanel.add(jBoardVersionLabel, gridBagConstraints12);
					jBasePanel.add(jBoardVersionValue, gridBagConstraints21);
					jBasePanel.add(jPLDVersionLabel, gridBagConstraints31);
					jBasePanel.add(jPLDVersionValue, gridBagConstraints41);
					jBasePanel.add(jBoardOptionsLabel, gridBagConstraints51);
					jBasePanel.add(jBoardOptionsValue, gridBagConstraints61);
					jBasePanel.add(jFPGALabel, gridBagConstraints71);
					jBasePanel.add(jFPGAValue, gridBagConstraints8);
					jBasePanel.add(jNANDFlashLabel, gridBagConstraints9);
					jBasePanel.add(jNANDFlashValue, gridBagConstraints10);
					jBasePanel.add(jRTCBatteryLabel, gridBagConstraints111);
					jBasePanel.add(jRTCBatteryValue, gridBagConstraints22);
					// In cloud operation the RTC last-update pair takes the row 6 cells used by
					// LAN2 elsewhere, and the mode pair uses the constraints for row 9 columns 0
					// and 1.
					if (sw.isCloudOperation()) {
					    jBasePanel.add(jRTCLastUpdateLabel, gridBagConstraints112);
					    jBasePanel.add(jRTCLastUpdateValue, gridBagConstraints121);
						jBasePanel.add(jModeLabel, gridBagConstraints74);
						jBasePanel.add(jModeValue, gridBagConstraints75);
					} else {
    					jBasePanel.add(jRTCLastUpdateLabel, gridBagConstraints13);
			    		jBasePanel.add(jRTCLastUpdateValue, gridBagConstraints32);
					    jBasePanel.add(jModeLabel, gridBagConstraints52);
						jBasePanel.add(jModeValue, gridBagConstraints62);
					}
					jBasePanel.add(jBootLocationLabel, gridBagConstraints68);
					jBasePanel.add(jBootLocationValue, gridBagConstraints69);
					jBasePanel.add(jCompactFlashLabel, gridBagConstraints72);
					jBasePanel.add(jCompactFlashValue, gridBagConstraints81);
					jBasePanel.add(jLAN1MACLabel, gridBagConstraints91);
					jBasePanel.add(jLAN1MACValue, gridBagConstraints101);
					// LAN2 is added only outside cloud operation, because its cells were given to
					// the RTC last-update pair above.
					if (!sw.isCloudOperation()) {
    					jBasePanel.add(jLAN2MACLabel, gridBagConstraints112);
			    		jBasePanel.add(jLAN2MACValue, gridBagConstraints121);
					}
					jBasePanel.add(jOfflineUpgradeModeLabel, gridBagConstraints24);
					jBasePanel.add(jExternalControlLabel, gridBagConstraints25);
					jBasePanel.add(jUpgradeStatusLabel, gridBagConstraints74);
					jBasePanel.add(jUpgradeStatusValue, gridBagConstraints75);
					jBasePanel.add(jTemperatureLabel, gridBagConstraints76);
					jBasePanel.add(jTemperatureValue, gridBagConstraints77);
					jBasePanel.add(jProviderLabel, gridBagConstraints78);
					jBasePanel.add(jProviderValue, gridBagConstraints79);
					jBasePanel.add(jResellerLabel, gridBagConstraints80);
					jBasePanel.add(jResellerValue, gridBagConstraints82);
					// The sub-panel getters build their panels on the first samba layout and
					// return the same panels on later rebuilds. Re-adding them moves them into the
					// new base panel.
					jBasePanel.add(getjSystemVoltageTablePanel(), gridBagConstraints28);
                    jBasePanel.add(getJSambaSlotsPanel(), gridBagConstraints23);
                    jBasePanel.add(getJIpolServicesPanel(), gridBagConstraints30);
                    jBasePanel.add(getjOEMCardSlotsPanel(), gridBagConstraints29);
				} catch (Throwable e) {
					logger.warning(e.toString());
					logger.throwing(this.getClass().getName(), "getjSambaPanel", e);
				}
			}
    	return jBasePanel;

    }
   
   /**
    * "Details"/"Summary" of modules functional description change
    * @see views.SSAInfoPanel#actionDetails()
    */
   public void actionDetails() {
      // Turns on details mode, retitles and runs refresh, so every setter redraws with the extra
      // samba fields, module versions and voltage table.
      detailsMode = true;
      jTitleLabel.setText(getTitle());
      refresh();
   }

   /**
    * "Details"/"Summary" of modules functional description change
    * @see views.SSAInfoPanel#actionSummary()
    */
   public void actionSummary() {
      // Turns details mode off, retitles and runs refresh, so setVoltageTable hides the voltage
      // panel and the samba details rows are hidden.
      detailsMode = false;
      jTitleLabel.setText(getTitle());
      refresh();
   }
   
   /**
    * @see views.SSAInfoPanel#canDetailsMode()
    */
   public boolean canDetailsMode() {
      // Details mode is offered only while the samba layout is active.
      return sambaMode;
   }

   /**
    * @see views.SSAInfoPanel#isDetailsModePossible()
    */
   public boolean isDetailsModePossible() {
      // Always true, so whenever canDetailsMode offers the mode it can be used.
      return true;
   }

   /**
    * @see views.SSAInfoPanel#canShutdown()
    */
   public boolean canShutdown() {
   	// Sets the shutdown button text as a side effect, then offers shutdown only when the
   	// connection's interface version is at least 6 and the hardware is not ISA.
   	mainPane.setShutdownButtonText(MainProp.getString("MainSplitPane.70"));
   	if (mainPane.getSession() != null &&
        mainPane.getSession().getConnection() != null &&
   		mainPane.getSession().getConnection().getInterfaceVersion() >= 6 &&
        !mainPane.getSession().getSw().isISAHardware()) {
      return true;
   	} else {
   	   return false;
   	}
   }

   /**
    * @see views.SSAInfoPanel#isShutdownPossible()
    */
   public boolean isShutdownPossible() {
   	// shutdownSuccess is set when a shutdown is sent and cleared only when it fails, so after a
   	// successful request shutdown stays unavailable.
   	return !this.shutdownSuccess;
   }

   /**
    * @see views.SSAInfoPanel#actionShutdown()
    */
   public void actionShutdown() {
      logger.entering(this.getClass().getName(), "actionShutdown");
	try {
	    ShutdownDialog dlg = new ShutdownDialog(JOptionPane.getFrameForComponent(this), true);
	    dlg.setName("shutdownDialog");
	    dlg.resizeAndShow();
	    // A cancelled dialog ends the action with nothing sent.
	    if (!dlg.isCancelled()) {
	        int hours = dlg.getHours();
	        int mins = dlg.getMinutes();
	        String text = "";
	        // Builds the delay text for the confirmation. Zero hours and minutes use
	        // ShutdownDialog.14; otherwise hours appear only when above zero. For example, 1 h 30
	        // min gives "1 <hours> 30 <minutes>", while 0 h 5 min gives "5 <minutes>".
	        if (hours == 0 && mins == 0) {
	            text = UtilProp.getString("ShutdownDialog.14");
	        } else {
	            if (hours > 0) {
	                text += Integer.toString(hours) + " " +
	                	UtilProp.getString("ShutdownDialog.12") + " ";
	            }
	            text += Integer.toString(mins) + " " +
	                UtilProp.getString("ShutdownDialog.13");
	        }

	        int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
	        		  UtilProp.getString("ShutdownDialog.7") + "\n" +
	                  UtilProp.getString("ShutdownDialog.8") + " " + text + 
	                  ".\n" + UtilProp.getString("ShutdownDialog.9"),
	                  UtilProp.getString("ShutdownDialog.6"),
	           		  JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);	
	        if (opt == JOptionPane.YES_OPTION) {
		   	    // Every action in this class sends its command to identifier {6, 40}; only the
		   	    // first cardinal value differs between actions.
		   	    Identifier id = new Identifier(new int[] { 6, 40 });
			    CardinalCommand cmd = new CardinalCommand();
			    // Parameters are the value 1 and the delay in minutes. For example, 1 h 30 min
			    // sends 90, and an immediate shutdown sends 0.
			    int timeout = (hours * 60) + mins;
			    cmd.setParameters(new Cardinal[] {new Cardinal(1L), new Cardinal(timeout)});
			    // Set before the background command runs; the worker resets it to false if the
			    // command throws.
			    this.shutdownSuccess = true;
			    final Component comp = this;
			    // The command runs through mainPane.startInLoadThread, not in this method. The
			    // error reports and the result message are shown from that runnable.
			    mainPane.startInLoadThread(new Runnable() {
			    	public void run() {
			            try {
			               mainPane.getSession().executeCommand(id, cmd,
			                  mainPane.getStatusProgressBar(), 100);
			            } catch (SSACommException e) {
			               logger.warning("Can't execute shutdown command: " + 
			            		   e.getMessage());
			               shutdownSuccess = false;
			               // Only exception code 18 produces user feedback: a message box when
			               // errorInMessageBox is set, otherwise temporary status-bar text with an
			               // exclamation icon. Any other code is only logged.
			               if (e.getCode() == 18) {
							   if (errorInMessageBox)
							   {
		  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
		  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
		  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
							   }
							   else
							   {
									mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
			               }
			            }
			            if (shutdownSuccess) {
 			            	mainPane.handleButtonStateChanged();
 			            	String text = "???";
 			            	// With a delay, the shutdown time is estimated as start time plus
 			            	// uptime plus the delay in milliseconds; 90 minutes adds 5,400,000 ms.
 			            	// Without a start time or uptime the message stays "???".
 			            	if (timeout != 0) {
	 			            	// Approximate the shutdown time from start time, uptime and timeout
	 			            	AbsoluteTime startTime = mainPane.getSession().getSw().getStartTime();
	 			            	SwitchTime switchUpTime = mainPane.getSession().getSw().getSwitchUpTime();
	 			            	if (startTime != null && switchUpTime != null) {
	 			                    AbsoluteTime time = (AbsoluteTime) startTime.clone();
	 			                    time.add(switchUpTime);
	 			                    int timeoutms = timeout * 60 * 1000;
	 			                    time.add(timeoutms);
	 			            		text = UtilProp.getString("ShutdownDialog.11") + " " +
	 			            				time.toStringDateTime(); 	            		
	 			            		// Drops everything from the last colon of the date-time text
	 			            		// and ends with a full stop, so "… 10:15:20" becomes "…
	 			            		// 10:15.".
	 			            		text = text.substring(0, text.lastIndexOf(':')) + ".";
	 			            	}
 			            	} else {
 			            		// A zero delay shows the ShutdownDialog.15 text instead of a
 			            		// computed time.
 			            		text = UtilProp.getString("ShutdownDialog.15");
 			            	}
 			            	JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp), 
 			            			text, UtilProp.getString("ShutdownDialog.10"),
 			            			JOptionPane.INFORMATION_MESSAGE);
			            }
			    	}
			    });
	        }
	    }
	} catch (Exception e) {
	   logger.warning(e.toString());
	   logger.throwing(this.getClass().getName(), "actionShutdown", e);
	}
    logger.exiting(this.getClass().getName(), "actionShutdown");	
   }
   
   /**
    * @see views.SSAInfoPanel#canBackup()
    */
   public boolean canBackup() {
       // Backup is offered only when isSAMBAV2Hardware or isISAHardware is true. A missing session
       // or switch withholds it.
       if (mainPane.getSession() != null &&
   	   mainPane.getSession().getSw() != null &&
       (mainPane.getSession().getSw().isSAMBAV2Hardware() || mainPane.getSession().getSw().isISAHardware())) {
         return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#isBackupPossible()
    */
   public boolean isBackupPossible() {
       // Backup is possible while no card command is in progress. A missing session, switch or
       // system info disables it.
       if (mainPane.getSession() != null &&
   	   mainPane.getSession().getSw() != null &&
   	   mainPane.getSession().getSw().getSystemInfo() != null && 
   	   !mainPane.getSession().getSw().getSystemInfo().isCardCommandInProgress()) {
         return true;
       } else {
         return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#actionBackup()
    */
   public void actionBackup() {
       logger.entering(this.getClass().getName(), "actionBackup");
  	try {
  	    // Nothing is sent unless the user confirms with Yes.
  	    final int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
  	    		  ViewsProp.getString("InfoSystemHardware.193"),
  	    		  MainProp.getString("MainSplitPane.77"),
  	    		  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);	
  	    if (opt == JOptionPane.YES_OPTION) {
  	       Identifier id = new Identifier(new int[] { 6, 40 });
  		    // Backup sends the value 2 with no further parameters, and passes 50 rather than
  		    // shutdown's 100 to executeCommand.
  		    CardinalCommand cmd = new CardinalCommand(new Cardinal(2L));
  		   // Still need to be able to get to window to display any errors
  		    final Component comp = this;
  		    mainPane.startInLoadThread(new Runnable() {
  		    	public void run() {
  		            try {
  		               mainPane.getSession().executeCommand(id, cmd,
  		                  mainPane.getStatusProgressBar(), 50);
  		            } catch (SSACommException e) {
  		               logger.warning("Can't execute backup command: " + 
  		            		   e.getMessage());
  		               // As with shutdown, only code 18 is reported to the user; the failure does
  		               // not change any panel state.
  		               if (e.getCode() == 18) {
						   if (errorInMessageBox)
						   {
	  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
	  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
	  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
						   }
						   else
						   {
								mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
		               }
  		            } 
  		    	}
  		    });
  	    }
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionBackup", e);
  	}
      logger.exiting(this.getClass().getName(), "actionBackup"); 	
   }
   
   /**
    * @see views.SSAInfoPanel#canRestore()
    */
   public boolean canRestore() {
       // Restore is offered under the same hardware test as backup.
       if (mainPane.getSession() != null &&
   	   mainPane.getSession().getSw() != null &&
       (mainPane.getSession().getSw().isSAMBAV2Hardware() || mainPane.getSession().getSw().isISAHardware())) {
         return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#isRestorePossible()
    */
   public boolean isRestorePossible() {
       // Restore, like backup, is blocked while a card command is in progress.
       if (mainPane.getSession() != null &&
    	   mainPane.getSession().getSw() != null &&
    	   mainPane.getSession().getSw().getSystemInfo() != null && 
    	   !mainPane.getSession().getSw().getSystemInfo().isCardCommandInProgress()) {
           return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#actionRestore()
    */
   public void actionRestore() {
       logger.entering(this.getClass().getName(), "actionRestore");
  	try {
  	    // Nothing is sent unless the user confirms with Yes.
  	    final int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
  	    		  ViewsProp.getString("InfoSystemHardware.194"),
  	    		  MainProp.getString("MainSplitPane.78"),
  	    		  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);	
  	    if (opt == JOptionPane.YES_OPTION) {
  	       Identifier id = new Identifier(new int[] { 6, 40 });
  		    // Restore sends the value 3 and otherwise follows the backup flow.
  		    CardinalCommand cmd = new CardinalCommand(new Cardinal(3L));
  		    final Component comp = this;
  		    mainPane.startInLoadThread(new Runnable() {
  		    	public void run() {
  		            try {
  		               mainPane.getSession().executeCommand(id, cmd,
  		                  mainPane.getStatusProgressBar(), 50);
  		            } catch (SSACommException e) {
  		               logger.warning("Can't execute restore command: " + 
  		            		   e.getMessage());
  		               if (e.getCode() == 18) {
						   if (errorInMessageBox)
						   {
	  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
	  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
	  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
						   }
						   else
						   {
								mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
		               }
  		            } 
  		    	}
  		    });
  	    }
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionRestore", e);
  	}
      logger.exiting(this.getClass().getName(), "actionRestore"); 	
   }
   
   /**
    * @see views.SSAInfoPanel#canUpdate()
    */
   public boolean canUpdate() {
       // Update is offered only when isIP500V3Hardware is true.
       if (mainPane.getSession() != null &&
   	   mainPane.getSession().getSw() != null &&
       mainPane.getSession().getSw().isIP500V3Hardware()) {
         return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#isUpdatePossible()
    */
   public boolean isUpdatePossible() {
       // Update is blocked while a card command is in progress.
       if (mainPane.getSession() != null &&
    	   mainPane.getSession().getSw() != null &&
    	   mainPane.getSession().getSw().getSystemInfo() != null && 
    	   !mainPane.getSession().getSw().getSystemInfo().isCardCommandInProgress()) {
           return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#actionUpdate()
    */
   public void actionUpdate() {
       logger.entering(this.getClass().getName(), "actionUpdate");
  	try {
  	    // Nothing is sent unless the user confirms with Yes.
  	    int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
  	    		  ViewsProp.getString("InfoSystemHardware.197"),
  	    		  MainProp.getString("MainSplitPane.69"),
  	    		  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);	
  	    if (opt == JOptionPane.YES_OPTION) {
  	       Identifier id = new Identifier(new int[] { 6, 40 });
  		    // Update sends the value 9 and otherwise follows the backup flow.
  		    CardinalCommand cmd = new CardinalCommand(new Cardinal(9L));
  		    final Component comp = this;
  		    mainPane.startInLoadThread(new Runnable() {
  		    	public void run() {
  		            try {
  		               mainPane.getSession().executeCommand(id, cmd,
  		                  mainPane.getStatusProgressBar(), 50);
  		            } catch (SSACommException e) {
  		               logger.warning("Can't execute update command: " + 
  		            		   e.getMessage());
  		               if (e.getCode() == 18) {
						   if (errorInMessageBox)
						   {
	  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
	  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
	  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
						   }
						   else
						   {
								mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
		               }
  		            } 
  		    	}
  		    });
  	    }
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionUpdate", e);
  	}
      logger.exiting(this.getClass().getName(), "actionUpdate"); 	
   }
   
   /**
    * @see views.SSAInfoPanel#canClearBootFlags()
    */
   public boolean canClearBootFlags() {
       // Clearing boot flags is offered only when isSAMBAV2Hardware is true.
       if (mainPane.getSession() != null &&
   	   mainPane.getSession().getSw() != null &&
       mainPane.getSession().getSw().isSAMBAV2Hardware()) {
         return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#isClearBootFlagsPossible()
    */
   public boolean isClearBootFlagsPossible() {
       // Clearing boot flags is blocked while a card command is in progress.
       if (mainPane.getSession() != null &&
    	   mainPane.getSession().getSw() != null &&
    	   mainPane.getSession().getSw().getSystemInfo() != null && 
    	   !mainPane.getSession().getSw().getSystemInfo().isCardCommandInProgress()) {
           return true;
       } else {
           return false;
       }
   }

   /**
    * @see views.SSAInfoPanel#actionClearBootFlags()
    */
   public void actionClearBootFlags() {
       // Unlike the other actions, this sends the value 6 at once, without a confirmation dialog.
       logger.entering(this.getClass().getName(), "actionClearBootFlags");
  	try {
		Identifier id = new Identifier(new int[] { 6, 40 });
		CardinalCommand cmd = new CardinalCommand(new Cardinal(6L));
		final Component comp = this;
		mainPane.startInLoadThread(new Runnable() {
		public void run() {
			try {
				mainPane.getSession().executeCommand(id, cmd,
					mainPane.getStatusProgressBar(), 50);
			} catch (SSACommException e) {
				logger.warning("Can't execute restore command: " + 
					e.getMessage());
				if (e.getCode() == 18) {
				   if (errorInMessageBox) {
					  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
					    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
					    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
				   } else {
						mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
				}
			} 
		}
	});
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionClearBootFlags", e);
  	}
      logger.exiting(this.getClass().getName(), "actionClearBootFlags"); 	
   }
   
   /**
    * @see views.SSAInfoPanel#actionStartStop()
    */
   public void actionStartStop() {
       // Nothing is sent unless the user confirms with Yes.
       logger.entering(this.getClass().getName(), "actionStartStop");
  	try {
  	    final int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
  	    		  ViewsProp.getString("InfoSystemHardware.206"),
  	    		  MainProp.getString("MainSplitPane.93"),
  	    		  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);	
  	    if (opt == JOptionPane.YES_OPTION) {
  	       Identifier id = new Identifier(new int[] { 6, 40 });
  		    // Start/stop sends the value 7 and otherwise follows the backup flow.
  		    CardinalCommand cmd = new CardinalCommand(new Cardinal(7L));
  		  // Still need to be able to get to window to display any errors
  		    final Component comp = this;
  		    mainPane.startInLoadThread(new Runnable() {
  		    	public void run() {
  		            try {
  		               mainPane.getSession().executeCommand(id, cmd,
  		                  mainPane.getStatusProgressBar(), 50);
  		            } catch (SSACommException e) {
  		               logger.warning("Can't execute start/stop command: " + 
  		            		   e.getMessage());
  		               if (e.getCode() == 18) {
						   if (errorInMessageBox)
						   {
	  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
	  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
	  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
						   }
						   else
						   {
								mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
		               }
  		            } 
  		    	}
  		    });
  	    }
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionStartStop", e);
  	}
      logger.exiting(this.getClass().getName(), "actionStartStop"); 	
   }

   /**
    * @see views.SSAInfoPanel#canStartStop()
    */
   public boolean canStartStop() {
	  // Start/stop is offered only when isIP500V3Hardware is true, and the button text is set only
	  // in that case.
	  Switch sw = this.mainPane.getSession().getSw();
      if (sw != null && sw.isIP500V3Hardware()) {
          mainPane.setStartStopButtonText(MainProp.getString("MainSplitPane.93"));
        return true;
      } else {
          return false;
      }
   }

   /**
    * @see views.SSAInfoPanel#isStartStopPossible()
    */
   public boolean isStartStopPossible() {
       // Always true, so the start/stop button is never blocked by a running card command.
       return true;
   }
   
   /**
    * @see views.SSAInfoPanel#actionRestart()
    */
   public void actionRestart() {
       logger.entering(this.getClass().getName(), "actionRestart");
  	try {
  	    // Nothing is sent unless the user confirms with Yes.
  	    final int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
  	    		  ViewsProp.getString("InfoSystemHardware.207"),
  	    		  MainProp.getString("MainSplitPane.94"),
  	    		  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);	
  	    if (opt == JOptionPane.YES_OPTION) {
  	       Identifier id = new Identifier(new int[] { 6, 40 });
  		   // Restart sends the value 8 and otherwise follows the backup flow.
  		   CardinalCommand cmd = new CardinalCommand(new Cardinal(8L));
  		  // Still need to be able to get to window to display any errors
		    final Component comp = this;
  		   mainPane.startInLoadThread(new Runnable() {
  		    	public void run() {
  		            try {
  		               mainPane.getSession().executeCommand(id, cmd,
  		                  mainPane.getStatusProgressBar(), 50);
  		            } catch (SSACommException e) {
  		               logger.warning("Can't execute restart command: " + 
  		            		   e.getMessage());
  		               if (e.getCode() == 18) {
						   if (errorInMessageBox)
						   {
	  						  JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(comp),
	  						    MainProp.getString("MainSplitPane.121")+"..."+MainProp.getString("MainSplitPane.122"),
	  						    MainProp.getString("MainSplitPane.121"),JOptionPane.ERROR_MESSAGE);
						   }
						   else
						   {
								mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"), new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));									}
		               }
  		            } 
  		    	}
  		    });
  	    }
  	} catch (Exception e) {
  	   logger.warning(e.toString());
  	   logger.throwing(this.getClass().getName(), "actionRestart", e);
  	}
      logger.exiting(this.getClass().getName(), "actionRestart"); 	
   }

   /**
    * @see views.SSAInfoPanel#canRestart()
    */
   public boolean canRestart() {
	  // The interface version stays 0 without a connection, so cloud operation then fails the
	  // check for version 23 or above. isIP500V3Hardware alone is enough at any version.
	  Switch sw = this.mainPane.getSession().getSw();
	  int version = 0;
	  if (this.mainPane.getSession().getConnection() != null)
		  version = this.mainPane.getSession().getConnection().getInterfaceVersion();
      if (sw != null && (sw.isIP500V3Hardware() ||
    		              (sw.isCloudOperation() && version >= 23))) {
    	  	
          mainPane.setRestartButtonText(MainProp.getString("MainSplitPane.94"));
          return true;
      } else {
          return false;
      }
   }
   
   /**
    * @see views.SSAInfoPanel#isRestartPossible()
    */
   public boolean isRestartPossible() {
       // Always true, so restart availability depends only on canRestart.
       return true;
   }
   
   /**
    * get string representation of Cardinal number
    * as hex number.
    * @param card - Cardinal number
    * @return - hex number as string
    */
   private static String getHexValue(Cardinal card) {
      // A null Cardinal gives an empty string; otherwise the result is the Cardinal's own hex
      // text.
      return (card != null) ? card.toHexString() : "";
   }
   
   /**
    * @param mod module within PortGroup to print versions for
    * @return textual string to append to module name
    */
   private String getModuleVersions(Module mod) {
      // Builds a suffix such as ", <PCB>=<hex>, <PLD>=<hex>", adding each part only when that
      // version is present. It returns an empty string when neither version is present.
      String text = "";

      // PCB Version
      if (mod.getPCBVersion() != null) {
         text += (", " +
            ViewsProp.getString("InfoSystemHardware.165") + "=" +
            getHexValue(mod.getPCBVersion()));
      }

      // PLD Version
      if (mod.getPLDVersion() != null) {
         text += (", " +
            ViewsProp.getString("InfoSystemHardware.168") + "=" +
            getHexValue(mod.getPLDVersion()));
      }

      return text;
   }
   
   /**
    * Obtain the appropriate name for a Samba module also stating
    * the number of ports to the user
    * 
    * @param mod The module to describe
    * @return A localised text string 
    */
   private String getSambaBaseModuleName(Module mod) {
       // Put a space at the start for padding
       StringBuffer sb = new StringBuffer(" ");
       // The result always starts with a space, and a null module gives just " ". When the module
       // reports a card type, the localised card type and a localised ": " come before the module
       // description.
       if (mod != null) {
           // Get the type of card this really is
           if (mod.getInternalCardType() != null) {
        	   sb.append(mod.getInternalCardType().toLocalizedString());
        	   sb.append(SSAViewer.localiseConjunction(": "));
           }
           // What sort of module is this?
           InternalModEnum type = mod.getInternalMod();
           if (type != null && type.getValue() != null) {
               // Case 16 or 35 gives InfoSystemHardware.172 and the channel count, with .177 added
               // for 35. Cases 15, 22 and 25 give .173, .174 or .202 with the count, and 23 gives
               // .175 with no count. Case 27 gives the name for module value 17, the count and
               // .204. Any other value, or none, gives the module name. For example, value 15 with
               // 8 channels gives "<.173> 8".
               switch(type.getValue().getIntValue()) {
                 case 16:
                 case 35:
                     sb.append(ViewsProp.getString("InfoSystemHardware.172"));
                     sb.append(' ');
                     sb.append(getValue(mod.getNumberOfChannels()));
                     if (type.getValue().getIntValue() == 35) {
                       sb.append(' ');
                       // Extra suffix for this module type
                       sb.append(ViewsProp.getString("InfoSystemHardware.177"));                     
                     }
                     break;
                 case 15:
                     sb.append(ViewsProp.getString("InfoSystemHardware.173"));
                     sb.append(' ');
                     sb.append(getValue(mod.getNumberOfChannels()));
                     break;
                 case 22:
                     sb.append(ViewsProp.getString("InfoSystemHardware.174"));
                     sb.append(' ');
                     sb.append(getValue(mod.getNumberOfChannels()));
                     break;
                 case 23:
                     sb.append(ViewsProp.getString("InfoSystemHardware.175"));
                     break;
                 case 25:
                	 sb.append(ViewsProp.getString("InfoSystemHardware.202"));
                     sb.append(' ');
                	 sb.append(getValue(mod.getNumberOfChannels()));
                	 break;
                 case 27:
                	 // The localised name of module value 17 is followed directly by the channel
                	 // count, with no space between them.
                	 InternalModEnum vcmEnum = new InternalModEnum(new Cardinal(17L));
                	 sb.append(vcmEnum.toLocalizedString());
                	 sb.append(getValue(mod.getNumberOfChannels()));
                     sb.append(' ');
                	 sb.append(ViewsProp.getString("InfoSystemHardware.204"));
                	 break;
                 default:
                     sb.append(mod.getModuleName());
                     break;
               }
           } else {
               sb.append(mod.getModuleName());
           }
       }
       return sb.toString();
   }
}
