/*
 * Lists the SIP DECT info of every VoIP extension port group with IP group type 10 in a sortable
 * table, one row per group that has such info. Four commands act on a single selected row.
 * loadInitialData builds one identifier {0,index,8,5} per group, monitors them and keeps the array
 * so stopMonitoring releases the same set. refresh rebuilds the list keyed by port group index and
 * hands it to the model. Each command appends its field to the selected group's identifier and
 * runs the matching runnable in the load thread.
 */
package views;

import comm.SSACommException;

import data.DataObject;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The SIP DECT base stations (the IP groups of type 10), with the commands for the selected one:
 * allow registration, reset, reset to factory settings, reset the admin password.
 */
public class InfoSipDectBaseStationList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoSipDectBaseStationList.class.getName());

	/**
	 * Column indexes used by getColValue. They must match the order of columnNames and of the
	 * widths array in the constructor.
	 */
	private static final int NAME = 0;
	private static final int ID = 1;
	private static final int TYPE = 2;
	private static final int IP_ADDRESS = 3;
	private static final int MAC_ADDRESS = 4;
	private static final int FIRMWARE = 5;
	private static final int HW_RELEASE = 6;
	private static final int HANDSETS = 7;

	private String[] columnNames = {
			ViewsProp.getString("InfoSipDectBaseStationList.1"),
			ViewsProp.getString("InfoSipDectBaseStationList.2"),
			ViewsProp.getString("InfoSipDectBaseStationList.3"),
			ViewsProp.getString("InfoExtensionList.1"),
			ViewsProp.getString("InfoExtensionList.2"),
			ViewsProp.getString("InfoExtensionList.7"),
			ViewsProp.getString("InfoExtensionList.11"),
			ViewsProp.getString("InfoSipDectBaseStationList.8")
	};

	private SSATableModel model = new SSATableModel(columnNames, true) {
		private static final long serialVersionUID = 1L;

		// Each row object is the SIPDectInfo of one port group.
		protected Object getColValue(Object obj, int index) {
			ExtensionGroup.SIPDectInfo info = (ExtensionGroup.SIPDectInfo) obj;
			switch (index) {
			case NAME:
				return getValue(info.getName());
			case ID:
				return getValue(info.getBaseStationId());
			case TYPE:
				return info.getBaseStationType() == null ? "" : info.getBaseStationType().toLocalizedString();
			case IP_ADDRESS:
				return getValue(info.getIPAddress());
			case MAC_ADDRESS:
				return getValue(info.getMacAddress());
			case FIRMWARE:
				return getValue(info.getFirmwareVersion());
			case HW_RELEASE:
				return getValue(info.getHardwareRelease());
			case HANDSETS:
				// The number of handsets, or 0 when the handset list is absent.
				return Integer.valueOf(info.getSIPDectHandsetInfoList() == null ? 0 : info.getSIPDectHandsetInfoList().size());
			default:
				return "";
			}
		}

		public boolean updateChilds() {
			return true;
		}
	};

	/**
	 * Empty until the first load, so stopMonitoring before loadInitialData passes an empty array.
	 */
	private Identifier[] monitorIds = new Identifier[0];

	public InfoSipDectBaseStationList(Hashtable params) {
		super(params);
		setPreferredSize(new Dimension(550, 100));
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		try {
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
			// One width per column (eight). Each width is set as both minimum and preferred width,
			// and every column is center-aligned.
			int[] widths = { 120, 60, 60, 100, 120, 80, 80, 60 };
			for (int i = 0; i < widths.length; i++) {
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				getJTable().getColumnModel().getColumn(i).setCellRenderer(renderer);
				getJTable().getColumnModel().getColumn(i).setMinWidth(widths[i]);
				getJTable().getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
			}
		}
		catch (Exception ex) {
			// A failure while setting up the table is logged and the panel is still built.
			logger.warning(ex.toString());
			logger.throwing(getClass().getName(), "InfoSipDectBaseStationList", ex);
		}
	}

	public String getTitle() {
		return ViewsProp.getString("InfoSipDectBaseStationList.0");
	}

	private static PortGroup[] getGroups(Switch sw) {
		return sw.getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(10)));
	}

	/** Monitors the base station of each SIP DECT group. */
	public void loadInitialData(boolean reload) throws SSACommException {
		PortGroup[] groups = getGroups(mainPane.getSession().getSw());
		Identifier[] ids = new Identifier[groups.length];
		for (int i = 0; i < groups.length; i++)
			ids[i] = new Identifier(new int[] { 0, groups[i].getIndex(), 8, 5 });
		mainPane.getSession().monitorData(ids, mainPane.getStatusProgressBar(), 100);
		// Stored only after monitorData returns. If it throws, the previous set is kept for
		// stopMonitoring.
		monitorIds = ids;
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e) {
			logger.warning(e.toString());
		}
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		model.stopDataUpdates();
	}

	public void refresh() {
		showList(mainPane.getSession().getSw());
	}

	/** Shows the base stations, by the index of their port group. */
	void showList(Switch sw) {
		// Keyed by port group index.
		SortedDataObjectList list = new SortedDataObjectList();
		PortGroup[] groups = getGroups(sw);
		for (int i = 0; i < groups.length; i++) {
			ExtensionGroup eg = groups[i].getExtensionsGroup();
			// Groups without an extension group or without SIP DECT info get no row.
			if (eg != null && eg.getSipDectInfo() != null)
				list.put(Integer.valueOf(groups[i].getIndex()), eg.getSipDectInfo());
		}
		model.updateData(list);
		// Relayout after the data changes.
		layoutListTable();
	}

	/** @return the port group index of the selected base station, or -1 */
	private int getSelectedGroup() {
		// Only exactly one selected row counts. None or several give -1, which makes all four
		// is...Possible checks false.
		if (getJTable().getSelectedRowCount() != 1)
			return -1;
		// Column -1 returns the row's object. Its parent's parent is taken as the port group, and
		// that group's index is returned.
		DataObject info = (DataObject) getJTable().getValueAt(getJTable().getSelectedRow(), -1);
		return ((DataObject) info.getParent().getParent()).getIndex();
	}

	/** @return the command field of the selected base station (ExtensionGroup.SIPDectInfo.ID_COMMAND_...) */
	Identifier getCommand(int field) {
		// For example, group 4 with field F gives {0,4,8,5,F}, which extends the monitored
		// identifier of that group.
		return new Identifier(new int[] { 0, getSelectedGroup(), 8, 5, field });
	}

	/** Opens the node of the selected base station. */
	protected void handleMouseClicked() {
		int pg = getSelectedGroup();
		// Expands the SIP Dect Extensions branch, then opens node {0,pg}.
		if (pg >= 0) {
			mainPane.expand("SIP Dect Extensions");
			mainPane.navigateTo(new Identifier(new int[] { 0, pg }).toString());
		}
	}

	public boolean canAllowReg() {
		return true;
	}

	public boolean isAllowRegPossible() {
		return getSelectedGroup() >= 0;
	}

	public void actionAllowReg() {
		// The runnable gets this panel and the allow-registration field of the selected group.
		mainPane.startInLoadThread(new AllowSelectedBaseStationRegistrationRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_ALLOW_REGISTRATION)));
	}

	public boolean canResetBase() {
		return true;
	}

	public boolean isResetBasePossible() {
		return getSelectedGroup() >= 0;
	}

	public void actionResetBase() {
		// Same pattern with the reset field.
		mainPane.startInLoadThread(new ResetSelectedBaseStationRunnable(this, getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_STATION)));
	}

	public boolean canResetBaseToFactory() {
		return true;
	}

	public boolean isResetBaseToFactoryPossible() {
		return getSelectedGroup() >= 0;
	}

	public void actionResetBaseToFactory() {
		// Same pattern with the factory-reset field.
		mainPane.startInLoadThread(new ResetSelectedBaseStationToFactoryRunnable(this,
				getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_STATION_TO_FACTORY)));
	}

	public boolean canResetBaseAdminPass() {
		return true;
	}

	public boolean isResetBaseAdminPassPossible() {
		return getSelectedGroup() >= 0;
	}

	public void actionResetBaseAdminPass() {
		// Same pattern with the admin-password-reset field.
		mainPane.startInLoadThread(new ResetSelectedBaseStationAdminPasswordRunnable(this,
				getCommand(ExtensionGroup.SIPDectInfo.ID_COMMAND_RESET_BASE_ADMIN_PASS)));
	}
}
