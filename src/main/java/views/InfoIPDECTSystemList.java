/*
 * Lists the IP DECT systems of the switch in a sortable table, one row per port group of IP group
 * type 13 that carries a system, with name, type, master and standby address and status, and PBX
 * connection status. loadInitialData builds one monitor identifier per such group and keeps that
 * array, so stopMonitoring stops exactly those. refresh rebuilds the list from the switch and
 * hands it to the table model. A click with one row selected expands this node and navigates to
 * the node of that system.
 */
package views;

import comm.SSACommException;

import data.DataObject;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.enums.SSIEnum;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.VoIpGroup;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The IP DECT systems (the IP groups of type 13) with the state of their master and standby.
 * Selecting a row opens that system.
 */
public class InfoIPDECTSystemList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoIPDECTSystemList.class.getName());

	/**
	 * The order here must match the column indexes handled in getColValue of the model below.
	 */
	private String[] columnNames = {
			ViewsProp.getString("InfoIPDECTSystemList.1"),
			ViewsProp.getString("InfoIPDECTSystemList.2"),
			ViewsProp.getString("InfoIPDECTSystemList.3"),
			ViewsProp.getString("InfoIPDECTSystemList.4"),
			ViewsProp.getString("InfoIPDECTSystemList.5"),
			ViewsProp.getString("InfoIPDECTSystemList.6"),
			ViewsProp.getString("InfoIPDECTSystemList.7")
	};

	/**
	 * Maps a system to its cell text by column index; any index outside 0 to 6 gives an empty
	 * string.
	 */
	private SSATableModel model = new SSATableModel(columnNames, true) {
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object obj, int index) {
			VoIpGroup.IPDECTSystem ipDect = (VoIpGroup.IPDECTSystem) obj;
			switch (index) {
			case 0:
				return getSystemName(ipDect);
			case 1:
				return SSIEnum.toLocalizedString(ipDect.getType());
			case 2:
				return getValue(ipDect.getMasterAddress());
			case 3:
				return SSIEnum.toLocalizedString(ipDect.getMasterStatus());
			case 4:
				return getValue(ipDect.getStandbyAddress());
			case 5:
				return SSIEnum.toLocalizedString(ipDect.getStandbyStatus());
			case 6:
				return SSIEnum.toLocalizedString(ipDect.getPBXConnectionStatus());
			default:
				return "";
			}
		}

		public boolean updateChilds() {
			return true;
		}
	};

	/**
	 * Empty until the first loadInitialData, so stopMonitoring before it stops nothing; it is
	 * replaced only after monitorData returns, so if monitorData throws, the previous array is
	 * kept.
	 */
	private Identifier[] monitorIds = new Identifier[0];

	public InfoIPDECTSystemList(Hashtable params) {
		super(params);
		setPreferredSize(new Dimension(550, 100));
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		try {
			// The table's model is the sorter wrapping this model, and the sorter is bound to the
			// header so clicking a column sorts it.
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
			// Gives every one of the seven columns a centered renderer.
			for (int i = 0; i < columnNames.length; i++) {
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				getJTable().getColumnModel().getColumn(i).setCellRenderer(renderer);
			}
		}
		catch (Exception ex) {
			// Setup errors are logged and not rethrown, so the panel is still created.
			logger.warning(ex.toString());
			logger.throwing(getClass().getName(), "InfoIPDECTSystemList", ex);
		}
	}

	/** @return the title of the node of the system: its line number, else its node address */
	static String getSystemName(VoIpGroup.IPDECTSystem ipDect) {
		// With line number 5 the name is the MainSplitPane.561 text, a space and 5; without a line
		// number the node address is shown through getValue instead.
		return MainProp.getString("MainSplitPane.561") + " "
				+ (ipDect.getLineNumber() != null ? ipDect.getLineNumber().toString() : getValue(ipDect.getNodeAddress()));
	}

	public String getTitle() {
		return ViewsProp.getString("InfoIPDECTSystemList.0");
	}

	private static PortGroup[] getGroups(Switch sw) {
		// Type 13 picks the IP DECT groups; loadInitialData and showList both use this, so they
		// see the same groups.
		return sw.getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(13)));
	}

	/** Monitors the state of each system. */
	public void loadInitialData(boolean reload) throws SSACommException {
		PortGroup[] groups = getGroups(mainPane.getSession().getSw());
		Identifier[] ids = new Identifier[groups.length];
		// The trailing 4, 12 is the same pair InfoIPDECTSystemStatus appends to a port group
		// identifier to reach the system.
		for (int i = 0; i < groups.length; i++)
			ids[i] = new Identifier(new int[] { 0, groups[i].getIndex(), 4, 12 });
		// With no groups, ids is empty and monitorData is still called with it.
		mainPane.getSession().monitorData(ids, mainPane.getStatusProgressBar(), 100);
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

	/** Shows the systems, by the index of their port group. */
	void showList(Switch sw) {
		// Keyed by port group index, so systems are listed in that order before any user sort.
		SortedDataObjectList list = new SortedDataObjectList();
		PortGroup[] groups = getGroups(sw);
		for (int i = 0; i < groups.length; i++) {
			// Groups whose voip group has no system get no row.
			if (groups[i].getVoipGroup().getIpDectSystem() != null)
				list.put(Integer.valueOf(groups[i].getIndex()), groups[i].getVoipGroup().getIpDectSystem());
		}
		model.updateData(list);
		layoutListTable();
	}

	/** Opens the node of the selected system. */
	protected void handleMouseClicked() {
		// Acts only when exactly one row is selected.
		if (getJTable().getSelectedRowCount() != 1)
			return;
		// The value read with column -1 is cast to DataObject; its parent's parent supplies the
		// index appended to the ident, e.g. index 7 gives "IP Dect Systems7".
		DataObject ipDect = (DataObject) getJTable().getValueAt(getJTable().getSelectedRow(), -1);
		// The node named by the Ident param is expanded before navigateTo is called with the
		// child's ident.
		mainPane.expand((String) params.get("Ident"));
		mainPane.navigateTo("IP Dect Systems" + ((DataObject) ipDect.getParent().getParent()).getIndex());
	}
}
