/*
 * Builds and keeps current a Swing information panel for the switch's voicemail system. It shows
 * the voicemail type, server and storage status, memory and CPU usage, the voicemail-related
 * licences, voicemail port counts, and either a table of active port calls or a table of MWI
 * lines. The constructor lays out the widgets with initialize() and then attaches sorted table
 * models with initTables(); that order is required because initTables uses the tables that
 * initialize() creates. loadInitialData starts monitoring a fixed identifier set, and
 * startDataObjectListeners registers the panel on the resulting data objects; each dataUpdated
 * then calls refresh(), unless the panel is paused, and refresh rebuilds every widget from
 * VoiceMailInfo, SystemInfo and LicenceInfo. The action methods send commands through the session
 * on the load thread, and VMPortInfo works out which end of a port call is the voicemail side.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.enums.CallPartyStateEnum;
import data.enums.CallPartyTypeEnum;
import data.enums.EmbeddedVoicemailDebugLevelEnum;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.CardinalCommand;
import data.objects.GenericAlarmInfo;
import data.objects.LicenceInfo;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.SystemInfo;
import data.objects.SystemResource;
import data.objects.VoiceMailInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collection;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import main.SSAViewer;
import main.Session;

import prop.MainProp;
import prop.ViewsProp;

import util.RadioSelectionDialog;

import views.util.MonitorHelper;
import views.util.MultiLineCellRenderer;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;
import views.util.UsageChart;

/**
 * This is the information panel for the voicemail system.
 */
public class InfoVoicemailState extends SSAInfoPanel implements DataObjectListener
{
   private static final long serialVersionUID = 1L;
   /**
    * One static logger serves every instance; each public entry point is bracketed by entering and
    * exiting trace records.
    */
   static Logger logger = Logger.getLogger(InfoExtensionState.class.getName());
   /**
    * Identifiers registered by loadInitialData. stopMonitoring releases them, and the field stays
    * null until the first load.
    */
   private Identifier[] monitorIds = null;
   /**
    * Identifiers of the MWI lines monitored by the last refresh. Each refresh stops this set
    * before it monitors the new one, and stopMonitoring releases it when the panel closes.
    */
   private Identifier[] lineMonitorIds = null;
   /** set to true if the user pauses this panel */
   private boolean pauseMode = false;
   /** Reference to the vm system resource dataobject */
   private SystemResource vmRes = null;
   /** switch time, used in connection with call details time in state */
   SwitchTime switchTime = null;
   /** The monitor helper used to monitor all data object which are used, but
    * not part of the voicemail information panel data object. */
   MonitorHelper monitorHelper = null;
   /**
    * The class to get all the specialized informations from the voicemail port call.
    */
   static class VMPortInfo 
   {
      /**
       * Localized label of the service the port is providing. It stays null when no branch of the
       * constructor matches.
       */
      private String serviceType = null;
      private String name = null;
      /**
       * The end of the call that belongs to the voicemail side. Depending on the branch, this is
       * either the end that reported the matching state or type, or the opposite end.
       */
      private CallEnd vmEnd = null;
      CallEnd otherEnd = null;
      /**
       * True only for the two recording branches. actionCallDetails reads it to jump to the call
       * that is being recorded instead of the port call.
       */
      private boolean recording = false;
      /**
       * Classifies a call by testing both ends in a fixed order of precedence: recording state 14,
       * then announcement states 24 or 25 or type 14, then destination types 5, 4 and 10, and
       * finally trunk or type-8 ends. Within each test the I-end is checked before the R-end, and
       * the first match wins. Example: I-end state null and R-end state 14 give vmEnd as the
       * I-end, otherEnd as the R-end, and recording true. forceREnd only suppresses the I-end
       * trunk branch.
       */
      public VMPortInfo( Call ca, boolean forceREnd )
      {
         // With a null call every field keeps its default, so the getters return null and
         // isRecording returns false.
         if ( ca == null )
            return;
         // These stay null when the corresponding end is absent. That is why every following
         // comparison checks for null first.
         CallPartyTypeEnum iType = null;
         CallPartyStateEnum iState = null;
         CallPartyTypeEnum rType = null;
         CallPartyStateEnum rState = null;
         if ( ca.getIEnd() != null )
         {
            iType = ca.getIEnd().getType();
            iState = ca.getIEnd().getEndState();
         }
         if ( ca.getREnd() != null )
         {
            rType = ca.getREnd().getType();
            rState = ca.getREnd().getEndState();
         }
         // First check special call states 
         if ( iState != null && iState.equals(14) )
         {
            // Recording voicemail message from I-END 
            serviceType = ViewsProp.getString("InfoVoicemailState.0");
            // In the recording case vmEnd is the end opposite the one that reports state 14.
            // Because the I-end test comes first, the I-end wins when both ends report that state.
            vmEnd = ca.getREnd();
            otherEnd = ca.getIEnd();
            // The display name is the mailbox text of the voicemail-side end.
            name = vmEnd.getMailboxText(); 
            recording = true;
         }
         else if ( rState != null && rState.equals(14) )
         {
            // Recording voicemail message from R-END 
            serviceType = ViewsProp.getString("InfoVoicemailState.0");
            // Mirrors the I-end recording case with the roles of the two ends swapped.
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            name = vmEnd.getMailboxText(); 
            recording = true;
         }
         else if ( (iState != null && iState.equals(25))
               || (iState != null && iState.equals(24))
               || (iType  != null && iType.equals(14)))
         {
            // Playing announcement to I-END 
            serviceType = ViewsProp.getString("InfoVoicemailState.4");
            // Unlike recording, here the end carrying the announcement state or type is itself
            // taken as the voicemail end. Any one of the three conditions is enough to select this
            // branch.
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            // The name may be null. That happens when the end has no announcement object, because
            // getAnnouncementName only builds text from one.
            name = getAnnouncementName(vmEnd); 
         }
         else if ( (rState != null && rState.equals(25))
               || (rState != null && rState.equals(24))
               || (rType  != null && rType.equals(14)))
         {
            // Playing announcement to R-END 
            serviceType = ViewsProp.getString("InfoVoicemailState.4");
            // Same announcement rule applied to the R-end. It is reached only when the I-end
            // matched none of the three announcement conditions.
            vmEnd = ca.getREnd();
            otherEnd = ca.getIEnd();
            name = getAnnouncementName(vmEnd); 
         }
         // Then check calls to special destinations
         else if ( iType != null && iType.equals(5) )
         {
            // Destination-type tests run only after all state-based tests fail. A call that is
            // recording or announcing is therefore never reported as a plain mailbox call.
            serviceType = ViewsProp.getString("InfoVoicemailState.6");
            // Call to mailbox to I-END
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            // The name is taken from the mailbox field of the voicemail end through getValue.
            name = getValue(vmEnd.getMailbox()); 
         }
         else if ( rType != null && rType.equals(5) )
         {
            serviceType = ViewsProp.getString("InfoVoicemailState.6");
            // Call to mailbox to R-END
            vmEnd = ca.getREnd();
            otherEnd = ca.getIEnd();
            name = getValue(vmEnd.getMailbox()); 
         }
         else if ( iType != null && iType.equals(4) )
         {
            // Type 4 on the I-end selects the entry-point service, and the name comes from the
            // end's entry-point field.
            serviceType = ViewsProp.getString("InfoVoicemailState.8");
            // Call to entry point at I-END
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            name = getValue(vmEnd.getVmEntryPoint()); 
         }
         else if ( rType != null && rType.equals(4) )
         {
            // R-end counterpart of the entry-point case. It is reached only when the I-end type is
            // not 4.
            serviceType = ViewsProp.getString("InfoVoicemailState.8");
            // Call to entry point at R-END 
            vmEnd = ca.getREnd();
            otherEnd = ca.getIEnd();
            name = getValue(vmEnd.getVmEntryPoint()); 
         }
         else if ( iType != null && iType.equals(10) )
         {
            // Type 10 on the I-end selects the application service, and the name comes from the
            // end's AA name field.
            serviceType = ViewsProp.getString("InfoVoicemailState.10");
            // Call to application at I-END
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            name = getValue(vmEnd.getAAName()); 
         }
         else if ( rType != null && rType.equals(10) )
         {
            // R-end counterpart of the application case, with the same label and name source.
            serviceType = ViewsProp.getString("InfoVoicemailState.10");
            // Call to application at R-END
            vmEnd = ca.getREnd();
            otherEnd = ca.getIEnd();
            name = getValue(vmEnd.getAAName()); 
         }
         else if ( iType != null && iType.equals(1) &&  isCallEndSMTrunk(ca.getIEnd()) && !forceREnd)
         {
            // SIP call from I-END 
            vmEnd = ca.getIEnd();
            otherEnd = ca.getREnd();
            // Type 1 on the I-end counts only when isCallEndSMTrunk confirms its trunk and
            // forceREnd is false. In every other case evaluation falls through to the R-end test
            // below.
            serviceType = ViewsProp.getString("InfoVoicemailState.7");
            // Use SW for translation of trunk number to SIP uri
            CallEnd.TrunkEntry te = (CallEnd.TrunkEntry)vmEnd.getTrunks().values().iterator().next();
            // Only the first entry of the end's trunk map is used. Its switch builds the display
            // name from that entry's trunk channel and URI group.
            name = te.getSw().getTrunkDisplayName(te.getTrunkChannel(), te.getUriGroup());        
         }
         else if ( rType != null && (rType.equals(1) && isCallEndSMTrunk(ca.getREnd()) || rType.equals(8) ))
         {
            // Call to mailbox or SIP call from R-END
            vmEnd = ca.getREnd();
            // The R-end test accepts type 1 on a trunk confirmed by isCallEndSMTrunk, or type 8
            // with no trunk check at all, because && binds tighter than ||.
            otherEnd = ca.getIEnd();
            // When the R-end has a mailbox, it is labelled as a mailbox call even though it
            // arrived through this branch. Otherwise the trunk display name is used.
            if  (vmEnd.getMailbox() != null)
            {
               serviceType = ViewsProp.getString("InfoVoicemailState.6");
               name = getValue(vmEnd.getMailbox()); 
            }
            else
            {
               serviceType = ViewsProp.getString("InfoVoicemailState.7");
               // Use SW for translation of trunk number to SIP uri
               CallEnd.TrunkEntry te = (CallEnd.TrunkEntry)vmEnd.getTrunks().values().iterator().next();
               // Same first-trunk-entry lookup as in the I-end SIP branch.
               name = te.getSw().getTrunkDisplayName(te.getTrunkChannel(), te.getUriGroup());        
            }
         }
      }
      /**
       * Returns true only when the end's first trunk entry resolves, through getSubIdentifier(0,
       * 2) of its trunk channel, to a PortGroup whose VoIP group has IP group type 9. A null end,
       * a null trunk map, or any missing link in the port group, VoIP group and type chain gives
       * false.
       */
      static boolean isCallEndSMTrunk( CallEnd end )
      {
         if ( end != null && end.getTrunks() != null )
         {
            CallEnd.TrunkEntry te = (CallEnd.TrunkEntry)end.getTrunks().values().iterator().next();
            PortGroup pg = (PortGroup)te.getSw().getReferencedObject(
              te.getTrunkChannel().getSubIdentifier(0, 2));
            if ( pg != null && pg.getVoipGroup() != null && pg.getVoipGroup().getIpGroupType() != null && pg.getVoipGroup().getIpGroupType().equals(9) )
            {
               return true;
            }
         }
         return false;
      }
      /**
       * Returns the announcement's text, with a labelled announcement number appended when one
       * exists. A number without an announcement is ignored and the result stays null. Example:
       * announcement "A" and number 3 give "A, <label> 3", where the label is the resource string.
       */
      private static String getAnnouncementName(CallEnd ce)
      {
         String name = null;
         if (ce.getVmAnnouncement() != null)
         {
            name = ce.getVmAnnouncement().toString();
         }
         if ( ce.getAnnouncementNumber() != null && name != null )
         {
            name = new StringBuffer(name).append(", ")
               .append(ViewsProp.getString("InfoVoicemailState.44")).append(" ")
               .append(ce.getAnnouncementNumber()).toString();
         }
         return name;
      }
      /**
       * Name chosen by the constructor branch that matched. It is null for a null call or an
       * unmatched call.
       */
      public String getName()
      {
         return name;
      }
      /**
       * The non-voicemail end of the port call, set together with vmEnd by every branch that
       * matched.
       */
      public CallEnd getOtherEnd()
      {
         return otherEnd;
      }
      public String getServiceType()
      {
         return serviceType;
      }
      public CallEnd getVmEnd()
      {
         return vmEnd;
      }
      public boolean isRecording()
      {
         return recording;
      }
   }
   
