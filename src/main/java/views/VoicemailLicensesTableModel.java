/*
 * Table model for installed voicemail licences. Each row is a LicenceInfo.InstalledLicence, shown
 * as its name, its available instance count and its instances in use. Under branch operation the
 * name column shows the licence string of the first instance instead of the localized licence
 * type. Any exception while reading a row is logged and leaves the cell null, including a failed
 * cast of a row of another type.
 */
package views;

import data.enums.SSIEnum;
import data.objects.LicenceInfo;
import data.objects.Switch;

import views.util.FormattedValue;
import views.util.SSATableModel;

class VoicemailLicensesTableModel extends SSATableModel {

    private static final long serialVersionUID = 1L;

    final InfoVoicemailState outer;

    VoicemailLicensesTableModel(InfoVoicemailState eventHandler,
            String[] columnNames, boolean useGroupingRow){
        super(columnNames, useGroupingRow);
        outer = eventHandler;
    }
   
    protected Object getColValue(Object element, int columnIndex) {
        
        Object res = null;
        Switch sw = outer.mainPane.getSession().getSw();

        if (element == null || sw == null) {
            return null;
        }

        try {
            LicenceInfo.InstalledLicence installedLicence = 
                (LicenceInfo.InstalledLicence)element;

            switch (columnIndex) {
            case 0:
                if (sw.isBranchOperation()) {
                    // This takes the first instance in the map's iteration order. An empty map
                    // gives a zero-length array, so index 0 throws; the catch logs it and the cell
                    // stays null.
                    LicenceInfo.Instance[] instanceArray = (LicenceInfo.Instance[]) installedLicence
                            .getInstances().values().toArray(
                                    new LicenceInfo.Instance[0]);
                    if (instanceArray[0] != null)
                        res = instanceArray[0].getLicenceString();
                } else {
                    res = SSIEnum.toLocalizedString(installedLicence
                            .getType());
                }
                break;
            case 1:
                // A FormattedValue shows the count with availableInstancesFormat but sorts by the
                // number. With no instances map the cell stays null.
                if (installedLicence.getInstances() != null)
                    res = new FormattedValue(new Double(installedLicence
                            .getAvailableInstancesCount()),
                            InfoVoicemailState.availableInstancesFormat);
                break;
            case 2:
                res = InfoVoicemailState
                                                .getValue(installedLicence.getInstancesInUse());
                break;
            }
        } catch (Exception exc) {
            InfoVoicemailState.logger.throwing(getClass()
                    .getName(), "getColValue", exc);
        }
        return res;
        
    }
 
    public boolean updateChilds() {
        return true;
    }

}
