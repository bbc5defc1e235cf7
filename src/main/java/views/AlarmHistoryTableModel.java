/*
 * Turns alarm history entries into seven table columns for the InfoSystemRestart owner: a current
 * marker, event, type, line, time, occurrence count and description. After each row update it
 * refreshes the owner's alarm history label from getAlarmHistoryTitle.
 */
package views;

import data.DataObject;
import data.enums.SSIEnum;
import data.objects.AlarmHistoryList;
import data.objects.Switch;

import views.util.SSATableModel;

class AlarmHistoryTableModel extends SSATableModel {
    private static final long serialVersionUID = 1L;
    final InfoSystemRestart owner;

    AlarmHistoryTableModel(InfoSystemRestart owner, String columnNames[], boolean editable) {
        super(columnNames, editable);
        this.owner = owner;
    }

    protected Object getColValue(Object data, int column) {
        Object value = null;
        AlarmHistoryList.AlarmHistoryEntry r;
        // The switch is fetched for every cell; without a switch or a row, every cell is an empty
        // string.
        Switch sw = owner.mainPane.getSession().getSw();
        if ((data == null) || (sw == null)) {
            value = "";
        } else {
            try {
                r = (AlarmHistoryList.AlarmHistoryEntry) data;
                switch (column) {
                    case 0: // Current
                        if (r.getGenericInfo() != null && r.getGenericInfo().isCurrent()) {
                            // Only the current entry gets ">"; the others get a single space.
                            value = ">";
                        } else {
                            value = " ";
                        }
                        break;
                    case 1: // Event
                        value = SSIEnum.toLocalizedString(r.getEvent());
                        break;
                    case 2: // Type
                        value = SSIEnum.toLocalizedString(r.getType());
                        break;
                    case 3: // Line
                        value = r.getLine();
                        break;
                    case 4: // Time Of Occurrence
                        // A missing time leaves value null rather than an empty string.
                        if (r.getTime() != null) {
                            value = r.getTime();
                        }
                        break;
                    case 5: // Number Of Occurrences
                        value = r.getGenericInfo().getOccurrenceCountText();
                        break;
                    case 6: // Description
                        value = r.getDescriptionText();
                        break;
                }
            } catch (Exception ex) {
                // A failed cast or getter is logged, and the cell gets the value held so far, or
                // null if nothing was set. A column outside 0 to 6 also gives null.
                InfoSystemRestart.logger.throwing(getClass().getName(), "getColValue", ex);
            }
        }
        return value;
    }

    /**
     * We update the alarm history title text each time data is updated.
     */
    protected void afterUpdateRow(DataObject data) {
        owner.jAlarmHistoryLabel.setText(owner.getAlarmHistoryTitle());
    }

}