   private JLabel jTitleLabel = null;
   private JLabel jVMTypeText = null;
   private JLabel jVMTypeValue = null;
   private JLabel jLicensesText = null;
   private JPanel jLicensesPanel = null;
   private JTable jLicensesTable = null;
   private JLabel jNumVMPortsText = null;
   private JLabel jNumVMPortsValue = null;
   private JLabel jNumVMPortsInUseText = null;
   private JLabel jNumVMPortsInUseValue = null;
   /**
    * Chart of active voicemail ports against installed channels. refresh hides it when no channels
    * are installed.
    */
   private UsageChart portUsageChart = null;
   private JLabel jLastDateVMPortsAllUsedText = null;
   private JLabel jLastDateVMPortsAllUsedValue = null;
   private JLabel jPortsText = null;
   private JScrollPane jPortsScrollPane = null;
   private SSATable jPortsTable = null;
   private JLabel jVMStaticLabel = null;
   private JLabel jVMStaticValue = null;
   private JLabel jVMDynamicLabel = null;
   private JLabel jVMDynamicValue = null;
   private JLabel jServerStatusText = null;
   private JLabel jServerStatusValue = null;
   private JPanel jLinesPanel = null;
   private JTable jLinesTable = null;
   private JLabel jMemoryFreeLabel = null;
   private JLabel jMemoryFreeValue = null;
   private JLabel jMemoryUsedLabel = null;
   private JLabel jMemoryUsedValue = null;
   private JLabel jCPUUtilizationLabel = null;
   private JLabel jCPUUtilizationValue = null;
   /**
    * Chart of used memory against free plus used memory. refresh hides it when the total is zero.
    */
   private UsageChart memoryUsageChart = null;
   private JLabel jMediaManagerText = null;
   private JLabel jMediaManagerValue = null;
   private JLabel jRecordingStorageText = null;
   private JLabel jRecordingStorageValue = null;

   /**
    * Integer pattern with a localized NaN symbol. It is static, so every new panel's constructor
    * replaces the instance shared by all panels.
    */
   static NumberFormat availableInstancesFormat = null;
   /**
    * Column positions of the licences table. They must match the order of columnNamesLicensesTable
    * and of the width array in initTables.
    */
   private static final int LICENSE_NAME = 0;
   private static final int AVAILABLE_INSTANCES = 1;
   private static final int LICENSES_IN_USE = 2;
   private String[] columnNamesLicensesTable = new String[] { 
      ViewsProp.getString("InfoLicenses.0"), 
      ViewsProp.getString("InfoLicenses.1"),
      ViewsProp.getString("InfoLicenses.2")
   };
   private SSATableModel licensesModel = new VoicemailLicensesTableModel(this, columnNamesLicensesTable, true);

   /**
    * Column positions of the MWI lines table, in the same order as columnNamesLinesTable.
    */
   private static final int LINE_ID = 0;
   private static final int LINE_STATE = 1;
   private static final int LINE_MWI_STATUS = 2;
   
   private String[] columnNamesLinesTable = new String[] {
      ViewsProp.getString("InfoVoicemailState.61"),
      ViewsProp.getString("InfoVoicemailState.62"),
      ViewsProp.getString("InfoVoicemailState.63")
   };
   /**
    * Model for the MWI lines table. It is filled by refresh only when VoiceMailInfo carries an MWI
    * line map.
    */
   private SSATableModel linesModel = new VoicemailMWILinesTableModel(this, columnNamesLinesTable, true);
   /**
    * Column positions of the ports table. initTables relies on them for alignment, and the
    * seven-entry width array follows the same order.
    */
   private static final int CALL_REF = 0;
   private static final int SERVICE_TYPE = 1;
   private static final int NAME = 2;
   private static final int CALL_STATE = 3;
   private static final int TIME_IN_STATE = 4;
   private static final int DIRECTION = 5;
   private static final int OTHER_PARTY_ON_CALL = 6;

   private String[] columnNamesPortsTable = new String[] {
      ViewsProp.getString("InfoVoicemailState.15"),
      ViewsProp.getString("InfoVoicemailState.16"),
      ViewsProp.getString("InfoVoicemailState.17"),
      ViewsProp.getString("InfoVoicemailState.18"),
      ViewsProp.getString("InfoVoicemailState.19"),
      ViewsProp.getString("InfoVoicemailState.20"),
      ViewsProp.getString("InfoVoicemailState.21")
   };
   /**
    * Model for the active ports table. It is the only model that actionPause and actionResume put
    * into pause mode.
    */
   private SSATableModel portsModel = new VoicemailPortsTableModel(this, columnNamesPortsTable, true);
   /**
    * Watches the Switch only for changes in its up time. When the time changes, just the
    * time-in-state column is recomputed instead of running a full refresh. switchTime starts as
    * null, so the first event always triggers a column refresh.
    */
   private DataObjectListener switchListener = new DataObjectListener()
   {
      public void dataUpdated(DataObjectEvent evt)
      {
         Switch sw = InfoVoicemailState.this.mainPane.getSession().getSw();
         // check if switch time has changed
         SwitchTime 
            newTime = sw.getSwitchUpTime();
         // Comparing against the stored time avoids redrawing the column on switch events that
         // leave the up time unchanged.
         if ( newTime.equals(switchTime) == false )
         {
            switchTime = newTime;
            portsModel.refreshColumn(TIME_IN_STATE);
         }
      }

      // Returns false, in contrast to the panel's own updateChilds, which returns true.
      public boolean updateChilds()
      {
         return false;
      }
   };
   // Constructor
   public InfoVoicemailState(Hashtable params)
   {
      // The superclass constructor must run first, because mainPane is read right after it to
      // build the MonitorHelper.
      super(params);
      // A fresh symbol set is used so that only the NaN text changes. Values that are NaN then
      // print as the localized resource text instead of the default symbol.
      DecimalFormatSymbols symbols = new DecimalFormatSymbols();
      symbols.setNaN(ViewsProp.getString("InfoLicenses.15"));
      availableInstancesFormat = new DecimalFormat("#0", symbols);       
      // initialize must come before initTables, because the lazy getters it calls create
      // jLicensesTable, jPortsTable and jLinesTable.
      initialize();
      monitorHelper = new MonitorHelper(mainPane.getSession());
      initTables();
      // Registers the context-sensitive help ID so that help invoked on this panel opens the
      // voicemail topic.
      CSH.setHelpIDString(this, "voicemail");      
   }

