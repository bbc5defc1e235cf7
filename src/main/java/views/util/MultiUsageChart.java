package views.util;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import data.basictypes.Cardinal;

/**
 * Usage bar with a primary and a secondary used part. As a table cell renderer it shows a
 * Vector [installed, used primary, used secondary] of Cardinals; its tool tip is the usage in percent.
 */
public class MultiUsageChart extends UsageChart implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public void setPrimaryUsedValue(int value)
	{
		setUsedValue(value);
	}

	public void setSecondaryUsedValue(int value)
	{
		// Repaints at once; the primary value goes through setUsedValue instead.
		secondaryValue = value;
		repaint();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
	{
		// Any value that is not a Vector shows as all zero, and missing or non-Cardinal entries
		// count as 0; for example, [100, 30] gives a secondary value of 0.
		Vector v = value instanceof Vector ? (Vector) value : new Vector();
		maxValue = intAt(v, 0);
		usedValue = intAt(v, 1);
		secondaryValue = intAt(v, 2);
		// The table must not be null here.
		setFont(table.getFont());
		setToolTipText(String.valueOf(getPercent()));
		return this;
	}

	private static int intAt(Vector v, int i)
	{
		return (i < v.size() && v.get(i) instanceof Cardinal) ? ((Cardinal) v.get(i)).getIntValue() : 0;
	}
}
