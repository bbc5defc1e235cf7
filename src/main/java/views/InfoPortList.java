package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.enums.SSIEnum;
import data.objects.Extension;
import data.objects.ExtensionGroup;
import data.objects.Switch;
import data.objects.TrunkGroup;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import prop.MainProp;
import prop.ViewsProp;

/**
 * Lists the child nodes of a tree node: the phone ports of a module or of the control unit, the
 * trunk lines of a trunk module or the virtual extensions, each with its state. Double click or
 * Select opens the port. The subclasses list other child nodes with their own columns.
 */
public class InfoPortList extends InfoList implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoPortList.class.getName());

	/** tree idents of the rows */
	protected String[] idents = new String[0];

	/** the port groups of the rows, monitored online */
	private Identifier[] monitorIds = new Identifier[0];

	public InfoPortList(Hashtable params)
	{
		super(params);
		setPreferredSize(new Dimension(550, 100));
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoPortList.0");
	}

	/** @return the tree ident of the node whose child nodes are listed */
	protected String getNodeIdent()
	{
		return (String) params.get("Ident");
	}

	/**
	 * @return the data object a tree ident addresses (its first length parts, all when length is 0),
	 * or null when the ident is no data path or the object is not there
	 */
	static Object getNodeObject(Switch sw, String ident, int length)
	{
		try
		{
			// A tree ident that is no data path, such as "_DUMMY_", throws while parsing and
			// yields null.
			Identifier id = new Identifier(ident);
			return sw.getReferencedObject(length > 0 ? id.getSubIdentifier(0, length) : id);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** Fills the child nodes the tree makes on expansion, then fetches and monitors the port groups of the rows. */
	public void loadInitialData(boolean reload) throws SSACommException
	{
		logger.entering(getClass().getName(), "loadInitialData");
		// The child nodes must exist before their idents are read.
		mainPane.checkDataForNavTreeChilds();
		Set<Identifier> groups = new LinkedHashSet<Identifier>();
		String[][] nodes = mainPane.getChildNodeListData(getNodeIdent());
		for (int i = 0; i < nodes.length; i++)
		{
			// Only idents "0.<n>" or "0.<n>.…" are port paths; for example, "0.3.7" adds the group
			// "0.3". The set keeps each group once, in row order.
			if (nodes[i][1].matches("0\\.\\d+(\\..*)?"))
				groups.add(new Identifier(nodes[i][1]).getSubIdentifier(0, 2));
		}
		monitorIds = groups.toArray(new Identifier[0]);
		// With no port rows nothing is monitored, and stopMonitoring checks the same length.
		if (monitorIds.length > 0)
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		logger.exiting(getClass().getName(), "loadInitialData");
	}

	public void startDataObjectListeners()
	{
		// Any change in any port group refreshes the whole list.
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

	/** Shows the child nodes of the node, each with the values of its data object. */
	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			String[][] nodes = mainPane.getChildNodeListData(getNodeIdent());
			if (nodes.length == 1 && "_DUMMY_".equals(nodes[0][1]))
			{
				// offline the child nodes of an expandable node are made here
				mainPane.checkDataForNavTreeChilds();
				nodes = mainPane.getChildNodeListData(getNodeIdent());
			}
			// The first row's object sets the headings for all rows, so getRow must give each row
			// as many cells.
			Object[][] rows = new Object[nodes.length][];
			String[] columns = null;
			for (int i = 0; i < nodes.length; i++)
			{
				Object obj = getNodeObject(sw, nodes[i][1], 0);
				if (columns == null)
					columns = getColumnNames(obj);
				rows[i] = getRow(sw, nodes[i][0], nodes[i][1], obj);
			}
			// setModel drops the selection, so its index is kept and restored when that row still
			// exists.
			int selected = getJTable().getSelectedRow();
			// idents follow the rows' order, so a row index picks its tree ident.
			idents = new String[nodes.length];
			for (int i = 0; i < nodes.length; i++)
				idents[i] = nodes[i][1];
			// With no rows, the non-trunk headings are used.
			getJTable().setModel(new PortListTableModel(this, rows, columns == null ? getColumnNames(null) : columns));
			if (selected >= 0 && selected < rows.length)
				getJTable().setRowSelectionInterval(selected, selected);
			layoutListTable();
			fitColumnsToCells(getJTable());
			fireButtonStateChanged();
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	/** Widens the columns to their widest cell. */
	static void fitColumnsToCells(JTable table)
	{
		// Columns only widen, never narrow, to the widest cell plus 10 pixels; for example, a
		// 120-pixel cell gives at least 130. Headers are not measured.
		for (int col = 0; col < table.getColumnCount(); col++)
		{
			TableColumn column = table.getColumnModel().getColumn(col);
			for (int row = 0; row < table.getRowCount(); row++)
			{
				Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
				column.setPreferredWidth(Math.max(column.getPreferredWidth(), c.getPreferredSize().width + 10));
			}
		}
		// The viewport's preferred size becomes the whole table's preferred size.
		table.setPreferredScrollableViewportSize(table.getPreferredSize());
	}

	/** @return the column titles for rows of the kind of the first row's object */
	protected String[] getColumnNames(Object first)
	{
		// Trunk rows have 3 cells and others 6, or 5 when "ColumnName" replaces the first two
		// headings with one; getRow must match.
		if (first instanceof TrunkGroup)
			return new String[] {ViewsProp.getString("InfoPortList.7"), ViewsProp.getString("InfoPortList.8"),
					ViewsProp.getString("InfoPortList.9")};
		String name = (String) params.get("ColumnName");
		String[] ext = {ViewsProp.getString("InfoPortList.3"), ViewsProp.getString("InfoPortList.4"),
				ViewsProp.getString("InfoPortList.5"), ViewsProp.getString("InfoPortList.6")};
		if (name != null)
			return concat(new String[] {name}, ext);
		return concat(new String[] {ViewsProp.getString("InfoPortList.1"), ViewsProp.getString("InfoPortList.2")}, ext);
	}

	private static String[] concat(String[] a, String[] b)
	{
		String[] all = new String[a.length + b.length];
		System.arraycopy(a, 0, all, 0, a.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	/**
	 * @param obj the data object of the child node (null if unknown)
	 * @return the cells of a row: the node's title, then the values of the object
	 */
	protected Object[] getRow(Switch sw, String title, String ident, Object obj)
	{
		if (obj instanceof TrunkGroup)
		{
			TrunkGroup tg = (TrunkGroup) obj;
			return new Object[] {title, SSIEnum.toLocalizedString(tg.getDigitalType()), SSIEnum.toLocalizedString(tg.getCircuitStatus())};
		}
		// Unknown objects and extensions without info keep empty cells.
		String number = "", user = "", type = "", state = "", since = "";
		if (obj instanceof ExtensionGroup.ExtensionEntry)
		{
			ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) obj;
			Extension ext = entry.getExtensionInfo();
			number = getValue(entry.getDefaultNumber());
			type = entry.getSetType();
			if (ext != null)
			{
				user = getValue(ext.getUserName());
				state = SSIEnum.toLocalizedString(ext.getIdleExtensionState());
				AbsoluteTime time = InfoAlarmTable.getTime(sw, ext.getIdleEntryTime());
				if (time != null)
					since = time.toStringDateTime();
			}
		}
		// With "ColumnName" the number cell is left out, to match its 5 headings.
		if (params.get("ColumnName") != null)
			return new Object[] {title, user, type, state, since};
		return new Object[] {title, number, user, type, state, since};
	}

	protected void handleMouseClicked()
	{
		int row = getJTable().getSelectedRow();
		// The bounds check covers a selection made before idents was replaced.
		if (row >= 0 && row < idents.length)
			mainPane.navigateTo(idents[row]);
	}

	/** @return the extension entry of the selected row, or null */
	private ExtensionGroup.ExtensionEntry getSelectedExtension()
	{
		int row = getJTable().getSelectedRow();
		if (row < 0 || row >= idents.length)
			return null;
		Object obj = getNodeObject(mainPane.getSession().getSw(), idents[row], 0);
		return (obj instanceof ExtensionGroup.ExtensionEntry) ? (ExtensionGroup.ExtensionEntry) obj : null;
	}

	/** Shown where the rows are extensions. */
	public boolean canResetExtension()
	{
		Switch sw = mainPane.getSession().getSw();
		// Only the first row decides whether the list holds extensions.
		if (idents.length == 0 || !(getNodeObject(sw, idents[0], 0) instanceof ExtensionGroup.ExtensionEntry))
			return false;
		// The button text is set as a side effect whenever the reset is offered.
		mainPane.setResetButtonText(MainProp.getString("MainSplitPane.7"));
		return true;
	}

	/** The selected extension can be reset if the system gives it the reset command. */
	public boolean isResetExtensionPossible()
	{
		ExtensionGroup.ExtensionEntry entry = getSelectedExtension();
		return entry != null && entry.getExtensionInfo() != null && entry.getExtensionInfo().getResetExtn() != null;
	}

	/** Resets the selected extension. */
	public void actionResetExtension()
	{
		// The row is read before the check, and isResetExtensionPossible passes only for a row
		// within idents.
		int row = getJTable().getSelectedRow();
		if (isResetExtensionPossible())
			mainPane.startInLoadThread(new ResetExtensionRunnable(this,
					new Identifier(idents[row]).concat(new int[] {ExtensionGroup.ExtensionEntry.ID_EXTENSION_INFO, Extension.ID_RESET_EXTN})));
	}
}
