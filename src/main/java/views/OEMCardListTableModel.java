/*
 * Read-only Swing table model over a fixed data array and column names that keeps a reference to
 * its InfoOEMCardList owner.
 */
package views;

import javax.swing.table.DefaultTableModel;

class OEMCardListTableModel extends DefaultTableModel {

	private static final long serialVersionUID = -8600302252023681005L;
	final InfoOEMCardList	list;
	
	OEMCardListTableModel(final InfoOEMCardList list, Object[][] data, Object[] columnNames) {
		super(data, columnNames);
		this.list = list;
	}
	
	@Override
	public boolean isCellEditable(int row, int column)
	{
		return false;
	}
}
