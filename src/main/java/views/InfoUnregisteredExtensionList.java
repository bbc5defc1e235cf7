/*
 * Shows a sorted, read-only, three-column table of extension entries taken from the switch's VoIP
 * extension port groups for one navigation node. The constructor wraps the anonymous table model
 * in a TableSorter, centers every column and sets column widths. Later, refresh picks the port
 * groups from the node's "Ident" parameter, asks the session to retrieve each group's extension
 * group, collects the entries keyed by default number and passes them to the model. The model then
 * maps each entry to one column value. Views of this kind cannot be selected, and double clicks do
 * nothing.
 */
package views;

import comm.SSACommException;

import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.DefaultListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import main.Session;

import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * <p>
 * This view reports a list of all active Unregistered H323/SIP Phones.
 * </p>
 */

public class InfoUnregisteredExtensionList extends InfoList {

    private static final long serialVersionUID = 6419454690345453793L;

    static Logger logger = Logger.getLogger(InfoUnregisteredExtensionList.class
            .getName());

    // column numbers
    private static final int EXTENSION = 0;

    private static final int IP_ADDRESS = 1;

    private static final int PHONE_TYPE = 2;

    private String[] columnNames = {
            ViewsProp.getString("InfoExtensionList.0"),
            ViewsProp.getString("InfoUnregisteredExtensionList.1"),
            ViewsProp.getString("InfoUnregisteredExtensionList.2") };

    /**
     * The column indexes used here must match the EXTENSION, IP_ADDRESS and PHONE_TYPE constants,
     * and columnNames must keep that same order.
     */
    private SSATableModel model = new SSATableModel(columnNames, false) {

        private static final long serialVersionUID = -149665381391662612L;

        protected Object getColValue(Object element, int columnIndex) {
            Object res = null;
            Switch sw = mainPane.getSession().getSw();
            // Returns an empty string when there is no row element or no switch in the session, so
            // the cell shows blank and nothing is cast.
            if (element == null || sw == null) {
                return "";
            }
            try {
                ExtensionGroup.ExtensionEntry extensionEntry = 
                    (ExtensionGroup.ExtensionEntry)element;
                switch (columnIndex) {
                case EXTENSION:
                    res = extensionEntry.getDefaultNumber();
                    break;
                case IP_ADDRESS:
                    res = extensionEntry.getPhoneIPAddress();
                    break;
                case PHONE_TYPE:
                    res = extensionEntry.getSetType();
                    break;
                }

            } catch (Exception exc) {
                // A failed cast or getter is only logged, and the cell then shows null, as it does
                // for any column index other than the three handled.
                logger.throwing(getClass().getName(), "getColValue", exc);
            }
            return res;
        }

        // Always reports true, and nothing is loaded here.
        public boolean updateChilds() {
            return true;
        }
    };

    public InfoUnregisteredExtensionList(Hashtable params2) {
        super(params2);
        setPreferredSize(new Dimension(550, 100));

        CSH.setHelpIDString(this, (String) (params2).get("HelpID"));

        try {
            // The sorter sits between the JTable and the model, so view row order can differ from
            // model order, and attaching the header lets header clicks drive the sorting.
            final TableSorter sorter = new TableSorter(model);
            getJTable().setModel(sorter);
            sorter.setTableHeader(getJTable().getTableHeader());
            model.setShowingTable(getJTable());

            // All three columns get their own centered renderer.
            int[] centeredCols = new int[] { EXTENSION, IP_ADDRESS, PHONE_TYPE };
            for (int i = 0; i < centeredCols.length; ++i) {
                DefaultTableCellRenderer centeredCellRenderer = new DefaultTableCellRenderer();
                centeredCellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
                getJTable().getColumnModel().getColumn(centeredCols[i])
                        .setCellRenderer(centeredCellRenderer);
            }

            // Each column gets a 100-pixel minimum and preferred width, and the loop assumes the
            // table has at least three columns.
            int[] utilColumnWidth = { 100, 100, 100 };
            for (int i = 0; i < utilColumnWidth.length; ++i) {
                getJTable().getColumnModel().getColumn(i).setMinWidth(
                        utilColumnWidth[i]);
                getJTable().getColumnModel().getColumn(i)
                        .setPreferredWidth(utilColumnWidth[i]);
            }

        } catch (Exception exc) {
            logger.warning(exc.toString());
            logger.throwing(getClass().getName(),
                    "InfoUnregisteredExtensionList", exc);
        }
    }

