/*
 * Shows networked licence data either as a server table (primary server) or as a client table with
 * the licence server address and last refresh time. Construction lays out every component in
 * initialize() and then binds models, renderers and widths in initTable().
 * isServerEditionSubscriptionCPE() chooses the column sets for both tables. The expected call
 * order is loadInitialData() to start monitoring, then startDataObjectListeners() so that each
 * update reaches dataUpdated() and refresh(), and finally stopMonitoring() and
 * stopDataObjectListeners(). The first refresh removes the components of the unused mode, and
 * pauseMode holds back refreshes until actionResume().
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.LicenceInfo;
import data.objects.Switch;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import main.SSAViewer;
import main.Session;

import prop.ViewsProp;

import util.SSAColor;

import views.util.MultiLineCellRenderer4;
import views.util.SSAHeaderRenderer;
import views.util.SSAMultiHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.SubTableCellRenderer;
import views.util.TableSorter;

/**
 * GUI panel showing the networked (SCN) licences.
 */
public class InfoSCNLicenses extends SSAInfoPanel implements DataObjectListener {
    // static Fields
    // /////////////
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the panel and its nested renderer, which logs every painted cell at FINEST level.
     */
    static Logger logger = Logger.getLogger(InfoSCNLicenses.class.getName());

    // Swing GUI fields
    // ////////////////

    // title
    // -----
    private JLabel jTitleLabel = null;

    // scroll panes
    // ------------
    private JScrollPane jScrollPaneServer = null;

    /**
     * Client table pane, added in grid row 6 and removed on the first refresh when the switch is
     * the primary server.
     */
    private JScrollPane jScrollPaneClient = null;

    // labels
    // ------
    private JLabel jClientLicenceServerText = null;

    /**
     * Starts empty and is filled from the licence server address on each client-mode refresh.
     */
    private JLabel jClientLicenceServerValue = null;

    private JLabel jClientLastRefreshText = null;

    private JLabel jClientLastRefreshValue = null;

    private JLabel jMaxSoftwareUpgradeText = null;

    /**
     * Hidden on the first refresh unless a non-empty release name is obtained for the maximum
     * upgrade value.
     */
    private JLabel jMaxSoftwareUpgradeValue = null;

    private JLabel jUpgradeDeficiencyText = null;

    /**
     * Shown only in primary server mode, and only when an upgrade deficiency value exists.
     */
    private JLabel jUpgradeDeficiencyValue = null;

    // tables
    // ------
    private SSATable jTableServer = null;

    /**
     * Wrapped by a TableSorter in initTable(), so clicking the header sorts the view while
     * model_client keeps the data.
     */
    private SSATable jTableClient = null;

    // flag indicating if it first refresh (component tuning needed)
    private boolean firstRefresh = true;

    // client table columns and sub columns
    // -------------------------------------
    private static final int PBX = 0;

    private static final int MIDSIZE_EDITION = 1;

    private static final int OFFICE_WORKER = 2;

    private static final int POWER_USER = 3;

    private static final int AVAYA_IP_ENDPOINTS = 4;

    private static final int THIRD_PARTY_IP_ENDPOINTS = 5;

    private static final int SIP_TRUNK_CHANNELS = 6;

    private static final int NUMBER_OF_COLUMNS = 7;

    /**
     * Numbering continues past NUMBER_OF_COLUMNS (7), so SUMMARY_AVAILABLE shares the value 7; the
     * two summary groups occupy 7..13 and 14..20.
     */
    private static final int SUMMARY_AVAILABLE = 7;

    private static final int SUMMARY_TOTAL_AVAILABLE_MIDSIZE_EDITION = 8;

    private static final int SUMMARY_TOTAL_AVAILABLE_OFFICE_WORKER = 9;

    private static final int SUMMARY_TOTAL_AVAILABLE_POWER_USER = 10;

    private static final int SUMMARY_TOTAL_AVAILABLE_AVAYA_IP_ENDPOINTS = 11;

    private static final int SUMMARY_TOTAL_AVAILABLE_THIRD_PARTY_IP_ENDPOINTS = 12;

    private static final int SUMMARY_TOTAL_AVAILABLE_SIP_TRUNK_CHANNELS = 13;

    private static final int SUMMARY_UNALLOCATED = 14;

    private static final int SUMMARY_UNALLOCATED_MIDSIZE_EDITION = 15;

    private static final int SUMMARY_UNALLOCATED_OFFICE_WORKER = 16;

