/*
 * Builds the cells of the SCN server licence table from LicenceInfo.SCNServerEntry rows, reading
 * elements 1 to 6 of each entry's SCN licence list in the order 1, 5, 2, 3, 4, 6. After the pbx
 * column, a requirement block shows each element's reserved need and allocation, with the
 * unreserved need added for elements 3 and 4. Then come a labelled block of total available counts
 * and a labelled block of unallocated counts. The owner's isServerEditionSubscriptionCPE flag
 * selects a second layout that drops element 6 and the unreserved lines, and clamps unallocated
 * counts at zero.
 */
package views;

import data.objects.LicenceInfo;
import data.objects.Switch;

import prop.ViewsProp;

import views.util.SSATableModel;

class SCNServerLicensesTableModel extends SSATableModel {
    private static final long serialVersionUID = -6780950242268409120L;
    final InfoSCNLicenses licenses;
    
    SCNServerLicensesTableModel(final InfoSCNLicenses licenses, final String[] columnNames, final String[] columnTips, final boolean flag) {
        super(columnNames, columnTips, flag);
        this.licenses = licenses;
    }
    
    /**
     * Returns null for a null row or while the session's getSw returns null. Otherwise the switch
     * on columnIndex picks one text per column; multi-value cells join their numbers with "\n".
     * Columns above 20 give empty text.
     */
    protected Object getColValue(final Object data1, final int columnIndex) {
        Object logValue = null;
        final Switch sw = this.licenses.mainPane.getSession().getSw();
        if (data1 == null || sw == null) {
            return null;
        }
        // Read once per call. Every case below branches on this flag to choose between the two
        // column layouts.
        final boolean serverEditionSubscriptionCPE = this.licenses.isServerEditionSubscriptionCPE();
        try {
            final LicenceInfo.SCNServerEntry scnServerEntry = (LicenceInfo.SCNServerEntry)data1;
            // Every later case reads this list by fixed element index through getElement; the
            // indexes used are 1 to 6.
            final LicenceInfo.SCNLicenceList scnLicenceList = scnServerEntry.getSCNLicenceList();
            // Scratch values for the unallocated columns: total available minus total reserved
            // requirement minus total unreserved requirement, each parsed from its string form.
            int totalAvail = 0;
            int totalReqRes = 0;
            int totalReqUnRes = 0;
            int unallocated = 0;
            switch (columnIndex) {
                case 0: {
                    // Column 0 is the same in both layouts: the entry's pbx as text.
                    logValue = scnServerEntry.getPbx().toString();
                    break;
                }
                case 1: {
                    // Element 1's unreserved requirement is parsed as an integer; text that is not
                    // a number throws and the cell becomes null. A positive value shows "1 " plus
                    // the release name from InfoLicenses.getReleaseFromInt over the allocation.
                    // Zero or less shows the reserved requirement over the allocation instead.
                    final int release = Integer.parseInt(scnLicenceList.getElement(1).getLicenceReqUnRes().toString());
                    if (release > 0) {
                        logValue = new StringBuffer("1 ").append(InfoLicenses.getReleaseFromInt(release, false)).append("\n").append(scnLicenceList.getElement(1).getLicenceAlloc().toString()).toString();
                        break;
                    }
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(1).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(1).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 2: {
                    // Columns 2 and 3 show reserved requirement over allocation for elements 5 and
                    // 2, identically in both layouts.
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(5).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(5).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 3: {
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(2).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(2).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 4: {
                    // For elements 3 and 4 (columns 4 and 5) the CPE layout shows two lines:
                    // reserved requirement and allocation. The other layout inserts the unreserved
                    // requirement between them, giving three lines.
                    if (serverEditionSubscriptionCPE) {
                        logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(3).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(3).getLicenceAlloc().toString()).toString();
                        break;
                    }
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(3).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(3).getLicenceReqUnRes().toString()).append("\n").append(scnLicenceList.getElement(3).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 5: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(4).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(4).getLicenceAlloc().toString()).toString();
                        break;
                    }
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(4).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(4).getLicenceReqUnRes().toString()).append("\n").append(scnLicenceList.getElement(4).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 6: {
                    // In the CPE layout column 6 already holds the "InfoSCNLicenses.22" label,
                    // because element 6 is left out. The other layout shows element 6's reserved
                    // requirement over allocation here and its label one column later.
                    if (serverEditionSubscriptionCPE) {
                        logValue = ViewsProp.getString("InfoSCNLicenses.22");
                        break;
                    }
                    logValue = new StringBuffer(String.valueOf(scnLicenceList.getElement(6).getLicenceReqRes().toString())).append("\n").append(scnLicenceList.getElement(6).getLicenceAlloc().toString()).toString();
                    break;
                }
                case 7: {
                    // From here the CPE layout runs one column ahead. CPE columns 7 to 11 hold the
                    // total available counts of elements 1, 5, 2, 3, 4. The other layout puts the
                    // label in column 7 and those totals, plus element 6, in columns 8 to 13.
                    if (serverEditionSubscriptionCPE) {
                        logValue = scnLicenceList.getElement(1).getLicenceTotalAvailable().toString();
                        break;
                    }
                    logValue = ViewsProp.getString("InfoSCNLicenses.22");
                    break;
                }
                case 8: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = scnLicenceList.getElement(5).getLicenceTotalAvailable().toString();
                        break;
                    }
                    logValue = scnLicenceList.getElement(1).getLicenceTotalAvailable().toString();
                    break;
                }
                case 9: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = scnLicenceList.getElement(2).getLicenceTotalAvailable().toString();
                        break;
                    }
                    logValue = scnLicenceList.getElement(5).getLicenceTotalAvailable().toString();
                    break;
                }
                case 10: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = scnLicenceList.getElement(3).getLicenceTotalAvailable().toString();
                        break;
                    }
                    logValue = scnLicenceList.getElement(2).getLicenceTotalAvailable().toString();
                    break;
                }
                case 11: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = scnLicenceList.getElement(4).getLicenceTotalAvailable().toString();
                        break;
                    }
                    logValue = scnLicenceList.getElement(3).getLicenceTotalAvailable().toString();
                    break;
                }
                case 12: {
                    // CPE column 12 carries the "InfoSCNLicenses.23" label that opens the
                    // unallocated block. The other layout still shows element 4's total available
                    // here.
                    if (serverEditionSubscriptionCPE) {
                        logValue = ViewsProp.getString("InfoSCNLicenses.23");
                        break;
                    }
                    logValue = scnLicenceList.getElement(4).getLicenceTotalAvailable().toString();
                    break;
                }
                case 13: {
                    if (serverEditionSubscriptionCPE) {
                        // CPE columns 13 to 17 hold the unallocated counts of elements 1, 5, 2, 3,
                        // 4, with negative results shown as zero. For example, totals of 10
                        // available, 4 reserved and 8 unreserved give 10 - 4 - 8 = -2, displayed
                        // as "0".
                        totalAvail = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalAvailable().toString());
                        totalReqRes = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalReqRes().toString());
                        totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalReqUnRes().toString());
                        unallocated = totalAvail - totalReqRes - totalReqUnRes;
                        logValue = Integer.toString((unallocated > 0) ? unallocated : 0);
                        break;
                    }
                    // Last total available column of the non-CPE layout, for element 6; its label
                    // follows in column 14.
                    logValue = scnLicenceList.getElement(6).getLicenceTotalAvailable().toString();
                    break;
                }
                case 14: {
                    if (serverEditionSubscriptionCPE) {
                        totalAvail = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalAvailable().toString());
                        totalReqRes = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalReqRes().toString());
                        totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalReqUnRes().toString());
                        unallocated = totalAvail - totalReqRes - totalReqUnRes;
                        logValue = Integer.toString((unallocated > 0) ? unallocated : 0);
                        break;
                    }
                    logValue = ViewsProp.getString("InfoSCNLicenses.23");
                    break;
                }
                case 15: {
                    if (serverEditionSubscriptionCPE) {
                        totalAvail = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalAvailable().toString());
                        totalReqRes = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalReqRes().toString());
                        totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalReqUnRes().toString());
                        unallocated = totalAvail - totalReqRes - totalReqUnRes;
                        logValue = Integer.toString((unallocated > 0) ? unallocated : 0);
                        break;
                    }
                    // Non-CPE columns 15 to 20 hold the unallocated counts of elements 1, 5, 2, 3,
                    // 4, 6 without clamping. The same totals of 10, 4 and 8 display as "-2" here.
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(1).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                case 16: {
                    if (serverEditionSubscriptionCPE) {
                        totalAvail = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalAvailable().toString());
                        totalReqRes = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalReqRes().toString());
                        totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalReqUnRes().toString());
                        unallocated = totalAvail - totalReqRes - totalReqUnRes;
                        logValue = Integer.toString((unallocated > 0) ? unallocated : 0);
                        break;
                    }
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(5).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                case 17: {
                    if (serverEditionSubscriptionCPE) {
                        totalAvail = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalAvailable().toString());
                        totalReqRes = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalReqRes().toString());
                        totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalReqUnRes().toString());
                        unallocated = totalAvail - totalReqRes - totalReqUnRes;
                        logValue = Integer.toString((unallocated > 0) ? unallocated : 0);
                        break;
                    }
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(2).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                case 18: {
                    if (serverEditionSubscriptionCPE) {
                        // The CPE layout ends at column 17, so columns 18 to 20 are blank there.
                        logValue = new String("");
                        break;
                    }
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(3).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                case 19: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = new String("");
                        break;
                    }
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(4).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                case 20: {
                    if (serverEditionSubscriptionCPE) {
                        logValue = new String("");
                        break;
                    }
                    // Element 6's unallocated count exists only in the non-CPE layout.
                    totalAvail = Integer.parseInt(scnLicenceList.getElement(6).getLicenceTotalAvailable().toString());
                    totalReqRes = Integer.parseInt(scnLicenceList.getElement(6).getLicenceTotalReqRes().toString());
                    totalReqUnRes = Integer.parseInt(scnLicenceList.getElement(6).getLicenceTotalReqUnRes().toString());
                    logValue = Integer.toString(totalAvail - totalReqRes - totalReqUnRes);
                    break;
                }
                default: {
                    // Any column index above 20, or any negative index, yields empty text.
                    logValue = new String("");
                    break;
                }
            }
        }
        catch (Exception ex) {
            // Any parse or getter failure is logged through InfoSCNLicenses' logger. The cell then
            // stays null, because every case assigns logValue only after its last call has
            // returned.
            InfoSCNLicenses.logger.throwing(this.getClass().getName(), "getColValue", ex);
        }
        return logValue;
    }
    
    @Override
    public boolean updateChilds() {
        return true;
    }
}
