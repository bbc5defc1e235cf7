/*
 * Maps each SecurityInfo.QuarantinedItem row of the quarantined phones list to eight columns: user
 * number, IP address, private address, user agent, time added, time to remove, registration
 * instance and registration id. Text columns go through InfoQuarantinedList.getValue. The two time
 * columns become absolute times by adding the item's offset to the switch start time.
 */
package views;

import data.basictypes.AbsoluteTime;
import data.objects.SecurityInfo;
import data.objects.Switch;

import views.util.SSATableModel;

class QuarantinedPhonesTableModel extends SSATableModel {
    private static final long serialVersionUID = 1L;
    final InfoQuarantinedList list;
    
    QuarantinedPhonesTableModel(final InfoQuarantinedList list, final String[] columnNames, final boolean flag) {
        super(columnNames, flag);
        this.list = list;
    }
    
    /**
     * Returns null for a null row, for a row of any other type, while the session's getSw returns
     * null, and for column indexes outside 0 to 7. Any exception is logged through
     * InfoQuarantinedList's logger and also yields null, because every case assigns logValue only
     * after its call has succeeded.
     */
    protected Object getColValue(final Object data1, final int columnIndex) {
        Object logValue = null;
        final Switch sw = this.list.mainPane.getSession().getSw();
        if (data1 == null || sw == null) {
            return null;
        }
        try {
            if (!(data1 instanceof SecurityInfo.QuarantinedItem)) {
                return null;
            }
            final SecurityInfo.QuarantinedItem quarantinedItem = (SecurityInfo.QuarantinedItem)data1;
            switch (columnIndex) {
                case 0: {
                    logValue = InfoQuarantinedList.getValue(quarantinedItem.getUserNumber());
                    break;
                }
                case 1: {
                    logValue = InfoQuarantinedList.getValue(quarantinedItem.getIPAddress());
                    break;
                }
                case 2: {
                    // A missing private address leaves the cell null rather than handing null to
                    // getValue.
                    if (quarantinedItem.getPrivateAddress() != null) {
                        logValue = InfoQuarantinedList.getValue(quarantinedItem.getPrivateAddress());
                        break;
                    }
                    break;
                }
                case 3: {
                    logValue = InfoQuarantinedList.getValue(quarantinedItem.getUserAgent());
                    break;
                }
                case 4: {
                    if (quarantinedItem.getTimeAdded() != null) {
                        // The offset is added to a clone, so the switch's shared start time object
                        // is not moved forward. The cell shows the start time shifted by the
                        // time-added offset; a null offset leaves the cell null.
                        final AbsoluteTime absoluteTime = (AbsoluteTime)sw.getStartTime().clone();
                        absoluteTime.add(quarantinedItem.getTimeAdded());
                        logValue = absoluteTime;
                        break;
                    }
                    break;
                }
                case 5: {
                    if (quarantinedItem.getTimeToRemove() != null) {
                        // Same scheme as column 4, using the time-to-remove offset and again
                        // working on a clone of the start time.
                        final AbsoluteTime absoluteTime2 = (AbsoluteTime)sw.getStartTime().clone();
                        absoluteTime2.add(quarantinedItem.getTimeToRemove());
                        logValue = absoluteTime2;
                        break;
                    }
                    break;
                }
                case 6: {
                    logValue = InfoQuarantinedList.getValue(quarantinedItem.getRegistrationInstance());
                    break;
                }
                case 7: {
                    logValue = InfoQuarantinedList.getValue(quarantinedItem.getRegistrationId());
                    break;
                }
            }
        }
        catch (Exception ex) {
            InfoQuarantinedList.logger.throwing(this.getClass().getName(), "getColValue", ex);
        }
        return logValue;
    }
    
    @Override
    public boolean updateChilds() {
        return true;
    }
}
