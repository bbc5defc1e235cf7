/*
 * Swing panel that lists, collects, downloads and deletes log files held on the connected system,
 * grouped by log class. A tabbed pane holds Collect, Download and Delete tabs. Collect and Delete
 * share one selection panel of per-class checkboxes and page buttons, plus one file table; these
 * shared components are moved between the two tabs whenever the tab changes. Download always shows
 * class 6 in its own table. Listings are requested through the session under identifier {42, 2,
 * class} and cached on the Switch's system log table; dataUpdated, the tab listener and the page
 * buttons all end in refresh, which copies the cached listing for the active class into the table
 * model. Collect and delete send a LogActionCommand under {42, 1} on a load thread, and the
 * returned log action status gates the footer buttons and decides when cached listings are
 * dropped.
 */
package views;

import comm.OnlineConnection;
import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.objects.Switch;
import data.objects.SystemLogTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import main.SSAViewer;
import main.Session;

import prop.MainProp;
import prop.ViewsProp;

import util.PasswordEntryDialog;

import views.util.SSAHeaderRenderer;
import views.util.SSATabbedPane;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/*
 * Presents log contents from the system.
 */
public class InfoLogs extends SSAInfoPanel implements DataObjectListener {

	private static final long serialVersionUID = -4878727630871325120L;
	
	/** The logger */
	static Logger logger = Logger.getLogger(InfoLogs.class.getName());
		
	/** The main label of the panel */
	private JLabel jTitleLabel = null;
	
	/** The tabbed pane containing the collect, download and delete functionality */
	private SSATabbedPane jLogsTabPane = null;
	
	/** Holds the contents of the jLogSelectionPanel */
	private JPanel jCollectPanel = null;
	
	/** Contains the controls for viewing and selecting log classes */
	private JPanel jLogSelectionPanel = null;
	
	/** The label above the log class selection */
	private JLabel jMainLabel = null;
	
	/** The label that describes the list of log files in this class */
	private JLabel jTableLabel = null;
	
	/** The coredump warning icon */
	private JLabel jCoredumpIconLabel = null;
	
	/** The scrollable panel containing the file list in all pages */
	private JScrollPane jScrollPane = null;
	
	/** Holds the list of files in the current log class */
	private SSATable jTable = null;
	
	/** The label that describes the tabpane in its download mode */
	private JLabel jDownloadLabel = null;
	
	/** Scrollable panel containing the download list */
	private JScrollPane jDownloadScrollPane = null;
	
	/** Holds the contents of the Download tab */
	private JPanel jDownloadPanel = null;
	
	/** Holds the contents of the Delete tab */
	private JPanel jDeletePanel = null;
	
	/** Contains a table showing all of the user files in the download tab */
	private SSATable jDownloadTable = null;

	/** The file chooser used to download log files */
	private JFileChooser jFileChooser = null;
	
	/** The currently selected log class page */
	private JButton jCurrentButton = null;
	
	/** The page button for system logs, used as a shortcut */
	private JButton jSystemButton = null;
	
	/** The log entries to show - default is system */
	private int currentLogClass = 1;
	
	/** Flag indicating that we should refresh the log entries when they change */
	private boolean refreshRequired = true;
	
	/** Flag indicating we are in a refresh call */
	private volatile boolean refreshing = false;
	
	/** Array of checkbox components for the various log classes (index 0 is "all") */
	private JCheckBox[] checkBoxes = new JCheckBox[7];

	/** Names of the log files to be shown on the panel */
	private String[] logNames = {
			ViewsProp.getString("InfoLogs.19"),
			ViewsProp.getString("InfoLogs.20"),
			ViewsProp.getString("InfoLogs.21"),
			ViewsProp.getString("InfoLogs.22"),
			ViewsProp.getString("InfoLogs.23"),
			ViewsProp.getString("InfoLogs.24"),
			ViewsProp.getString("InfoLogs.25")
	};

	/** Names of the directories on the system where the logs are located */
	private String[] dirNames = {
			"system/logs/temp/",
			"system/logs/system/",
			"system/logs/detailed/",
			"system/logs/voicemail/",
			"system/logs/secure/",
			"system/logs/sysmon/",
			"system/logs/"
	};

	/** The following array contains the three controls for accessing the archive pages */
	private Component[] archiveControls = new Component[3];
	
	/** Column indices for the file listing table */
	private static final int FILENAME = 0;
	/**
	 * FILENAME, FILETIME and FILESIZE are the column indices used by initTable, whose width array
	 * is applied by position, so 300 goes to the name column, 150 to the time column and 100 to
	 * the size column; columnNames must keep the same order.
	 */
	private static final int FILETIME = 1;
	private static final int FILESIZE = 2;
	
	/** Column names for the file listing table */
	private String[] columnNames = {
	    ViewsProp.getString("InfoLogs.2"),	// name column
	    ViewsProp.getString("InfoLogs.3"),	// timestamp column
	    ViewsProp.getString("InfoLogs.4")	// size column
	};

	/** Table data model */
	private SSATableModel model = new LogFilesTableModel(this, columnNames, false);

	/**
	 * This constructor is used by the framework when reflectively
	 * creating the content panel.
	 */
	public InfoLogs(Hashtable params)
	{
		super(params);
		// Builds every tab eagerly; the tab pane getter creates the collect panel first, so
		// jTable, the checkboxes and jSystemButton all exist before any listener on them can fire.
		initialize();
		// Force the help id string
		CSH.setHelpIDString( this, "logs" );
	}
	
	/**
	 * Builds the panel layout.
	 */
	private void initialize()
	{
		// removeAll lets actionRefresh call initialize again: the title label is recreated, but
		// the tab pane and its children are reused, because getJLogsTabPane builds them only while
		// the field is null.
		this.removeAll();
		
		// Title label
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.insets = new Insets(10, 0, 0, 0);
		
		// Tabbed pane
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// Weights of 1 in both directions give the tab pane all extra space when the panel grows,
		// while the title row has no weight and keeps its natural height.
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1;
		gridBagConstraints3.weighty = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(0, 1, 0, 1);
		
		this.jTitleLabel = new JLabel();
		this.jTitleLabel.setName("jTitleLabel");
		this.jTitleLabel.setText(this.getTitle());
		this.jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		this.jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		this.jTitleLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		
		this.setPreferredSize(new Dimension(452, 126));
		this.setLayout(new GridBagLayout());
		
		// The title sits in row 0 and the tab pane in row 3; GridBagLayout gives empty rows no
		// height, so the two stack directly.
		this.add(this.jTitleLabel, gridBagConstraints1);
		this.add(this.getJLogsTabPane(), gridBagConstraints3);
	}
	
	
	/**
	 * Performs table initialization.
	 */
	private void initTable(JTable table)
	{
		// A null table is skipped; the table getters call this method even when creating the table
		// threw, which leaves the field null.
		if (table != null) {
			try {
				// Each table gets its own TableSorter over the single shared model, so the
				// collect/delete table and the download table read the same listing, each with its
				// own sorter.
				TableSorter sorter = new TableSorter(this.model);
				sorter.setSortingStatus(0, 0);
				table.setModel(sorter);
				sorter.setTableHeader(table.getTableHeader());
				
				this.model.setShowingTable(table);
				
				/**
				 * Specify columns where value are in centered format.
				 */
				int[] cols = {
						InfoLogs.FILENAME,
						InfoLogs.FILETIME,
						InfoLogs.FILESIZE
				};
				
				int[] utilColumnWidth = {
						300, 150, 100
				};
				
				// Each of the three columns gets its own centred renderer; cols lists all three
				// indices.
				for (int i = 0; i < cols.length; i++) {
					DefaultTableCellRenderer renderer =
						new DefaultTableCellRenderer();
					
					renderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
					table.getColumnModel().getColumn(cols[i]).setCellRenderer(renderer);
				}
				
				// Widths are applied by position i rather than through cols, so this loop relies
				// on columns 0 to 2 existing, as columnNames provides.
				for (int i = 0; i < utilColumnWidth.length; i++) {
					table.getColumnModel().getColumn(i).setPreferredWidth(utilColumnWidth[i]);
				}
			} catch (Exception e) {
				// Any failure here, such as fewer columns than expected, is only logged and leaves
				// the table partly configured instead of stopping panel construction.
				InfoLogs.logger.warning(e.toString());
				InfoLogs.logger.throwing(this.getClass().getName(), "initTable",
					e);
			}
		}
	}


