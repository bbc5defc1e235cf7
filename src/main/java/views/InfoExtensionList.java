/*
 * Shows a sortable, multi-select table of extension entries gathered from the port groups chosen
 * by the Ident param. showList collects each group's extensions into an ExtensionList keyed by
 * ident string, and the model maps every entry to eight columns through the index constants.
 * Loading data only asks the main pane to check the navigation tree children, and a click on a
 * single row opens that entry's node. Reset is offered only for Ident "Avaya IP Phones" on
 * interface version 8 or later. It sends one reset command per selected entry, or per port group
 * when every row is selected.
 */
package views;

import comm.SSACommException;

import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.objects.CardinalCommand;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The list of the H.323 extensions of one kind: Avaya IP phones, open H.323 phones (param Ident)
 * or the extensions of one DECT group (Ident "DECT Extensions" + port group index).
 */
public class InfoExtensionList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoExtensionList.class.getName());

	/**
	 * Column indexes used by getColValue; their order must match columnNames and the widths array
	 * in the constructor.
	 */
	private static final int EXTENSION = 0;
	private static final int IP_ADDRESS = 1;
	private static final int MAC_ADDRESS = 2;
	private static final int PHONE_TYPE = 3;
	private static final int FIRMWARE = 4;
	private static final int HW_RELEASE = 5;
	private static final int SECONDARY_GATEKEEPER = 6;
	private static final int CONNECTED = 7;

	private String[] columnNames = {
			ViewsProp.getString("InfoExtensionList.0"),
			ViewsProp.getString("InfoExtensionList.1"),
			ViewsProp.getString("InfoExtensionList.2"),
			ViewsProp.getString("InfoExtensionList.5"),
			ViewsProp.getString("InfoExtensionList.7"),
			ViewsProp.getString("InfoExtensionList.11"),
			ViewsProp.getString("InfoExtensionList.16"),
			ViewsProp.getString("InfoExtensionList.4")
	};

	/**
	 * PHONE_TYPE is the only column returned as is, without getValue.
	 */
	private SSATableModel model = new SSATableModel(columnNames, true) {
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object obj, int index) {
			ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry) obj;
			switch (index) {
			case EXTENSION:
				return getValue(extEntry.getDefaultNumber());
			case IP_ADDRESS:
				return getValue(extEntry.getPhoneIPAddress());
			case MAC_ADDRESS:
				return getValue(extEntry.getMacAddress());
			case PHONE_TYPE:
				return extEntry.getSetType();
			case FIRMWARE:
				return getValue(extEntry.getFirmwareVersion());
			case HW_RELEASE:
				return getValue(extEntry.getHardwareRelease());
			case SECONDARY_GATEKEEPER:
				// Key InfoExtensionList.9 is used when the entry has a secondary gatekeeper, and
				// key .8 when it does not.
				return ViewsProp.getString(extEntry.getSecondaryGatekeeper() ? "InfoExtensionList.9" : "InfoExtensionList.8");
			case CONNECTED:
				// The connection time is converted with the entry's own switch; a time that can't
				// be converted shows as "".
				AbsoluteTime time = InfoAlarmTable.getTime(extEntry.getSw(), extEntry.getConnectionTime());
				return time == null ? "" : time.toStringDateTime();
			default:
				return "";
			}
		}

		public boolean updateChilds() {
			return true;
		}
	};

	public InfoExtensionList(Hashtable params) {
		super(params);
		setPreferredSize(new Dimension(550, 100));
		// Uses the HelpID param, so each kind of list can carry its own help page.
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		try {
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
			getJTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

			// Eight widths, one per column by index. An index beyond the column count would make
			// getColumn throw, which the catch below logs.
			int[] widths = { 70, 110, 120, 80, 70, 60, 60, 140 };
			for (int i = 0; i < widths.length; i++) {
				// Each column gets its own centered renderer, with the width as both its minimum
				// and its preferred width.
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				getJTable().getColumnModel().getColumn(i).setCellRenderer(renderer);
				getJTable().getColumnModel().getColumn(i).setMinWidth(widths[i]);
				getJTable().getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
			}
		}
		catch (Exception ex) {
			logger.warning(ex.toString());
			logger.throwing(getClass().getName(), "InfoExtensionList", ex);
		}
	}

	public String getTitle() {
		return ViewsProp.getString("InfoExtensionList.3");
	}

	/** Fetches the extensions and builds their tree nodes (through the expansion of this node). */
	public void loadInitialData(boolean reload) throws SSACommException {
		logger.entering(getClass().getName(), "loadInitialData");
		// Fetches nothing itself; the extensions arrive when the main pane checks the navigation
		// tree children.
		mainPane.checkDataForNavTreeChilds();
		logger.exiting(getClass().getName(), "loadInitialData");
	}

	public void refresh() {
		showList(mainPane.getSession().getSw());
	}

	/** Shows the extensions of the groups, sorted by their number. */
	void showList(Switch sw) {
		ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
		PortGroup[] groups = getGroups(sw);
		for (int i = 0; i < groups.length; i++) {
			ExtensionGroup eg = groups[i].getExtensionsGroup();
			if (eg == null || eg.getExtensions() == null)
				continue;
			for (Iterator it = eg.getExtensions().values().iterator(); it.hasNext();) {
				ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) it.next();
				// The ident string is the list key, so entries without one are left out.
				if (entry.getIdentString() != null)
					extList.put(entry.getIdentString(), entry);
			}
		}
		// Groups without an extension group or without extensions add nothing, so the model can
		// receive an empty list.
		model.updateData(extList);
		layoutListTable();
	}

	/** @return the port groups this list shows: of the type of the Ident, or the DECT group */
	private PortGroup[] getGroups(Switch sw) {
		return InfoIPPhoneCategoryList.getGroups(sw, (String) params.get("Ident"));
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		model.stopDataUpdates();
	}

	/**
	 * Nothing is monitored by this panel, so there is nothing to stop.
	 */
	public void stopMonitoring(String newNodeIdent) {
	}

	/** Opens the node of the selected extension. */
	protected void handleMouseClicked() {
		if (getJTable().getSelectedRowCount() != 1)
			return;
		// Column -1 fetches the row's whole object instead of a cell; the instanceof check ignores
		// anything else.
		Object obj = getJTable().getValueAt(getJTable().getSelectedRow(), -1);
		if (obj instanceof ExtensionGroup.ExtensionEntry) {
			// Expands this list's node before navigating, so the entry's child node exists when
			// navigateTo looks up its ident.
			mainPane.expand((String) params.get("Ident"));
			mainPane.navigateTo(((ExtensionGroup.ExtensionEntry) obj).getExtensionEntryIdent().toString());
		}
	}

	public boolean isSelectPossible() {
		return getJTable().getSelectedRowCount() == 1;
	}

	public boolean canResetExtension() {
		// Returns false below interface version 8 or for any other Ident. Otherwise it sets the
		// reset button text before returning true.
		if (mainPane.getSession().getConnection().getInterfaceVersion() < 8 || !"Avaya IP Phones".equals(params.get("Ident")))
			return false;
		mainPane.setResetButtonText(MainProp.getString("MainSplitPane.7"));
		return true;
	}

	public boolean isResetExtensionPossible() {
		// Enabled only while at least one selected entry supports reset.
		return getResetCommands().length > 0;
	}

	/**
	 * @return the reset commands for the selected extensions that support it; when all rows are
	 * selected the reset of each whole group
	 */
	Identifier[] getResetCommands() {
		Vector ids = new Vector();
		int[] sel = getJTable().getSelectedRows();
		// True only when every row is selected. With no rows and no selection, the check
		// sel.length > 0 keeps it false.
		boolean all = sel.length > 0 && sel.length == getJTable().getRowCount();
		for (int i = 0; i < sel.length; i++) {
			ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry) getJTable().getValueAt(sel[i], -1);
			// Entries that don't support reset are skipped and add no command.
			if (!extEntry.supportsReset())
				continue;
			// When all rows are selected, each entry maps to its port group ident plus {8,3};
			// otherwise it maps to its own entry ident plus {0,24}.
			Identifier id = all ? extEntry.getExtensionPortGroupIdent().concat(new int[] { 8, 3 })
					: extEntry.getExtensionEntryIdent().concat(new int[] { 0, 24 });
			// Skips any id equal to one already added, so entries sharing a port group can
			// collapse into a single group command.
			if (!ids.contains(id))
				ids.add(id);
		}
		return (Identifier[]) ids.toArray(new Identifier[ids.size()]);
	}

	public void actionResetExtension() {
		// The ids are taken from the current selection before the work is handed to the load
		// thread.
		final Identifier[] ids = getResetCommands();
		final CardinalCommand cmd = new CardinalCommand(new Cardinal(1)); // reset
		mainPane.startInLoadThread(new Runnable() {
			public void run() {
				try {
					// The progress value grows with each command: three ids give 33, 66 and 100.
					// With no ids the loop never runs, so there is no division by zero. The first
					// failure ends the loop, leaves the later commands unsent and is only logged.
					for (int i = 0; i < ids.length; i++)
						mainPane.getSession().executeCommand(ids[i], cmd, mainPane.getStatusProgressBar(), 100 * (i + 1) / ids.length);
				}
				catch (SSACommException e) {
					logger.warning("Can't execute ResetExtension command: " + e.getMessage());
				}
			}
		});
	}
}
