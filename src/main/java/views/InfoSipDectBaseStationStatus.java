/*
 * Shows the state of one SIP DECT base station in a column of labelled values above a sortable
 * table of its handsets, and sends commands to the base station and to single or all handsets. The
 * port group identifier comes from the "Ident" parameter, and every monitored or command
 * identifier is built from it by appending fields through getInfoId. loadInitialData monitors that
 * info identifier, and startDataObjectListeners then listens to the port group's SIPDectInfo
 * object. Each update calls refresh unless paused, and refresh rereads the switch, fills the
 * labels and recomputes the button states. Each action hands a runnable holding this panel and a
 * command identifier to the load thread.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The state of a SIP DECT base station (param Ident: the Identifier of its port group) and its
 * handsets, with the commands for the base station and for its handsets.
 */
public class InfoSipDectBaseStationStatus extends SSAInfoPanel implements DataObjectListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Used only by stopMonitoring, which logs a failed stop instead of throwing.
	 */
	static Logger logger = Logger.getLogger(InfoSipDectBaseStationStatus.class.getName());

	/** the keys of the value labels, in their order */
	private static final String[] TEXTS = { "InfoSipDectBaseStationList.1", "InfoSipDectBaseStationList.2", "InfoSipDectBaseStationList.3",
			"InfoExtensionList.1", "InfoExtensionList.2", "InfoExtensionList.7", "InfoExtensionList.11" };

	/**
	 * Must be declared before model, because field initializers run in textual order and model is
	 * built from this array.
	 */
	private String[] columnNames = {
			ViewsProp.getString("InfoSipDectBaseStationStatus.1"),
			ViewsProp.getString("InfoExtensionList.0"),
			ViewsProp.getString("InfoExtensionList.7"),
			ViewsProp.getString("InfoSipDectBaseStationStatus.2")
	};

	/**
	 * Built during field initialization with this, before the constructor body has set groupId or
	 * created the table.
	 */
	private SSATableModel model = new SipDectHandsetsTableModel(this, columnNames, false);

	private JLabel jTitleLabel = null;
	/**
	 * One label per key of TEXTS, at the same index; show writes its values array in this order.
	 */
	JLabel[] jValues = new JLabel[TEXTS.length];
	private JScrollPane jScrollPane = null;
	SSATable jTable = null;

	/** the port group of the base station */
	private Identifier groupId;
	/**
	 * Kept so stopDataObjectListeners removes the listener from the same object it was added to,
	 * even if the switch now holds another one.
	 */
	private ExtensionGroup.SIPDectInfo info = null;
	/**
	 * The last list handed to the model; show compares against it by reference.
	 */
	private ExtensionGroup.SIPDectHandsetInfoList handsets = null;
	/**
	 * While true, dataUpdated ignores updates; actionResume clears it and refreshes once to catch
	 * up.
	 */
	private boolean pauseMode = false;

	public InfoSipDectBaseStationStatus(Hashtable params) {
		super(params);
		// Requires the "Ident" parameter; a missing entry makes toString throw
		// NullPointerException.
		groupId = new Identifier(params.get("Ident").toString());
		// Runs before the table model is set, because initialize creates the table through
		// getJScrollPane and getJTable, and later calls reuse that instance.
		initialize();
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		// The table shows the sorter's rows, so selected row indexes are passed back through the
		// table rather than straight to the model.
		TableSorter sorter = new TableSorter(model);
		getJTable().setModel(sorter);
		sorter.setTableHeader(getJTable().getTableHeader());
		model.setShowingTable(getJTable());
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The title spans both columns; the rows below use one column each.
		c.gridwidth = 2;
		c.ipady = 10;
		c.anchor = GridBagConstraints.NORTHWEST;
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setFont(jTitleLabel.getFont().deriveFont(Font.BOLD, 12f));
		add(jTitleLabel, c);
		c.gridwidth = 1;
		c.ipady = 5;
		c.insets = new Insets(0, 10, 0, 10);
		// Row i+1 holds the key's text in column 0 and its value label in column 1; weightx is 1
		// only for the value, so that column takes the extra width, and it is reset to 0 for the
		// next row's label.
		for (int i = 0; i < TEXTS.length; i++) {
			c.gridy = i + 1;
			c.gridx = 0;
			add(new JLabel(ViewsProp.getString(TEXTS[i])), c);
			c.gridx = 1;
			c.weightx = 1.0;
			jValues[i] = new JLabel();
			jValues[i].setName("jValue" + i);
			add(jValues[i], c);
			c.weightx = 0;
		}
		c.gridx = 0;
		c.gridwidth = 2;
		// The rows below the values: with 7 keys, the hint goes to row 8 and the table to row 9.
		c.gridy = TEXTS.length + 1;
		JLabel hint = new JLabel((String) params.get("InfoText"));
		hint.setName("jHintLabel");
		add(hint, c);
		c.gridy++;
		// Only the table fills both ways and takes extra height, so the labels above keep their
		// size.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(getJScrollPane(), c);
	}

	/**
	 * Created once; initialize is its only caller.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane(getJTable());
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new java.awt.Dimension(400, 120));
		}
		return jScrollPane;
	}

	/**
	 * Created on first use so that initialize and the constructor share one table. Single
	 * selection means getSelectedHandset sees at most one row, and every selection change
	 * recomputes the button states.
	 */
	private SSATable getJTable() {
		if (jTable == null) {
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.getTableHeader().setOpaque(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.addMouseListener(new SipDectHandsetTableMouseListener(this));
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	public String getTitle() {
		return ViewsProp.getString("InfoSipDectBaseStationStatus.0");
	}

	/**
	 * The group's identifier followed by 8 and 5; it is the monitored node and the prefix of every
	 * command identifier.
	 */
	private Identifier getInfoId() {
		return groupId.concat(new int[] { 8, 5 });
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		// Monitors only the info identifier; the progress bar is taken to 100.
		mainPane.getSession().monitorData(new Identifier[] { getInfoId() }, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			// Failures are logged and not rethrown.
			mainPane.getSession().stopMonitoringData(new Identifier[] { getInfoId() });
		}
		catch (SSACommException e) {
			logger.warning(e.toString());
		}
	}

	public void startDataObjectListeners() {
		// Assumes the referenced object is a PortGroup. Without a port group, extensions group or
		// SIPDect info, nothing is listened to and refresh still works from the switch on demand.
		PortGroup pg = (PortGroup) mainPane.getSession().getSw().getReferencedObject(groupId);
		if (pg != null && pg.getExtensionsGroup() != null) {
			info = pg.getExtensionsGroup().getSipDectInfo();
			if (info != null)
				info.addDataObjectListener(this);
		}
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		if (info != null)
			info.removeDataObjectListener(this);
		// The model's own updates stop too, so nothing refreshes the table after leaving the node.
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e) {
		if (!pauseMode)
			refresh();
	}

	public boolean updateChilds() {
		return true;
	}

	/**
	 * Button states are recomputed because the handset rows, and with them the enabled commands,
	 * may have changed.
	 */
	public void refresh() {
		show(mainPane.getSession().getSw());
		fireButtonStateChanged();
	}

	/** Shows the values of the base station and its handsets. */
	void show(Switch sw) {
		// When any part of the chain is missing the labels keep their previous text.
		PortGroup pg = (PortGroup) sw.getReferencedObject(groupId);
		if (pg == null || pg.getExtensionsGroup() == null || pg.getExtensionsGroup().getSipDectInfo() == null)
			return;
		ExtensionGroup.SIPDectInfo i = pg.getExtensionsGroup().getSipDectInfo();
		// The order must match TEXTS: name, base station id, type, IP address, MAC address,
		// firmware version, hardware release; a null type gives "".
		String[] values = { getValue(i.getName()), getValue(i.getBaseStationId()),
				i.getBaseStationType() == null ? "" : i.getBaseStationType().toLocalizedString(), getValue(i.getIPAddress()),
				getValue(i.getMacAddress()), getValue(i.getFirmwareVersion()), getValue(i.getHardwareRelease()) };
		for (int n = 0; n < values.length; n++)
			jValues[n].setText(values[n]);
		// The name is appended to the title, e.g. the title text followed by a space and "Hall 2".
		jTitleLabel.setText(getTitle() + " " + values[0]);
		// Only a different list object is handed to the model; repeated updates that keep the same
		// list do not reload the table here.
		if (i.getSIPDectHandsetInfoList() != handsets) {
			handsets = i.getSIPDectHandsetInfoList();
			model.updateData(handsets);
		}
	}

	/** @return the selected handset, or null */
	private ExtensionGroup.SIPDectHandsetInfo getSelectedHandset() {
		// Exactly one row is needed; with single selection this means one row is selected.
		if (getJTable().getSelectedRowCount() != 1)
			return null;
		// Column -1 is read as the row's object, and the result is cast to handset info.
		return (ExtensionGroup.SIPDectHandsetInfo) getJTable().getValueAt(getJTable().getSelectedRow(), -1);
	}

	/** @return the command field (ExtensionGroup.SIPDectInfo.ID_COMMAND_...) of the base station */
	Identifier getCommand(int field) {
		// The given field appended to the info identifier, e.g. the reset command field after the
		// group, 8 and 5.
		return getInfoId().concat(new int[] { field });
	}

	/** @return the command field (ExtensionGroup.SIPDectHandsetInfo.ID_COMMAND_...) of the selected handset */
	Identifier getHandsetCommand(int field) {
		// The path runs info identifier, handset list field, the handset's index, then the field.
		// A handset must be selected; the handset commands are enabled only then.
		return getInfoId().concat(new int[] { ExtensionGroup.SIPDectInfo.ID_HANDSET_LIST, getSelectedHandset().getIndex(), field });
	}

	/** On a double click opens the node of the extension of the handset. */
	void handleMouseClicked(MouseEvent e) {
		ExtensionGroup.SIPDectHandsetInfo handset = getSelectedHandset();
		// Only double clicks on a handset that has an extension go on.
		if (e.getClickCount() != 2 || handset == null || handset.getExtension() == null)
			return;
		// Expands the port group's node before looking for the extension to navigate to.
		mainPane.expand(groupId.toString());
		PortGroup pg = (PortGroup) mainPane.getSession().getSw().getReferencedObject(groupId);
		if (pg == null || pg.getExtensionsGroup() == null || pg.getExtensionsGroup().getExtensions() == null)
			return;
		for (Iterator it = pg.getExtensionsGroup().getExtensions().values().iterator(); it.hasNext();) {
			ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) it.next();
			// Matches the extension entry whose default number has the same text as the handset's
			// extension; the loop has no break, so navigateTo is called for each matching entry.
			if (entry.getDefaultNumber() != null && entry.getDefaultNumber().toString().equals(handset.getExtension().getText()))
				mainPane.navigateTo(entry.getExtensionEntryIdent().toString());
		}
	}

	private boolean hasHandsets() {
		// Counts the table's rows, so the all-handsets commands follow what is shown.
		return getJTable().getRowCount() > 0;
	}

	public boolean canAllowReg() {
		return true;
	}

	public boolean isAllowRegPossible() {
		return true;
	}

	public void actionAllowReg() {
		mainPane.startInLoadThread(new AllowBaseStationRegistrationRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_ALLOW_REGISTRATION)));
	}

	public boolean canResetBase() {
		return true;
	}

	public boolean isResetBasePossible() {
		return true;
	}

	public void actionResetBase() {
		mainPane.startInLoadThread(new ResetBaseStationRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_STATION)));
	}

	public boolean canResetBaseToFactory() {
		return true;
	}

	public boolean isResetBaseToFactoryPossible() {
		return true;
	}

	public void actionResetBaseToFactory() {
		mainPane.startInLoadThread(new ResetBaseStationToFactoryRunnable(this,
				getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_STATION_TO_FACTORY)));
	}

	public boolean canResetBaseAdminPass() {
		return true;
	}

	public boolean isResetBaseAdminPassPossible() {
		return true;
	}

	public void actionResetBaseAdminPass() {
		mainPane.startInLoadThread(new ResetBaseStationAdminPasswordRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_ADMIN_PASS)));
	}

	public boolean canUnregisterHandset() {
		return true;
	}

	public boolean isUnregisterHandsetPossible() {
		// The single-handset commands need a selected handset, which getHandsetCommand relies on.
		return getSelectedHandset() != null;
	}

	public void actionUnregisterHandset() {
		mainPane.startInLoadThread(new UnregisterHandsetRunnable(this,
				getHandsetCommand(ExtensionGroup.SIPDectHandsetInfo.ID_COMMAND_UNREGISTER_HANDSET)));
	}

	public boolean canResetHandset() {
		return true;
	}

	public boolean isResetHandsetPossible() {
		return getSelectedHandset() != null;
	}

	public void actionResetHandset() {
		mainPane.startInLoadThread(new ResetHandsetRunnable(this, getHandsetCommand(ExtensionGroup.SIPDectHandsetInfo.ID_COMMAND_RESET_HANDSET)));
	}

	public boolean canUnregisterAllHandsets() {
		return true;
	}

	public boolean isUnregisterAllHandsetsPossible() {
		return hasHandsets();
	}

	public void actionUnregisterAllHandsets() {
		mainPane.startInLoadThread(new UnregisterAllHandsetsRunnable(this,
				getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_UNREGISTER_ALL_HANDSETS)));
	}

	public boolean canResetAllHandsets() {
		return true;
	}

	public boolean isResetAllHandsetsPossible() {
		return hasHandsets();
	}

	public void actionResetAllHandsets() {
		mainPane.startInLoadThread(new ResetAllHandsetsRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_ALL_HANDSETS)));
	}

	public boolean canPauseResume() {
		return true;
	}

	public boolean isPauseResumePossible() {
		return true;
	}

	/**
	 * Pauses both this panel's updates and the model's.
	 */
	public void actionPause() {
		pauseMode = true;
		model.setPauseMode(true);
	}

	public void actionResume() {
		pauseMode = false;
		model.setPauseMode(false);
		// Resume refreshes at once, as updates that arrived while paused were dropped.
		refresh();
	}
}
