/*
 * Shows a wrapped table model with its rows reordered by one column, and turns clicks on a table
 * header into sort changes. Every row access goes through modelIndex, whose view-to-model map is
 * built lazily and dropped when the wrapped model or the sorting changes. Column indexes pass
 * through unchanged. The header's default renderer is wrapped to draw an arrow on the sorted
 * column.
 */
package views.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Sorts the rows of a table model by one column: a click on a column header sorts ascending,
 * then descending, then unsorted again. Comparable cells of one class are compared naturally,
 * all others by their text; empty cells come first.
 */
public class TableSorter extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The values also multiply the comparison in modelIndex, so DESCENDING reverses the order.
	 */
	public static final int DESCENDING = -1;
	public static final int NOT_SORTED = 0;
	public static final int ASCENDING = 1;

	private static final Icon UP = new Arrow(false);
	private static final Icon DOWN = new Arrow(true);

	private final TableModel tableModel;
	private JTableHeader tableHeader = null;
	private int sortColumn = -1;
	/**
	 * setSortingStatus sets sortColumn to -1 whenever this is NOT_SORTED.
	 */
	private int status = NOT_SORTED;
	/** model row of each view row while sorted; null until needed */
	private Integer[] viewToModel = null;

	private final MouseAdapter headerListener = new MouseAdapter()
	{
		public void mouseClicked(MouseEvent e)
		{
			int view = tableHeader.getColumnModel().getColumnIndexAtX(e.getX());
			// getColumnIndexAtX gives -1 for a click outside every column.
			if (view < 0)
				return;
			int column = tableHeader.getColumnModel().getColumn(view).getModelIndex();
			// A new column starts ascending, and the same column then goes descending, then
			// unsorted; once unsorted, sortColumn is -1, so any next click starts ascending.
			int next = column != sortColumn ? ASCENDING : (status == ASCENDING ? DESCENDING : NOT_SORTED);
			setSortingStatus(column, next);
		}
	};

	public TableSorter(TableModel tableModel)
	{
		this.tableModel = tableModel;
		tableModel.addTableModelListener(new TableModelListener()
		{
			public void tableChanged(TableModelEvent e)
			{
				viewToModel = null;
				// Unsorted, view rows equal model rows and the event is passed on with this sorter
				// as source; sorted, its row numbers would be model rows, so the whole table is
				// announced changed.
				if (sortColumn < 0 || e.getFirstRow() == TableModelEvent.HEADER_ROW)
					fireTableChanged(new TableModelEvent(TableSorter.this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
				else
					fireTableDataChanged();
			}
		});
	}

	/** Sorts on clicks on this header and shows the sorting arrow in it. */
	public void setTableHeader(JTableHeader header)
	{
		if (tableHeader != null)
		{
			tableHeader.removeMouseListener(headerListener);
			if (tableHeader.getDefaultRenderer() instanceof ArrowRenderer)
				tableHeader.setDefaultRenderer(((ArrowRenderer) tableHeader.getDefaultRenderer()).renderer);
		}
		tableHeader = header;
		if (header != null)
		{
			header.addMouseListener(headerListener);
			// Wraps the renderer the header has at this moment; a default renderer set on the
			// header later replaces the arrow.
			header.setDefaultRenderer(new ArrowRenderer(header.getDefaultRenderer()));
		}
	}

	/** @param status ASCENDING, DESCENDING or NOT_SORTED */
	public void setSortingStatus(int column, int status)
	{
		this.status = status;
		sortColumn = status == NOT_SORTED ? -1 : column;
		viewToModel = null;
		if (tableHeader != null)
			tableHeader.repaint();
		fireTableDataChanged();
	}

	/** @return the row of the sorted model shown at a view row */
	public int modelIndex(int viewIndex)
	{
		if (sortColumn < 0)
			return viewIndex;
		if (viewToModel == null)
		{
			// Starts from identity order, and Arrays.sort on objects is stable, so equal values
			// keep model order. Example: values b, null, a give view rows 1, 2, 0 ascending and 0,
			// 2, 1 descending.
			viewToModel = new Integer[tableModel.getRowCount()];
			for (int i = 0; i < viewToModel.length; i++)
				viewToModel[i] = Integer.valueOf(i);
			Arrays.sort(viewToModel, new Comparator<Integer>()
			{
				public int compare(Integer a, Integer b)
				{
					return status * compareValues(tableModel.getValueAt(a.intValue(), sortColumn), tableModel.getValueAt(b.intValue(), sortColumn));
				}
			});
		}
		return viewToModel[viewIndex].intValue();
	}

	@SuppressWarnings("unchecked")
	static int compareValues(Object a, Object b)
	{
		// null comes before any value; two nulls are equal.
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		// Mixed classes fall back to text, so Integer 10 and String "9" order as "10" before "9".
		if (a instanceof Comparable && a.getClass() == b.getClass())
			return ((Comparable<Object>) a).compareTo(b);
		return a.toString().compareTo(b.toString());
	}

	public int getRowCount()
	{
		return tableModel.getRowCount();
	}

	public int getColumnCount()
	{
		return tableModel.getColumnCount();
	}

	public String getColumnName(int column)
	{
		return tableModel.getColumnName(column);
	}

	public Class<?> getColumnClass(int column)
	{
		return tableModel.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column)
	{
		return tableModel.isCellEditable(modelIndex(row), column);
	}

	public Object getValueAt(int row, int column)
	{
		// Column -1 is forwarded as is, so a model returning the row object there, as
		// SSATableModel does, yields the object at this view row.
		return tableModel.getValueAt(modelIndex(row), column);
	}

	public void setValueAt(Object value, int row, int column)
	{
		tableModel.setValueAt(value, modelIndex(row), column);
	}

	/** Adds the arrow of the sorted column to the header renderer (when it is a JLabel). */
	private class ArrowRenderer implements TableCellRenderer
	{
		final TableCellRenderer renderer;

		ArrowRenderer(TableCellRenderer renderer)
		{
			this.renderer = renderer;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
		{
			Component c = renderer.getTableCellRendererComponent(table, value, selected, focus, row, column);
			if (c instanceof JLabel)
			{
				JLabel label = (JLabel) c;
				label.setHorizontalTextPosition(JLabel.LEFT);
				// sortColumn is a model index, so the view column is converted first and the arrow
				// follows a moved column.
				boolean sorted = table != null && table.convertColumnIndexToModel(column) == sortColumn;
				// Other columns get a null icon, so a label the wrapped renderer reuses shows no
				// stale arrow.
				label.setIcon(sorted ? (status == DESCENDING ? DOWN : UP) : null);
			}
			return c;
		}
	}

	private static class Arrow implements Icon
	{
		private final boolean descending;

		Arrow(boolean descending)
		{
			this.descending = descending;
		}

		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			g.setColor(c.getForeground());
			// Descending puts the flat edge on top and the tip below; ascending the reverse.
			int top = descending ? y + 2 : y + 7;
			int tip = descending ? y + 7 : y + 2;
			g.fillPolygon(new int[] {x, x + 8, x + 4}, new int[] {top, top, tip}, 3);
		}

		public int getIconWidth()
		{
			return 8;
		}

		public int getIconHeight()
		{
			return 9;
		}
	}
}
