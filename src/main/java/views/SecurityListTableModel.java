/*
 * Table model for a security list: it holds the rows and column names the caller passes and
 * refuses every cell edit.
 */
package views;

import javax.swing.table.DefaultTableModel;

class SecurityListTableModel extends DefaultTableModel {

    private static final long serialVersionUID = 1L;
    final InfoSecurityList owner;

    SecurityListTableModel(InfoSecurityList owner, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
        this.owner = owner;
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }
}
