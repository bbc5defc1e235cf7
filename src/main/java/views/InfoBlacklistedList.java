/*
 * Shows one of two tables of blacklisted entries, extensions or addresses, picked by the "Ident"
 * parameter, which also sets the title, the help ID and which columns stay visible.
 * loadInitialData clears the switch's security info and fetches it again by identifier. refresh
 * then reads that info, hides columns the interface version or the tab does not use, and hands the
 * chosen list to the model. The model's getColValue turns each BlacklistedItem into cell text,
 * making times absolute against the switch start time. Delete actions send commands on the load
 * thread, then call actionRefresh, which loads off the event thread and redraws on it.
 */
package views;

import comm.SSACommException;

import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.objects.CardinalCommand;
import data.objects.SecurityInfo;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import main.Session;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Class to display an information pane for blacklisted extensions and blacklisted IP addresses
 */
public class InfoBlacklistedList extends SSAInfoPanel {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoBlacklistedList.class.getName()); // Diagnostic logger

	//  Title Label
	private JLabel jTitleLabel = null;
	//  Scroll Pane
	private JScrollPane jScrollPane = null;
	//  Table
	private SSATable jTable = null;

	// Column indices
	private static final int EXTN_NUMBER = 0;
	/**
	 * Model column positions, matching the order of columnNames: PROTOCOL (3) and CLIENT_NAME (4)
	 * sit before the phone-flag and blocked columns even though they are declared later.
	 */
	private static final int IP_ADDRESS = 1;
	private static final int PRIVATE_IP_ADDRESS = 2;
	private static final int BLOCKED = 6;
	private static final int AVAYA_PHONE = 5;
	private static final int FAILURE_COUNT = 7;
	private static final int MAX_FAILURE_COUNT = 8;
	private static final int LAST_FAILURE_TIME = 9;
	private static final int TIME_TO_REMOVE = 10;
	private static final int TIME_TO_UNBLOCK = 11;
	private static final int PROTOCOL = 3;
	private static final int CLIENT_NAME = 4;

	/**
	 * These names are also the column identifiers that refresh matches by text to find optional
	 * columns, so each string must stay distinct.
	 */
	private String[] columnNames = { ViewsProp.getString("InfoBlacklistedList.0"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.1"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.13"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.11"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.14"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.15"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.2"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.4"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.5"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.6"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.7"), //$NON-NLS-1$
			ViewsProp.getString("InfoBlacklistedList.8") }; //$NON-NLS-1$

	private SSATableModel model = new SSATableModel(columnNames, false) {
		private static final long serialVersionUID = 1L;

		// Maps one row object and model column to a cell value; anything that is not a
		// BlacklistedItem, a null row, or a missing switch gives an empty cell.
		protected Object getColValue(Object data, int columnIndex) {
			Object value = null;
			// The switch is needed up front because its start time is the base for the three time
			// columns.
			Switch sw = mainPane.getSession().getSw();
			if ((data == null) || (sw == null)) {
				return null;
			}
			try {
				boolean found = false;
				if (data instanceof SecurityInfo.BlacklistedItem) {
					SecurityInfo.BlacklistedItem item = (SecurityInfo.BlacklistedItem) data;
					found = true;
					switch (columnIndex) {
						case EXTN_NUMBER:
							value = getValue(item.getExtnNumber());
							break;
						case IP_ADDRESS:
							value = getValue(item.getIPAddress());
							break;
						case PRIVATE_IP_ADDRESS:
							if (item.getPrivateIPAddress() != null) {
								value = getValue(item.getPrivateIPAddress());
							}
							break;
						case PROTOCOL:
							if (item.getProtocol() != null) {
								value = item.getProtocol().toLocalizedString();
							}
							break;
						// The column shows the client name when there is one, and the port
						// otherwise.
						case CLIENT_NAME:
							if (item.getClientName() != null) {
								value = item.getClientName().toString();
							}
							else if (item.getPort() != null) {
								value = getValue(item.getPort());
							}
							break;
						// Yes/no text comes from the same two MainProp keys as the blocked column;
						// for protocol values 4 and 5 the cell stays null.
						case AVAYA_PHONE:
							// no phone flag is shown for protocols 4 and 5
							if (item.getProtocol() != null
									&& (item.getProtocol().getValue().getIntValue() == 4 || item.getProtocol()
											.getValue()
											.getIntValue() == 5)) {
								break;
							}
							else {
								if (item.isAvayaPhone()) {
									value = MainProp.getString("SSAViewer.210"); //$NON-NLS-1$
								}
								else {
									value = MainProp.getString("SSAViewer.211"); //$NON-NLS-1$
								}
							}
							break;
						// The blocked column uses the same yes/no keys as the phone-flag column;
						// only protocol value 4 leaves it empty.
						case BLOCKED:
							// no blocked flag is shown for protocol 4
							if (item.getProtocol() != null && item.getProtocol().getValue().getIntValue() == 4) {
								break;
							}
							else {
								if (item.isBlocked()) {
									value = MainProp.getString("SSAViewer.210"); //$NON-NLS-1$
								}
								else {
									value = MainProp.getString("SSAViewer.211"); //$NON-NLS-1$
								}
							}
							break;
						case FAILURE_COUNT:
							value = getValue(item.getFailureCount());
							break;
						case MAX_FAILURE_COUNT:
							value = getValue(item.getMaxFailureCount());
							break;
						case LAST_FAILURE_TIME:
							if (item.getLastFailureTime() != null) {
								// The item holds an offset, and add changes the time it is called
								// on, so the start time is cloned first to leave the switch's own
								// value unchanged; a start of 10:00:00 plus a 90-second offset
								// shows 10:01:30.
								AbsoluteTime time = (AbsoluteTime) sw.getStartTime().clone();
								time.add(item.getLastFailureTime());
								value = time;
							}
							break;
						case TIME_TO_REMOVE:
							if (item.getTimeToRemove() != null) {
								AbsoluteTime time = (AbsoluteTime) sw.getStartTime().clone();
								time.add(item.getTimeToRemove());
								value = time;
							}
							break;
						case TIME_TO_UNBLOCK:
							if (item.getTimeToUnblock() != null) {
								AbsoluteTime time = (AbsoluteTime) sw.getStartTime().clone();
								time.add(item.getTimeToUnblock());
								value = time;
							}
							break;
						default:
					}
				}
				// found is set only for BlacklistedItem rows, so any other row type ends with a
				// null value.
				if (!found) {
					value = null;
				}
			}
			catch (Exception e) {
				// On any failure the exception is logged and the value built so far is returned,
				// which is null if the failing step came before the assignment.
				logger.throwing(getClass().getName(),"getColValue",e);
			}
			return value;
		}

		public boolean updateChilds() {
			return true;
		}

	};


	/**
	 * This is the constructor
	 */
	public InfoBlacklistedList(Hashtable params) {
		// The superclass stores params first, since initialize and getTitle read "Ident" from
		// them; initialize also creates jTable, which the lines below need.
		super(params);
		initialize();
		try {
			// The table shows the sorter, not the model directly, and the sorter's header hookup
			// lets column clicks change the sort order.
			TableSorter sorter = new TableSorter(model);
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			model.setShowingTable(jTable);
			// Every index 0 to 11 appears once, so each column gets a centered renderer; the order
			// of the entries has no effect.
			int[] columnMap = {0,1,2,6,5,7,8,9,10,11,3,4};
			for (int i = 0; i < columnMap.length; i++) {
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				jTable.getColumnModel().getColumn(columnMap[i]).setCellRenderer(renderer);
			}
			// Widths follow model order, which matches view order here because refresh has not
			// removed any columns yet.
			int[] utilColumnWidth = { 100, 80, 100, 80, 80, 80, 80, 100, 100, 100, 70, 120 };
			for (int i = 0; i < utilColumnWidth.length; i++) {
				jTable.getColumnModel().getColumn(i).setPreferredWidth(utilColumnWidth[i]);
			}
		}
		catch (Exception e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "InfoBlacklistedList", e); //$NON-NLS-1$
		}
		// The same "Ident" test as in getTitle and refresh chooses the help topic.
		String ident = (String) params.get("Ident"); //$NON-NLS-1$
		if ("Blacklisted Extensions".equals(ident)) { //$NON-NLS-1$
			CSH.setHelpIDString(this, "blacklisted_extensions"); //$NON-NLS-1$
		}
		else {
			CSH.setHelpIDString(this, "blacklisted_addresses"); //$NON-NLS-1$
		}
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		try {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.gridwidth = 2;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.insets = new Insets(10, 0, 0, 0);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.ipadx = 10;
			gridBagConstraints.ipady = 10;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridy = 0;
			jTitleLabel = new JLabel();
			jTitleLabel.setName("jTitleLabel"); //$NON-NLS-1$
			// getTitle reads params, so this works only because the constructor's super call has
			// already stored them.
			jTitleLabel.setText(getTitle());
			jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12)); //$NON-NLS-1$
			this.setLayout(new GridBagLayout());
			this.setName("InfoBlacklistedList"); //$NON-NLS-1$
			this.setPreferredSize(new Dimension(452, 200));
			this.add(jTitleLabel, gridBagConstraints);
			// The title spans both grid columns in row 0, and the scroll pane takes row 3 with all
			// extra space in both directions.
			this.add(getJScrollPane(), gridBagConstraints4);
		}
		catch (Throwable e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "initializes", e); //$NON-NLS-1$
		}
	}

	/**
	 * Any "Ident" other than "Blacklisted Extensions", including null, gets the address-list
	 * title.
	 */
	public String getTitle() {
		String title;
		String ident = (String) params.get("Ident"); //$NON-NLS-1$
		if ("Blacklisted Extensions".equals(ident)) { //$NON-NLS-1$
			title = ViewsProp.getString("InfoBlacklistedList.9"); //$NON-NLS-1$
		}
		else {
			title = ViewsProp.getString("InfoBlacklistedList.10"); //$NON-NLS-1$
		}
		return title;
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		logger.entering(getClass().getName(), "loadInitialData"); //$NON-NLS-1$
		Session session = mainPane.getSession();
		Switch sw = session.getSw();

		try {
			// The old security info is dropped so that a failed fetch cannot leave stale lists
			// behind; failures here are only logged at fine level.
			sw.setSecurityInfo(null);
		}
		catch (Exception e) {
			logger.fine("Error while deleting old objects: " + e.toString()); //$NON-NLS-1$
		}

		// A single identifier is requested, and the whole progress share of 100 is given to it.
		Identifier[] ids = new Identifier[1];
		//Identifier ids to get data
		ids[0] = new Identifier(new int[] { 35 });

		session.retrieveData(ids, mainPane.getStatusProgressBar(), 100);
		logger.exiting(getClass().getName(), "loadInitialData"); //$NON-NLS-1$

	}

	/**
	 * Visualize actual data
	 */
	public void refresh() {
		logger.entering(getClass().getName(), "refresh"); //$NON-NLS-1$
		try {
			SecurityInfo sec = mainPane.getSession().getSw().getSecurityInfo();
			int version = mainPane.getSession().getConnection().getInterfaceVersion();

			// Cached cell values are invalidated before columns change and new data arrives.
			model.invalidateAll();

			// remove optional columns
			TableColumn clientNameColumn = null;
			TableColumn protocolColumn = null;
			TableColumn ipAddressColumn = null;
			TableColumn privateIpAddressColumn = null;
			TableColumn extnColumn = null;
			// The column references found here are reached through the column model, so a column
			// removed by an earlier refresh is no longer found and is not removed twice.
			for (Enumeration<TableColumn> columns = jTable.getColumnModel().getColumns(); columns.hasMoreElements();) {
				TableColumn tc = columns.nextElement();
				if (tc.getIdentifier() != null) {
					Object obj = tc.getIdentifier();
					if (obj != null) {
						if (obj.toString().equals(columnNames[CLIENT_NAME])) {
							clientNameColumn = tc;
						}
						else if (obj.toString().equals(columnNames[PROTOCOL])) {
							protocolColumn = tc;
						}
						else if (obj.toString().equals(columnNames[IP_ADDRESS])) {
							ipAddressColumn = tc;
						}
						else if (obj.toString().equals(columnNames[PRIVATE_IP_ADDRESS])) {
							privateIpAddressColumn = tc;
						}
						else if (obj.toString().equals(columnNames[EXTN_NUMBER])) {
							extnColumn = tc;

						}
					}
				}
			}
			// Older interface versions don't provide these columns
			if (version < 21 && clientNameColumn != null) {
				// Versions below 21 lack client name and protocol, and below 22 lack the private
				// address; each reference is nulled after removal so the tab block below does not
				// remove it again.
				this.getJTable().removeColumn(clientNameColumn);
				clientNameColumn = null;
			}
			if (version < 21 && protocolColumn != null) {
				this.getJTable().removeColumn(protocolColumn);
				protocolColumn = null;
			}
			if (version < 22 && privateIpAddressColumn != null) {
				this.getJTable().removeColumn(privateIpAddressColumn);
				privateIpAddressColumn = null;
			}

			//Get the tab name from the hashTable
			String ident = (String) params.get("Ident"); //$NON-NLS-1$
			// The extension tab hides protocol and both address columns; a missing list is
			// replaced by an empty one so that earlier rows are cleared.
			if ("Blacklisted Extensions".equals(ident)) { //$NON-NLS-1$
				if (protocolColumn != null) {
					this.getJTable().removeColumn(protocolColumn);
				}
				if (ipAddressColumn != null) {
					this.getJTable().removeColumn(ipAddressColumn);
				}
				if (privateIpAddressColumn != null) {
					this.getJTable().removeColumn(privateIpAddressColumn);
				}
				if (sec.getBlacklistedExtensions() != null) {
					model.updateData(sec.getBlacklistedExtensions());
				}
				else {
					model.updateData(new SortedDataObjectList());
				}
			}
			else {
				// The address tab hides only the extension column and keeps protocol and the
				// address columns the version allows.
				if (extnColumn != null) {
					this.getJTable().removeColumn(extnColumn);
				}
				if (sec.getBlacklistedAddresses() != null) {
					model.updateData(sec.getBlacklistedAddresses());
				}
				else {
					model.updateData(new SortedDataObjectList());
				}
			}
		}
		catch (Exception e) {
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e); //$NON-NLS-1$
		}
		logger.exiting(getClass().getName(), "refresh"); //$NON-NLS-1$
	}

	/**
	 * The panel runs no monitoring of its own, so there is nothing to stop.
	 */
	public void stopMonitoring(String newNodeIdent) {

	}
	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Created once on first call; initialize is the caller that adds it to the layout.
		if (jScrollPane == null) {
			try {
				jScrollPane = new JScrollPane();
				jScrollPane.setName("jScrollPane"); //$NON-NLS-1$
				jScrollPane.setPreferredSize(new Dimension(300, 100));
				jScrollPane.setViewportView(getJTable());
			}
			catch (Throwable e) {
				logger.severe(e.toString());
				logger.throwing(getClass().getName(), "getJScrollPane", e); //$NON-NLS-1$
			}
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			try {
				jTable = new SSATable();
				jTable.setName("jTable"); //$NON-NLS-1$
				// Created once; the constructor relies on initialize having called this before it
				// sets the model.
				jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
				jTable.getTableHeader().setOpaque(false);
				jTable.setRowSelectionAllowed(true);

				jTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				// Each selection change calls fireButtonStateChanged, so delete-button state can
				// follow isDeletePossible.
				jTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							logger.finest("ListSelectionEvent");  //$NON-NLS-1$
							fireButtonStateChanged();
						}
					});
			}
			catch (Throwable e) {
				logger.severe(e.toString());
				logger.throwing(getClass().getName(), "getJTable", e); //$NON-NLS-1$
			}
		}
		return jTable;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#actionRefresh()
	 */
	public void actionRefresh() {
		// Loading runs in the load thread, and refresh is queued on the event thread because it
		// changes Swing components; refresh is skipped if loading throws.
		mainPane.startInLoadThread(new Runnable() {
			public void run() {
				try {
					loadInitialData(true);
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							refresh();
						}
					});
				}
				catch (SSACommException e) {
					logger.warning(e.toString());
					logger.throwing(getClass().getName(), "actionRefresh", e); //$NON-NLS-1$
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#canRefresh()
	 */
	public boolean canRefresh() {
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#isRefreshPossible()
	 */
	public boolean isRefreshPossible() {
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#actionDelete()
	 */
	public void actionDelete() {
		logger.entering(this.getClass().getName(), "actionDelete");  //$NON-NLS-1$
		// If not all rows are selected, delete the selected ones
		if (this.getJTable().getRowCount() != this.getJTable().getSelectedRowCount()) {
			int[] rows = this.getJTable().getSelectedRows();
			final Identifier[] ids = new Identifier[rows.length];
			// Command value 1 is used for single-entry deletes, while delete-all uses 2.
			final CardinalCommand cmd = new CardinalCommand(new Cardinal(1L));
			for (int i = 0; i < rows.length; i++) {
				// Column -1 is passed to get the row object itself; the result is used only when
				// it is a BlacklistedItem.
				Object item = this.getJTable().getValueAt(rows[i], -1);
				if (item instanceof SecurityInfo.BlacklistedItem) {
					SecurityInfo.BlacklistedItem entry = (SecurityInfo.BlacklistedItem) item;
					if (entry.getExtnNumber() != null) {
						// The second element is 4 for entries with an extension number and 5 for
						// the rest; the entry's own index comes third.
						Identifier id = new Identifier(new int[] { 35, 4, entry.getIndex(), 9 });
						ids[i] = id;
					}
					else {
						Identifier id = new Identifier(new int[] { 35, 5, entry.getIndex(), 9 });
						ids[i] = id;
					}
				}
			}
			this.mainPane.startInLoadThread(new Runnable() {
				public void run() {
					try {
						for (int i = 0; i < ids.length; i++) {
							// Each command gets an equal integer share of the progress bar: with 3
							// selected rows each gets 33.
							mainPane.getSession().executeCommand(ids[i], cmd, mainPane.getStatusProgressBar(), (100 / ids.length));
						}
					}
					catch (SSACommException e) {
						logger.warning("Can't execute delete command: " + e.getMessage()); //$NON-NLS-1$
					}
					// Called after all commands, even when one fails, so the table shows what the
					// switch really holds.
					actionRefresh();
				}
			});
		}
		// otherwise we are going to use the Delete All semantics
		else {
			actionDeleteAll();
		}
		logger.exiting(this.getClass().getName(), "actionDelete");  //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#canDelete()
	 */
	public boolean canDelete() {
		// Sets the delete button's label as a side effect before reporting support.
		mainPane.setDeleteButtonText(MainProp.getString("MainSplitPane.35")); //$NON-NLS-1$
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#isDeletePossible()
	 */
	public boolean isDeletePossible() {
		// Delete is allowed only while at least one row is selected.
		if (this.getJTable().getSelectedRowCount() > 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#actionDeleteAll()
	 */
	public void actionDeleteAll() {
		logger.entering(this.getClass().getName(), "actionDeleteAll");  //$NON-NLS-1$
		// The first row decides both the 4-or-5 choice and the index in the identifier, so this
		// entry stands for the whole list.
		Object item = this.getJTable().getValueAt(0, -1);
		if (item instanceof SecurityInfo.BlacklistedItem) {
			SecurityInfo.BlacklistedItem entry = (SecurityInfo.BlacklistedItem) item;
			// Command value 2 is sent once for the whole list, then the table is reloaded whether
			// or not it succeeded.
			final CardinalCommand cmd = new CardinalCommand(new Cardinal(2L));
			final Identifier id = new Identifier(new int[] { 35, (entry.getExtnNumber() != null) ? 4
					: 5, entry.getIndex(), 9 });
			this.mainPane.startInLoadThread(new Runnable() {
				public void run() {
					try {
						mainPane.getSession().executeCommand(id, cmd, mainPane.getStatusProgressBar(), 100);
					}
					catch (SSACommException e) {
						logger.warning("Can't execute delete all command: " + e.getMessage()); //$NON-NLS-1$
					}
					actionRefresh();
				}
			});
		}
		logger.exiting(this.getClass().getName(), "actionDeleteAll");  //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#canDeleteAll()
	 */
	public boolean canDeleteAll() {
		// Sets the delete-all button's label as a side effect.
		mainPane.setDeleteAllButtonText(MainProp.getString("MainSplitPane.26")); //$NON-NLS-1$
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#isDeleteAllPossible()
	 */
	public boolean isDeleteAllPossible() {
		// Delete-all needs at least one row, since actionDeleteAll reads row 0.
		if (this.getJTable().getRowCount() > 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#canPrint()
	 */
	public boolean canPrint() {
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#isPrintPossible()
	 */
	public boolean isPrintPossible() {
		// Printing needs a table and at least one row.
		if (jTable != null && jTable.getRowCount() > 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#getPrintData()
	 */
	public Vector getPrintData() {
		// Returns null if the table was never created; otherwise it holds whatever getTableData
		// gives for the visible table.
		Vector printData = null;
		if (jTable != null) {
			printData = new Vector();
			printData.addAll(getTableData(jTable));
		}
		return printData;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#canSave()
	 */
	public boolean canSave() {
		return true;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#isSavePossible()
	 */
	public boolean isSavePossible() {
		if (jTable != null && jTable.getRowCount() > 0) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see views.SSAInfoPanel#doSave()
	 */
	protected void doSave(FileOutputStream fos) {
		// The title goes first as a one-column block with a dash row beneath it, followed by a
		// blank line.
		PrintWriter out = getLocalizedPrintWriter(fos);
		String[][] text = new String[2][1];
		text[0][0] = getTitle();
		text[1][0] = "-"; //$NON-NLS-1$
		printFormatted(out, text);
		out.println();

		// Uses the visible column count, so columns hidden by refresh are not saved; rows are
		// header, dash row, then each data row followed by one extra row.
		text = new String[jTable.getRowCount() * 2 + 2][jTable.getColumnCount()];
		// text contains the table to be printed;
		for (int i = 0; i < text[0].length; i++) {
			text[0][i] = jTable.getColumnName(i);
			text[1][i] = "-"; //$NON-NLS-1$
		}
		for (int i = 2; i < text.length; i += 2) {
			for (int j = 0; j < text[i].length; j++) {
				// Even rows from 2 on hold data: index 2 takes table row 0 and index 4 takes table
				// row 1.
				Object value = jTable.getValueAt((i - 2) / 2, j);
				if (value != null) {
					text[i][j] = new String(value.toString());
				}
				else {
					text[i][j] = ""; //$NON-NLS-1$
				}
			}
			// The row after each data row is set to null; with 2 table rows the array has 6
			// entries and entries 3 and 5 are null.
			text[i + 1] = null;
		}
		printFormatted(out, text);
		out.flush();
	}

}