    private static final int SUMMARY_UNALLOCATED_POWER_USER = 17;

    private static final int SUMMARY_UNALLOCATED_AVAYA_IP_ENDPOINTS = 18;

    private static final int SUMMARY_UNALLOCATED_THIRD_PARTY_IP_ENDPOINTS = 19;

    private static final int SUMMARY_UNALLOCATED_SIP_TRUNK_CHANNELS = 20;

    // client table sub columns
    // -------------------------
    private static final int LICENCE = 0;

    /**
     * Sub-column indices restart at 0 and run 0..3, separate from the column indices above.
     */
    private static final int ALLOCATED = 1;

    private static final int RESERVED_NEED = 2;

    private static final int UNRESERVED_NEED = 3;

    /**
     * NetworkedLicenceListTableCellRendererIcon
     *
     * Cell renderer extending the SubTableCellRenderer class. It shows an
     * exclamation icon in every cell whose value is not null.
     */
    public static class NetworkedLicenceListTableCellRendererIcon extends SubTableCellRenderer {

        private static final long serialVersionUID = 4815623819406988876L;

        // table cell's marker icon
        private Icon selMarker;

        /**
         * Owning panel, set once in the constructor; the rendering method itself reads only the
         * cell value and row.
         */
        final InfoSCNLicenses licenses;

        /**
         * Constructor assigning the owning panel.
         *
         * @param licenses
         *            the owning InfoSCNLicenses instance
         */
        public NetworkedLicenceListTableCellRendererIcon(InfoSCNLicenses licenses) {
            super();

            this.licenses = licenses;
            // The icon is loaded once per renderer from the classpath root and reused for every
            // marked cell.
            selMarker = new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif"));
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax
         * .swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int col) {
            // One renderer component paints every cell, so alignment, background, border and icon
            // are all reset on each call; otherwise the previous cell's settings would carry over.
            setHorizontalAlignment(SwingConstants.CENTER);
            this.setBackground(SSAColor.DARK_BLUE);
            // Only row 0 gets a one-pixel white line along its top edge; every other row, e.g. row
            // 3, is drawn with an empty border.
            if (row == 0) {
                Border empty = BorderFactory.createMatteBorder(1, 0, 0, 0, SSAColor.WHITE);
                this.setBorder(empty);
            } else {
                Border empty = BorderFactory.createEmptyBorder();
                this.setBorder(empty);
            }

            // Show the marker, if conditions apply.
            if (value != null) {
                // Any non-null value shows the marker, whatever its content; this method sets no
                // text.
                setIcon(selMarker);
            } else {
                setIcon(null);
            }

            logger.finest("Row: " + row + ", Col: " + col);
            // Returns itself because the table paints the returned component for this cell before
            // asking again for the next one.
            return this;
        }
    }

    /**
     * This is the table header names
     */

