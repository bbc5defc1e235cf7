package views.util;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.SortedDataObjectList;

import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Table model showing the elements of a data list as rows, one column value each from
 * getColValue. It listens to the list, its rows and the objects the rows depend on, and
 * keeps the rows in step with them. The cell values are computed on each update and kept, so
 * that a paused model shows the state of the moment it was paused.
 * Updates arrive on the Swing thread (DataUpdateQueue).
 */
public abstract class SSATableModel extends AbstractTableModel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(SSATableModel.class.getName());

	private final String[] columnNames;
	private final String[] columnTips;
	/** true: listen to each row object too, not only to the list (needed when updateChilds() is false) */
	private final boolean listenToRows;

	/** the shown list */
	protected SortedDataObjectList dataList = null;
	/** per row: the object getAdditionalObjectToListen returned, listened to by addListener */
	protected DataObjectInterface[] addObjToListen1 = new DataObjectInterface[0];
	/** per row: the object getSecondAdditionalObjectToListen returned, listened to by secondAddListener */
	protected DataObjectInterface[] addObjToListen2 = new DataObjectInterface[0];
	protected DataObjectListener addListener = new AdditionalListener();
	protected DataObjectListener secondAddListener = new AdditionalListener();

	/** replaced additional objects, still listened to until the next reload */
	private final Vector<DataObjectInterface> stale1 = new Vector<DataObjectInterface>();
	private final Vector<DataObjectInterface> stale2 = new Vector<DataObjectInterface>();
	private Object[] rows = new Object[0];
	/**
	 * The row values come first (rows.length of them), then the summary rows, so getRowCount
	 * includes the summary rows.
	 */
	private Object[][] values = new Object[0][];
	/** summary rows that an SSATable shows below the rows (see SSATable.setSubTableRows) */
	private int subRows = 0;
	private JTable showingTable = null;
	private boolean pauseMode = false;

	public SSATableModel(String[] columnNames, boolean listenToRows)
	{
		this(columnNames, null, listenToRows);
	}

	/**
	 * @param columnTips the tool tips of the column headers ("" or null for none)
	 */
	public SSATableModel(String[] columnNames, String[] columnTips, boolean listenToRows)
	{
		this.columnNames = columnNames;
		this.columnTips = columnTips;
		this.listenToRows = listenToRows;
	}

	/**
	 * @param row the row object; for the summary row k (1, 2, ...) of an SSATable the first row
	 * object with column k * getColumnCount() + column
	 */
	protected abstract Object getColValue(Object row, int col);

	/** Called after a row was updated; data is null after all rows were reloaded. */
	protected void afterUpdateRow(DataObject data)
	{
	}

	/** @return an object the row depends on, listened to as well (or null) */
	protected DataObjectInterface getAdditionalObjectToListen(DataObject data)
	{
		return null;
	}

	/** @return a second object the row depends on, listened to as well (or null) */
	protected DataObjectInterface getSecondAdditionalObjectToListen(DataObject data)
	{
		return null;
	}

	/** @return whether the updates of the children of the additional objects count */
	protected boolean updateChildsForAdditionalListener()
	{
		return true;
	}

	public boolean updateChilds()
	{
		return false;
	}

	/** The table showing this model: its selection is kept over updates. */
	public void setShowingTable(JTable table)
	{
		showingTable = table;
	}

	/** Shows the elements of the list (none for null) and follows its changes. */
	public void updateData(SortedDataObjectList list)
	{
		if (dataList != null)
			dataList.removeDataObjectListener(this);
		dataList = list;
		if (dataList != null)
			dataList.addDataObjectListener(this);
		reload();
	}

	/** Computes all rows again. */
	public void invalidateAll()
	{
		for (int i = 0; i < rows.length; i++)
			computeRow(i);
		computeSubRows();
		// No event is fired for an empty model, where the range 0..-1 would hold no row.
		if (values.length > 0)
			fire(new TableModelEvent(this, 0, values.length - 1));
	}

	/** Computes one column of all rows again, e.g. a time that runs on. */
	public void refreshColumn(int col)
	{
		// Skipped while paused, so the kept snapshot stays; col must be below getColumnCount.
		if (pauseMode || values.length == 0)
			return;
		for (int i = 0; i < rows.length; i++)
			values[i][col] = value(rows[i], col);
		computeSubRows();
		fire(new TableModelEvent(this, 0, values.length - 1, col));
	}

	/** While paused, the updates are not shown; on resume all rows are read again. */
	public void setPauseMode(boolean pause)
	{
		pauseMode = pause;
		if (!pause)
			reload();
	}

	/** Removes every listener this model added. */
	public void stopDataUpdates()
	{
		if (dataList != null)
			dataList.removeDataObjectListener(this);
		unlistenRows();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		if (pauseMode)
			return;
		Object src = e.getSource();
		// Walks from the updated object up through its parents until it reaches the shown list;
		// the first level that matches a row, or an additional object of a row, updates those rows
		// and ends the walk.
		for (Object o = src; o != null && o != dataList; o = (o instanceof DataObjectInterface) ? ((DataObjectInterface) o).getParent() : null)
		{
			int first = -1;
			for (int i = 0; i < rows.length; i++)
			{
				if (rows[i] == o || addObjToListen1[i] == o || addObjToListen2[i] == o)
				{
					computeRow(i);
					fire(new TableModelEvent(this, i));
					first = first < 0 ? i : first;
				}
			}
			if (first >= 0)
			{
				if (subRows > 0)
				{
					computeSubRows();
					// The summary rows follow the rows and are computed from them, so they are
					// computed again whenever any row changes.
					fire(new TableModelEvent(this, rows.length, values.length - 1));
				}
				// Only the first matching row is reported.
				afterUpdateRow((DataObject) rows[first]);
				return;
			}
		}
		// An update that matches no row at any level, such as an added or removed element, reloads
		// everything.
		reload();
	}

	public int getRowCount()
	{
		return values.length;
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public String getColumnName(int col)
	{
		return columnNames[col];
	}

	/** @return the tool tip of a column header, or null */
	public String getColumnTip(int col)
	{
		// Null when there are no tips, the column is past their end, or its tip is empty.
		return (columnTips == null || col >= columnTips.length || "".equals(columnTips[col])) ? null : columnTips[col];
	}

	/** @return the cell value; for column -1 the row object */
	public Object getValueAt(int row, int col)
	{
		// Column -1 is the row object; summary rows have none and give null.
		if (col < 0)
			return row < rows.length ? rows[row] : null;
		return (row < values.length && col < values[row].length) ? values[row][col] : null;
	}

	private void reload()
	{
		// Must come before rows is replaced, because it walks the old rows and their additional
		// objects.
		unlistenRows();
		rows = dataList == null ? new Object[0] : dataList.values().toArray();
		addObjToListen1 = new DataObjectInterface[rows.length];
		addObjToListen2 = new DataObjectInterface[rows.length];
		// Summary rows need at least one row, because computeSubRows reads rows[0]; the count is
		// taken from the table only here.
		subRows = (rows.length > 0 && showingTable instanceof SSATable) ? ((SSATable) showingTable).getSubTableRows() : 0;
		values = new Object[rows.length + subRows][];
		for (int i = 0; i < rows.length; i++)
		{
			// Rows are listened to only with listenToRows, and unlistenRows removes them under the
			// same flag.
			if (listenToRows && rows[i] instanceof DataObjectInterface)
				((DataObjectInterface) rows[i]).addDataObjectListener(this);
			computeRow(i);
		}
		computeSubRows();
		fire(new TableModelEvent(this));
		afterUpdateRow(null);
	}

	private void unlistenRows()
	{
		for (int i = 0; i < rows.length; i++)
		{
			if (listenToRows && rows[i] instanceof DataObjectInterface)
				((DataObjectInterface) rows[i]).removeDataObjectListener(this);
			if (addObjToListen1[i] != null)
				addObjToListen1[i].removeDataObjectListener(addListener);
			if (addObjToListen2[i] != null)
				addObjToListen2[i].removeDataObjectListener(secondAddListener);
		}
		Arrays.fill(addObjToListen1, null);
		Arrays.fill(addObjToListen2, null);
		for (int i = 0; i < stale1.size(); i++)
			stale1.get(i).removeDataObjectListener(addListener);
		for (int i = 0; i < stale2.size(); i++)
			stale2.get(i).removeDataObjectListener(secondAddListener);
		stale1.clear();
		stale2.clear();
	}

	/**
	 * Reads the objects the row depends on and its values. A replaced additional object keeps its
	 * listener until the next reload (removing a listener drops its queued updates of other rows).
	 */
	private void computeRow(int i)
	{
		if (rows[i] instanceof DataObject)
		{
			listen(addObjToListen1, i, getAdditionalObjectToListen((DataObject) rows[i]), addListener, stale1);
			listen(addObjToListen2, i, getSecondAdditionalObjectToListen((DataObject) rows[i]), secondAddListener, stale2);
		}
		values[i] = new Object[columnNames.length];
		for (int c = 0; c < columnNames.length; c++)
			values[i][c] = value(rows[i], c);
	}

	private static void listen(DataObjectInterface[] objs, int i, DataObjectInterface obj, DataObjectListener l, Vector<DataObjectInterface> stale)
	{
		// A replaced object goes to stale with its listener still attached; unlistenRows removes
		// it at the next reload.
		if (objs[i] != null && objs[i] != obj)
			stale.add(objs[i]);
		objs[i] = obj;
		if (obj != null)
			obj.addDataObjectListener(l);
	}

	private void computeSubRows()
	{
		for (int k = 1; k <= subRows; k++)
		{
			values[rows.length + k - 1] = new Object[columnNames.length];
			for (int c = 0; c < columnNames.length; c++)
				values[rows.length + k - 1][c] = value(rows[0], k * columnNames.length + c);
		}
	}

	private Object value(Object row, int col)
	{
		try
		{
			return getColValue(row, col);
		}
		catch (Exception e)
		{
			// A failing column is logged and shows an empty cell instead of breaking the whole
			// update.
			logger.throwing(getClass().getName(), "getColValue", e);
			return null;
		}
	}

	/** Fires the event and selects the row objects that were selected before again. */
	private void fire(TableModelEvent e)
	{
		JTable table = showingTable;
		if (table == null || table.getSelectedRowCount() == 0)
		{
			fireTableChanged(e);
			return;
		}
		// Read before the event, since afterwards the selected indexes may point at other objects.
		Object[] objects = selectedObjects(table);
		fireTableChanged(e);
		// The selection is unchanged, so there is nothing to restore.
		if (Arrays.equals(objects, selectedObjects(table)))
			return;
		table.clearSelection();
		for (int r = 0; r < table.getRowCount(); r++)
		{
			// JTable passes a negative column on to its model unchanged, so -1 returns the row
			// object, also through a TableSorter.
			Object o = table.getValueAt(r, -1);
			for (int i = 0; o != null && i < objects.length; i++)
				if (objects[i] == o)
					table.addRowSelectionInterval(r, r);
		}
	}

	private static Object[] selectedObjects(JTable table)
	{
		int[] selected = table.getSelectedRows();
		Object[] objects = new Object[selected.length];
		for (int i = 0; i < selected.length; i++)
			objects[i] = table.getValueAt(selected[i], -1);
		return objects;
	}

	/** Listener of the additional objects: their updates update the rows that depend on them. */
	private class AdditionalListener implements DataObjectListener
	{
		public void dataUpdated(DataObjectEvent e)
		{
			// Uses the same row matching as updates of the list; only updateChilds differs.
			SSATableModel.this.dataUpdated(e);
		}

		public boolean updateChilds()
		{
			return updateChildsForAdditionalListener();
		}
	}
}
