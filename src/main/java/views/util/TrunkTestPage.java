package views.util;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.enums.AdminStateEnum;
import data.enums.LoopBackStatusEnum;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.CardinalCommand;
import data.objects.Switch;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroup;
import data.objects.TrunkGroupList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import main.MainSplitPane;
import main.Session;
import prop.ViewsProp;

/**
 * Trunk test page of a digital trunk group: the group and its channels with their active call,
 * administrative state and loopback. Its buttons change the administrative state or the loopback
 * of the selected channel or of the whole group, and start or stop a trunk test; a double click
 * shows the details of the active call. The commands are those of the TrunkGroup, with the
 * parameters {value, channel index} (Cardinal.ALL for the whole group).
 * The host loads (monitors) the data of the group, then calls refresh().
 */
public class TrunkTestPage extends JPanel
{
	private static final long serialVersionUID = 1L;

	final Logger logger = Logger.getLogger(TrunkTestPage.class.getName());
	final MainSplitPane mainPane;
	final Session session;
	/**
	 * Not final, because refresh reads the switch of the session again.
	 */
	Switch sw;
	boolean pauseMode = false;
	final MonitorHelper monitorHelper;

	/** Identifier of the TrunkGroup */
	private final Identifier groupId;
	private TrunkChannelList channels = null;
	/**
	 * true: the model also listens to each row entry.
	 */
	private final TrunkChannelsTableModel model = new TrunkChannelsTableModel(this, new String[] {ViewsProp.getString("TrunkTestPage.0"),
			ViewsProp.getString("TrunkTestPage.1"), ViewsProp.getString("TrunkTestPage.2"), ViewsProp.getString("TrunkTestPage.3")}, true);
	private final DataObjectListener channelsListener = new DataObjectListener()
	{
		public void dataUpdated(DataObjectEvent e)
		{
			// The page's pause flag, which the model checks as well.
			if (!pauseMode)
				HandleUpdate(e.getSource());
		}

		public boolean updateChilds()
		{
			return false;
		}
	};
	private SSATable jTable = null;
	private JButton jAdminStateButton = null;
	private JButton jLoopBackButton = null;
	private JButton jTestButton = null;

