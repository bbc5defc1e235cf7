/*
 * Builds a read-only table that summarises trunk alarms, using the tree's child nodes under
 * "TrunksAlarms" as its rows, and keeps the table current. One listener is registered on the
 * switch's port groups and alarm list, and any update calls refresh. refresh fetches the child
 * nodes and passes them, with the switch, to showTrunks, which counts each trunk's alarms and
 * picks the alarm with the latest last occurrence. The nodes array and the model rows are replaced
 * together, and only when the rows change, so a selected row index always addresses the matching
 * node.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.SwitchTime;
import data.objects.Alarm;
import data.objects.Switch;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.table.DefaultTableModel;

import prop.ViewsProp;

/**
 * The trunks of the Trunks alarm node: per trunk the number of its alarms and the last of them.
 * Selecting a trunk opens its alarms.
 */
public class InfoAlarmTrunkList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoAlarmTrunkList.class.getName());

	private static final int LINE = 0;
	private static final int ALARMS = 1;
	private static final int LAST_OCCURRENCE = 2;
	private static final int LAST_ALARM = 3;

	private final String[] columnNames = { ViewsProp.getString("InfoAlarmTrunkList.1"), ViewsProp.getString("InfoAlarmTrunkList.2"),
			ViewsProp.getString("InfoAlarmTable.2"), ViewsProp.getString("InfoAlarmTrunkList.3") };

	/**
	 * Cells are never editable, so the table only displays the summaries.
	 */
	private final DefaultTableModel model = new DefaultTableModel(columnNames, 0) {
		private static final long serialVersionUID = 1L;

		public boolean isCellEditable(int row, int col) {
			return false;
		}
	};

	/** the trunk nodes of the tree: title, ident */
	private String[][] nodes = new String[0][];
	/**
	 * Holds the rows last put in the model; showTrunks compares new rows with it to skip the model
	 * reset and relayout when nothing changed.
	 */
	private Object[][] data = new Object[0][];

	private final DataObjectListener listener = new DataObjectListener() {
		public void dataUpdated(DataObjectEvent e) {
			refresh();
		}

		public boolean updateChilds() {
			return true;
		}
	};

	public InfoAlarmTrunkList(Hashtable params) {
		super(params);
		getJHintLabel().setText(getTitle());
		getJTable().setModel(model);
		CSH.setHelpIDString(this, "trunk_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmTrunkList.4");
	}

	public void loadInitialData(boolean reload) throws SSACommException {
	}

	public void startDataObjectListeners() {
		Switch sw = mainPane.getSession().getSw();
		// The port groups or the alarm list may be absent, so only the lists that exist are
		// watched.
		if (sw.getPortGroups() != null) {
			sw.getPortGroups().addDataObjectListener(listener);
		}
		if (sw.getAlarms() != null) {
			sw.getAlarms().addDataObjectListener(listener);
		}
	}

	/**
	 * Detaches the listener only from the lists present now, the same ones
	 * startDataObjectListeners checks.
	 */
	public void stopDataObjectListeners(String newNodeIdent) {
		Switch sw = mainPane.getSession().getSw();
		if (sw.getPortGroups() != null) {
			sw.getPortGroups().removeDataObjectListener(listener);
		}
		if (sw.getAlarms() != null) {
			sw.getAlarms().removeDataObjectListener(listener);
		}
	}

	public void stopMonitoring(String newNodeIdent) {
	}

	public void refresh() {
		showTrunks(mainPane.getSession().getSw(), mainPane.getChildNodeListData("TrunksAlarms"));
	}

	/** Shows the trunks of the nodes ("TrunkAlarm_" + the trunk's path) with their alarms. */
	void showTrunks(Switch sw, String[][] trunkNodes) {
		// Each node must be a {title, ident} pair whose ident starts with "TrunkAlarm_"; the text
		// after that prefix becomes the trunk Identifier.
		Object[][] rows = new Object[trunkNodes.length][];
		for (int i = 0; i < trunkNodes.length; i++) {
			Identifier trunk = new Identifier(trunkNodes[i][1].substring("TrunkAlarm_".length()));
			// With no alarm list, the trunk shows a count of 0, no time and an empty last alarm.
			Vector ids = (sw.getAlarms() == null) ? new Vector() : sw.getAlarms().getAlarmsForTrunk(trunk);
			SwitchTime last = null;
			String lastAlarm = "";
			for (int j = 0; j < ids.size(); j++) {
				// Ids that don't resolve to an Alarm with generic info still count toward the
				// alarm total but can't become the last alarm.
				Object alarm = sw.getReferencedObject((Identifier) ids.get(j));
				if (alarm instanceof Alarm && ((Alarm) alarm).getGenericInfo() != null) {
					SwitchTime time = ((Alarm) alarm).getGenericInfo().getLastOccurrence();
					// Only a strictly later time replaces the current one, so if two alarms share
					// the latest time, the one earlier in the list is kept.
					if (time != null && (last == null || time.after(last))) {
						last = time;
						// Newlines become ", " so a multi-line description fits in one table cell.
						lastAlarm = ((Alarm) alarm).getDescriptionText().replace("\n", ", ");
					}
				}
			}
			rows[i] = new Object[] { trunkNodes[i][0].replaceFirst(" \\(\\d+\\)$", ""), Integer.valueOf(ids.size()),
					InfoAlarmTable.getTime(sw, last), lastAlarm };
		}
		if (!Arrays.deepEquals(rows, data)) {
			data = rows;
			nodes = trunkNodes;
			model.setDataVector(rows, columnNames);
			layoutListTable();
		}
	}

	protected void handleMouseClicked() {
		int row = getJTable().getSelectedRow();
		// No selection gives -1, and the upper bound keeps the index within the nodes shown.
		if (row >= 0 && row < nodes.length) {
			mainPane.expand("TrunksAlarms");
			mainPane.navigateTo(nodes[row][1]);
		}
	}
}
