/*
 * Lists the trunk groups under one tree node in a read-only seven-column table, one row per child
 * node. loadInitialData starts monitoring the group of each child, and stopMonitoring later ends
 * monitoring of that same set. While listening, each port-group change calls refresh, and
 * showTrunks rebuilds the rows from the switch but swaps them in only when some cell differs. The
 * idents kept beside the rows let a click navigate to the chosen child node.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.TrunkGroup;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.table.DefaultTableModel;

import main.MainSplitPane;

import prop.MainProp;
import prop.ViewsProp;

/**
 * The trunk lines of the system (node "Trunks") or its VoIP trunks (node "VoipTrunks"), a row per
 * child node: the type, service state and channels of the line. Selecting a line opens it.
 */
public class InfoTrunkList extends InfoList implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoTrunkList.class.getName());

	/**
	 * Header texts, filled in the constructor from the keys InfoTrunkList.1 to InfoTrunkList.7;
	 * its length also sets the width of every row.
	 */
	private final String[] columnNames = new String[7];

	/**
	 * Cells can never be edited; the table is only for viewing and selecting a line.
	 */
	private final DefaultTableModel model = new DefaultTableModel(0, 0)
	{
		private static final long serialVersionUID = 1L;

		public boolean isCellEditable(int row, int col)
		{
			return false;
		}
	};

	/** the tree idents of the rows */
	private String[] idents = new String[0];
	/**
	 * The rows last shown, compared with each new build so that an unchanged refresh leaves the
	 * table and its selection alone.
	 */
	private Object[][] data = new Object[0][];
	/**
	 * The groups passed to monitorData, kept so that stopMonitoring stops exactly that set.
	 */
	private Identifier[] monitorIds = new Identifier[0];

	public InfoTrunkList(Hashtable params)
	{
		super(params);
		setPreferredSize(new Dimension(700, 100));
		for (int i = 0; i < columnNames.length; i++)
			columnNames[i] = ViewsProp.getString("InfoTrunkList." + (i + 1));
		model.setColumnIdentifiers(columnNames);
		getJHintLabel().setText(getTitle());
		getJTable().setModel(model);
		// Falls back to the trunk-port help topic when the params give no HelpID.
		CSH.setHelpIDString(this, params.get("HelpID") != null ? (String) params.get("HelpID") : "system.trunk_ports");
	}

	/** @return the tree ident of the listed node */
	private String getNodeIdent()
	{
		return (String) params.get("IdentifierString");
	}

	/** @return the Identifier of the trunk group of a child node: its ident after the SubNodeIDPrefix */
	private Identifier getGroupId(String ident)
	{
		String prefix = (String) params.get("SubNodeIDPrefix");
		// Without a SubNodeIDPrefix the whole ident is the group id; with one, the prefix is cut
		// off by length only, so an ident "P12" with prefix "P" gives "12". The ident must be at
		// least as long as the prefix.
		return new Identifier(prefix == null ? ident : ident.substring(prefix.length()));
	}

	public String getTitle()
	{
		return MainProp.getString(MainSplitPane.IDENT_VOIP_TRUNKS.equals(getNodeIdent()) ? "MainSplitPane.285" : "MainSplitPane.303");
	}

	/** Monitors the trunk groups of the rows. */
	public void loadInitialData(boolean reload) throws SSACommException
	{
		String[][] nodes = mainPane.getChildNodeListData(getNodeIdent());
		// Entry 1 of each child node is its tree ident, entry 0 its title.
		monitorIds = new Identifier[nodes.length];
		for (int i = 0; i < nodes.length; i++)
			monitorIds[i] = getGroupId(nodes[i][1]);
		// Skipped for a node with no children, so no empty monitor request is sent.
		if (monitorIds.length > 0)
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// Listens to the whole port-group collection, so a change to any group, not only the
		// listed ones, triggers a refresh.
		mainPane.getSession().getSw().getPortGroups().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		mainPane.getSession().getSw().getPortGroups().removeDataObjectListener(this);
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			if (monitorIds.length > 0)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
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
		showTrunks(mainPane.getSession().getSw(), mainPane.getChildNodeListData(getNodeIdent()));
	}

	/** Shows a row per child node {title, ident}, with the values of its trunk group. */
	void showTrunks(Switch sw, String[][] nodes)
	{
		Object[][] rows = new Object[nodes.length][];
		for (int i = 0; i < nodes.length; i++)
		{
			Object obj = sw.getReferencedObject(getGroupId(nodes[i][1]));
			rows[i] = new Object[columnNames.length];
			rows[i][0] = nodes[i][0];
			// A child whose object is missing or is no TrunkGroup keeps only its title; the other
			// six cells stay null.
			if (obj instanceof TrunkGroup)
			{
				TrunkGroup tg = (TrunkGroup) obj;
				PortGroup pg = tg.getParentPortGroup();
				rows[i][1] = InfoTrunk.getLineType(tg);
				rows[i][2] = SSIEnum.toLocalizedString(tg.getCircuitStatus());
				rows[i][3] = tg.getTrunkCount();
				rows[i][4] = tg.getAdminTrunkCount();
				rows[i][5] = tg.getUsedTrunkCount();
				// The last column shows the module slot address only for a port group with a VoIP
				// group, and otherwise an empty string.
				rows[i][6] = pg != null && pg.getVoipGroup() != null ? pg.getModuleSlotAddress() : "";
			}
		}
		// Resetting the data vector clears the selection and relays the table, so it is done only
		// when the rows changed.
		if (!Arrays.deepEquals(rows, data))
		{
			// The selection is read before the reset and restored by index if that row still
			// exists in the new list.
			int selected = getJTable().getSelectedRow();
			data = rows;
			// Rebuilt together with data, so row i always maps to the ident of child i.
			idents = new String[nodes.length];
			for (int i = 0; i < nodes.length; i++)
				idents[i] = nodes[i][1];
			model.setDataVector(rows, columnNames);
			if (selected >= 0 && selected < rows.length)
				getJTable().setRowSelectionInterval(selected, selected);
			layoutListTable();
		}
	}

	protected void handleMouseClicked()
	{
		int row = getJTable().getSelectedRow();
		// Row indexes map straight to idents because the table uses the plain model set in the
		// constructor; the bounds check covers a click with no row selected.
		if (row >= 0 && row < idents.length)
			mainPane.navigateTo(idents[row]);
	}
}
