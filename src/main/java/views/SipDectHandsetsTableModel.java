/*
 * Supplies the cell values of a handset table whose rows are SIP-DECT handset records. It uses the
 * switch from the owner's session as a guard. Each column is the string form of one field of the
 * record.
 */
package views;

import data.objects.ExtensionGroup;
import data.objects.Switch;

import views.util.SSATableModel;

class SipDectHandsetsTableModel extends SSATableModel {
    private static final long serialVersionUID = 7935613971563260006L;
    final InfoSipDectBaseStationStatus owner;

    SipDectHandsetsTableModel(InfoSipDectBaseStationStatus owner, String columnNames[], boolean editable) {
        super(columnNames, editable);
        this.owner = owner;
    }

    public boolean updateChilds() {
        return true;
    }

    /**
     * A null row or a missing switch gives an empty string, and a column beyond 3 also gives an
     * empty string.
     */
    protected Object getColValue(Object data, int column) {
        Object value = null;
        ExtensionGroup.SIPDectHandsetInfo r;
        Switch sw = owner.mainPane.getSession().getSw();
        if ((data == null) || (sw == null)) {
            value = "";
        } else {
            try {
                r = (ExtensionGroup.SIPDectHandsetInfo) data;
                switch (column) {
                    case 0: // Handset ID
                        // A null field, or a row of the wrong type, throws inside the try. The
                        // exception is logged through the owner's logger and the cell is returned
                        // null.
                        value = r.getHandsetId().toString();
                        break;
                    case 1: // Extension
                        value = r.getExtension().toString();
                        break;
                    case 2: // Firmware version
                        value = r.getFirmwareVersion().toString();
                        break;
                    case 3: // Hardware version
                        value = r.getHardwareVersion().toString();
                        break;
                    default:
                        value = "";
                }
            } catch (Exception ex) {
                InfoSipDectBaseStationStatus.logger.throwing(getClass().getName(), "getColValue", ex);
            }
        }
        return value;
    }

}
