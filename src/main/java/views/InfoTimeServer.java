/*
 * Shows the switch's time server state in seven labels and its alarms in a sortable table.
 * loadInitialData monitors identifier 34, and startDataObjectListeners then listens to the
 * switch's TimeServerInfo, whose updates call refresh unless paused. refresh rereads every value
 * from the switch and hands the alarm list to the model. Pause also stops the model, and resume
 * refreshes once.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.enums.SSIEnum;
import data.objects.Alarm;
import data.objects.Switch;
import data.objects.TimeServerInfo;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import prop.ViewsProp;

import views.util.MultiLineCellRenderer;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the system's time source, its last poll and the time server alarms.
 */
public class InfoTimeServer extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoTimeServer.class.getName());

	/**
	 * Index i shows key "InfoTimeServer." + (i + 2); refresh fills them in the same order.
	 */
	private JLabel[] jValues = new JLabel[7];
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	/**
	 * Null until loadInitialData; stopMonitoring stops nothing while it is null.
	 */
	private Identifier[] monitorIds = null;
	private boolean pauseMode = false;

	/**
	 * Columns: time of last occurrence, occurrence count, description.
	 */
	private SSATableModel model = new SSATableModel(new String[] {
			ViewsProp.getString("InfoTimeServer.9"),
			ViewsProp.getString("InfoTimeServer.10"),
			ViewsProp.getString("InfoTimeServer.11") }, false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			// Rows are alarm infos; without the alarm or its generic info every column is empty.
			Alarm alarm = ((TimeServerInfo.AlarmInfo) row).getTimeServerAlarm();
			if (alarm == null || alarm.getGenericInfo() == null)
				return null;
			switch (col)
			{
				case 0:
					// The raw last occurrence is converted with the switch's data by
					// InfoAlarmTable.getTime.
					return InfoAlarmTable.getTime(mainPane.getSession().getSw(), alarm.getGenericInfo().getLastOccurrence());
				case 1:
					return alarm.getGenericInfo().getOccurrenceCountText();
				case 2:
					return alarm.getDescriptionText();
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoTimeServer(Hashtable params)
	{
		super(params);
		initialize();
		TableSorter sorter = new TableSorter(model);
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		// The description column is wider and may wrap over several lines.
		jTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTable.getColumnModel().getColumn(2).setCellRenderer(new MultiLineCellRenderer());
		CSH.setHelpIDString(this, "time_server");
	}

	private void initialize()
	{
		setName("InfoTimeServer");
		setLayout(new GridBagLayout());
		InfoCallDetails.addTitle(this, getTitle());
		for (int i = 0; i < jValues.length; i++)
			jValues[i] = InfoCallDetails.addValueRow(this, i + 1, ViewsProp.getString("InfoTimeServer." + (i + 2)), 1)[0];
		jTable = new SSATable();
		jTable.setName("jTable");
		jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
		jScrollPane = new JScrollPane(jTable);
		jScrollPane.setName("jScrollPane");
		// The table goes into the row after the last value row, row 8, and takes the extra space.
		add(jScrollPane, InfoActiveCalls.constraints(jValues.length + 1, true, new Insets(5, 0, 0, 0)));
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoTimeServer.1");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		monitorIds = new Identifier[] {new Identifier(new int[] {34})};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// A failed request is undone before the exception goes to the caller.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		// Without a switch or time server nothing is listened to.
		if (sw != null && sw.getTimeServer() != null)
			sw.getTimeServer().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getTimeServer() != null)
			sw.getTimeServer().removeDataObjectListener(this);
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		if (!pauseMode)
			refresh();
	}

	public boolean updateChilds()
	{
		return false;
	}

	public void refresh()
	{
		try
		{
			TimeServerInfo ts = mainPane.getSession().getSw().getTimeServer();
			if (ts == null)
				return;
			// Each null value shows as an empty label.
			jValues[0].setText(ts.getDateTime() == null ? "" : ts.getDateTime().toString());
			jValues[1].setText(ts.getSource() == null ? "" : SSIEnum.toLocalizedString(ts.getSource()));
			jValues[2].setText(getValue(ts.getServerAddress()));
			// The last poll time is converted like the alarm times; a null result gives "".
			AbsoluteTime polled = InfoAlarmTable.getTime(mainPane.getSession().getSw(), ts.getLastPollTime());
			jValues[3].setText(polled == null ? "" : polled.toString());
			jValues[4].setText(ts.getLastPollResult() == null ? "" : SSIEnum.toLocalizedString(ts.getLastPollResult()));
			jValues[5].setText(getValue(ts.getCurrentOffset()));
			jValues[6].setText(ts.getDaylightSavings() == null ? "" : SSIEnum.toLocalizedString(ts.getDaylightSavings()));
			// With no alarm list an empty list is shown, so the table has no rows instead of
			// keeping old ones.
			model.updateData(ts.getAlarms() == null ? new SortedDataObjectList() : ts.getAlarms());
		}
		catch (Exception e)
		{
			// Any failure is logged; the labels already set keep their new text.
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			// Stops only what loadInitialData requested; failures are logged, not thrown.
			if (monitorIds != null)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
			logger.throwing(getClass().getName(), "stopMonitoring", e);
		}
	}

	public boolean canPauseResume()
	{
		return true;
	}

	public boolean isPauseResumePossible()
	{
		return true;
	}

	public void actionPause()
	{
		pauseMode = true;
		model.setPauseMode(true);
	}

	public void actionResume()
	{
		pauseMode = false;
		model.setPauseMode(false);
		// Resume refreshes at once, as updates that arrived while paused were dropped.
		refresh();
	}
}