   /**
    * Sets some necessary table attributes.
    */
   private void initTables()
   {
      // Wraps each of the three models in a TableSorter bound to its table header, which gives
      // click-to-sort columns. It also tells each model which table shows it, then sets alignment
      // and widths. Any exception is logged and ends the setup early, so the tables that follow
      // are left without models.
      try
      {
         // set the table sorter and load licenses
         TableSorter sorter = new TableSorter(licensesModel);
         jLicensesTable.setModel(sorter);
         sorter.setTableHeader(jLicensesTable.getTableHeader());
         licensesModel.setShowingTable(jLicensesTable);

         // set the alignment
         int[] cols = {LICENSE_NAME, AVAILABLE_INSTANCES, LICENSES_IN_USE};
         // All three licence columns get their own centered renderer, so the name column is
         // centered too.
         for ( int c = 0; c< cols.length; c++ )
         {
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
            jLicensesTable.getColumnModel().getColumn(cols[c]).setCellRenderer(renderer);
         }
         // set the special column widths
         int[] colWidth1 = {150,70,70};
         // Width values are applied in column order, which makes the licence name column the
         // widest at 150.
         for (int c=0; c<colWidth1.length; c++)
         {
            jLicensesTable.getColumnModel().getColumn(c).setPreferredWidth(colWidth1[c]);
         }
         // set the table sorter for the vm ports
         sorter = new TableSorter(portsModel);
         jPortsTable.setModel(sorter);
         sorter.setTableHeader(jPortsTable.getTableHeader());
         portsModel.setShowingTable(jPortsTable);        
         // set the alignment
         int[] cols2 = {CALL_REF, SERVICE_TYPE, NAME, CALL_STATE, 
                        TIME_IN_STATE, DIRECTION};
         // Every ports column except the last is centered. The other-party column gets a
         // MultiLineCellRenderer instead, so multi-line text shows in full.
         for ( int c = 0; c< cols2.length; c++ )
         {
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
            jPortsTable.getColumnModel().getColumn(cols2[c]).setCellRenderer(renderer);            
         }         
         jPortsTable.getColumnModel().getColumn(OTHER_PARTY_ON_CALL).setCellRenderer(new MultiLineCellRenderer());
         // Seven widths for seven columns. Adding a ports column requires a matching width here,
         // otherwise the loop leaves it at the default width.
         int[] colWidth = {70,100,100,100,70,70,100};
         for (int c=0; c<colWidth.length; c++)
         {
            jPortsTable.getColumnModel().getColumn(c).setPreferredWidth(colWidth[c]);
         }
         // set the table sorter for the lines table
         sorter = new TableSorter(linesModel);
         jLinesTable.setModel(sorter);
         sorter.setTableHeader(jLinesTable.getTableHeader());
         linesModel.setShowingTable(jLinesTable);        
         // set the alignment
         int[] cols3 = {LINE_STATE, LINE_MWI_STATUS};
         // Only the state and MWI status columns are centered, so the line identifier keeps the
         // default alignment.
         for ( int c = 0; c< cols3.length; c++ )
         {
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
            jLinesTable.getColumnModel().getColumn(cols3[c]).setCellRenderer(renderer);            
         }         
         // Line widths are applied in column order, which makes the line identifier column the
         // widest.
         int[] colWidth3 = {150,70,70};
         for (int c=0; c<colWidth3.length; c++)
         {
            jLinesTable.getColumnModel().getColumn(c).setPreferredWidth(colWidth3[c]);
         }
         }
         catch (Exception e)
         {
            logger.warning( e.toString() );
            logger.throwing(getClass().getName(), "initTables", e);
         }
   }
   /**
    * Lays the panel out as a three-column GridBagLayout. The rows are: 0 title, 1 type, 2 server
    * status, 3 media manager, 4 recording storage, 5 and 6 memory with its chart in column 2, 7
    * CPU, 8 and 9 storage slots, 10 and 11 licences, 13 and 14 port counts with the port chart, 15
    * last all-used date, 16 ports label, 17 ports table and 18 lines table. Row 12 holds nothing.
    */
   private void initialize()
   {
      try
      {
         java.awt.GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
         // The lines panel shares the bottom area with the ports scroll pane. Both have weighty
         // 1.0, and refresh shows only one of them at a time.
         gridBagConstraints18.fill = java.awt.GridBagConstraints.BOTH;
         gridBagConstraints18.gridy = 18;
         gridBagConstraints18.weightx = 1.0;
         gridBagConstraints18.weighty = 1.0;
         gridBagConstraints18.gridwidth = 3;
         gridBagConstraints18.gridx = 0;
         java.awt.GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
         gridBagConstraints25.gridx = 1;
         gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints25.ipadx = 10;
         gridBagConstraints25.ipady = 10;
         gridBagConstraints25.gridy = 7;
         jCPUUtilizationValue = new JLabel();
         jCPUUtilizationValue.setName("jCPUUtilizationValue");
         java.awt.GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
         gridBagConstraints26.gridx = 0;
         gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints26.ipadx = 10;
         gridBagConstraints26.ipady = 5;
         gridBagConstraints26.gridy = 7;
         jCPUUtilizationLabel = new JLabel();
         jCPUUtilizationLabel.setText(ViewsProp.getString("InfoVoicemailState.70"));
         jCPUUtilizationLabel.setName("jCPUUtilizationLabel");
         java.awt.GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
         gridBagConstraints23.gridx = 1;
         gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints23.ipadx = 10;
         gridBagConstraints23.ipady = 5;
         gridBagConstraints23.gridy = 6;
         jMemoryUsedValue = new JLabel();
         jMemoryUsedValue.setName("jMemoryUsedValue");
         java.awt.GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
         gridBagConstraints24.gridx = 0;
         gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints24.ipadx = 10;
         gridBagConstraints24.ipady = 5;
         gridBagConstraints24.gridy = 6;
         jMemoryUsedLabel = new JLabel();
         jMemoryUsedLabel.setText(ViewsProp.getString("InfoVoicemailState.69"));
         jMemoryUsedLabel.setName("jMemoryUsedLabel");
         java.awt.GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
         gridBagConstraints33.gridx = 1;
         gridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints33.ipadx = 10;
         gridBagConstraints33.ipady = 5;
         gridBagConstraints33.gridy = 5;
         jMemoryFreeValue = new JLabel();
         jMemoryFreeValue.setName("jMemoryFreeValue");
         java.awt.GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
         gridBagConstraints34.gridx = 0;
         gridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints34.ipadx = 10;
         gridBagConstraints34.ipady = 5;
         gridBagConstraints34.gridy = 5;
         jMemoryFreeLabel = new JLabel();
         jMemoryFreeLabel.setText(ViewsProp.getString("InfoVoicemailState.68"));
         jMemoryFreeLabel.setName("jMemoryFreeLabel");
         java.awt.GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
         // The memory chart sits in column 2, spans rows 5 and 6 beside the free and used memory
         // values, and has a 20-pixel left inset.
         gridBagConstraints35.fill = java.awt.GridBagConstraints.BOTH;
         gridBagConstraints35.gridx = 2;
         gridBagConstraints35.ipadx = 10;
         gridBagConstraints35.ipady = 5;
         gridBagConstraints35.gridheight = 2;
         gridBagConstraints35.anchor = java.awt.GridBagConstraints.NORTHWEST;
         gridBagConstraints35.insets = new Insets(0, 20, 0, 0);
         gridBagConstraints35.gridy = 5;
         java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
         gridBagConstraints5.gridx = 1;
         gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints5.gridwidth = 2;
         gridBagConstraints5.ipadx = 10;
         gridBagConstraints5.gridy = 9;
         jVMDynamicValue = new JLabel();
         // Placeholder text that refresh replaces with the dynamic slot when showStorage holds and
         // a slot is present.
         jVMDynamicValue.setText("JLabel");
         java.awt.GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
         gridBagConstraints32.gridx = 0;
         gridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints32.ipadx = 10;
         gridBagConstraints32.ipady = 5;
         gridBagConstraints32.gridy = 9;
         jVMDynamicLabel = new JLabel();
         jVMDynamicLabel.setText(ViewsProp.getString("InfoVoicemailState.51"));
         java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
         gridBagConstraints22.gridx = 1;
         gridBagConstraints22.gridwidth = 2;
         gridBagConstraints22.ipadx = 10;
         gridBagConstraints22.ipady = 5;
         gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints22.gridy = 8;
         jVMStaticValue = new JLabel();
         // Placeholder text that refresh replaces with the static slot under the same conditions.
         jVMStaticValue.setText("JLabel");
         java.awt.GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
         gridBagConstraints12.gridx = 0;
         gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints12.ipadx = 10;
         gridBagConstraints12.ipady = 5;
         gridBagConstraints12.gridy = 8;
         jVMStaticLabel = new JLabel();
         jVMStaticLabel.setText(ViewsProp.getString("InfoVoicemailState.50"));
         java.awt.GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
         // The port usage chart spans rows 13 and 14, beside the installed and in-use port counts.
         gridBagConstraints13.fill = java.awt.GridBagConstraints.BOTH;
         gridBagConstraints13.gridx = 2;
         gridBagConstraints13.ipadx = 10;
         gridBagConstraints13.ipady = 5;
         gridBagConstraints13.gridheight = 2;
         gridBagConstraints13.anchor = java.awt.GridBagConstraints.NORTHWEST;
         gridBagConstraints13.insets = new Insets(0, 20, 0, 0);
         gridBagConstraints13.gridy = 13;
         java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
         gridBagConstraints21.gridx = 0;
         gridBagConstraints21.ipadx = 10;
         gridBagConstraints21.ipady = 5;
         gridBagConstraints21.insets = new Insets(10, 0, 0, 0);
         gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints21.gridwidth = 3;
         gridBagConstraints21.gridy = 16;
         jPortsText = new JLabel();
         jPortsText.setName("jPortsText");
         jPortsText.setText(ViewsProp.getString("InfoVoicemailState.28"));
         // The licences panel spans all three columns on row 11 and fills horizontally. Its bottom
         // inset of 10 separates it from the port counts.
         java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
         gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints4.gridy = 11;
         gridBagConstraints4.weightx = 1.0;
         gridBagConstraints4.gridwidth = 3;
         gridBagConstraints4.gridx = 0;
         gridBagConstraints4.insets = new java.awt.Insets(0, 0, 10, 0);
         gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
         // The ports scroll pane fills row 17 in both directions, so it takes the spare vertical
         // space when visible.
         java.awt.GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
         gridBagConstraints17.fill = java.awt.GridBagConstraints.BOTH;
         gridBagConstraints17.gridy = 17;
         gridBagConstraints17.weightx = 1.0;
         gridBagConstraints17.weighty = 1.0;
         gridBagConstraints17.gridwidth = 3;
         gridBagConstraints17.gridx = 0;
         java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
         gridBagConstraints11.gridx = 1;
         gridBagConstraints11.ipadx = 10;
         gridBagConstraints11.ipady = 5;
         gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints11.gridy = 15;
         jLastDateVMPortsAllUsedValue = new JLabel();
         jLastDateVMPortsAllUsedValue.setName("jLastDateVMPortsAllUsedValue");
         java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
         gridBagConstraints10.gridx = 0;
         gridBagConstraints10.ipadx = 10;
         gridBagConstraints10.ipady = 5;
         gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints10.gridy = 15;
         jLastDateVMPortsAllUsedText = new JLabel();
         jLastDateVMPortsAllUsedText.setName("jLastDateVMPortsAllUsedText");
         jLastDateVMPortsAllUsedText.setText(ViewsProp.getString("InfoVoicemailState.30"));
         java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
         gridBagConstraints6.gridx = 1;
         gridBagConstraints6.ipadx = 10;
         gridBagConstraints6.ipady = 5;
         gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints6.gridy = 14;
         jNumVMPortsInUseValue = new JLabel();
         jNumVMPortsInUseValue.setName("jNumVMPortsInUseValue");
         java.awt.GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
         gridBagConstraints51.gridx = 0;
         gridBagConstraints51.ipadx = 10;
         gridBagConstraints51.ipady = 5;
         gridBagConstraints51.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints51.gridy = 14;
         jNumVMPortsInUseText = new JLabel();
         jNumVMPortsInUseText.setName("jNumVMPortsInUseText");
         jNumVMPortsInUseText.setText(ViewsProp.getString("InfoVoicemailState.31"));
         java.awt.GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
         gridBagConstraints41.gridx = 1;
         gridBagConstraints41.ipadx = 10;
         gridBagConstraints41.ipady = 5;
         gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints41.gridy = 13;
         jNumVMPortsValue = new JLabel();
         jNumVMPortsValue.setName("jNumVMPortsValue");
         java.awt.GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
         gridBagConstraints31.gridx = 0;
         gridBagConstraints31.ipadx = 10;
         gridBagConstraints31.ipady = 5;
         gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints31.gridy = 13;
         jNumVMPortsText = new JLabel();
         jNumVMPortsText.setName("jNumVMPortsText");
         jNumVMPortsText.setText(ViewsProp.getString("InfoVoicemailState.32"));
         java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
         gridBagConstraints3.gridx = 0;
         gridBagConstraints3.ipadx = 10;
         gridBagConstraints3.ipady = 5;
         gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
         gridBagConstraints3.insets = new java.awt.Insets(10, 0, 0, 0);
         gridBagConstraints3.gridwidth = 3;
         gridBagConstraints3.gridy = 10;
         jLicensesText = new JLabel();
         jLicensesText.setName("jLicensesText");
         jLicensesText.setText(ViewsProp.getString("InfoVoicemailState.33"));
         java.awt.GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
         gridBagConstraints19.gridx = 1;
         gridBagConstraints19.ipadx = 10;
         gridBagConstraints19.ipady = 5;
         gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints19.insets = new java.awt.Insets(0, 0, 0, 0);
         gridBagConstraints19.gridwidth = 2;
         gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints19.gridy = 4;
         jRecordingStorageValue = new JLabel();
         jRecordingStorageValue.setName("jRecordingStorageValue");
         java.awt.GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
         gridBagConstraints16.gridx = 0;
         gridBagConstraints16.ipadx = 10;
         gridBagConstraints16.ipady = 5;
         gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints16.gridy = 4;
         jRecordingStorageText = new JLabel();
         jRecordingStorageText.setName("jRecordingStorageText");
         jRecordingStorageText.setText(ViewsProp.getString("InfoVoicemailState.72"));
         java.awt.GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
         gridBagConstraints15.gridx = 1;
         gridBagConstraints15.ipadx = 10;
         gridBagConstraints15.ipady = 5;
         gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints15.insets = new java.awt.Insets(0, 0, 0, 0);
         gridBagConstraints15.gridwidth = 2;
         gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints15.gridy = 3;
         jMediaManagerValue = new JLabel();
         jMediaManagerValue.setName("jMediaManagerValue");
         java.awt.GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
         gridBagConstraints14.gridx = 0;
         gridBagConstraints14.ipadx = 10;
         gridBagConstraints14.ipady = 5;
         gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints14.gridy = 3;
         jMediaManagerText = new JLabel();
         jMediaManagerText.setName("jMediaManagerText");
         jMediaManagerText.setText(ViewsProp.getString("InfoVoicemailState.71"));
         java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
         gridBagConstraints8.gridx = 1;
         gridBagConstraints8.ipadx = 10;
         gridBagConstraints8.ipady = 5;
         gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints8.insets = new java.awt.Insets(0, 0, 0, 0);
         gridBagConstraints8.gridwidth = 2;
         gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints8.gridy = 2;
         jServerStatusValue = new JLabel();
         jServerStatusValue.setName("jServerStatusValue");
         java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
         gridBagConstraints7.gridx = 0;
         gridBagConstraints7.ipadx = 10;
         gridBagConstraints7.ipady = 5;
         gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints7.gridy = 2;
         jServerStatusText = new JLabel();
         jServerStatusText.setName("jServerStatusText");
         jServerStatusText.setText(ViewsProp.getString("InfoVoicemailState.53"));
         java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
         gridBagConstraints2.gridx = 1;
         gridBagConstraints2.ipadx = 10;
         gridBagConstraints2.ipady = 5;
         gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints2.insets = new java.awt.Insets(0, 0, 0, 0);
         gridBagConstraints2.gridwidth = 2;
         gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints2.gridy = 1;
         jVMTypeValue = new JLabel();
         jVMTypeValue.setName("jVMTypeValue");
         java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
         gridBagConstraints1.gridx = 0;
         gridBagConstraints1.ipadx = 10;
         gridBagConstraints1.ipady = 5;
         gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
         gridBagConstraints1.gridy = 1;
         jVMTypeText = new JLabel();
         jVMTypeText.setName("jVMTypeText");
         jVMTypeText.setText(ViewsProp.getString("InfoVoicemailState.34"));
         java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.gridx = 0;
         gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.ipady = 10;
         gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
         // This second weightx assignment overrides the 1.0 set above, so the title row ends with
         // weightx 0.
         gridBagConstraints.weightx = 0.0D;
         gridBagConstraints.ipadx = 10;
         gridBagConstraints.gridwidth = 3;
         gridBagConstraints.gridy = 0;
         jTitleLabel = new JLabel();
         jTitleLabel.setName("jTitleLabel");
         // The title text is the same localized string that getTitle returns.
         jTitleLabel.setText(this.getTitle());
         jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
         jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
         jTitleLabel.setFont(new Font("Dialog", Font.BOLD, 12));
         // The layout is installed before any add call, so each component's constraints are
         // registered with the GridBagLayout.
         this.setLayout(new GridBagLayout());
         this.setPreferredSize(new Dimension(452,300));
         // Placement comes from each component's constraints, not from the order of the add calls.
         this.add(jTitleLabel, gridBagConstraints);
         this.add(jVMTypeText, gridBagConstraints1);
         this.add(jVMTypeValue, gridBagConstraints2);
         this.add(jServerStatusText, gridBagConstraints7);
         this.add(jServerStatusValue, gridBagConstraints8);
         this.add(jMediaManagerText, gridBagConstraints14);
         this.add(jMediaManagerValue, gridBagConstraints15);
         this.add(jRecordingStorageText, gridBagConstraints16);
         this.add(jRecordingStorageValue, gridBagConstraints19);
         this.add(jLicensesText, gridBagConstraints3);
         // The lazy getter creates both the panel and jLicensesTable here, which initTables later
         // depends on.
         this.add(getJLicensesPanel(), gridBagConstraints4);
         this.add(jNumVMPortsValue, gridBagConstraints41);
         this.add(jNumVMPortsInUseValue, gridBagConstraints6);
         this.add(jNumVMPortsText, gridBagConstraints31);
         this.add(jNumVMPortsInUseText, gridBagConstraints51);
         this.add(getPortUsageChart(), gridBagConstraints13);
         this.add(jLastDateVMPortsAllUsedText, gridBagConstraints10);
         this.add(jLastDateVMPortsAllUsedValue, gridBagConstraints11);
         this.add(jPortsText, gridBagConstraints21);
         // Creates the scroll pane and, through getJPortsTable, the ports table with its
         // listeners.
         this.add(getJPortsScrollPane(), gridBagConstraints17);
         this.add(jVMStaticLabel, gridBagConstraints12);
         this.add(jVMStaticValue, gridBagConstraints22);
         this.add(jVMDynamicLabel, gridBagConstraints32);
         this.add(jVMDynamicValue, gridBagConstraints5);
         this.add(jMemoryFreeLabel, gridBagConstraints34);
         this.add(jMemoryFreeValue, gridBagConstraints33);
         this.add(jMemoryUsedLabel, gridBagConstraints24);
         this.add(jMemoryUsedValue, gridBagConstraints23);
         this.add(getMemoryUsageChart(), gridBagConstraints35);
         this.add(jCPUUtilizationLabel, gridBagConstraints26);
         this.add(jCPUUtilizationValue, gridBagConstraints25);
         // Creates the lines panel and jLinesTable. refresh toggles this panel against the ports
         // scroll pane.
         this.add(getJLinesPanel(), gridBagConstraints18);
         
      }
      catch (Throwable e)
      {
         logger.warning( e.toString() );
         logger.throwing(getClass().getName(), "initializes", e);
      }
   }
   /**
    * Returns the information panel title.
    * @return The information panel title. 
    */
   public String getTitle()
   {
      // Localized title, also placed in jTitleLabel by initialize.
      return ViewsProp.getString("InfoVoicemailState.37");
   }
   
