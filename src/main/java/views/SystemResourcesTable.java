/*
 * Table for system resources. Its tooltips on model column 3 show the cell's number as a
 * percentage in the default locale, so "40" becomes "40%". The column index is converted to the
 * model, so the tooltip stays correct after the user moves columns. A tooltip that does not parse
 * as a number is shown unchanged.
 */
package views;

import java.awt.event.MouseEvent;
import java.text.NumberFormat;

import views.util.SSATable;

class SystemResourcesTable extends SSATable {
    private static final long serialVersionUID = -3897640793200657052L;
    final InfoSystemResources owner;

    SystemResourcesTable(InfoSystemResources owner) {
        this.owner = owner;
    }

    public String getToolTipText(MouseEvent e) {
        String tip = super.getToolTipText(e);
        try {
            int realColumnIndex = convertColumnIndexToModel(columnAtPoint(e.getPoint()));
            if ((tip != null) && (realColumnIndex == 3)) {
                NumberFormat numFormat = NumberFormat.getPercentInstance();
                tip = numFormat.format(Double.parseDouble(tip) / 100);
            }
        } catch (Exception ex) {
            ;
        }
        return tip;
    }

}