	/**
	 * Returns the panel's title.
	 */
	public String getTitle()
	{
		return ViewsProp.getString("InfoLogs.1");
	}

	/**
	 * Executes the initial retrieval of data.
	 *
	 * @param   fUpdating               Is this an update (true) of the
	 *                                  initial retrieval of data.
	 *
	 */
	public void loadInitialData(boolean fUpdating) throws SSACommException
	{
		this.logger.entering(this.getClass().getName(), "loadInitialData");
		
		Session session = this.mainPane.getSession();
		
		// While offline nothing is requested and the method only logs its entry and exit.
		if (session.isOnline()) {

			int logClass = this.currentLogClass;
			
			// The Download tab (index 1) always lists class 6, whatever page is active on the
			// other tabs; refresh, the tab listener and handleMouseClicked apply the same rule.
			if (this.getJLogsTabPane().getSelectedIndex() == 1) {
				logClass = 6;
			}

			// If not an update
			if (!fUpdating) {
				// A first load sets the cached log table on the Switch to null before monitoring
				// starts, so no previously cached listing survives.
				session.getSw().setSystemLogs(null);
				session.monitorData(new Identifier[] { new Identifier(new int[] { 42 }) },
					null, 0);
			}
			else {
				// An update keeps the cache and drops only the entry for the active class, so the
				// retrieve below replaces it while the listings of other classes stay cached.
				session.monitorData(new Identifier[] { new Identifier(new int[] { 42 }) },
					null, 0);

				// Remove associated log information
				session.getSw().getSystemLogs().getLogs().remove(logClass);
			}

			// Requests one class listing under identifier {42, 2, class}; for example, class 3 on
			// the Collect tab asks for {42, 2, 3}. The last argument here is 100, where the tab
			// and page handlers pass 0.
			session.retrieveData(
				new Identifier[] { new Identifier(new int[] {
					42, 2, logClass }) },
				null, 100);
		}
		
		this.logger.exiting(this.getClass().getName(), "loadInitialData");
	}

	/**
	 * Refreshes the saved logs table with the logs gained from the Switch.
	 */
	public void refresh()
	{
		Session session = this.mainPane.getSession();
		Switch sw = session.getSw();

		// Nothing is updated until the Switch holds at least one cached log entry; until then the
		// table, the coredump icon and the status bar keep their previous state.
		if (sw.getSystemLogs() != null &&
		    sw.getSystemLogs().getLogs() != null &&
		    sw.getSystemLogs().getLogs().size() > 0) {

			int logClass = this.currentLogClass;

			if (this.getJLogsTabPane().getSelectedIndex() == 1) {
				logClass = 6;
			}
			
			// The same class number is passed to getElement here and to remove in loadInitialData
			// and dataUpdated, so an entry removed there shows up here as null.
			SystemLogTable.SystemLogs log =
					sw.getSystemLogs().getLogs().getElement(logClass);
		
			// invalidateAll runs before updateData, and a missing entry or listing feeds an empty
			// SortedDataObjectList, so the table is cleared instead of keeping the rows of the
			// previous class.
			this.model.invalidateAll();

			if (log != null && log.getListing() != null) {
				this.model.updateData(log.getListing());
			} else {
				this.model.updateData(new SortedDataObjectList());
			}

			// Turn coredump image on or off
			if (this.jCoredumpIconLabel != null)
				this.jCoredumpIconLabel.setVisible(
					sw.getSystemLogs().getCoredumps().getIntValue() > 0);

			// With no action status reported, the status defaults to 1, which takes the branch
			// that clears the status bar text; the coredump icon above is shown only while the
			// coredump count is above zero.
			int status = 1;
			
			if (sw.getSystemLogs().getLogActionStatus() != null)
				status = sw.getSystemLogs().getLogActionStatus().
						getValue().getIntValue();

			// Statuses 4, 5, 8 and 9 show the localized status text with a 14 by 14 warning icon,
			// and any other status except 1 shows the text alone.
			switch (status) {
				case 1:
					this.mainPane.setStatusBarText("");
					break;
					
				case 4:
				case 9:
				case 5:
				case 8:
					this.mainPane.getViewer().setStatusBarText(
						sw.getSystemLogs().getLogActionStatus().
							toLocalizedString(),
						SSAViewer.getScaledWarningIcon(14, 14));
		 			break;
					
				default:
					this.mainPane.getViewer().setStatusBarText(
						sw.getSystemLogs().getLogActionStatus().
							toLocalizedString());
					break;
			}
		}
	}
	
	/**
	 * Starts data object listeners.
	 */
	public void startDataObjectListeners()
	{
		// Registers this panel on the Switch's system log table so that its changes reach
		// dataUpdated; both this method and stopDataObjectListeners use getSystemLogs directly, so
		// that table must already exist.
		Switch sw = this.mainPane.getSession().getSw();
		
		sw.getSystemLogs().addDataObjectListener(this);
	}
	
	/**
	 * Stops data object listeners.
	 */
	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = this.mainPane.getSession().getSw();
		
