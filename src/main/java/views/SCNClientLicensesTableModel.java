/*
 * Builds the cells of the SCN client licence table from LicenceInfo.SCNClientEntry rows: licence
 * type, current allocation, reserved need and unreserved need. When the owner reports
 * isServerEditionSubscriptionCPE, the unreserved column is blanked. In that mode, rows whose
 * licence type value is 45 show empty text in every column.
 */
package views;

import data.objects.LicenceInfo;
import data.objects.Switch;

import views.util.SSATableModel;

class SCNClientLicensesTableModel extends SSATableModel {
    private static final long serialVersionUID = -678095024226840827L;
    final InfoSCNLicenses licenses;
    
    SCNClientLicensesTableModel(final InfoSCNLicenses licenses, final String[] columnNames, final boolean flag) {
        super(columnNames, flag);
        this.licenses = licenses;
    }
    
    /**
     * Returns null for a null row or while the session's getSw returns null. A failed cast or
     * getter is logged and yields null, since each case assigns only after its call succeeds.
     * Column indexes above 3 yield empty text.
     */
    protected Object getColValue(final Object data1, final int columnIndex) {
        Object logValue = null;
        final Switch sw = this.licenses.mainPane.getSession().getSw();
        if (data1 == null || sw == null) {
            return null;
        }
        final boolean serverEditionSubscriptionCPE = this.licenses.isServerEditionSubscriptionCPE();
        try {
            final LicenceInfo.SCNClientEntry scnClientEntry = (LicenceInfo.SCNClientEntry)data1;
            // This check runs before the column switch, so such a row is blank in all columns,
            // column 0 included.
            if (serverEditionSubscriptionCPE && scnClientEntry.getLicenceType().getValue().getIntValue() == 45) {
                logValue = new String("");
                return logValue;
            }
            switch (columnIndex) {
                case 0: {
                    logValue = scnClientEntry.getLicenceType().toString();
                    break;
                }
                case 1: {
                    logValue = scnClientEntry.getCurrentAlloc().toString();
                    break;
                }
                case 2: {
                    logValue = scnClientEntry.getResNeed().toString();
                    break;
                }
                case 3: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = new String("");
                        break;
                    }
                    // Licence type values 101, 103, 114, 126, 106 and 115 show "0" here instead of
                    // the entry's unreserved need. Every other type shows getUnResNeed.
                    if (scnClientEntry.getLicenceType().getValue().getIntValue() != 101 && scnClientEntry.getLicenceType().getValue().getIntValue() != 103 && scnClientEntry.getLicenceType().getValue().getIntValue() != 114 && scnClientEntry.getLicenceType().getValue().getIntValue() != 126 && scnClientEntry.getLicenceType().getValue().getIntValue() != 106 && scnClientEntry.getLicenceType().getValue().getIntValue() != 115) {
                        logValue = scnClientEntry.getUnResNeed().toString();
                        break;
                    }
                    logValue = "0";
                    break;
                }
                default: {
                    logValue = new String("");
                    break;
                }
            }
        }
        catch (Exception ex) {
            InfoSCNLicenses.logger.throwing(this.getClass().getName(), "getColValue", ex);
        }
        return logValue;
    }
    
    @Override
    public boolean updateChilds() {
        return true;
    }
}
