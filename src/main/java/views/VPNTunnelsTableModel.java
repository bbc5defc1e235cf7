/*
 * Table model for VPN tunnels. Each row object is a VPNInfo.TunnelInfo, and getColValue maps its
 * tunnel to four columns: name, localized type, remote endpoint and association status text. A
 * cell is null when the session has no switch, when the row object has another type, or when
 * reading it throws; the exception is logged.
 */
package views;

import data.enums.SSIEnum;
import data.objects.Switch;
import data.objects.VPNInfo;

import prop.ViewsProp;

import views.util.SSATableModel;

class VPNTunnelsTableModel extends SSATableModel {
    private static final long serialVersionUID = -6780950242268409120L;
    final InfoTunnels owner;

    VPNTunnelsTableModel(InfoTunnels owner, String columnNames[], boolean editable) {
        super(columnNames, editable);
        this.owner = owner;
    }

    public boolean updateChilds() {
        return true;
    }

    protected Object getColValue(Object data, int column) {
        Object value = null;
        VPNInfo.TunnelInfo tui;
        VPNInfo.Tunnel tu;
        Switch sw = owner.mainPane.getSession().getSw();
        if ((data == null) || (sw == null)) {
            value = null;
        } else {
            try {
                if (!(data instanceof VPNInfo.TunnelInfo)) {
                    return null;
                }
                tui = (VPNInfo.TunnelInfo) data;
                tu = tui.getTunnelInfo();
                // Column indexes other than 0 to 3 match no case, so value stays null.
                switch (column) {
                    case 0: // Name
                        value = InfoTunnels.getValue(tu.getName());
                        break;
                    case 1: // Type
                        value = SSIEnum.toLocalizedString(tu.getType());
                        break;
                    case 2: // Remote endpoint
                        value = InfoTunnels.getValue(tu.getRemoteEndpoint());
                        break;
                    case 3: // Status
                        // The status is one of two localized texts chosen by isAssociated():
                        // InfoTunnels.4 when associated, InfoTunnels.5 otherwise.
                        value = tu.isAssociated() ? ViewsProp.getString("InfoTunnels.4") : ViewsProp.getString("InfoTunnels.5");
                        break;
                }
            } catch (Exception ex) {
                InfoTunnels.logger.throwing(getClass().getName(), "getColValue", ex);
            }
        }
        return value;
    }

}
