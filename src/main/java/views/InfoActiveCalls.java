/*
 * Shows either the active calls or the abandoned calls of the Switch in a sortable table, with an
 * optional trace text under it. Active rows are call list entries resolved to their Call through
 * the Switch. Abandoned rows are Call objects themselves, and several columns and commands tell
 * the two apart by type. loadInitialData monitors four identifiers. The listeners rebuild the
 * table when the call list is replaced and refresh the two time columns when the switch up time
 * changes. stopMonitoring ends both the trace and that monitoring.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;
import data.TraceBuffer;
import data.basictypes.SwitchTime;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.CallList;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import main.Session;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the active calls of the system (or the abandoned calls seen so far) and the trace of the
 * selected or all calls.
 */
public class InfoActiveCalls extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoActiveCalls.class.getName());

	/** the trace fields of calls, extensions, trunk groups and channels */
	static final Identifier[] TRACE_IDS = {
		new Identifier(new int[] {19, 0, -1, 0, 12}),
		new Identifier(new int[] {0, -1, 8, 1, -1, 0, 19}),
		new Identifier(new int[] {0, -1, 6, 20}),
		new Identifier(new int[] {0, -1, 6, 14, -1, 0, 11}),
		new Identifier(new int[] {0, -1, 7, -1, 0, 20}),
		new Identifier(new int[] {0, -1, 7, -1, 0, 14, -1, 0, 11})
	};

	/**
	 * Column indices of the table model; they follow the order of the column names and of the nine
	 * widths set in the constructor.
	 */
	private static final int CALL_REF = 0;
	private static final int CALL_LENGTH = 1;
	private static final int CALL_STATE = 2;
	private static final int TIME_IN_STATE = 3;
	private static final int ORIGINATOR = 4;
	private static final int CALLING_NUMBER = 5;
	private static final int CALLED_NUMBER = 6;
	private static final int DESTINATION = 7;
	private static final int CONNECTED_NUMBER = 8;

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/**
	 * Created with this panel and this class's logger, so trace failures go to the same log as the
	 * panel's.
	 */
	private final TraceView traceView = new TraceView(this, logger);

	/**
	 * Set by loadInitialData and handed unchanged to stopMonitoringData, so the same identifiers
	 * are monitored and released.
	 */
	private Identifier[] monitorIds = null;
	/**
	 * While true, a replaced call list does not refresh the table; actionResume clears it and then
	 * refreshes once.
	 */
	private boolean pauseMode = false;
	/**
	 * Chooses the abandoned calls over the active ones for the table data and the title, and hides
	 * the call commands.
	 */
	private boolean showAbandoned = false;
	/**
	 * Last switch up time seen by switchListener; the time columns are recomputed only when it
	 * changes.
	 */
	private SwitchTime switchTime = null;

	private SSATableModel model = new SSATableModel(new String[] {
			ViewsProp.getString("InfoActiveCalls.9"),
			ViewsProp.getString("InfoActiveCalls.10"),
			ViewsProp.getString("InfoActiveCalls.11"),
			ViewsProp.getString("InfoActiveCalls.12"),
			ViewsProp.getString("InfoActiveCalls.13"),
			ViewsProp.getString("InfoActiveCalls.14"),
			ViewsProp.getString("InfoActiveCalls.15"),
			ViewsProp.getString("InfoActiveCalls.16"),
			ViewsProp.getString("InfoActiveCalls.17") }, true)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			Switch sw = mainPane.getSession().getSw();
			Call call = getCall(row);
			if (call == null || sw == null)
				return null;
			// The state columns use getREnd's end when there is one, otherwise getIEnd's.
			CallEnd end = call.getREnd() != null ? call.getREnd() : call.getIEnd();
			switch (col)
			{
				case CALL_REF:
					return call.getCallId();
				case CALL_LENGTH:
					// Length is shown only for active entries. Abandoned rows and missing times
					// give an empty cell. The value is up time minus creation time, clamped at
					// zero: for example, up time 5000 and creation 3000 give SwitchTime(2000) as
					// text, and creation 6000 gives 0.
					if (row instanceof Call || call.getCallCreationTime() == null || sw.getSwitchUpTime() == null)
						return null;
					return new SwitchTime(Math.max(sw.getSwitchUpTime().getTime() - call.getCallCreationTime().getTime(), 0L)).toStringTime();
				case CALL_STATE:
					return end == null ? null : end.getEndStateText();
				case TIME_IN_STATE:
					return end == null || row instanceof Call ? null : end.getModificationTime(sw);
				case ORIGINATOR:
					return call.getEndInformations(sw, true);
				case CALLING_NUMBER:
					return call.getCallerText();
				case CALLED_NUMBER:
					// Falls back to the dialed number when getDdiOrCalledName is null.
					return call.getDdiOrCalledName() != null ? call.getDdiOrCalledName() : getValue(call.getNumberDialed());
				case DESTINATION:
					return call.getEndInformations(sw, false);
				case CONNECTED_NUMBER:
					return call.getConnectedIdOrDisplayName();
			}
			return null;
		}

		protected DataObjectInterface getAdditionalObjectToListen(data.DataObject row)
		{
			// The Call of each active entry is also listened to, so the row follows changes of the
			// call; abandoned rows are Calls already.
			return row instanceof CallList.CallInfo ? getCall(row) : null;
		}
	};

	private DataObjectListener switchListener = new DataObjectListener()
	{
		public void dataUpdated(DataObjectEvent e)
		{
			SwitchTime time = mainPane.getSession().getSw().getSwitchUpTime();
			// Null up times are ignored, and the two time columns are refreshed only on a real
			// change.
			if (time != null && !time.equals(switchTime))
			{
				switchTime = time;
				model.refreshColumn(CALL_LENGTH);
				model.refreshColumn(TIME_IN_STATE);
			}
		}

		public boolean updateChilds()
		{
			return false;
		}
	};

	public InfoActiveCalls(Hashtable params)
	{
		super(params);
		initialize();
		// The sorter sits between table and model, so the table's row indices are view rows; the
		// model is told which table shows it.
		TableSorter sorter = new TableSorter(model);
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		// Nine widths, one per column, in column index order.
		int[] colSize = {60, 70, 90, 70, 150, 110, 110, 150, 110};
		for (int i = 0; i < colSize.length; i++)
			jTable.getColumnModel().getColumn(i).setPreferredWidth(colSize[i]);
		CSH.setHelpIDString(this, "active_calls");
	}

	private void initialize()
	{
		setName("InfoActiveCalls");
		setLayout(new GridBagLayout());
		jTitleLabel = InfoCallDetails.addTitle(this, getTitle());
		// The table takes row 1, the trace label row 2 and the trace text row 3; only the table
		// and the trace text take free height.
		add(getJScrollPane(), constraints(1, true, new Insets(5, 0, 0, 0)));
		add(traceView.jTraceLabel, constraints(2, false, new Insets(5, 10, 0, 0)));
		add(traceView.jTraceScrollPane, constraints(3, true, new Insets(5, 0, 0, 0)));
	}

	/** @param grow true for a table or text that takes the free space */
	static GridBagConstraints constraints(int y, boolean grow, Insets insets)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = y;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		// A growing cell takes vertical weight and fills both ways. A fixed cell fills only
		// horizontally and gets 10 extra pixels of height. Every cell spans the remaining width.
		c.weighty = grow ? 1.0 : 0.0;
		c.fill = grow ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
		c.ipady = grow ? 0 : 10;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = insets;
		return c;
	}

	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane(getJTable());
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new Dimension(300, 100));
		}
		return jScrollPane;
	}

	private SSATable getJTable()
	{
		if (jTable == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// Any selection change re-evaluates the buttons, since trace, disconnect and detail
			// actions depend on the selection.
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	public String getTitle()
	{
		return ViewsProp.getString(showAbandoned ? "InfoActiveCalls.8" : "InfoActiveCalls.7");
	}

	/** @return the call of a row: the call an active call entry refers to, or the abandoned call */
	Call getCall(Object row)
	{
		// Abandoned rows are Calls already. Active rows are resolved by their call reference, and
		// a missing reference or a referenced object that is not a Call gives null.
		if (row instanceof Call)
			return (Call) row;
		if (!(row instanceof CallList.CallInfo) || ((CallList.CallInfo) row).getCallRef() == null)
			return null;
		Object call = mainPane.getSession().getSw().getReferencedObject(((CallList.CallInfo) row).getCallRef());
		return call instanceof Call ? (Call) call : null;
	}

	/** @return the selected active call entries (none while the abandoned calls are shown) */
	private Vector getSelectedCallInfos()
	{
		Vector infos = new Vector();
		int[] rows = jTable.getSelectedRows();
		// The loop condition fails at once while abandoned calls are shown, so the result is empty
		// then; rows whose call can't be resolved are skipped.
		for (int i = 0; i < rows.length && !showAbandoned; i++)
		{
			Object row = jTable.getValueAt(rows[i], -1);
			if (getCall(row) != null)
				infos.add(row);
		}
		return infos;
	}

	private CallList.CallInfo getSelectedCallInfo()
	{
		Vector infos = getSelectedCallInfos();
		// Only exactly one selected entry counts; no selection or two and more give null.
		return infos.size() == 1 ? (CallList.CallInfo) infos.get(0) : null;
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		Session session = mainPane.getSession();
		// The four identifiers are kept in monitorIds so stopMonitoring releases the same set.
		monitorIds = new Identifier[] {
			new Identifier(new int[] {20}),
			new Identifier(new int[] {19}),
			new Identifier(new int[] {21}),
			new Identifier(new int[] {29})
		};
		try
		{
			session.monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// On failure the same identifiers are unmonitored before the exception goes back to
			// the caller.
			session.stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		// Only the switch listener is added here; the call list listener is added by refresh,
		// since the list object can be replaced.
		if (sw != null)
			sw.addDataObjectListener(switchListener);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null)
		{
			sw.removeDataObjectListener(switchListener);
			if (sw.getActiveCalls() != null)
				sw.getActiveCalls().removeDataObjectListener(this);
		}
		model.stopDataUpdates();
	}

	/** Shows the list again when the active call list object was replaced. */
	public void dataUpdated(DataObjectEvent e)
	{
		// While paused, a replaced call list is ignored until actionResume refreshes.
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
			Switch sw = mainPane.getSession().getSw();
			jTitleLabel.setText(getTitle());
			if (showAbandoned)
				model.updateData(sw.getAbandonedCalls());
			else
			{
				CallList calls = sw.getActiveCalls();
				// The current call list object is listened to on every refresh, so a list that
				// replaced the old one is listened to as well.
				if (calls != null)
					calls.addDataObjectListener(this);
				model.updateData(calls == null ? null : calls.getCallList());
			}
			// The trace text is redrawn too, but only while a trace runs.
			if (traceView.started)
				traceView.showTrace();
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
		// Runs even after a failure, so the button states follow the table.
		fireButtonStateChanged();
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			// A failure of either step is only logged; if stopping the trace throws, monitorIds
			// stay monitored.
			traceView.stopTrace();
			if (monitorIds != null)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
			logger.throwing(getClass().getName(), "stopMonitoring", e);
		}
	}

	/** The rows of the table, then the trace lines. */
	public Vector getPrintData()
	{
		Vector data = super.getPrintData();
		// Trace lines are appended after the table rows, only while a trace runs.
		if (data != null && traceView.started)
			traceView.addPrintData(data);
		return data;
	}

	// ---- trace

	/**
	 * The trace under a screen's table: its label and text, the trace buffer of the Switch and the
	 * monitoring of the trace events. Used by the active calls and the trunk screens.
	 */
	static class TraceView implements DataObjectListener
	{
		private final SSAInfoPanel panel;
		private final Logger logger;
		/** the monitored trace fields, set when the trace starts */
		private Identifier[] traceIds = null;
		/**
		 * True from the first startTrace until stopTrace; refresh, printing and the clear button
		 * check it.
		 */
		boolean started = false;
		/**
		 * The trace's own pause flag, set together with the panel's flag through setPauseMode.
		 */
		private boolean pauseMode = false;
		final JLabel jTraceLabel = new JLabel();
		private final JTextArea jTraceText = new JTextArea();
		final JScrollPane jTraceScrollPane = new JScrollPane(jTraceText);

		TraceView(SSAInfoPanel panel, Logger logger)
		{
			this.panel = panel;
			this.logger = logger;
			jTraceLabel.setName("jTraceLabel");
			// Label and text stay hidden until the first startTrace.
			jTraceLabel.setVisible(false);
			jTraceText.setName("jTraceText");
			jTraceText.setEditable(false);
			jTraceText.setFont(new Font("Monospaced", Font.PLAIN, 12));
			jTraceScrollPane.setName("jTraceScrollPane");
			jTraceScrollPane.setPreferredSize(new Dimension(300, 100));
			jTraceScrollPane.setVisible(false);
		}

		public void dataUpdated(DataObjectEvent e)
		{
			if (!pauseMode)
				showTrace();
		}

		public boolean updateChilds()
		{
			return false;
		}

		private TraceBuffer getTraceBuffer()
		{
			Switch sw = panel.mainPane.getSession().getSw();
			return sw == null ? null : sw.getTraceEvents();
		}

		/**
		 * Starts the trace, of all calls when filter is null, else of the objects in it, and monitors
		 * the trace events ids.
		 */
		void startTrace(Vector filter, String text, Identifier[] ids)
		{
			TraceBuffer trace = getTraceBuffer();
			if (trace == null)
				return;
			if (filter == null)
				trace.start();
			else
				trace.start(filter);
			// The listener is added on every start, including a new start with another filter.
			trace.addDataObjectListener(this);
			// Monitoring starts only on the first start. A later start while running keeps the
			// first ids, and stopTrace unmonitors those.
			if (!started)
			{
				started = true;
				traceIds = ids;
				// The monitor request runs in the main pane's load thread. Its failure is only
				// logged, and started stays true.
				panel.mainPane.startInLoadThread(new Runnable()
				{
					public void run()
					{
						try
						{
							panel.mainPane.getSession().monitorData(traceIds, panel.mainPane.getStatusProgressBar(), 100);
						}
						catch (SSACommException e)
						{
							logger.warning("Can't monitor the trace events: " + e.getMessage());
						}
					}
				});
			}
			jTraceLabel.setText(text);
			jTraceLabel.setVisible(true);
			jTraceScrollPane.setVisible(true);
			showTrace();
			// The panel is laid out again now that the trace components are visible.
			panel.revalidate();
			panel.fireButtonStateChanged();
		}

		void stopTrace() throws SSACommException
		{
			// A second stop returns at once.
			if (!started)
				return;
			started = false;
			TraceBuffer trace = getTraceBuffer();
			if (trace != null)
			{
				trace.removeDataObjectListener(this);
				trace.stop();
			}
			// traceIds are unmonitored even when the Switch or its trace buffer is gone.
			panel.mainPane.getSession().stopMonitoringData(traceIds);
		}

		void showTrace()
		{
			TraceBuffer trace = getTraceBuffer();
			if (trace != null)
			{
				jTraceText.setText(trace.getTextOutput());
				// Moving the caret to the end keeps the newest trace lines in view.
				jTraceText.setCaretPosition(jTraceText.getDocument().getLength());
			}
		}

		void restartTraceMonitors()
		{
			TraceBuffer trace = getTraceBuffer();
			if (started && trace != null)
			{
				// Only a running trace is renewed: the filter is pointed at the new objects and
				// the listener is added to the buffer again.
				trace.refreshFilterObjects();
				trace.addDataObjectListener(this);
			}
		}

		void clear()
		{
			TraceBuffer trace = getTraceBuffer();
			if (trace != null)
				trace.clear();
			showTrace();
		}

		void setPauseMode(boolean pause)
		{
			pauseMode = pause;
			TraceBuffer trace = getTraceBuffer();
			// The flag is stored in every case, so dataUpdated skips redraws, but the buffer is
			// paused or resumed only while a trace runs.
			if (trace != null && started)
			{
				if (pause)
					trace.pause();
				else
					trace.resume();
			}
		}

		/** Adds the trace label and lines to the print data. */
		void addPrintData(Vector data)
		{
			// A null entry goes before the label, then one single-cell row per text line. For
			// example, text "a\nb" adds null, the label, {a} and {b}.
			data.add(null);
			data.add(new String[] {jTraceLabel.getText()});
			String[] lines = jTraceText.getText().split("\n");
			for (int i = 0; i < lines.length; i++)
				data.add(new String[] {lines[i]});
		}
	}

	public boolean isTraceIsStarted()
	{
		return traceView.started;
	}

	/** After a reconnect the traced calls are new objects: the filter is made to refer to them. */
	public void restartTraceMonitors()
	{
		traceView.restartTraceMonitors();
	}

	public boolean canTrace()
	{
		return true;
	}

	public boolean isTracePossible()
	{
		// Needs at least one selected active call, so it is always false while abandoned calls are
		// shown.
		return !getSelectedCallInfos().isEmpty();
	}

	/** Traces the selected calls. */
	public void actionTrace()
	{
		Vector calls = new Vector();
		Vector infos = getSelectedCallInfos();
		for (int i = 0; i < infos.size(); i++)
			calls.add(getCall(infos.get(i)));
		if (!calls.isEmpty())
			traceView.startTrace(calls, ViewsProp.getString("InfoActiveCalls.19"), TRACE_IDS);
	}

	public boolean canTraceAll()
	{
		return true;
	}

	public boolean isTraceAllPossible()
	{
		return true;
	}

	public void actionTraceAll()
	{
		traceView.startTrace(null, ViewsProp.getString("InfoActiveCalls.20"), TRACE_IDS);
	}

	public boolean canTraceClear()
	{
		return true;
	}

	public boolean isTraceClearPossible()
	{
		return traceView.started;
	}

	public void actionTraceClear()
	{
		traceView.clear();
	}

	// ---- pause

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
		traceView.setPauseMode(true);
	}

	public void actionResume()
	{
		pauseMode = false;
		model.setPauseMode(false);
		traceView.setPauseMode(false);
		refresh();
	}

	// ---- call commands and details

	public boolean canDisconnect()
	{
		return !showAbandoned;
	}

	public boolean isDisconnectPossible()
	{
		CallList.CallInfo info = getSelectedCallInfo();
		// getCall is not null here, because the selected entries were kept only when their call
		// resolved.
		return info != null && getCall(info).getClearCall() != null;
	}

	public void actionDisconnect()
	{
		CallList.CallInfo info = getSelectedCallInfo();
		if (info != null)
			InfoCallDetails.disconnect(this, info.getCallRef());
	}

	public boolean canCallDetails()
	{
		return !showAbandoned;
	}

	public boolean isCallDetailsPossible()
	{
		return getSelectedCallInfo() != null;
	}

	public void actionCallDetails()
	{
		CallList.CallInfo info = getSelectedCallInfo();
		if (info != null)
			InfoCallDetails.open(this, info.getCallRef());
	}

	/** @return the conference of the selected call, or null */
	private Identifier getSelectedConference()
	{
		CallList.CallInfo info = getSelectedCallInfo();
		// No selection or no conference end gives null, which disables the conference details
		// button.
		CallEnd end = info == null ? null : InfoConferenceDetails.getConferenceEnd(getCall(info));
		return end == null ? null : end.getConferenceId();
	}

	public boolean canConferenceDetails()
	{
		return !showAbandoned;
	}

	public boolean isConferenceDetailsPossible()
	{
		return getSelectedConference() != null;
	}

	public void actionConferenceDetails()
	{
		Identifier id = getSelectedConference();
		if (id != null)
		{
			Hashtable params = new Hashtable();
			params.put("Identifier", id);
			// Opens the conference details screen with the conference identifier under the
			// "Identifier" key and its string form as the last argument.
			mainPane.setInfoPanelWithNewNode(InfoConferenceDetails.class.getName(),
					ViewsProp.getString("InfoConferenceDetails.9"), params, id.toString());
		}
	}

	// ---- abandoned calls

	public boolean canAbandonedCalls()
	{
		return true;
	}

	public boolean isAbandonedCallsPossible()
	{
		return true;
	}

	/** Switches between the active and the abandoned calls. */
	public void actionAbandonedCalls()
	{
		// The toggle takes effect through refresh, which swaps both the table data and the title.
		showAbandoned = !showAbandoned;
		refresh();
	}

	public boolean canClearAbandonedCalls()
	{
		return true;
	}

	public boolean isClearAbandonedCallsPossible()
	{
		Switch sw = mainPane.getSession().getSw();
		return sw != null && sw.getAbandonedCalls() != null && !sw.getAbandonedCalls().isEmpty();
	}

	public void actionClearAbandonedCalls()
	{
		Switch sw = mainPane.getSession().getSw();
		// The list is cleared, an update event is then fired on it so its listeners see the
		// change, and the table is refreshed.
		sw.getAbandonedCalls().clear();
		sw.getAbandonedCalls().fireUpdateEvent(sw.getAbandonedCalls());
		refresh();
	}
}
