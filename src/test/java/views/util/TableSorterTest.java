package views.util;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * Checks that a TableSorter sorts numbers by value, re-sorts when the sort column changes or the
 * model changes, and gives back the model order when unsorted.
 */
public class TableSorterTest
{
	/**
	 * Reads a column through the sorter, in view order, separated by spaces.
	 */
	private static String column(TableSorter sorter, int col)
	{
		StringBuilder text = new StringBuilder();
		for (int r = 0; r < sorter.getRowCount(); r++)
			text.append(sorter.getValueAt(r, col)).append(' ');
		return text.toString().trim();
	}

	@Test
	public void sortsAndUnsorts()
	{
		DefaultTableModel model = new DefaultTableModel(new Object[][] {{"b", 2}, {"c", 10}, {"a", 1}}, new Object[] {"Name", "Count"});
		TableSorter sorter = new TableSorter(model);
		sorter.setSortingStatus(1, TableSorter.ASCENDING);
		// Count sorts by numeric value, so 10 comes after 2, not before it as text would.
		assertEquals("1 2 10", column(sorter, 1));
		sorter.setSortingStatus(0, TableSorter.DESCENDING);
		assertEquals("c b a", column(sorter, 0));
		// Changing the model's "a" to "d" re-sorts the view at once.
		model.setValueAt("d", 2, 0);
		assertEquals("d c b", column(sorter, 0));
		sorter.setSortingStatus(0, TableSorter.NOT_SORTED);
		// NOT_SORTED returns the model's own row order: b, c, then the changed d.
		assertEquals("b c d", column(sorter, 0));
	}
}