   /**
    * Loads the voicemail informations monitoring data.
    *
    */
   public void loadInitialData(boolean reload) throws SSACommException
   {
      // Discards any VoiceMailInfo held by the switch, then asks the session to monitor the fixed
      // identifier set, with the status progress bar showing progress. A failure while discarding
      // is logged at fine level and does not stop the load.
      logger.entering(getClass().getName(), "loadInitialData");
      // start monitoring the voicemailinfo dataobject
      Session session = mainPane.getSession();
      Switch sw = session.getSw();
      // clean old data
      try
      {
         sw.setVoiceMail(null);
      }
      catch (Exception e)
      {
         logger.fine("Error while deleting old objects: " + e.toString());
      }      
      // The same array is kept in monitorIds so that stopMonitoring and the error path below
      // release exactly these identifiers.
      monitorIds = new Identifier[] {
            new Identifier(new int[] { 16 }),
            new Identifier(new int[] { 14 }),
            new Identifier(new int[] { 6 }),
            new Identifier(new int[] { 16, 2, -1, 0 }),
            new Identifier(new int[] { 16, 11, -1, 0 }),
            new Identifier(new int[] { 16, 14 })
      };
      try
      {
         session.monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
      }
      catch (SSACommException e)
      {
         // Rolls back any monitoring that was partly set up, then rethrows so the caller sees the
         // communication error.
         session.stopMonitoringData(monitorIds);
         throw e;
      }
      
      logger.exiting(getClass().getName(), "loadInitialData");
   }
   /**
    * Adds this information panel as listener for the voicemail informations
    * data object.
    *
    */
   public void startDataObjectListeners()
   {
      // Registers this panel on VoiceMailInfo, on its usage info and on LicenceInfo, and registers
      // switchListener on the Switch. Objects that are null at call time are skipped and are not
      // registered later by this method. The system resource listener is added separately by
      // refresh.
      logger.entering(getClass().getName(), "startDataObjectListeners");
      Session session = mainPane.getSession();
      Switch sw = session.getSw();
      if (sw != null)
      {
         // voice mail info
         if (sw.getVoiceMail() != null)
         {
            // The usage info is registered separately, so memory and CPU updates also reach
            // dataUpdated.
            sw.getVoiceMail().addDataObjectListener(this);
            // submenu of voice mail info
            if (sw.getVoiceMail().getUsageInfo() != null)
               sw.getVoiceMail().getUsageInfo().addDataObjectListener(this);
            logger.finest("Listener for the VoiceMailInfo object added.");
         }
         // licences
         if (sw.getLicences() != null)
         {
            sw.getLicences().addDataObjectListener(this);
            logger.finest("Listener for the LicenseInfo object added.");
         }
         // The Switch gets the separate listener, so up-time ticks only refresh the time-in-state
         // column instead of the whole panel.
         sw.addDataObjectListener(switchListener);
         logger.finest("Listener for the Switch object added.");
      }
      logger.exiting(getClass().getName(), "startDataObjectListeners");
   }
   /**
    * Refresh the voicemail information panel.
    *
    */
   public void refresh()
   {
      // Rebuilds every widget from the current data objects. Most sections first hide their
      // widgets and then show only those whose data is present. Any exception, including one
      // caused by a missing VoiceMailInfo or a failed line monitor, is logged and ends the refresh
      // at that point.
      logger.entering(getClass().getName(), "refresh");
      try
      {
         Switch sw = mainPane.getSession().getSw();
         VoiceMailInfo vmi = sw.getVoiceMail();
         SystemInfo sys = sw.getSystemInfo();
         LicenceInfo lic = sw.getLicences();
         // voicemail type
         if (vmi.getVoiceMailType() != null)
         {
            jVMTypeValue.setText(vmi.getVoiceMailType().toLocalizedString());
         }
         else
         {
            // Fallback text when the voicemail type is unknown.
            jVMTypeValue.setText(ViewsProp.getString("InfoVoicemailState.38"));
         }
         // No license display for cloud operation
         if (sw.isCloudOperation())
         {
            // Licences are hidden in cloud operation. This refresh does not make them visible
            // again in the same call.
            jLicensesText.setVisible(false);
            getJLicensesPanel().setVisible(false);
         }
         // server status
         jServerStatusText.setVisible(false);
         jServerStatusValue.setVisible(false);
         if( vmi.getServerStatus() != null )
         {
            jServerStatusText.setVisible(true);
            jServerStatusValue.setVisible(true);
            jServerStatusValue.setText(vmi.getServerStatus().toLocalizedString());
            if (vmi.getEVMCommand() != null)
            {
               jServerStatusText.setText(ViewsProp.getString("InfoVoicemailState.67"));
            }
         }
         // Media Manager status  / Storage status
         jMediaManagerText.setVisible(false);
         jMediaManagerValue.setVisible(false);
         if (vmi.getMediaManagerStatus() != null)
         {
            jMediaManagerText.setVisible(true);
            jMediaManagerValue.setVisible(true);
            jMediaManagerValue.setText(vmi.getMediaManagerStatus().toLocalizedString());
         }    
         jRecordingStorageText.setVisible(false);
         jRecordingStorageValue.setVisible(false);
         if (vmi.getVRLStorageStatus() != null)
         {
            jRecordingStorageText.setVisible(true);
            jRecordingStorageValue.setVisible(true);
            jRecordingStorageValue.setText(vmi.getVRLStorageStatus().toLocalizedString());
         }          
         // static and dynamic storage
         boolean 
            showStorage =  sw.isSAMBAV2Hardware() && vmi.getVoiceMailType() != null && 
               (vmi.getVoiceMailType().equals(1)
                     || vmi.getVoiceMailType().equals(12)); 
         jVMStaticLabel.setVisible(showStorage);
         jVMStaticValue.setVisible(showStorage);
         jVMDynamicLabel.setVisible(showStorage);
         jVMDynamicValue.setVisible(showStorage);
         if (showStorage)
         {
            // A slot's text is written only when it exists. Otherwise the label keeps its previous
            // text.
            if( sys.getStaticEmbeddedVoiceMailSlot() != null )
               jVMStaticValue.setText(sys.getStaticEmbeddedVoiceMailSlot().getSlot().toLocalizedString());
            if( sys.getDynamicEmbeddedVoiceMailSlot() != null )
               jVMDynamicValue.setText(sys.getDynamicEmbeddedVoiceMailSlot().getSlot().toLocalizedString());
         }
         // memory
         jMemoryFreeLabel.setVisible(false);
         jMemoryFreeValue.setVisible(false);
         jMemoryUsedLabel.setVisible(false);
         jMemoryUsedValue.setVisible(false);
         memoryUsageChart.setVisible(false);
         jCPUUtilizationLabel.setVisible(false);
         jCPUUtilizationValue.setVisible(false);
         if ( vmi.getUsageInfo() != null )
         {
            // A missing free or used value counts as 0 in the total. Example: free 300 and used
            // 700 give a chart with maximum 1000 and used 700. With only used 700 reported, the
            // maximum is 700 and the chart shows full.
            int usedMemory = 0;
            int freeMemory = 0;
            int memory = 0;
            if ( vmi.getUsageInfo().getMemoryFree() != null )
            {
               freeMemory = vmi.getUsageInfo().getMemoryFree().getIntValue();
               jMemoryFreeLabel.setVisible(true);
               jMemoryFreeValue.setVisible(true);
               jMemoryFreeValue.setText(vmi.getUsageInfo().getMemoryFreeFormatted());
            }
            if ( vmi.getUsageInfo().getMemoryUsed() != null )
            {
               usedMemory = vmi.getUsageInfo().getMemoryUsed().getIntValue();
               jMemoryUsedLabel.setVisible(true);
               jMemoryUsedValue.setVisible(true);
               jMemoryUsedValue.setText(vmi.getUsageInfo().getMemoryUsedFormatted());
            }
            // Calculate the total memory we have
            memory = freeMemory + usedMemory;
            // Display the Usage Chart
            if ( memory > 0 )
            {
               memoryUsageChart.setMaxValue(memory);
               memoryUsageChart.setUsedValue(usedMemory);
               memoryUsageChart.setVisible(true);
            }
            else
            {
               memoryUsageChart.setVisible(false);
            }
            // CPU Utilization
            if ( vmi.getUsageInfo().getCpuUtilizationFormatted() != null )
            {
               jCPUUtilizationLabel.setVisible(true);
               jCPUUtilizationValue.setVisible(true);
               jCPUUtilizationValue.setText(vmi.getUsageInfo().getCpuUtilizationFormatted().toString());
            }
         }
         // Voicemail type 11 hides the whole licence and port section. canCallDetails also refuses
         // call details for this type.
         if ( vmi.getVoiceMailType() !=  null && 
               vmi.getVoiceMailType().equals(11) )
         {
            jLicensesText.setVisible(false);
            jLicensesPanel.setVisible(false);
            jNumVMPortsText.setVisible(false);
            jNumVMPortsValue.setVisible(false);
            jNumVMPortsInUseText.setVisible(false);
            jNumVMPortsInUseValue.setVisible(false);
            portUsageChart.setVisible(false);
            jLastDateVMPortsAllUsedText.setVisible(false);
            jLastDateVMPortsAllUsedValue.setVisible(false);
         }
         else
         {         
            //License info
            licensesModel.invalidateAll();
            licensesModel.updateData(this.getLicensesData(lic));
            int vmPortsSystem = 0;
            int usedVMPorts = 0;
            if ( sys != null && sys.getSystemResources() != null )
            {
               // The voicemail system resource is looked up under index 3 and stored in vmRes, so
               // that stopDataObjectListeners can remove the listener added here. When SystemInfo
               // or its resource list is null, vmRes keeps its earlier value.
               vmRes = sys.getSystemResources().getSystemResource(3);
               if (vmRes != null)
               {
                  vmRes.addDataObjectListener(this);
                  if ( vmRes.getChannelsInstalled() != null ) 
                  {
                     vmPortsSystem = vmRes.getChannelsInstalled().getIntValue();
                  }
               }
            }
            if ( vmi != null && vmi.getActiveVoiceMailPorts() != null )
            {
               // The in-use count is the number of entries in the active port map. It is 0 when
               // the map is absent.
               usedVMPorts = vmi.getActiveVoiceMailPorts().size();
            }
            // VM ports
            jNumVMPortsValue.setText(new StringBuffer().append(vmPortsSystem).toString());
            jNumVMPortsInUseValue.setText(new StringBuffer().append(usedVMPorts).toString());
            // Display the Usage Chart
            if ( vmPortsSystem > 0 )
            {
               portUsageChart.setMaxValue(vmPortsSystem);
               portUsageChart.setUsedValue(usedVMPorts);
               portUsageChart.setVisible(true);
            }
            else
            {
               portUsageChart.setVisible(false);
            }
            // last date all ports used 
            String lastDate = "";
            // The last all-ports-used time is the switch start time plus the congestion alarm's
            // last-occurrence offset. Cloning keeps the switch's own start time from being changed
            // by add(). Any missing piece leaves the text empty.
            if (vmRes != null && vmRes.getCongestionAlarm() != null)
            {
               GenericAlarmInfo alarm = vmRes.getCongestionAlarm().getGenericInfo();
               if (alarm != null && alarm.getLastOccurrence() != null && 
                   sw.getStartTime() != null)
               {
                  AbsoluteTime time = (AbsoluteTime)sw.getStartTime().clone();
                  time.add(alarm.getLastOccurrence());
                  lastDate = time.toStringDateTime();
               }
            }
            jLastDateVMPortsAllUsedValue.setText(lastDate);            
         }
         // stop monitoring the previously monitored lines
         if (lineMonitorIds != null)
         {
            // Old line monitors are stopped before the new set is built, so lines that have left
            // the list stop being monitored.
            mainPane.getSession().stopMonitoringData(lineMonitorIds);
         }
        // checking that mwi lines or active ports are available to display
         if (vmi.getMWILines() != null)
         {
            // An MWI line map switches the bottom area from the ports table to the lines table,
            // and the ports heading is reused with the lines text.
            jPortsText.setText(ViewsProp.getString("InfoVoicemailState.60"));
            jPortsScrollPane.setVisible(false);
            jLinesPanel.setVisible(true);
            linesModel.invalidateAll();
            Collection lines = vmi.getMWILines().values();
            SortedDataObjectList lst = new SortedDataObjectList();
            Vector ids = new Vector();
            // Keys run from 0 to n-1 over lines that have a line identifier. Lines without one are
            // neither shown nor monitored.
            int ikey = 0;
            for (Iterator iter = lines.iterator(); iter.hasNext(); )
            {
               VoiceMailInfo.MWILine line = (VoiceMailInfo.MWILine)iter.next();
               if (line.getLine() != null)
               {
                  ids.add(line.getLine());
                  lst.put(ikey, line);
                  ikey++;
               }
            }
            // Monitoring starts only when at least one identifier was collected. Otherwise
            // lineMonitorIds keeps the array from the previous refresh.
            if ( ids.size() > 0 )
            {
               try
               {
                  lineMonitorIds = (Identifier[])ids.toArray(new Identifier[ids.size()]);
                  mainPane.getSession().monitorData(lineMonitorIds, mainPane.getStatusProgressBar(), 100);
               }
               catch (SSACommException e)
               {
                  // Undoes partial monitoring and rethrows. The outer catch then logs the error,
                  // and the lines model and button states are not updated in this refresh.
                  mainPane.getSession().stopMonitoringData(lineMonitorIds);
                  throw e;
               } 
            }
            linesModel.updateData(lst);
         }
         else
         {
            jPortsText.setText(ViewsProp.getString("InfoVoicemailState.28"));
            jPortsScrollPane.setVisible(true);
            jLinesPanel.setVisible(false);
            portsModel.invalidateAll();
            // refresh the active ports - if there are
            portsModel.updateData(vmi.getActiveVoiceMailPorts());
         }
         // Re-evaluates the toolbar and menu states, because the possible-checks such as
         // isActivateVoicemailServerPossible depend on the data just loaded.
         mainPane.handleButtonStateChanged();
      }
      catch (Exception e)
      {
         logger.warning( e.toString() );
         logger.throwing(getClass().getName(), "refresh", e);
      }
      logger.exiting(getClass().getName(), "refresh");
   }
   /**
    * stops the monitoring of data objects
    */
   public void stopMonitoring(String newNodeIdent)
   {
      // Releases, in order, the helper's monitors, the panel identifiers and the MWI line
      // identifiers. A communication error from one call skips the calls after it and is only
      // logged.
      logger.entering(getClass().getName(), "stopMonitoring");
      // remove all monitor ids for attached panels
      try
      {
         if (monitorHelper != null)
         {
            monitorHelper.removeAll();
         }
         // stop monitoring data for information panel
         if (monitorIds != null)
         {
            mainPane.getSession().stopMonitoringData(monitorIds);
         }
         if (lineMonitorIds != null)
         {
            mainPane.getSession().stopMonitoringData(lineMonitorIds);
         }
      }
      catch (SSACommException e)
      {
         logger.warning( e.getLocalizedMessage() );
         logger.throwing(getClass().getName(), "stopMonitoring", e);
      }
      logger.exiting(getClass().getName(), "stopMonitoring");
   }
   /**
    * Removes this information panel as listener for the voicemail informations
    * data object.
    *
    */
   public void stopDataObjectListeners(String newNodeIdent)
   {
      // Undoes startDataObjectListeners, removes the system resource listener that refresh added,
      // and stops data updates in the licences and ports models.
      logger.entering(getClass().getName(), "stopDataObjectListeners");
      Switch sw = mainPane.getSession().getSw();
      // Switch
      if (sw != null) 
      {
         sw.removeDataObjectListener(switchListener);
      }
      // voice mail info
      if (sw.getVoiceMail() != null)
      {
         sw.getVoiceMail().removeDataObjectListener(this);
         // submenu of voice mail info
         if (sw.getVoiceMail().getUsageInfo() != null)
            sw.getVoiceMail().getUsageInfo().removeDataObjectListener(this);
      }
      // licences
      if (sw.getLicences() != null)
      {
         sw.getLicences().removeDataObjectListener(this);
      }
      // system info
      if (vmRes != null)
      {
         vmRes.removeDataObjectListener(this);
      }
      // stop the models
      licensesModel.stopDataUpdates();
      portsModel.stopDataUpdates();
      logger.exiting(getClass().getName(), "stopDataObjectListeners");
   }
   /**
    * A single handler serves every object this panel listens to. In pause mode updates are
    * dropped, and actionResume catches up with a full refresh.
    */
   public void dataUpdated(DataObjectEvent e)
   {
      logger.entering(getClass().getName(), "dataUpdated");
      if (pauseMode == false)
      {
         refresh();
      }
      logger.exiting(getClass().getName(), "dataUpdated");
   }
   /**
    * Returns true, unlike switchListener, which returns false from the same method.
    */
   public boolean updateChilds()
   {
      return true;
   }  
   
