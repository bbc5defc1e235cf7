/*
 * Lists the child nodes of the "OEM Cards" tree node, one table row each, and for a node that
 * resolves to an OEMCardSlot fills in its card text, state, size and free space. It monitors
 * {6,15} and listens to the Switch's card slot list, and every update rebuilds the table model in
 * refresh. The idents array keeps the tree ident of each row, in row order, so that
 * handleMouseClicked can navigate from the selected row to its node. The title and help topic
 * change when HelpID is "hard_disks".
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.Switch;
import data.objects.SystemInfo;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;

import prop.ViewsProp;

/**
 * Lists the memory cards or the hard disks of the system (the child nodes of "OEM Cards") with
 * their type, state, size and free space. Double click or Select opens one.
 */
public class InfoOEMCardList extends InfoList implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoOEMCardList.class.getName());

	/**
	 * The same identifier array both starts and stops monitoring.
	 */
	private static final Identifier[] CARD_SLOTS = {new Identifier(new int[] {6, 15})};

	/** tree idents of the rows */
	private String[] idents = new String[0];

	public InfoOEMCardList(Hashtable params)
	{
		super(params);
		// The width fixes the preferred size, and the height is overridden by the table's layout.
		setPreferredSize(new Dimension(550, 100));
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	public String getTitle()
	{
		// The same class serves both memory cards and hard disks; only the HelpID entry decides
		// which title is shown.
		return ViewsProp.getString("hard_disks".equals(params.get("HelpID")) ? "InfoOEMCardList.1" : "InfoOEMCardList.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(CARD_SLOTS, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(CARD_SLOTS);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
	}

	public void startDataObjectListeners()
	{
		SystemInfo info = mainPane.getSession().getSw().getSystemInfo();
		// Nothing is registered when the system info or its slot list is still missing.
		if (info != null && info.getOEMCardSlots() != null)
			info.getOEMCardSlots().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		SystemInfo info = mainPane.getSession().getSw().getSystemInfo();
		if (info != null && info.getOEMCardSlots() != null)
			info.getOEMCardSlots().removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	/** Shows the child nodes with the state of their card. */
	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			// Each entry pairs a display name at index 0 with a tree ident at index 1.
			String[][] nodes = mainPane.getChildNodeListData("OEM Cards");
			Object[][] rows = new Object[nodes.length][];
			// The idents array is rebuilt in step with the rows, so a row index is also its index
			// into idents.
			idents = new String[nodes.length];
			for (int i = 0; i < nodes.length; i++)
			{
				idents[i] = nodes[i][1];
				Object obj = InfoPortList.getNodeObject(sw, idents[i], 0);
				// A node that doesn't resolve to a card slot keeps its name with four empty cells.
				rows[i] = new Object[] {nodes[i][0], "", "", "", ""};
				if (obj instanceof SystemInfo.OEMCardSlot)
				{
					SystemInfo.OEMCardSlot slot = (SystemInfo.OEMCardSlot) obj;
					rows[i] = new Object[] {nodes[i][0], slot.getCardText(true), SSIEnum.toLocalizedString(slot.getCardState()),
							getValue(slot.getCardSize()), getValue(slot.getCardFreeSpace())};
				}
			}
			// The selection is kept by index rather than by node, so if the row order changes a
			// different node ends up selected.
			int selected = getJTable().getSelectedRow();
			getJTable().setModel(new OEMCardListTableModel(this, rows, new Object[] {ViewsProp.getString("InfoOEMCardList.2"),
					ViewsProp.getString("InfoOEMCardList.3"), ViewsProp.getString("InfoOEMCardList.4"),
					ViewsProp.getString("InfoOEMCardList.5"), ViewsProp.getString("InfoOEMCardList.6")}));
			if (selected >= 0 && selected < rows.length)
				getJTable().setRowSelectionInterval(selected, selected);
			layoutListTable();
			// The column widths are fitted after each rebuild because the new model starts with
			// fresh columns.
			InfoPortList.fitColumnsToCells(getJTable());
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	protected void handleMouseClicked()
	{
		int row = getJTable().getSelectedRow();
		// The bounds check guards against a click that arrives after idents has changed in size.
		if (row >= 0 && row < idents.length)
			mainPane.navigateTo(idents[row]);
	}
}
