/*
 * Shows the quarantined phones from the switch's security info in a sortable, eight-column table
 * and takes phones out of quarantine. loadInitialData subscribes the quarantine path, and
 * stopMonitoring releases it. refresh calls showList, which hands the list to the table model.
 * Every selection change and every redraw fire a button-state event, so the footer buttons are
 * checked again. Remove and Remove All turn rows into one command identifier per phone and pass
 * them to InfoAlarmTable.delete. Rows whose item has no commands yield nothing, and so does any
 * empty selection.
 */
package views;

import comm.SSACommException;

import data.Identifier;
import data.SortedDataObjectList;
import data.objects.SecurityInfo;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The phones the system has put into quarantine {35,3}. Remove takes the selected phones out of
 * quarantine, Remove All all of them.
 */
public class InfoQuarantinedList extends SSAInfoPanel {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoQuarantinedList.class.getName());

	/**
	 * Shared by loadInitialData and stopMonitoring so both act on the same path.
	 */
	private static final Identifier[] QUARANTINED_PHONES = { new Identifier(new int[] { 35, 3 }) };

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	/**
	 * Eight titles; the constructor's widths array has one entry per column, so the two must
	 * change together.
	 */
	private String[] columnNames = { ViewsProp.getString("InfoQuarantinedList.0"), ViewsProp.getString("InfoQuarantinedList.1"),
			ViewsProp.getString("InfoQuarantinedList.2"), ViewsProp.getString("InfoQuarantinedList.3"),
			ViewsProp.getString("InfoQuarantinedList.4"), ViewsProp.getString("InfoQuarantinedList.5"),
			ViewsProp.getString("InfoQuarantinedList.6"), ViewsProp.getString("InfoQuarantinedList.7") };

	/**
	 * Field initializers run in order, so columnNames is already filled when the model is built.
	 */
	private final SSATableModel model = new QuarantinedPhonesTableModel(this, columnNames, false);

	public InfoQuarantinedList(Hashtable params) {
		super(params);
		initialize();
		try {
			TableSorter sorter = new TableSorter(model);
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			model.setShowingTable(jTable);
			// Entry i sets column i to centred cells and its preferred width; an exception from
			// the sorter or column setup is caught and logged below, and construction goes on.
			int[] widths = { 80, 100, 100, 150, 130, 130, 100, 80 };
			for (int i = 0; i < widths.length; i++) {
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				jTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
				jTable.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
			}
		}
		catch (Exception e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "InfoQuarantinedList", e);
		}
		CSH.setHelpIDString(this, "quarantined_phones");
	}

	private void initialize() {
		// The title sits in grid row 0 and stretches only across; the table in row 1 takes all
		// spare width and height, with a 10-pixel gap above it.
		GridBagConstraints titleConstraints = new GridBagConstraints();
		titleConstraints.gridx = 0;
		titleConstraints.gridy = 0;
		titleConstraints.fill = GridBagConstraints.HORIZONTAL;
		titleConstraints.weightx = 1.0;
		titleConstraints.ipady = 10;
		GridBagConstraints tableConstraints = new GridBagConstraints();
		tableConstraints.gridx = 0;
		tableConstraints.gridy = 1;
		tableConstraints.fill = GridBagConstraints.BOTH;
		tableConstraints.weightx = 1.0;
		tableConstraints.weighty = 1.0;
		tableConstraints.insets = new Insets(10, 0, 0, 0);
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		setLayout(new GridBagLayout());
		setName("InfoQuarantinedList");
		setPreferredSize(new Dimension(452, 200));
		add(jTitleLabel, titleConstraints);
		add(getJScrollPane(), tableConstraints);
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new Dimension(300, 100));
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	private SSATable getJTable() {
		if (jTable == null) {
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
			jTable.getTableHeader().setOpaque(false);
			// Several rows can be picked at once, and each change re-fires the button state so
			// Remove enables or disables with the selection.
			jTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	public String getTitle() {
		return ViewsProp.getString("InfoQuarantinedList.8");
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		mainPane.getSession().monitorData(QUARANTINED_PHONES, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			// Unsubscribes the path; a failure is only logged, so leaving the node still goes on.
			mainPane.getSession().stopMonitoringData(QUARANTINED_PHONES);
		}
		catch (SSACommException e) {
			logger.warning(e.toString());
		}
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		// The model follows the data here, so stopping its updates ends the listening.
		model.stopDataUpdates();
	}

	public void refresh() {
		showList(mainPane.getSession().getSw());
	}

	/** Shows the quarantined phones of the switch and follows their changes. */
	void showList(Switch sw) {
		SecurityInfo sec = sw.getSecurityInfo();
		// Missing security info or a missing quarantine list is shown as an empty list.
		model.updateData((sec == null || sec.getQuarantinedPhones() == null) ? new SortedDataObjectList() : sec.getQuarantinedPhones());
		fireButtonStateChanged();
	}

	/** @return the commands that take the phones in the rows out of quarantine */
	Identifier[] getRemoveCommands(int[] rows) {
		Vector ids = new Vector();
		for (int i = 0; i < rows.length; i++) {
			// Rows are table rows; column -1 is read as the row's quarantined item, as the cast
			// expects.
			SecurityInfo.QuarantinedItem item = (SecurityInfo.QuarantinedItem) jTable.getValueAt(rows[i], -1);
			// Rows with no item or no commands add nothing, so an empty result disables Remove.
			if (item != null && item.getCommands() != null) {
				// For example, an item with index 5 yields the command path {35,3,5,8}.
				ids.add(new Identifier(new int[] { 35, 3, item.getIndex(), 8 }));
			}
		}
		return (Identifier[]) ids.toArray(new Identifier[ids.size()]);
	}

	public boolean canDelete() {
		// Sets the button's text each time; Remove is always offered, and isDeletePossible decides
		// whether it is enabled.
		mainPane.setDeleteButtonText(MainProp.getString("MainSplitPane.35"));
		return true;
	}

	public boolean isDeletePossible() {
		return getRemoveCommands(jTable.getSelectedRows()).length > 0;
	}

	public void actionDelete() {
		InfoAlarmTable.delete(this, getRemoveCommands(jTable.getSelectedRows()));
	}

	public boolean canDeleteAll() {
		mainPane.setDeleteAllButtonText(MainProp.getString("MainSplitPane.26"));
		return true;
	}

	public boolean isDeleteAllPossible() {
		// The same test as Remove, run over every row instead of the selection.
		return getRemoveCommands(InfoAlarmTable.getAllRows(jTable)).length > 0;
	}

	public void actionDeleteAll() {
		InfoAlarmTable.delete(this, getRemoveCommands(InfoAlarmTable.getAllRows(jTable)));
	}
}