    /**
     * Get the localized title for this view.
     * 
     * @return localized title for this view
     */
    public String getTitle() {
        return ViewsProp.getString("InfoExtensionList.3");
    }

    /**
     * Load initial information.
     * 
     * @param firstTime
     * @exception SSACommException
     */
    public void loadInitialData(boolean firstTime) throws SSACommException {
        logger.entering(getClass().getName(), "loadInitialData");

        // The initial load only checks the navigation tree's children, and the table rows are
        // filled by refresh.
        mainPane.checkDataForNavTreeChilds();

        logger.exiting(getClass().getName(), "loadInitialData");
    }

    /**
     * Request switch information copy to get all Unregistered H323/SIP Phones
     * 
     */
    public void refresh() {
        Session session = mainPane.getSession();
        Switch sw = session.getSw();

        try {
            // The node ident picks the group type: "Unregistered H323 Phones" requests type 14 and
            // "Unregistered SIP Phones" requests type 15.
            String nodeIdent = (String) params.get("Ident");

            PortGroup[] all_UnReg_Phone_Extn = null;
            getJTable().setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

            if ("Unregistered H323 Phones".equals(nodeIdent))
                all_UnReg_Phone_Extn = sw.getPortGroups()
                        .getVoipExtGroups(
                                new IpGroupTypeEnum(new Cardinal(14L)));
            else if ("Unregistered SIP Phones".equals(nodeIdent))
                all_UnReg_Phone_Extn = sw.getPortGroups()
                        .getVoipExtGroups(
                                new IpGroupTypeEnum(new Cardinal(15L)));

            ExtensionGroup.ExtensionList allRegisteredPhones = new ExtensionGroup.ExtensionList();

            for (int i = 0; i < all_UnReg_Phone_Extn.length; i++) {
                PortGroup pg = all_UnReg_Phone_Extn[i];
                // Port groups that are missing or have no extension group are skipped.
                if (pg == null || pg.getExtensionsGroup() == null)
                    continue;
                ExtensionGroup eg = pg.getExtensionsGroup();
                if (eg != null && eg.getExtensions() != null) {
                    Vector ids = new Vector();
                    // identifier of the extension group of this port group
                    ids.add(new Identifier(new int[] { 0, pg.getIndex(), 8, 1,
                            eg.getIndex(), 0 }));
                    // The identifier is built from the port group index and the extension group
                    // index, so port group 3 with extension group 2 gives 0, 3, 8, 1, 2, 0. It is
                    // handed to the session with the status progress bar and the value 80 before
                    // the extensions are read.
                    if (ids.size() > 0) {
                        Identifier[] id = (Identifier[]) ids
                                .toArray(new Identifier[ids.size()]);
                        session.retrieveData(id,
                                mainPane.getStatusProgressBar(),
                                80);
                    }

                    Iterator iterator = eg.getExtensions().values().iterator();
                    while (iterator.hasNext()) {
                        ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry) iterator
                                .next();
                        // Entries without a default number are skipped, because that number is
                        // both the key and the first column.
                        if (extEntry == null
                                || extEntry.getDefaultNumber() == null) {
                            continue;
                        } 
							allRegisteredPhones.put(extEntry.getDefaultNumber(),
                                    extEntry);
						
                    }
                }
            }
            // The model receives everything collected across all port groups in one call, and the
            // table layout is redone afterwards.
            model.updateData(allRegisteredPhones);

            layoutListTable();
        } catch (Exception exc) {
            // If something fails before updateData, the previous rows stay on screen, and the
            // failure is only logged.
            logger.warning(exc.toString());
            logger.throwing(getClass().getName(), "refresh", exc);
        }
    }

    /**
     * Stop monitoring.
     * 
     * @param node
     *            node to be monitored
     */
    public void stopMonitoring(String node) {
    }

    /**
     * Double clicks are ignored.
     * 
     */
    protected void handleMouseClicked() {

    }

    /**
     * Overwritten because entries are not selectable
     * 
     * 
     * @return true if a view is selectable
     */
    public boolean canSelect() {
        // Together with the single-selection mode set in refresh, this keeps the view from being
        // treated as selectable.
        return false;
    }

}
