package views;

import data.DataObjectInterface;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.objects.Alarm;
import data.objects.GenericAlarmInfo;
import data.objects.Switch;
import data.objects.SystemResource;

import java.util.Vector;

import views.util.SSATableModel;

/**
 * Supplies the cell values of a resource table whose rows are system resources: type, installed
 * and used channels, a usage triple for column 3, and congestion data from the resource's
 * congestion alarm. The cell for the last congestion adds the alarm's last-occurrence offset to
 * the start time of the switch above the resource in the data tree. A column outside 0 to 5 gives
 * an empty string.
 */
class SystemResourcesTableModel extends SSATableModel {
    private static final long serialVersionUID = -7648299315873699628L;
    final InfoSystemResources owner;

    SystemResourcesTableModel(InfoSystemResources owner, String columnNames[], boolean editable) {
        super(columnNames, editable);
        this.owner = owner;
    }

    public boolean updateChilds() {
        return true;
    }

    /**
     * Expects a non-null SystemResource. The row is cast and read before any try, so a null row or
     * a wrong type throws out of this method.
     */
    protected Object getColValue(Object data, int column) {
        Object value;
        DataObjectInterface parent = null;
        value = "";
        SystemResource r;
        GenericAlarmInfo gaInfo = null;
        r = (SystemResource) data;
        // The alarm info is read once here and is used by columns 4 and 5.
        Alarm.CongestionAlarm ca = r.getCongestionAlarm();
        if (ca != null) {
            gaInfo = ca.getGenericInfo();
        }
        switch (column) {
            case 0: // Type
                value = r.getType().toLocalizedString();
                break;
            case 1: // Installed
                value = r.getChannelsInstalled();
                break;
            case 2: // Used
                try {
                    value = r.getChannelsInUse().toString();
                    // Embedded use is added only when it is above zero. For example, 12 in use
                    // with 3 embedded and qualifier q gives "12 (3 q)". If anything in this branch
                    // throws, the cell falls back to the plain count.
                    if (r.getEmbeddedResource() != null && r.getEmbeddedResource().getChannelsInUse().getIntValue() > 0) {
                        String text = r.getChannelsInUse().toString();
                        text += " (";
                        text += r.getEmbeddedResource().getChannelsInUse().toString();
                        text += " ";
                        text += r.getEmbeddedResource().getEmbeddedUsageQualifier();
                        text += ")";
                        value = text;
                    }
                } catch (Exception ex) {
                    value = r.getChannelsInUse().toString();
                }
                break;
            case 3: // Usage (%)
                try {
                    Vector usage = new Vector();
                    // Builds the triple [installed, in use without embedded, embedded] for the
                    // usage column. Installed 30, in use 12 and embedded 3 give [30, 9, 3]; with
                    // no embedded resource it is [30, 12, 0].
                    usage.add(0, r.getChannelsInstalled());
                    if (r.getEmbeddedResource() != null) {
                        Cardinal c = new Cardinal(r.getChannelsInUse().getIntValue()
                                - r.getEmbeddedResource().getChannelsInUse().getIntValue());
                        usage.add(1, c);
                        usage.add(2, r.getEmbeddedResource().getChannelsInUse());
                    } else {
                        usage.add(1, r.getChannelsInUse());
                        usage.add(2, new Cardinal(0L));
                    }
                    value = usage;
                } catch (Exception ex) {
                    Vector usage = new Vector();
                    // If building the triple throws, the cell gets [100, 0, 0] instead.
                    usage.add(0, new Cardinal(100L));
                    usage.add(1, new Cardinal(0L));
                    usage.add(2, new Cardinal(0L));
                    value = usage;
                }
                break;
            case 4: // Congest.
                if (gaInfo != null) {
                    value = gaInfo.getOccurrenceCount();
                } else {
                    // A resource with no congestion alarm shows a count of 0.
                    value = new Cardinal(0L);
                }
                break;
            case 5: // Last Congest.
                // The cell stays null unless a last occurrence is known and a Switch is found
                // within ten levels up the parent chain.
                value = null;
                if ((gaInfo != null) && (gaInfo.getLastOccurrence() != null)) {
                    // go back up the structure tree until parent is the switch
                    int i = 0;
                    parent = r.getParent();
                    for (i = 0; (parent != null && i < 10); parent = parent.getParent(), i++) {
                        if (parent instanceof Switch) {
                            Switch sw = (Switch) parent;
                            // The start time is cloned so that adding the offset does not change
                            // the switch's own start time.
                            AbsoluteTime switchUpTime = (AbsoluteTime) sw.getStartTime().clone();
                            switchUpTime.add(gaInfo.getLastOccurrence());
                            value = switchUpTime;
                            break; // from for loop
                        }
                    }
                }
                break;
        }
        return value;
    }
}
