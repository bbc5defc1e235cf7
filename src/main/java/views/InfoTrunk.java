package views;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.enums.AdminStateEnum;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.CardinalCommand;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.TrunkChannel;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroup;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import javax.help.CSH;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import main.SSAViewer;

import prop.MainProp;
import prop.ViewsProp;

import views.util.MonitorHelper;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;
import views.util.TrunkTestPage;

/**
 * Base of the screens of a trunk line (digital, analog and VoIP): the details of the line, its
 * channels with their calls, the trace of the line or of its selected channels, and the commands
 * of the trunk group. The commands have the parameters {value, channel index}: they act on the
 * selected channels, or with Cardinal.ALL on the whole line when no channel is selected.
 */
public abstract class InfoTrunk extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoTrunk.class.getName());

	/**
	 * Column indexes; they follow the order of getChannelColumns() (keys InfoTrunk.45 to .52).
	 */
	static final int CHANNEL = 0;
	static final int CALL_REF = 1;
	static final int STATE = 2;
	static final int TIME_IN_STATE = 3;
	static final int OTHER_PARTY = 4;
	static final int DIRECTION = 5;
	static final int CALLED_NUMBER = 6;
	static final int CALLING_NUMBER = 7;

	/** the Identifier of the TrunkGroup */
	protected final Identifier groupId;
	/** the shown trunk group, listened to */
	protected TrunkGroup group = null;
	private TrunkChannelList channels = null;
	private Identifier[] monitorIds = null;
	protected boolean pauseMode = false;
	private SwitchTime switchTime = null;
	private MonitorHelper monitorHelper = null;

	private JLabel jTitleLabel = null;
	private JPanel jDetailsPanel = null;
	/**
	 * Starts empty; showDetails() rebuilds the labels when the number of detail rows changes.
	 */
	private JLabel[] jValues = new JLabel[0];
	SSATable jTable = null;
	private JScrollPane jScrollPane = null;
	private final InfoActiveCalls.TraceView traceView = new InfoActiveCalls.TraceView(this, logger);

	/**
	 * getChannelColumns() runs during this field's initialization, before a subclass's own fields
	 * are set, so an override must not depend on them.
	 */
	protected final SSATableModel model = new SSATableModel(getChannelColumns(), false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			TrunkChannel tc = ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel();
			return tc == null ? null : getChannelValue(tc, getCall(tc), col);
		}

		protected DataObjectInterface getAdditionalObjectToListen(DataObject row)
		{
			// Changes of the channel itself update its row.
			return ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel();
		}

		/** The call of the channel; online a call not yet in the data is monitored, its arrival updates the rows. */
		protected DataObjectInterface getSecondAdditionalObjectToListen(DataObject row)
		{
			TrunkChannel tc = ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel();
			Call call = tc == null ? null : getCall(tc);
			// A call not yet in the data is monitored only once loadInitialData() has created the
			// helper.
			if (call == null && tc != null && tc.getActiveCall() != null && monitorHelper != null)
				monitorHelper.setMonitor(tc.getActiveCall(), secondAddListener);
			return call;
		}
	};

	private final DataObjectListener switchListener = new DataObjectListener()
	{
		public void dataUpdated(DataObjectEvent e)
		{
			Switch sw = mainPane.getSession().getSw();
			// On the switch's own update, only the time-in-state column is refreshed, and only
			// when the up time changed. switchTime starts null, so the first up time triggers it.
			// Updates from the switch's children go to handleSwitchUpdate().
			if (e.getSource() == sw && !pauseMode && sw.getSwitchUpTime() != null && !sw.getSwitchUpTime().equals(switchTime))
			{
				switchTime = sw.getSwitchUpTime();
				model.refreshColumn(TIME_IN_STATE);
			}
			else if (e.getSource() != sw)
				handleSwitchUpdate(e.getSource());
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	protected InfoTrunk(Hashtable params, String helpId)
	{
		super(params);
		// This may be null; show() then finds no group.
		groupId = (Identifier) params.get("Identifier");
		initialize();
		TableSorter sorter = new TableSorter(model);
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		// A "HelpID" parameter overrides the subclass's default help id.
		CSH.setHelpIDString(this, params.get("HelpID") != null ? (String) params.get("HelpID") : helpId);
	}

	private void initialize()
	{
		setName(getClass().getSimpleName());
		setPreferredSize(new Dimension(452, 300));
		setLayout(new GridBagLayout());
		jTitleLabel = InfoCallDetails.addTitle(this, "");
		jDetailsPanel = new JPanel(new GridBagLayout());
		jDetailsPanel.setName("jDetailsPanel");
		jDetailsPanel.setOpaque(false);
		// Row 1 holds the details, 2 the channels, 3 and 4 the trace label and the trace.
		add(jDetailsPanel, InfoActiveCalls.constraints(1, false, new Insets(0, 0, 0, 0)));
		jTable = new SSATable();
		jTable.setName("jTable");
		jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
		jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				fireButtonStateChanged();
			}
		});
		jScrollPane = new JScrollPane(jTable);
		jScrollPane.setName("jScrollPane");
		jScrollPane.setPreferredSize(new Dimension(300, 100));
		add(jScrollPane, InfoActiveCalls.constraints(2, true, new Insets(5, 0, 0, 0)));
		add(traceView.jTraceLabel, InfoActiveCalls.constraints(3, false, new Insets(5, 10, 0, 0)));
		add(traceView.jTraceScrollPane, InfoActiveCalls.constraints(4, true, new Insets(5, 0, 0, 0)));
	}

	/** @return the titles of the channel table's columns */
	protected String[] getChannelColumns()
	{
		// Eight names, matching the column constants above.
		String[] names = new String[8];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoTrunk." + (45 + i));
		return names;
	}

	/** @return the value of a column of the channel's row; call is the channel's call or null */
	protected Object getChannelValue(TrunkChannel tc, Call call, int col)
	{
		Switch sw = tc.getSw();
		CallEnd end = call == null ? null : getTrunkEnd(sw, call, tc);
		switch (col)
		{
			case CHANNEL:
				return Integer.valueOf(tc.getIndex());
			case CALL_REF:
				return call == null ? null : call.getCallId();
			case STATE:
				// A channel not found on either end of its call shows its idle state.
				return end == null ? SSIEnum.toLocalizedString(tc.getIdleChannelState()) : end.getEndStateText();
			case TIME_IN_STATE:
				return end == null ? tc.getIdleEntryTimeComplete(sw) : end.getModificationTime(sw);
			case OTHER_PARTY:
				return end == null ? null : call.getEndInformations(sw, end != call.getIEnd());
			case DIRECTION:
				return end == null ? null : ViewsProp.getString(end == call.getIEnd() ? "InfoTrunk.53" : "InfoTrunk.54");
			case CALLED_NUMBER:
				// The DDI or called name is preferred; otherwise the dialed number is shown.
				return call == null ? null : call.getDdiOrCalledName() != null ? call.getDdiOrCalledName() : getValue(call.getNumberDialed());
			case CALLING_NUMBER:
				return call == null ? null : call.getCallerText();
		}
		return null;
	}

	/** @return the call on the channel, or null */
	static Call getCall(TrunkChannel tc)
	{
		// Anything the active call resolves to that is not a Call counts as no call.
		Object call = (tc.getActiveCall() == null || tc.getSw() == null) ? null : tc.getSw().getReferencedObject(tc.getActiveCall());
		return call instanceof Call ? (Call) call : null;
	}

	/** @return the end of the call that is on the channel, or null */
	static CallEnd getTrunkEnd(Switch sw, Call call, TrunkChannel tc)
	{
		for (CallEnd end : new CallEnd[] {call.getIEnd(), call.getREnd()})
		{
			if (end != null && end.getTrunks() != null)
			{
				for (Object te : end.getTrunks().values())
				{
					if (sw.getReferencedObject(((CallEnd.TrunkEntry) te).getTrunkChannel()) == tc)
						return end;
				}
			}
		}
		return null;
	}

	/** @return the kind of the line: the digital trunk type, the VoIP trunk type or analog */
	static String getLineType(TrunkGroup tg)
	{
		PortGroup pg = tg.getParentPortGroup();
		// Digital is checked before VoIP; everything else counts as analog.
		if (pg != null && pg.isDigitalTrunkGroup())
			return SSIEnum.toLocalizedString(tg.getDigitalType());
		if (pg != null && pg.getVoipGroup() != null)
			return pg.getVoipGroup().getTrunkTypeText();
		return ViewsProp.getString("InfoTrunk.55");
	}

	/** Adds the rows {label, value} that describe the line. */
	protected void addDetails(Vector<Object[]> rows, TrunkGroup tg)
	{
		// The row order here fixes the order of the labels; subclasses may add rows.
		detail(rows, "InfoTrunk.37", tg.getLineNumber());
		detail(rows, "InfoTrunk.38", getLineType(tg));
		detail(rows, "InfoTrunk.39", SSIEnum.toLocalizedString(tg.getCircuitStatus()));
		detail(rows, "InfoTrunk.40", SSIEnum.toLocalizedString(tg.getAdminState()));
		detail(rows, "InfoTrunk.41", SSIEnum.toLocalizedString(tg.getTrunkGroupDisabled()));
		detail(rows, "InfoTrunk.42", tg.getTrunkCount());
		detail(rows, "InfoTrunk.43", tg.getAdminTrunkCount());
		detail(rows, "InfoTrunk.44", tg.getUsedTrunkCount());
	}

	static void detail(Vector<Object[]> rows, String key, Object value)
	{
		rows.add(new Object[] {ViewsProp.getString(key), value});
	}

	public String getTitle()
	{
		return group == null ? ViewsProp.getString("InfoTrunk.56") : group.getLineID();
	}

	/** Shows the line's details and channels from the data of the Switch, and follows the line's changes. */
	void show(Switch sw)
	{
		// With no switch, no Identifier, or an object that is not a TrunkGroup, the listener is
		// detached and the table gets null channels.
		Object obj = (sw == null || groupId == null) ? null : sw.getReferencedObject(groupId);
		TrunkGroup tg = obj instanceof TrunkGroup ? (TrunkGroup) obj : null;
		// The listener is moved only when the group object changes, so it is never registered
		// twice.
		if (tg != group)
		{
			if (group != null)
				group.removeDataObjectListener(this);
			if (tg != null)
				tg.addDataObjectListener(this);
			group = tg;
		}
		showDetails();
		channels = tg == null ? null : tg.getChannelInfos();
		model.updateData(channels);
	}

	private void showDetails()
	{
		jTitleLabel.setText(getTitle());
		Vector<Object[]> rows = new Vector<Object[]>();
		if (group != null)
			addDetails(rows, group);
		// Labels are created only when the number of rows changes; otherwise only the values are
		// set.
		if (jValues.length != rows.size())
		{
			jDetailsPanel.removeAll();
			jValues = new JLabel[rows.size()];
			for (int i = 0; i < jValues.length; i++)
				jValues[i] = InfoCallDetails.addValueRow(jDetailsPanel, i, (String) rows.get(i)[0], 1)[0];
			revalidate();
		}
		for (int i = 0; i < jValues.length; i++)
			jValues[i].setText(rows.get(i)[1] == null ? "" : rows.get(i)[1].toString());
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// The helper is created here, so calls are monitored only after the initial load.
		monitorHelper = new MonitorHelper(mainPane.getSession());
		monitorIds = new Identifier[] {groupId};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// A failed start is undone before the exception goes on to the caller.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		mainPane.getSession().getSw().addDataObjectListener(switchListener);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		mainPane.getSession().getSw().removeDataObjectListener(switchListener);
		if (group != null)
			group.removeDataObjectListener(this);
		// Setting null makes the next show() register the listener again.
		group = null;
		model.stopDataUpdates();
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			// The trace is stopped before the monitors are removed.
			traceView.stopTrace();
			if (monitorHelper != null)
				monitorHelper.removeAll();
			if (monitorIds != null)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
			logger.throwing(getClass().getName(), "stopMonitoring", e);
		}
	}

	public void refresh()
	{
		show(mainPane.getSession().getSw());
		fireButtonStateChanged();
	}

	/** An update of the trunk group: its details and the button states. */
	public void dataUpdated(DataObjectEvent e)
	{
		if (pauseMode)
			return;
		// A replaced channel list needs a full show(); otherwise only the details changed.
		if (group != null && group.getChannelInfos() != channels)
			show(group.getSw());
		else
			showDetails();
		fireButtonStateChanged();
	}

	public boolean updateChilds()
	{
		return true;
	}

	/** Called with the updates of the Switch's children, e.g. the ping results. */
	protected void handleSwitchUpdate(Object source)
	{
	}

	// ---- selection and commands

	/** @return the selected channels */
	Vector<TrunkChannel> getSelectedChannels()
	{
		return getChannels(jTable.getSelectedRows());
	}

	/** @return the channels of the table's rows */
	private Vector<TrunkChannel> getChannels(int[] rows)
	{
		Vector<TrunkChannel> channels = new Vector<TrunkChannel>();
		for (int row : rows)
		{
			// Column -1 yields the row's entry object; rows with another object or no channel are
			// skipped.
			Object entry = jTable.getValueAt(row, -1);
			if (entry instanceof TrunkChannelList.TrunkChannelEntry && ((TrunkChannelList.TrunkChannelEntry) entry).getTrunkChannel() != null)
				channels.add(((TrunkChannelList.TrunkChannelEntry) entry).getTrunkChannel());
		}
		return channels;
	}

	/** @return the one selected channel's call, or null */
	private Identifier getSelectedCall()
	{
		Vector<TrunkChannel> channels = getSelectedChannels();
		// A call only when exactly one channel is selected and its call resolves.
		return channels.size() == 1 && getCall(channels.get(0)) != null ? channels.get(0).getActiveCall() : null;
	}

	/** @return the commands with the value for each selected channel, or the one for the whole line when none is selected */
	CardinalCommand[] getCommands(int value)
	{
		Vector<TrunkChannel> channels = getSelectedChannels();
		// At least one command: 3 selected channels give 3 commands, each with its channel's
		// index; none selected gives 1 command with Cardinal.ALL.
		CardinalCommand[] cmds = new CardinalCommand[Math.max(channels.size(), 1)];
		for (int i = 0; i < cmds.length; i++)
		{
			cmds[i] = new CardinalCommand();
			cmds[i].setParameters(new Cardinal[] {new Cardinal(value),
					new Cardinal(channels.isEmpty() ? Cardinal.ALL : channels.get(i).getIndex())});
		}
		return cmds;
	}

	/** Executes the commands at the command field of the trunk group, in the load thread. */
	protected void execute(int field, final CardinalCommand[] cmds)
	{
		// The command field is addressed under the trunk group's Identifier.
		final Identifier id = groupId.concat(new int[] {field});
		mainPane.startInLoadThread(new Runnable()
		{
			public void run()
			{
				try
				{
					for (int i = 0; i < cmds.length; i++)
						mainPane.getSession().executeCommand(id, cmds[i], mainPane.getStatusProgressBar(), 100 * (i + 1) / cmds.length);
					mainPane.getViewer().setStatusBarTempText(ViewsProp.getString("InfoTrunk.57"), null);
				}
				catch (SSACommException e)
				{
					logger.warning("Can't execute the command " + id + ": " + e.getMessage());
					showCommandError(e);
				}
			}
		});
	}

	/** Shows why a command failed, in a message box or in the status bar. */
	protected void showCommandError(SSACommException e)
	{
		if (errorInMessageBox)
			JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(this), MainProp.getString("MainSplitPane.121") + "..."
					+ MainProp.getString("MainSplitPane.122"), MainProp.getString("MainSplitPane.121"), JOptionPane.ERROR_MESSAGE);
		else
			mainPane.getViewer().setStatusBarTempText(e.getCode() == 18 ? ViewsProp.getString("CommandResponse.1") : e.getLocalizedMessage(),
					new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
	}

	public boolean canChangeAdminState()
	{
		return true;
	}

	public boolean isChangeAdminStatePossible()
	{
		return group != null && group.getSetAdminStateCMD() != null;
	}

	/** Sets the administrative state of the selected channels, or of the whole line. */
	public void actionChangeAdminState()
	{
		int state = TrunkTestPage.choose(this, ViewsProp.getString("InfoTrunk.36"), ViewsProp.getString("InfoTrunk.58"), new AdminStateEnum(),
				AdminStateEnum.IN_SERVICE, AdminStateEnum.MAINTENANCE);
		// Results of 0 or less send nothing.
		if (state > 0)
			execute(TrunkGroup.ID_SET_ADMIN_STATE, getCommands(state));
	}

	public boolean canTristateTrunk()
	{
		return true;
	}

	public boolean isTristateTrunkPossible()
	{
		return group != null && group.getTristateResetCMD() != null;
	}

	/** Resets the selected channels, or the whole line, through their tri-state. */
	public void actionTristateTrunk()
	{
		if (JOptionPane.showConfirmDialog(this, ViewsProp.getString("InfoTrunk.59"), ViewsProp.getString("InfoTrunk.35"),
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			execute(TrunkGroup.ID_TRISTATE_RESET, getCommands(1));
	}

	public boolean canCallDetails()
	{
		return true;
	}

	public boolean isCallDetailsPossible()
	{
		return getSelectedCall() != null;
	}

	public void actionCallDetails()
	{
		if (getSelectedCall() != null)
			InfoCallDetails.open(this, getSelectedCall());
	}

	public boolean canDisconnect()
	{
		return true;
	}

	public boolean isDisconnectPossible()
	{
		Identifier id = getSelectedCall();
		// getSelectedCall() has already checked that the Identifier resolves to a Call, so this
		// cast holds.
		return id != null && ((Call) mainPane.getSession().getSw().getReferencedObject(id)).getClearCall() != null;
	}

	public void actionDisconnect()
	{
		if (getSelectedCall() != null)
			InfoCallDetails.disconnect(this, getSelectedCall());
	}

	// ---- trace

	/** @return the trace events to monitor: those of the calls, of the line and of its channels */
	private Identifier[] getTraceIds()
	{
		// Trace and Trace All use the same Identifiers; only the filter differs.
		return new Identifier[] {new Identifier(new int[] {19, 0, -1, 0, 12}), groupId.concat(new int[] {TrunkGroup.ID_TRACE}),
				groupId.concat(new int[] {TrunkGroup.ID_CHANNEL_INFO_LIST, -1, 0, TrunkChannel.ID_TRACE})};
	}

	public boolean isTraceIsStarted()
	{
		return traceView.started;
	}

	/** After a reconnect the traced channels are new objects: the filter is made to refer to them. */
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
		return !getSelectedChannels().isEmpty();
	}

	/** Traces the selected channels. */
	public void actionTrace()
	{
		if (!getSelectedChannels().isEmpty())
			traceView.startTrace(getSelectedChannels(), ViewsProp.getString("InfoTrunk.60"), getTraceIds());
	}

	public boolean canTraceAll()
	{
		return true;
	}

	public boolean isTraceAllPossible()
	{
		return group != null;
	}

	/** Traces the whole line: the group and each channel, as a channel may have its own line number. */
	public void actionTraceAll()
	{
		if (group != null)
		{
			Vector filter = new Vector(Arrays.asList(group));
			// All rows of the table, not only the selected ones.
			filter.addAll(getChannels(IntStream.range(0, jTable.getRowCount()).toArray()));
			traceView.startTrace(filter, ViewsProp.getString("InfoTrunk.61"), getTraceIds());
		}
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

	/** The details, the channels and, while tracing, the trace. */
	public Vector getPrintData()
	{
		Vector data = new Vector();
		for (int i = 0; i < jValues.length; i++)
			data.add(new String[] {((JLabel) jDetailsPanel.getComponent(2 * i)).getText(), jValues[i].getText()});
		// null separates the details from the channel rows.
		data.add(null);
		data.addAll(getTableData(jTable));
		if (traceView.started)
			traceView.addPrintData(data);
		return data;
	}
}