    // non-subscription systems
    // ---------------------
    private String columnNames[] = {
            ViewsProp.getString("InfoSCNLicenses.0"),
            ViewsProp.getString("InfoSCNLicenses.1") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.2") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.3") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.4") + "\t" + ViewsProp.getString("InfoSCNLicenses.18") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.17") + "\t" + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.5") + "\t" + ViewsProp.getString("InfoSCNLicenses.18") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.17") + "\t" + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.6") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19") };

    // subscription CPE systems
    // ---------------------
    private String columnNamesSubscriptionCPE[] = {
            ViewsProp.getString("InfoSCNLicenses.0"),
            ViewsProp.getString("InfoSCNLicenses.1") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.25") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.3") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.26") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19"),
            ViewsProp.getString("InfoSCNLicenses.27") + "\t" + ViewsProp.getString("InfoSCNLicenses.17") + "\t"
            + ViewsProp.getString("InfoSCNLicenses.19") };

    // This is the table sub header names
    // ----------------------------------

    // non-subscription systems
    // ---------------------
    private String subTableColumnNames[] = { ViewsProp.getString("InfoSCNLicenses.21"), "", "", "", "", "", "" };

    // subscription CPE systems
    // ---------------------
    private String subTableColumnNamesSubscriptionCPE[] = { ViewsProp.getString("InfoSCNLicenses.21"), "", "", "", "",
            "" };

    // This is the table header names for the client columns
    // -----------------------------------------------------

    // non-subscription systems
    // ---------------------
    private String columnNamesClient[] = { ViewsProp.getString("InfoSCNLicenses.7"),
        ViewsProp.getString("InfoSCNLicenses.8"), ViewsProp.getString("InfoSCNLicenses.9"),
        ViewsProp.getString("InfoSCNLicenses.10") };

    // subscription CPE systems
    // ---------------------
    private String columnNamesClientSubscriptionCPE[] = { ViewsProp.getString("InfoSCNLicenses.7"),
        ViewsProp.getString("InfoSCNLicenses.8"), ViewsProp.getString("InfoSCNLicenses.24") };

    /**
     * This is the model for the data
     */
    private SSATableModel model = new SCNServerLicensesTableModel(this,
            isServerEditionSubscriptionCPE() ? columnNamesSubscriptionCPE : columnNames,
                    isServerEditionSubscriptionCPE() ? subTableColumnNamesSubscriptionCPE : subTableColumnNames, true);

    /**
     * model for client data - SCNLicenceClientData
     */
    private SSATableModel model_client = new SCNClientLicensesTableModel(this,
            isServerEditionSubscriptionCPE() ? columnNamesClientSubscriptionCPE : columnNamesClient, true);

    // monitored ids
    private Identifier[] monitorIds = null;

    // the <code>boolean</code> flag indicating, if the component has to be
    // updated with the refresh call
    private boolean pauseMode = false;

    /**
     * constructor
     *
     * @param mainPane
     *            - the panel parameters
     */
    public InfoSCNLicenses(Hashtable mainPane) {
        // Field initializers, including the two table models that call
        // isServerEditionSubscriptionCPE(), run after this super call returns, so they see the
        // session the parent panel holds at construction time.
        super(mainPane);
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setNaN(new String("Unlimited"));
        // initialize() must run first: it creates both tables through the lazy getters, and
        // initTable() dereferences them, which would throw, and only log, if they were still null.
        initialize();
        initTable();
        // Links this panel to a context-sensitive help topic in the JavaHelp system.
        CSH.setHelpIDString(this, "networked_licenses");
    }

    /**
     * This method returns <code>true</code> if we are dealing with a Server
     * Edition Subscription CPE System and <code>false</code> otherwise.
     *
     * @return Returns <code>true</code> if we are dealing with a Server Edition
     *         Subscription CPE and <code>false</code> otherwise.
     *
     */
    public boolean isServerEditionSubscriptionCPE() {

        // Defaults to false; each link of session, switch and system info is null-checked, so a
        // panel built before a switch is known gets the non-subscription layout.
        boolean isSubscriptionCPE = false;
        Session session = this.mainPane.getSession();

        if (session != null) {
            if (this.mainPane.getSession().getSw() != null) {
                if (this.mainPane.getSession().getSw().getSystemInfo() != null) {
                    isSubscriptionCPE = this.mainPane.getSession().getSw().getSystemInfo()
                            .isServerEditionSubscription();
                }
            }
        }

        return isSubscriptionCPE;
    }

    /**
     * sets table attributes to table.
     */
    private void initTable() {

        // Read once here so the renderer and width choices below agree; the models were already
        // built with the same test during field initialization.
        boolean isSubscriptionCPE = isServerEditionSubscriptionCPE();

        try {
            // The server table uses the model directly, without a sorter, and the model is told
            // which table shows it.
            jTableServer.setModel(model);
            model.setShowingTable(jTableServer);

            SubTableCellRenderer rend = new SubTableCellRenderer();
            // Column 0 keeps a plain SubTableCellRenderer; each of columns 1 to 3 gets its own
            // MultiLineCellRenderer4 created with argument 2.
            jTableServer.getColumnModel().getColumn(0).setCellRenderer(rend);

            int[] cols = { 1, 2, 3 };
            for (int i = 0; i < cols.length; i++) {
                MultiLineCellRenderer4 renderer = new MultiLineCellRenderer4(2);
                jTableServer.getColumnModel().getColumn(cols[i]).setCellRenderer(renderer);
            }

            // Columns 4 and 5 use argument 3 in the non-subscription layout, where their headers
            // join four tab-separated parts instead of three, and argument 2 in subscription mode.
            jTableServer.getColumnModel().getColumn(4)
            .setCellRenderer(isSubscriptionCPE ? new MultiLineCellRenderer4(2)
                    : new MultiLineCellRenderer4(3));
            jTableServer.getColumnModel().getColumn(5)
            .setCellRenderer(isSubscriptionCPE ? new MultiLineCellRenderer4(2)
                    : new MultiLineCellRenderer4(3));

            // Column 6 exists only in the non-subscription layout (7 header entries against 6), so
            // it is configured only there.
            if (!isSubscriptionCPE) {
                jTableServer.getColumnModel().getColumn(6).setCellRenderer(new MultiLineCellRenderer4(2));
            }

            // table column widths
            int[] utilColumnWidth = { 70, 70, 70, 70, 70, 70, 70};
            // The width count follows the column count: all 7 columns get 70 in the normal layout,
            // while subscription mode stops after 6 to stay inside the table's columns.
            int count = (isSubscriptionCPE ? (utilColumnWidth.length - 1) : utilColumnWidth.length);
            for (int i = 0; i < count; i++) {
                jTableServer.getColumnModel().getColumn(i).setPreferredWidth(utilColumnWidth[i]);
            }

        } catch (Exception e) {
            // A failure in the server setup is logged and swallowed so the client table setup
            // below still runs.
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), InfoSCNLicenses.class.getSimpleName(), e);
        }

        try {
            // The sorter wraps model_client and is hooked to the header for click sorting, while
            // model_client itself still receives the data updates.
            TableSorter sorter = new TableSorter(model_client);
            jTableClient.setModel(sorter);
            sorter.setTableHeader(jTableClient.getTableHeader());
            model_client.setShowingTable(jTableClient);

            // There are 4 client columns normally and 3 in subscription mode, and each gets its
            // own centred renderer.
            int colClient = (isSubscriptionCPE ? columnNamesClientSubscriptionCPE.length
                    : columnNamesClient.length);
            for (int i = 0; i < colClient; i++) {
                DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                renderer.setHorizontalAlignment(JLabel.CENTER);
                jTableClient.getColumnModel().getColumn(i).setCellRenderer(renderer);
            }

            // column widths
            int[] utilColumnWidth = { 50, 100, 100, 100 };
            // Same pattern as the server widths: {50, 100, 100, 100} for four columns, or just 50,
            // 100, 100 in subscription mode.
            int count = (isSubscriptionCPE ? (utilColumnWidth.length - 1) : utilColumnWidth.length);
            for (int i = 0; i < count; i++) {
                jTableClient.getColumnModel().getColumn(i).setPreferredWidth(utilColumnWidth[i]);
            }

        } catch (Exception e) {
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), InfoSCNLicenses.class.getSimpleName(), e);
        }

    }

    /**
     * This method initializes this GridBagLayout
     */
    private void initialize() {
        // Grid rows used: 0 title, 1 licence server, 2 last refresh, 3 max upgrade, 4 upgrade
        // deficiency, 5 server table, 6 client table; labels sit in column 0 and values in column
        // 1.
        try {
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 1;
            gridBagConstraints6.ipadx = 10;
            gridBagConstraints6.ipady = 5;
            gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints6.insets = new Insets(0, 10, 0, 0);
            gridBagConstraints6.gridy = 4;
            gridBagConstraints6.fill = GridBagConstraints.BOTH;
            jUpgradeDeficiencyValue = new JLabel();
            jUpgradeDeficiencyValue.setName("jUpgradeDeficiencyValue");

            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.ipadx = 20;
            gridBagConstraints5.ipady = 5;
            gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.insets = new Insets(0, 10, 0, 0);
            jUpgradeDeficiencyText = new JLabel();
            jUpgradeDeficiencyText.setName("jUpgradeDeficiencyText");
            // In primary server mode, refresh() may later replace the first R# in this text with a
            // release name.
            jUpgradeDeficiencyText.setText(ViewsProp.getString("InfoSCNLicenses.20"));

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.ipadx = 10;
            gridBagConstraints4.ipady = 5;
            gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints4.insets = new Insets(0, 10, 0, 0);
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.fill = GridBagConstraints.BOTH;
            jMaxSoftwareUpgradeValue = new JLabel();
            jMaxSoftwareUpgradeValue.setName("jMaxSoftwareUpgradeValue");

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.ipadx = 20;
            gridBagConstraints3.ipady = 5;
            gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.insets = new Insets(0, 10, 0, 0);
            jMaxSoftwareUpgradeText = new JLabel();
            jMaxSoftwareUpgradeText.setName("jMaxSoftwareUpgradeText");
            jMaxSoftwareUpgradeText.setText(ViewsProp.getString("InfoLicenses.34"));

            GridBagConstraints gridBagConstraintsServer = new GridBagConstraints();
            gridBagConstraintsServer.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraintsServer.gridy = 5;
            // Both table panes have weight 1.0 in each direction and span both columns, so they
            // share any spare space; refresh() later removes the one that is not needed.
            gridBagConstraintsServer.weightx = 1.0;
            gridBagConstraintsServer.weighty = 1.0;
            gridBagConstraintsServer.gridwidth = 2;
            gridBagConstraintsServer.gridx = 0;
            gridBagConstraintsServer.insets = new Insets(10, 0, 0, 0);
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            gridBagConstraints20.gridx = 0;
            gridBagConstraints20.ipadx = 20;
            gridBagConstraints20.ipady = 5;
            gridBagConstraints20.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints20.gridy = 1;
            gridBagConstraints20.insets = new Insets(0, 10, 0, 0);
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.gridx = 1;
            gridBagConstraints21.ipadx = 20;
            gridBagConstraints21.ipady = 5;
            gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints21.gridy = 1;
            gridBagConstraints21.insets = new Insets(0, 10, 0, 0);
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.ipadx = 20;
            gridBagConstraints22.ipady = 5;
            gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints22.gridy = 2;
            gridBagConstraints22.insets = new Insets(0, 10, 0, 0);
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.gridx = 1;
            gridBagConstraints23.ipadx = 20;
            gridBagConstraints23.ipady = 5;
            gridBagConstraints23.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints23.gridy = 2;
            gridBagConstraints23.insets = new Insets(0, 10, 0, 0);
            GridBagConstraints gridBagConstraintsClient = new GridBagConstraints();
            gridBagConstraintsClient.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraintsClient.gridy = 6;
            gridBagConstraintsClient.weightx = 1.0;
            gridBagConstraintsClient.weighty = 1.0;
            gridBagConstraintsClient.gridwidth = 2;
            gridBagConstraintsClient.gridx = 0;
            gridBagConstraintsClient.insets = new Insets(10, 0, 0, 0);
            jClientLicenceServerText = new JLabel();
            jClientLicenceServerText.setName("jClientLicenceServerText");
            jClientLicenceServerText.setText(ViewsProp.getString("InfoSCNLicenses.15"));
            jClientLicenceServerValue = new JLabel();
            jClientLicenceServerValue.setName("jClientLicenceServerValue");
            // Both client value labels start empty until a client-mode refresh fills them.
            jClientLicenceServerValue.setText("");
            jClientLastRefreshText = new JLabel();
            jClientLastRefreshText.setName("jClientLastRefreshText");
            jClientLastRefreshText.setText(ViewsProp.getString("InfoSCNLicenses.16"));
            jClientLastRefreshValue = new JLabel();
            jClientLastRefreshValue.setName("jClientLastRefreshValue");
            jClientLastRefreshValue.setText("");
            GridBagConstraints titleConstraints = new GridBagConstraints();
            titleConstraints.gridx = 0;
            titleConstraints.fill = GridBagConstraints.HORIZONTAL;
            titleConstraints.weightx = 1.0;
            titleConstraints.ipadx = 10;
            titleConstraints.ipady = 10;
            titleConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            titleConstraints.gridwidth = 2;
            titleConstraints.gridy = 0;
            jTitleLabel = new JLabel();
            jTitleLabel.setName("jTitleLabel");
            jTitleLabel.setText(getTitle());
            jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
            jTitleLabel.setFont(new java.awt.Font("MS Sans Serif", Font.BOLD, 12));
            this.setLayout(new GridBagLayout());
            // Only a starting size hint; the grid bag layout stretches the table panes as the
            // panel grows.
            this.setPreferredSize(new Dimension(452, 200));
            this.setName("InfoSCNLicenses");
            add(jTitleLabel, titleConstraints);
            // Going through the getter creates the pane and its table on first use, which is what
            // lets initTable() find non-null tables.
            add(getJScrollPaneServer(), gridBagConstraintsServer);
            add(jClientLicenceServerText, gridBagConstraints20);
            add(jClientLicenceServerValue, gridBagConstraints21);
            add(jClientLastRefreshText, gridBagConstraints22);
            add(jClientLastRefreshValue, gridBagConstraints23);
            add(jMaxSoftwareUpgradeText, gridBagConstraints3);
            add(jMaxSoftwareUpgradeValue, gridBagConstraints4);
            add(jUpgradeDeficiencyText, gridBagConstraints5);
            add(jUpgradeDeficiencyValue, gridBagConstraints6);
            add(getJScrollPaneClient(), gridBagConstraintsClient);
        } catch (java.lang.Throwable e) {
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), "initializes", e);
        }
    }

    /**
     * Gets title of the main panel label
     *
     * @return gets the title of component
     */
    public String getTitle() {
        // refresh() reapplies this same key in primary server mode and switches the title to
        // InfoSCNLicenses.14 otherwise.
        return ViewsProp.getString("InfoSCNLicenses.13");
    }

    /**
     * Starts monitoring the licence data.
     *
     * @param expandPanel
     *            - not used by this panel
     *
     * @throws SSACommException
     *
     */
    public void loadInitialData(boolean expandPanel) throws SSACommException {
        logger.entering(getClass().getName(), "loadInitialData");
        Session session = this.mainPane.getSession();
        // A single identifier {14, 12} for the system licence data, kept in monitorIds so
        // stopMonitoring() can release the same request.
        monitorIds = new Identifier[] { new Identifier( // system licences
                new int[] { 14, 12 })
        };

        try {
            // If starting fails with a communication error, monitoring is stopped for the same ids
            // before the exception goes to the caller, releasing anything partly set up.
            session.monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
        } catch (SSACommException tde) {
            // clean-up
            session.stopMonitoringData(monitorIds);

            // Rethrown unchanged; monitorIds stays assigned, so a later stopMonitoring() call will
            // try to stop it again.
            throw tde;
        }
        logger.exiting(getClass().getName(), "loadInitialData");
    }

    /**
     * startDataObjectListeners
     *
     * Registers this panel as listener on the licence info objects.
     */
    public void startDataObjectListeners() {
        logger.entering(getClass().getName(), "startDataObjectListeners");
        Session session = this.mainPane.getSession();
        // The session and switch are expected to exist here; only the licence object and its error
        // object are null-checked.
        Switch sw = session.getSw();
        if (sw.getLicences() != null) {
            // Registration on both the licence object and, when present, its error object means an
            // update of either one ends in dataUpdated().
            sw.getLicences().addDataObjectListener(this);
            logger.finest("Listener for the LicenceInfo object added.");
            if (sw.getLicences().getLicenceError() != null) {
                sw.getLicences().getLicenceError().addDataObjectListener(this);
            }
        }

        logger.exiting(getClass().getName(), "startDataObjectListeners");
    }

    /**
     * Refresh component.
     *
     * This method is called, if there is new data available.
     *
     *
     */
    public void refresh() {
        logger.entering(getClass().getName(), "refresh");

        try {
            // Everything below runs in one try block, so a null licence object or missing SCN info
            // throws, is only logged, and the view keeps its previous content.
            LicenceInfo lic = this.mainPane.getSession().getSw().getLicences();
            logger.finest("LicenceInfo: " + lic);
            LicenceInfo.SCNLicensingInfo scnInfo = lic.getSCNLicensingInfo();
            // The flag is cleared before the tuning work, so the layout is adjusted once per panel
            // even if that work throws; a later change of server role is not reflected in the
            // layout.
            if (firstRefresh) {
                firstRefresh = false;

                // max release upgrade
                jMaxSoftwareUpgradeText.setVisible(false);
                jMaxSoftwareUpgradeValue.setVisible(false);
                // The max upgrade row stays hidden unless a value exists and InfoLicenses maps it
                // to a non-empty release name.
                if (scnInfo.getMaxSoftwareUpgrade() != null) {
                    String release = InfoLicenses.getReleaseFromInt(scnInfo.getMaxSoftwareUpgrade().getIntValue(), true);
                    if (release != "") {
                        jMaxSoftwareUpgradeText.setVisible(true);
                        jMaxSoftwareUpgradeValue.setVisible(true);
                        jMaxSoftwareUpgradeValue.setText(release);
                    }
                }

                // modify user interface depending on the mode
                if (scnInfo.getPrimaryServer()) {
                    // Primary server mode: the deficiency row is hidden unless a deficiency value
                    // exists, and all client-side labels and the client pane are removed.
                    jUpgradeDeficiencyText.setVisible(false);
                    jUpgradeDeficiencyValue.setVisible(false);
                    if (scnInfo.getUpgradeDeficiency() != null) {
                        jUpgradeDeficiencyText.setVisible(true);
                        jUpgradeDeficiencyValue.setVisible(true);
                        int level = mainPane.getSession().getSw().getSoftwareLicenceLevel();
                        // The release name is inserted only for a positive licence level; for 0 or
                        // less the text keeps its R# placeholder, and for a mapped level only the
                        // first R# is replaced.
                        if (level > 0) {
                            jUpgradeDeficiencyText.setText(ViewsProp.getString("InfoSCNLicenses.20").replaceFirst(
                                    "R#", InfoLicenses.getReleaseFromInt(level, false)));
                        }
                        jUpgradeDeficiencyValue.setText(scnInfo.getUpgradeDeficiency().toString());
                    }
                    remove(jClientLicenceServerText);
                    remove(jClientLicenceServerValue);
                    remove(jClientLastRefreshText);
                    remove(jClientLastRefreshValue);
                    // With the client pane removed, the server pane alone takes the spare vertical
                    // space.
                    remove(getJScrollPaneClient());
                    jTitleLabel.setText(ViewsProp.getString("InfoSCNLicenses.13"));
                } else {
                    // Client mode: the deficiency row and the server pane are removed, and the
                    // title switches to the client wording.
                    remove(jUpgradeDeficiencyText);
                    remove(jUpgradeDeficiencyValue);
                    remove(getJScrollPaneServer());
                    jTitleLabel.setText(ViewsProp.getString("InfoSCNLicenses.14"));
                }
            }

            // Both models are invalidated on every refresh, and only the model of the current mode
            // then receives new data.
            model.invalidateAll();
            model_client.invalidateAll();

            // The mode is read again on every refresh, but the layout was fixed on the first one.
            // The server pane height is row height times entry count; for example, 16-pixel rows
            // and 3 entries give 48 pixels, at the table's current width.
            if (scnInfo.getPrimaryServer()) {
                // server licence data
                LicenceInfo.SCNLicenceServerData scnServerList = scnInfo.getServerData();
                // update data
                model.updateData(scnServerList);

                // view
                getJScrollPaneServer().setPreferredSize(
                    new Dimension(jTableServer.getWidth(), jTableServer.getRowHeight() * scnServerList.size()));
            } else {
                // licence server address and last refresh time
                jClientLicenceServerValue.setText(scnInfo.getServerAddress().toString());
                // Address and refresh time are shown through toString(); a null in either one
                // throws, is logged, and skips the client data update below.
                jClientLastRefreshValue.setText(scnInfo.getLastRefreshTime().toString());

                // client licence data
                LicenceInfo.SCNLicenceClientData scnClientList = scnInfo.getClientData();
                // update data
                model_client.updateData(scnClientList);
            }
        } catch (Exception e) {
            // Exceptions are logged at WARNING and swallowed, so callers such as dataUpdated() do
            // not receive them.
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), "refresh", e);
        }

        logger.exiting(getClass().getName(), "refresh");
    }

    /**
     * Stops main panel monitoring.
     *
     * @param newNodeIdent
     *            - the new topology node identifier, or <code>null</code>
     */
    public void stopMonitoring(String newNodeIdent) {
        logger.entering(getClass().getName(), "stopMonitoring");
        try {
            // Skipped when loadInitialData() never ran; a failure to stop is logged rather than
            // propagated.
            if (this.monitorIds != null) {
                this.mainPane.getSession().stopMonitoringData(this.monitorIds);
            }
        } catch (SSACommException e) {
            logger.warning(e.getLocalizedMessage());
            logger.throwing(getClass().getName(), "stopMonitoring", e);
        }
        logger.exiting(getClass().getName(), "stopMonitoring");
    }

    /**
     * Removes this panel as listener from the licence info objects.
     *
     * @param newNodeIdent
     *            - the new topology node identifier, or <code>null</code>
     *
     */
    public void stopDataObjectListeners(String newNodeIdent) {
        logger.entering(getClass().getName(), "stopDataObjectListeners");
        // Mirror of startDataObjectListeners(): removes this panel from the same two objects, with
        // the same null checks.
        Switch sw = this.mainPane.getSession().getSw();
        if (sw.getLicences() != null) {
            sw.getLicences().removeDataObjectListener(this);
            if (sw.getLicences().getLicenceError() != null) {
                sw.getLicences().getLicenceError().removeDataObjectListener(this);
            }
        }

        logger.exiting(getClass().getName(), "stopDataObjectListeners");
    }

    /**
     * Actions to take, when the data object has been updated.
     *
     * @param e
     *            - the data object event
     *
     */
    public void dataUpdated(DataObjectEvent e) {
        logger.entering(getClass().getName(), "dataUpdated");
        // Updates that arrive while paused are dropped, not queued; actionResume() calls refresh()
        // to catch up.
        if (!this.pauseMode) {
            this.refresh();
        }
        logger.exiting(getClass().getName(), "dataUpdated");
    }

    /**
     * Refreshing the whole structure.
     *
     * @return boolean always true
     */
    @Override
    public boolean updateChilds() {
        // Returns true without doing any work.
        return true;
    }

    // getters and panel elements
    // //////////////////////////

    /**
     * This is the scroll pane for the server table
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneServer() {
        // Created once and then reused, so refresh() removes exactly the pane instance that
        // initialize() added.
        if (jScrollPaneServer == null) {
            try {
                jScrollPaneServer = new JScrollPane();
                jScrollPaneServer.setName("jScrollPaneServer");
                jScrollPaneServer.setViewportView(getJTableServer());
            } catch (java.lang.Throwable e) {
                logger.severe(e.toString());
                logger.throwing(getClass().getName(), "getJScrollPaneServer", e);
            }
        }
        return jScrollPaneServer;
    }

    /**
     * This is the scroll pane for the client table
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneClient() {
        if (jScrollPaneClient == null) {
            try {
                jScrollPaneClient = new JScrollPane();
                jScrollPaneClient.setName("jScrollPaneClient");
                // The client pane has a fixed preferred size of 300x100, unlike the server pane,
                // whose height refresh() computes from its rows.
                jScrollPaneClient.setPreferredSize(new Dimension(300, 100));
                jScrollPaneClient.setViewportView(getJTableClient());
            } catch (java.lang.Throwable e) {
                logger.severe(e.toString());
                logger.throwing(getClass().getName(), "getJScrollPaneClient", e);
            }
        }
        return jScrollPaneClient;
    }

    /**
     * Creates the server table with a multi header. Model has to be set
     * separately.
     *
     * @return javax.swing.JTable the created table
     */
    private JTable getJTableServer() {
        if (jTableServer == null) {
            try {
                jTableServer = new SSATable();
                jTableServer.setName("jTableServer");
                // Header painting goes to SSAMultiHeaderRenderer over a non-opaque header, and row
                // selection is turned off.
                jTableServer.getTableHeader().setDefaultRenderer(new SSAMultiHeaderRenderer(3, 3, true));
                jTableServer.getTableHeader().setOpaque(false);
                jTableServer.setRowSelectionAllowed(false);
                // Two sub-table rows per entry; refresh() sizes the server pane from
                // getRowHeight() times the entry count.
                jTableServer.setSubTableRows(2);
            } catch (java.lang.Throwable e) {
                logger.severe(e.toString());
                logger.throwing(getClass().getName(), "getJTableServer", e);
            }
        }
        return jTableServer;
    }

    /**
     * Creates the client table. Model has to be set separately.
     *
     * @return javax.swing.JTable the created table
     */
    private JTable getJTableClient() {
        if (jTableClient == null) {
            try {
                jTableClient = new SSATable();
                jTableClient.setName("jTableClient");
                // Client headers are plain strings with no tab separators and use
                // SSAHeaderRenderer instead of the multi-header renderer.
                jTableClient.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(3, true));
                jTableClient.getTableHeader().setOpaque(false);
                jTableClient.setRowSelectionAllowed(false);
            } catch (java.lang.Throwable e) {
                logger.severe(e.toString());
                logger.throwing(getClass().getName(), "getJTable", e);
            }
        }
        return jTableClient;
    }

    /*
     * (non-Javadoc)
     *
     * @see views.SSAInfoPanel#actionPause()
     */
    @Override
    public void actionPause() {
        // Stops dataUpdated() from refreshing and forwards the flag to the server table model.
        this.pauseMode = true;
        this.model.setPauseMode(this.pauseMode);
    }

    /*
     * (non-Javadoc)
     *
     * @see views.SSAInfoPanel#actionResume()
     */
    @Override
    public void actionResume() {
        // Clears the flag on the server model and refreshes at once, so data that changed during
        // the pause is shown.
        this.pauseMode = false;
        this.model.setPauseMode(this.pauseMode);

        // the actual refresh is performed
        this.refresh();
    }

    /*
     * (non-Javadoc)
     *
     * @see views.SSAInfoPanel#canPauseResume()
     */
    @Override
    public boolean canPauseResume() {
        // Both pause checks return true unconditionally, so pause and resume are always offered
        // for this panel.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see views.SSAInfoPanel#isPauseResumePossible()
     */
    @Override
    public boolean isPauseResumePossible() {
        return true;
    }
}