	/**
	 * @param groupId the Identifier of the TrunkGroup (0.&lt;port group&gt;.7.&lt;trunk group&gt;.0)
	 */
	public TrunkTestPage(MainSplitPane mainPane, Identifier groupId)
	{
		this.mainPane = mainPane;
		this.session = mainPane.getSession();
		this.sw = session.getSw();
		this.groupId = groupId;
		// Holds the monitors set for referenced calls; stopDataUpdates removes them all at once.
		monitorHelper = new MonitorHelper(session);
		setName("TrunkTestPage");
		setLayout(new BorderLayout());
		add(new JScrollPane(getJTable()), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(getJAdminStateButton());
		buttons.add(getJLoopBackButton());
		buttons.add(getJTestButton());
		add(buttons, BorderLayout.SOUTH);
		// Nothing is selected yet, so all buttons start disabled.
		updateButtons();
	}

	/** Shows the current data of the group and follows its changes. */
	public void refresh()
	{
		// The session may hold another switch object since the last refresh.
		sw = session.getSw();
		TrunkGroup group = getTrunkGroup();
		// Moves the listener from the old channel list to the current one, so only one list is
		// followed.
		if (channels != null)
			channels.removeDataObjectListener(channelsListener);
		channels = group == null ? null : group.getChannelInfos();
		if (channels != null)
			channels.addDataObjectListener(channelsListener);
		SortedDataObjectList rows = new SortedDataObjectList();
		if (group != null && group.getParent() instanceof TrunkGroupList.TrunkGroupEntry)
			rows.put(Integer.valueOf(-1), group.getParent());
		if (channels != null)
			rows.putAll(channels);
		// A new list on each refresh; updateData reloads all rows and their listeners.
		model.updateData(rows);
		updateButtons();
	}

	/** While paused the page shows no updates; on resume it shows the current data. */
	public void setPauseMode(boolean pause)
	{
		pauseMode = pause;
		if (!pause)
			refresh();
	}

	/** Removes the listeners and monitors of the page. */
	public void stopDataUpdates()
	{
		model.stopDataUpdates();
		monitorHelper.removeAll();
		if (channels != null)
			channels.removeDataObjectListener(channelsListener);
	}

	/** Shows an update of the channels, the group or their calls. */
	void HandleUpdate(Object src)
	{
		// A change of the channel list itself can add or remove channels, so the rows are rebuilt;
		// any other update only computes the values again.
		if (src == channels)
			refresh();
		else
		{
			model.invalidateAll();
			updateButtons();
		}
	}

	/** Opens the details of the active call of the selected channel. */
	void actionCallDetails()
	{
		Object row = getSelectedRow();
		Identifier id = row instanceof TrunkChannelList.TrunkChannelEntry && ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel() != null
				? ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel().getActiveCall() : null;
		// Details open only for an identifier that resolves to a Call.
		Object call = (id == null || sw == null) ? null : sw.getReferencedObject(id);
		if (!(call instanceof Call))
			return;
		Hashtable params = new Hashtable();
		params.put("Identifier", id);
		mainPane.setInfoPanelWithNewNode("views.InfoCallDetails",
				ViewsProp.getString("InfoVoicemailState.42") + " = " + ((Call) call).getCallId(), params, id.toString());
	}

	private TrunkGroup getTrunkGroup()
	{
		Object group = sw == null ? null : sw.getReferencedObject(groupId);
		return group instanceof TrunkGroup ? (TrunkGroup) group : null;
	}

	private Object getSelectedRow()
	{
		// Column -1 gives the row object through the sorter; null unless exactly one row is
		// selected.
		return jTable.getSelectedRowCount() == 1 ? jTable.getValueAt(jTable.getSelectedRow(), -1) : null;
	}

	private void updateButtons()
	{
		TrunkGroup group = getTrunkGroup();
		// Commands need the group, an online session and a selected row; each button also needs
		// its command in the group.
		boolean possible = group != null && session.isOnline() && getSelectedRow() != null;
		getJAdminStateButton().setEnabled(possible && group.getSetAdminStateCMD() != null);
		getJLoopBackButton().setEnabled(possible && group.getSetLoopBackCMD() != null);
		getJTestButton().setEnabled(possible && group.getTrunkTestCmd() != null);
	}

	/** @return the command for the selected row with the value, or null when there is no selected row */
	private CardinalCommand command(int value)
	{
		Object row = getSelectedRow();
		if (row == null)
			return null;
		CardinalCommand cmd = new CardinalCommand();
		// The parameters are {value, channel index}; the group row sends Cardinal.ALL for all
		// channels.
		cmd.setParameters(new Cardinal[] {new Cardinal(value),
				row instanceof TrunkChannelList.TrunkChannelEntry ? new Cardinal(((DataObject) row).getIndex()) : new Cardinal(Cardinal.ALL)});
		return cmd;
	}

	/** Asks for one of the values first..last of the enum; returns it, or 0 when cancelled. */
	public static int choose(Component parent, String title, String message, SSIEnum e, int first, int last)
	{
		// first..last is inclusive, so first 1 and last 3 give 3 options; last must not be below
		// first, since options[0] is the default choice.
		String[] options = new String[last - first + 1];
		for (int i = 0; i < options.length; i++)
		{
			// The given enum instance is reused for each label, so it holds last afterwards.
			e.setValue(first + i);
			options[i] = e.toLocalizedString();
		}
		Object choice = JOptionPane.showInputDialog(parent, message, title, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// 0 also stands for a cancel; the buttons act only on results above 0.
		return choice == null ? 0 : first + Arrays.asList(options).indexOf(choice);
	}

	private SSATable getJTable()
	{
		if (jTable == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			// Set before sorter.setTableHeader, which wraps this renderer to add the arrow.
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
			jTable.getTableHeader().setOpaque(false);
			// Single selection matches getSelectedRow, which needs exactly one selected row.
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			TableSorter sorter = new TableSorter(model);
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			// The model restores the selection over updates and reads the summary row count from
			// this table.
			model.setShowingTable(jTable);
			jTable.addMouseListener(new TrunkTestCallDetailsMouseListener(this));
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					updateButtons();
				}
			});
		}
		return jTable;
	}

	private JButton getJAdminStateButton()
	{
		if (jAdminStateButton == null)
		{
			jAdminStateButton = new JButton(ViewsProp.getString("TrunkTestPage.4"));
			jAdminStateButton.setName("jAdminStateButton");
			jAdminStateButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					int state = choose(TrunkTestPage.this, jAdminStateButton.getText(), ViewsProp.getString("TrunkTestPage.7"), new AdminStateEnum(),
							AdminStateEnum.IN_SERVICE, AdminStateEnum.MAINTENANCE);
					CardinalCommand cmd = command(state);
					// cmd is null when the selection was lost while the dialog was open.
					if (state > 0 && cmd != null)
						mainPane.startInLoadThread(new ChangeTrunkAdminStateRunnable(TrunkTestPage.this,
								groupId.concat(new int[] {TrunkGroup.ID_SET_ADMIN_STATE}), cmd));
				}
			});
		}
		return jAdminStateButton;
	}

	private JButton getJLoopBackButton()
	{
		if (jLoopBackButton == null)
		{
			jLoopBackButton = new JButton(ViewsProp.getString("TrunkTestPage.5"));
			jLoopBackButton.setName("jLoopBackButton");
			jLoopBackButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					int loopBack = choose(TrunkTestPage.this, jLoopBackButton.getText(), ViewsProp.getString("TrunkTestPage.8"), new LoopBackStatusEnum(),
							LoopBackStatusEnum.NONE, LoopBackStatusEnum.REMOTE);
					CardinalCommand cmd = command(loopBack);
					if (loopBack > 0 && cmd != null)
						mainPane.startInLoadThread(new ChangeTrunkLoopBackRunnable(TrunkTestPage.this,
								groupId.concat(new int[] {TrunkGroup.ID_SET_LOOPBACK}), cmd));
				}
			});
		}
		return jLoopBackButton;
	}

	private JButton getJTestButton()
	{
		if (jTestButton == null)
		{
			jTestButton = new JButton(ViewsProp.getString("TrunkTestPage.6"));
			jTestButton.setName("jTestButton");
			jTestButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					String[] options = {ViewsProp.getString("TrunkTestPage.9"), ViewsProp.getString("TrunkTestPage.10")};
					int choice = JOptionPane.showOptionDialog(TrunkTestPage.this, ViewsProp.getString("TrunkTestPage.11"), jTestButton.getText(),
							JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					// The first option sends 1 and the second 0; closing the dialog gives -1 and
					// sends nothing.
					CardinalCommand cmd = command(choice == 0 ? 1 : 0);
					if (choice >= 0 && cmd != null)
						mainPane.startInLoadThread(new StartStopTrunkTestRunnable(TrunkTestPage.this,
								groupId.concat(new int[] {TrunkGroup.ID_SET_TRUNK_TEST}), cmd));
				}
			});
		}
		return jTestButton;
	}
}
