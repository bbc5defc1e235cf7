package views.util;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import util.SSAColor;

/**
 * Cells of a column that heads the rows (e.g. the first column of a table with summary rows):
 * in the colours of the column headers, with a line above the first row and above the summary rows.
 */
public class SubTableCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
	{
		// Always drawn as unselected and unfocused, so these cells keep the header colours.
		super.getTableCellRendererComponent(table, value, false, false, row, column);
		setHorizontalAlignment(CENTER);
		setBackground(SSAColor.DARK_BLUE);
		setForeground(SSAColor.WHITE);
		int subRows = table instanceof SSATable ? ((SSATable) table).getSubTableRows() : 0;
		// getRowCount includes the summary rows: 10 rows with 2 summary rows draw lines above rows
		// 0 and 8.
		boolean line = row == 0 || (subRows > 0 && row == table.getRowCount() - subRows);
		setBorder(line ? BorderFactory.createMatteBorder(1, 0, 0, 0, SSAColor.WHITE) : BorderFactory.createEmptyBorder());
		return this;
	}
}
