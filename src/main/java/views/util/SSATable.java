package views.util;

import javax.swing.JTable;

/**
 * The tables of the views. Below its rows it can show summary rows, which an SSATableModel
 * computes from column numbers past the last column (see SSATableModel.getColValue).
 */
public class SSATable extends JTable
{
	private static final long serialVersionUID = 1L;

	/**
	 * 0 shows no summary rows; SSATableModel reads this count only when it reloads, so set it
	 * before the model gets its data.
	 */
	private int subTableRows = 0;

	/** @param rows the number of summary rows shown below the rows */
	public void setSubTableRows(int rows)
	{
		subTableRows = rows;
	}

	public int getSubTableRows()
	{
		return subTableRows;
	}
}
