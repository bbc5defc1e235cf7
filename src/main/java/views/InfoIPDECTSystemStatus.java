/*
 * Shows one IP DECT system in detail: nine caption and value label pairs, then a hint text, then a
 * sortable single-selection table of the extensions in the system's port group. The port group
 * identifier comes from the PortGroup param, and the system identifier derived from it is both
 * monitored and listened to. Updates from the system redraw only the labels through show, while
 * refresh also reloads the extension table from the port group. A double click or the select
 * action navigates to the chosen extension's node. Pausing blocks label updates and also puts the
 * table model into pause mode until resume refreshes everything.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.VoIpGroup;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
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
 * The state of an IP DECT system (param PortGroup: the Identifier of its port group) and its
 * DECT extensions; selecting an extension opens it.
 */
public class InfoIPDECTSystemStatus extends SSAInfoPanel implements DataObjectListener {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoIPDECTSystemStatus.class.getName());

	/** the keys of the value labels, in their order; the first is Line or Node Address */
	private static final String[] TEXTS = { "InfoIPDECTSystemStatus.1", "InfoIPDECTSystemList.2", "InfoIPDECTSystemList.3",
			"InfoIPDECTSystemList.4", "InfoIPDECTSystemStatus.3", "InfoIPDECTSystemList.5", "InfoIPDECTSystemList.6",
			"InfoIPDECTSystemStatus.4", "InfoIPDECTSystemList.7" };

	/**
	 * Order must match the indexes in getColValue below: number, user name, IP address, set type.
	 */
	private String[] columnNames = {
			ViewsProp.getString("InfoExtensionList.0"),
			ViewsProp.getString("InfoSIPApplicationStatus.1"),
			ViewsProp.getString("InfoExtensionList.1"),
			ViewsProp.getString("InfoExtensionList.5")
	};

	/**
	 * Column 1 is empty when an entry has no extension info; column 3 returns the set type object
	 * itself rather than text from getValue.
	 */
	private SSATableModel model = new SSATableModel(columnNames, true) {
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object obj, int index) {
			ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) obj;
			switch (index) {
			case 0:
				return getValue(entry.getDefaultNumber());
			case 1:
				return entry.getExtensionInfo() == null ? "" : getValue(entry.getExtensionInfo().getUserName());
			case 2:
				return getValue(entry.getPhoneIPAddress());
			case 3:
				return entry.getSetType();
			default:
				return "";
			}
		}

		public boolean updateChilds() {
			return true;
		}
	};

	private JLabel jTitleLabel = null;
	/**
	 * Captions, one per TEXTS key; the first is rewritten in show.
	 */
	JLabel[] jTexts = new JLabel[TEXTS.length];
	/**
	 * Value labels, filled in the same order as TEXTS.
	 */
	JLabel[] jValues = new JLabel[TEXTS.length];
	private JScrollPane jScrollPane = null;
	SSATable jTable = null;

	/**
	 * Taken from the PortGroup param; the system identifier and the extension lookup both derive
	 * from it.
	 */
	private Identifier groupId;
	/**
	 * The system the listener was added to, kept so the listener is removed from that same object;
	 * null if the system was not found.
	 */
	private VoIpGroup.IPDECTSystem ipDect = null;
	private boolean pauseMode = false;

	/**
	 * initialize creates the table through getJScrollPane, so the sorter set up afterwards wraps
	 * the model of that same table.
	 */
	public InfoIPDECTSystemStatus(Hashtable params) {
		super(params);
		groupId = (Identifier) params.get("PortGroup");
		initialize();
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		TableSorter sorter = new TableSorter(model);
		getJTable().setModel(sorter);
		sorter.setTableHeader(getJTable().getTableHeader());
		model.setShowingTable(getJTable());
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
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
		// Row i+1 holds caption i in column 0 and value label i in column 1; weightx is 1 only for
		// the value, then reset so the captions keep their width.
		for (int i = 0; i < TEXTS.length; i++) {
			c.gridy = i + 1;
			c.gridx = 0;
			jTexts[i] = new JLabel(ViewsProp.getString(TEXTS[i]));
			add(jTexts[i], c);
			c.gridx = 1;
			c.weightx = 1.0;
			jValues[i] = new JLabel();
			jValues[i].setName("jValue" + i);
			add(jValues[i], c);
			c.weightx = 0;
		}
		c.gridx = 0;
		c.gridwidth = 2;
		// The hint goes in the row after the last label, and the table in the row after that,
		// taking all extra space.
		c.gridy = TEXTS.length + 1;
		JLabel hint = new JLabel((String) params.get("InfoText"));
		hint.setName("jHintLabel");
		add(hint, c);
		c.gridy++;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(getJScrollPane(), c);
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane(getJTable());
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new Dimension(400, 120));
		}
		return jScrollPane;
	}

	private SSATable getJTable() {
		if (jTable == null) {
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.getTableHeader().setOpaque(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Only a double click selects; a single click just changes the selection.
			jTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2)
						actionSelect();
				}
			});
			// Each selection change tells the frame to recheck button states, which reads
			// isSelectPossible.
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	public String getTitle() {
		return ViewsProp.getString("InfoIPDECTSystemStatus.0");
	}

	private Identifier getSystemId() {
		// Derived from groupId through concat with 4, 12, the same trailing pair
		// InfoIPDECTSystemList places after a group index.
		return groupId.concat(new int[] { 4, 12 });
	}

	/** Monitors the system and fetches its extensions (building their tree nodes). */
	public void loadInitialData(boolean reload) throws SSACommException {
		mainPane.getSession().monitorData(new Identifier[] { getSystemId() }, mainPane.getStatusProgressBar(), 50);
		mainPane.checkDataForNavTreeChilds();
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			mainPane.getSession().stopMonitoringData(new Identifier[] { getSystemId() });
		}
		catch (SSACommException e) {
			logger.warning(e.toString());
		}
	}

	public void startDataObjectListeners() {
		// Looked up when listening starts; if the system is not there yet, no listener is attached
		// and the labels change only through refresh.
		ipDect = (VoIpGroup.IPDECTSystem) mainPane.getSession().getSw().getReferencedObject(getSystemId());
		if (ipDect != null)
			ipDect.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		if (ipDect != null)
			ipDect.removeDataObjectListener(this);
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e) {
		// Redraws the labels only; the extension table is not reloaded here.
		if (!pauseMode)
			show(mainPane.getSession().getSw());
	}

	public boolean updateChilds() {
		return true;
	}

	public void refresh() {
		Switch sw = mainPane.getSession().getSw();
		show(sw);
		PortGroup pg = (PortGroup) sw.getReferencedObject(groupId);
		// Passes null to updateData when the port group or its extension group is missing.
		model.updateData(pg == null || pg.getExtensionsGroup() == null ? null : pg.getExtensionsGroup().getExtensions());
	}

	/** Shows the values of the system. */
	void show(Switch sw) {
		VoIpGroup.IPDECTSystem d = (VoIpGroup.IPDECTSystem) sw.getReferencedObject(getSystemId());
		// If the system is not found, the labels keep whatever they showed before.
		if (d == null)
			return;
		// Picks caption key .1 with a line number and .2 without, to match the first value below.
		jTexts[0].setText(ViewsProp.getString(d.getLineNumber() != null ? "InfoIPDECTSystemStatus.1" : "InfoIPDECTSystemStatus.2"));
		// Nine values in TEXTS order: the line number or node address, type, then master address,
		// status and firmware, then standby address, status and firmware, then PBX connection
		// status.
		String[] values = { d.getLineNumber() != null ? d.getLineNumber().toString() : getValue(d.getNodeAddress()),
				SSIEnum.toLocalizedString(d.getType()), getValue(d.getMasterAddress()), SSIEnum.toLocalizedString(d.getMasterStatus()),
				getValue(d.getMasterFirmware()), getValue(d.getStandbyAddress()), SSIEnum.toLocalizedString(d.getStandbyStatus()),
				getValue(d.getStandbyFirmware()), SSIEnum.toLocalizedString(d.getPBXConnectionStatus()) };
		for (int i = 0; i < values.length; i++)
			jValues[i].setText(values[i]);
		// Yields the title, " - ", and the same system name used by the list view.
		jTitleLabel.setText(getTitle() + " - " + InfoIPDECTSystemList.getSystemName(d));
	}

	public boolean canSelect() {
		return true;
	}

	public boolean isSelectPossible() {
		// Enables the select action only with exactly one row selected.
		return getJTable().getSelectedRowCount() == 1;
	}

	/** Opens the node of the selected extension. */
	public void actionSelect() {
		// Rechecked here because the double-click handler calls this directly.
		if (getJTable().getSelectedRowCount() != 1)
			return;
		ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) getJTable().getValueAt(getJTable().getSelectedRow(), -1);
		mainPane.expand((String) params.get("Ident"));
		// Navigates by the entry's own ident string after expanding this node.
		mainPane.navigateTo(entry.getExtensionEntryIdent().toString());
	}

	public boolean canPauseResume() {
		return true;
	}

	public boolean isPauseResumePossible() {
		return true;
	}

	public void actionPause() {
		pauseMode = true;
		model.setPauseMode(true);
	}

	public void actionResume() {
		pauseMode = false;
		model.setPauseMode(false);
		// Runs after both pause flags are cleared, so the labels and the table both show what
		// changed meanwhile.
		refresh();
	}
}
