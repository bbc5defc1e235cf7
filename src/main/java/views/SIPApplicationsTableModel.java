/*
 * Supplies the four cell values of a table whose rows are extension entries, using the switch from
 * the owning list's session as a guard. A null row or a missing switch gives an empty string. A
 * row that fails the cast, or a getter that throws, is logged through the list's logger and leaves
 * the cell null.
 */
package views;

import data.basictypes.IPAddress;
import data.objects.ExtensionGroup;
import data.objects.Switch;

import prop.ViewsProp;

import views.util.SSATableModel;

class SIPApplicationsTableModel extends SSATableModel {
    private static final long serialVersionUID = -149665381391662612L;
    final InfoSIPApplicationList list;
    
    SIPApplicationsTableModel(final InfoSIPApplicationList list, final String[] columnNames, final boolean flag) {
        super(columnNames, flag);
        this.list = list;
    }
    
    /**
     * A column index outside 0 to 3 matches no case and returns null.
     */
    protected Object getColValue(final Object data1, final int columnIndex) {
        Object value = null;
        final Switch sw = this.list.mainPane.getSession().getSw();
        if (data1 == null || sw == null) {
            return "";
        }
        try {
            final ExtensionGroup.ExtensionEntry extensionEntry = (ExtensionGroup.ExtensionEntry)data1;
            switch (columnIndex) {
                case 0: {
                    value = extensionEntry.getDefaultNumber();
                    break;
                }
                case 1: {
                    if (extensionEntry.getPhoneIPAddress() != null) {
                        value = extensionEntry.getPhoneIPAddress();
                        break;
                    }
                    // With no phone address the cell still gets an IPAddress, a
                    // default-constructed one, so this column always holds the same type.
                    value = new IPAddress();
                    break;
                }
                case 2: {
                    if (extensionEntry.getExtensionInfo() != null) {
                        // The text depends only on whether extension info is present, not on what
                        // it contains.
                        value = ViewsProp.getString("InfoSIPApplicationList.10");
                        break;
                    }
                    value = ViewsProp.getString("InfoSIPApplicationList.11");
                    break;
                }
                case 3: {
                    value = extensionEntry.getSetType();
                    break;
                }
            }
        }
        catch (Exception ex) {
            InfoSIPApplicationList.logger.throwing(this.getClass().getName(), "getColValue", ex);
        }
        return value;
    }
    
    @Override
    public boolean updateChilds() {
        return true;
    }
}
