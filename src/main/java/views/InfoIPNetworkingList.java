package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.SortedDataObjectList;
import data.objects.Switch;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.table.DefaultTableModel;

import prop.ViewsProp;

/**
 * The sub-nodes of "IP Networking" (IP routes, tunnels, SSL VPN tunnels) with their number of
 * entries. Selecting a row opens that node.
 */
public class InfoIPNetworkingList extends InfoList implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoIPNetworkingList.class.getName());

	private static final String IDENT = "IP Networking";

	/** the sub-nodes of the tree: title, ident */
	private String[][] nodes = new String[0][];
	/**
	 * The rows last shown; null at first, so the first showList always sets a model.
	 */
	private Object[][] data = null;

	public InfoIPNetworkingList(Hashtable params)
	{
		super(params);
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoIPNetworkingList.0");
	}

	/** The routes are monitored from the logon on, the VPN data is fetched with the tree. */
	public void loadInitialData(boolean reload) throws SSACommException
	{
	}

	public void stopMonitoring(String newNodeIdent)
	{
	}

	public void startDataObjectListeners()
	{
		// Listens on the whole switch, so any change there recounts all sub-nodes.
		mainPane.getSession().getSw().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		mainPane.getSession().getSw().removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	public void refresh()
	{
		showList(mainPane.getSession().getSw(), mainPane.getChildNodeListData(IDENT));
	}

	/** Shows the sub-nodes with the number of entries of each. */
	void showList(Switch sw, String[][] subNodes)
	{
		Object[][] rows = new Object[subNodes.length][];
		for (int i = 0; i < subNodes.length; i++)
			rows[i] = new Object[] { subNodes[i][0], Integer.valueOf(getCount(sw, subNodes[i][1])) };
		// The table is rebuilt only when a title or a count changed.
		if (!Arrays.deepEquals(rows, data))
		{
			data = rows;
			nodes = subNodes;
			getJTable().setModel(new DefaultTableModel(rows, new Object[] { ViewsProp.getString("InfoIPNetworkingList.1"),
				ViewsProp.getString("InfoIPNetworkingList.2") })
			{
				private static final long serialVersionUID = 1L;

				public boolean isCellEditable(int row, int col)
				{
					return false;
				}
			});
			layoutListTable();
		}
	}

	/** @return the number of routes, tunnels or SSL VPN services */
	private static int getCount(Switch sw, String ident)
	{
		SortedDataObjectList list = null;
		if (ident.equals("IP Routes") && sw.getDataRoutes() != null)
			list = sw.getDataRoutes().getRoutes();
		else if (ident.equals("Tunnels") && sw.getVpnInfo() != null)
			list = sw.getVpnInfo().getTunnels();
		else if (ident.equals("SSL VPN Tunnels") && sw.getVpnInfo() != null)
			list = sw.getVpnInfo().getSSLVPNServices();
		// An unknown ident, or routes or VPN data not present, counts 0.
		return list == null ? 0 : list.size();
	}

	protected void handleMouseClicked()
	{
		int row = getJTable().getSelectedRow();
		// Also covers no selection, where the row is -1.
		if (row >= 0 && row < nodes.length)
		{
			mainPane.expand(IDENT);
			mainPane.navigateTo(nodes[row][1]);
		}
	}
}
