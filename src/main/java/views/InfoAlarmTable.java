package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.SwitchTime;
import data.objects.Alarm;
import data.objects.AlarmList;
import data.objects.GenericAlarmInfo;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import main.MainSplitPane;
import main.SSAViewer;

import prop.MainProp;
import prop.ViewsProp;

import views.util.MonitorHelper;
import views.util.MultiLineCellRenderer;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Base of the screens that list alarms of the system's alarm list: per alarm whether it is
 * current, the time of its last occurrence, its occurrence count, then the columns of the screen
 * (by default the description). The shown alarms are monitored; Delete and Delete All execute the
 * delete commands of the selected or of all alarms.
 */
abstract class InfoAlarmTable extends SSAInfoPanel {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoAlarmTable.class.getName());

	/**
	 * The three fixed columns come first, so a subclass's own columns start at index 3.
	 */
	static final int CURRENT = 0;
	static final int LAST_OCCURRENCE = 1;
	static final int OCCURRENCES = 2;

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	SSATable jTable = null;
	final SSATableModel model;
	private MonitorHelper monitors = null;
	/** the path of each shown alarm */
	private Map paths = new IdentityHashMap();

	/** shows the alarms again when the alarm list changes or a monitored alarm arrives */
	private final DataObjectListener alarmListener = new DataObjectListener() {
		// Any change refreshes the whole table, including changes to a single monitored alarm.
		public void dataUpdated(DataObjectEvent e) {
			refresh();
		}

		public boolean updateChilds() {
			return true;
		}
	};

	/**
	 * @param columns the names of the columns after the occurrence count
	 * @param widths their widths
	 */
	InfoAlarmTable(Hashtable params, String[] columns, int[] widths, String helpID) {
		super(params);
		// Three fixed columns plus the screen's columns; for example, five TLS columns give eight
		// names.
		String[] names = new String[columns.length + 3];
		names[CURRENT] = ViewsProp.getString("InfoAlarmTable.1");
		names[LAST_OCCURRENCE] = ViewsProp.getString("InfoAlarmTable.2");
		names[OCCURRENCES] = ViewsProp.getString("InfoAlarmTable.3");
		// The screen's columns go after the occurrence count, from index 3 on.
		System.arraycopy(columns, 0, names, 3, columns.length);
		model = new SSATableModel(names, true) {
			private static final long serialVersionUID = 1L;

			protected Object getColValue(Object data, int col) {
				Alarm alarm = (Alarm) data;
				GenericAlarmInfo info = alarm.getGenericInfo();
				switch (col) {
					case CURRENT:
						// An alarm without generic info is shown as not current.
						return (info != null && info.isCurrent()) ? ">" : " ";
					case LAST_OCCURRENCE:
						return (info == null) ? null : getTime(alarm.getSw(), info.getLastOccurrence());
					case OCCURRENCES:
						// The count is empty rather than null when there is no generic info.
						return (info == null) ? "" : info.getOccurrenceCountText();
					default:
						// col is the absolute column index (3 or more), not an index into the
						// screen's own columns.
						return getAlarmValue(alarm, col);
				}
			}

			public boolean updateChilds() {
				return true;
			}
		};
		// initialize creates jTable, so it has to run before the model is attached below.
		initialize();
		try {
			TableSorter sorter = new TableSorter(model);
			// The table shows the sorter, which wraps the model, so the sorter is what sorts by
			// the clicked header.
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			model.setShowingTable(jTable);
			for (int i = 0; i < names.length; i++) {
				DefaultTableCellRenderer renderer = new MultiLineCellRenderer();
				renderer.setHorizontalAlignment(i < 3 ? SwingConstants.CENTER : SwingConstants.LEFT);
				jTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
				// widths[i - 3] needs one width per screen column; a shorter array throws here,
				// and the catch below leaves the remaining columns unset.
				jTable.getColumnModel().getColumn(i).setPreferredWidth(i == CURRENT ? 60 : i == LAST_OCCURRENCE ? 160 : i == OCCURRENCES ? 80 : widths[i - 3]);
			}
		}
		catch (Exception e) {
			// Failures are logged only, and the panel is still built.
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "InfoAlarmTable", e);
		}
		CSH.setHelpIDString(this, helpID);
	}

	private void initialize() {
		GridBagConstraints titleConstraints = new GridBagConstraints();
		titleConstraints.gridx = 0;
		titleConstraints.gridy = 0;
		titleConstraints.fill = GridBagConstraints.HORIZONTAL;
		titleConstraints.weightx = 1.0;
		titleConstraints.ipady = 10;
		GridBagConstraints tableConstraints = new GridBagConstraints();
		tableConstraints.gridx = 0;
		tableConstraints.gridy = 1;
		tableConstraints.fill = GridBagConstraints.BOTH;
		tableConstraints.weightx = 1.0;
		tableConstraints.weighty = 1.0;
		tableConstraints.insets = new Insets(10, 0, 0, 0);
		// This runs from the constructor, before a subclass's constructor body; showAlarms sets
		// the title again later.
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(452, 200));
		add(jTitleLabel, titleConstraints);
		add(getJScrollPane(), tableConstraints);
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new Dimension(300, 100));
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	private SSATable getJTable() {
		if (jTable == null) {
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
			jTable.getTableHeader().setOpaque(false);
			// Several rows can be selected, so Delete can act on many alarms at once.
			jTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// The Delete state depends on the selection, so the buttons are rechecked on
					// every change.
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	/** @return the paths of the alarms this screen shows */
	abstract Vector getAlarmPaths(AlarmList alarms);

	/** @return the value of a column after the occurrence count; by default the description */
	Object getAlarmValue(Alarm alarm, int col) {
		return alarm.getDescriptionText();
	}

	/** @return the paths of the alarms of the category (0 configuration, 1 service, 2 trunk, 3 link, 4 call QoS, 5 security) */
	static Vector getCategoryPaths(AlarmList alarms, int category) {
		Vector ids = new Vector();
		for (Iterator iter = alarms.values().iterator(); iter.hasNext();) {
			AlarmList.AlarmEntry entry = (AlarmList.AlarmEntry) iter.next();
			// Entries without an alarm or without a category are left out.
			if (entry.getAlarm() != null && entry.getCategory() != null && entry.getCategory().getIntValue() == category) {
				ids.add(entry.getAlarm());
			}
		}
		return ids;
	}

	/** @return the date and time of a system time, or null */
	static AbsoluteTime getTime(Switch sw, SwitchTime time) {
		// Null when the switch, its start time or the time is unknown; the cell then stays empty.
		if (sw == null || sw.getStartTime() == null || time == null) {
			return null;
		}
		// The time is added to a clone, not to the object that getStartTime returns.
		AbsoluteTime absolute = (AbsoluteTime) sw.getStartTime().clone();
		// A system time is an offset from the switch start: the result is start plus offset.
		absolute.add(time);
		return absolute;
	}

	/** Shows a failed command as InfoVoicemailState does: "not supported" (code 18) in the status bar or a message box. */
	static void showCommandError(SSAInfoPanel panel, SSACommException e) {
		logger.warning("Command failed: " + e.getMessage());
		// Every failure is logged, but only code 18 is shown to the user.
		if (e.getCode() != 18) {
			return;
		}
		if (panel.errorInMessageBox) {
			JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(panel),
					MainProp.getString("MainSplitPane.121") + "..." + MainProp.getString("MainSplitPane.122"),
					MainProp.getString("MainSplitPane.121"), JOptionPane.ERROR_MESSAGE);
		}
		else {
			panel.mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("CommandResponse.1"),
					new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
		}
	}

	public void loadInitialData(boolean reload) throws SSACommException {
	}

	public void startDataObjectListeners() {
		// Each start gets a fresh helper; showAlarms registers monitors only while one exists.
		monitors = new MonitorHelper(mainPane.getSession());
		AlarmList alarms = mainPane.getSession().getSw().getAlarms();
		if (alarms != null) {
			alarms.addDataObjectListener(alarmListener);
		}
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		AlarmList alarms = mainPane.getSession().getSw().getAlarms();
		if (alarms != null) {
			alarms.removeDataObjectListener(alarmListener);
		}
		model.stopDataUpdates();
	}

	public void stopMonitoring(String newNodeIdent) {
		if (monitors != null) {
			monitors.removeAll();
			// Once this is null, later refreshes add no monitors.
			monitors = null;
		}
	}

	public void refresh() {
		showAlarms(mainPane.getSession().getSw());
	}

	/** Shows the alarms of the switch that are there, and monitors each of them. */
	void showAlarms(Switch sw) {
		try {
			jTitleLabel.setText(getTitle());
			// Without an alarm list the table becomes empty.
			Vector ids = (sw.getAlarms() == null) ? new Vector() : getAlarmPaths(sw.getAlarms());
			SortedDataObjectList rows = new SortedDataObjectList();
			// Alarms are keyed by object identity, so two equal alarm objects remain two rows.
			Map rowPaths = new IdentityHashMap();
			for (int i = 0; i < ids.size(); i++) {
				Identifier id = (Identifier) ids.get(i);
				if (monitors != null) {
					// Every path is monitored, even one that does not yet resolve to an Alarm, so
					// its arrival triggers a refresh.
					monitors.setMonitor(id, alarmListener);
				}
				Object alarm = sw.getReferencedObject(id);
				// Paths that do not resolve to an Alarm are not shown.
				if (alarm instanceof Alarm) {
					// The key is a running index (0, 1, 2...), following the order of the paths.
					rows.put(Integer.valueOf(rows.size()), alarm);
					rowPaths.put(alarm, id);
				}
			}
			// Both are IdentityHashMaps, so keys and values are compared by reference. The rows
			// and paths are replaced only when something differs.
			if (!rowPaths.equals(paths)) {
				paths = rowPaths;
				model.updateData(rows);
			}
		}
		catch (Exception e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "showAlarms", e);
		}
		// The button states are rechecked even after a failure.
		fireButtonStateChanged();
	}

	/** @return the delete commands of the alarms in the rows */
	Identifier[] getDeleteCommands(int[] rows) {
		Vector ids = new Vector();
		for (int i = 0; i < rows.length; i++) {
			Alarm alarm = (Alarm) jTable.getValueAt(rows[i], -1);
			// Only alarms that carry a delete command contribute one; the others are skipped.
			if (alarm != null && alarm.getGenericInfo() != null && alarm.getGenericInfo().getDelete() != null) {
				// The alarm must come from the last showAlarms so that paths has its path. The
				// command lies below it at generic info / delete.
				ids.add(((Identifier) paths.get(alarm)).concat(new int[] { Alarm.ID_GENERIC_INFO, GenericAlarmInfo.ID_DELETE }));
			}
		}
		// This is empty when no row has a delete command, and callers test its length.
		return (Identifier[]) ids.toArray(new Identifier[ids.size()]);
	}

	/** @return the index of every row of the table */
	static int[] getAllRows(JTable table) {
		int[] rows = new int[table.getRowCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = i;
		}
		return rows;
	}

	/** Executes the delete commands at ids one after the other, in the load thread of the panel's main pane. */
	static void delete(final SSAInfoPanel panel, final Identifier[] ids) {
		final MainSplitPane mainPane = panel.mainPane;
		// The commands run in the load thread, not in the event thread.
		mainPane.startInLoadThread(new Runnable() {
			public void run() {
				try {
					for (int i = 0; i < ids.length; i++) {
						// Progress after each command: with 3 commands, 100 * 1 / 3 = 33, then 66,
						// then 100.
						mainPane.getSession().executeCommand(ids[i], mainPane.getStatusProgressBar(), 100 * (i + 1) / ids.length);
					}
				}
				catch (SSACommException e) {
					showCommandError(panel, e);
				}
			}
		});
	}

	public boolean canDelete() {
		// Sets the button's text as a side effect of the query.
		mainPane.setDeleteButtonText(MainProp.getString("MainSplitPane.34"));
		return true;
	}

	public boolean isDeletePossible() {
		// Enabled only when at least one selected alarm can be deleted.
		return getDeleteCommands(jTable.getSelectedRows()).length > 0;
	}

	public void actionDelete() {
		delete(this, getDeleteCommands(jTable.getSelectedRows()));
	}

	public boolean canDeleteAll() {
		mainPane.setDeleteAllButtonText(MainProp.getString("MainSplitPane.25"));
		return true;
	}

	public boolean isDeleteAllPossible() {
		return getDeleteCommands(getAllRows(jTable)).length > 0;
	}

	public void actionDeleteAll() {
		delete(this, getDeleteCommands(getAllRows(jTable)));
	}

	public boolean canAlarmHistory() {
		return true;
	}

	public boolean isAlarmHistoryPossible() {
		return true;
	}

	/** The alarm history is on the Alarms screen. */
	public void actionAlarmHistory() {
		mainPane.navigateTo("Alarms");
	}
}