		sw.getSystemLogs().removeDataObjectListener(this);
	}
	
	/**
	 * Stops monitoring data.
	 */
	public void stopMonitoring(String newNodeIdent)
	{
		try {
			// Ends monitoring of identifier {42}, the same identifier loadInitialData starts
			// monitoring, and clears the status bar only when that call succeeds; a comm failure
			// is only logged.
			this.mainPane.getSession().stopMonitoringData(new Identifier[] {
				new Identifier(new int[] { 42 }) } );
			this.mainPane.setStatusBarText("");
		} catch (SSACommException ex) {
			this.logger.warning(ex.getMessage());
		}
	}

	/**
	 * The logs table was updated.
	 */
	public void dataUpdated(DataObjectEvent e)
	{
		// Don't process update events during refresh calls
		if (this.refreshing)
			return;
			
		// Updates that arrive while actionRefresh's load thread runs are dropped by the return
		// above, and that thread queues its own refresh afterwards.
		Session session = this.mainPane.getSession();
		Switch sw = session.getSw();

		// refreshRequired makes the reload below happen once for each stretch of status 3 or 7.
		// The first event in that status acts and clears the flag, later events with the same
		// status only refresh, and any other status sets the flag again.
		if (sw.getSystemLogs().getLogActionStatus() != null) {

			if (sw.getSystemLogs().getLogActionStatus().
			    	getValue().getIntValue() == 3) {

			    // For status 3 the cached class 6 entry is dropped and requested again as {42, 2,
			    // 6}, so the Download listing is rebuilt.
			    if (this.refreshRequired) {
			    	// Get single log listing
					session.getSw().getSystemLogs().getLogs().
				    	remove(6);
		    		
					try {
		    			session.retrieveData(
		    				new Identifier[] {
								new Identifier(new int[] {
									42, 
									2,
									6 }) },
		    				null, 100);
			    	} catch (SSACommException ex) {
			    		this.logger.warning(ex.getMessage());
			    	}
			    	
			    	// The flag is cleared even when the request failed, so no retry happens until
			    	// the status moves away from 3 and back.
			    	this.refreshRequired = false;
			    }
			} else if (sw.getSystemLogs().getLogActionStatus().
					getValue().getIntValue() == 7) {

			    // For status 7 the cached entries are only dropped and nothing new is requested:
			    // all six classes when the all box is ticked, otherwise just the ticked ones;
			    // refresh then finds no entry for a dropped class.
			    if (this.refreshRequired) {
			    	// Get multiple log listings
					if (this.checkBoxes[0].
							isSelected()) {
						for (int i = 1;
								i <= 6; i++) {
							session.getSw().getSystemLogs().getLogs().
									remove(i);
						}
					} else {
						for (int i = 1;
								i <= 6; i++) {
							if (this.checkBoxes[i].isSelected()) {
								session.getSw().getSystemLogs().getLogs().
										remove(i);
							}
						}
					}

			    	this.refreshRequired = false;
			    }
			} else {
				this.refreshRequired = true;
			}
		}
		
		// refresh and the button state update run for each event that gets past the refreshing
		// check, whatever the status, so the status bar and the footer buttons follow every
		// change.
		this.refresh();
		this.mainPane.handleButtonStateChanged();
	}
	
	/**
	 * Returns whether the current info panel requires that any child nodes
	 * in the navigation tree be updated.
	 * 
	 * @return  <code>true</code>
	 */	
	public boolean updateChilds()
	{
		return true;
	}

	/**
	 * Download a log file identified by a filename.
	 */
	private void downloadLogFile(String filename)
	{
		this.logger.entering(this.getClass().getName(), "downloadLogFile");

		String name = filename;
		
		// Everything, the save dialog included, runs in the runnable handed to startInLoadThread;
		// this method returns as soon as that runnable is started, so the exit log does not mean
		// the download finished.
		this.mainPane.startInLoadThread(new Runnable() {
		public void run() {
			try {
				JFileChooser fc = getJFileChooser();
				File file = null;
				int fcReturn = 0;
				int owReturn = 0;
				
				// The chooser is pre-filled with the full remote path, directory prefix included;
				// for example, file x of class 1 starts as system/logs/system/x.
				fc.setSelectedFile(new File(name.toString()));
				
				// The loop repeats until the user approves a file and, where that file already
				// exists, confirms the overwrite with Yes. For a new file owReturn stays 0, which
				// equals YES_OPTION, so the loop ends at once. Cancel returns without downloading,
				// and any other chooser result shows the dialog again.
				do {
					owReturn = 0;

					fcReturn = fc.showSaveDialog(
						InfoLogs.this.mainPane.getViewer());

					if (fcReturn == JFileChooser.CANCEL_OPTION) {
						return;
					}

					// Save contents into specified file
					if (fcReturn == JFileChooser.APPROVE_OPTION) {
						file = fc.getSelectedFile();

						if (file.exists()) {
							owReturn = JOptionPane.showConfirmDialog(
								InfoLogs.this.mainPane.getViewer(),
								MainProp.getString("SSAViewer.78"),
								MainProp.getString("SSAViewer.79"),
								JOptionPane.YES_NO_OPTION);
						}
					}
				} while (fcReturn != JFileChooser.APPROVE_OPTION ||
						owReturn != JOptionPane.YES_OPTION);

				if (fcReturn == JFileChooser.APPROVE_OPTION) {

					// Accept any server certificate that is currently valid
					TrustManager trm = new X509TrustManager() {
						public X509Certificate[] getAcceptedIssuers() {
							return null;
						}
						
						public void checkClientTrusted(
								X509Certificate[] certs, String authType){
				        }
						
						public void checkServerTrusted(
								X509Certificate[] certs, String authType)
								throws CertificateException {

							if (certs == null || certs.length == 0) {
								throw new CertificateException(
										"No certificates received from server");
							}
							
							for (int i = 0; i < certs.length; i++) {
								X509Certificate cert = certs[i];
								Date now = Calendar.getInstance().getTime();
								cert.checkValidity(now);
							}
						}
					};

					SSLContext sc = SSLContext.getInstance("TLS");
					sc.init(null, new TrustManager[] {trm}, null);
					
					// The request goes to the destination of the session's OnlineConnection with
					// the remote path appended unchanged; any other connection type fails this
					// cast and lands in the catch at the end, which only logs.
					OnlineConnection connection =
						(OnlineConnection)
							InfoLogs.this.mainPane.getSession().getConnection();	
					
					String url = new StringBuffer("https://").
						append(connection.getDestination()).
						append(":8443/ws/memorycard/").
						append(name.toString()).toString();
					
					URL obj = new URL(url);
				   
					HttpsURLConnection request =
						(HttpsURLConnection) obj.openConnection();
					request.setSSLSocketFactory(sc.getSocketFactory());

					// Trust the hostname at the destination
					request.setHostnameVerifier(new HostnameVerifier() {
					    public boolean verify(String hostname, SSLSession session) {
					        return true;
					    }
					});

					request.setRequestMethod("GET");

					// Basic authentication: the current connection's user id and password are
					// joined by a colon and Base64-encoded from their UTF-8 bytes.
					String authString =
							new StringBuffer(String.valueOf(connection.getUserId())).append(":").
								append(connection.getPassword()).toString();

					authString = Base64.getEncoder().
							encodeToString(authString.getBytes("UTF-8"));

					request.setRequestProperty("Authorization",
							new StringBuffer("Basic ").append(authString).
							toString());
					request.setRequestProperty("User-Agent", "Avaya-WebAdmin");
					
					// getResponseCode sends the request; only 200 counts as success, and any other
					// code is shown in an error dialog with the numeric code appended to the
					// message.
					int code = request.getResponseCode();
					
					if (code == HttpURLConnection.HTTP_OK) {
						InfoLogs.this.mainPane.setStatusBarText(
								String.format(
									ViewsProp.getString("InfoLogs.33"),
									name));

						String saveFilePath = file.getAbsolutePath();

						// opens an output stream to save into file
						FileOutputStream outputStream = 
								new FileOutputStream(saveFilePath);

						InputStream inputStream = request.getInputStream();
						int bytesRead = -1;
						byte[] buffer = new byte[4096];
						int fileSize = request.getContentLength();
						double totalBytesRead = 0;

						// Copying stops at the end of the stream or as soon as mainPane.isWaiting
						// turns false, which is checked before each 4096-byte read; in the second
						// case the partial file is deleted once both streams are closed.
						while (InfoLogs.this.mainPane.isWaiting() &&
								(bytesRead = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, bytesRead);
							totalBytesRead += bytesRead;
							
							// Progress is a percentage of Content-Length: 2048 of 8192 bytes read
							// gives 25.0, which is cast to the int 25 for the progress bar.
							double value = totalBytesRead / fileSize * 100;
							InfoLogs.this.mainPane.getStatusProgressBar().
								setValue((int)value);
						}

						outputStream.close();
						inputStream.close();

						if (InfoLogs.this.mainPane.isWaiting() == false)
							// File download aborted - delete it
							file.delete();

						InfoLogs.this.mainPane.setStatusBarText("");
					} else {
						String msg =
								new StringBuffer(
										String.valueOf(ViewsProp.getString("InfoLogs.9"))).
										append(" ").append(code).toString();

						JOptionPane.showMessageDialog(
								InfoLogs.this.mainPane.getViewer(), msg, 
								MainProp.getString("SSAViewer.6"),
								JOptionPane.ERROR_MESSAGE);
				}
				}
			} catch (Exception e) {
				// Any exception, from the chooser through the copy, is only logged, with no dialog
				// shown to the user.
				InfoLogs.logger.warning(new StringBuffer(
						"Can't download log file: ").
						append(e.getMessage()).toString());
			}
		}
		});
		this.logger.exiting(this.getClass().getName(), "downloadLogFile");
	}

	/**
	 * Returns the tabbed pane for the dialog.
	 */
	public SSATabbedPane getJLogsTabPane()
	{
		// Built once. The tab order 0 Collect, 1 Download, 2 Delete is what the index checks in
		// refresh, loadInitialData, the mouse handler and the can methods rely on.
		if (this.jLogsTabPane == null) {
			try {
				this.jLogsTabPane = new SSATabbedPane();
				this.jLogsTabPane.setCursor(
						new Cursor(Cursor.DEFAULT_CURSOR));
				this.jLogsTabPane.setName("jLogsTabPane");
				this.jLogsTabPane.addTab(
					ViewsProp.getString("InfoLogs.30"),
					null,
					this.getJCollectPanel(),
					null);
				this.jLogsTabPane.addTab(
					ViewsProp.getString("InfoLogs.31"),
					null,
					this.getJDownloadPanel(),
					null);
				this.jLogsTabPane.addTab(
					ViewsProp.getString("InfoLogs.32"),
					null,
					this.getJDeletePanel(),
					null);
				this.jLogsTabPane.addChangeListener(
					new ChangeListener() {
					public void stateChanged(ChangeEvent e) {
						// Choosing Collect moves the shared selection panel and table back into
						// the collect panel, because adding a component to a new container takes
						// it out of its old one. It then hides the class 6 row and, if class 6 was
						// showing, clicks the class 1 button, since that row is only visible on
						// Delete.
						if (InfoLogs.this.jLogsTabPane.getSelectedIndex() ==
								0) {
							// Collect
							InfoLogs.this.populateJCollectPanel();
							InfoLogs.this.jMainLabel.setText(
								ViewsProp.getString("InfoLogs.14"));
							for (int i = 0; i < 3; i++) {
								InfoLogs.this.archiveControls[i].
										setVisible(false);
							}

							if (InfoLogs.this.currentLogClass == 6) {
								InfoLogs.this.jSystemButton.doClick();
							} else if (InfoLogs.this.currentLogClass == 5) {
								// On Collect, class 5 gets its own table caption and row
								// selection, from which actionCollect reads the file names it
								// sends.
								InfoLogs.this.jTableLabel.setText(
										ViewsProp.getString("InfoLogs.41"));
								InfoLogs.this.getJTable().
										setRowSelectionAllowed(true);
							}
						} else if (InfoLogs.this.jLogsTabPane.
								getSelectedIndex() == 2) {
							// Delete
							InfoLogs.this.populateJDeletePanel();
							// Choosing Delete moves the shared components into the delete panel
							// and shows the class 6 row; for class 5 it restores the normal
							// caption and turns row selection off, since deletion sends no file
							// names.
							InfoLogs.this.jMainLabel.setText(
								ViewsProp.getString("InfoLogs.15"));
							for (int i = 0; i < 3; i++) {
								InfoLogs.this.archiveControls[i].
										setVisible(true);
							}

							if (InfoLogs.this.currentLogClass == 5) {
								InfoLogs.this.jTableLabel.setText(
									new StringBuffer(
										String.valueOf(InfoLogs.this.logNames[
											InfoLogs.this.currentLogClass])).
										append(SSAViewer.
											localiseConjunction(":")).
										toString());
								InfoLogs.this.getJTable().
										setRowSelectionAllowed(false);
							}
						}

						// Works out the class the new tab displays (6 for Download) and requests
						// its listing only when the cache already has entries but none for that
						// class; an empty cache triggers no request here.
						int logClass;
			
						if (InfoLogs.this.jLogsTabPane.
								getSelectedIndex() == 1) {
							logClass = 6;
						} else {
							logClass = InfoLogs.this.currentLogClass;
						}

						Session session = InfoLogs.this.mainPane.getSession();
						Switch sw = session.getSw();
		
						if (sw.getSystemLogs() != null &&
						    sw.getSystemLogs().getLogs() != null &&
						    sw.getSystemLogs().getLogs().size() > 0) {
							SystemLogTable.SystemLogs log =
									sw.getSystemLogs().getLogs().
										getElement(logClass);
							
							if (log == null ||
									log.getListing() == null) {
								try {
									session.retrieveData(
										new Identifier[] {
											new Identifier(new int[] {
												42,
												2,
												logClass
											})
										}, null, 0);
								} catch (SSACommException ex) {
									InfoLogs.logger.warning(ex.toString());
								}
							}
						} // end if
						
						// refresh runs at once with whatever is cached, so a listing requested
						// above may still be pending at this point.
						InfoLogs.this.refresh();
						InfoLogs.this.fireButtonStateChanged();
					}
				});
			} catch (Throwable e) {
				this.logger.severe("Error creating tab pane: " +
					e.getMessage());
			}
		}
		return this.jLogsTabPane;		
	}

	/**
	 * Returns the contents of the Collect Files panel
	 */
	private JPanel getJCollectPanel()
	{
		// populateJCollectPanel runs once here and again from the tab listener each time Collect
		// is chosen.
		if (this.jCollectPanel == null) {
			this.jCollectPanel = new JPanel();
			this.jCollectPanel.setName("jCollectPanel");
			this.jCollectPanel.setLayout(new GridBagLayout());
			this.populateJCollectPanel();
		}
		
		return this.jCollectPanel;
	}

	/**
	 * Populates the Collect Files panel.
	 */
	private void populateJCollectPanel()
	{
		// The selection panel
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;
		
		// The table panel
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(0, 1, 1, 1);
		
		// Adding the shared selection panel and scroll pane here takes them out of the Delete
		// panel if they were there, so only one tab holds them at a time.
		this.jCollectPanel.add(this.getJLogSelectionPanel(), gridBagConstraints2);
		this.jCollectPanel.add(this.getJScrollPane(), gridBagConstraints3);
	}
	
	/**
	 * Returns the download panel
	 */
	private JPanel getJDownloadPanel()
	{
		// Unlike the other two tabs, Download owns its own label and table, built once here, and
		// never receives the shared selection panel.
		if (this.jDownloadPanel == null) {
			this.jDownloadPanel = new JPanel();
			this.jDownloadPanel.setName("jDownloadPanel");
			this.jDownloadPanel.setLayout(new GridBagLayout());

			// An instruction label
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 0);
			
			// The download label for the tab
			this.jDownloadLabel = new JLabel();
			this.jDownloadLabel.setName("jDownloadLabel");
			this.jDownloadLabel.setText(ViewsProp.getString("InfoLogs.12"));
			
			// The table panel
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.insets = new Insets(0, 1, 0, 1);

			this.jDownloadPanel.add(this.jDownloadLabel, gridBagConstraints2);
			this.jDownloadPanel.add(this.getJDownloadScrollPane(), gridBagConstraints3);
		}
		
		return this.jDownloadPanel;
	}
	
	/**
	 * Returns the delete panel
	 */
	private JPanel getJDeletePanel()
	{
		// Stays empty until the Delete tab is chosen, when populateJDeletePanel moves the shared
		// components in.
		if (this.jDeletePanel == null) {
			this.jDeletePanel = new JPanel();
			this.jDeletePanel.setName("jDeletePanel");
			this.jDeletePanel.setLayout(new GridBagLayout());
		}
	
		return this.jDeletePanel;
	}
	
	/**
	 * Populates the Delete Files panel.
	 */
	private void populateJDeletePanel()
	{
		// The selection panel
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;
		
		// The table panel
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(0, 1, 0, 1);
		
		// Uses the same constraints as the collect panel apart from the bottom inset;
		// getJDeletePanel makes sure the target panel exists.
		this.getJDeletePanel().add(
			this.getJLogSelectionPanel(), gridBagConstraints2);
		this.getJDeletePanel().add(this.getJScrollPane(), gridBagConstraints3);
	}

	/**
	 * Returns the log selection panel.
	 */
	private JPanel getJLogSelectionPanel()
	{
		// Built once and shared by Collect and Delete. Grid columns are 0 for the label, 1 for the
		// coredump icon (class 2 row only), 2 for the checkbox and 3 for the page button. Row 1
		// holds the heading, row 2 the all box, rows 3 to 8 classes 1 to 6, and row 9 the table
		// caption.
		if (this.jLogSelectionPanel == null) {
			this.jLogSelectionPanel = new JPanel();
			this.jLogSelectionPanel.setName("jLogSelectionPanel");
			this.jLogSelectionPanel.setLayout(new GridBagLayout());

			// Main heading label (above "all" checkbox)
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridwidth = 5;
			gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
			
			this.jMainLabel = new JLabel();
			this.jMainLabel.setName("jMainLabel");
			this.jMainLabel.setText(ViewsProp.getString("InfoLogs.14"));
			
			// "all" label under the main heading
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(5, 15, 0, 0);
			
			JLabel allLabel = new JLabel();
			allLabel.setName("allLabel");
			allLabel.setText(ViewsProp.getString("InfoLogs.19"));

			// "all" checkbox
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.insets = new Insets(5, 5, 0, 0);		
			
			// checkBoxes[0] is the all box: ticking it disables boxes 1 to 6, and actionCollect
			// and actionDelete then send a mask of 0 instead of reading those boxes.
			this.checkBoxes[0] = new JCheckBox();
			this.checkBoxes[0].
				setName("checkBoxes[SystemLogTable.LOG_CLASS_ALL]");
			this.checkBoxes[0].addActionListener(
				new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						for (int i = 1;
								i <= 6; i++) {
							if (InfoLogs.this.checkBoxes[i] != null)
								InfoLogs.this.checkBoxes[i].setEnabled(
									!InfoLogs.this.checkBoxes[
										0].isSelected());
						}

						InfoLogs.this.mainPane.handleButtonStateChanged();
					} catch (Throwable ex) {
						InfoLogs.logger.warning(ex.toString());
					}
				}
			});
			
			this.jLogSelectionPanel.add(this.jMainLabel, gridBagConstraints1);
			this.jLogSelectionPanel.add(allLabel, gridBagConstraints2);
			this.jLogSelectionPanel.add(this.checkBoxes[0],
				gridBagConstraints3);
		
			int gridy = 3;
			
			// Individual log file components
			for (int i = 1; i <= 6; i++) {
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints4.fill = GridBagConstraints.BOTH;
				gridBagConstraints4.gridy = gridy;
				gridBagConstraints4.gridx = 0;
				gridBagConstraints4.insets = new Insets(5, 15, 0, 0);
			
				JLabel logLabel = new JLabel();
				logLabel.setName(this.logNames[i] + "Label");
				logLabel.setText(this.logNames[i]);
				
				// Only the class 2 row carries the coredump warning icon, and refresh switches its
				// visibility from the coredump count.
				if (i == 2) {
					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.fill = GridBagConstraints.BOTH;
					gridBagConstraints.gridy = gridy;
					gridBagConstraints.gridx = 1;
					gridBagConstraints.insets = new Insets(5, 5, 0, 0);		
				
					this.jCoredumpIconLabel = new JLabel();
					this.jCoredumpIconLabel.setName("jCoredumpIconLabel");
					this.jCoredumpIconLabel.setIcon(
							SSAViewer.getScaledWarningIcon(16, 16));
					this.jCoredumpIconLabel.
						setToolTipText(ViewsProp.getString("InfoLogs.16"));
					this.jLogSelectionPanel.add(this.jCoredumpIconLabel, gridBagConstraints);
				}
				
				GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
				gridBagConstraints5.fill = GridBagConstraints.BOTH;
				gridBagConstraints5.gridy = gridy;
				gridBagConstraints5.gridx = 2;
				gridBagConstraints5.insets = new Insets(5, 5, 0, 0);		
				
				// Each individual class box only triggers a button state update when clicked.
				this.checkBoxes[i] = new JCheckBox();
				this.checkBoxes[i].addActionListener(
					new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						try {
							InfoLogs.this.mainPane.handleButtonStateChanged();
						} catch (Throwable ex) {
							InfoLogs.logger.warning(ex.toString());
						}
					}
				});
				
				GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
				gridBagConstraints6.fill = GridBagConstraints.BOTH;
				gridBagConstraints6.gridy = gridy;
				gridBagConstraints6.gridx = 3;
				gridBagConstraints6.insets = new Insets(5, 15, 0, 0);		
				
				// Page buttons are added in class order 1 to 6 and are the only JButtons in this
				// panel; the page listener relies on this to turn a button's position into a class
				// number.
				JButton logButton = this.getJPageButton(i);
				
				this.jLogSelectionPanel.add(logLabel, gridBagConstraints4);
				this.jLogSelectionPanel.add(this.checkBoxes[i], gridBagConstraints5);
				this.jLogSelectionPanel.add(logButton, gridBagConstraints6);
				
				// Keep the system page button, and the archive controls so
				// they can be hidden when not in use
				if (i == 1) {
					// jSystemButton lets the tab listener jump back to class 1, and the class 6
					// label, box and button go into archiveControls so that the tab listener can
					// show them only on Delete.
					this.jSystemButton = logButton;
				} else if (i == 6) {
					this.archiveControls[0] = logLabel;
					this.archiveControls[1] = this.checkBoxes[i];
					this.archiveControls[2] = logButton;
				}

				++gridy;
			}
			
			// The class 6 row starts hidden, matching the Collect tab that is shown first.
			for (int i = 0; i < 3; i++) {
				this.archiveControls[i].setVisible(false);
			}
			
			// Table label above the log table
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.gridy = gridy;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridwidth = 5;
			gridBagConstraints7.weighty = 1.0;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(10, 5, 5, 0);
			
			this.jTableLabel = new JLabel();
			this.jTableLabel.setName("jTableLabel");
			// The caption is the name of the current class followed by the localized colon; with
			// the default class 1 it is logNames[1] plus that colon.
			this.jTableLabel.setText(
				new StringBuffer(String.valueOf(this.logNames[this.currentLogClass])).
					append(
						SSAViewer.localiseConjunction(":")).toString());
			
			this.jLogSelectionPanel.add(this.jTableLabel, gridBagConstraints7);
		}
		
		return this.jLogSelectionPanel;
	}

	/**
	 * Returns the log page button.
	 */
	private JButton getJPageButton(int pageNumber)
	{
		// The page number sets only the action command and the starting bold state; the listener
		// reads neither and derives the class from the button's position.
		try {
			JButton jPageButton = new JButton();
			jPageButton.setName("jPageButton");
			jPageButton.setActionCommand("Page" + pageNumber);
			jPageButton.setText(ViewsProp.getString("InfoLogs.40"));
			jPageButton.setFocusPainted(false);
			jPageButton.setOpaque(true);
			jPageButton.setBackground(Color.WHITE);
			
			// The button for the class showing at build time is drawn bold on the normal
			// background and becomes jCurrentButton; all other buttons stay white.
			if (this.currentLogClass == pageNumber) {
				jPageButton.setFont(jPageButton.getFont().
						deriveFont(Font.BOLD));
				jPageButton.setBackground(
					UIManager.getColor("Button.background"));
				this.jCurrentButton = jPageButton;
			}
			
			jPageButton.addActionListener(
				new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						int buttonCount = 0;
						int buttonNumber = 0;
						JButton jPageButton = (JButton) e.getSource();
						
						// Counts JButtons in panel order, so clicking the third page button gives
						// buttonNumber 3, meaning class 3. The clicked button gets the normal
						// background and the others turn white, even when the class does not
						// change.
						for (int i = 0; i < InfoLogs.this.jLogSelectionPanel.
								getComponentCount(); i++) {
							Component c = InfoLogs.this.jLogSelectionPanel.
								getComponent(i);
							
							if (c instanceof JButton) {
								++buttonCount;
								
								if (c == jPageButton) {
									buttonNumber = buttonCount;
									c.setBackground(UIManager.
										getColor("Button.background"));
								} else {
									c.setBackground(Color.WHITE);
								}
							}
						}
						
						// Clicking the button of the class already active stops here, with no
						// fetch and no refresh.
						if (InfoLogs.this.currentLogClass != buttonNumber) {
							// The wait cursor goes on both the root pane and the tab pane, and the
							// end of this block resets both.
							InfoLogs.this.mainPane.getRootPane().setCursor(
								Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							InfoLogs.this.jLogsTabPane.setCursor(
								Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

							InfoLogs.this.currentLogClass = buttonNumber;
							
							if (InfoLogs.this.jCurrentButton != null)
								InfoLogs.this.jCurrentButton.setFont(
									InfoLogs.this.jCurrentButton.getFont().
										deriveFont(Font.PLAIN));
							
							InfoLogs.this.jCurrentButton = jPageButton;
							jPageButton.setFont(
								jPageButton.getFont().deriveFont(Font.BOLD));
						
							Session session = InfoLogs.this.mainPane.getSession();
							Switch sw = session.getSw();

							// See if the log page has been retrieved
							if (sw.getSystemLogs() != null &&
							    sw.getSystemLogs().getLogs() != null &&
							    sw.getSystemLogs().getLogs().size() > 0) {
								SystemLogTable.SystemLogs log =
										sw.getSystemLogs().getLogs().
											getElement(
												InfoLogs.this.currentLogClass);

								 // If not then retrieve it
								if (log == null ||
										log.getListing() == null) {
									session.retrieveData(
										new Identifier[] {
											new Identifier(new int[] {
												42,
												2,
												InfoLogs.this.currentLogClass
											})
										}, null, 0);
								}
							}

							// See if we need to change the table description label
							if (InfoLogs.this.currentLogClass == 5 &&
									InfoLogs.this.getJLogsTabPane().getSelectedIndex() == 0) {
	
								// Class 5 uses its alternate caption only on the Collect tab; in
								// every other case the caption is the class name plus the colon.
								InfoLogs.this.jTableLabel.setText(
									ViewsProp.getString("InfoLogs.41"));
							} else {
								InfoLogs.this.jTableLabel.setText(
									new StringBuffer(
										String.valueOf(InfoLogs.this.logNames[
											InfoLogs.this.currentLogClass])).
									append(
										SSAViewer.
											localiseConjunction(":")).
									toString());
							}
							
							// See whether to display row selection for the table
							if (InfoLogs.this.currentLogClass == 5) {
								// Row selection is on only for class 5, whatever the tab; entering
								// the Delete tab turns it off again.
								InfoLogs.this.getJTable().setRowSelectionAllowed(true);
							} else {
								InfoLogs.this.getJTable().setRowSelectionAllowed(false);
							}

							InfoLogs.this.refresh();
							InfoLogs.this.mainPane.handleButtonStateChanged();
							
							InfoLogs.this.jLogsTabPane.setCursor(Cursor.getDefaultCursor());
							InfoLogs.this.mainPane.getRootPane().setCursor(
								Cursor.getDefaultCursor());
						}
					} catch (Throwable ex) {
						InfoLogs.logger.warning(ex.toString());
						InfoLogs.this.mainPane.getRootPane().setCursor(
							Cursor.getDefaultCursor());
					}
				}
			});
			
			return jPageButton;
		} catch (Throwable e) {
			this.logger.warning(e.toString());
			this.logger.throwing(this.getClass().getName(), "getJPageButton", e);
		}
		
		return null;
	}

	/**
	 * Handles double clicks on the content of the Download panel
	 */
	final void handleMouseClicked(MouseEvent e)
	{
		// Only double clicks act. On the Download tab the row comes from jDownloadTable and class
		// 6; on the other tabs it comes from jTable and the current class, except class 4, whose
		// files are not downloaded this way.
		try {
			if (e.getClickCount() == 2) {
				Object data = null;

				int logClass = this.currentLogClass;
				
				if (this.getJLogsTabPane().getSelectedIndex() ==
						1) {
					logClass = 6;
					
					// See which user filename was selected
					data = this.jDownloadTable.getValueAt(
							this.jDownloadTable.getSelectedRow(), -1);
				} else {
					// Files of log class 4 are not downloaded
					if (logClass == 4)
						return;

					// See which filename was selected
					data = this.jTable.getValueAt(
							this.jTable.getSelectedRow(), -1);
				}
				
				// The row object, fetched with column -1, is used only when it is a
				// FileSystemEntry with a name; the remote path is the class directory plus that
				// name, so class 2 and name n give system/logs/detailed/n.
				if (data instanceof SystemLogTable.FileSystemEntry) {
					SystemLogTable.FileSystemEntry entry =
						(SystemLogTable.FileSystemEntry) data;
					
					if (entry.getName() != null) {
						String filename = this.dirNames[logClass];
						
						filename = new StringBuffer(String.valueOf(filename)).
							append(entry.getName().toString()).toString();

						// Now try to do the download
						this.downloadLogFile(filename);
					}
				}
			}
		} catch (Exception e1) {
			this.logger.warning(e1.toString());
			this.logger.throwing(this.getClass().getName(),
					"handleMouseClicked", e1);
		}
	}

	/**
	 * Returns the scroll pane for the dialog.
	 */
	private JScrollPane getJScrollPane()
	{
		// A single scroll pane around jTable, moved between Collect and Delete together with the
		// selection panel.
		if (this.jScrollPane == null) {
			this.jScrollPane = new JScrollPane();
			this.jScrollPane.setName("jScrollPane");
			this.jScrollPane.setViewportView(this.getJTable());
		}
		
		return this.jScrollPane;
	}
	
	/**
	 * Returns the log file table for the dialog.
	 */
	private JTable getJTable()
	{
		if (this.jTable == null) {
			try {
				this.jTable = new SSATable();
				this.jTable.setName("jTable");
				// Row selection starts off and is enabled only for class 5; multiple intervals are
				// allowed so that several file names can go into one collect command.
				this.jTable.setRowSelectionAllowed(false);
				this.jTable.setFocusable(false);
				this.jTable.setSelectionMode(
					ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
				// Each selection change asks for a button state update.
				this.jTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						InfoLogs.logger.finest("ListSelectionEvent");
						InfoLogs.this.fireButtonStateChanged();
					}
				});
				
				this.jTable.getTableHeader().setDefaultRenderer(
					new SSAHeaderRenderer(SwingConstants.LEFT, true, false));
				this.jTable.getTableHeader().setOpaque(false);
			} catch (Throwable e) {
				this.logger.severe(e.toString());
				this.logger.throwing(this.getClass().getName(), "getJTable", e);
			}
				
			// initTable runs even when the block above failed, and its null check covers a table
			// that was never created.
			this.initTable(this.jTable);
		}
		
		return this.jTable;
	}

	/**
	 * Returns the download scroll pane for the dialog.
	 */
	private JScrollPane getJDownloadScrollPane()
	{
		if (this.jDownloadScrollPane == null) {
			this.jDownloadScrollPane = new JScrollPane();
			this.jDownloadScrollPane.setName("jDownloadScrollPane");
			this.jDownloadScrollPane.setViewportView(this.getJDownloadTable());
		}
		
		return this.jDownloadScrollPane;
	}
	
	/**
	 * Returns the download file table for the dialog.
	 */
	private JTable getJDownloadTable()
	{
		if (this.jDownloadTable == null) {
			try {
				this.jDownloadTable = new SSATable();
				this.jDownloadTable.setName("jDownloadTable");
				// A single interval is allowed here, and actionDownload and isDownloadPossible
				// further require exactly one selected row.
				this.jDownloadTable.setSelectionMode(
						ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	
				this.jDownloadTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						InfoLogs.logger.finest("ListSelectionEvent");
						InfoLogs.this.fireButtonStateChanged();
					}
				});
				
				this.jDownloadTable.addMouseListener(new LogFileDownloadMouseListener(this));
				
				this.jDownloadTable.getTableHeader().setDefaultRenderer(
					new SSAHeaderRenderer(SwingConstants.LEFT, true, false));
				this.jDownloadTable.getTableHeader().setOpaque(false);
			} catch (Throwable e) {
				this.logger.severe(e.toString());
				this.logger.throwing(this.getClass().getName(),
						"getJDownloadTable", e);
			}
				
			this.initTable(this.jDownloadTable);
		}
		
		return this.jDownloadTable;
	}

	/**
	 * Returns the jFileChooser for the dialog.
	 */
	private JFileChooser getJFileChooser()
	{
		if (this.jFileChooser == null) {
			// Created once and reused for later downloads; its starting folder comes from the
			// saved last used path.
			this.jFileChooser = new JFileChooser(
					SSAViewer.SSAPreferences.getLastUsedFilePath());
			this.jFileChooser.setName("jFileChooser");
			
			Component[] c = this.jFileChooser.getComponents();
			
			// Whitens the chooser's direct children and their children, two levels only, and gives
			// toggle buttons on the second level black text.
			for (int i = 0; i < c.length; i++) {
				c[i].setBackground(Color.WHITE);
				
				if (c[i] instanceof Container) {
					Component[] c2 = ((Container)c[i]).getComponents();
					
					for (int j = 0; j < c2.length; j++) {
						c2[j].setBackground(Color.WHITE);
						
						if (c2[j] instanceof JToggleButton)
							c2[j].setForeground(Color.BLACK);
					}
				}
			}
		}

		return this.jFileChooser;
	}

	/**
	 * Refreshes the panel by rebuilding it and reloading the log data.
	 * 
	 * @see #canRefresh
	 * @see #isRefreshPossible
	 */
	public void actionRefresh()
	{
		// Rebuilds the title and re-adds the cached tab pane on the calling thread, then reloads
		// the data on a load thread.
		this.initialize();

		this.mainPane.startInLoadThread(new Runnable() {
		public void run() {
			try {
				// refreshing stays set while loadInitialData runs, so dataUpdated ignores the
				// events this reload causes; finally clears the flag even when the reload failed.
				InfoLogs.this.refreshing = true;
				InfoLogs.this.loadInitialData(true);
				// refresh is queued onto the Swing event thread because it updates the table
				// model, labels and status bar.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						InfoLogs.this.refresh();
					} } );
			} catch (SSACommException e) {
				InfoLogs.logger.warning(e.toString());
				InfoLogs.logger.throwing(this.getClass().getName(),
						"actionRefresh", e);
			} finally {
				InfoLogs.this.refreshing = false;
			}
		}
		});
	}

	/**
	 * Returns <code>true</code> if this panel wishes to have a refresh
	 * button enabled for this panel.
	 * 
	 * @see #actionRefresh
	 * @see #isRefreshPossible
	 */
	public boolean canRefresh()
	{
		return true;
	}

	/**
	 * Returns <code>true</code> if refresh is possible in the current
	 * state of the panel.
	 * 
	 * @see #actionRefresh
	 * @see #canRefresh
	 */
	public boolean isRefreshPossible()
	{
		return true;
	}

	/**
	 * Performs deletions.
	 */
	public void actionDelete()
	{
		this.logger.entering(this.getClass().getName(), "actionDelete");
		
		// Bit i-1 of the mask stands for class i: ticking classes 1 and 3 gives 1 | 4 = 5, and
		// class 6 alone gives 32; with the all box ticked the mask stays 0.
		int options = 0;
		
		// If ALL not selected then calculate bitmask of options to pass in
		// to the command
		if (!this.checkBoxes[0].isSelected()) {
			for (int i = 1; i <= 6; i++) {

				if (this.checkBoxes[i].isSelected()) {
					options |= (1 << (i-1));
				}
			}
		}
		
		int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this), 
						ViewsProp.getString("InfoLogs.10"), ViewsProp.getString("InfoLogs.5"), 
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		
		// Nothing is sent unless the user answers OK.
		if (opt == JOptionPane.OK_OPTION) {

			// The command goes to identifier {42, 1} with 2 as its first field, where
			// actionCollect uses 1, and carries no password and no file names.
			final Identifier id = new Identifier(new int[] {
				42,
				1 });
			final SystemLogTable.LogActionCommand cmd = new SystemLogTable.LogActionCommand(
				new Cardinal(2L),
				new Cardinal(options),
				null,
				null);

			// The command runs on a load thread with the status progress bar, and a comm failure
			// is only logged.
			this.mainPane.startInLoadThread(new Runnable() {
				public void run() {
					try {
						InfoLogs.this.mainPane.getSession().executeCommand(id, 
							cmd, InfoLogs.this.mainPane.getStatusProgressBar(), 
							100);
					} catch (SSACommException e) {
						InfoLogs.logger.warning(new StringBuffer(
							"Can't execute delete command: ").
								append(e.getMessage()).toString());
					}
				}
			});
		}
		this.logger.exiting(this.getClass().getName(), "actionDelete");
	}
	
	/**
	 * Returns <code>true</code> if this panel wishes to have a delete
	 * button enabled for this panel.
	 * 
	 * @see #actionDelete
	 * @see #isDeletePossible
	 */
	public boolean canDelete()
	{
		// Only the Delete tab offers deletion, and this query also relabels the footer delete
		// button as a side effect.
		if (this.getJLogsTabPane().getSelectedIndex() == 2) {
			this.mainPane.getjFooterPanel().getjFooterDeleteButton().setText(
					ViewsProp.getString("InfoLogs.5"));
			return true;
		}

		return false;
	}

	/**
	 * Returns <code>true</code> if delete is possible in the current
	 * state of the panel.
	 * 
	 * @see #actionDelete
	 * @see #canDelete
	 */
	public boolean isDeletePossible()
	{
		// Statuses 2 and 6 block the action, and a missing status counts as 1; otherwise any
		// ticked box from 0 to 6, the all box included, allows it.
		int status = 1;
		if (this.mainPane.getSession().getSw().getSystemLogs().
				getLogActionStatus() != null)
			status =
				this.mainPane.getSession().getSw().getSystemLogs().
						getLogActionStatus().getValue().getIntValue();

		if (status == 2 ||
				status == 6) {
			return false;
		}

		for (int i = 0; i <= 6; i++) {
			if (this.checkBoxes[i].isSelected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Collects the selected logs.
	 */
	public void actionCollect()
	{
		this.logger.entering(this.getClass().getName(), "actionCollect");

		PasswordEntryDialog dlg =
			new PasswordEntryDialog(
				JOptionPane.getFrameForComponent(this),
				true,
				ViewsProp.getString("InfoLogs.6"),
				ViewsProp.getString("InfoLogs.11"));

		dlg.setName("collectDialog");
		
		// Password is mandatory when all logs or log class 4 are selected
		dlg.setMandatory(
				this.checkBoxes[0].isSelected() ||
				this.checkBoxes[4].isSelected());
		dlg.setMinimumPasswordLength(
				8);
		dlg.setMaximumPasswordLength(
				31);
		dlg.resizeAndShow();

		// A cancelled dialog sends nothing.
		if (! dlg.isCancelled()) {
			int options = 0;
			
			// If ALL not selected then calculate bitmask of options to pass in
			// to the command
			if (!this.checkBoxes[0].isSelected()) {
				// Collect masks cover classes 1 to 5 only, so a ticked class 6 box adds no bit;
				// for example, classes 2 and 5 give 2 | 16 = 18.
				for (int i = 1; i <= 5; i++) {
					if (this.checkBoxes[i].isSelected()) {
						options |= (1 << (i-1));
					}
				}
			}

			String password = dlg.getText();

			SSIString[] names = null;

			// Selected rows of jTable are sent as file names. The array is sized to the selection
			// count, a row that is not a FileSystemEntry leaves a null slot, and with no selection
			// names stays null.
			if (this.jTable.getSelectedRows().length > 0) {
				// Collect the names of the files selected for offload
				int[] rows = this.jTable.getSelectedRows();
				names = new SSIString[this.jTable.getSelectedRowCount()];
				
				for (int i = 0; i < rows.length; i++) {
					Object file = this.jTable.getValueAt(rows[i], -1);

					if (file instanceof SystemLogTable.FileSystemEntry) {
						SystemLogTable.FileSystemEntry entry =
								(SystemLogTable.FileSystemEntry) file;
						
						names[i] = entry.getName();
					}
				}
			}

			final Identifier id = new Identifier(new int[] {
				42,
				1 });
			// An empty password is sent as null, and a non-empty one is wrapped in an SSIString.
			final SystemLogTable.LogActionCommand cmd = new SystemLogTable.LogActionCommand(
				new Cardinal(1L),
				new Cardinal(options),
				password.length() > 0 ? new SSIString(password) : null,
				names);

			// As with delete, the command runs on a load thread and a comm failure is only logged.
			this.mainPane.startInLoadThread(new Runnable() {
				public void run() {
					try {
						InfoLogs.this.mainPane.getSession().executeCommand(id, cmd, 
								InfoLogs.this.mainPane.getStatusProgressBar(), 
								100);
					} catch (SSACommException e) {
						InfoLogs.logger.warning(new StringBuffer(
							"Can't execute collect command: ").
								append(e.getMessage()).toString());
					}
				}
			});
		}
		this.logger.exiting(this.getClass().getName(), "actionCollect");
	}

	/**
	 * Returns <code>true</code> if this panel wishes to have a collect
	 * button enabled for this panel.
	 * 
	 * @see #actionCollect
	 * @see #isCollectPossible
	 */
	public boolean canCollect()
	{
		// Collect is offered only on tab 0.
		if (this.getJLogsTabPane().getSelectedIndex() == 0) {
			return true;
		}

		return false;
	}
	
	/**
	 * Returns <code>true</code> if collect is possible in the current
	 * state of the panel.
	 * 
	 * @see #actionCollect
	 * @see #canCollect
	 */
	public boolean isCollectPossible()
	{
		int status = 1;
		if (this.mainPane.getSession().getSw().getSystemLogs().
				getLogActionStatus() != null)
			status =
			this.mainPane.getSession().getSw().getSystemLogs().
					getLogActionStatus().getValue().getIntValue();
		
		if (status == 2 ||
				status == 6) {
			return false;
		}

		// Uses the same status rule as isDeletePossible, but the box scan stops at index 5, so a
		// lone class 6 tick does not enable collecting.
		for (int i = 0; i < 6; i++) {
			if (this.checkBoxes[i].isSelected()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Downloads files to local machine.
	 */
	public void actionDownload()
	{
		this.logger.entering(this.getClass().getName(), "actionDownload");
		
		// Acts only with exactly one selected row and always builds the path from the class 6
		// directory, the class the Download tab lists, before taking the same download path as a
		// double click.
		if (this.jDownloadTable.getSelectedRowCount() == 1) {
			// See which filename was selected
			int[] rows = this.jDownloadTable.getSelectedRows();
			Object file = this.jDownloadTable.getValueAt(rows[0], -1);

			if (file instanceof SystemLogTable.FileSystemEntry) {
				SystemLogTable.FileSystemEntry entry =
						(SystemLogTable.FileSystemEntry) file;
				
				if (entry.getName() != null) {
					String filename = this.dirNames[6];
					
					filename = new StringBuffer(String.valueOf(filename)).
						append(entry.getName().toString()).toString();

					// Now try to do the download
					this.downloadLogFile(filename);
				}
			}
		}
		this.logger.exiting(this.getClass().getName(), "actionDownload");
	}

	/**
	 * Returns <code>true</code> if this panel wishes to have a download
	 * button enabled for this panel.
	 * 
	 * @see #actionDownload
	 * @see #isDownloadPossible
	 */
	public boolean canDownload()
	{
		// Download is offered only on tab 1.
		if (this.getJLogsTabPane().getSelectedIndex() == 1) {
			return true;
		}

		return false;
	}
	
	/**
	 * Returns <code>true</code> if download is possible in the current
	 * state of the panel, i.e. exactly one file is selected.
	 * 
	 * @see #actionDownload
	 * @see #canDownload
	 */
	public boolean isDownloadPossible() {

		try {
			// The catch covers a download table that failed to build; any error counts as download
			// not possible.
			if (this.jDownloadTable.getSelectedRowCount() == 1) {
				return true;
			}
		} catch (Exception e) {
			this.logger.warning(e.toString());
			this.logger.throwing(this.getClass().getName(),
					"isDownloadPossible", e);
		}

		return false;
	}
}
