/*
 * Shows the switch's directory in one of three modes, chosen once from the "Identifier" parameter:
 * a summary of its sources and entries, the membership of one group entry, or the entries in
 * conflict with the dial plan. All modes monitor the identifier {15} and listen on the switch's
 * directory; each change calls refresh unless the panel is paused, and refresh fills only the
 * labels and table of the current mode. In summary mode the entries table drives the Membership
 * button, and the Membership and Conflicts actions open this same class in a new tree node with a
 * longer identifier. That identifier's length selects the mode of the new panel.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.enums.SSIEnum;
import data.objects.Alarm;
import data.objects.Directory;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import main.MainSplitPane;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the directory of the system: its sources and entries; with params "Identifier" the
 * membership of a group entry ({15,3,index,0}) or the conflicting entries ({15,5}).
 */
public class InfoDirectory extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoDirectory.class.getName());

	/**
	 * mode takes one of these three values; it is set in the constructor and never changed
	 * afterwards.
	 */
	private static final int SUMMARY = 0;
	private static final int MEMBERSHIP = 1;
	private static final int CONFLICTS = 2;

	private JLabel jTitleLabel = null;
	/**
	 * One label for each value row; refresh writes the values of each mode in the same order as
	 * the keys in initialize.
	 */
	private JLabel[] jValues = null;
	private SSATable jEntriesTable = null;

	private Identifier id = null;
	private int mode = SUMMARY;
	private Identifier[] monitorIds = null;
	private boolean pauseMode = false;

	/**
	 * columns(12, 18) gives seven headers, one for each case 0 to 6 below; rows are
	 * DirectorySourceInfo objects.
	 */
	private SSATableModel sourcesModel = new SSATableModel(columns(12, 18), false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			// A source info without its source shows an empty row.
			Directory.DirectorySource source = ((Directory.DirectorySourceInfo) row).getSourceInfo();
			if (source == null)
				return null;
			switch (col)
			{
				case 0:
					return source.getSourceType() == null ? null : SSIEnum.toLocalizedString(source.getSourceType());
				case 1:
					return source.getRunning();
				case 2:
					return source.getMaximum();
				case 3:
					// The time is converted through InfoAlarmTable.getTime with the switch.
					return InfoAlarmTable.getTime(mainPane.getSession().getSw(), source.getLastUpdateTime());
				case 4:
					return source.getUpdateStatus() == null ? null : SSIEnum.toLocalizedString(source.getUpdateStatus());
				case 5:
					return source.getImported();
				case 6:
					return source.getDiscarded();
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	/**
	 * Four headers from keys 19 to 22, matching cases 0 to 3.
	 */
	private SSATableModel entriesModel = new SSATableModel(columns(19, 22), false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			Directory.DirectoryEntry entry = ((Directory.DirectoryEntryInfo) row).getEntryInfo();
			if (entry == null)
				return null;
			switch (col)
			{
				case 0:
					return getValue(entry.getNumber());
				case 1:
					return getValue(entry.getName());
				case 2:
					return entry.getEntryType() == null ? null : SSIEnum.toLocalizedString(entry.getEntryType());
				case 3:
					// An entry without an owner system shows a fixed text instead of an
					// identifier.
					return entry.getSCNOwner() == null ? ViewsProp.getString("InfoDirectory.23") : getText(entry.getSCNOwner());
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	/**
	 * Two headers; column 0 is the member's text, and any other column is the active or inactive
	 * label.
	 */
	private SSATableModel membersModel = new SSATableModel(columns(27, 28), false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			Directory.Member member = (Directory.Member) row;
			if (col == 0)
				return getText(member.getMemberInfo());
			return ViewsProp.getString(member.isActive() ? "InfoDirectory.29" : "InfoDirectory.30");
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	/**
	 * Three headers from keys 33 to 35; rows are DuplicateEntryInfo objects.
	 */
	private SSATableModel conflictsModel = new SSATableModel(columns(33, 35), false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			Alarm.DuplicateEntries.DuplicateEntry entry = ((Alarm.DuplicateEntries.DuplicateEntryInfo) row).getEntryInfo();
			if (entry == null)
				return null;
			switch (col)
			{
				case 0:
					return getText(entry.getPrevailingEntry());
				case 1:
					return getText(entry.getConflictingEntrySource());
				case 2:
					return entry.getConflictingEntryType() == null ? null : SSIEnum.toLocalizedString(entry.getConflictingEntryType());
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoDirectory(Hashtable params)
	{
		super(params);
		id = (Identifier) params.get("Identifier");
		// No identifier means summary. A longer one such as {15,3,index,0} (size 4) means
		// membership; a two-part one means conflicts.
		if (id != null)
			mode = id.size() > 2 ? MEMBERSHIP : CONFLICTS;
		// mode must be set first, because initialize and getTitle both depend on it.
		initialize();
		CSH.setHelpIDString(this, "directory");
	}

	private static String[] columns(int first, int last)
	{
		// Both bounds are inclusive: columns(12, 18) makes 18 - 12 + 1 = 7 names,
		// "InfoDirectory.12" to "InfoDirectory.18".
		String[] names = new String[last - first + 1];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoDirectory." + (first + i));
		return names;
	}

	private void initialize()
	{
		setName("InfoDirectory");
		setLayout(new GridBagLayout());
		jTitleLabel = InfoCallDetails.addTitle(this, getTitle());
		// The key count fixes the number of value rows: 10 in summary, 2 for membership, 1 for
		// conflicts.
		int[] keys = mode == SUMMARY ? new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11} : mode == MEMBERSHIP ? new int[] {25, 26} : new int[] {32};
		jValues = new JLabel[keys.length];
		for (int i = 0; i < keys.length; i++)
			jValues[i] = InfoCallDetails.addValueRow(this, i + 1, ViewsProp.getString("InfoDirectory." + keys[i]), 1)[0];
		if (mode == SUMMARY)
		{
			// Tables go in the grid rows after the value rows; in summary the sources table is row
			// 11 and the entries table row 12.
			addTable(sourcesModel, keys.length + 1);
			jEntriesTable = addTable(entriesModel, keys.length + 2);
			// Only the entries table is watched, because its selection decides whether Membership
			// is possible.
			jEntriesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					fireButtonStateChanged();
				}
			});
		}
		else
			addTable(mode == MEMBERSHIP ? membersModel : conflictsModel, keys.length + 1);
	}

	private SSATable addTable(SSATableModel model, int y)
	{
		SSATable table = new SSATable();
		table.setName("jTable" + y);
		table.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each table gets its own sorter; selected row indexes refer to that sorter's order.
		TableSorter sorter = new TableSorter(model);
		table.setModel(sorter);
		sorter.setTableHeader(table.getTableHeader());
		model.setShowingTable(table);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setName("jScrollPane" + y);
		scrollPane.setPreferredSize(new Dimension(300, 100));
		add(scrollPane, InfoActiveCalls.constraints(y, true, new Insets(5, 0, 0, 0)));
		return table;
	}

	/** @return the text of a referenced directory entry or system */
	String getText(Identifier ref)
	{
		Object obj = mainPane.getSession().getSw().getReferencedObject(ref);
		if (obj instanceof Directory.DirectoryEntryInfo)
			obj = ((Directory.DirectoryEntryInfo) obj).getEntryInfo();
		if (obj instanceof Directory.DirectoryEntry)
			return ((Directory.DirectoryEntry) obj).getEntryText();
		if (obj instanceof Directory.DiscoveredSCNPeer)
		{
			Directory.DiscoveredSCNPeer peer = (Directory.DiscoveredSCNPeer) obj;
			// A peer reads as "name (address)".
			return getValue(peer.getSystemName()) + " (" + getValue(peer.getIPAddress()) + ")";
		}
		// Anything that does not resolve to a known type falls back to the identifier's own text.
		return ref.toString();
	}

	public String getTitle()
	{
		return ViewsProp.getString(mode == SUMMARY ? "InfoDirectory.1" : mode == MEMBERSHIP ? "InfoDirectory.24" : "InfoDirectory.31");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// Every mode monitors the same identifier, the first part of the identifiers that
		// actionMembership and actionConflicts build.
		monitorIds = new Identifier[] {new Identifier(new int[] {15})};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getDirectory() != null)
			sw.getDirectory().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getDirectory() != null)
			sw.getDirectory().removeDataObjectListener(this);
		// All four models are stopped whatever the mode, so no mode needs its own case here.
		sourcesModel.stopDataUpdates();
		entriesModel.stopDataUpdates();
		membersModel.stopDataUpdates();
		conflictsModel.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		// Changes that arrive while paused are dropped; actionResume refreshes once to catch up.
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
			Directory dir = sw.getDirectory();
			// Without a directory nothing is updated and the method returns at once.
			if (dir == null)
				return;
			if (mode == SUMMARY)
			{
				AbsoluteTime polled = InfoAlarmTable.getTime(sw, dir.getLastLDAPPollTime());
				// Ten values in the order of keys 2 to 11 in initialize; the four counts call
				// getFilteredEntryCount with the four combinations of its two flags.
				String[] values = {getValue(dir.getLDAPServerAddress()), polled == null ? "" : polled.toString(),
					getValue(dir.getContactsInUse()), getValue(dir.getContactsMaximum()),
					String.valueOf(dir.getFilteredEntryCount(true, true)), String.valueOf(dir.getFilteredEntryCount(true, false)),
					String.valueOf(dir.getFilteredEntryCount(false, true)), String.valueOf(dir.getFilteredEntryCount(false, false)),
					getValue(dir.getUnlistedRemoteUsers()), getValue(dir.getUnlistedRemoteGroups())};
				for (int i = 0; i < values.length; i++)
					jValues[i].setText(values[i]);
				sourcesModel.updateData(dir.getDirectorySources());
				entriesModel.updateData(dir.getDirectoryEntries());
			}
			else if (mode == MEMBERSHIP)
			{
				Object obj = sw.getReferencedObject(id);
				// Here the identifier must resolve to the entry itself; an entry info or a missing
				// object clears the view.
				Directory.DirectoryEntry entry = obj instanceof Directory.DirectoryEntry ? (Directory.DirectoryEntry) obj : null;
				Directory.GroupMembership group = entry == null ? null : entry.getGroupMembers();
				jValues[0].setText(entry == null ? "" : entry.getEntryText());
				StringBuffer remotes = new StringBuffer();
				if (group != null && group.getRemotes() != null)
					for (Iterator i = group.getRemotes().values().iterator(); i.hasNext();)
					{
						Directory.Remote remote = (Directory.Remote) i.next();
						// Remotes without a peer are left out of the list.
						if (remote == null || remote.getSCNPeer() == null)
							continue;
						if (remotes.length() > 0)
							remotes.append(", ");
						// Each remote is written as "peer text: member count", with a comma
						// between remotes.
						remotes.append(getText(remote.getSCNPeer())).append(": ").append(getValue(remote.getMemberCount()));
					}
				jValues[1].setText(remotes.toString());
				// A missing group passes null to the model.
				membersModel.updateData(group == null ? null : group.getMembers());
			}
			else
			{
				Alarm.DuplicateEntries alarm = dir.getConflictingDialplanAlarm();
				// Line breaks in the alarm text become spaces so it fits in one label.
				jValues[0].setText(alarm == null ? "" : alarm.getDescriptionText().replace('\n', ' '));
				conflictsModel.updateData(alarm == null ? null : alarm.getEntries());
			}
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
		// Runs after a logged exception too, but not after the early return for a missing
		// directory.
		fireButtonStateChanged();
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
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
		// The table models get the same pause state, so they also hold their updates.
		setModelsPauseMode(true);
	}

	public void actionResume()
	{
		pauseMode = false;
		setModelsPauseMode(false);
		// Refreshes at once, because changes during the pause were skipped.
		refresh();
	}

	private void setModelsPauseMode(boolean pause)
	{
		// All four models are set, including those the current mode does not show.
		for (SSATableModel model : new SSATableModel[] {sourcesModel, entriesModel, membersModel, conflictsModel})
			model.setPauseMode(pause);
	}

	/** @return the selected entry of the directory, or null */
	private Directory.DirectoryEntryInfo getSelectedEntry()
	{
		// Outside summary mode there is no entries table, so the selection is always empty.
		int row = jEntriesTable == null ? -1 : jEntriesTable.getSelectedRow();
		Object obj = row < 0 ? null : jEntriesTable.getValueAt(row, -1);
		return obj instanceof Directory.DirectoryEntryInfo ? (Directory.DirectoryEntryInfo) obj : null;
	}

	public boolean canMembership()
	{
		return mode == SUMMARY;
	}

	public boolean isMembershipPossible()
	{
		Directory.DirectoryEntryInfo info = getSelectedEntry();
		// Membership needs an entry that has group members.
		return info != null && info.getEntryInfo() != null && info.getEntryInfo().getGroupMembers() != null;
	}

	/** Opens the membership of the selected group in a new tree node. */
	public void actionMembership()
	{
		Directory.DirectoryEntryInfo info = getSelectedEntry();
		if (info == null || info.getEntryInfo() == null)
			return;
		// A four-part identifier puts the new panel in membership mode; the entry's index is the
		// third part.
		Identifier entryId = new Identifier(new int[] {15, 3, info.getIndex(), 0});
		Hashtable params = new Hashtable();
		params.put("Identifier", entryId);
		// The identifier's text is the node ident, so each group gets its own node.
		mainPane.setInfoPanelWithNewNode(InfoDirectory.class.getName(),
				ViewsProp.getString("InfoDirectory.24") + ": " + info.getEntryInfo().getEntryText(), params, entryId.toString());
	}

	public boolean canConflicts()
	{
		return mode == SUMMARY;
	}

	public boolean isConflictsPossible()
	{
		Switch sw = mainPane.getSession().getSw();
		// Conflicts is possible only while the directory holds a conflicting dial plan alarm.
		return sw != null && sw.getDirectory() != null && sw.getDirectory().getConflictingDialplanAlarm() != null;
	}

	/** Opens the conflicting directory entries in a new tree node. */
	public void actionConflicts()
	{
		Hashtable params = new Hashtable();
		// A two-part identifier puts the new panel in conflicts mode.
		params.put("Identifier", new Identifier(new int[] {15, Directory.ID_CONFLICTING_DIALPLAN_ALARM}));
		// A fixed node ident is used, unlike the per-entry idents of actionMembership.
		mainPane.setInfoPanelWithNewNode(InfoDirectory.class.getName(), ViewsProp.getString("InfoDirectory.31"), params,
				MainSplitPane.IDENT_DIRECTORY_CONFLICTS);
	}
}
