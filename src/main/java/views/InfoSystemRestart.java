/*
 * Shows the switch's last restart in four labels and a sortable history of alarm events.
 * startDataObjectListeners creates a MonitorHelper and attaches switchListener to the switch and
 * alarmListener to its alarm list. refresh shows the restart and the history list and registers a
 * monitor for every alarm of the list. Each update of the list or of a monitored alarm runs that
 * scan again, so alarms that arrive later are monitored too. stopMonitoring drops every monitor
 * and the helper. Clear Alarm History empties the switch's history list and fires its update
 * event.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.enums.SSIEnum;
import data.objects.AlarmHistoryList;
import data.objects.AlarmList;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import prop.ViewsProp;

import views.util.MonitorHelper;
import views.util.MultiLineCellRenderer;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The Alarms screen: the last restart of the system and the history of the alarms seen to occur
 * and cease since the logon. All alarms of the alarm list are monitored while it is shown, so that
 * their events are recorded. Clear Alarm History empties the history.
 */
public class InfoSystemRestart extends SSAInfoPanel {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoSystemRestart.class.getName());

	private JLabel jTitleLabel = null;
	/** the values of the restart: time, reason, restarted by, termination cause */
	private final JLabel[] jRestartLabels = new JLabel[4];
	JLabel jAlarmHistoryLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	private String[] columnNames = { ViewsProp.getString("InfoAlarmTable.1"), ViewsProp.getString("InfoSystemRestart.1"),
			ViewsProp.getString("InfoSystemRestart.2"), ViewsProp.getString("InfoSystemRestart.3"),
			ViewsProp.getString("InfoSystemRestart.4"), ViewsProp.getString("InfoAlarmTable.3"),
			ViewsProp.getString("InfoAlarmTable.4") };

	/**
	 * Must come after columnNames, as field initializers run in textual order; it is built with
	 * this before the constructor body runs.
	 */
	private final SSATableModel model = new AlarmHistoryTableModel(this, columnNames, false);
	/**
	 * Null before startDataObjectListeners and after stopMonitoring; monitorAlarms does nothing
	 * while it is null.
	 */
	private MonitorHelper monitors = null;

	/** shows the restart when the switch changes */
	private final DataObjectListener switchListener = new DataObjectListener() {
		public void dataUpdated(DataObjectEvent e) {
			// Rereads only the restart labels; the history table is left to its model.
			showRestart(mainPane.getSession().getSw());
		}

		public boolean updateChilds() {
			return false;
		}
	};

	/** monitors the alarms that come into the alarm list */
	private final DataObjectListener alarmListener = new DataObjectListener() {
		public void dataUpdated(DataObjectEvent e) {
			// This listener is both the alarm list's listener and the listener of every alarm
			// monitor, so any of their updates rescans the list.
			monitorAlarms(mainPane.getSession().getSw());
		}

		public boolean updateChilds() {
			return true;
		}
	};

	public InfoSystemRestart(Hashtable params) {
		super(params);
		initialize();
		// A failure while wiring the table is logged and the panel is still built.
		try {
			TableSorter sorter = new TableSorter(model);
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			model.setShowingTable(jTable);
			model.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					// Clear Alarm History is enabled by the row count, so every model change
					// recomputes the button states.
					fireButtonStateChanged();
				}
			});
			// One width per column; columns 0 to 5 are centred and column 6 is left-aligned.
			int[] widths = { 60, 100, 120, 60, 140, 90, 300 };
			for (int i = 0; i < widths.length; i++) {
				MultiLineCellRenderer renderer = new MultiLineCellRenderer();
				renderer.setHorizontalAlignment(i < 6 ? SwingConstants.CENTER : SwingConstants.LEFT);
				jTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
				jTable.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
			}
		}
		catch (Exception e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "InfoSystemRestart", e);
		}
		CSH.setHelpIDString(this, "alarms");
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		setName("InfoSystemRestart");
		setPreferredSize(new Dimension(452, 300));
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.ipady = 10;
		add(jTitleLabel, c);
		for (int i = 0; i < jRestartLabels.length; i++) {
			c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = i + 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(2, 10, 2, 10);
			// Captions come from consecutive keys, e.g. i = 2 gives "InfoSystemRestart.7".
			add(new JLabel(ViewsProp.getString("InfoSystemRestart." + (5 + i))), c);
			jRestartLabels[i] = new JLabel();
			jRestartLabels[i].setName("jRestartLabel" + i);
			c.gridx = 1;
			c.weightx = 1.0;
			add(jRestartLabels[i], c);
		}
		// The caption carries the row count at construction time, which is 0.
		jAlarmHistoryLabel = new JLabel(getAlarmHistoryTitle());
		jAlarmHistoryLabel.setName("jAlarmHistoryLabel");
		jAlarmHistoryLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		c = new GridBagConstraints();
		// Row 5 is below the four restart rows 1 to 4; the table takes row 6 and all extra space.
		c.gridy = 5;
		c.gridwidth = 2;
		c.insets = new Insets(15, 0, 5, 0);
		add(jAlarmHistoryLabel, c);
		jTable = new SSATable();
		jTable.setName("jTable");
		jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
		jTable.getTableHeader().setOpaque(false);
		jScrollPane = new JScrollPane(jTable);
		jScrollPane.setName("jScrollPane");
		jScrollPane.setPreferredSize(new Dimension(300, 100));
		c = new GridBagConstraints();
		c.gridy = 6;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(jScrollPane, c);
	}

	public String getTitle() {
		return ViewsProp.getString("InfoSystemRestart.9");
	}

	/** @return the caption of the alarm history with its number of events */
	String getAlarmHistoryTitle() {
		// The count is filled into the text's placeholder, e.g. 3 rows gives the text with 3.
		return MessageFormat.format(ViewsProp.getString("InfoSystemRestart.10"), Integer.valueOf(model.getRowCount()));
	}

	/**
	 * Nothing to request here; the data comes from the listeners and from refresh.
	 */
	public void loadInitialData(boolean reload) throws SSACommException {
	}

	public void startDataObjectListeners() {
		Switch sw = mainPane.getSession().getSw();
		// The helper is created here, so alarms are monitored only once listeners run.
		monitors = new MonitorHelper(mainPane.getSession());
		sw.addDataObjectListener(switchListener);
		if (sw.getAlarms() != null) {
			sw.getAlarms().addDataObjectListener(alarmListener);
		}
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		Switch sw = mainPane.getSession().getSw();
		sw.removeDataObjectListener(switchListener);
		if (sw.getAlarms() != null) {
			sw.getAlarms().removeDataObjectListener(alarmListener);
		}
		// The model stops its own updates too.
		model.stopDataUpdates();
	}

	public void stopMonitoring(String newNodeIdent) {
		if (monitors != null) {
			// Removes every monitor, then drops the helper so that later alarm updates register no
			// new ones.
			monitors.removeAll();
			monitors = null;
		}
	}

	public void refresh() {
		Switch sw = mainPane.getSession().getSw();
		showHistory(sw);
		// History first, then monitors for the alarms now in the list.
		monitorAlarms(sw);
	}

	/** Shows the restart and the alarm history of the switch. */
	void showHistory(Switch sw) {
		showRestart(sw);
		model.updateData(sw.getAlarmHistoryList());
	}

	private void showRestart(Switch sw) {
		// A null start time leaves the label empty.
		jRestartLabels[0].setText(sw.getStartTime() == null ? "" : sw.getStartTime().toString());
		jRestartLabels[1].setText(SSIEnum.toLocalizedString(sw.getLastRestartReason()));
		jRestartLabels[2].setText(getValue(sw.getRestartedBy()));
		jRestartLabels[3].setText(getValue(sw.getTerminationCause()));
	}

	/** Monitors every alarm of the alarm list, so that the history records its events. */
	private void monitorAlarms(Switch sw) {
		// No-op before startDataObjectListeners, after stopMonitoring, or without an alarm list.
		if (monitors == null || sw.getAlarms() == null) {
			return;
		}
		for (Iterator iter = sw.getAlarms().values().iterator(); iter.hasNext();) {
			AlarmList.AlarmEntry entry = (AlarmList.AlarmEntry) iter.next();
			if (entry.getAlarm() != null) {
				// Called for each alarm on every scan, with alarmListener as the listener.
				monitors.setMonitor(entry.getAlarm(), alarmListener);
			}
		}
	}

	public boolean canClearAlarmHistory() {
		return true;
	}

	public boolean isClearAlarmHistoryPossible() {
		// Enabled only while the table has rows.
		return model.getRowCount() > 0;
	}

	public void actionClearAlarmHistory() {
		AlarmHistoryList history = mainPane.getSession().getSw().getAlarmHistoryList();
		history.clear();
		// Clearing alone does not notify anyone; the event tells the list's listeners, such as the
		// table model, that it is now empty.
		history.fireUpdateEvent(history);
	}
}