   /**
    * Builds a "virtual" licence list that contains only values applicable
    * for the voice mail system.
    * @param lic The LicenseList to get the data from.
    * @return An InstalledLicenceList filled with the licenses to display.
    */
   private LicenceInfo.InstalledLicencesList getLicensesData(LicenceInfo lic)
   {
      // Builds a list parented to lic that holds only the voicemail-related licences, keyed by
      // licence index. Over SIP with interface version 16 or higher, only the first licence of
      // type 113 is kept and the loop stops there. Over SIP with an older interface, every licence
      // of type 45 or 88 is kept. Without SIP, ten fixed type codes qualify. Any exception is
      // logged, and the entries collected so far are returned.
      LicenceInfo.InstalledLicencesList list = new LicenceInfo.InstalledLicencesList();
      list.setParent(lic);
      try
      {
         Switch sw = mainPane.getSession().getSw();
         VoiceMailInfo vmi = sw.getVoiceMail();
         if (lic != null && lic.getInstalledLicences() != null)
         {
            LicenceInfo.InstalledLicence[] ilics = 
               (LicenceInfo.InstalledLicence[])lic.getInstalledLicences().values().toArray(new LicenceInfo.InstalledLicence[0]);
            for ( int i = 0; i < ilics.length; i++ )
            {
               if (ilics[i] != null && ilics[i].getType() != null)
               {
                  // VoiceMailInfo is read without a null check, so a missing object raises an
                  // exception here that ends the loop through the catch below.
                  if (vmi.isVoicemailOverSIP())
                  {
                     if (mainPane.getSession().getConnection().getInterfaceVersion() >= 16)
                     {
                        if (ilics[i].getType().equals(113))
                        {
                           // break ends the scan at the first type 113 licence, so at most one
                           // entry is returned in this mode.
                           list.put(ilics[i].getIndex(), ilics[i]);
                           break;
                        }
                     }
                     else if (ilics[i].getType().equals(45) || ilics[i].getType().equals(88))
                     {
                        list.put(ilics[i].getIndex(), ilics[i]);
                     }
                  }
                  else
                  {
                     if (ilics[i].getType().equals(5) ||
                           ilics[i].getType().equals(99) ||
                           ilics[i].getType().equals(18) ||
                           ilics[i].getType().equals(25) ||
                           ilics[i].getType().equals(67) ||
                           ilics[i].getType().equals(68) ||
                           ilics[i].getType().equals(63) ||
                           ilics[i].getType().equals(86) ||
                           ilics[i].getType().equals(87) ||
                           ilics[i].getType().equals(128))
                     {
                        list.put(ilics[i].getIndex(), ilics[i]);
                     }
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         logger.warning(e.toString());
         logger.throwing(getClass().getName(), "getLicensesData", e);
      }   
      return list;
   }
   /**
    * This method initializes jPortsScrollPane	
    * 	
    * @return javax.swing.JScrollPane	
    */    
   private JScrollPane getJPortsScrollPane() 
   {
      // Created on first call only. Later calls return the same pane, which keeps initialize and
      // refresh working on one instance.
      if (jPortsScrollPane == null) 
      {
         try 
         {
            jPortsScrollPane = new JScrollPane();
            jPortsScrollPane.setName("jPortsScrollPane");
            jPortsScrollPane.setViewportView(getJPortsTable());
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJPortsScrollPane", e);
         }
      }
      return jPortsScrollPane;
   }

   /**
    * This method initializes jPortsTable	
    * 	
    * @return javax.swing.JTable	
    */    
   private JTable getJPortsTable() 
   {
      // Configures the ports table for single selection. Each selection change calls
      // fireButtonStateChanged, so the call details action is enabled or disabled to match. The
      // mouse listener gives a mouse route into call details.
      if (jPortsTable == null) 
      {
         try 
         {
            jPortsTable = new SSATable();
            jPortsTable.setName("jPortsTable");
            jPortsTable.getTableHeader().setDefaultRenderer(
                  new SSAHeaderRenderer(SwingConstants.LEFT, true));
            jPortsTable.getTableHeader().setOpaque(false);
            jPortsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jPortsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() 
            {
               public void valueChanged(ListSelectionEvent e) 
               {
                  logger.finest("ListSelectionEvent");
                  fireButtonStateChanged();
               }
            });
            // add mouse listener
            jPortsTable.addMouseListener(new VoicemailPortCallDetailsMouseListener(this));
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJPortsTable", e);
         }
      }
      return jPortsTable;
   }
   /**
    * Deactivate the automatic refreshing issued from monitoring data.
    */
   public void actionPause()
   {
      // Only the ports model has a pause mode. The licences and lines tables are held still
      // because dataUpdated skips refresh.
      this.pauseMode = true;
      // pause the table models 
      portsModel.setPauseMode(true);
   }
   
   /**
    * Activate the automatic refreshing issued from monitoring data again.
    */
   public void actionResume()
   {
      // Clears pause on the panel and the ports model, then refreshes at once to show changes
      // missed while paused.
      this.pauseMode = false;
      portsModel.setPauseMode(false);
      refresh();
   }
   
   /**
    * returns true
    */
   public boolean canPauseResume()
   {
      // Pause and resume are offered on this panel in every state.
      return true;
   }
   
   /**
    * returns true
    */
   public boolean isPauseResumePossible()
   {
      return true;
   }   
   /**
    * This method calls the details information for this active
    * voice mail port.
    */
   public void actionCallDetails()
   {
      // Opens an InfoCallDetails node for the selected port's call. Column -1 is used to fetch the
      // row's data object, and only ActiveVoiceMailPort rows continue. For a recording call, the
      // identifier is replaced by the call's referenced call before the node is opened. The node
      // text is the resource label, " = ", and the call reference in column 0.
      logger.entering(getClass().getName(), "actionCallDetails");
      int row = jPortsTable.getSelectedRow();
      if ( row != -1 )
      {
         Object obj = jPortsTable.getValueAt(row,-1);
         if (obj instanceof VoiceMailInfo.ActiveVoiceMailPort)
         {
            VoiceMailInfo.ActiveVoiceMailPort avmp = (VoiceMailInfo.ActiveVoiceMailPort)obj;
            Identifier id = avmp.getCall();
            if ( id != null )
            {
               Call ca = (Call)this.mainPane.getSession().getSw().getReferencedObject(id);
               // forceREnd is false, so the classification is the same as the default one used for
               // a port call.
               VMPortInfo info = new VMPortInfo(ca, false);
               if (ca != null && info.isRecording())
               {
                  // the orig call is pointed by the "get ReferencedCall" for recording call
                  id = ca.getReferencedCall();
               }
               Hashtable params = new Hashtable();
               params.put("Identifier", id);
               this.mainPane.setInfoPanelWithNewNode(
                     InfoCallDetails.class.getName(), 
                     new StringBuffer(String.valueOf(ViewsProp.getString("InfoVoicemailState.42")))
                     .append(" = ").append(jPortsTable.getValueAt(row,0).toString()).toString(), 
                     params,
                     id.toString());
            }
         }
      }
      logger.exiting(getClass().getName(), "actionCallDetails");
   }
   /**
    * This method checks if call details are available for the voicemail type.
    */
   public boolean canCallDetails()
   {
      // Call details are refused only for voicemail type 11, matching refresh hiding the port
      // section for that type.
      Switch sw = mainPane.getSession().getSw();
      if ( sw != null && sw.getVoiceMail() != null && sw.getVoiceMail().getVoiceMailType() != null 
        && sw.getVoiceMail().getVoiceMailType().getValue().getIntValue() == 11 )
      {
         return false;
      }
      return true;
   }
   /**
    * This method triggers the call details's popup enable/disable state. 
    */
   public boolean isCallDetailsPossible()
   {
      // Enabled whenever the ports table has a selected row. Single selection limits this to at
      // most one row.
      if ( getJPortsTable().getSelectedRowCount() > 0 )
      {
         return true;
      }
      return false;
   }    
   /**
    * This method initiates the "activate voicemail server" command if the user 
    * is right privileged to do so. After the call, the data objects
    * are updated itself.
    */
   public void actionActivateVoicemailServer()
   {
      // Asks for confirmation, then sends the activate-server command on the load thread so the
      // Swing thread is not blocked. A communication error with code 18 is reported either in a
      // message box or on the status bar, depending on errorInMessageBox. Other error codes are
      // only logged.
      logger.entering(getClass().getName(), "actionActivateVoicemailServer");
      try
      {
         // make sure the user wants to do this
         int opt = JOptionPane.showConfirmDialog(
               JOptionPane.getFrameForComponent(this),
               ViewsProp.getString("InfoVoicemailState.54"),
               ViewsProp.getString("InfoVoicemailState.52"),
               JOptionPane.YES_NO_OPTION,
               JOptionPane.QUESTION_MESSAGE);
         
         if(opt == JOptionPane.YES_OPTION)
         {
            final Identifier id =
               new Identifier(new int[]{ 16, 10 });
            // Captured for the background Runnable, so the error dialog has this panel's frame as
            // parent.
            final Component comp = this;
            mainPane.startInLoadThread(new Runnable()
            {
               public void run()
               {
                  try
                  {
                     mainPane.getSession().executeCommand(id, 
                           mainPane.getStatusProgressBar(), 50);
                  }
                  catch (SSACommException e)
                  {
                     logger.warning("Can't execute activate command: "
                           + e.getMessage());
                     if ( e.getCode() == 18)
                     {
                        if ( errorInMessageBox )
                        {
                           JOptionPane.showMessageDialog(
                                 JOptionPane.getFrameForComponent(comp),
                                 MainProp.getString("MainSplitPane.121") + 
                                 "..." + MainProp.getString("MainSplitPane.122"),
                                 MainProp.getString("MainSplitPane.121"),
                                 JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                           mainPane.getViewer().setStatusBarTempText(
                                 ViewsProp.getString("CommandResponse.1"),
                                 new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
                        }
                     }
                  }
               }
            });
         }
      }
      catch (Exception e)
      {
         logger.warning( e.toString() );
         logger.throwing(getClass().getName(), "actionActivateVoicemailServer", e);
      }
   }
   /**
    * This method checkes if the ACTIVATE_SERVER column is there
    */
   public boolean canActivateVoicemailServer()
   {
      // The action is offered whenever VoiceMailInfo exposes an activate-server value.
      // isActivateVoicemailServerPossible then decides whether it is enabled.
      Switch sw = mainPane.getSession().getSw();
      if (sw != null && sw.getVoiceMail() != null && sw.getVoiceMail().getActivateServer() != null)
      {
         return true;
      }
      return false;
   }  
   /**
    * This method triggers the activate voicemail server pulldown popup enable/disable 
    * state. 
    */
   public boolean isActivateVoicemailServerPossible()
   {
      // Enabled only while the server status value equals 5.
      Switch sw = mainPane.getSession().getSw();
      if ( sw != null && sw.getVoiceMail() != null && sw.getVoiceMail().getServerStatus() != null && 
         sw.getVoiceMail().getServerStatus().getValue().getIntValue() == 5)
      {
         return true;
      }
      return false;
   }
   /**
    * This method submits the start/stop command for the voicemail server.
    * After the call the objects
    * are updated automatically.
    */
   public void actionStartStop()
   {
      // Server status 1 selects a stop command; any other status, or a missing one, selects start.
      // Only stop asks for confirmation. The command runs on the load thread, with the same code
      // 18 error reporting as activation.
      logger.entering(getClass().getName(), "actionStartStop");
      try
      {
         // This value is read only once, when the action starts, so a status change while the
         // dialog is open does not change the command.
         boolean isStop = false;
         Switch sw = mainPane.getSession().getSw();
         if ( sw != null && sw.getVoiceMail() != null && 
            sw.getVoiceMail().getServerStatus() != null && 
            sw.getVoiceMail().getServerStatus().getValue().getIntValue() == 1)
         {
            // We have to do a stop command
            isStop = true;
         }
         int opt = JOptionPane.YES_OPTION;
         // only stop should be confirmed
         if( isStop )
            opt = JOptionPane.showConfirmDialog(
                  JOptionPane.getFrameForComponent(this),
                  ViewsProp.getString("InfoVoicemailState.66"),
                  ViewsProp.getString("InfoVoicemailState.64"),
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE);
         if(opt == JOptionPane.YES_OPTION)
         {
            final Identifier id =
               new Identifier(new int[]{ 16, 12 });
            // 1 = Stop; 2 = Start
            final CardinalCommand cmd = new CardinalCommand(new
                  Cardinal(isStop ? 1 : 2));
            final Component comp = this;
            mainPane.startInLoadThread(new Runnable()
            {
               public void run()
               {
                  try
                  {
                     mainPane.getSession().executeCommand(id, cmd, 
                           mainPane.getStatusProgressBar(), 50);
                  }
                  catch (SSACommException e)
                  {
                     logger.warning("Can't execute start/stop command: "
                           + e.getMessage());
                     if ( e.getCode() == 18)
                     {
                        if ( errorInMessageBox )
                        {
                           JOptionPane.showMessageDialog(
                                 JOptionPane.getFrameForComponent(comp),
                                 MainProp.getString("MainSplitPane.121") + 
                                 "..." + MainProp.getString("MainSplitPane.122"),
                                 MainProp.getString("MainSplitPane.121"),
                                 JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                           mainPane.getViewer().setStatusBarTempText(
                                 ViewsProp.getString("CommandResponse.1"),
                                 new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
                        }
                     }
                  }
               }
            });
         }
      }
      catch (Exception e)
      {
         logger.warning( e.toString() );
         logger.throwing(getClass().getName(), "actionStartStop", e);
      }
      logger.exiting(getClass().getName(), "actionStartStop");
   }
   /**
    * This method checks if the EVM_COMMAND is there and sets the start/stop
    * button text.
    */
   public boolean canStartStop()
   {
      // Offered only outside cloud operation and only when an EVM command exists. As a side effect
      // it sets the button label: the resource 64 text when status is 1, otherwise the resource 65
      // text, using the same rule actionStartStop applies.
      Switch sw = mainPane.getSession().getSw();
      // not available for cloud operation or without EVM command
      if ( sw != null && !sw.isCloudOperation() && sw.getVoiceMail() != null && 
         sw.getVoiceMail().getEVMCommand() != null )
      {
         if( sw.getVoiceMail().getServerStatus() != null &&
             sw.getVoiceMail().getServerStatus().getValue().getIntValue() == 1)
         {
            // The server is active so we want to do a stop command
            mainPane.setStartStopButtonText(ViewsProp.getString("InfoVoicemailState.64"));
         }
         else
         {
            // Do a start command
            mainPane.setStartStopButtonText(ViewsProp.getString("InfoVoicemailState.65"));
         }      
         return true;
      }
      return false;
   }
   /**
    * This method triggers the start / stop pulldown popup enable/disable 
    * state. 
    */
   public boolean isStartStopPossible()
   {
      // Always enabled once canStartStop has offered the action.
      return true;
   }
   
   /**
    * This method initiates the "set embedded voicemail debug level" command if 
    * the user is right privileged to do so. After the call, the data objects
    * are updated itself.
    */
   public void actionSetDebugLevel()
   {
      // Offers debug levels 1 to 6 as localized texts, or only levels 2, 5 and 6 in cloud
      // operation. The chosen text is matched back to a level, which is sent with the leading
      // parameter 3 to the same identifier that start and stop use. The current level is
      // preselected, which needs getEVMDebugLevel to be non-null; canSetDebugLevel guards that.
      logger.entering(getClass().getName(), "actionSetDebugLevel");
      Switch aSwitch = mainPane.getSession().getSw();
      String[] options = aSwitch.isCloudOperation() ? new String[3]: new String[6];
      EmbeddedVoicemailDebugLevelEnum level = new EmbeddedVoicemailDebugLevelEnum();
      // j packs the kept levels densely. Example: in cloud operation options[0], [1] and [2] hold
      // the texts for levels 2, 5 and 6.
      for( int i=0, j=0; i<6 && j<options.length; i++ )
      {
         // only levels 2, 5 and 6 for cloud operation
         if(!aSwitch.isCloudOperation() || i+1 == 2 || i+1 == 5 || i+1 == 6)
         {

         level.setValue(i+1);
         options[j++] = level.toLocalizedString();
         }
      }
      RadioSelectionDialog dlg = new RadioSelectionDialog(
            JOptionPane.getFrameForComponent(this), true, options);
      dlg.setName("debugLevelDialog");
      dlg.setTitle(MainProp.getString("MainSplitPane.571"));
      dlg.setSelectedOption(aSwitch.getVoiceMail().getEVMDebugLevel().toLocalizedString());
      dlg.resizeAndShow();
      if(!dlg.isCancelled() && dlg.getSelectedIndex() >=0)
      {
         final Identifier id =
            new Identifier(new int[]{ 16, 12 });
         // Sets level to each value in turn until its text matches the selection. When nothing
         // matches, the loop ends with level at 6.
         for( int i=0; i<6; i++ )
         {
            level.setValue(i+1);
            if( dlg.getSelectedOption() == level.toLocalizedString() )
               break;
         }
         // Two parameters are sent here, whereas start and stop send a single one to the same
         // identifier.
         final CardinalCommand cmd = new CardinalCommand();
         cmd.setParameters(new Cardinal[]{
               new Cardinal(3L),
               new Cardinal(level.getValue().getIntValue())} );
         final Component comp = this;
         mainPane.startInLoadThread(new Runnable()
         {
            public void run()
            {
               try
               {
                  mainPane.getSession().executeCommand(id, cmd, 
                        mainPane.getStatusProgressBar(), 100);
               }
               catch (SSACommException e)
               {
                  logger.warning("Can't execute set debug level command: "
                        + e.getMessage());
                  if ( e.getCode() == 18)
                  {
                     if ( errorInMessageBox )
                     {
                        JOptionPane.showMessageDialog(
                              JOptionPane.getFrameForComponent(comp),
                              MainProp.getString("MainSplitPane.121") + 
                              "..." + MainProp.getString("MainSplitPane.122"),
                              MainProp.getString("MainSplitPane.121"),
                              JOptionPane.ERROR_MESSAGE);
                     }
                     else
                     {
                        mainPane.getViewer().setStatusBarTempText(
                              ViewsProp.getString("CommandResponse.1"),
                              new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
                     }
                  }
               }
            }
         });
      }
      logger.exiting(getClass().getName(), "actionSetDebugLevel");
   }
   /**
    * This method checks if the EVM debug level is there. If not, "setDebug" is not
    * available.
    */
   public boolean canSetDebugLevel()
   {
      Switch sw = mainPane.getSession().getSw();
      // Offered whenever VoiceMailInfo reports an EVM debug level, whatever its value.
      if ( sw != null && sw.getVoiceMail() != null && 
         sw.getVoiceMail().getEVMDebugLevel() != null )
      {
         return true;
      }
      return false;
   }
   /**
    * This method triggers the set debug level pulldown popup enable/disable 
    * state. 
    */
   public boolean isSetDebugLevelPossible()
   {
      Switch sw = mainPane.getSession().getSw();
      // Enabled only when the reported debug level is present and not 0.
      if ( sw != null && sw.getVoiceMail() != null && 
         sw.getVoiceMail().getEVMDebugLevel() != null && 
               sw.getVoiceMail().getEVMDebugLevel().getValue().getIntValue() != 0)
      {
         return true;
      }
      return false;
   }   
   /**
    * This method initializes jLicensesPanel	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJLicensesPanel()
   {
      // The table is not placed in a scroll pane, so its header is added explicitly at the top of
      // the panel. Swing shows a JTable header automatically only inside a JScrollPane.
      if (jLicensesPanel == null)
      {
         try
         {
            jLicensesPanel = new JPanel();
            jLicensesPanel.setLayout(new BorderLayout());
            jLicensesPanel.setName("jLicensesPanel");
            jLicensesPanel.add(getJLicensesTable(), BorderLayout.CENTER);
            jLicensesPanel.add(getJLicensesTable().getTableHeader(), BorderLayout.NORTH);
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLicensesPanel", e);
         }
      }
      return jLicensesPanel;
   }
   /**
    * This method initializes jLicensesTable	
    * 	
    * @return javax.swing.JTable	
    */
   private JTable getJLicensesTable()
   {
      if (jLicensesTable == null)
      {
         try
         {
            // The licences table is for display only. Row selection is off, and a one-pixel left
            // border in the grid color closes the table's left edge.
            jLicensesTable = new SSATable();
            jLicensesTable.setName("jLicensesTable");
            jLicensesTable.getTableHeader().setDefaultRenderer(
                  new SSAHeaderRenderer(1));
            jLicensesTable.getTableHeader().setOpaque(false);
            jLicensesTable.setRowSelectionAllowed(false);
            jLicensesTable.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, jLicensesTable.getGridColor()));
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLicensesTable", e);
         }
      }
      return jLicensesTable;
   }
   /**
    * This method initializes jLinesPanel	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJLinesPanel()
   {
      if (jLinesPanel == null)
      {
         try
         {
            jLinesPanel = new JPanel();
            jLinesPanel.setLayout(new BorderLayout());
            jLinesPanel.setName("jLinesPanel");
            jLinesPanel.add(getJLinesTable(), BorderLayout.CENTER);
            jLinesPanel.add(getJLinesTable().getTableHeader(), BorderLayout.NORTH);
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLinesPanel", e);
         }
      }
      return jLinesPanel;
   }
   /**
    * This method initializes jLinesTable	
    * 	
    * @return javax.swing.JTable	
    */
   private JTable getJLinesTable()
   {
      if (jLinesTable == null)
      {
         try
         {
            // Same display-only setup as the licences table, used for the MWI lines.
            jLinesTable = new SSATable();
            jLinesTable.setName("jLinesTable");
            jLinesTable.getTableHeader().setDefaultRenderer(
                  new SSAHeaderRenderer(1));
            jLinesTable.getTableHeader().setOpaque(false);
            jLinesTable.setRowSelectionAllowed(false);
            jLinesTable.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, jLinesTable.getGridColor()));
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLinesTable", e);
         }
      }
      return jLinesTable;
   }
   
   /**
    * Created once. refresh sets its maximum and used values on every update.
    */
   private UsageChart getPortUsageChart()
   {
      if (portUsageChart == null)
      {
         try
         {
            portUsageChart = new UsageChart();
            portUsageChart.setName("portUsageChart");
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLicensesTable", e);
         }
      }
      return portUsageChart;
   }
   
   /**
    * Created once. refresh sizes it from free plus used memory.
    */
   private UsageChart getMemoryUsageChart()
   {
      if (memoryUsageChart == null)
      {
         try
         {
            memoryUsageChart = new UsageChart();
            memoryUsageChart.setName("memoryUsageChart");
         }
         catch (Throwable e)
         {
            logger.severe( e.toString() );
            logger.throwing(getClass().getName(), "getJLicensesTable", e);
         }
      }
      return memoryUsageChart;
   }
}
