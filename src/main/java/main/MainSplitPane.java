/*
 * Builds and drives the main monitoring screen: a navigation tree on the left, the view for the
 * selected node on the right, and a footer of action buttons below that view. buildTree turns the
 * session's switch data into DefaultMutableTreeNodes whose user objects are SSATreeNodes, each
 * holding a title, an ident, a view class name and a parameter table. Selecting a node creates its
 * view by reflection and loads it on a separate thread. Expanding a node whose only child is a
 * "_DUMMY_" placeholder fetches data and fills that node in. Data listeners spot configuration
 * changes and, through a one-second Swing timer, rebuild the tree, restoring expansion and
 * selection by ident.
 */
package main;
import comm.OnlineConnection;
import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.DataUpdateQueue;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.InternalSlotEnum;
import data.enums.IpGroupTypeEnum;
import data.objects.AlarmList;
import data.objects.ExtensionGroup;
import data.objects.LoadableModule;
import data.objects.Module;
import data.objects.PortGroup;
import data.objects.PortGroupList;
import data.objects.Switch;
import data.objects.SystemInfo;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroup;
import data.objects.TrunkGroupList;
import data.objects.VPNInfo;
import data.objects.VoIpGroup;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Logger;
import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import prop.MainProp;
import prop.ViewsProp;
import util.PrintManager;
import util.ReplayDialog;
import util.SSAColor;
import views.InfoExtensionList;
import views.InfoExtensionState;
import views.InfoPanelEvent;
import views.InfoPanelListener;
import views.InfoSIPApplicationStatus;
import views.InfoSSLVPNStatus;
import views.InfoSystemHardware;
import views.SSAInfoPanel;
import views.util.FooterFlowLayout;

/**
 * Main split pane with the navigation tree and the info panel. Keeps the navigation tree in
 * step with configuration changes of the switch by listening to the switch, its alarms, its
 * port groups and its expansion modules.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MainSplitPane extends JSplitPane {
  private static final long serialVersionUID = 1684558399438078385L;

  // Identifiers
  public static final String IDENT_RELOAD = "_RELOAD_";
  // Ident of the placeholder children added to nodes whose real children are built only on
  // expansion. handleNavTreeExpand fills a node only when its single child carries this ident, and
  // the duplicate check in initialize skips it. The code writes the value as the literal "_DUMMY_"
  // rather than through this constant, so the two must stay equal.
  public static final String IDENT_DUMMY = "_DUMMY_";

  // Ident of the first top-level node that buildTree creates. Like the other IDENT_ values here,
  // buildTree and handleNavTreeExpand write the same text as literals, so renaming a constant
  // alone changes no node ident.
  public static final String IDENT_SYSTEM = "System";

  public static final String IDENT_CONTROL_UNIT = "Control Unit";
  public static final String IDENT_MODULES = "Modules";
  public static final String IDENT_VOIP_TRUNKS = "VoipTrunks";

  public static final String IDENT_H323_EXTENSIONS = "H.323 Extensions";

  public static final String IDENT_AVAYA_IP_PHONES = "Avaya IP Phones";
  public static final String IDENT_OPEN_H323_PHONES = "Open H.323 Phones";

  // Used only as a prefix: addDECTIPExtSubNode appends the port group index, giving for example
  // "DECT Extensions7" for group 7, and handleNavTreeExpand parses the digits after the prefix
  // back into that index.
  public static final String IDENT_DECT_EXT_PREFIX = "DECT Extensions";
  public static final String IDENT_VIRTUAL_EXTENSIONS = "Virtual Extensions";

  public static final String IDENT_ALARMS = "Alarms";
  public static final String IDENT_CONFIG_ALARMS = "ConfigurationAlarms";
  public static final String IDENT_CALL_QOS_ALARMS = "CallQoSAlarms";
  public static final String IDENT_SERVICE_ALARMS = "ServiceAlarms";
  public static final String IDENT_TRUNKS_ALARMS = "TrunksAlarms";
  // Prefix of per-trunk alarm node idents, followed by the trunk's identifier text.
  // updateTreeForAlarms cuts 11 characters, the length of this prefix, to get the identifier text
  // back.
  public static final String IDENT_TRUNK_ALARM_PREFIX = "TrunkAlarm_";
  public static final String IDENT_LINK_ALARMS = "LinkAlarms";

  public static final String IDENT_EXTENSIONS = "Extensions";
  // Prefix that the Extensions expansion places before an entry's ident string to form each
  // extension node's ident.
  public static final String IDENT_EXT_LIST_PREFIX = "ExtList_";
  public static final String IDENT_TRUNKS = "Trunks";
  // Prefix of the trunk nodes under the Trunks node, followed by the identifier text. buildTree
  // also hands it to the trunk list view under the key "SubNodeIDPrefix".
  public static final String IDENT_TRUNK_LIST_PREFIX = "TrunkList_";

  public static final String IDENT_ACTIVE_CALLS = "ActiveCalls";

  public static final String IDENT_RESOURCES = "Resources";

  public static final String IDENT_LICENSES = "Licenses";
  public static final String IDENT_SCN_LICENSES = "Networked Licenses";

  public static final String IDENT_DIRECTORY = "Directory";
  public static final String IDENT_DIRECTORY_CONFLICTS = "DirectoryConflicts";

  public static final String IDENT_IP_NETWORKING = "IP Networking";
  public static final String IDENT_IP_ROUTES = "IP Routes";
  public static final String IDENT_IP_TUNNELS = "Tunnels";

  public static final String IDENT_VOICEMAIL = "Voicemail";
  public static final String IDENT_MAILBOXES = "Mailboxes";

  public static final String IDENT_CONTROL_UNIT_AUDIT = "Control Unit Audit";

  public static final String IDENT_SIP_EXTENSIONS = "SIP Extensions";
  public static final String IDENT_STD_SIP_PHONES = "Standard SIP Endpoints";
  public static final String IDENT_OEM_CARDS = "OEM Cards";

  public static final String IDENT_AVAYA_SIP_PHONES = "Avaya SIP Endpoints";

  public static final String IDENT_EMBEDDED_SERVICES = "Embedded Services";

  public static final String IDENT_TIME_SERVER = "Time Server";

  public static final String IDENT_SECURITY_ALARMS = "Security";

  public static final String IDENT_SRTP_ALARMS = "SRTPAlarms";
  public static final String IDENT_TLS_ALARMS = "TLSAlarms";

  public static final String IDENT_APPS_CARDS = "Apps Cards";
  public static final String IDENT_SSL_VPN = "SSL VPN Tunnels";

  public static final String IDENT_WEBSERVICES_ALARMS = "Webservices";
  public static final String IDENT_SIP_DECT_EXTENSIONS = "SIP Dect Extensions";

  public static final String IDENT_OUTDIALER = "Dialer";

  public static final String IDENT_LOCATIONS = "Locations";

  public static final String IDENT_SIP_APPLICATIONS = "SIP Applications";

  public static final String IDENT_IP_DECT_SYSTEMS = "IP Dect Systems";

  public static final String IDENT_UNREGISTERED_H323_PHONES = "Unregistered H323 Phones";
  public static final String IDENT_UNREGISTERED_SIP_PHONES = "Unregistered SIP Phones";
  public static final String IDENT_VOIP_SECURITY = "Voip Security";
  public static final String IDENT_QUARANTINE = "Quarantine";

  public static final String IDENT_BLACKLISTED_EXTNS = "Blacklisted Extensions";
  public static final String IDENT_BLACKLISTED_ADDRS = "Blacklisted Addresses";

  public static final String IDENT_LOGS = "Logs";
  public static final String IDENT_MEDIA_SERVER = "Media Clients";
  public static final String IDENT_CTI_EXTENSIONS = "CTI Extensions";

/** Logger for diagnostics
*
*/
	final static Logger logger = Logger.getLogger(MainSplitPane.class.getName());


	/** Info panel that only shows the caption given by the "InfoText" parameter
	*
	*/
	public static class InfoTextPanel extends SSAInfoPanel {

		private static final long serialVersionUID = -267971104323173338L;
		/**
		 * Caption read from the "InfoText" key. It stays null when the key is missing, and
		 * getTitle then returns an empty string.
		 */
		String title = null;
		/**
		 * Help id read from the "HelpID" key and registered with JavaHelp's CSH, so context help
		 * for this panel opens that topic.
		 */
		String helpID = null;

		/**
		 * params may be null; the panel is then left without caption or help id. super receives
		 * the same table either way.
		 */
		public InfoTextPanel(Hashtable params) {
			super(params);
			if(params != null) {
				title = (String)params.get("InfoText");
				if(title != null) {
					JLabel jCaptionLabel = new JLabel(title);
					jCaptionLabel.setName("jCaptionLabel");
					// Keeps the label's font family and switches it to bold at 12 points.
					jCaptionLabel.setFont(jCaptionLabel.getFont().deriveFont(java.awt.Font.BOLD, 12.0F));
					add(jCaptionLabel);
				}
				helpID = (String)params.get("HelpID");
				if(helpID != null) {
					CSH.setHelpIDString(this, helpID);
				}
			}
		}

		public String getTitle() {
			if(title != null) {
				return title;
			}
			return "";
		}

		/**
		 * The panel shows only fixed text, so loading, refreshing and stopping monitoring have
		 * nothing to do.
		 */
		public void loadInitialData(boolean reload) throws SSACommException {
		}

		public void refresh() {
		}

		public void stopMonitoring(String newNodeIdent) {
		}
	}

	/** Info panel shown for a screen that is no longer valid
	*
	*/
	public static class InfoNoLongerValid extends SSAInfoPanel {

		private static final long serialVersionUID = 4868569253435564955L;
		private JLabel jCaptionLabel = null;

		/**
		 * Stands in for a view whose node disappeared in a configuration change; refreshTree
		 * assigns this class to such nodes.
		 */
		public InfoNoLongerValid(Hashtable params) {
			super(params);
			jCaptionLabel = new JLabel();
			jCaptionLabel.setName("jCaptionLabel");
			// The caption comes from the resource key MainSplitPane.105 and is also returned by
			// getTitle.
			jCaptionLabel.setText(MainProp.getString("MainSplitPane.105"));
			jCaptionLabel.setFont(jCaptionLabel.getFont().deriveFont(java.awt.Font.BOLD, 12.0F));
			add(jCaptionLabel);
		}

		public String getTitle() {
			return jCaptionLabel.getText();
		}

		public void loadInitialData(boolean reload) throws SSACommException {
		}

		public void refresh() {
		}

		public void stopMonitoring(String newNodeIdent) {
		}
	}


	/** JTree-Extension
	* used to hold the properties for the current screen
	*
	*/
	public class SSATreeNode {

		/**
		 * Display text returned by toString, which JTree shows as the node label.
		 * updateTreeForAlarms rewrites the count in brackets at its end.
		 */
		private String title = null;
		/**
		 * Fully qualified class of the view for this node. It is null for the root and for
		 * placeholder nodes; createInfoPanel then logs a warning and returns null, so nothing is
		 * loaded.
		 */
		private String infoPanelClassName = null;
		/**
		 * Panel built by the last createInfoPanel call; dropped when the class name is changed.
		 */
		private SSAInfoPanel infoPanel = null;
		/**
		 * Set by updateTreeForAlarms while the node has at least one alarm; the renderer then
		 * draws an exclamation icon.
		 */
		private boolean warning = false;
		/**
		 * Key used to find the node again after a rebuild (getTreePathForIdent, expandNodes,
		 * refreshTree) and to choose the branch in handleNavTreeExpand.
		 */
		private String ident = "";
		/**
		 * The node's own copy of the caller's parameter table, handed to the view's constructor.
		 * It is null when the three-argument constructor is used.
		 */
		private Hashtable params = null;
		/**
		 * Marks nodes that exist only for the current navigation, from setInfoPanelWithNewNode or
		 * re-attached by refreshTree. showNewInfoPanel removes them once the user moves away.
		 */
		private boolean temp = false;

		/**
		 * Leaves params null. Used for the root and for placeholder nodes, both of which carry a
		 * null view class.
		 */
		public SSATreeNode(String title, String infoPanelClassName, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.ident = ident;
		}

		/**
		 * The table is cloned, so the caller may go on putting and removing keys in the same table
		 * without changing this node; buildTree relies on that. Hashtable.clone is shallow, so the
		 * values themselves are shared. params must not be null here.
		 */
		public SSATreeNode(String title, String infoPanelClassName, Hashtable params, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.params = (Hashtable)params.clone();
			this.ident = ident;
		}

		/**
		 * Full constructor, used by setInfoPanelWithNewNode with temp set to true; the table is
		 * cloned as in the constructor above.
		 */
		public SSATreeNode(String title, boolean warning, String infoPanelClassName, Hashtable params, boolean temp, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.warning = warning;
			this.params = (Hashtable)params.clone();
			this.temp = temp;
			this.ident = ident;
		}

		/**
		 * JTree's default text conversion calls toString on the user object, so this is the label
		 * seen in the tree.
		 */
		public String toString() {
			return title;
		}

		public String getInfoPanelClassName() {
			return infoPanelClassName;
	    }

		/**
		 * The comparison is by reference. When it differs, the cached panel is dropped so the next
		 * createInfoPanel builds the new class; refreshTree uses this to turn vanished nodes into
		 * InfoNoLongerValid nodes.
		 */
		public void setInfoPanelClassName(String infoPanelClassName) {
			if(this.infoPanelClassName != infoPanelClassName) {
				this.infoPanelClassName = infoPanelClassName;
				infoPanel = null;
			}
		}

		/**
		 * Builds a new view on each call: loads the class by name, looks up its public constructor
		 * taking one Hashtable, and passes this node's params. Every view class must offer such a
		 * constructor. Any failure, such as a missing class or constructor or an exception thrown
		 * by the constructor, is logged and gives null.
		 */
		public SSAInfoPanel createInfoPanel() {

			if(infoPanelClassName == null) {
				logger.warning("SSATreeNode:getInfoPanel: InfoPanel for node '" + title + "' not set!");
				infoPanel = null;
				return infoPanel;
			}

			try{
                final String cname = infoPanelClassName;
                final Class cinst = Class.forName(cname);
                final Constructor cons = cinst.getConstructor(new Class[]{Hashtable.class});
                final SSAInfoPanel panel = (SSAInfoPanel)cons.newInstance(new Object[]{params});

				infoPanel = panel;

				// Every view built here gets the component name "infoPanel", as does the
				// placeholder view built by getDummyInfoPanel.
				infoPanel.setName("infoPanel");

			}
			catch(Exception e){
				logger.throwing(getClass().getName(), "getInfoPanel", e);
				infoPanel = null;
			}

			return infoPanel;
		}

		/**
		 * Returns the panel cached by the last createInfoPanel without building one.
		 */
		public SSAInfoPanel getInfoPanel() {
			return infoPanel;
		}


		public boolean isWarning() {
			return warning;
		}

		public void setWarning(boolean warning) {
			this.warning = warning;
		}


		public boolean isTemp() {
			return temp;
		}

		public void setTemp(boolean temp) {
			this.temp = temp;
		}
		public void setTitle(String title) {
			this.title = title;
		}

		public String getIdent() {
			return ident;
		}
		public void setIdent(String ident) {
			this.ident = ident;
		}

		/**
		 * Returns the node's table itself, not a copy. handleNavTreeValueChanged writes
		 * "LastIdent" into it before the view is built, which is how the new view learns which
		 * node was shown before.
		 */
		public Hashtable getParams() {
			return params;
		}
	}

	// Paints navigation labels on the dark blue tree background: no folder or leaf icons, gold
	// text for the top level, white text below, and marker icons for selection and warnings.
	private static class SSATreeRenderer extends DefaultTreeCellRenderer {
		private static final long serialVersionUID = -8830571746535877054L;
		private Icon selMarker;
		private Icon exclamation;
		private Icon selMarkerEx;


		public SSATreeRenderer(MainSplitPane mainSplitPane) {
			super();

			selMarker = null;
			exclamation = null;
			selMarkerEx = null;

			// Icons are loaded from /images on the class path through SSAViewer's class: a marker
			// for the selected node, an exclamation mark for warnings, and a combined icon for a
			// selected node that has a warning.
			selMarker = new ImageIcon(SSAViewer.class.getResource("/images/marker.gif"));
			exclamation = new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif"));
			selMarkerEx = new ImageIcon(SSAViewer.class.getResource("/images/marker_exclamation.gif"));

			// With the default icons cleared, a node without warning or selection shows only its
			// text.
			setOpenIcon(null);
			setClosedIcon(null);
			setDisabledIcon(null);
			setLeafIcon(null);

			setForeground(SSAColor.WHITE);
			setBackground(SSAColor.DARK_BLUE);
			// A null non-selection background lets the tree's dark blue show through; a selected
			// label is drawn on white.
			setBackgroundNonSelectionColor(null);
			setBackgroundSelectionColor(SSAColor.WHITE);
		}

		/**
		 * Configures the renderer based on the passed in components.
		 * The value is set from messaging the tree with
		 * <code>convertValueToText</code>, which ultimately invokes
		 * <code>toString</code>
		 * on <code>value</code>.
		 * The foreground color is set based on the tree level and the selection,
		 * the icon is set based on the warning flag and the selection.
		 */
		public Component getTreeCellRendererComponent(
							JTree tree,
							Object value,
							boolean sel,
							boolean expanded,
							boolean leaf,
							int row,
							boolean hasFocus) {
			// The base call sets text, default colors and the icon (null here) first; the code
			// below overrides colors and icon.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			try {
				// The value is expected to be a DefaultMutableTreeNode holding an SSATreeNode.
				// Anything else throws; the exception is logged and the label keeps what the base
				// call set.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
				// root and level 1 foreground color => gold
				if((node.getParent() == null) || (node.getParent().getParent() == null))	{
					// The root has no parent, and a top-level node's parent is the root, so these
					// two levels are gold. The root is hidden, so gold marks the visible top
					// level.
					setForeground(SSAColor.GOLD);
				}
				else {
					setForeground(SSAColor.WHITE);
				}

				SSATreeNode ssaNode = (SSATreeNode)node.getUserObject();
				// A warning node that is not selected gets the exclamation icon; other unselected
				// nodes keep the null icon from the base call.
				if(ssaNode.isWarning())	{
					setIcon(exclamation);
				}

				// A selected label uses dark blue text on the white selection background, and the
				// plain or warning marker replaces the icon.
				if (sel) {
					setForeground(SSAColor.DARK_BLUE);
					if(ssaNode.isWarning()) {
						setIcon(selMarkerEx);
					}
					else{
						setIcon(selMarker);
					}
				}
			}
			catch(Exception e){
				logger.warning(e.toString());
				logger.throwing(getClass().getName(), "getTreeCellRendererComponent", e);
			}

			// Swing renderers hand back the same component for every cell, configured anew on each
			// call.
			return this;
		}
	}

	// Watches how often the switch's up-time value changes. A java.util.Timer runs run() every 5
	// seconds; dataUpdated counts the distinct up-time seconds seen since the last run, and run()
	// reports overload when fewer than 4 changes arrived over the last two intervals while the
	// connection is alive. Entering or leaving overload swaps the status bar text on the Swing
	// thread.
	static class OverloadProtectionTask extends TimerTask implements DataObjectListener{
		final MainSplitPane pane;
		/**
		 * Background timer; null while not started. A TimerTask can be scheduled only once, so
		 * after stop a new task object is needed, which is why startOverloadProtection creates a
		 * fresh one each time.
		 */
		private java.util.Timer timer = null;
		/**
		 * Up time in whole seconds at the last counted update; events carrying the same second are
		 * not counted again.
		 */
		private long lastSwitchUpTime = 0L;
		/**
		 * Distinct up-time changes seen in the current 5-second interval; run() resets it.
		 */
		private int count = 0;
		/**
		 * Count of the previous interval. Starting at 5 means the first run sees a sum of at least
		 * 5 and cannot report overload before a full interval has been measured.
		 */
		private int lastCount = 5;
		/**
		 * Current state; setOverload acts only when this flag flips.
		 */
		boolean overload;
		/** the status bar text that the overload text replaced, shown again in normal mode */
		private String textBeforeOverload = "";

		/**
		 * Instances are created only through startOverloadProtection.
		 */
		private OverloadProtectionTask(MainSplitPane mainSplitPane) {
			this.pane = mainSplitPane;
			overload = false;
		}

		/**
		 * Schedules run() first after 5000 ms and then every 5000 ms at a fixed rate, and listens
		 * to the switch object when a session with a switch exists. Calling start a second time on
		 * the same task throws because the timer field is already set.
		 */
		public void start() {
			if(timer != null) {
				throw new RuntimeException("Timer still running!");
			}
			timer = new java.util.Timer();
			timer.scheduleAtFixedRate(this, 5000, 5000);
			if(pane.getSession() != null && pane.getSession().getSw() != null) {
				pane.getSession().getSw().addDataObjectListener(this);
			}
		}

		/**
		 * Cancels the timer thread and removes the switch listener; does nothing when not started.
		 * The task cannot be scheduled again afterwards.
		 */
		public void stop() {
			if(timer != null) {
				timer.cancel();
				timer = null;
				if(pane.getSession() != null && pane.getSession().getSw() != null) {
					pane.getSession().getSw().removeDataObjectListener(this);
				}
			}
		}

		/**
		 * Only a change of state touches the status bar, so repeated runs with the same result
		 * leave it alone. On entering overload the current bar text, returned by setStatusBarText,
		 * is saved and shown again on leaving.
		 */
		public void setOverload(boolean overload) {
			if(overload != this.overload) {
				String text = overload?"Switch overload protection":"Switch to normal mode";
				logger.fine(text);
				// The status bar is changed on the Swing event thread because run() executes on
				// the java.util.Timer thread. The lambda uses the method parameter, so the text
				// matches the state requested by this call.
				SwingUtilities.invokeLater(() -> {
					if (overload)
						textBeforeOverload = pane.setStatusBarText(MainProp.getString("MainSplitPane.576"));
					else
						pane.setStatusBarText(textBeforeOverload);
				});
			}
			// The field changes at once, before the queued status bar update runs.
			this.overload = overload;
		}

		/**
		 * Runs on the timer thread every 5 seconds. When the session is gone the task stops
		 * itself.
		 */
		public void run() {
			if(pane.getSession() == null) {
				stop();
			}
			else{

				try {

					// Reading and resetting the counters happens as one step under the task's
					// lock.
					synchronized(this) {
						logger.fine("SwitchUpTime update count=" + (count + lastCount) + " , DataUpdateQueueSize=" + DataUpdateQueue.getQueueSize());
						// Example: 1 change in this interval plus 2 in the previous one gives 3,
						// below 4, so overload; 2 plus 2 gives 4, which counts as normal.
						boolean overload = (count + lastCount) < 4;
						// The cast expects an OnlineConnection; initialize starts the task only
						// for online sessions. A dead connection never counts as overload, so a
						// lost link does not bring up the overload text.
						overload &= ((OnlineConnection)pane.getSession().getConnection()).isConnectionAlive();

						// Shifts the window: this interval becomes the previous one and counting
						// starts again from zero.
						lastCount = count;
						count = 0;
						setOverload(overload);
					}

                    // Queued on the Swing thread after every run, whether or not the state
                    // changed, with this task as its argument.
                    SwingUtilities.invokeLater(new SetInfoPanelOverloadRunnable(this));
				}
				catch(Exception ex) {
					// A failure such as a session without a connection is logged; the timer keeps
					// running and tries again next interval.
					logger.warning(ex.toString());
					logger.throwing(getClass().getName(), "run", ex);
				}
			}
		}

		/**
		 * Called for switch updates. The up time is cut to whole seconds, so several updates
		 * within one second count once: 12345678 ms and 12345999 ms both give 12345.
		 */
		public void dataUpdated(DataObjectEvent e) {
			Switch sw = pane.getSession().getSw();
			if(sw != null && sw.getSwitchUpTime() != null) {
				long time = sw.getSwitchUpTime().getTime();
				time /= 1000;
				if(lastSwitchUpTime != time) {
					lastSwitchUpTime = time;
					count++;
				}
			}
		}

		public boolean updateChilds() {
			return false;
		}
    }

	// Scroll pane holding the navigation tree on the left side of the split pane.
	private JScrollPane jNavScrollPane = null;
	// The navigation tree. Its model root is replaced by every rebuild, so nodes and paths taken
	// before a rebuild no longer belong to it afterwards.
	JTree jNavTree = null;
	private JPanel jInfoPanel = null;
	private JPanel jLoginBarPanel = null;
	private JLabel jLoginBarLabel = null;
	// Footer with the action buttons; its handleButtonStateChanged sets their visibility from the
	// shown panel.
	SSAInfoPanelFooter jFooterPanel = null;
	private JScrollPane jInfoScrollPane = null;
	// Panel built for the newest selection while it is still loading. showNewInfoPanel makes it
	// the shown panel; recoverOldInfoPanel discards it.
	SSAInfoPanel newInfoPanel = null;
	// Replaced only in showNewInfoPanel. Before the next selection builds a new panel, monitoring
	// and data listeners of this one are stopped.
	SSAInfoPanel infoPanel = null; // Currently shown info panel
	SSAViewer viewer = null;
	// While true, a selection change only repaints the node and loads no view; refreshTree and
	// recoverOldInfoPanel set it around their own selections. lastTreePath is not updated during
	// those selections either.
	private boolean doNotChangeView = false;
	// Path that was selected before the current one. It fills "LastIdent", drives removal of
	// temporary nodes and is where recoverOldInfoPanel goes back to. A rebuild sets it to null
	// because old paths point into the discarded tree.
	private TreePath lastTreePath = null;
	// Thread of the latest load, reload or task; cancelWait interrupts it and reconnected waits
	// for it.
	Thread loadThread = null;
	// Root of the current model; refreshTree replaces it.
	private DefaultMutableTreeNode rootNode = null;
	// Holds the alarm subtree of the current tree so updateTreeForAlarms can walk only that part;
	// each build replaces it.
	private DefaultMutableTreeNode alarmNode = null; //We want a permanent node to keep track this one.
	PrintManager printManager = null;

	// Delays loading while the selection is moved with keys, so holding an arrow key does not
	// start a load for every node passed.
	private Timer keyControlTreeTimer = null;
	// Set while a navigation key drives the selection; cleared after each selection change.
	boolean navKeyPressed = false;

	// Non-null only while protection runs; startOverloadProtection and stopOverloadProtection keep
	// it in step.
	private OverloadProtectionTask overloadTask = null;

	// The listener objects are kept so stoppListeners can remove exactly the instances that
	// initListeners and setPortGroupListeners added.
	private DataObjectListener switchListener = null;
	private DataObjectListener alarmListListener = null;
	private DataObjectListener pgListListener = null;
	private DataObjectListener portGroupListener = null;
	private DataObjectListener expansionModuleListener = null;
	// Whether alarmListListener sits on the alarm list. The switch listener reads it to attach
	// late when the alarm list did not yet exist during setup.
	private boolean alarmListListenerAdded = false;
	// Switch values at the last tree build. A change in any of these four counts as a
	// configuration change and triggers a rebuild.
	private Cardinal lastTotalExtensions = null;
	private Cardinal lastTotalTrunks = null;
	private Cardinal lastTotalMemoryCards = null;
	private SwitchTime lastConfigMerge = null;
	// WAN module groups at the last check; portGroupListener compares against this list.
	private Vector wan3PortGroups = null;
	// Modules that currently carry expansionModuleListener, kept so they can be detached even
	// after the port group list has changed.
	private Vector expansionModules = null;

	// One-shot one-second timer that gathers a burst of change events into a single tree rebuild.
	private Timer refreshTreeTimer = null;

	/**
	 * This method initializes
	 *
	 */
	public MainSplitPane(SSAViewer viewer) {
		super();
		// The viewer must be set before initialize, which reaches the session and parameters
		// through it.
		this.viewer = viewer;
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {

		// Any failure while building the screen is handled below: the pane is hidden, an error
		// dialog is shown and the tree gets an empty model.
		try {
			this.setSize(500, 300);
			// getGetJInfoPanel creates the login bar, the info scroll pane and the footer, in that
			// order.
			this.setLeftComponent(getJScrollPane());
			this.setRightComponent(getGetJInfoPanel());
			this.setPreferredSize(new Dimension(300, 200));
			this.setName("MainSplitPane");

			// Records the starting configuration values, so a first switch update carrying the
			// same values does not rebuild the tree.
			setConfigValues();

			// buildTree also sets alarmNode, which updateTreeForAlarms needs next, so these three
			// calls must keep this order.
			rootNode = buildTree();
			jNavTree.setModel(new DefaultTreeModel(rootNode));
			// Applies warning flags and corrects the counts in alarm titles right after the build.
			updateTreeForAlarms();

			// check idents for duplicated entries
			Hashtable ids = new Hashtable();
			DefaultMutableTreeNode root = null;
			DefaultMutableTreeNode leaf = null;

			// Walks every node in preorder looking for idents used twice. getTreePathForIdent can
			// only find the first node with an ident, so a duplicate is logged at fine level and
			// otherwise left as it is. Placeholder nodes share one ident and are skipped.
			root = (DefaultMutableTreeNode)jNavTree.getModel().getRoot();
			Enumeration enumTree = root.preorderEnumeration();

			while(enumTree.hasMoreElements())	{
				leaf = (DefaultMutableTreeNode)enumTree.nextElement();
				SSATreeNode ssaNode = (SSATreeNode)leaf.getUserObject();
				String ident = ssaNode.getIdent();

				if(!ident.equals("_DUMMY_")) {
					if(ids.containsKey(ident)) {
						DefaultMutableTreeNode dummyNode = (DefaultMutableTreeNode)ids.get(ident);
						TreePath path1 = new TreePath(dummyNode.getPath());
						TreePath path2 = new TreePath(leaf.getPath());
						// The message names the first node seen with the ident and the later one
						// that repeats it.
						logger.fine("Tree node ident conflict found for ident='" + ident + "' between:\n\t" + path1 + "\n\t" + path2);
					}
					else {
						ids.put(ident, leaf);
					}
				}
			}


			// An "InitialScreen" viewer parameter selects a node by ident at start; without it the
			// first visible row is selected.
			boolean initScreenSet = false;

			try {
				final String initScreen = viewer.getParameter("InitialScreen");
				if(initScreen != null) {
					// Only an ident present in the freshly built tree is used. An unknown value is
					// logged at info level and the default selection applies.
					if(getTreePathForIdent(initScreen) != null) {

						// Navigation is queued on the Swing thread so it runs once construction
						// has finished.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								navigateTo(initScreen);
							}
						});

						initScreenSet = true;
					}
					else {
						logger.info("Parameter 'InitialScreen=" + initScreen + "' not found");
					}
				}
			} catch (Exception e) {
				logger.info("Set the initial screen failed");
			}

			// The root is hidden, so row 0 is the first top-level node.
			if(!initScreenSet) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						jNavTree.setSelectionRow(0);
					}
				});
			}

			// The last-login bar is shown only for online connections and only when the server
			// reports a last login time above zero.
			if (getSession().getConnection() instanceof OnlineConnection) {
				OnlineConnection onlCon = (OnlineConnection)getSession().getConnection();
				if (onlCon.getLastLoginTime() > 0) {
					// The login time arrives in seconds while Date wants milliseconds; for example
					// 1700000000 s becomes 1700000000000 ms. The long factor makes the product a
					// long even when the time is an int.
					long millis = onlCon.getLastLoginTime() * 1000L;
					Date logonDate = new Date(millis);
					DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
					timeFormatter.setTimeZone(TimeZone.getDefault());
					DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
					// patchTo4DigitYear makes the short date format print four-digit years; both
					// formatters use the default locale and time zone.
					dateFormatter = AbsoluteTime.patchTo4DigitYear(dateFormatter);
					dateFormatter.setTimeZone(TimeZone.getDefault());
					StringBuilder sb = new StringBuilder();
					sb.append(MainProp.getString("MainSplitPane.140"));
					sb.append(SSAViewer.localiseConjunction(": "));
					sb.append(String.format(MainProp.getString("MainSplitPane.141"), dateFormatter.format(logonDate), timeFormatter.format(logonDate)));
					// One failed attempt appends the singular text (key 142); two or more append
					// key 143 with the number filled in; zero appends nothing.
					byte count = onlCon.getFailedLoginAttempts();
					if (count > 0) {
						sb.append(" ");
						if (count == 1) {
							sb.append(MainProp.getString("MainSplitPane.142"));
						} else {
							sb.append(String.format(MainProp.getString("MainSplitPane.143"), new Integer(count)));
						}
					}
					// The bar starts hidden and becomes visible only here. showNewInfoPanel later
					// keeps it only above the hardware view.
					jLoginBarPanel.setVisible(true);
					jLoginBarLabel.setText(sb.toString());
				}
			}

			// Listeners are installed for online sessions and log file replays; any other session
			// gets a tree that does not follow changes.
			if( getSession().isOnline() || getSession().isLogFile() )  {
				initListeners();
			}

			// Overload protection needs a live connection, so only online sessions start it.
			if(getSession().isOnline()) {
				startOverloadProtection();
			}
		}
		catch(Exception e){

			logger.severe("Failed to load main screen!");
			logger.throwing(getClass().getName(), "initialize", e);
			// Hiding the pane and emptying the tree keeps a half-built tree off the screen.
			setVisible(false);
			JOptionPane.showMessageDialog(this, MainProp.getString("MainSplitPane.120"), MainProp.getString("MainSplitPane.121"), JOptionPane.ERROR_MESSAGE);
			if (jNavTree != null) {
				jNavTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
			}
		}
	}

    // Registers the data listeners on the switch, the alarm list, the port group list, each port
    // group and each expansion module. Each structural listener reacts to a change by updating the
    // stored baseline and starting the timer for a tree rebuild; the alarm listener only refreshes
    // alarm counts on the existing nodes.
    private void initListeners()
    {
        Switch sw = getSession().getSw();

        // Compares the four baseline values one after another with null-safe equality, where two
        // nulls count as equal. When all match it returns; otherwise the first differing value is
        // logged, the baseline is updated and a rebuild is scheduled.
        switchListener = new DataObjectListener()
        {
            public void dataUpdated(DataObjectEvent e)
            {
                // Events can still arrive after the session has ended; they are ignored.
                if (getSession() == null) return;
                Switch sw = getSession().getSw();
                // The alarm list may not exist yet when initListeners runs; the first switch
                // update that finds it attaches the alarm listener.
                if (!alarmListListenerAdded)
                {
                    AlarmList alarmList = sw.getAlarms();
                    if (alarmList != null)
                    {
                        alarmList.addDataObjectListener(alarmListListener);
                        alarmListListenerAdded = true;
                    }
                }
                // Example: last value 40 extensions and now 41, so equals fails and the outer else
                // schedules a rebuild. Last null and now null counts as equal and the trunk count
                // is checked next.
                if ( (sw.getTotalExtensions() == null &&
                      lastTotalExtensions == null) ||
                     (sw.getTotalExtensions() != null &&
                      sw.getTotalExtensions().equals(lastTotalExtensions))
                   )
                {
                    if ( (sw.getTotalTrunks() == null &&
                          lastTotalTrunks == null) ||
                         (sw.getTotalTrunks() != null &&
                          sw.getTotalTrunks().equals(lastTotalTrunks))
                       )
                    {
                        if ( (sw.getTotalMemoryCards() == null &&
                              lastTotalMemoryCards == null) ||
                             (sw.getTotalMemoryCards() != null &&
                              sw.getTotalMemoryCards().equals(lastTotalMemoryCards))
                           )
                        {
                            if ( (sw.getLastConfigMerge() == null &&
                                  lastConfigMerge == null) ||
                                 (sw.getLastConfigMerge() != null &&
                                  sw.getLastConfigMerge().equals(lastConfigMerge))
                               )
                            {
                                return;
                            }
                            else
                            {
                                logger.info("Switch configuration changed");
                                logger.fine("Last config merge changed to " +
                                            sw.getLastConfigMerge());
                                // Baseline first, then the timer, so further events with the same
                                // values during the timer second return early.
                                setConfigValues();
                                startRefreshTree();
                            }
                        }
                        else
                        {
                            logger.info("Switch configuration changed");
                            logger.fine("Count of total memory cards changed from " +
                                        lastTotalMemoryCards + " to " +
                                        sw.getTotalMemoryCards());
                            setConfigValues();
                            startRefreshTree();
                        }
                    }
                    else
                    {
                        logger.info("Switch configuration changed");
                        logger.fine("Count of total trunks changed from " +
                                    lastTotalTrunks + " to " +
                                    sw.getTotalTrunks());
                        setConfigValues();
                        startRefreshTree();
                    }
                }
                else
                {
                    logger.info("Switch configuration changed");
                    logger.fine("Count of total extensions changed from " +
                                lastTotalExtensions + " to " +
                                sw.getTotalExtensions());
                    setConfigValues();
                    startRefreshTree();
                }
            }
            public boolean updateChilds()
            {
                return false;
            }
        };

        sw.addDataObjectListener(switchListener);

        // Alarm changes only rewrite counts and warning flags on the existing alarm nodes; the
        // tree structure stays.
        alarmListListener = new DataObjectListener()
        {
            public void dataUpdated(DataObjectEvent e)
            {
                if (getSession() == null) return;
                updateTreeForAlarms();
            }
            public boolean updateChilds()
            {
                return true;
            }
        };

        AlarmList alarmList = sw.getAlarms();
        // The flag is reset before the attempt, so a null alarm list leaves it false and the
        // switch listener tries again later.
        alarmListListenerAdded = false;
        if (alarmList != null)
        {
            alarmList.addDataObjectListener(alarmListListener);
            alarmListListenerAdded = true;
        }

        // Any change to the port group list re-registers listeners on the current groups and
        // modules, then schedules a rebuild without comparing values.
        pgListListener = new DataObjectListener()
        {
            public void dataUpdated(DataObjectEvent e)
            {
                if (getSession() == null) return;
                logger.info("Switch configuration changed");
                logger.fine("PortGroupList changed");
                setPortGroupListeners();
                setConfigValues();
                startRefreshTree();
            }
            public boolean updateChilds()
            {
                return false;
            }
        };

        // When the switch has no port group list yet, this listener is not added.
        PortGroupList pgList = sw.getPortGroups();
        if (pgList != null) pgList.addDataObjectListener(pgListListener);

        // Any change reported by an expansion module schedules a rebuild.
        expansionModuleListener = new DataObjectListener()
        {
            public void dataUpdated(DataObjectEvent e)
            {
                if (getSession() == null) return;
                logger.info("Switch configuration changed");
                logger.fine("Expansion module changed");
                setConfigValues();
                startRefreshTree();
            }
            public boolean updateChilds()
            {
                return true;
            }
        };

        // Port group changes rebuild the tree only when the WAN modules from getWANModules(true)
        // differ from those stored at the last check; other port group changes are ignored here.
        portGroupListener = new DataObjectListener()
        {
            public void dataUpdated(DataObjectEvent e)
            {
                PortGroupList pgList = getSession().getSw().getPortGroups();
                if (pgList != null)
                {
                    Vector pgs = pgList.getWANModules(true);
                    // Three cases count as a change: modules appeared, modules disappeared, or
                    // both lists exist and Vector.equals finds a difference in elements or order.
                    if ((pgs == null && wan3PortGroups != null) ||
                        (pgs != null && wan3PortGroups == null) ||
                        (pgs != null && !pgs.equals(wan3PortGroups)))
                    {
                        logger.info("Switch configuration changed");
                        logger.fine("WAN3 module changed");
                        setConfigValues();
                        // The new list becomes the baseline only when a change was found.
                        wan3PortGroups = pgs;
                        startRefreshTree();
                    }
                }
            }
            public boolean updateChilds()
            {
                return false;
            }
        };

        // Attaches portGroupListener and expansionModuleListener; pgListListener calls the same
        // method again on every list change.
        setPortGroupListeners();
    }

    // Moves expansionModuleListener from the previously recorded modules to the modules of the
    // current expansion groups, re-attaches portGroupListener to every current port group, and
    // stores the WAN modules as the baseline for portGroupListener.
    private void setPortGroupListeners()
    {
        Switch sw = getSession().getSw();
        PortGroupList pgList = sw.getPortGroups();

        // Detaching uses the recorded modules, since they may no longer appear in the port group
        // list.
        if (expansionModules != null && expansionModuleListener != null)
        {
            Iterator iter = expansionModules.iterator();
            while (iter.hasNext())
            {
                Module mod = (Module)iter.next();
                mod.removeDataObjectListener(expansionModuleListener);
                logger.finest("Remove expansionModuleListener for module " +
                              mod.getModuleSlotAddress());
            }

            expansionModules = null;
        }

        if (pgList != null)
        {
            // Watched modules come from getExpansionModules(false), while buildTree lists modules
            // from getExpansionModules(true).
            Vector pgs = pgList.getExpansionModules(false);

            expansionModules = new Vector();
            Iterator iter = pgs.iterator();
            while (iter.hasNext())
            {
                PortGroup pg = (PortGroup)iter.next();
                Module mod = pg.getModule();
                // Each module is recorded so the next call or stoppListeners can detach it again.
                mod.addDataObjectListener(expansionModuleListener);
                expansionModules.add(mod);
                logger.finest("Add expansionModuleListener for module " +
                              mod.getModuleSlotAddress());
            }
        }

        // Removing before adding leaves a single registration on groups that were already
        // registered when this method runs again.
        if (pgList != null)
        {
            Iterator iter = pgList.values().iterator();
            while (iter.hasNext())
            {
                PortGroup pg = (PortGroup)iter.next();
                pg.removeDataObjectListener(portGroupListener);
                logger.finest("Remove portGroupListener for portgroup " +
                              pg.getModuleSlotAddress());
            }
        }

        if (pgList != null)
        {
            Iterator iter = pgList.values().iterator();
            while (iter.hasNext())
            {
                PortGroup pg = (PortGroup)iter.next();
                pg.addDataObjectListener(portGroupListener);
                logger.finest("Add portGroupListener for portgroup " +
                              pg.getModuleSlotAddress());
            }

            // Baseline for portGroupListener; setting it here schedules no rebuild.
            wan3PortGroups = pgList.getWANModules(true);
        }
    }

    // Stores the switch's current values as the baseline for change checks. Without a switch the
    // previous baseline stays.
    protected void setConfigValues()
    {
        Switch sw = getSession().getSw();
        if (sw != null)
        {
            lastTotalExtensions = sw.getTotalExtensions();
            lastTotalTrunks = sw.getTotalTrunks();
            lastTotalMemoryCards = sw.getTotalMemoryCards();
            lastConfigMerge = sw.getLastConfigMerge();
        }
    }

    // A new task is created each time because a TimerTask cannot be scheduled twice; while a task
    // exists, nothing happens.
    public void startOverloadProtection()
    {
        if (overloadTask == null)
        {
            overloadTask = new OverloadProtectionTask(this);
            overloadTask.start();
        }
    }

    // Shutdown counterpart of initialize. For online and log file sessions it removes the
    // listeners and stops a pending rebuild; for online sessions it also stops overload protection
    // and the shown panel's monitoring. Failures are logged and not passed on.
    public void end()
    {
        logger.entering(getClass().getName(), "end");
        try
        {
            if (getSession().isOnline() || getSession().isLogFile())
            {
                stoppListeners();
                // Stopping the timer keeps a pending rebuild from running after the pane has
                // ended.
                if (refreshTreeTimer != null && refreshTreeTimer.isRunning())
                    refreshTreeTimer.stop();
            }
            if (getSession().isOnline())
            {
                stopOverloadProtection();
                // For an online session the shown panel stops monitoring with "root" passed as the
                // next node's ident.
                if (infoPanel != null) infoPanel.stopMonitoring("root");
            }
        }
        catch (Exception e)
        {
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), "end", e);
        }
        logger.exiting(getClass().getName(), "end");
    }

    // Removes each listener from the objects initListeners and setPortGroupListeners attached it
    // to. The switch must still be present in the session.
    private void stoppListeners()
    {
        Switch sw = getSession().getSw();

        sw.removeDataObjectListener(switchListener);
        logger.finest("Remove switchListener");

        // Resetting the flag lets a later initListeners or switch update attach the alarm listener
        // again.
        if (sw.getAlarms() != null)
        {
            sw.getAlarms().removeDataObjectListener(alarmListListener);
            logger.finest("Remove alarmListListener");
            alarmListListenerAdded = false;
        }

        if (sw.getPortGroups() != null)
        {
            sw.getPortGroups().removeDataObjectListener(pgListListener);
            logger.finest("Remove pgListListener");
        }

        if (expansionModules != null && expansionModuleListener != null)
        {
            Iterator iter = expansionModules.iterator();
            while (iter.hasNext())
            {
                Module mod = (Module)iter.next();
                mod.removeDataObjectListener(expansionModuleListener);
                logger.finest("Remove expansionModuleListener for module " +
                              mod.getModuleSlotAddress());
            }

            expansionModules = null;
        }

        // Port groups are detached as they appear in the current list.
        PortGroupList pgList = sw.getPortGroups();
        if (pgList != null)
        {
            Iterator iter = pgList.values().iterator();
            while (iter.hasNext())
            {
                PortGroup pg = (PortGroup)iter.next();
                pg.removeDataObjectListener(portGroupListener);
                logger.finest("Remove portGroupListener for portgroup " +
                              pg.getModuleSlotAddress());
            }
        }
    }

    // Does nothing while protection is not running; clearing the field lets
    // startOverloadProtection create a new task.
    public void stopOverloadProtection()
    {
        if (overloadTask != null)
        {
            overloadTask.stop();
            overloadTask = null;
        }
    }

    // Debounces rebuild requests: the first call creates a non-repeating 1000 ms Swing timer and
    // later calls restart it. Example: changes at 0 ms, 400 ms and 900 ms restart the timer each
    // time, so it fires once at about 1900 ms, on the Swing event thread.
    protected void startRefreshTree()
    {
        logger.entering(getClass().getName(), "startRefreshTree");
        if (refreshTreeTimer == null)
        {
            refreshTreeTimer = new Timer(1000, new RefreshTreeTimerListener(this));
            refreshTreeTimer.setRepeats(false);
            refreshTreeTimer.start();
        }
        else
        {
            refreshTreeTimer.restart();
        }
        logger.exiting(getClass().getName(), "startRefreshTree");
    }

    // Rebuilds the whole tree and restores what the user saw. With null arguments it reads
    // expanded idents and the selected node from the current tree and reloads the shown panel if
    // that panel asks for it; replay passes both from a marker and lets the normal selection path
    // load the view. Vanished nodes of the old selection path are re-attached as temporary nodes.
    // Waiting is stopped at the end in every case.
    protected void refreshTree(Vector expandedTreeNodes,
                               DefaultMutableTreeNode lastSelectedNode)
    {
        logger.entering(getClass().getName(), "refreshTree");
        try
        {
            // The viewer's system name is refreshed together with the tree.
            viewer.setSystemName();
            Vector idents = null;
            DefaultMutableTreeNode lastNode = null;

            // Expanded idents must be collected before setRoot discards the old nodes.
            if (expandedTreeNodes == null)
                idents = getExpandedNodes();
            else
                idents = expandedTreeNodes;

            // The old selected node is kept as an object; its user object path still holds the
            // SSATreeNodes of the old tree.
            if (lastSelectedNode == null)
            {
                lastNode = (DefaultMutableTreeNode)jNavTree.getLastSelectedPathComponent();
            }
            else
            {
                lastNode = lastSelectedNode;
            }

            rootNode = buildTree();
            ((DefaultTreeModel)jNavTree.getModel()).setRoot(rootNode);
            // Old paths point into the discarded tree, so the stored previous path is dropped.
            lastTreePath = null;

            // Expansion goes by ident. Expanding "Extensions" or another placeholder node runs
            // handleNavTreeExpand, which fills it again from current data.
            expandNodes(idents);
            // Alarm counts and warnings are applied to the newly built alarm nodes.
            updateTreeForAlarms();

            if (lastNode != null)
            {
                // The old path from root to selection as SSATreeNodes, for example root,
                // Extensions, ExtList_x.
                Object[] nodes = lastNode.getUserObjectPath();
                SSATreeNode ssaNode = null;
                int i = -1;
                // Walks from the selected node toward the root and stops at the deepest one whose
                // ident exists in the new tree. The root's ident "root" exists in every built
                // tree, so i ends at 0 or above.
                for (i = nodes.length-1; i >= 0; i--)
                {
                    ssaNode = (SSATreeNode)nodes[i];
                    if (getTreePathForIdent(ssaNode.getIdent()) != null) break;
                }
                // i below the last index means the selected node, and maybe some ancestors,
                // vanished. Example: three nodes with only root and Extensions found gives i = 1,
                // and the node at index 2 is re-attached.
                if (i < nodes.length-1)
                {
                    // Re-attach the nodes that vanished from the new tree as temporary nodes
                    TreePath path = getTreePathForIdent(ssaNode.getIdent());
                    // The found ancestor in the new tree; the missing nodes are hung below it,
                    // each under the one before.
                    DefaultMutableTreeNode node =
                        (DefaultMutableTreeNode)path.getLastPathComponent();
                    DefaultMutableTreeNode baseNode = node;
                    Vector nodesToExpand = new Vector();

                    for (int j = i+1; j < nodes.length; j++)
                    {
                        ssaNode = (SSATreeNode)nodes[j];
                        // Nodes that were not temporary get the "no longer valid" view, unless the
                        // shown panel has a trace running; then the old view class is kept.
                        if (!ssaNode.isTemp() && (infoPanel == null || !infoPanel.isTraceIsStarted()))
                            ssaNode.setInfoPanelClassName(InfoNoLongerValid.class.getName());
                        // Marked temporary so showNewInfoPanel removes the chain once the user
                        // navigates elsewhere.
                        ssaNode.setTemp(true);
                        DefaultMutableTreeNode subNode = new DefaultMutableTreeNode(ssaNode);
                        // The old SSATreeNode objects are reused, so title, params and view class
                        // carry over into the new tree.
                        node.add(subNode);
                        // Each parent in the chain is recorded so the chain can be expanded down
                        // to the re-attached leaf.
                        nodesToExpand.add(node);
                        node = subNode;
                    }

                    ((DefaultTreeModel)jNavTree.getModel()).reload(baseNode);
                    // reload resets expansion below baseNode, so the recorded parents are expanded
                    // again to make the re-attached chain visible.
                    Iterator iter = nodesToExpand.iterator();
                    while (iter.hasNext())
                    {
                        node = (DefaultMutableTreeNode)iter.next();
                        jNavTree.expandPath(new TreePath(node.getPath()));
                    }
                }
                // ssaNode is now the deepest node of the restored path, found or re-attached; the
                // first node carrying its ident is selected.
                TreePath path = getTreePathForIdent(ssaNode.getIdent());

                // Live refresh: the selection is set silently so the selection listener starts no
                // load of its own.
                if (expandedTreeNodes == null)
                {
                    doNotChangeView = true;
                    jNavTree.setSelectionPath(path);
                    doNotChangeView = false;

                    // Only panels whose refreshAfterConfigChange returns true are reloaded; other
                    // panels keep showing their data.
                    if (infoPanel != null && infoPanel.refreshAfterConfigChange())
                    {
                        SSATreeNode newSSANode = (SSATreeNode)((DefaultMutableTreeNode)
                            jNavTree.getLastSelectedPathComponent()).getUserObject();
                        // If the node now selected names a different view class than the old node,
                        // the selection is cleared and set again so the listener builds the new
                        // view; otherwise the shown panel is reloaded in place.
                        if (!ssaNode.getInfoPanelClassName().equals(
                                                newSSANode.getInfoPanelClassName()))
                        {
                            logger.finer("load new different info panel (old=" +
                                         ssaNode.getInfoPanelClassName() + ", " +
                                         "new=" + newSSANode.getInfoPanelClassName() + ")");
                            // Clearing first makes the next setSelectionPath a real change, so the
                            // selection listener fires even though the path is the same.
                            jNavTree.clearSelection();
                            jNavTree.setSelectionPath(path);
                        }
                        else
                        {
                            logger.finer("reload info panel");
                            viewer.startWaiting();
                            // The shown panel stops monitoring with "_RELOAD_" as the next ident
                            // before the reload thread runs with reload set to true.
                            infoPanel.stopMonitoring("_RELOAD_");
                            startReloadThread(ssaNode, true);
                        }
                    }
                }
                else
                {
                    // Replay: the selection goes through the listener, which creates and loads the
                    // view.
                    doNotChangeView = false;
                    jNavTree.setSelectionPath(path);
                }

                // Footer button states may differ after the rebuild.
                jFooterPanel.handleButtonStateChanged();
            }
        }
        catch (Exception e)
        {
            logger.warning("Refresh of navigation tree failed");
            logger.throwing(getClass().getName(), "refreshTree", e);
        }

        // Placed after the try so waiting stops even when the rebuild failed.
        viewer.stopWaiting();

        logger.exiting(getClass().getName(), "refreshTree");
    }


    // refreshTree passes reload = true; recoverOldInfoPanel passes false when it brings back the
    // previous node.
    private void startReloadThread(SSATreeNode ssaNode, boolean reload)
    {
        loadThread = new ReloadInfoPanelThread(this, "reloadThread", reload, ssaNode);
        loadThread.start();
    }


    // Returns the idents of all expanded nodes, the root included when expanded, in the order
    // JTree reports them. When nothing is expanded JTree returns null and the result is an empty
    // vector.
    public Vector getExpandedNodes()
    {
        Vector idents = new Vector();
        TreePath rootPath = new TreePath(jNavTree.getModel().getRoot());
        Enumeration e = jNavTree.getExpandedDescendants(rootPath);

        while (e != null && e.hasMoreElements())
        {
            TreePath tp = (TreePath)e.nextElement();
            if (tp != null)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                                                    tp.getLastPathComponent();
                if (node != null)
                {
                    SSATreeNode ssaNode = (SSATreeNode)node.getUserObject();
                    if (ssaNode != null) idents.add(ssaNode.getIdent());
                }
            }
        }

        return idents;
    }

    // Expands each ident in list order. The first exception ends the loop, so idents after it stay
    // collapsed; unknown idents are skipped by expand.
    public void expandNodes(Vector idents)
    {
        int i = -1;
        try
        {
            for (i = 0; i < idents.size(); i++)
                expand((String)idents.get(i));
        }
        catch (Exception e)
        {
            logger.fine("Exception while expanding " + idents.get(i));
            logger.throwing(getClass().getName(), "expandNodes", e);
        }
    }

    // Tells whether any of the four baseline values differs from the switch, for online sessions
    // only; the baseline itself is not updated. Checking stops at the first difference.
    protected boolean checkConfigChanges(DataObjectEvent e)
    {
        if (getSession().isOnline())
        {
            Switch sw = getSession().getSw();
            // Same test as in the switch listener, written another way: true when at least one
            // side is set and the two are not equal. Example: last 40, now 41 gives true; both
            // null gives false; last 40, now null gives true.
            if ((sw.getTotalExtensions() != null ||
                 lastTotalExtensions != null) &&
                (sw.getTotalExtensions() == null ||
                 !sw.getTotalExtensions().equals(lastTotalExtensions)))
            {
                logger.info("Switch configuration changed");
                logger.fine("   count of total extensions changed from " +
                            lastTotalExtensions + " to " +
                            sw.getTotalExtensions());
                return true;
            }
            else if ((sw.getTotalTrunks() != null ||
                 lastTotalTrunks != null) &&
                (sw.getTotalTrunks() == null ||
                 !sw.getTotalTrunks().equals(lastTotalTrunks)))
            {
                logger.info("Switch configuration changed");
                logger.fine("   count of total trunks changed from " +
                            lastTotalTrunks + " to " +
                            sw.getTotalTrunks());
                return true;
            }
            else if ((sw.getTotalMemoryCards() != null ||
                 lastTotalMemoryCards != null) &&
                (sw.getTotalMemoryCards() == null ||
                 !sw.getTotalMemoryCards().equals(lastTotalMemoryCards)))
            {
                logger.info("Switch configuration changed");
                logger.fine("Count of total memory cards changed from " +
                            lastTotalMemoryCards + " to " +
                            sw.getTotalMemoryCards());
                return true;
            }
            else if ((sw.getLastConfigMerge() != null ||
                 lastConfigMerge != null) &&
                (sw.getLastConfigMerge() == null ||
                 !sw.getLastConfigMerge().equals(lastConfigMerge)))
            {
                logger.info("Switch configuration changed");
                logger.fine("   Last config merge changed to " +
                            sw.getLastConfigMerge());
                return true;
            }
        }

        return false;
    }

	/**
	 * Builds the system tree. Each node has a title and the class name of the view
	 * that is shown for it.
	 */
	private DefaultMutableTreeNode buildTree()
	{
		// Builds a new tree from the session's current data. One params table serves all nodes:
		// keys are put before a node is created and removed after it, and each SSATreeNode clones
		// the table when created. A key left in the table carries into every later node, so each
		// put needs its matching remove. Node idents set here are what selection restore,
		// expansion and alarm updates look up later.
		final Session session = getSession();
		final Switch sw = session.getSw();
		String text = "";
		final PortGroupList pgList = sw.getPortGroups();
		// The interface version decides which of the newer nodes can appear; each >= test below
		// refers to it.
		final int ssiVersion = session.getConnection().getInterfaceVersion();
		// "MainSplitPane" stays in the table for the whole build, so every view receives this
		// pane.
		final Hashtable params = new Hashtable();
		DefaultMutableTreeNode subNode;
		DefaultMutableTreeNode subSubNode;
		// Add the main splitpane so we can pass it into the views
		params.put("MainSplitPane", this);
				
		// Hidden root; its view class is null, so selecting it loads nothing.
		final DefaultMutableTreeNode root = new DefaultMutableTreeNode(new SSATreeNode("root", null, "root")); 
		{
			final DefaultMutableTreeNode systemNode = new DefaultMutableTreeNode(new SSATreeNode(MainProp.getString("MainSplitPane.440"), 
					views.InfoSystemHardware.class.getName(), params, "System")); 
			root.add(systemNode);
			
			// From interface version 6 the data for identifiers {6}, {16} and {14} is fetched
			// before memory cards and hard drives are examined, and {35} is added from version 19.
			if(getSession().getConnection().getInterfaceVersion() >= 6)
			{
				Identifier[] ids = {new Identifier(new int[] {6}), new Identifier(new int[] {16}),
									new Identifier(new int[] {14})};
				if (getSession().getConnection().getInterfaceVersion() >= 19)
				{
					ids = new Identifier[] {new Identifier(new int[] {6}), new Identifier(new int[] {16}),
									new Identifier(new int[] {14}),
									new Identifier(new int[] {35})};
				}
				// Fetching happens only online; offline and replay sessions use what they hold. A
				// failure is logged and the tree shows whatever data is present.
				if (getSession().isOnline())
				{
					
					try {
							getSession().retrieveData(ids, null, 100);
					} catch (Exception e) {
						logger.warning(e.toString());
						//ignore. show whatever is there
					}
				}
				if (sw.getSystemInfo() != null)
				{
					
					// Memory cards and hard drives exclude each other: hard drives are examined
					// only when there are no memory cards.
					if (sw.getSystemInfo().hasMemoryCards())
					{
						text = MainProp.getString("MainSplitPane.83");
						params.put("InfoText",	MainProp.getString("MainSplitPane.84"));
						params.put("HelpID","memory_cards");
						// The card list and the disk list both use the ident "OEM Cards".
						DefaultMutableTreeNode oemCardsNode =
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoOEMCardList.class.getName(), params, "OEM Cards"));
						systemNode.add(oemCardsNode);
						// InfoText is removed before the slot children are made so they do not
						// inherit the caption, while HelpID stays until all slots are added, so
						// each slot node gets "memory_cards".
						params.remove("InfoText");
						Identifier slotID;
						SystemInfo.OEMCardSlot slot = 
							 sw.getSystemInfo().getCompactFlashCard();
						if(slot != null)
						{
							// Each present slot gets a child identified as {6, 15, slot index};
							// slot index 2 gives {6, 15, 2}. The identifier text also serves as
							// the node ident.
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.87");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
	
	
						slot = sw.getSystemInfo().getSystemSDCard();
						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.88");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
	
						slot = sw.getSystemInfo().getOptionalSDCard();
						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.89");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
								views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						
						slot = sw.getSystemInfo().getOptionalUSBPort();
						if (slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.92");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						// The help id is removed only after every slot node has been created.
						params.remove("HelpID");
					}
					else if (sw.getSystemInfo().hasHardDrives())
					{
						// Same pattern with one possible hard disk slot and the help id
						// "hard_disks".
						text = MainProp.getString("MainSplitPane.110");
						params.put("InfoText",	MainProp.getString("MainSplitPane.111"));
						params.put("HelpID","hard_disks");
						DefaultMutableTreeNode hardDisksNode =
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoOEMCardList.class.getName(), params, "OEM Cards"));
						systemNode.add(hardDisksNode);
						params.remove("InfoText");
						Identifier slotID;
						SystemInfo.OEMCardSlot slot =  sw.getSystemInfo().getHardDiskDrive();

						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.91");
							hardDisksNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
								views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						
						params.remove("HelpID");
					}
				}
			}

			// Control unit, modules, trunks and IP extension nodes all need the port group list;
			// without it only alarms, extensions, trunks, resources and the later optional nodes
			// are built.
			if(pgList != null)
			{
			
				// The control unit node is built only when the switch type is known and
				// isISAHardware is false.
				if(sw.getSwitchType() != null && !sw.isISAHardware())
				{
					text = MainProp.getString("MainSplitPane.4")+ " (" + sw.getSwitchType().toString() + ")";
					// The caption depends on whether the control unit has ports.
					if(pgList.countOfControlUnitPorts() != 0)
						params.put("InfoText",MainProp.getString("MainSplitPane.191"));
					else
						params.put("InfoText",MainProp.getString("MainSplitPane.193"));
					params.put("HelpID","ControlUnitPort_Selection");
		
					DefaultMutableTreeNode controlUnitNode = 
						new DefaultMutableTreeNode(new SSATreeNode(text, 
								views.InfoControlUnitList.class.getName(), params, "Control Unit"));
					systemNode.add(controlUnitNode);
					params.remove("InfoText");
					params.remove("HelpID");
		
					{ // Base group 2 phones node
						// Base group 2 gets a port list node with one child per port; the node's
						// ident is the group identifier {0, group index}.
						PortGroup pGroup = pgList.getBaseGroup(2);
						if (pGroup != null)
						{
							// Port group identifiers have the form {0, group index}; ports extend
							// it with {8, 1, port}.
							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("PortGroup", pGroup);
							params.put("InfoText",MainProp.getString("MainSplitPane.495"));
							params.put("Ident",pGroupID.toString());
							params.put("HelpID","system.phone_ports");
								
		
							// The title shows the port count in brackets, for example "(8)", or
							// "(null)" when the count is unknown.
							String groupText = MainProp.getString("MainSplitPane.6")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									views.InfoPortList.class.getName(), params, 
									pGroupID.toString()));
						
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
		
							// Without a known port count no port children are created.
							if (pGroup.getBaseGroup().getPortsInGroup() != null)
							{
								for (int i = 1 ; i <= pGroup.getBaseGroup().getPortsInGroup().getIntValue(); i++ )
								{
									// Port children are numbered from 1: for group index 3 with 8
									// ports the identifiers run from {0, 3, 8, 1, 1} to {0, 3, 8,
									// 1, 8}.
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, i} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.209")+" "+i;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}
							}
						}
					}
					{ // Base group 3 node
						// Base group 3 gets a caption-only InfoTextPanel node and no port
						// children.
						PortGroup pGroup = pgList.getBaseGroup(3);
		
		
						if (pGroup != null)
						{
							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("Identifier", pGroupID);
							params.put("InfoText",MainProp.getString("MainSplitPane.214"));
							params.put("HelpID","DTPhonesPort_Warning");

							String groupText = MainProp.getString("MainSplitPane.215")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									main.MainSplitPane.InfoTextPanel.class.getName(), params, 
									pGroupID.toString()));
		
							controlUnitNode.add(subNode);
							params.remove("Identifier");
							params.remove("InfoText");
							params.remove("HelpID");
		
						}
					}
		
					{ // Base group 1 phones node
						// Base group 1 follows the same pattern as base group 2.
						PortGroup pGroup = pgList.getBaseGroup(1);
		
		
						if (pGroup != null)
						{

							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("InfoText",MainProp.getString("MainSplitPane.497"));
							params.put("Ident",pGroupID.toString());
							params.put("HelpID","system.phone_ports");

							String groupText = MainProp.getString("MainSplitPane.223")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									views.InfoPortList.class.getName(), params, 
									pGroupID.toString()));
						
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
		
							if (pGroup.getBaseGroup().getPortsInGroup() != null)
							{
								for (int i = 1 ; i <= pGroup.getBaseGroup().getPortsInGroup().getIntValue(); i++ )
								{
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, i} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.229")+" "+i;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}
							}
						}
					}
		
					{ // Analog trunks node
						
						// The analog trunk base group is added only when it really is an analog
						// trunk group; its label shows the trunk count.
						PortGroup pGroup = 
							pgList.getAnalogTrunkBaseGroup();
						if(pGroup != null && pGroup.isAnalogTrunkGroup())
						{
							String label = "Analog Trunks (" + pGroup.getAnalogueVoipTrunkGroup().getTrunkCount()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}					
					}
		
					{ // Add A internal Module
						// Internal slots 1 and 2 are labelled A and B and added only when they
						// hold trunk groups.
						PortGroup pGroup = 
							pgList.getInternalModule(
							new InternalSlotEnum(
							1));
						if(pGroup != null && pGroup.isTrunkGroup())
						{
							String label = "Slot A (" + pGroup.getModule().getModuleName()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}
					}
					{ // Add B internal Module
						PortGroup pGroup = 
							pgList.getInternalModule(
							new InternalSlotEnum(
							2));
						if(pGroup != null && pGroup.isTrunkGroup())
						{
							String label = "Slot B (" + pGroup.getModule().getModuleName()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}
					}
		
					// Internal module positions 1 to 4; each position may return several port
					// groups.
					for(int i = 1 ; i <= 4; i++)
					{
						Vector mod = pgList.getInternalModules(i);
						Iterator iter = mod.iterator();
						while(iter.hasNext())
						{
							PortGroup pGroup = (PortGroup)iter.next();
							// The channel count defaults to 0 when the module does not report one,
							// which leaves the port list without children.
							int channelCount = 0;
							if (pGroup.getModule().getNumberOfChannels() != null)
								channelCount = pGroup.getModule().getNumberOfChannels().getIntValue();

							// Trunk modules go through getTrunkModuleNode and phone modules get a
							// port list with one child per channel; other groups are not listed
							// here.
							if(pGroup.isTrunkGroup())
							{
								controlUnitNode.add(getTrunkModuleNode(pGroup, MainProp.getString("MainSplitPane.492") + " " +i+" " +MainProp.getString("MainSplitPane.491") + " ("+
										pGroup.getModule().getInternalMod().toLocalizedString()+")"
										));
							}
							else if(pGroup.isExtensionGroup()) /* Phone modules */
							{
								Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
								params.put("PortGroup", pGroup);
								params.put("InfoText",MainProp.getString("MainSplitPane.499"));
								params.put("Ident",pGroupID.toString());
								params.put("HelpID","system.phone_ports");

								
	
								String groupText = MainProp.getString("MainSplitPane.250")+" "+i+" "+
										pGroup.getModule().getInternalMod().toLocalizedString()+" ("+channelCount+")";
								subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
										views.InfoPortList.class.getName(), params,
										pGroupID.toString()));
								
		
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
	
							
								// Same {0, group index, 8, 1, channel} scheme as the base group
								// ports, numbered from 1.
								for (int m = 1 ; m <= channelCount; m++ )
								{
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, m} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.260")+" "+m;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}

							}
						}
					}
				}
		
		
		
		
				// subNode is reset so the first apps module creates the "Apps Cards" node and
				// later ones reuse it.
				subNode = null;
				for(int i = 1 ; i <= 4; i++)
				{
					Vector mod = pgList.getInternalModules(i);
					Iterator iter = mod.iterator();
					while(iter.hasNext())
					{
						PortGroup pGroup = (PortGroup)iter.next();
						// Only port groups whose module reports an applications processor are
						// listed here, whatever was shown for them under the control unit.
						if(pGroup.getModule().getApplicationsProcessor() != null) /* Apps module */
						{ 
						
							// Card identifier {0, group index, 2, 7}; the list node's "Ident" is
							// taken from the first card found.
							Identifier cardID = new Identifier(new int[] {0, pGroup.getIndex(),
									2, 7});
		
							if(subNode == null)
							{
								String title = MainProp.getString("MainSplitPane.542");
								params.put("InfoText", title);
								params.put("Ident",cardID.toString());
								params.put("HelpID","AppsCard_Selection");
								subNode =
									new DefaultMutableTreeNode(new SSATreeNode(MainProp.getString("MainSplitPane.541"), 
											views.InfoAppsCardList.class.getName(), params, "Apps Cards"));
							}
							
							// The list node already holds its caption keys, so they are removed
							// before the card child is created.
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
							params.put("Identifier", cardID);
							String cardText = MainProp.getString("MainSplitPane.492") + " "+i+" "+
									pGroup.getModule().getApplicationsProcessor().getCardVariant().toLocalizedString();
							DefaultMutableTreeNode appNode = new DefaultMutableTreeNode(new SSATreeNode(cardText, 
											views.InfoAppsCardState.class.getName(), params, cardID.toString()));
							
							subNode.add(appNode);
		
							// Adding the list node again for every card does not duplicate it:
							// DefaultMutableTreeNode.add moves a node that is already a child to
							// the end.
							systemNode.add(subNode);
		
							params.remove("Identifier");
		
		
						}
					}
				}

				//We need to add expansion modules/trunks/networking
				Vector mod = pgList.getExpansionModules(true);
				// Expansion modules and WAN modules share one "Modules" node.
				mod.addAll(pgList.getWANModules(true));
				PortGroup[] pGroups = (PortGroup[])mod.toArray(new PortGroup[0]);
				// With no modules, no "Modules" node is created.
				if(pGroups.length != 0)
				{
					// The title carries the module count, for example "(3)" for three modules.
					String modulesText = MainProp.getString("MainSplitPane.265")+" (" + pGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(modulesText, 
							views.InfoExpansionModuleList.class.getName(), params, "Modules"));
					systemNode.add(subNode);
			
					for( int i = 0; i < pGroups.length; i++)
					{
						// Modules without loadable module info get no child.
						LoadableModule lMod = pGroups[i].getModule().getLoadableModuleInfo();
						if(lMod != null)
						{
			
							// A module of virtual type 1 is labelled with its IP address; any
							// other module with its module number and module type.
							if(pGroups[i].getModule().getVirtualModuleType().equals(1))
							{
								if(pGroups[i].getModule().getIpAddress() != null)
									text = MainProp.getString("MainSplitPane.0")+" (" + 
									pGroups[i].getModule().getIpAddress().toString()+")";
							}
							else
							{
								if (pGroups[i].getModule().getModuleNumber() != null)
									text = MainProp.getString("MainSplitPane.486") + " " +
										pGroups[i].getModule().getModuleNumber().toString();
								
								if (lMod.getModuleType() != null)
									text += " (" +
									lMod.getModuleType().toLocalizedString()+")";
							}
			
							// Trunk modules get trunk group children, phone modules a port list
							// that is filled on expansion, and all other modules a caption-only
							// InfoTextPanel node.
							if(pGroups[i].isTrunkGroup()) 
							{
								subNode.add(getTrunkModuleNode(pGroups[i], text));
							}
							else if(pGroups[i].getExtensionsGroup() != null) /* Phone modules */
							{
								Identifier groupID = new Identifier(new int[] {0, pGroups[i].getIndex()});
			
			
								params.put("InfoText",MainProp.getString("MainSplitPane.501"));
								params.put("Ident",groupID.toString());
								params.put("HelpID","system.phone_ports");
		
								// A module with a hardware type uses InfoDSAPortList and receives
								// its LoadableModule in params; otherwise InfoPortList is used.
								if(lMod.getHwType() != null) //Display port States
								{				
									params.put("LoadableModule", lMod);
									subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
											views.InfoDSAPortList.class.getName(), params, groupID
											.toString()));
								}
								else
								{
									subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
											views.InfoPortList.class.getName(), params, groupID
											.toString()));	
								}
								
								subNode.add(subSubNode);
			
								params.remove("InfoText");
								params.remove("Ident");
								params.remove("HelpID");
			
								// Placeholder child: on first expansion handleNavTreeExpand reads
								// the group ident as an identifier and fetches this group's
								// extensions.
								DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
										new SSATreeNode("dummy", null, "_DUMMY_"));
								subSubNode.add( dummyNode);
			
								
							}
							else 
							{
								/* We need to create an info template */
								Identifier groupID = new Identifier(new int[] {0, pGroups[i].getIndex()});
			
								// The caption is the node's own text.
								params.put("Identifier", groupID);
								params.put("InfoText",text);
								subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
										main.MainSplitPane.InfoTextPanel.class.getName(), params, groupID.toString()));
								
								subNode.add(subSubNode);
								params.remove("Identifier");
								params.remove("InfoText");
							}
						}
					}
				}

				// One "VoipTrunks" list node with a child per VoIP trunk group; skipped when there
				// are none.
				Collection vtg = pgList.getVoipTrunkGroups().values();
				PortGroup[] vtGroups = 
					(PortGroup[])vtg.toArray(new PortGroup[0]);
				if(vtGroups.length != 0)
				{
					// The list view receives the array of groups itself in its params.
					params.put("PortGroups", vtGroups);
					params.put("HelpID", "system.voip_trunks");
					params.put("IdentifierString", "VoipTrunks");
					text = MainProp.getString("MainSplitPane.285") + " (" +
						vtGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoTrunkList.class.getName(), params, "VoipTrunks"));
					systemNode.add(subNode);
					
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("IdentifierString");
					for( int i = 0; i < vtGroups.length; i++)
					{
						// Identifier {0, group index, 6}; the same identifier names the trunk's
						// child under the Trunks node, where it is prefixed with "TrunkList_".
						Identifier pGroupID = new Identifier(new int[] {0, vtGroups[i].getIndex(),
								6});
						params.put("Identifier",pGroupID);
						// SIP-family trunks get the help id "sip_trunk", all others "h.323_trunk".
						if (vtGroups[i].getVoipGroup().isSIPFamilyTrunk())
							params.put("HelpID", "sip_trunk");
						else
							params.put("HelpID", "h.323_trunk");
						// The line id is the node title.
						text = vtGroups[i].getAnalogueVoipTrunkGroup().getLineID();
						DefaultMutableTreeNode vtNode = 
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoVoipTrunk.class.getName(), params, 
									pGroupID.toString()));
						subNode.add(vtNode);
						params.remove("Identifier");
						params.remove("HelpID");
					}
				}
				
				// The H.323 category node appears when at least one VoIP extension group exists;
				// each call below adds its child only if groups of its type exist.
				int count = pgList.countOfVoipExtGroups();
				if(count > 0)
				{
					params.put("InfoText", 
							MainProp.getString("MainSplitPane.293"));
					params.put("HelpID","system.h.323_extensions");
					text = MainProp.getString("MainSplitPane.294");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPPhoneCategoryList.class.getName(), params, "H.323 Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("HelpID");
		
		
					// Types 1, 2, 3 (through addDECTIPExtSubNode, one child per group) and 14 are
					// listed under this category.
					addVoIPExtSubNode(subNode, 1, MainProp.getString("MainSplitPane.477"),
							"Avaya IP Phones");
		
					addVoIPExtSubNode(subNode,
							2, MainProp.getString("MainSplitPane.482") , "Open H.323 Phones");
		
					addDECTIPExtSubNode(subNode);

					addVoIPExtSubNode(subNode, 14,
							MainProp.getString("MainSplitPane.553"), "Unregistered H323 Phones");
		
				}
				// Virtual extensions: one port list node with a placeholder, filled from all
				// virtual groups when expanded.
				PortGroup[] virtualExtGroup = pgList.getVirtualExtGroups();
				if (virtualExtGroup.length > 0)
				{
					params.put("InfoText",MainProp.getString("MainSplitPane.364"));
					params.put("Ident","Virtual Extensions");
					params.put("HelpID","Virtual_Extensions_Selection");
					params.put("ColumnName", MainProp.getString("MainSplitPane.522"));
					text = MainProp.getString("MainSplitPane.523");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoPortList.class.getName(), params, "Virtual Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("Ident");
					params.remove("HelpID");
					params.remove("ColumnName");
					
					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
							new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
					
				}
				
				// SIP category node with types 7, 8 and 15 below it.
				count = pgList.countOfSIPExtGroups();
				if(count > 0)
				{
					params.put("InfoText",MainProp.getString("MainSplitPane.527"));
					params.put("HelpID","SIP_Extensions_Selection");
					params.put("Ident","SIP Extensions");
					text = MainProp.getString("MainSplitPane.526");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPPhoneCategoryList.class.getName(), params, "SIP Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("HelpID");
					params.remove("Ident");
		
					addVoIPExtSubNode(subNode, 7,
							MainProp.getString("MainSplitPane.525"), "Standard SIP Endpoints");
		
		
					addVoIPExtSubNode(subNode,
							8, MainProp.getString("MainSplitPane.529") , "Avaya SIP Endpoints");

					addVoIPExtSubNode(subNode, 15,
							MainProp.getString("MainSplitPane.554"), "Unregistered SIP Phones");
		
				}
			
				// SIP DECT base stations are the VoIP extension groups of type 10.
				PortGroup[] sipDectGroups = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(10L)));
				if(sipDectGroups.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.545"));
					// The list view receives the groups array.
					params.put("PortGroups", sipDectGroups);
					params.put("HelpID","sip_dect_base_station");
					params.put("IdentifierString", "SIP Dect Extensions");
					text = MainProp.getString("MainSplitPane.546") + " (" +
						sipDectGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSipDectBaseStationList.class.getName(), params, "SIP Dect Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("IdentifierString");
					
					/* We need to get the status for each sip dect entry */
					for(int i = 0; i < sipDectGroups.length; i++)
					{
						try 
						{
							Vector ids = new Vector();
							// For each station the data at {0, group index, 8, 5} is fetched with
							// the status bar progress bar; this fetch is not limited to online
							// sessions. Failures are logged and the node is built from the data at
							// hand.
							ids.add(new Identifier(new int[] {0, sipDectGroups[i].getIndex(),
									8, 5}));
								
							if (ids.size() > 0 )
							{
								Identifier[] idArray = (Identifier[])ids.toArray(
										new Identifier[ids.size()]);
								session.retrieveData(idArray, getStatusProgressBar(), 80);
							}
						} catch (Exception e) {
							//ignore dataa not loaded. 
							logger.warning(e.toString());
						}
			
						// Only stations with an extension group and a SIP DECT name get a child;
						// missing info throws, which is logged and skips that station.
						ExtensionGroup ext = 
							sipDectGroups[i].getExtensionsGroup();
						if(ext != null)
						{
							try{
								SSIString name = 
									ext.getSipDectInfo().getName();
								// The child's ident is the group identifier, so expanding it
								// fetches the station's extensions through handleNavTreeExpand's
								// default branch.
								Identifier pGroupID = new Identifier(new int[] {0, sipDectGroups[i].getIndex()});
								
								if(name != null)
									addSipDectSubNode(subNode, 10, name.toString(),
											pGroupID);
							}catch (Exception e) {
								//ignore.. no status
								logger.warning(e.toString());
							}
						}
					}
		
		
				}
				// CTI extension groups: one list node with a placeholder, filled on expansion.
				PortGroup[] ctiExtGroup = pgList.getCTIExtGroups();
				if(ctiExtGroup.length > 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.483"));
					params.put("PortGroups", ctiExtGroup);
					params.put("HelpID","cti_extension_list");
					params.put("Ident","CTI Extensions");
					params.put("ColumnName", MainProp.getString("MainSplitPane.522"));
					text =MainProp.getString("MainSplitPane.483");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoCTIExtensionList.class.getName(), params, "CTI Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("Ident");
					params.remove("HelpID");
					params.remove("ColumnName");
					
					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
							new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
					
				}
				
				// IP DECT systems are the VoIP extension groups of type 13.
				PortGroup[] ipDectSystems = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(13L)));
				if(ipDectSystems.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.562"));
					params.put("PortGroups", ipDectSystems);
					params.put("HelpID","IP_Dect_Selection");
					params.put("Ident","IP Dect Systems");
					text = MainProp.getString("MainSplitPane.560") + " (" +
						ipDectSystems.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPDECTSystemList.class.getName(), params, "IP Dect Systems"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("Ident");
					
					/* We need to get the status for each ip dect entry */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						try 
						{
							// Per system the data at {0, index, 8} and {0, index, 4, 12} is
							// fetched, also not limited to online sessions; failures are logged.
							Vector ids = new Vector();
							ids.add(new Identifier(new int[] {0, ipDectSystems[i].getIndex(),
									8}));
							ids.add(new Identifier(new int[] {0, ipDectSystems[i].getIndex(),
									4, 12}));
						
							if (ids.size() > 0 )
							{
								Identifier[] idArray = (Identifier[])ids.toArray(
										new Identifier[ids.size()]);
								session.retrieveData(idArray, getStatusProgressBar(), 80);
							}
						} catch (Exception e) {
							//ignore dataa not loaded. 
							logger.warning(e.toString());
						}
					}
					
					/* Add entries for line number */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						// First pass: systems with a line number get a status node titled with it.
						VoIpGroup.IPDECTSystem ipDect = 
							ipDectSystems[i].getVoipGroup().getIpDectSystem();
						if(ipDect != null && ipDect.getLineNumber() != null)
						{

							params.put("InfoText", 
									MainProp.getString("MainSplitPane.371"));
							params.put("HelpID", "IP_DECT_Status");
							Identifier pGroupID = new Identifier(new int[] {0, ipDectSystems[i].getIndex()});
							params.put("PortGroup", pGroupID);
							// The ident is "IP Dect Systems" followed by the group index, for
							// example "IP Dect Systems5"; expanding the node parses 5 back and
							// lists that group's extensions.
							params.put("Ident", "IP Dect Systems"+ipDectSystems[i].getIndex());
							text = MainProp.getString("MainSplitPane.561")+ " "+
								ipDect.getLineNumber().toString();
							subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoIPDECTSystemStatus.class.getName(), params, "IP Dect Systems"+ipDectSystems[i].getIndex()));
			
							subNode.add(subSubNode);
							params.remove("InfoText");
							params.remove("HelpID");
							params.remove("PortGroup");
							params.remove("Ident");

							
							// Placeholder so the node is filled on expansion.
							DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
							subSubNode.add( dummyNode);
							params.remove("Identifier");
							params.remove("HelpID");
						}		
					}
					
					/* Add entries for node address */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						// Second pass: systems with a node address get a status node with the same
						// kind of ident. A system that has both gets two nodes with one ident, and
						// getTreePathForIdent finds the line number node first.
						VoIpGroup.IPDECTSystem ipDect = 
							ipDectSystems[i].getVoipGroup().getIpDectSystem();
						if(ipDect != null && ipDect.getNodeAddress() != null)
						{
			
							params.put("InfoText", 
									MainProp.getString("MainSplitPane.371"));
							params.put("HelpID", "Extension_Selection");

							Identifier pGroupID = new Identifier(new int[] {0, ipDectSystems[i].getIndex()});
							params.put("PortGroup", pGroupID);
							params.put("Ident", "IP Dect Systems"+ipDectSystems[i].getIndex());
							text = MainProp.getString("MainSplitPane.561")+ " "+
								ipDect.getNodeAddress().toString();
							subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoIPDECTSystemStatus.class.getName(), params, "IP Dect Systems"+ipDectSystems[i].getIndex()));
							subNode.add(subSubNode);
							params.remove("InfoText");
							params.remove("HelpID");
							params.remove("PortGroup");
							params.remove("Ident");

							
							DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
							subSubNode.add( dummyNode);
							params.remove("Identifier");
							params.remove("HelpID");
						}		
					}				
			
				}
				// SIP applications are the VoIP extension groups of type 11, listed under one node
				// that is filled on expansion.
				PortGroup[] sipApplications = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(11L)));
				if(sipApplications.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.551"));
					params.put("PortGroups", sipApplications);
					params.put("HelpID","sip_applications");
					params.put("Ident","SIP Applications");
					text = MainProp.getString("MainSplitPane.552");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSIPApplicationList.class.getName(), params, "SIP Applications"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("Ident");

					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
						new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
				}
				// VoIP security needs interface version 19 and no partner operation. Quarantine
				// and blacklisted extensions are left out on application servers; blacklisted
				// addresses are always included. Both blacklist nodes use InfoBlacklistedList and
				// differ only in their "Ident".
				if (!sw.isPartnerOperation() && ssiVersion >= 19)
				{				

					params.put("Ident","Voip Security");
					
					text = MainProp.getString("MainSplitPane.555");
					DefaultMutableTreeNode voipSecSubNode = 
						new DefaultMutableTreeNode(new SSATreeNode(text,
							views.InfoSecurityList.class.getName(), params, "Voip Security"));
					
					systemNode.add(voipSecSubNode);
					params.remove("Ident");
					if (!sw.isApplicationServer())
					{
						params.put("Ident","Quarantine");
						
						text = MainProp.getString("MainSplitPane.556");
						subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
								views.InfoQuarantinedList.class.getName(), params, "Quarantine"));
						voipSecSubNode.add(subNode);
						params.remove("Ident");
						params.put("Ident","Blacklisted Extensions");
						
						text = MainProp.getString("MainSplitPane.557");
						subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
								views.InfoBlacklistedList.class.getName(), params, "Blacklisted Extensions"));
						voipSecSubNode.add(subNode);
						params.remove("Ident");
					}
					
					params.put("Ident","Blacklisted Addresses");
					
					text = MainProp.getString("MainSplitPane.558");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
							views.InfoBlacklistedList.class.getName(), params, "Blacklisted Addresses"));
					
					voipSecSubNode.add(subNode);
					params.remove("Ident");
				}
				// Logs appear only online, when the switch has system logs and a system SD card.
				if (getSession().isOnline() && sw.getSystemLogs() != null && sw.getSystemInfo().getSystemSDCard() != null)
				{
					text = MainProp.getString("MainSplitPane.521");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoLogs.class.getName(), params, "Logs"));
					systemNode.add(subNode);

				}
			}
	
		}
		// Kept in the field so updateTreeForAlarms can walk the alarm subtree; addAlarmNodes uses
		// its own params table.
		alarmNode = addAlarmNodes(pgList, sw);
		
		root.add(alarmNode);
		
		// Extensions, Trunks and Active Calls are left out for application servers.
		if (!sw.isApplicationServer())
		{
			//We want all the extentions nodes
			text = MainProp.getString("MainSplitPane.299") + " (" +
			sw.getTotalExtensions()+")";
	
			// The title shows the total, for example "(120)", or "(null)" when it is unknown.
			DefaultMutableTreeNode extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoExtensionSummary.class.getName(), params, "Extensions"));
			root.add(extNode);
	
			// With zero or an unknown number of extensions the node gets no placeholder and stays
			// a leaf.
			if (sw.getTotalExtensions() != null && sw.getTotalExtensions().getIntValue() > 0)
			{
				//Only add extension list, if the user actually has
				//any extensions installed
		        DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
						new SSATreeNode("dummy", null, "_DUMMY_"));
				extNode.add( dummyNode );
			}
	
			// The trunk list view learns its identifier string and the prefix of its children's
			// idents through these two keys.
			params.put("IdentifierString", "Trunks");
			params.put("SubNodeIDPrefix", "TrunkList_");
	
			text = MainProp.getString("MainSplitPane.303") + " (" +
			sw.getTotalTrunks()+")";
			extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoTrunkList.class.getName(), params, "Trunks"));
			root.add(extNode);
	
	
			params.remove("IdentifierString");
			params.remove("SubNodeIDPrefix");
			// Trunk children are built only when the switch reports trunks and the port group list
			// exists.
			if (sw.getTotalTrunks() != null && 
					sw.getTotalTrunks().getIntValue() > 0 && pgList != null)
			{
				// Children follow the order of getTrunkGroupsSortedByLineID.
				Collection trunkGroupList = pgList.getTrunkGroupsSortedByLineID().values();
		
				Iterator iter = trunkGroupList.iterator();
				while(iter.hasNext())
				{
					TrunkGroup tGroup = (TrunkGroup)iter.next();
					PortGroup pGroup = tGroup.getParentPortGroup();
					Identifier tGroupID = null;
					String viewClassName = null;
		
					// Digital trunk groups are identified down to the trunk group as {0, port
					// group, 7, trunk group, 0}; VoIP and analog groups as {0, port group, 6}.
					if(pGroup.isDigitalTrunkGroup())
					{
						tGroupID =
							new Identifier(new int[] {
									0, pGroup.getIndex(),
									7, tGroup.getIndex(), 0} );
		
						viewClassName = 
							views.InfoDigitalTrunk.class.getName();
					}
					else if(pGroup.isVoipTrunkGroup())
					{
						// VoIP trunks also get a help id, which is removed after their node is
						// created.
						if (pGroup.getVoipGroup().isSIPFamilyTrunk())
							params.put("HelpID", "sip_trunk");
						else
							params.put("HelpID", "h.323_trunk");
						tGroupID =
							new Identifier(new int[] {
								0, pGroup.getIndex(),
								6});
						
						viewClassName = 
							views.InfoVoipTrunk.class.getName();
		
					}
					else
					{
						tGroupID =
							new Identifier(new int[] {
								0, pGroup.getIndex(),
								6});
		
						viewClassName = 
							views.InfoAnalogTrunk.class.getName();
						
					}
					params.put("Identifier", tGroupID);
					
					// The title is the line id; the ident is "TrunkList_" followed by the
					// identifier text.
					subNode = new DefaultMutableTreeNode(new SSATreeNode(tGroup.getLineID(), 
							viewClassName, params, "TrunkList_"+tGroupID));
					
					extNode.add(subNode);
					params.remove("Identifier");
					
					if (pGroup.isVoipTrunkGroup())
					{
						params.remove("HelpID");
					}
				}
			}
			
			
			// Active calls use the identifier {20}.
			Identifier activeCallID =
				new Identifier(new int[] {20});
			params.put("Identifier", activeCallID);
			text = MainProp.getString("MainSplitPane.311");
			extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoActiveCalls.class.getName(), params, "ActiveCalls"));

			root.add(extNode);
			params.remove("Identifier");
		}
		
		// Resources always appears; its children depend on available data and the interface
		// version.
		text = MainProp.getString("MainSplitPane.313");
		final DefaultMutableTreeNode resourcesNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
				views.InfoSystemResources.class.getName(), params, "Resources")); 
		root.add(resourcesNode);
		
		
		// Media clients appear only on application servers with central media.
		if (sw.getCentralMedia() != null && sw.isApplicationServer())
		{
			params.put("Ident","Media Clients");
			String title = MainProp.getString("MainSplitPane.575");
			DefaultMutableTreeNode mediaNode = 
				new DefaultMutableTreeNode(new SSATreeNode(title,
						views.InfoMediaServer.class.getName(), params, "Media Clients"));
			
			resourcesNode.add(mediaNode);
			params.remove("Ident");
		}
		if (ssiVersion >= 6 && sw.getTimeServer() != null)
		{
			text = MainProp.getString("MainSplitPane.540");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoTimeServer.class.getName(), params, "Time Server"));
			resourcesNode.add(subNode);
		}

	
		// From interface version 3, licences, directory, audit, voicemail and IP networking can
		// appear when their data exists.
		if(ssiVersion >= 3 && sw.getLicences() != null && 
			!sw.isApplicationServer()	)
		{
			
			text = MainProp.getString("MainSplitPane.508");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoLicenses.class.getName(), params, "Licenses"));
			resourcesNode.add(subNode);
			// Networked licences appear when SCN licensing info exists and web licensing does not.
			if (getSession().getSw().getLicences().getSCNLicensingInfo() != null &&
					getSession().getSw().getLicences().getWebLicensing() == null)
			{
				text = MainProp.getString("MainSplitPane.544");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoSCNLicenses.class.getName(), params, "Networked Licenses"));
				resourcesNode.add(subNode);
			}
		}
	
		if(ssiVersion >= 3 && sw.getDirectory() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.509");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoDirectory.class.getName(), params, "Directory"));
			resourcesNode.add(subNode);
		}
		
		if(ssiVersion >= 3 && sw.getManagerAccessHistory() != null)
		{
			text = MainProp.getString("MainSplitPane.516");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoControlUnitAudit.class.getName(), params, "Control Unit Audit"));
			resourcesNode.add(subNode);
		}

	
		// Voicemail is a top-level node with mailboxes always below it and embedded services when
		// present.
		if(ssiVersion >= 3 && sw.getVoiceMail() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.514");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoVoicemailState.class.getName(), params, "Voicemail"));
			root.add(extNode);
			
			text = MainProp.getString("MainSplitPane.515");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoMailboxState.class.getName(), params, "Mailboxes"));
			
			extNode.add(subNode);
			if (sw.getVoiceMail() != null && sw.getVoiceMail().getEmbeddedServices() != null)
			{
				text = MainProp.getString("MainSplitPane.530");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoEmbeddedServices.class.getName(), params, "Embedded Services"));
				
				extNode.add(subNode);			
			}
		}
	
		// IP networking appears when any of interfaces, routes or VPN data exists; the routes
		// child needs both interfaces and routes.
		if(ssiVersion >= 3 && (sw.getDataInterfaces() != null || sw.getDataRoutes() != null || sw.getVpnInfo() != null))
		{
	
			
			params.put("InfoText",MainProp.getString("MainSplitPane.510"));
			params.put("HelpID","IPNetworking_Selection");
			text = MainProp.getString("MainSplitPane.511");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoIPNetworkingList.class.getName(), params, "IP Networking"));
			root.add(extNode);
			params.remove("InfoText");
			params.remove("HelpID");

			if(sw.getDataInterfaces() != null && sw.getDataRoutes() != null)
			{
				text = MainProp.getString("MainSplitPane.512");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoIPRoutes.class.getName(), params, "IP Routes"));
				extNode.add(subNode);
			}
			if (sw.getVpnInfo() != null)
			{
				// Online, VPN data at {13} and {1} is refetched before tunnels and SSL VPN are
				// examined; failures are logged and the cached data is used.
				if (getSession().isOnline())
				{
					try {
						getSession().retrieveData(new Identifier[] {new Identifier(new int[] {13}),
							new Identifier(new int[] {1})} , 
								null, 100);
					} catch (Exception e) {
						logger.warning(e.toString());
						//ignore. show whatever is there
					}
				}
				if (sw.getVpnInfo().getTunnels() != null)
				{
					text = MainProp.getString("MainSplitPane.513");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoTunnels.class.getName(), params, "Tunnels"));
					extNode.add(subNode);
				}
				// Java's && binds tighter than ||, so this reads: SSL VPN services exist, or
				// (version 12 or later, not a branch version, not isSAMBAV1Hardware and not cloud
				// operation). Example: no services, version 14, not branch, not that hardware, but
				// cloud operation gives no node.
				if (sw.getVpnInfo().getSSLVPNServices() != null || (ssiVersion >= 12 && 
						!SSAViewer.isBranchVersion() && 
						!sw.isSAMBAV1Hardware()) && !sw.isCloudOperation())
				{
					text = MainProp.getString("MainSplitPane.543");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSSLVPN.class.getName(), params, "SSL VPN Tunnels"));
					extNode.add(subNode);
					// The placeholder is added only when there is at least one service, so an
					// empty list shows as a leaf.
					if (sw.getVpnInfo().getSSLVPNServices() != null &&
							sw.getVpnInfo().getSSLVPNServices().size() > 0)
					{
						DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
						subNode.add( dummyNode);					
					}
				}
			}
		}
		
		// Locations need a location table and no application server; online sessions refresh the
		// data at {39} first.
		if (sw.getLocationTable() != null && !sw.isApplicationServer())
		{
			if (getSession().isOnline())
			{
				try {
					getSession().retrieveData(new Identifier[] {new Identifier(new int[] {39})} , 
							null, 100);
				} catch (Exception e) {
					logger.warning(e.toString());
					//ignore. show whatever is there
				}
			}
			params.put("InfoText",MainProp.getString("MainSplitPane.550"));
			params.put("HelpID","Location_Selection");
			text = MainProp.getString("MainSplitPane.550");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoLocationTable.class.getName(), params, "Locations"));
			root.add(extNode);
			params.remove("InfoText");
			params.remove("HelpID");
		}

		// The dialer node appears when the switch has outdialer data and is not an application
		// server.
		if (sw.getOutdialer() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.548");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoOutdialerState.class.getName(), params, "Dialer"));
			root.add(extNode);
		}
		
		// The caller installs the root into the model; buildTree itself does not touch jNavTree.
		return root;
		
	}


    /** Class for "views.InfoPortList" */
    static Class infoPortListClass;

    /** Class for "views.InfoSecurityList" */
    static Class infoSecurityListClass;

    /** Class for "views.InfoDigitalTrunk" */
    static Class infoDigitalTrunkClass;

    /** Class for "views.InfoAnalogTrunk" */
    static Class infoAnalogTrunkClass;

    /** Class for "views.InfoSystemRestart" */
    static Class infoSystemRestartClass;

    /** Class for "views.InfoAlarmConfiguration" */
    static Class infoAlarmConfigurationClass;

    /** Class for "views.InfoAlarmService" */
    static Class infoAlarmServiceClass;

    /** Class for "views.InfoAlarmTrunkList" */
    static Class infoAlarmTrunkListClass;

    /** Class for "views.InfoAlarmTrunks" */
    static Class infoAlarmTrunksClass;

    /** Class for "views.InfoLinkAlarms" */
    static Class infoLinkAlarmsClass;

    /** Class for "views.InfoAlarmCallQoS" */
    static Class infoAlarmCallQoSClass;

    /** Class for "views.InfoAlarmTLS" */
    static Class infoAlarmTLSClass;

    /** Class for "views.InfoAlarmSRTP" */
    static Class infoAlarmSRTPClass;

    /** Class for "views.InfoSIPExtensionList" */
    static Class infoSIPExtensionListClass;

    /** Class for "views.InfoSipDectBaseStationStatus" */
    static Class infoSipDectBaseStationStatusClass;

    /** Class for "views.InfoUnregisteredExtensionList" */
    static Class infoUnregisteredExtensionListClass;

    /** Class for "views.InfoExtensionList" */
    static Class infoExtensionListClass;


/**
 * Create the alarm nodes of the navigation tree.
 *
 * @param pgList The currently installed port groups.
 * @param sw  The switch.
 *
 * @return  The "alarms" node of the navigation tree with all other subnodes.
 */
private DefaultMutableTreeNode addAlarmNodes(data.objects.PortGroupList pgList, Switch sw) {
   // Builds the alarm subtree with its own params table and the same put-then-remove pattern; only
   // "Identifier" changes from node to node.
   DefaultMutableTreeNode node = null;
   DefaultMutableTreeNode subNode = null;
   DefaultMutableTreeNode subNode2 = null;
   Hashtable params = new Hashtable();
   Vector alarmIDs;
   Identifier tGroupID;
   String viewClassName;

   params.put("MainSplitPane", this);

   int alarmCount = 0;
   int serviceAlarmCount = 0;
   int trunkAlarmCount = 0;
   int linkAlarmCount = 0;
   int callQoSAlarmCount = 0;
   int SecurityAlarmCount = 0;

   // Without an alarm list every count stays 0. Categories 1 to 5 feed the service, trunk, link,
   // call QoS and security titles.
   if (sw.getAlarms() != null) {
      alarmCount = sw.getAlarms().getAlarmCount();
      serviceAlarmCount = sw.getAlarms().getAlarmCount(1);
      trunkAlarmCount = sw.getAlarms().getAlarmCount(2);
      linkAlarmCount = sw.getAlarms().getAlarmCount(3);
      callQoSAlarmCount = sw.getAlarms().getAlarmCount(4);
      SecurityAlarmCount = sw.getAlarms().getAlarmCount(5);
   }

   // The title carries the total count, for example "(4)".
   String systemText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.316")))
      .append(" (").append(alarmCount).append(")").toString();
   // View classes are loaded once by name and cached in the static fields. A missing class becomes
   // NoClassDefFoundError, which is not caught here and ends the build.
   Class restartClass = infoSystemRestartClass;
   if (restartClass == null) {
      try {
         restartClass = Class.forName("views.InfoSystemRestart");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoSystemRestartClass = restartClass;
   }
   node = new DefaultMutableTreeNode(new SSATreeNode(systemText, restartClass.getName(), params, "Alarms"));

   // Configuration alarms appear from interface version 3. This title is built with the category 1
   // count; updateTreeForAlarms, which runs after each build, replaces it with the category 0
   // count.
   if (getSession().getConnection().getInterfaceVersion() >= 3) {
      String configText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.524")))
         .append(" (").append(serviceAlarmCount).append(")").toString();
      Class configClass = infoAlarmConfigurationClass;
      if (configClass == null) {
         try {
            configClass = Class.forName("views.InfoAlarmConfiguration");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAlarmConfigurationClass = configClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(configText, configClass.getName(), params, "ConfigurationAlarms"));
      node.add(subNode);
   }

   String serviceText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.320")))
      .append(" (").append(serviceAlarmCount).append(")").toString();
   Class serviceClass = infoAlarmServiceClass;
   if (serviceClass == null) {
      try {
         serviceClass = Class.forName("views.InfoAlarmService");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoAlarmServiceClass = serviceClass;
   }
   subNode = new DefaultMutableTreeNode(new SSATreeNode(serviceText, serviceClass.getName(), params, "ServiceAlarms"));
   node.add(subNode);

   // Trunk alarms are left out for application servers.
   if (!sw.isApplicationServer()) {

      String trunkText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.324")))
         .append(" (").append(trunkAlarmCount).append(")").toString();

      Class trunkListClass = infoAlarmTrunkListClass;
      if (trunkListClass == null) {
         try {
            trunkListClass = Class.forName("views.InfoAlarmTrunkList");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAlarmTrunkListClass = trunkListClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(trunkText, trunkListClass.getName(),params, "TrunksAlarms"));
      node.add(subNode);

      // Per-trunk children need trunks and a port group list; they are ordered by line id, as
      // under the Trunks node.
      if (sw.getTotalTrunks() != null && sw.getTotalTrunks().getIntValue() > 0 && pgList != null) {

         Collection trunkGroupList = pgList.getTrunkGroupsSortedByLineID().values();
         Iterator iter = trunkGroupList.iterator();

         while (iter.hasNext()) {
            data.objects.TrunkGroup tGroup = (data.objects.TrunkGroup)iter.next();
            data.objects.PortGroup pGroup = tGroup.getParentPortGroup();
            tGroupID = null;
            // alarmCount is reused for each child; without an alarm list it keeps the total, which
            // is then 0.
            alarmIDs = new Vector();

            Class trunksClass = infoAlarmTrunksClass;
            if (trunksClass == null) {
               try {
                  trunksClass = Class.forName("views.InfoAlarmTrunks");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }
               infoAlarmTrunksClass = trunksClass;
            }
            viewClassName = trunksClass.getName();

            // Digital groups give one child per trunk group, identified as {0, port group, 7,
            // trunk group, 0}.
            if (pGroup.isDigitalTrunkGroup()) {
               tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 7, tGroup.getIndex(), 0});
               if (sw.getAlarms() != null) {
                  alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                  alarmCount = alarmIDs.size();
               }

               params.put("Identifier", tGroupID);
               // The ident is "TrunkAlarm_" plus the identifier text, which updateTreeForAlarms
               // turns back into the identifier.
               subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                  new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.329"))).append(" ").append(tGroup.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                  viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
               subNode.add(subNode2);
               params.remove("Identifier");
            }
            else if (pGroup.isVoipTrunkGroup()) {
               // VoIP trunk groups give one child identified as {0, port group, 6}.
               tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 6});
               if (sw.getAlarms() != null) {
                  alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                  alarmCount = alarmIDs.size();
               }

               params.put("Identifier", tGroupID);
               subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                  new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.336"))).append(" ").append(tGroup.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                  viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
               subNode.add(subNode2);
               params.remove("Identifier");
            }
            else {
               // Other trunk groups give one child per trunk channel, identified as {0, port
               // group, 6, 14, channel, 0}; entries without a TrunkChannel object are skipped.
               if (tGroup.getChannelInfos() !=null) {
                  TrunkChannelList.TrunkChannelEntry tcEntry[] = (TrunkChannelList.TrunkChannelEntry[])tGroup.getChannelInfos().values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
                  for( int i = 0; i < tcEntry.length; i++ ) {
                     data.objects.TrunkChannel tChannel = tcEntry[i].getTrunkChannel();

                     if (tChannel != null) {
                        tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 6, 14, tChannel.getIndex(), 0});
                        if (sw.getAlarms() != null) {
                           alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                           alarmCount = alarmIDs.size();
                        }
                        params.put("Identifier", tGroupID);
                        subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                           new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.343"))).append(" ").append(tChannel.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                           viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
                        subNode.add(subNode2);
                        params.remove("Identifier");
                     }
                  }
               }
            }
         }
      }
   }

   // Link alarms appear for every switch.
   String linkText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.349")))
      .append(" (").append(linkAlarmCount).append(")").toString();
   Class linkAlarmsClass = infoLinkAlarmsClass;
   if (linkAlarmsClass == null) {
      try {
         linkAlarmsClass = Class.forName("views.InfoLinkAlarms");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoLinkAlarmsClass = linkAlarmsClass;
   }
   subNode = new DefaultMutableTreeNode(new SSATreeNode(linkText, linkAlarmsClass.getName(),params, "LinkAlarms"));
   node.add(subNode);

   // Call QoS alarms need interface version 3 and no application server.
   if(!sw.isApplicationServer()) { // No CallQoS for ApplicationServer
      if(getSession().getConnection().getInterfaceVersion() >= 3) {
         String callQoSText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.528")))
            .append(" (").append(callQoSAlarmCount).append(")").toString();
         Class callQoSClass = infoAlarmCallQoSClass;
         if (callQoSClass == null) {
            try {
               callQoSClass = Class.forName("views.InfoAlarmCallQoS");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoAlarmCallQoSClass = callQoSClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(callQoSText, callQoSClass.getName(), params, "CallQoSAlarms"));
         node.add(subNode);
      }
   }

   // Security alarms need interface version 12; for versions 12 to 15 only the TLS node exists and
   // it hangs directly under the alarms node.
   int intfVersion = getSession().getConnection().getInterfaceVersion();
   if (intfVersion >= 12) {
      // From interface version 16 a security node holds the TLS and the SRTP alarms
      if (intfVersion >= 16) {

         String securityText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.533")))
            .append(" (").append(SecurityAlarmCount).append(")").toString();
         Class securityClass = infoSecurityListClass;
         if (securityClass == null) {
            try {
               securityClass = Class.forName("views.InfoSecurityList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSecurityListClass = securityClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(securityText, securityClass.getName(), params, "Security"));
         node.add(subNode);

         // Subnode of security alarms: TLS alarms
         alarmIDs = new Vector();
         tGroupID = null;
         // The TLS count comes from getSecurityAlarm with {35, 0}; the SRTP count below uses {35,
         // 1}.
         tGroupID = new Identifier(new int[]{35, 0});
         if (sw.getAlarms() != null) {
            alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
            alarmCount = alarmIDs.size();
         }

         String tlsText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.531")))
            .append(" (").append(alarmCount).append(")").toString();
         Class tlsClass  = infoAlarmTLSClass;
         if (tlsClass == null) {
            try {
               tlsClass = Class.forName("views.InfoAlarmTLS");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoAlarmTLSClass = tlsClass;
         }
         subNode2 = new DefaultMutableTreeNode(new SSATreeNode(tlsText, tlsClass.getName(), params, "TLSAlarms"));
         subNode.add(subNode2);

         // Subnode of security alarms: SRTP alarms
         if (!sw.isApplicationServer()) {
            // No SRTP for ApplicationServer
            tGroupID = new Identifier(new int[]{35, 1});
            if (sw.getAlarms() != null) {
               alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
               alarmCount = alarmIDs.size();
            }

            String srtpText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.532")))
               .append(" (").append(alarmCount).append(")").toString();
            Class srtpClass  = infoAlarmSRTPClass;
            if (srtpClass == null) {
               try {
                  srtpClass = Class.forName("views.InfoAlarmSRTP");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }
               infoAlarmSRTPClass = srtpClass;
            }
            subNode2 = new DefaultMutableTreeNode(new SSATreeNode(srtpText, srtpClass.getName(), params, "SRTPAlarms"));
            subNode.add(subNode2);
         }
      } else {
         alarmIDs = new Vector();
         tGroupID = null;
         tGroupID = new Identifier(new int[]{35, 0});
         if (sw.getAlarms() != null) {
            alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
            alarmCount = alarmIDs.size();
         }

         String tlsText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.531")))
            .append(" (").append(alarmCount).append(")").toString();
         Class tlsClass  = infoAlarmTLSClass;
         if (tlsClass == null) {
            try {
               tlsClass = Class.forName("views.InfoAlarmTLS");
           } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
           }
           infoAlarmTLSClass = tlsClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(tlsText, tlsClass.getName(), params, "TLSAlarms"));
         node.add(subNode);
      }
   }
   // The returned node is not yet attached to the root; buildTree does that.
   return(node);
}


/**
 * Create the sub nodes (groups) for the trunk module node of the navigation tree.
 *
 * @param pGroup  The port group (trunk module) for which the trunk groups are needed.
 *
 * @return  The trunk module node of the navigation tree with all its sub nodes.
 */

private DefaultMutableTreeNode getTrunkModuleNode(data.objects.PortGroup pGroup, java.lang.String nodeText) {
   DefaultMutableTreeNode subNode = null;
   DefaultMutableTreeNode subNode2 = null;
   Identifier groupID = null;
   Collection trunkGroupList;
   Iterator iter;
   String viewClassName = null;

   /** Add a sub node of this module, a group view node, if the module is an analog trunk module  */
   groupID = new Identifier(new int[]{0, pGroup.getIndex(), 6});
   TrunkGroupList.TrunkGroupEntry tGroupEntry;
   // Own parameter table, filled and emptied around each node as in buildTree.
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   // An analog trunk module becomes a single InfoAnalogTrunk node identified as {0, group, 6},
   // with no children.
   if (pGroup.isAnalogTrunkGroup()) {
      Class analogTrunkClass = infoAnalogTrunkClass;
      if (analogTrunkClass == null) {
         try {
            analogTrunkClass = Class.forName("views.InfoAnalogTrunk");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAnalogTrunkClass = analogTrunkClass;
      }
      viewClassName = analogTrunkClass.getName();
      params.put("Identifier", groupID);
      subNode = new DefaultMutableTreeNode(new SSATreeNode(nodeText, viewClassName, params, groupID.toString()));
      params.remove("Identifier");
   }
   else if (pGroup.isDigitalTrunkGroup()) {
      // A digital trunk module becomes an InfoPortList node with a child for each digital trunk
      // group.
      params.put("InfoText", MainProp.getString("MainSplitPane.503"));
      params.put("Ident", groupID.toString());
      params.put("HelpID", "system.trunk_ports");
      Class portListClass = infoPortListClass;
      if (portListClass == null) {
         try {
            portListClass = Class.forName("views.InfoPortList");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoPortListClass = portListClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(nodeText, portListClass.getName(), params, groupID.toString()));
      params.remove("InfoText");
      params.remove("Ident");
      params.remove("HelpID");

      Class digitalTrunkClass = infoDigitalTrunkClass;
      if (digitalTrunkClass == null) {
         try {
            digitalTrunkClass = Class.forName("views.InfoDigitalTrunk");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoDigitalTrunkClass = digitalTrunkClass;
      }
      viewClassName = digitalTrunkClass.getName();

      /** If it is a digital trunk module, add node for each trunk group of the module */
      trunkGroupList = pGroup.getDigitalTrunkGroups().values();
      iter = trunkGroupList.iterator();

      while (iter.hasNext()) {
         tGroupEntry = (TrunkGroupList.TrunkGroupEntry)iter.next();
         // Child identifier {0, group, 7, trunk group index, 0}; the title is the text of key 360
         // followed directly by the index, with no space.
         groupID = new Identifier(new int[]{0, pGroup.getIndex(), 7, tGroupEntry.getIndex(), 0});
         params.put("Identifier", groupID);
         subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
            new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.360"))).append(tGroupEntry.getIndex()).toString(),
            viewClassName, params, groupID.toString()));
         subNode.add(subNode2);
         params.remove("Identifier");
      }

      return subNode;
   }
   // For a group that is neither an analog nor a digital trunk group, no node is made and null is
   // returned.
   return subNode;
}

/**
 * Add a number a sub nodes for the extension type ip boards.
 *
 * @param node The parent node to add to.
 * @param type The VoIP type.
 * @param title The title of the sub node to show.
 * @param ident The identifier of the sub node.
 */
private void addVoIPExtSubNode(DefaultMutableTreeNode node, int type, String title, String ident) {
   // Nothing is added when the switch has no groups of this type; the groups are read again when
   // the node is expanded.
   data.objects.PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(new data.enums.IpGroupTypeEnum(new Cardinal(type)));
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   if (list.length > 0) {
      // Types 14 and 15 get caption key 365, all other types key 364.
      if (type == 15 || type == 14) {
         params.put("InfoText", MainProp.getString("MainSplitPane.365"));
      }
      else {
         params.put("InfoText", MainProp.getString("MainSplitPane.364"));
      }
      params.put("Ident", ident);
      // Types 1, 8, 14 and 15 have their own help topics; every other type uses
      // "extension_selection".
      switch (type) {
         case 1:
            params.put("HelpID", "avaya_ip_phones");
            break;
         case 8:
            params.put("HelpID", "avaya_sip_endpoints");
            break;
         case 14:
            params.put("HelpID", "unregistered_ip_phones");
            break;
         case 15:
            params.put("HelpID", "unregistered_sip_endpoints");
            break;
         default:
            params.put("HelpID", "extension_selection");
            break;
      }
      DefaultMutableTreeNode subNode = null;
      // View per type: 7 and 8 list SIP extensions, 10 shows base station status, 14 and 15 list
      // unregistered extensions, and every other type uses the general extension list. The classes
      // are cached in the static fields.
      if (type == 7 || type == 8) {
         Class sipExtensionClass = infoSIPExtensionListClass;
         if (sipExtensionClass == null) {
            try {
               sipExtensionClass = Class.forName("views.InfoSIPExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSIPExtensionListClass = sipExtensionClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipExtensionClass.getName(), params, ident));
      }
      else if (type == 10) { // DECT-/SIP-Base Station
         Class sipDectClass = infoSipDectBaseStationStatusClass;
         if (sipDectClass == null) {
            try {
               sipDectClass = Class.forName("views.InfoSipDectBaseStationStatus");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSipDectBaseStationStatusClass = sipDectClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipDectClass.getName(), params, ident));
      }
      else if (type == 15 || type == 14) {
         Class unregisteredClass = infoUnregisteredExtensionListClass;
         if (unregisteredClass == null) {
            try {
               unregisteredClass = Class.forName("views.InfoUnregisteredExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoUnregisteredExtensionListClass = unregisteredClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, unregisteredClass.getName(), params, ident));
      }
      else {
         Class extensionListClass = infoExtensionListClass;
         if (extensionListClass == null) {
            try {
               extensionListClass = Class.forName("views.InfoExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoExtensionListClass = extensionListClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, extensionListClass.getName(), params, ident));
      }
      // The placeholder makes the node expandable; handleNavTreeExpand maps the ident back to the
      // type number and fills the node.
      if (subNode != null) {
         node.add(subNode);
         params.remove("InfoText");
         params.remove("HelpID");
         params.remove("Ident");
         DefaultMutableTreeNode subNode2 = new DefaultMutableTreeNode(new SSATreeNode("dummy", null, "_DUMMY_"));
         subNode.add(subNode2);
      }
   }
}

/**
 * Add a sub node for the sip-dect base station type ip board.
 *
 * @param node The parent node to add to.
 * @param type The VoIP type.
 * @param title The title of the sub node to show.
 * @param ident The identifier of the sub node.
 */
private void addSipDectSubNode(DefaultMutableTreeNode node, int type, String title, Identifier ident) {
   // The node is added only when any type-10 groups exist.
   data.objects.PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(new data.enums.IpGroupTypeEnum(new Cardinal(type)));
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   if (list.length > 0) {
      params.put("InfoText", MainProp.getString("MainSplitPane.364"));
      params.put("HelpID", "base_station");
      // "Ident" holds the Identifier object here while the node's ident is its text; expanding
      // parses that text back into an identifier.
      params.put("Ident", ident);

      DefaultMutableTreeNode subNode = null;
      // Only type 10 has a view here; for any other type no node is added.
      if (type == 10) { // DECT Base Station
         Class sipDectClass = infoSipDectBaseStationStatusClass;
         if (sipDectClass == null) {
            try {
               sipDectClass = Class.forName("views.InfoSipDectBaseStationStatus");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSipDectBaseStationStatusClass = sipDectClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipDectClass.getName(), params, ident.toString()));
      }
      if (subNode != null) {
         node.add(subNode);
         params.remove("InfoText");
         params.remove("HelpID");
         params.remove("Ident");
         DefaultMutableTreeNode subNode2 = new DefaultMutableTreeNode(new SSATreeNode("dummy", null, "_DUMMY_"));
         subNode.add(subNode2);
      }
   }
}

  // Adds one child per type-3 group, titled with key 472 plus the group's IP address in brackets
  // when known; each child gets a placeholder and is filled on expansion.
  private void addDECTIPExtSubNode(DefaultMutableTreeNode node) {
    String title = MainProp.getString("MainSplitPane.472");
    PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(3L)));
    Hashtable params = new Hashtable();
    params.put("MainSplitPane", this);

    for (int i = 0; i < list.length; i++) {
      PortGroup pg = list[i];
      String ipa = "";
      if (pg.getVoipGroup().getIpAddress() != null) {
        ipa = new StringBuffer(" (").append(pg.getVoipGroup().getIpAddress().toString()).append(")")
            .toString();
      }
      params.put("InfoText", MainProp.getString("MainSplitPane.371"));
      params.put("HelpID", "Extension_Selection");
      // The node ident is built the same way, so expansion can parse the group index back out of
      // it.
      params.put("Ident", new StringBuffer("DECT Extensions").append(pg.getIndex()).toString());
      String s = new StringBuffer(String.valueOf(title)).append(ipa).toString();
      DefaultMutableTreeNode subNode = new DefaultMutableTreeNode(
          new SSATreeNode(s, InfoExtensionList.class.getName(), params,
              new StringBuffer("DECT Extensions").append(pg.getIndex()).toString()));
      node.add(subNode);
      params.remove("InfoText");
      params.remove("HelpID");
      params.remove("Ident");
      // dummy child so the node shows as expandable
      DefaultMutableTreeNode subNode2 = new DefaultMutableTreeNode(
          new SSATreeNode("dummy", null, "_DUMMY_"));
      subNode.add(subNode2);
    }
  }

  // Walks the alarm subtree built by addAlarmNodes and brings each node's warning flag and
  // bracketed count in line with the current alarm list, notifying the model only for changed
  // nodes. The ident decides which count applies; per-trunk nodes look up the alarms for their
  // identifier. Errors are logged and end the pass.
  private void updateTreeForAlarms() {
    logger.entering(getClass().getName(), "updateTreeForAlarms");
    try {
      DefaultMutableTreeNode node = null;
      Switch sw = getSession().getSw();
      AlarmList alarms = sw.getAlarms();
      // Preorder from alarmNode, so the tree must be built before this runs, as initialize and
      // refreshTree do.
      Enumeration enumTree = alarmNode.preorderEnumeration();
      int alarmCount = 0;
      int serviceAlarmCount = 0;
      int trunkAlarmCount = 0;
      int linkAlarmCount = 0;
      int configAlarmCount = 0;
      int callQoSAlarmCount = 0;
      int securityAlarmCount = 0;
      // First get alarm group counts
      if (alarms != null) {
        // Category 0 feeds the configuration alarms node here, while addAlarmNodes titled it with
        // category 1 at build time.
        alarmCount = alarms.getAlarmCount();
        serviceAlarmCount = alarms.getAlarmCount(1);
        trunkAlarmCount = alarms.getAlarmCount(2);
        linkAlarmCount = alarms.getAlarmCount(3);
        configAlarmCount = alarms.getAlarmCount(0);
        callQoSAlarmCount = alarms.getAlarmCount(4);
        securityAlarmCount = alarms.getAlarmCount(5);
      }
      // Now update nodes
      while (enumTree.hasMoreElements()) {
        node = (DefaultMutableTreeNode) enumTree.nextElement();
        SSATreeNode ssaNode = (SSATreeNode) node.getUserObject();
        int count = 0;
        // count = number of alarms for this node
        if (ssaNode.getIdent().equals("Alarms")) {
          // The alarms node itself shows the total.
          count = alarmCount;
        } else if (ssaNode.getIdent().equals("ServiceAlarms")) {
          count = serviceAlarmCount;
        } else if (ssaNode.getIdent().equals("TrunksAlarms")) {
          count = trunkAlarmCount;
        } else if (ssaNode.getIdent().equals("LinkAlarms")) {
          count = linkAlarmCount;
        } else if (ssaNode.getIdent().equals("ConfigurationAlarms")) {
          count = configAlarmCount;
        } else if (ssaNode.getIdent().equals("CallQoSAlarms")) {
          count = callQoSAlarmCount;
        } else if (ssaNode.getIdent().equals("Security")) {
          count = securityAlarmCount;
          // TLSAlarms parent node
        } else if (ssaNode.getIdent().equals("TLSAlarms")) {
          // TLS count from the security alarms at {35, 0}; a new int array is zeroed, so only the
          // first slot needs setting. This branch overwrites alarmCount, which the alarms node,
          // first in preorder, has already used.
          Vector alarmIDs = new Vector<Identifier>();
          Identifier idSecurity = null;
          int[] is = new int[2];
          is[0] = 35;
          idSecurity = new Identifier(is);
          if (alarms != null) {
            alarmIDs = alarms.getSecurityAlarm(idSecurity);
            alarmCount = alarmIDs.size();
          }
          count = alarmCount;
          // SRTPAlarms parent node (not on application servers)
        } else if (ssaNode.getIdent().equals("SRTPAlarms") && (!sw.isApplicationServer())) {
          // SRTP count from {35, 1}; application servers have no SRTP node.
          Vector alarmIDs = new Vector<Identifier>();
          Identifier idSecurity = null;
          idSecurity = new Identifier(new int[] { 35, 1 });
          if (alarms != null) {
            alarmIDs = alarms.getSecurityAlarm(idSecurity);
            alarmCount = alarmIDs.size();
          }
          count = alarmCount;
          // Trunk alarm node
        } else if (alarms != null) {
          // Remaining idents belong to per-trunk alarm nodes. "TrunkList_".length() + 1 is 11, the
          // length of "TrunkAlarm_", so "TrunkAlarm_" followed by the text becomes the text alone.
          String id = ssaNode.getIdent();
          if (id.startsWith("TrunkAlarm_")) {
            id = id.substring("TrunkList_".length() + 1);
          }
          // Any other ident reaching this point is parsed as an identifier; a parse failure goes
          // to the outer catch and ends the pass.
          Vector alarmIDs = alarms.getAlarmsForTrunk(new Identifier(id));
          count = alarmIDs.size();
        }
        // nodeChanged is sent only when the flag or the count changed, so unchanged nodes are not
        // repainted.
        boolean nodeChanged = false;
        // set alarm warning
        boolean warning = (count > 0);
        // The warning flag is written only when it flips.
        if (warning != ssaNode.isWarning()) {
          ssaNode.setWarning(warning);
          nodeChanged = true;
        }
        // update count
        String title = ssaNode.toString();
        try {
          // The count sits between the last '(' and the last ')'. Example: "Trunks (3)" has '(' at
          // 7 and ')' at 9, giving "3"; with a count of 5 the title becomes "Trunks (5)". A '(' at
          // position 0, a missing bracket or empty brackets leave the title unchanged.
          int start = title.lastIndexOf('(');
          int end = title.lastIndexOf(')');
          if (start > 0 && end > 0 && (end - start) > 1) {
            // A non-number between the brackets throws and is ignored, so the title keeps its
            // text.
            int oldCount = Integer.parseInt(title.substring(start + 1, end));
            if (oldCount != count) {
              ssaNode.setTitle(new StringBuffer(String.valueOf(title.substring(0, start + 1)))
                  .append(count).append(")").toString());
              nodeChanged = true;
            }
          }
        } catch (Exception e) {
          // wrong string format for count => ignore
        }
        // refresh the node
        if (nodeChanged) {
          ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
        }
      }
    } catch (Exception e) {
      logger.warning("Refresh alarms in the navigation tree failed");
      logger.fine(e.toString());
      logger.throwing(getClass().getName(), "updateTreeForAlarms", e);
    }
    logger.exiting(getClass().getName(), "updateTreeForAlarms");
  }

  // Creates the scroll pane around the tree once; an error is logged and may leave the field null.
  private JScrollPane getJScrollPane() {
    if (jNavScrollPane == null) {
      try {
        jNavScrollPane = new JScrollPane();
        jNavScrollPane.setName("jNavScrollPane");
        jNavScrollPane.setPreferredSize(new Dimension(150, 250));
        jNavScrollPane.setViewportView(getjNavTree());
      } catch (Throwable e) {
        logger.warning(e.toString());
        logger.throwing(getClass().getName(), "getJScrollPane", e);
      }
    }
    return jNavScrollPane;
  }

  // Creates the tree once and wires its renderer and its selection, key, expansion and mouse
  // listeners; initialize sets the model afterwards.
  private JTree getjNavTree() {
    if (jNavTree == null) {
      try {
        jNavTree = new JTree();
        jNavTree.setBackground(SSAColor.DARK_BLUE);
        jNavTree.setForeground(SSAColor.WHITE);
        jNavTree.setCellRenderer(new SSATreeRenderer(this));
        // The root stays hidden, and root handles keep the top-level nodes expandable.
        jNavTree.setRootVisible(false);
        jNavTree.setShowsRootHandles(true);
        jNavTree.setName("jNavTree");
        // Single selection, because the handlers work with one selected node.
        jNavTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        jNavTree.addTreeSelectionListener(new TreeSelectionListener() {

          public void valueChanged(TreeSelectionEvent e) {
            final TreeSelectionEvent tse = e;
            // Key-driven selection is delayed 1000 ms and each further change within that time
            // restarts the timer, so only the node where the keys stop gets loaded. Other
            // selections load at once.
            if (navKeyPressed) {
              if (keyControlTreeTimer == null || !keyControlTreeTimer.isRunning()) {
                // The timer's listener keeps the event of the first change in a burst, but
                // handleNavTreeValueChanged reads the node to load from the tree's current
                // selection.
                keyControlTreeTimer = new Timer(1000, new ActionListener() {

                  public void actionPerformed(ActionEvent ae) {
                    handleNavTreeValueChanged(tse);
                  }
                });
                keyControlTreeTimer.setRepeats(false);
                keyControlTreeTimer.start();
              } else {
                keyControlTreeTimer.stop();
                keyControlTreeTimer.start();
              }
            } else {
              handleNavTreeValueChanged(tse);
            }
            // Cleared after every change, so the next one counts as a direct selection unless the
            // key listener sets the flag again.
            navKeyPressed = false;
          }

        });

        if (Locale.getDefault().getLanguage() == "zh") {
          jNavTree.setFont(new Font("MS Sans Serif", Font.BOLD, 13));
        } else {
          jNavTree.setFont(new Font("MS Sans Serif", Font.BOLD, 11));
        }

        jNavTree.addKeyListener(new NavTreeKeyListener(this));

        // Expansion is intercepted before it happens so placeholder nodes can be filled; an
        // exception there vetoes the expansion.
        jNavTree.addTreeWillExpandListener(new TreeWillExpandListener() {
          public void treeWillCollapse(TreeExpansionEvent event)
              throws ExpandVetoException {
          }

          public void treeWillExpand(TreeExpansionEvent event)
              throws ExpandVetoException {
            handleNavTreeExpand(event);
          }
        });

        jNavTree.addMouseListener(new NavTreeMouseListener(this));

      } catch (Throwable e) {
        logger.warning(e.toString());
        logger.throwing(getClass().getName(), "getjNavTree", e);
      }
    }
    return jNavTree;
  }

  /**
   * This method sets the panel for the selected tree node
   *
   * @param e the selection event
   */
  protected void handleNavTreeValueChanged(TreeSelectionEvent e) {
    // Turns a new selection into a new view: stops the shown panel's monitoring and listeners,
    // stores the previous node's ident as "LastIdent" in the new node's params, builds the view by
    // reflection and starts the load thread. A null selection or a node without a view ends early.
    logger.entering(getClass().getName(), "handleNavTreeValueChanged", e.getPath());
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree.getLastSelectedPathComponent();
    // A cleared selection, as refreshTree causes before reselecting, still records the path that
    // was left.
    if (node == null) {
      logger.exiting(getClass().getName(), "handleNavTreeValueChanged", "selection is null");
      if (e.getOldLeadSelectionPath() != null) {
        lastTreePath = e.getOldLeadSelectionPath();
      }
      return;
    }
    // refresh the selected node
    ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
    // Selections made with doNotChangeView set keep the shown panel, and lastTreePath stays as it
    // was.
    if (doNotChangeView) {
      logger.exiting(getClass().getName(), "handleNavTreeValueChanged", "without change view!");
      return;
    }
    if (e.getOldLeadSelectionPath() != null) {
      lastTreePath = e.getOldLeadSelectionPath();
    }
    logger.fine(new StringBuffer("Navigate from: ").append(lastTreePath).append("\n\t==> To: ")
        .append(e.getNewLeadSelectionPath()).toString());
    SSATreeNode ssaNode = (SSATreeNode) node.getUserObject();
    if (infoPanel != null) {
      // Monitoring is stopped only online, data listeners in every mode; both are told the ident
      // of the node being opened.
      if (getSession().isOnline()) {
        infoPanel.stopMonitoring(ssaNode.getIdent());
      }
      infoPanel.stopDataObjectListeners(ssaNode.getIdent());
    }
    // save ident of the last node
    if (ssaNode.getParams() != null) {
      // The node's params are its own cloned table, so the key is cleared first; with no previous
      // path the new view gets no "LastIdent".
      ssaNode.getParams().remove("LastIdent");
    }
    if (lastTreePath != null) {
      DefaultMutableTreeNode oldNode = (DefaultMutableTreeNode) lastTreePath
          .getLastPathComponent();
      if (oldNode != null && oldNode.getUserObject() != null) {
        SSATreeNode oldSSANode = (SSATreeNode) oldNode.getUserObject();
        if (ssaNode.getParams() != null) {
          ssaNode.getParams().put("LastIdent", oldSSANode.getIdent());
        }
      }
    }
    // A fresh view object is built for each selection; the shown one stays on screen until
    // showNewInfoPanel swaps it.
    newInfoPanel = ssaNode.createInfoPanel();
    // Nodes without a view class, such as the root, placeholders and entries of types 14 and 15,
    // stop here before waiting starts.
    if (newInfoPanel == null) {
      return;
    }
    // The pane's context help follows the help id that the new view registered.
    CSH.setHelpIDString(this, CSH.getHelpIDString(newInfoPanel));
    // Waiting starts before the load thread; showNewInfoPanel and recoverOldInfoPanel each end it.
    viewer.startWaiting();
    startLoadingThread();
    // set focus to tree panel
    jNavTree.requestFocus();
    logger.exiting(getClass().getName(), "handleNavTreeValueChanged");
  }

  // Each call replaces loadThread; an earlier thread keeps running unless cancelWait interrupted
  // it.
  private void startLoadingThread() {
    loadThread = new LoadInfoPanelThread(this, "loadThread");
    loadThread.start();
  }

  private SSAInfoPanel getDummyInfoPanel(String path) {
    Hashtable<String, Object> params = new Hashtable<String, Object>();
    params.put("MainSplitPane", this);
    params.put("InfoText", path);
    SSAInfoPanel newInfoPanel = new DummyInfoPanel(this, params);
    newInfoPanel.setName("infoPanel");
    return newInfoPanel;
  }

    // Fills a node on its first expansion. It acts only when the node's single child is a
    // placeholder, and the node's ident picks the branch: all extensions, one VoIP type, one DECT
    // group, virtual, CTI or SIP application groups, SSL VPN services, or for any other ident the
    // ports of the port group it names. Online sessions fetch fresh data first. Any exception
    // vetoes the expansion, and waiting is stopped in every case.
    protected void handleNavTreeExpand( TreeExpansionEvent e ) throws ExpandVetoException
    {
		logger.entering( this.getClass().getName(), "handleNavTreeExpand", e.getPath() );
    		
        try { 
			DefaultMutableTreeNode selectedNode, subSelectedNode;
			TreePath selectedNodePath; 
		    
			// Events built by checkDataForNavTreeChilds may carry a null path; that fails below
			// and ends as a veto.
			selectedNodePath = e.getPath();
		    
			if 	(
				( selectedNodePath.getLastPathComponent() instanceof DefaultMutableTreeNode ) 
			)
			{ 
				selectedNode = (DefaultMutableTreeNode) selectedNodePath.getLastPathComponent();
		
				// Once filled, the placeholder is gone, so later expansions do nothing; a node
				// with zero or several children is never touched.
				if ( 
					( selectedNode != null ) &&
					( selectedNode.getChildCount() == 1 ) 
				)
		        {
						// Valid Path to Node, Node has exactly one child
					subSelectedNode = (DefaultMutableTreeNode) selectedNode.getFirstChild();
			    	if  (
			    		( subSelectedNode != null ) &&
			    		( subSelectedNode.getUserObject()  != null )
			    	) 			    	
			    	{
				    	// Only a placeholder as the single child triggers filling; a single real
				    	// child, such as a list with one entry, leaves the node alone.
				    	SSATreeNode	ssaSubNode = (SSATreeNode) subSelectedNode.getUserObject();
				        	// Is the only child the placeholder node ?
						if ( ssaSubNode.getIdent().equals( "_DUMMY_" ) )
						{
				        		// fill the intermediete node with useful info
					    	SSATreeNode nodeData = (SSATreeNode) selectedNode.getUserObject();
					        	// Extension Node
					    	if  (
					    		( nodeData.getIdent().equals( "Extensions" ) )
					    	)
					    	{
					    		Switch mSw;
					    		PortGroup pg; 
							    ExtensionGroup eg;

							    // Extensions branch: the extension data of every port group is
							    // gathered into one list.
							    logger.finer("Expand Extensions");
							    viewer.startWaiting();
							    mSw = getSession().getSw();
							    
								// Online, the cached extensions of every extension group are
								// cleared before the fetch of {0, -1, 8}, so removed extensions do
								// not linger.
								if ( this.getSession().isOnline() == true )
								{
									// clear all extension groups per Port Group
									for ( Iterator iter = mSw.getPortGroups().values().iterator();
								  		  iter.hasNext();
										)
									{
										pg = (PortGroup) iter.next();
						    			if	(
						    				( pg != null ) &&
											( pg.getExtensionsGroup() != null )
										)
										{
												// get the extension group
											eg = pg.getExtensionsGroup();
							    			if	(
							    				( eg != null ) &&
												( eg.getExtensions() != null )
											)
											{
												eg.getExtensions().clear();
											}
										}
									}
									
									// A failure here throws before removeAllChildren, so the
									// placeholder stays and the next expansion tries again.
									this.getSession().retrieveData( 
										new Identifier[] { new Identifier( new int[] { 0, -1, 8 } ) }, 
										null, 
										100 
									);
								}
								
										// 1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
								
									// parse over all port groups
								for ( Iterator iter = mSw.getPortGroups().values().iterator();
							  		  iter.hasNext();
									)
								{
									// Unregistered extension groups are left out of the Extensions
									// list.
									pg = (PortGroup) iter.next();
										// Port groups that are not unregistered extension groups
							    	if	(
							    		( pg != null ) &&
										( pg.getExtensionsGroup() != null ) &&
										( !pg.isUnregisteredExtensionGroup() )
									)
									{
						    			// get the extension group
										eg = pg.getExtensionsGroup();
						    			if	(
						    				( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												// Entries need a default number or an extension id;
												// they are keyed by their ident string.
												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null ) ||
														( entry.getExtnId() != null ) 
													)
												)
												{
													extList.put( entry.getIdentString(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								// One header table serves all children; each SSATreeNode clones
								// it, so overwriting "Identifier" for the next child does not
								// change earlier nodes.
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();

									// Entries whose display text is empty get no node.
									if(element.getExtensionDisplayText().compareTo("")!=0){
										// The port group is three parents above the entry; its
										// index builds {0, group, 8, 1, entry index}.
										pg = (PortGroup) element.getParent().getParent().getParent();
										Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
										hdr.put("Identifier", ident );
										String txt = element.getExtensionDisplayText();
										// The ident is "ExtList_" plus the entry's ident string;
										// refreshTree and expandNodes find these nodes again by
										// it.
										subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr,"ExtList_"+element.getIdentString() ) );
										selectedNode.add( subSelectedNode );    	    
									} 
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
							
					    	else
							if  (
								( nodeData.getIdent().equals( "Avaya IP Phones" ) )
							)
							{
							    // VoIP type branches map their node ident to addVoIPExtNodes with
							    // a type number: 1, 2, 14, 7, 8 and 15.
							    logger.finer("Expand Avaya IP Phones");
							    viewer.startWaiting();
									// Build the H323 Extension Nodes
								addVoIPExtNodes( 1, selectedNode );
							}
					    	else 
							if  (
								( nodeData.getIdent().equals( "Open H.323 Phones" ) )
							)
							{
							    logger.finer("Expand Open H.323 Phones");
							    viewer.startWaiting();

									// Build the H323 Extension Nodes
								addVoIPExtNodes( 2, selectedNode );
							}
						    	else 
							if  (
								( nodeData.getIdent().equals( "Unregistered H323 Phones" ) )
							)
							{
							    logger.finer("Expand Unregistered IP Phones");
							    viewer.startWaiting();

									// Build the Unregistered H323 Extension Nodes
								addVoIPExtNodes( 14, selectedNode );
							}
						    	else 
							if  (
								( nodeData.getIdent().equals( "Standard SIP Endpoints" ) )
							)
							{
							    logger.finer("Expand Standard SIP Phones");
							    viewer.startWaiting();

									// Build the Standard SIP Phones Nodes
								addVoIPExtNodes( 7, selectedNode );
							}
							else 
							if  (
								( nodeData.getIdent().equals( "Avaya SIP Endpoints" ) )
							)
							{
							    logger.finer("Expand Avaya SIP Phones");
							    viewer.startWaiting();

									// Build the Avaya SIP Phones Nodes
								addVoIPExtNodes( 8, selectedNode );
							} 
							else 
						   	if  (
								( nodeData.getIdent().equals( "Unregistered SIP Phones" ) )
							)
							{
								logger.finer("Expand Unregistered SIP Endpoints");
							    viewer.startWaiting();

									// Build the Unregistered SIP Phones Nodes
								addVoIPExtNodes( 15, selectedNode );
							} 
							else 
						   	if  (
								( nodeData.getIdent().startsWith( "DECT Extensions" ) )
							)
							{
								// The digits after "DECT Extensions" are the port group index, so
								// "DECT Extensions7" gives 7; anything else throws and vetoes the
								// expansion.
								int i = Integer.valueOf(nodeData.getIdent().substring( "DECT Extensions".length() ));
							    logger.finer("Expand DECT Extensions");
							    viewer.startWaiting();

									// Build the DECT Extension Nodes
								addDECTIPExtNodes(i, selectedNode );
							} 
							else 
							if  (
								( nodeData.getIdent().equals( "Virtual Extensions" ) )
							)
							{
							    // Virtual extension groups: online, {0, group, 8} is fetched for
							    // every group in one call; entries with a default number are then
							    // listed, keyed by that number.
							    logger.finer("Expand Virtual Extensions");
							    viewer.startWaiting();

									// Build / Fill the Virtual Port Group Extensions structure
								PortGroup[] list = getSession().getSw().getPortGroups().getVirtualExtGroups();
								// onlineprocessing
								if ( getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ), 
										null, 
										100 
									);
								}
								
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];

										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													// Keyed by default number, unlike the Extensions
													// branch, which keys by ident string.
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
								
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
									String txt = element.getExtensionDisplayText();
									// The ident here is the entry identifier text without an
									// "ExtList_" prefix.
									subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr, ident.toString() ) );
									selectedNode.add( subSelectedNode );    	    
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else 
							if  (
								( nodeData.getIdent().equals( "CTI Extensions" ) )
							)
							{
							    // CTI extension groups go through the same steps as the virtual
							    // groups.
							    logger.finer("Expand CTI Extensions");
							    viewer.startWaiting();

									// Build / Fill the CTI Port Group Extensions structure
								PortGroup[] list = getSession().getSw().getPortGroups().getCTIExtGroups();
								// onlineprocessing
								if ( this.getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									this.getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ), 
										null, 
										100 
									);
								}
									
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];

										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
							    	String txt = element.getExtensionDisplayText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}

								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else 
							if  (
								( nodeData.getIdent().equals( "SIP Applications" ) )
							)
							{
								// SIP applications (type 11) go through the same steps, but their
								// children open InfoSIPApplicationStatus.
								logger.finer("SIP Applications");
							    viewer.startWaiting();
								 
								PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(
									new IpGroupTypeEnum( new Cardinal( 11L ) ) );
								// onlineprocessing
								if ( getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ),
										null, 
										100 
									);
								}
										
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];
									
										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();
												
												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
							    	String txt = element.getExtensionDisplayText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoSIPApplicationStatus.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
							else 
						   	if  (
								( nodeData.getIdent().startsWith( "IP Dect Systems" ) )
							)
							{
								// Same index parsing as for DECT, with the "IP Dect Systems"
								// prefix; addDECTIPExtNodes builds the children.
								int i = Integer.valueOf(nodeData.getIdent().substring( "IP Dect Systems".length() ));
							    logger.finer("Expand IP DECT System");
							    viewer.startWaiting();

								addDECTIPExtNodes(i, selectedNode );
							} 
								
							else 
							if  (
								( nodeData.getIdent().equals( "SSL VPN Tunnels" ) )
							)
							{
								logger.finer("Expand SSL VPN");
							    viewer.startWaiting();
								 
								Switch sw =	getSession().getSw();
								
								// Online, VPN data at {13} and {1} is fetched again; a failure
								// here is only logged and the services already known are listed.
								if ( this.getSession().isOnline() == true )
								{
									try {
										this.getSession().retrieveData(
												new Identifier[] { new Identifier( new int[] { 13 } ),
														           new Identifier( new int[] { 1 } ) },
												null, 
												100);
									} catch (Exception ex) {
										logger.warning(ex.toString());
									}
								}
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all SSL VPN services
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								// One child per SSL VPN service, titled with the service name and
								// identified as {13, 1, service index, 0}.
								for ( Iterator iter = sw.getVpnInfo().getSSLVPNServices().values().iterator(); iter.hasNext();)
						    	{
									VPNInfo.SSLVPNServiceInfo element = (VPNInfo.SSLVPNServiceInfo) iter.next();
									VPNInfo.SSLVPNService service = element.getSSLVPNServiceInfo();
									Identifier ident = new Identifier( new int[] { 13, 1, element.getIndex(), 0 } );
									hdr.put("Identifier", ident );
							    	String txt = service.getName().getText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoSSLVPNStatus.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else
					    	{
					    		// Probably port group extension
					    	    Identifier objectIdent = new Identifier(nodeData.getIdent());
								// Default branch: the ident is read as a port group identifier, as
								// buildTree sets it for phone modules and SIP DECT stations. A
								// text that is not an identifier throws and vetoes the expansion.
								logger.finer(new StringBuffer("Expand extension ports for port group ").append(objectIdent).toString());
							    viewer.startWaiting();
							    
								    // lookup the port Group
								Switch sw = getSession().getSw();
								PortGroup pg;
							    ExtensionGroup eg;
									// onlineprocessing
								if ( this.getSession().isOnline() == true )
								{
										// lookup the object to validate it
									pg = (PortGroup) sw.getReferencedObject( objectIdent );
										// clear the extensions
						    			if	(
						    				( pg != null ) &&
											( pg.getExtensionsGroup() != null )
										)
										{
												// get the extension group
											eg = pg.getExtensionsGroup();
							    			if	(
							    				( eg != null ) &&
												( eg.getExtensions() != null )
											)
											{
												// Online, the group's cached extensions are cleared
												// and its data at the identifier plus {8} is
												// fetched.
												eg.getExtensions().clear();
											}
										}
									this.getSession().retrieveData(
										new Identifier[] { objectIdent.concat( new int[]{ 8 } ) }, 
										null, 
										100 
									);
								}
	
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();

									// reference and fill the node
								pg = (PortGroup) sw.getReferencedObject( objectIdent );
								
									// parse over all (ordered) Extensions
								Hashtable nodeHdr = new Hashtable();
								nodeHdr.put("MainSplitPane", MainSplitPane.this);
							    
								// Children get the group identifier plus {8, 1, entry index};
								// groups with SIP DECT info are titled by default number, others
								// by key 420 and the entry index.
								if  (
						    		( pg != null ) &&
									( pg.getExtensionsGroup() != null )
								)
								{
						    			// get the extension group
									eg = pg.getExtensionsGroup();
				    				if	(
				    					( eg != null ) &&
										( eg.getExtensions() != null )
									)
									{
										for ( Iterator iterator = eg.getExtensions().values().iterator();
										  	  iterator.hasNext();
											)
										{
											ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();
							    			Identifier extEntryIdent = objectIdent.concat( new int[]{
							    				8, 
												1,
												entry.getIndex() 
											} );

											nodeHdr.put("Identifier", extEntryIdent);

											if ( eg.getSipDectInfo() == null )
											{
						    					String txt = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.420"))).append(" ").append(entry.getIndex()).toString();
												subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), nodeHdr, extEntryIdent.toString() ) );
											}
											else
											{
												String txt = entry.getDefaultNumber().toString();
												subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), nodeHdr, extEntryIdent.toString() ) );												
											}
											
								    		selectedNode.add( subSelectedNode );    	    
										}
									}
								}

								// For IP group type 10 the data at the identifier plus {8, 5} is
								// fetched after the children exist, in any session mode.
								if  (
									( pg != null ) &&
									( pg.getVoipGroup() != null ) &&
									( pg.getVoipGroup().getIpGroupType().getValue().getIntValue() == 10 )
								)
								{
									this.getSession().retrieveData(
										new Identifier[] { objectIdent.concat( new int[]{ 8, 5 } ) }, 
										null, 
										100 
									);
								}
								
									// node has changed (!!!)
								( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
				    	} 
					}
		        } 
			}
			
        }
        catch( Exception exc )
        {
			// Every failure becomes an ExpandVetoException, so JTree leaves the node collapsed.
			logger.warning( exc.toString() );
			logger.throwing(this.getClass().getName(), "handleNavTreeExpand",exc);
			throw new ExpandVetoException( e );
        }
        finally
        {
	        // Stop progress indicator.
	        viewer.stopWaiting();
        }
        
        // Reached only when no exception occurred.
        logger.exiting( this.getClass().getName(), "handleNavTreeExpand" );
    }


    // Replaces the node's children with one child per extension of all VoIP extension groups of
    // the given type. Online, cached extensions are cleared and {0, group, 8} is fetched for all
    // groups in one call. Entries with an ident string are collected by that key; children are
    // titled with the default number and identified as {0, group, 8, 1, entry index}.
    private void addVoIPExtNodes(final int type, DefaultMutableTreeNode node)
            throws Exception {
        PortGroup[] list = getSession().getSw().getPortGroups()
                .getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(type)));

        if (getSession().isOnline()) {
            for (int i = 0; i < list.length; i++) {
                PortGroup pg = list[i];
                if (pg != null) {
                    if (pg.getExtensionsGroup() != null) {
                        ExtensionGroup eg = pg.getExtensionsGroup();
                        if (eg != null)
                            if (eg.getExtensions() != null)
                                eg.getExtensions().clear();
                    }
                }
            }

            Vector ids = new Vector();
            for (int i = 0; i < list.length; i++) {
                ids.add(new Identifier(new int[] {0,
                	list[i].getIndex(), 8}));
            }

            getSession().retrieveData(
                (Identifier[]) ids.toArray(new Identifier[ids.size()]), null,
                100);
        }

        ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
        for (int i = 0; i < list.length; i++) {
            PortGroup pg = list[i];
            if (pg != null) {
                if (pg.getExtensionsGroup() != null) {
                    ExtensionGroup eg = pg.getExtensionsGroup();
                    if (eg != null) {
                        if (eg.getExtensions() != null) {
                            Iterator iterator = eg.getExtensions().values()
                                    .iterator();

                            while (iterator.hasNext()) {
                                ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator
                                        .next();
                                if (entry != null) {
                                    if (entry.getIdentString() != null) {
                                        extList.put(entry.getIdentString(),
                                            entry);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Old children, placeholder included, are removed before the new ones are added; the model
        // is then told through reload.
        node.removeAllChildren();
        DefaultMutableTreeNode subNode = null;
        SSATreeNode nodeObj = null;
        Hashtable params = new Hashtable();

        params.put("MainSplitPane", this);

        for (Iterator iter = extList.values().iterator(); iter.hasNext();) {
            ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter
                    .next();
            PortGroup pg = (PortGroup) element.getParent().getParent()
                    .getParent();
            Identifier id = new Identifier(new int[] {0,
        	pg.getIndex(), 8, 1, element.getIndex()});

            params.put("Identifier", id);

            // These group types get nodes without a view
            boolean noView = (type == 14)
                    || (type == 15);

            // Types 14 and 15 get no view class, so selecting such a child loads nothing. String
            // concatenation prints "null" for an entry without a default number.
            nodeObj = new SSATreeNode("" + element.getDefaultNumber(),
                    noView ? null : InfoExtensionState.class.getName(), params, id.toString());

            subNode = new DefaultMutableTreeNode(nodeObj);
            node.add(subNode);
        }
        ((DefaultTreeModel) jNavTree.getModel()).reload(node);
        ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
    }

    // Same as addVoIPExtNodes for a single port group found by index, with entries keyed by
    // default number; entries without one are left out.
    private void addDECTIPExtNodes(final int index, DefaultMutableTreeNode node)
            throws Exception {
        // If no group is found, pGroup is null: online the fetch still runs, and the node ends up
        // with no children.
        PortGroup pGroup = (PortGroup)getSession().getSw().getPortGroups().get(index);

        if (getSession().isOnline()) {
            if (pGroup != null) {
                ExtensionGroup eg = pGroup.getExtensionsGroup();
                if (eg != null)
                    if (eg.getExtensions() != null)
                        eg.getExtensions().clear();
            }

            getSession().retrieveData(
                new Identifier[] {new Identifier(new int[] {
        	0, index, 8})}, null,
                100);
        }

        ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();

        if (pGroup != null) {
            if (pGroup.getExtensionsGroup() != null) {
                ExtensionGroup eg = pGroup.getExtensionsGroup();
                if (eg != null) {
                    if (eg.getExtensions() != null) {
                        Iterator iterator = eg.getExtensions().values()
                                .iterator();

                        while (iterator.hasNext()) {
                            ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator
                                    .next();
                            if (entry != null) {
                                if (entry.getDefaultNumber() != null) {
                                    extList.put(entry.getDefaultNumber(), entry);
                                }
                            }
                        }
                    }
                }
            }

        }

        node.removeAllChildren();
        DefaultMutableTreeNode subNode = null;
        SSATreeNode nodeObj = null;
        Hashtable params = new Hashtable();

        params.put("MainSplitPane", this);

        for (Iterator iter = extList.values().iterator(); iter.hasNext();) {
            ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter
                    .next();
            PortGroup pg = (PortGroup) element.getParent().getParent()
                    .getParent();
            Identifier id = new Identifier(new int[] {0,
        	pg.getIndex(), 8, 1, element.getIndex()});

            params.put("Identifier", id);

            nodeObj = new SSATreeNode("" + element.getDefaultNumber(),
                    InfoExtensionState.class.getName(), params, id.toString());

            subNode = new DefaultMutableTreeNode(nodeObj);
            node.add(subNode);
        }
        ((DefaultTreeModel) jNavTree.getModel()).reload(node);
        ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
    }

    /**
     * This method initializes jInfoPanel
     *
     * @return JPanel
     */
    private JPanel getGetJInfoPanel() {
        // Right side of the split pane: login bar on top, the scrolling info panel in the middle,
        // the footer at the bottom.
        if (jInfoPanel == null) {
            try {
                jInfoPanel = new JPanel();
                jInfoPanel.setLayout(new BorderLayout());
                jInfoPanel.setBackground(SSAColor.WHITE);
                jInfoPanel.setPreferredSize(new Dimension(100, 100));
                jInfoPanel.setName("jInfoPanel");
                jInfoPanel.add(getJLoginBarPanel(), BorderLayout.NORTH);
                // The scroll pane must exist before the footer, whose constructor receives the
                // jInfoScrollPane field; in the other order the footer would hold null and could
                // not find the shown panel.
                jInfoPanel.add(getjInfoScrollPane(), BorderLayout.CENTER);
                jInfoPanel.add(getjFooterPanel(), BorderLayout.SOUTH);
            } catch (Throwable e) {
                logger.warning(e.toString());
                logger.throwing(getClass().getName(), "getGetJInfoPanel", e);
            }
        }
        return jInfoPanel;
    }

    /**
     * This method initializes jLoginBarPanel
     *
     * @return JPanel
     */
    private JPanel getJLoginBarPanel() {
        // Login bar: gold text on dark blue in one row stretched across the width, hidden until
        // initialize fills it.
        if (jLoginBarPanel == null) {
            try {
                GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
                gridBagConstraints1.gridx = 0;
                gridBagConstraints1.anchor = GridBagConstraints.WEST;
                gridBagConstraints1.weightx = 1.0D;
                gridBagConstraints1.fill = GridBagConstraints.BOTH;
                gridBagConstraints1.insets = new Insets(0, 3, 0, 3);
                gridBagConstraints1.gridy = 0;
                jLoginBarLabel = new JLabel();
                jLoginBarLabel.setName("jLoginBarLabel");
                jLoginBarLabel.setForeground(SSAColor.GOLD);
                jLoginBarPanel = new JPanel();
                jLoginBarPanel.setName("jLoginBarPanel");
                jLoginBarPanel.setLayout(new GridBagLayout());
                jLoginBarPanel.setBackground(SSAColor.DARK_BLUE);
                jLoginBarPanel.setMinimumSize(new java.awt.Dimension(10, 12));
                jLoginBarPanel.setPreferredSize(new java.awt.Dimension(459, 14));
                jLoginBarPanel.setVisible(false);
                jLoginBarPanel.add(jLoginBarLabel, gridBagConstraints1);
            } catch (Throwable e) {
                logger.warning(e.toString());
                logger.throwing(getClass().getName(), "getJLoginBarPanel", e);
            }
        }
        return jLoginBarPanel;
    }

    /**
     * This method initializes jFooterPanel
     *
     * @return SSAInfoPanelFooter
     */
    public SSAInfoPanelFooter getjFooterPanel() {
        // Created once; on failure the error is logged and null is returned.
        // handleButtonStateChanged and the pause methods of this pane test for null.
        if (jFooterPanel == null) {
            try {
                jFooterPanel = new SSAInfoPanelFooter(this, jInfoScrollPane);
                jFooterPanel.setName("jFooterPanel");

                // Online fake mode lets online-only buttons appear when the viewer has an online
                // fake set.
                if (jFooterPanel != null)
                    jFooterPanel.setOnlineFakeMode(viewer.getOnlineFake() != null);
            } catch (Throwable e) {
                logger.severe("Can't create footer of info panel");
            }
        }
        return jFooterPanel;
    }

    /**
     * This method initializes jInfoScrollPane
     *
     * @return JScrollPane
     */
    private JScrollPane getjInfoScrollPane() {
        if (jInfoScrollPane == null) {
            try {
                jInfoScrollPane = new JScrollPane();
                jInfoScrollPane.setName("jInfoScrollPane");
                jInfoScrollPane.setBackground(SSAColor.WHITE);
                jInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
                // A 10-pixel empty border surrounds the shown panel.
                jInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            } catch (Throwable e) {
                logger.warning(e.toString());
                logger.throwing(getClass().getName(), "getjInfoScrollPane", e);
            }
        }
        return jInfoScrollPane;
    }

    public SSAInfoPanel getInfoPanel(){
        return infoPanel;
    }

    // Makes newInfoPanel the shown panel. If the node left was a temporary leaf other than the new
    // selection, it and its temporary ancestors are removed first. The panel then gets a listener
    // for button state, is refreshed and placed in the scroll pane; the login bar is kept only
    // above InfoSystemHardware, pause mode is reset and waiting stops. It changes Swing
    // components, so it belongs on the event thread.
    final void showNewInfoPanel() {
        logger.entering(getClass().getName(), "showNewInfoPanel");
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree
                .getLastSelectedPathComponent();
        TreePath oldPath = lastTreePath;
        if (oldPath != null) {
            logger.finer("Old Path: " + oldPath.toString());
            DefaultMutableTreeNode oldNode = (DefaultMutableTreeNode) oldPath
                    .getLastPathComponent();
            DefaultMutableTreeNode oldNodeParent = (DefaultMutableTreeNode) oldNode
                    .getParent();
            // Only a leaf is removed; a temporary node that has gained children stays.
            if (oldNode.getChildCount() == 0) {
                SSATreeNode ssaOldNode = (SSATreeNode) oldNode.getUserObject();
                if (ssaOldNode.isTemp() && !oldNode.equals(node)) {

                    // Walks upward: removes the current temporary node, moves to its parent, and
                    // stops at the first non-temporary node or at the new selection. Example:
                    // Extensions, A (temporary), B (temporary), with Extensions newly selected: B
                    // is removed, then A, and Extensions ends the loop.
                    while (ssaOldNode.isTemp() && !oldNode.equals(node)) { // Remove
                                                                            // temporary
                                                                            // nodes
                                                                            // from
                                                                            // the
                                                                            // tree
                        oldNodeParent = (DefaultMutableTreeNode) (oldNode
                                .getParent());
                        // The parent's flag is read before the child is removed, since a removed
                        // node no longer has a parent.
                        ssaOldNode = (SSATreeNode) oldNodeParent
                                .getUserObject();
                        ((DefaultTreeModel) jNavTree.getModel())
                                .removeNodeFromParent(oldNode);
                        oldNode = oldNodeParent;
                    }

                }
            }
        }

        // The panel reports its button changes through this listener, which updates the footer.
        newInfoPanel.addInfoPanelListener(new InfoPanelListener() {
            public void buttonStateChanged(InfoPanelEvent e) {
                handleButtonStateChanged();
            }
        });

        infoPanel = newInfoPanel;
        // refresh runs before the panel becomes visible in the viewport.
        infoPanel.refresh();

        jInfoScrollPane.setViewportView(infoPanel);

        // For the hardware view the login bar is put back into NORTH; BorderLayout replaces
        // whatever was there.
        if (infoPanel instanceof InfoSystemHardware) {
            jInfoPanel.add(getJLoginBarPanel(), BorderLayout.NORTH);
        } else {
            jInfoPanel.remove(getJLoginBarPanel());
        }

        // Each new panel starts unpaused.
        setPauseMode(false);
        handleButtonStateChanged();
        viewer.stopWaiting();
        logger.exiting(getClass().getName(), "showNewInfoPanel");
    }

    // Called when loading a view failed: shows the error unless its code is 5, drops the new
    // panel, silently reselects the previous node and reloads its view with reload set to false.
    // Waiting stops in every case.
    final void recoverOldInfoPanel(SSACommException error) {
        logger.entering(getClass().getName(), "recoverOldInfoPanel");
        try {
            if (error.getCode() != 5) {
                JOptionPane.showMessageDialog(viewer, MainProp
                        .getString("MainSplitPane.469")
                        + "\n\n" + error.getLocalizedMessage(), MainProp
                        .getString("MainSplitPane.437"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
            newInfoPanel = null;

            if (lastTreePath != null) {
                logger.finer("Old Path: " + lastTreePath.toString());
                // Silent reselect: the selection listener must not start another load, because the
                // reload thread below does it.
                doNotChangeView = true;
                jNavTree.setSelectionPath(lastTreePath);
                doNotChangeView = false;
                // After going back, no previous path is recorded.
                lastTreePath = null;
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree
                        .getLastSelectedPathComponent();
                SSATreeNode ssaNode = (SSATreeNode) node.getUserObject();
                startReloadThread(ssaNode, false);
            }

        } catch (Exception e) {
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), "recoverOldInfoPanel", e);
        }
        viewer.stopWaiting();
        logger.exiting(getClass().getName(), "recoverOldInfoPanel");
    }

    // Adds a temporary child below the selected node and selects it, which loads className as its
    // view. A selection must exist. The caller's params table receives "MainSplitPane", and the
    // new node stores a clone of it.
    public void setInfoPanelWithNewNode(String className, String title,
            Hashtable params, String ident) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree
                .getLastSelectedPathComponent();
        params.put("MainSplitPane", this);
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(
                new SSATreeNode(title, false, className, params, true, ident));
        node.add(newNode);

        // The node was added directly, without a model event, so updateUI makes the tree show it.
        jNavTree.updateUI();
        jNavTree.setSelectionPath(getPathObjectFromNode(newNode));
    }

    // Moves the selection one level up. For a top-level node the parent is the hidden root, whose
    // view class is null, so nothing is loaded.
    public void navigateToParent() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree
                .getLastSelectedPathComponent();
        if (node != null) {
            DefaultMutableTreeNode newNode = (DefaultMutableTreeNode) node
                    .getParent();
            if (newNode != null) {
                jNavTree.setSelectionPath(getPathObjectFromNode(newNode));
            }
        }
    }

    // Gives the same path as new TreePath(treeNode.getPath()), built one element at a time.
    public TreePath getPathObjectFromNode(DefaultMutableTreeNode treeNode) {
        TreeNode[] pathFromRoot = treeNode.getPath();

        TreePath newNodePath = new TreePath(pathFromRoot[0]);
        for (int i = 1; i < pathFromRoot.length; i++) {
            newNodePath = newNodePath.pathByAddingChild(pathFromRoot[i]);
        }
        return newNodePath;

    }

    // Selects the first node with the ident, expanding its parent so the node is visible; an
    // unknown ident does nothing.
    public void navigateTo(String ident) {
        logger.entering(getClass().getName(), "navigateTo");
        TreePath path = getTreePathForIdent(ident);
        if (path != null) {
            try {
                // Expanding a placeholder parent fills it first; any exception is ignored and the
                // selection is still made.
                jNavTree.expandPath(path.getParentPath());
            } catch (Exception e) {
            } // Expanding the parent may fail; the selection is set anyway.
            jNavTree.setSelectionPath(path);
        }
        logger.exiting(getClass().getName(), "navigateTo");
    }

    // Linear preorder search from the root; returns the first node whose ident matches, or null.
    // With duplicate idents the earlier node in preorder wins.
    public TreePath getTreePathForIdent(String ident) {
        Enumeration enumTree;
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) jNavTree
                .getModel().getRoot();
        DefaultMutableTreeNode node = null;
        for (enumTree = root.preorderEnumeration(); enumTree.hasMoreElements();) {
            node = (DefaultMutableTreeNode) enumTree.nextElement();
            SSATreeNode ssaNode = (SSATreeNode) node.getUserObject();
            if (ssaNode.getIdent().equals(ident)) {
                return getPathObjectFromNode(node);
            }
        }
        return null;
    }

    public void expand(String ident) {
        logger.entering(getClass().getName(), "expand");
        TreePath path = getTreePathForIdent(ident);
        if (path != null) {
            jNavTree.expandPath(path);
        }
        logger.exiting(getClass().getName(), "expand");
    }

    // The session is taken from the viewer on each call; it can be null after the session ends,
    // which several listeners test.
    public Session getSession() {
        return viewer.getSession();
    }

    public JProgressBar getStatusProgressBar() {
        return viewer.getJStatusProgressBar();
    }

    // Exceptions from the footer update are swallowed here, so callers are not interrupted by a
    // footer error.
    public void handleButtonStateChanged(){
	try{
		if( jFooterPanel != null )
			jFooterPanel.handleButtonStateChanged();
	}
	catch( Exception e ){}
    }

    // Without a footer the pane counts as not paused.
    public boolean isPauseMode(){
        if (jFooterPanel != null)
            return jFooterPanel.isPauseMode();
        return false;
    }

    public void setPauseMode(boolean pauseMode){
        if (jFooterPanel != null)
            jFooterPanel.setPauseMode(pauseMode);
    }

    // Interrupts the current load thread and stops waiting; whether the thread actually ends
    // depends on it noticing the interrupt. With no thread started nothing happens.
    public void cancelWait() {
        logger.entering(getClass().getName(), "cancelWait");
        try {
            if (loadThread != null) {
                logger.finer("Interrupt load thread");
                loadThread.interrupt();
                stopWaiting();
            }
        } catch (Exception e) {
            logger.fine(e.toString());
            logger.throwing(getClass().getName(), "cancelWait", e);
        }
        logger.exiting(getClass().getName(), "cancelWait");
    }

    public void startWaiting() {
        viewer.startWaiting();
    }

    public void stopWaiting() {
        viewer.stopWaiting();
    }

    public boolean isWaiting() {
        return viewer.isWaiting();
    }

    // Returns the text being replaced so a caller can restore it later, as the overload task does.
    public String setStatusBarText(String text){
        String oldText = viewer.getStatusBarText();
        viewer.setStatusBarText(text);
        return oldText;
    }

    // Runs the task on a TaskLoadThread stored in loadThread, so cancelWait can reach it; waiting
    // starts first.
    public void startInLoadThread(final Runnable task) {

        viewer.startWaiting();

        loadThread = new TaskLoadThread(this, "loadThread", task);
        loadThread.start();
    }

    // Runs the expansion filling for the current selection outside a real expansion, so a view can
    // make sure its node's children exist. A veto becomes SSACommException with code 14; with no
    // selection the null path also ends as code 14.
    public void checkDataForNavTreeChilds() throws SSACommException {
        try {
            handleNavTreeExpand(new TreeExpansionEvent(this, jNavTree
                    .getSelectionPath()));
        } catch (ExpandVetoException e) {
            throw new SSACommException(14);
        }
    }

    // Returns {title, ident} pairs for the children of the first node with the ident. An unknown
    // ident fails inside the try and yields an empty array. Placeholder children are included as
    // {"dummy", "_DUMMY_"}.
    public String[][] getChildNodeListData(String ident) {
        Vector data = new Vector();
        try {
            TreePath path = getTreePathForIdent(ident);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path
                    .getLastPathComponent();
            Enumeration childs = (Enumeration) node.children();
            while (childs.hasMoreElements()) { // Step through the child nodes
                                                // of the clicked node.
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) childs
                        .nextElement();
                SSATreeNode ssaNode = (SSATreeNode) child.getUserObject();
                data.add(new String[] {new String(ssaNode.toString()), new String(ssaNode.getIdent()) });
            }
        } catch (Exception e) {
            logger.warning(e.toString());
            logger.throwing(getClass().getName(), "getChildNodeListData", e);
        }
        return (String[][]) data.toArray(new String[0][]);
    }

    // After a reconnect: listeners are registered again, overload protection restarts with a new
    // task, the baseline is refreshed and the tree rebuilt live. It then waits up to 5 seconds for
    // a load thread before restarting the trace monitors of a panel that had a trace running.
    public void reconnected() {
        logger.entering(getClass().getName(), "reconnected");
        initListeners();
        // Stop before start, because start does nothing while a task exists.
        stopOverloadProtection();
        startOverloadProtection();
        // Baseline before the rebuild, so updates matching the rebuilt state do not schedule
        // another rebuild.
        setConfigValues();
        refreshTree(null, null);
        // join(5000) returns after at most 5 seconds even when the thread is still running.
        if (loadThread != null) {
            try {
                // Wait a limited time for the load thread to finish
                loadThread.join(5000);

            } catch (InterruptedException e) {
                logger.warning(e.toString());
                logger.throwing(getClass().getName(), "reconnected", e);
            }
        }
        if( infoPanel.isTraceIsStarted() ){
          infoPanel.restartTraceMonitors();
        }
        logger.exiting(getClass().getName(), "reconnected");
    }


    public JTree getJNavTree() {
        return jNavTree;
    }

    // Replay jump: listeners are registered again and the tree is rebuilt with the marker's
    // expanded idents and selected node, so the view loads through the normal selection path.
    public void rewind(ReplayDialog.ReplayMarker rm) {
        initListeners();
        refreshTree(rm.getExpandedTreeNodes(), rm.getLastSelectedNode());
    }

    // Panels rename footer buttons through these setters; the footer is created first if needed.
    public void setResetButtonText(String s) {
        getjFooterPanel().getjFooterResetExtensionButton().setText(s);
    }

    // Also puts details mode back to off, which sets the button text from setDetailsMode.
    public void setDetailsButtonText(String s) {
        getjFooterPanel().getjFooterDetailsModeButton().setText(s);
        getjFooterPanel().setDetailsMode(false);
    }

    public void setShutdownButtonText(String s) {
        getjFooterPanel().getjFooterShutdownButton().setText(s);
    }

    public void setRestartButtonText(String s) {
        getjFooterPanel().getjFooterRestartButton().setText(s);
    }

    public void setStartStopButtonText(String s) {
        getjFooterPanel().getjFooterStartStopButton().setText(s);
    }

    public void setChangeServiceStatusButtonText(String s) {
        getjFooterPanel().getjFooterChangeServiceStatusButton().setText(s);
    }

    public void setChangeAdminStateButtonText(String s) {
        getjFooterPanel().getjFooterChangeAdminStateButton().setText(s);
    }

    public void setDeleteButtonText(String s) {
        getjFooterPanel().getjFooterDeleteButton().setText(s);
    }

    public void setDeleteAllButtonText(String s) {
        getjFooterPanel().getjFooterDeleteAllButton().setText(s);
    }

    public SSAViewer getViewer() {
        return viewer;
    }


    // Footer of action buttons below the info panel. All buttons are created in the constructor,
    // most of them hidden; handleButtonStateChanged then shows each one when the shown panel
    // supports it and the session mode allows it, and enables it from the panel's check. The
    // toggles for pause, time, blank and details mode keep their state here and switch the button
    // text.
    public static class SSAInfoPanelFooter extends JPanel {

    private static final long serialVersionUID = 7155300108851781565L;

    /**
     * Scroll pane whose viewport holds the shown panel; handleButtonStateChanged reads the panel
     * from it.
     */
    JScrollPane jInfoScrollPane = null;
    private JButton jFooterDeleteButton = null;
    private JButton jFooterDeleteAllButton = null;
    private JButton jFooterPrintButton = null;
    private JButton jFooterSaveButton = null;
    private JButton jFooterRefreshButton = null;
    private JButton jFooterResetButton = null;
    private JButton jFooterPauseResumeButton = null;
    private JButton jFooterPingButton = null;
    private JButton jFooterBackButton = null;
    private JButton jFooterDisconnectButton = null;
    private JButton jFooterConferenceDetailsButton = null;
    private JButton jFooterCallDetailsButton = null;
    private JButton jFooterTraceButton = null;
    private JButton jFooterTraceAllButton = null;
    private JButton jFooterTraceClearButton = null;
    private JButton jFooterTimeModeButton = null;
    private JButton jFooterBlankModeButton = null;
    private JButton jFooterSummaryOnlyButton = null;
    private JButton jFooterFullDetailsButton = null;
    private JButton jFooterDetailsButton = null;
    private JButton jFooterSelectButton = null;
    private JButton jFooterAbandonedCallsButton = null;
    private JButton jFooterClearAbandonedCallsButton = null;
    private JButton jFooterMembershipButton = null;
    private JButton jFooterConflictsButton = null;
    private JButton jFooterAlarmHistoryButton = null;
    private JButton jFooterClearAlarmHistoryButton = null;
    private JButton jFooterResetExtensionButton = null;
    private JButton jFooterShutdownButton = null;
    private JButton jFooterBackupButton = null;
    private JButton jFooterRestoreButton = null;
    private JButton jFooterRestartButton = null;
    private JButton jFooterCopyButton = null;
    private JButton jFooterFormatButton = null;
    private JButton jFooterClearBootFlagsButton = null;
    private JButton jFooterTrunkTristateButton = null;
    private JButton jFooterChangeAdminStateButton = null;
    private JButton jFooterStartStopButton = null;
    private JButton jFooterInjectErrorButton = null;
    private JButton jFooterUnsubscribeExtensionButton = null;
    private JButton jFooterChangeServiceStatusButton = null;
    private JButton jFooterTestAlarmButton = null;
    private JButton jFooterAllowRegButton = null;
    private JButton jFooterResetBaseButton = null;
    private JButton jFooterResetBaseToFactoryButton = null;
    private JButton jFooterResetBaseAdminPassButton = null;
    private JButton jFooterSipDectUnregisterHandsetButton = null;
    private JButton jFooterSipDectResetHandsetButton = null;
    private JButton jFooterSipDectUnregisterAllHandsetsButton = null;
    private JButton jFooterSipDectResetAllHandsetsButton = null;
    private JButton jFooterActivateVoicemailServerButton = null;
    private JButton jFooterSynchronizeButton = null;
    private JButton jFooterSwitchToPrimaryButton = null;
    private JButton jFooterSwitchToBackupButton = null;
    private JButton jFooterRenewButton = null;
    private JButton jFooterAlternateBootButton = null;

    private JButton jFooterClearDynLocButton = null;
    private JButton jFooterClearSelLocButton = null;

    private JButton jFooterTestLocApiButton = null;
    private JButton jFooterCloseLocApiButton = null;

    private JButton jFooterSetDebugLevelButton = null;

    private JButton jFooterUpdateButton = null;

    private JButton jFooterCollectButton = null;
    private JButton jFooterDownloadButton = null;

    /**
     * Mode flags that panels read through the isX methods; each setter also changes the button
     * text.
     */
    boolean pauseMode = false;
    boolean timeMode = false;
    boolean blankMode = false;
    boolean detailsMode = false;
    /**
     * When true, online-only buttons behave as online even without a live session.
     */
    private boolean onlineFakeMode = false;

    final MainSplitPane mainSplitPane;

    public SSAInfoPanelFooter(MainSplitPane mainSplitPane,
        JScrollPane infoScrollPane) {
      this.mainSplitPane = mainSplitPane;
      this.jInfoScrollPane = infoScrollPane;

      // Buttons flow from the left in the order they are added below, which is their order on
      // screen.
      FlowLayout footerLayout = new FooterFlowLayout();
      footerLayout.setAlignment(FlowLayout.LEFT);
      this.setLayout(footerLayout);
      this.setName("jFooterPanel");

      this.setBackground(SSAColor.WHITE);
      this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      this.add(getjFooterTraceButton(), null);
      this.add(getjFooterTraceAllButton(), null);
      this.add(getjFooterTraceClearButton(), null);
      // Refresh and Reset start visible; all other buttons start hidden until the first state
      // update.
      this.add(getjFooterRefreshButton(), null);
      this.add(getjFooterPauseResumeButton(), null);
      this.add(getjFooterPingButton(), null);
      this.add(getjFooterBackButton(), null);
      this.add(getjFooterDisconnectButton(), null);
      this.add(getjFooterConferenceDetailsButton(), null);
      this.add(getjFooterCallDetailsButton(), null);
      this.add(getjFooterResetButton(), null);
      this.add(getjFooterDeleteButton(), null);
      this.add(getjFooterDeleteAllButton(), null);
      this.add(getjFooterTimeModeButton(), null);
      this.add(getjFooterBlankModeButton(), null);
      this.add(getjFooterSummaryOnlyButton(), null);
      this.add(getjFooterFullDetailsButton(), null);
      this.add(getjFooterDetailsModeButton(), null);
      this.add(getjFooterSelectButton(), null);
      this.add(getjFooterAbandonedCallsButton(), null);
      this.add(getjFooterClearAbandonedCallsButton(), null);
      this.add(getjFooterMembershipButton(), null);
      this.add(getjFooterConflictsButton(), null);
      this.add(getjFooterAlarmHistoryButton(), null);
      this.add(getjFooterClearAlarmHistoryButton(), null);
      this.add(getjFooterResetExtensionButton(), null);
      this.add(getjFooterShutdownButton(), null);
      this.add(getjFooterBackupButton(), null);
      this.add(getjFooterRestoreButton(), null);
      this.add(getjFooterUpdateButton(), null);
      this.add(getjFooterClearBootFlagsButton(), null);
      this.add(getjFooterRestartButton(), null);
      this.add(getjFooterCopyButton(), null);
      this.add(getjFooterFormatButton(), null);
      this.add(getjFooterTrunkTristateButton(), null);
      this.add(getjFooterChangeAdminStateButton(), null);
      this.add(getjFooterStartStopButton(), null);
      this.add(getjFooterInjectErrorButton(), null);
      this.add(getjFooterSwitchToPrimaryButton(), null);
      this.add(getjFooterSwitchToBackupButton(), null);
      this.add(getjFooterUnsubscribeExtensionButton(), null);
      this.add(getjFooterChangeServiceStatusButton(), null);
      this.add(getjFooterTestAlarmButton(), null);
      this.add(getjFooterAllowRegButton(), null);
      this.add(getjFooterResetBaseButton(), null);
      this.add(getjFooterResetBaseToFactoryButton(), null);
      this.add(getjFooterResetBaseAdminPassButton(), null);
      this.add(getjFooterSipDectUnregisterButton(), null);
      this.add(getjFooterSipDectResetHandsetButton(), null);
      this.add(getjFooterSipDectUnregisterAllHandsetsButton(), null);
      this.add(getjFooterSipDectResetAllHandsetsButton(), null);
      this.add(getjFooterActivateVoicemailServerButton(), null);
      this.add(getjFooterSynchronizeButton(), null);
      this.add(getjFooterRenewButton(), null);
      this.add(getjFooterAlternateBootButton(), null);
      this.add(getjFooterClearDynLocButton(), null);
      this.add(getjFooterClearSelLocButton(), null);
      this.add(getjFooterTestLocApiButton(), null);
      this.add(getjFooterCloseLocApiButton(), null);
      this.add(getjFooterSetDebugLevelButton(), null);
      this.add(getjFooterCollectButton(), null);
      this.add(getjFooterDownloadButton(), null);
      this.add(getjFooterPrintButton(), null);
      this.add(getjFooterSaveButton(), null);

    }

      /**
       * Lazily creates the hidden tristate trunk button with its text from ViewsProp; a creation
       * error is logged and leaves the field null.
       */
      private JButton getjFooterTrunkTristateButton()
      {
	try
	{
	if (jFooterTrunkTristateButton == null) {
	    jFooterTrunkTristateButton = new JButton();
	    jFooterTrunkTristateButton.setName("SSAInfoPanelFooter");
	    jFooterTrunkTristateButton.setActionCommand("TristateTrunk");
	    jFooterTrunkTristateButton.setText(ViewsProp.getString("InfoTrunk.35"));
	    jFooterTrunkTristateButton.addActionListener(new FooterTrunkTristateButtonListener(this));
	    jFooterTrunkTristateButton.setMnemonic(KeyEvent.VK_B);;
	    jFooterTrunkTristateButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"TristateTrunk"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterTrunkTristateButton;
	}

      /**
       * Hidden Back button; it is shown whenever the panel supports going back, in every session
       * mode.
       */
      private JButton getjFooterBackButton()
      {
	try
	{
	if (jFooterBackButton == null) {
	    jFooterBackButton = new JButton();
	    jFooterBackButton.setName("jFooterBackButton");
	    jFooterBackButton.setActionCommand("Back");
	    jFooterBackButton.setText(MainProp.getString("MainSplitPane.10"));
	    jFooterBackButton.addActionListener(new FooterBackButtonListener(this));
	    jFooterBackButton.setMnemonic(KeyEvent.VK_B);;
	    jFooterBackButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Back"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterBackButton;
	}

      /**
       * Hidden conference details button, shown in every session mode when the panel supports it.
       */
      private JButton getjFooterConferenceDetailsButton()
      {
	try
	{
	if (jFooterConferenceDetailsButton == null) {
	    jFooterConferenceDetailsButton = new JButton();
	    jFooterConferenceDetailsButton.setName("jFooterConferenceDetailsButton");
	    jFooterConferenceDetailsButton.setActionCommand("ConfDetails");
	    jFooterConferenceDetailsButton.setText(MainProp.getString("MainSplitPane.15"));
	    jFooterConferenceDetailsButton.addActionListener(new FooterConferenceDetailsButtonListener(this));
	    jFooterConferenceDetailsButton.setMnemonic(KeyEvent.VK_O);;
	    jFooterConferenceDetailsButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Conference Details"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterConferenceDetailsButton;
	}

      /**
       * Hidden call details button with mnemonic C, shown in every session mode when supported.
       */
      private JButton getjFooterCallDetailsButton()
      {
	try
	{
	if (jFooterCallDetailsButton == null) {
	    jFooterCallDetailsButton = new JButton();
	    jFooterCallDetailsButton.setName("jFooterCallDetailsButton");
	    jFooterCallDetailsButton.setActionCommand("CallDetails");
	    jFooterCallDetailsButton.setText(MainProp.getString("MainSplitPane.20"));
	    jFooterCallDetailsButton.addActionListener(new FooterCallDetailsButtonListener(this));
	    jFooterCallDetailsButton.setMnemonic(KeyEvent.VK_C);;
	    jFooterCallDetailsButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Call Details"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterCallDetailsButton;
	}

    
      /**
       * Hidden Delete all button; shown only online.
       */
      private JButton getjFooterDeleteAllButton()
  {
	try
	{
      if (jFooterDeleteAllButton == null) {
	jFooterDeleteAllButton = new JButton();
	jFooterDeleteAllButton.setName("jFooterDeleteAllButton");
	jFooterDeleteAllButton.setActionCommand("DeleteAll");
	jFooterDeleteAllButton.setText(MainProp.getString("MainSplitPane.25"));
	jFooterDeleteAllButton.addActionListener(new FooterDeleteAllButtonListener(this));
	jFooterDeleteAllButton.setMnemonic(KeyEvent.VK_A);;
	jFooterDeleteAllButton.setVisible(false);
      }
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Delete all"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterDeleteAllButton;
  }

    
      /**
       * Hidden Trace all button; shown online or in a log file session.
       */
      private JButton getjFooterTraceAllButton()
  {
	try
	{
	if (jFooterTraceAllButton == null) {
	  jFooterTraceAllButton = new JButton();
	    	jFooterTraceAllButton.setName("jFooterTraceAllButton");
	    	jFooterTraceAllButton.setActionCommand("TraceAll");
	    	jFooterTraceAllButton.setText(MainProp.getString("MainSplitPane.30"));
	    	jFooterTraceAllButton.addActionListener(new FooterTraceAllButtonListener(this));
	    	jFooterTraceAllButton.setMnemonic(KeyEvent.VK_A);;
	    	jFooterTraceAllButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Trace all"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	  return jFooterTraceAllButton;
  }

      /**
       * Hidden trace clear button with text from key 504; shown online or in a log file session.
       */
      private JButton getjFooterTraceClearButton()
      {
	try
	{
	if (jFooterTraceClearButton == null) {
	  jFooterTraceClearButton = new JButton();
	    	jFooterTraceClearButton.setName("jFooterTraceClearButton");
	    	jFooterTraceClearButton.setActionCommand("TraceClear");
	    	jFooterTraceClearButton.setText(MainProp.getString("MainSplitPane.504"));
	    	jFooterTraceClearButton.addActionListener(new FooterClearTraceButtonListener(this));
	    	jFooterTraceClearButton.setMnemonic(KeyEvent.VK_C);;
	    	jFooterTraceClearButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Trace Clear"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	  return jFooterTraceClearButton;
  }

    
        /**
         * <p>This method initializes jFooterDeleteButton</p>	
         *
         * @return javax.swing.JButton
         */
        public javax.swing.JButton getjFooterDeleteButton() 
        {
            // Public, so panels can reach the delete button directly. No action command is set
            // here; Swing then reports the button text as the command.
            if (jFooterDeleteButton == null) {
                try {
                    jFooterDeleteButton = new javax.swing.JButton();
                    jFooterDeleteButton.setName("jFooterDeleteButton");
                    jFooterDeleteButton.setText(
                            MainProp.getString("MainSplitPane.34"));
                    jFooterDeleteButton.addActionListener(
                        new FooterDeleteButtonListener(this));
                    jFooterDeleteButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDeleteButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Delete' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDeleteButton;
        }

        /** 
         * <p>This method initializes jFooterTraceButton</p>
         *
         * @return JButton
         */
        private JButton getjFooterTraceButton() 
        {
            // Hidden Trace button; shown online or in a log file session.
            if (jFooterTraceButton == null) {
                try {
                    jFooterTraceButton = new JButton();
                    jFooterTraceButton.setName("jFooterTraceButton");
                    jFooterTraceButton.setActionCommand("Trace");
                    jFooterTraceButton.setText(
                            MainProp.getString("MainSplitPane.39"));
                    jFooterTraceButton.addActionListener(
                        new FooterTraceButtonListener(this));
                    jFooterTraceButton.setMnemonic(KeyEvent.VK_T);
                    jFooterTraceButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Trace' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterTraceButton;
        }


        /** 
         * <p>This method initializes jFooterDisconnectButton</p>
         *
         * @return JButton
         */
        private JButton getjFooterDisconnectButton() 
        {
            // Hidden Disconnect button; shown only online.
            if (jFooterDisconnectButton == null) {
                try {
                    jFooterDisconnectButton = new JButton();
                    jFooterDisconnectButton.setName("jFooterDisconnectButton");
                    jFooterDisconnectButton.setActionCommand("Disconnect");
                    jFooterDisconnectButton.setText(
                            MainProp.getString("MainSplitPane.44"));
                    jFooterDisconnectButton.addActionListener(
                        new FooterDisconnectButtonListener(this));
                    jFooterDisconnectButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDisconnectButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Disconnect' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDisconnectButton;
        }

        /**
         * <p>This method initializes jFooterPauseResumeButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterPauseResumeButton() 
        {
            // Hidden pause button; setPauseMode switches its text between keys 95 and 96 and is
            // called with false for each new panel.
            if (jFooterPauseResumeButton == null) {
                try {
                    jFooterPauseResumeButton = new JButton();
                    jFooterPauseResumeButton.setName("jFooterPauseResumeButton");
                    jFooterPauseResumeButton.setActionCommand("Pause");
                    jFooterPauseResumeButton.setText(
                            MainProp.getString("MainSplitPane.49"));
                    jFooterPauseResumeButton.addActionListener(
                        new FooterPauseResumeButtonListener(this));
                    jFooterPauseResumeButton.setMnemonic(KeyEvent.VK_P);
                    jFooterPauseResumeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Pause/Resume' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPauseResumeButton;
        }

        /**
         * <p>This method initializes jFooterPingButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterPingButton() 
        {
            // Hidden Ping button with mnemonic I; shown only online.
            if (jFooterPingButton == null) {
                try {
                    jFooterPingButton = new JButton();
                    jFooterPingButton.setName("jFooterPingButton");
                    jFooterPingButton.setActionCommand("Ping");
                    jFooterPingButton.setText(
                            MainProp.getString("MainSplitPane.9"));
                    jFooterPingButton.addActionListener(
                        new FooterPingButtonListener(this));
                    jFooterPingButton.setMnemonic(KeyEvent.VK_I);
                    jFooterPingButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Ping' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPingButton;
        }

        /**
         * <p>This method initializes jFooterPrintButton</p>	
         *
         * @return javax.swing.JButton
         */
        private javax.swing.JButton getjFooterPrintButton() 
        {
            // Hidden print button; whether it shows depends on the panel alone, in any session
            // mode.
            if (jFooterPrintButton == null) {
                try {
                    jFooterPrintButton = new javax.swing.JButton();
                    jFooterPrintButton.setName("jFooterPrintButton");
                    jFooterPrintButton.setActionCommand("Print");
                    jFooterPrintButton.setText(
                            MainProp.getString("MainSplitPane.8"));
                    jFooterPrintButton.addActionListener(
                        new FooterPrintButtonListener(this));
                    jFooterPrintButton.setMnemonic(KeyEvent.VK_P);
                    jFooterPrintButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Print' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPrintButton;
        }

        /**
         * <p>This method initializes jFooterRefreshButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterRefreshButton() 
        {
            // Refresh starts visible; the first state update hides it unless the panel supports
            // refresh and the session is online or a log file.
            if (jFooterRefreshButton == null) {
                try {
                    jFooterRefreshButton = new JButton();
                    jFooterRefreshButton.setName("jFooterRefreshButton");
                    jFooterRefreshButton.setActionCommand("Refresh");
                    jFooterRefreshButton.setText(
                            MainProp.getString("MainSplitPane.64"));
                    jFooterRefreshButton.addActionListener(
                        new FooterRefreshButtonListener(this));
                    jFooterRefreshButton.setMnemonic(KeyEvent.VK_R);
                    jFooterRefreshButton.setVisible(true);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Refresh' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterRefreshButton;
        }

        /**
         * <p>This method initializes jFooterResetButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterResetButton() 
        {
            // Reset also starts visible; once states are updated it shows only online.
            if (jFooterResetButton == null) {
                try {
                    jFooterResetButton = new JButton();
                    jFooterResetButton.setName("jFooterResetButton");
                    jFooterResetButton.setActionCommand("Reset");
                    jFooterResetButton.setText(
                            MainProp.getString("MainSplitPane.71"));
                    jFooterResetButton.addActionListener(
                        new FooterResetButtonListener(this));
                    jFooterResetButton.setMnemonic(KeyEvent.VK_R);
                    jFooterResetButton.setVisible(true);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Reset' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterResetButton;
        }

        /**
         * <p>This method initializes jFooterSaveButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterSaveButton() 
        {
            // Hidden save button with the action command "SaveAs".
            if (jFooterSaveButton == null) 
            {
                try {
                    jFooterSaveButton = new JButton();
                    jFooterSaveButton.setName("jFooterSaveButton");
                    jFooterSaveButton.setActionCommand("SaveAs");
                    jFooterSaveButton.setText(
                            MainProp.getString("MainSplitPane.74"));
                    jFooterSaveButton.addActionListener(
                        new FooterSaveButtonListener(this));
                    jFooterSaveButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSaveButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Save' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSaveButton;
        }

        /**
         * <p>This method initializes jFooterTimeModeButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterTimeModeButton() 
        {
            // Time mode button; its text comes from setRelativTimeMode rather than a fixed key.
            if (jFooterTimeModeButton == null) 
            {
                try {
                    jFooterTimeModeButton = new javax.swing.JButton();
                    jFooterTimeModeButton.setName("jFooterTimeModeButton");
                    jFooterTimeModeButton.setActionCommand("TimeMode");
                    // Check if the default country is the USA
                    if (Locale.getDefault().getISO3Country().equals("USA"))
                        setRelativTimeMode( true );
                    else
                        setRelativTimeMode( false );
                    jFooterTimeModeButton.addActionListener(
                        new FooterTimeModeButtonListener(this));
                    jFooterTimeModeButton.setMnemonic(KeyEvent.VK_T);
                    jFooterTimeModeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'TimeMode' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterTimeModeButton;
        }

        /**
         * <p>This method initializes jFooterBlankModeButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterBlankModeButton() 
        {
            if (jFooterBlankModeButton == null) 
            {
                try {
                    jFooterBlankModeButton = new javax.swing.JButton();
                    jFooterBlankModeButton.setName("jFooterBlankModeButton");
                    jFooterBlankModeButton.setActionCommand("BlankMode");
                    // Blank mode starts on; setBlankMode writes the button text, so the field must
                    // be set first.
                    setBlankMode(true);
                    jFooterBlankModeButton.addActionListener(new FooterBlankModeButtonListener(this));
                    jFooterBlankModeButton.setMnemonic(KeyEvent.VK_B);
                    jFooterBlankModeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'BlankMode' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterBlankModeButton;
        }

        /**
         * <p>This method initializes jFooterSummaryOnlyButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterSummaryOnlyButton() 
        {
            // Hidden summary only button, shown in every session mode when supported.
            if (jFooterSummaryOnlyButton == null) 
            {
                try {
                    jFooterSummaryOnlyButton = new JButton();
					jFooterSummaryOnlyButton.setText(
							MainProp.getString("MainSplitPane.86"));
                    jFooterSummaryOnlyButton.setName("jFooterSummaryOnlyButton");
                    jFooterSummaryOnlyButton.setActionCommand("SummaryOnly");
                    jFooterSummaryOnlyButton.addActionListener(new FooterSummaryOnlyButtonListener(this));
                    jFooterSummaryOnlyButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSummaryOnlyButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Summary Only' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSummaryOnlyButton;
        }

        /**
         * <p>This method initializes jFooterFullDetailsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterFullDetailsButton() 
        {
            // Hidden full details button, shown in every session mode when supported.
            if (jFooterFullDetailsButton == null) 
            {
                try {
                    jFooterFullDetailsButton = new JButton();
					jFooterFullDetailsButton.setText(
							MainProp.getString("MainSplitPane.493"));
                    jFooterFullDetailsButton.setName("jFooterFullDetailsButton");
                    jFooterFullDetailsButton.setActionCommand("FullDetails");
                    jFooterFullDetailsButton.addActionListener(new FooterFullDetailsButtonListener(this));
                    jFooterFullDetailsButton.setMnemonic(KeyEvent.VK_F);
                    jFooterFullDetailsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Full Details' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterFullDetailsButton;
        }

        /**
         * <p>This method initializes jFooterDetailsModeButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterDetailsModeButton() 
        {
            // Stored in jFooterDetailsButton; details mode starts off, and its text comes from
            // setDetailsMode, which needs the field set first.
            if (jFooterDetailsButton == null) {
                try {
                    jFooterDetailsButton = new JButton();
                    jFooterDetailsButton.setName("jFooterDetailsButton");
                    jFooterDetailsButton.setActionCommand("DetailsMode");
                    setDetailsMode(false);
                    jFooterDetailsButton.addActionListener(new FooterDetailsModeButtonListener(this));
                    jFooterDetailsButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDetailsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Details' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDetailsButton;
        }


        /**
         * <p>This method initializes jFooterSelectButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterSelectButton() 
        {
            // Hidden select button, shown in every session mode when supported.
            if (jFooterSelectButton == null) {
                try {
                    jFooterSelectButton = new JButton();
                    jFooterSelectButton.setName("jFooterSelectButton");
                    jFooterSelectButton.setActionCommand("Select");
                    jFooterSelectButton.setText(
                            MainProp.getString("MainSplitPane.505"));
                    jFooterSelectButton.addActionListener(
                        new FooterSelectButtonListener(this));
                    jFooterSelectButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSelectButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Select' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSelectButton;
        }

        /**
         * <p>This method initializes jFooterAbandonedCallsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterAbandonedCallsButton() 
        {
            // Abandoned calls button; shown online or in a log file session.
            if (jFooterAbandonedCallsButton == null) {
                try {
                    jFooterAbandonedCallsButton = new JButton();
                    jFooterAbandonedCallsButton.setName("jFooterAbandonedCallsButton");
                    jFooterAbandonedCallsButton.setActionCommand("AbandonedCalls");
                    jFooterAbandonedCallsButton.setText(
                            MainProp.getString("MainSplitPane.506"));
                    jFooterAbandonedCallsButton.addActionListener(
                        new FooterAbandonedCallsButtonListener(this));
                    jFooterAbandonedCallsButton.setMnemonic(KeyEvent.VK_A);
                    jFooterAbandonedCallsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Abandoned Calls' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterAbandonedCallsButton;
        }

        /**
         * <p>This method initializes jFooterClearAbandonedCallsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterClearAbandonedCallsButton() 
        {
            // Clear abandoned calls button; shown online or in a log file session.
            if (jFooterClearAbandonedCallsButton == null) 
            {
                try {
                    jFooterClearAbandonedCallsButton = new JButton();
                    jFooterClearAbandonedCallsButton.setName(
                            "jFooterClearAbandonedCallsButton");
                    jFooterClearAbandonedCallsButton.setActionCommand(
                            "ClearAbandonedCalls");
                    jFooterClearAbandonedCallsButton.setText(
                            MainProp.getString("MainSplitPane.507"));
                    jFooterClearAbandonedCallsButton.addActionListener(
                        new FooterClearAbandonedCallsButtonListener(this));
                    jFooterClearAbandonedCallsButton.setMnemonic(KeyEvent.VK_C);
                    jFooterClearAbandonedCallsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Clear Abandoned Calls' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterClearAbandonedCallsButton;
        }

        /**
         * <p>This method initializes jFooterMembershipButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterMembershipButton() 
        {
            // Membership button; shown in every session mode when supported.
            if (jFooterMembershipButton == null) 
            {
                try {
                    jFooterMembershipButton = new JButton();
                    jFooterMembershipButton.setName("jFooterMembershipButton");
                    jFooterMembershipButton.setActionCommand("Membership");
                    jFooterMembershipButton.setText(
                            MainProp.getString("MainSplitPane.517"));
                    jFooterMembershipButton.addActionListener(
                        new FooterMembershipButtonListener(this));
                    jFooterMembershipButton.setMnemonic(KeyEvent.VK_M);
                    jFooterMembershipButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Membership' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterMembershipButton;
        }

        /**
         * <p>This method initializes jFooterConflictsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterConflictsButton() 
        {
            // Conflicts button; shown in every session mode when supported.
            if (jFooterConflictsButton == null) {
                try {
                    jFooterConflictsButton = new JButton();
                    jFooterConflictsButton.setName("jFooterConflictsButton");
                    jFooterConflictsButton.setActionCommand("Conflicts");
                    jFooterConflictsButton.setText(
                            MainProp.getString("MainSplitPane.518"));
                    jFooterConflictsButton.addActionListener(
                        new FooterConflictsButtonListener(this));
                    jFooterConflictsButton.setMnemonic(KeyEvent.VK_C);
                    jFooterConflictsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Conflicts' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterConflictsButton;
        }

        /**
         * <p>This method initializes jFooterAlarmHistoryButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterAlarmHistoryButton() 
        {
            // Alarm history button; shown online or in a log file session.
            if (jFooterAlarmHistoryButton == null) 
            {
                try {
                    jFooterAlarmHistoryButton = new JButton();
                    jFooterAlarmHistoryButton.setName("jFooterAlarmHistoryButton");
                    jFooterAlarmHistoryButton.setActionCommand("AlarmHistory");
                    jFooterAlarmHistoryButton.setText(
                            MainProp.getString("MainSplitPane.519"));
                    jFooterAlarmHistoryButton.addActionListener(
                        new FooterAlarmHistoryButtonListener(this));
                    jFooterAlarmHistoryButton.setMnemonic(KeyEvent.VK_A);
                    jFooterAlarmHistoryButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Alarm History' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterAlarmHistoryButton;
        }

        /**
         * <p>This method initializes jFooterClearAlarmHistoryButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterClearAlarmHistoryButton() 
        {
            // Clear alarm history button; shown online or in a log file session.
            if (jFooterClearAlarmHistoryButton == null) {
                try {
                    jFooterClearAlarmHistoryButton = new JButton();
                    jFooterClearAlarmHistoryButton.setName(
                            "jFooterClearAlarmHistoryButton");
                    jFooterClearAlarmHistoryButton.setActionCommand(
                            "ClearAlarmHistory");
                    jFooterClearAlarmHistoryButton.setText(
                            MainProp.getString("MainSplitPane.520"));
                    jFooterClearAlarmHistoryButton.addActionListener(
                        new FooterClearAlarmHistoryButtonListener(this));
                    jFooterClearAlarmHistoryButton.setMnemonic(KeyEvent.VK_C);
                    jFooterClearAlarmHistoryButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Clear Alarm History' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterClearAlarmHistoryButton;
        }

        /**
         * <p>This method initializes jFooterResetExtensionButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterResetExtensionButton() 
        {
            // Reset extension button; shown only online, and setResetButtonText can rename it.
            if (jFooterResetExtensionButton == null) 
            {
                try {
                    jFooterResetExtensionButton = new JButton();
                    jFooterResetExtensionButton.setName("jFooterResetExtensionButton");
                    jFooterResetExtensionButton.setActionCommand("ResetExtension");
                    jFooterResetExtensionButton.setText(
                            MainProp.getString("MainSplitPane.7"));
                    jFooterResetExtensionButton.addActionListener(
                        new FooterResetExtensionButtonListener(this));
                    jFooterResetExtensionButton.setMnemonic(KeyEvent.VK_R);
                    jFooterResetExtensionButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Reset Extension' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterResetExtensionButton;
        }

        /**
         * <p>This method initializes jFooterShutdownButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterShutdownButton() 
        {
            // Shutdown button; shown only online, and setShutdownButtonText can rename it.
            if (jFooterShutdownButton == null) {
                try {
                    jFooterShutdownButton = new JButton();
                    jFooterShutdownButton.setName("jFooterShutdownButton");
                    jFooterShutdownButton.setActionCommand("Shutdown");
                    jFooterShutdownButton.setText(
                            MainProp.getString("MainSplitPane.70"));
                    jFooterShutdownButton.addActionListener(
                        new FooterShutdownButtonListener(this));
                    jFooterShutdownButton.setMnemonic(KeyEvent.VK_S);
                    jFooterShutdownButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Shutdown' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterShutdownButton;
        }

        /**
         * <p>This method initializes jFooterBackupButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterBackupButton() 
        {
            // Backup button; shown only online.
            if (jFooterBackupButton == null) 
            {
                try {
                    jFooterBackupButton = new JButton();
                    jFooterBackupButton.setName("jFooterBackupButton");
                    jFooterBackupButton.setActionCommand("Backup");
                    jFooterBackupButton.setText(
                            MainProp.getString("MainSplitPane.77"));
                    jFooterBackupButton.addActionListener(
                        new FooterBackupButtonListener(this));
                    jFooterBackupButton.setMnemonic(KeyEvent.VK_B);
                    jFooterBackupButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Backup' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterBackupButton;
        }
    /**
     * This method initializes jFooterRestoreButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterRestoreButton()
    {
      // Restore button; shown only online.
      if (jFooterRestoreButton == null)
      {
        try
        {
          jFooterRestoreButton = new JButton();
          jFooterRestoreButton.setName("jFooterRestoreButton");
          jFooterRestoreButton.setActionCommand("Restore");
          jFooterRestoreButton.setText(MainProp.getString("MainSplitPane.78"));
          jFooterRestoreButton.addActionListener(new FooterRestoreButtonListener(this));
          jFooterRestoreButton.setMnemonic(KeyEvent.VK_R);
          jFooterRestoreButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Restore' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterRestoreButton;
    }
    /**
     * This method initializes jFooterRestartButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterRestartButton()
    {
      // Restart button; shown only online, and setRestartButtonText can rename it.
      if (jFooterRestartButton == null)
      {
        try
        {
          jFooterRestartButton = new JButton();
          jFooterRestartButton.setName("jFooterRestartButton");
          jFooterRestartButton.setActionCommand("Restart");
          jFooterRestartButton.setText(MainProp.getString("MainSplitPane.73"));
          jFooterRestartButton.addActionListener(new FooterRestartButtonListener(this));
          jFooterRestartButton.setMnemonic(KeyEvent.VK_R);
          jFooterRestartButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Restart' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterRestartButton;
    }
    /**
     * This method initializes jFooterCopyButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterCopyButton()
    {
      // Copy button; shown only online.
      if (jFooterCopyButton == null)
      {
        try
        {
          jFooterCopyButton = new JButton();
          jFooterCopyButton.setName("jFooterCopyButton");
          jFooterCopyButton.setActionCommand("Copy");
          jFooterCopyButton.setText(MainProp.getString("MainSplitPane.81"));
          jFooterCopyButton.addActionListener(new FooterCopyButtonListener(this));
          jFooterCopyButton.setMnemonic(KeyEvent.VK_C);
          jFooterCopyButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Copy' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterCopyButton;
    }
    /**
     * This method initializes jFooterFormatButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterFormatButton()
    {
      // Format button; shown only online.
      if (jFooterFormatButton == null)
      {
        try
        {
          jFooterFormatButton = new JButton();
          jFooterFormatButton.setName("jFooterFormatButton");
          jFooterFormatButton.setActionCommand("Format");
          jFooterFormatButton.setText(MainProp.getString("MainSplitPane.82"));
          jFooterFormatButton.addActionListener(new FooterFormatButtonListener(this));
          jFooterFormatButton.setMnemonic(KeyEvent.VK_F);
          jFooterFormatButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Format' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterFormatButton;
    }
    /**
     * This method initializes jFooterClearBootFlagsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterClearBootFlagsButton()
    {
      // Clear boot flags button with mnemonic P; shown only online.
      if (jFooterClearBootFlagsButton == null)
      {
        try
        {
          jFooterClearBootFlagsButton = new JButton();
          jFooterClearBootFlagsButton.setName("jFooterClearBootFlagsButton");
          jFooterClearBootFlagsButton.setActionCommand("ClearBootFlags");
          jFooterClearBootFlagsButton.setText(MainProp.getString("MainSplitPane.90"));
          jFooterClearBootFlagsButton.addActionListener(new FooterClearBootFlagsButtonListener(this));
          jFooterClearBootFlagsButton.setMnemonic(KeyEvent.VK_P);
          jFooterClearBootFlagsButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Clear Boot Flags' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterClearBootFlagsButton;
    }
    /**
     * This method initializes jFooterChangeAdminStateButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterChangeAdminStateButton()
    {
      // Change admin state button with text from ViewsProp; shown only online and renamed through
      // setChangeAdminStateButtonText.
      if (jFooterChangeAdminStateButton == null)
      {
        try
        {
          jFooterChangeAdminStateButton = new JButton();
          jFooterChangeAdminStateButton.setName("jFooterChangeAdminStateButton");
          jFooterChangeAdminStateButton.setActionCommand("ChangeAdminState");
          jFooterChangeAdminStateButton.setText(ViewsProp.getString("InfoTrunk.36"));
          jFooterChangeAdminStateButton.addActionListener(new FooterChangeAdminStateButtonListener(this));
          jFooterChangeAdminStateButton.setMnemonic(KeyEvent.VK_H);
          jFooterChangeAdminStateButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Change Admin State' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterChangeAdminStateButton;
    }
    /**
     * This method initializes jFooterStartStopButton
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getjFooterStartStopButton()
    {
    // Start/stop button; shown only online and renamed through setStartStopButtonText.
    if (jFooterStartStopButton == null)
    {
      try
      {
        jFooterStartStopButton = new JButton();
        jFooterStartStopButton.setName("jFooterStartStopButton");
        jFooterStartStopButton.setActionCommand("StartStop");
        jFooterStartStopButton.setText(ViewsProp.getString("InfoDigitalTrunk.116"));
        jFooterStartStopButton.addActionListener(new FooterStartStopButtonListener(this));
        jFooterStartStopButton.setMnemonic(KeyEvent.VK_S);
        jFooterStartStopButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Start/Stop' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterStartStopButton;
    }
    /**
     * This method initializes jFooterInjectErrorButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterInjectErrorButton()
    {
    // Inject error button with the action command "InjecError"; code comparing commands must use
    // that exact text. Shown only online.
    if (jFooterInjectErrorButton == null)
    {
      try
      {
        jFooterInjectErrorButton = new JButton();
        jFooterInjectErrorButton.setName("jFooterInjectErrorButton");
        jFooterInjectErrorButton.setActionCommand("InjecError");
        jFooterInjectErrorButton.setText(ViewsProp.getString("InfoDigitalTrunk.118"));
        jFooterInjectErrorButton.addActionListener(new FooterInjectErrorButtonListener(this));
        jFooterInjectErrorButton.setMnemonic(KeyEvent.VK_I);
        jFooterInjectErrorButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Inbject Error' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterInjectErrorButton;
    }

    /**
     * This method initializes jFooterUnsubscribeExtensionButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterUnsubscribeExtensionButton()
    {
      // Unsubscribe extension button; shown only online.
      if (jFooterUnsubscribeExtensionButton == null)
      {
        try
        {
          jFooterUnsubscribeExtensionButton = new JButton();
          jFooterUnsubscribeExtensionButton.setName("jFooterUnsubscribeExtensionButton");
          jFooterUnsubscribeExtensionButton.setActionCommand("UnsubscribeExtension");
          jFooterUnsubscribeExtensionButton.setText(MainProp.getString("MainSplitPane.51"));
          jFooterUnsubscribeExtensionButton.addActionListener(new FooterUnsubscribeExtensionButtonListener(this));
          jFooterUnsubscribeExtensionButton.setMnemonic(KeyEvent.VK_U);
          jFooterUnsubscribeExtensionButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Unsubscribe Extension' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterUnsubscribeExtensionButton;
    }
    /**
     * This method initializes jFooterChangeServiceStatusButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterChangeServiceStatusButton()
    {
      // Change service status button; shown only online and renamed through
      // setChangeServiceStatusButtonText.
      if (jFooterChangeServiceStatusButton == null)
      {
        try
        {
          jFooterChangeServiceStatusButton = new JButton();
          jFooterChangeServiceStatusButton.setName("jFooterChangeServiceStatusButton");
          jFooterChangeServiceStatusButton.setActionCommand("ChangeServiceStatus");
          jFooterChangeServiceStatusButton.setText(ViewsProp.getString("InfoSSLVPN.20"));
          jFooterChangeServiceStatusButton.addActionListener(new FooterChangeServiceStatusButtonListener(this));
          jFooterChangeServiceStatusButton.setMnemonic(KeyEvent.VK_S);
          jFooterChangeServiceStatusButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Change Service Status' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterChangeServiceStatusButton;
    }
    /**
     * This method initializes jFooterTestAlarmButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterTestAlarmButton()
    {
      // Test alarm button; shown only online.
      if (jFooterTestAlarmButton == null)
      {
        try
        {
          jFooterTestAlarmButton = new JButton();
          jFooterTestAlarmButton.setName("jFooterTestAlarmButton");
          jFooterTestAlarmButton.setActionCommand("TestAlarm");
          jFooterTestAlarmButton.setText(ViewsProp.getString("InfoAlarmService.1"));
          jFooterTestAlarmButton.addActionListener(new FooterTestAlarmButtonListener(this));
          jFooterTestAlarmButton.setMnemonic(KeyEvent.VK_T);
          jFooterTestAlarmButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Test ALarm' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterTestAlarmButton;
    }

    /**
     * This method initializes jFooterAllowRegButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterAllowRegButton()
    {
      // Allow registration button; shown only online.
      if (jFooterAllowRegButton == null)
      {
        try
        {
          jFooterAllowRegButton = new JButton();
          jFooterAllowRegButton.setName("jFooterAllowRegButton");
          jFooterAllowRegButton.setActionCommand("AllowReg");
          jFooterAllowRegButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.4"));
          jFooterAllowRegButton.addActionListener(new FooterAllowRegistrationButtonListener(this));
          jFooterAllowRegButton.setMnemonic(KeyEvent.VK_E);
          jFooterAllowRegButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Allow Registration' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterAllowRegButton;
    }

    /**
     * This method initializes jFooterResetBaseButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterResetBaseButton()
    {
      // Reset base station button; shown only online.
      if (jFooterResetBaseButton == null)
      {
        try
        {
          jFooterResetBaseButton = new JButton();
          jFooterResetBaseButton.setName("jFooterResetBaseButton");
          jFooterResetBaseButton.setActionCommand("ResetBaseStation");
          jFooterResetBaseButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.5"));
          jFooterResetBaseButton.addActionListener(new FooterResetBaseStationButtonListener(this));
          jFooterResetBaseButton.setMnemonic(KeyEvent.VK_R);
          jFooterResetBaseButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseButton;
    }

    /**
     * This method initializes jFooterResetBaseToFactoryButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterResetBaseToFactoryButton()
    {
      // Reset base station to factory button; shown only online.
      if (jFooterResetBaseToFactoryButton == null)
      {
        try
        {
          jFooterResetBaseToFactoryButton = new JButton();
          jFooterResetBaseToFactoryButton.setName("jFooterResetBaseToFactoryButton");
          jFooterResetBaseToFactoryButton.setActionCommand("ResetBaseStationToFactory");
          jFooterResetBaseToFactoryButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.6"));
          jFooterResetBaseToFactoryButton.addActionListener(new FooterResetBaseStationToFactoryButtonListener(this));
          jFooterResetBaseToFactoryButton.setMnemonic(KeyEvent.VK_F);
          jFooterResetBaseToFactoryButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base To Factory' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseToFactoryButton;
    }
    /**
     * This method initializes jFooterResetBaseAdminPassButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterResetBaseAdminPassButton()
    {
      // Reset base admin password button; shown only online.
      if (jFooterResetBaseAdminPassButton == null)
      {
        try
        {
          jFooterResetBaseAdminPassButton = new JButton();
          jFooterResetBaseAdminPassButton.setName("jFooterResetBaseAdminPassButton");
          jFooterResetBaseAdminPassButton.setActionCommand("ResetBaseAdminPass");
          jFooterResetBaseAdminPassButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.7"));
          jFooterResetBaseAdminPassButton.addActionListener(new FooterResetBaseAdminPasswordButtonListener(this));
          jFooterResetBaseAdminPassButton.setMnemonic(KeyEvent.VK_A);
          jFooterResetBaseAdminPassButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base Admin Pass' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseAdminPassButton;
    }
    /**
     * This method initializes jFooterSipDectUnregisterHandsetButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterSipDectUnregisterButton()
    {
    // The getter's name differs from its field, jFooterSipDectUnregisterHandsetButton; shown only
    // online.
    if (jFooterSipDectUnregisterHandsetButton == null)
    {
      try
      {
        jFooterSipDectUnregisterHandsetButton = new JButton();
        jFooterSipDectUnregisterHandsetButton.setName("jFooterSipDectUnregisterHandsetButton");
        jFooterSipDectUnregisterHandsetButton.setActionCommand("UnregisterHandset");
        jFooterSipDectUnregisterHandsetButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.17"));
        jFooterSipDectUnregisterHandsetButton.addActionListener(new FooterUnregisterHandsetButtonListener(this));
        jFooterSipDectUnregisterHandsetButton.setMnemonic(KeyEvent.VK_T);
        jFooterSipDectUnregisterHandsetButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Unregister Handset' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectUnregisterHandsetButton;
    }

    /**
     * This method initializes jFooterSipDectResetHandsetButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterSipDectResetHandsetButton()
    {
    // Reset handset button; shown only online.
    if (jFooterSipDectResetHandsetButton == null)
    {
      try
      {
        jFooterSipDectResetHandsetButton = new JButton();
        jFooterSipDectResetHandsetButton.setName("jFooterSipDectResetHandsetButton");
        jFooterSipDectResetHandsetButton.setActionCommand("ResetHandset");
        jFooterSipDectResetHandsetButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.18"));
        jFooterSipDectResetHandsetButton.addActionListener(new FooterResetHandsetButtonListener(this));
        jFooterSipDectResetHandsetButton.setMnemonic(KeyEvent.VK_G);
        jFooterSipDectResetHandsetButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Reset Handset' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectResetHandsetButton;
    }

    /**
     * This method initializes jFooterSipDectUnregisterAllHandsetsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterSipDectUnregisterAllHandsetsButton()
    {
    // Unregister all handsets button; shown only online.
    if (jFooterSipDectUnregisterAllHandsetsButton == null)
    {
      try
      {
        jFooterSipDectUnregisterAllHandsetsButton = new JButton();
        jFooterSipDectUnregisterAllHandsetsButton.setName("jFooterSipDectUnregisterAllHandsetsButton");
        jFooterSipDectUnregisterAllHandsetsButton.setActionCommand("UnregisterAllHandsets");
        jFooterSipDectUnregisterAllHandsetsButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.20"));
        jFooterSipDectUnregisterAllHandsetsButton.addActionListener(new FooterUnregisterAllHandsetsButtonListener(this));
        jFooterSipDectUnregisterAllHandsetsButton.setMnemonic(KeyEvent.VK_Y);
        jFooterSipDectUnregisterAllHandsetsButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Unregister AllHandsets' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectUnregisterAllHandsetsButton;
    }

    /**
     * This method initializes jFooterSipDectResetAllHandsetsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterSipDectResetAllHandsetsButton()
    {
    // Reset all handsets button; shown only online.
    if (jFooterSipDectResetAllHandsetsButton == null)
    {
      try
      {
        jFooterSipDectResetAllHandsetsButton = new JButton();
        jFooterSipDectResetAllHandsetsButton.setName("jFooterSipDectResetAllHandsetsButton");
        jFooterSipDectResetAllHandsetsButton.setActionCommand("ResetAllHandsets");
        jFooterSipDectResetAllHandsetsButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.21"));
        jFooterSipDectResetAllHandsetsButton.addActionListener(new FooterResetAllHandsetsButtonListener(this));
        jFooterSipDectResetAllHandsetsButton.setMnemonic(KeyEvent.VK_H);
        jFooterSipDectResetAllHandsetsButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Reset All Handsets' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectResetAllHandsetsButton;
    }

    /**
     * This method initializes jFooterActivateVoicemailServerButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterActivateVoicemailServerButton()
    {
      // Activate voicemail server button; shown only online.
      if (jFooterActivateVoicemailServerButton == null)
      {
        try
        {
          jFooterActivateVoicemailServerButton = new JButton();
          jFooterActivateVoicemailServerButton.setName("jFooterActivateVoicemailServerButton");
          jFooterActivateVoicemailServerButton.setActionCommand("ActivateServer");
          jFooterActivateVoicemailServerButton.setText(ViewsProp.getString("InfoVoicemailState.52"));
          jFooterActivateVoicemailServerButton.addActionListener(new FooterActivateVoicemailServerButtonListener(this));
          jFooterActivateVoicemailServerButton.setMnemonic(KeyEvent.VK_A);
          jFooterActivateVoicemailServerButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Activate Server' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterActivateVoicemailServerButton;
    }

    /**
     * This method initializes jFooterSynchronizeButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton getjFooterSynchronizeButton()
    {
      // Synchronize button; shown only online.
      if (jFooterSynchronizeButton == null)
      {
        try
        {
          jFooterSynchronizeButton = new JButton();
          jFooterSynchronizeButton.setName("jFooterSynchronizeButton");
          jFooterSynchronizeButton.setActionCommand("Synchronize");
          jFooterSynchronizeButton.setText(MainProp.getString("MainSplitPane.130"));
          jFooterSynchronizeButton.addActionListener(new FooterSynchronizeButtonListener(this));
          jFooterSynchronizeButton.setMnemonic(KeyEvent.VK_S);
          jFooterSynchronizeButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Synchronize' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterSynchronizeButton; 
    }

		// #####
		// SSA info tree view footer
		// #####

		/**
		 * Lazily creates the hidden 'Ping Loc Api' footer button.
		 */
		private JButton getjFooterTestLocApiButton() {
			// Action command "TestLocApi"; shown only online when the panel supports it.
			if (jFooterTestLocApiButton == null) {
				try {
					jFooterTestLocApiButton = new JButton();
					jFooterTestLocApiButton.setName("jFooterTestLocApiButton");
					jFooterTestLocApiButton.setActionCommand("TestLocApi");
					jFooterTestLocApiButton.setText(MainProp
							.getString("MainSplitPane.565"));
					jFooterTestLocApiButton
							.addActionListener(new FooterTestLocationApiButtonListener(this));
					jFooterTestLocApiButton.setMnemonic(java.awt.event.KeyEvent.VK_P);
					jFooterTestLocApiButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Ping Loc Api' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterTestLocApiButton;
		}

		/**
		 * Lazily creates the hidden 'Close Loc Api' footer button.
		 */
		private JButton getjFooterCloseLocApiButton() {
			// Action command "CloseLocApi"; shown only online when the panel supports it.
			if (jFooterCloseLocApiButton == null) {
				try {
					jFooterCloseLocApiButton = new JButton();
					jFooterCloseLocApiButton.setName("jFooterCloseLocApiButton");
					jFooterCloseLocApiButton.setActionCommand("CloseLocApi");
					jFooterCloseLocApiButton.setText(MainProp
							.getString("MainSplitPane.566"));
					jFooterCloseLocApiButton
							.addActionListener(new FooterCloseLocationApiButtonListener(this));
					jFooterCloseLocApiButton.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterCloseLocApiButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Close Loc Api' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterCloseLocApiButton;
		}

		/**
		 * Lazily creates the hidden 'Renew Licenses' footer button.
		 */
		private JButton getjFooterRenewButton() {
			// Action command "Renew"; shown only online.
			if (jFooterRenewButton == null) {
				try {
					jFooterRenewButton = new JButton();
					jFooterRenewButton.setName("jFooterRenewButton");
					jFooterRenewButton.setActionCommand("Renew");
					jFooterRenewButton.setText(MainProp
							.getString("MainSplitPane.76"));
					jFooterRenewButton
							.addActionListener(new FooterRenewButtonListener(this));
					jFooterRenewButton.setMnemonic(java.awt.event.KeyEvent.VK_R);
					jFooterRenewButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Renew Licenses' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterRenewButton;
		}

		/**
		 * Lazily creates the hidden 'USB Boot' footer button.
		 */
		private JButton getjFooterAlternateBootButton() {
			// Action command "AlternateBoot"; shown only online.
			if (jFooterAlternateBootButton == null) {
				try {
					jFooterAlternateBootButton = new JButton();
					jFooterAlternateBootButton
							.setName("jFooterAlternateBootButton");
					jFooterAlternateBootButton.setActionCommand("AlternateBoot");
					jFooterAlternateBootButton.setText(MainProp
							.getString("MainSplitPane.570"));
					jFooterAlternateBootButton
							.addActionListener(new FooterAlternateBootButtonListener(this));
					jFooterAlternateBootButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterAlternateBootButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'USB Boot' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterAlternateBootButton;
		}

		/**
		 * Lazily creates the hidden 'Set Debug Level' footer button.
		 */
		private JButton getjFooterSetDebugLevelButton() {
			// Action command "SetDebugLevel"; shown only online.
			if (jFooterSetDebugLevelButton == null) {
				try {
					jFooterSetDebugLevelButton = new JButton();
					jFooterSetDebugLevelButton
							.setName("jFooterSetDebugLevelButton");
					jFooterSetDebugLevelButton.setActionCommand("SetDebugLevel");
					jFooterSetDebugLevelButton.setText(MainProp
							.getString("MainSplitPane.571"));
					jFooterSetDebugLevelButton
							.addActionListener(new FooterSetDebugLevelButtonListener(this));
					jFooterSetDebugLevelButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
					jFooterSetDebugLevelButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Set Debug Level' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSetDebugLevelButton;
		}

		/**
		 * Lazily creates the hidden 'Update' footer button.
		 */
		private JButton getjFooterUpdateButton() {
			// Action command "Update"; shown only online.
			if (jFooterUpdateButton == null) {
				try {
					jFooterUpdateButton = new JButton();
					jFooterUpdateButton.setName("jFooterUpdateButton");
					jFooterUpdateButton.setActionCommand("Update");
					jFooterUpdateButton.setText(MainProp
							.getString("MainSplitPane.69"));
					jFooterUpdateButton
							.addActionListener(new FooterUpdateButtonListener(this));
					jFooterUpdateButton.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterUpdateButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Update' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterUpdateButton;
		}

		/**
		 * Lazily creates the hidden 'Collect' footer button.
		 */
		private JButton getjFooterCollectButton() {
			// Action command "Collect"; shown only online.
			if (jFooterCollectButton == null) {
				try {
					jFooterCollectButton = new JButton();
					jFooterCollectButton.setName("jFooterCollectButton");
					jFooterCollectButton.setActionCommand("Collect");
					jFooterCollectButton.setText(MainProp
							.getString("MainSplitPane.68"));
					jFooterCollectButton
							.addActionListener(new FooterCollectButtonListener(this));
					jFooterCollectButton
							.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterCollectButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Collect' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterCollectButton;
		}

		/**
		 * Lazily creates the hidden 'Download' footer button.
		 */
		private JButton getjFooterDownloadButton() {
			// Action command "Download"; shown only online.
			if (jFooterDownloadButton == null) {
				try {
					jFooterDownloadButton = new JButton();
					jFooterDownloadButton.setName("jFooterDownloadButton");
					jFooterDownloadButton.setActionCommand("Download");
					jFooterDownloadButton.setText(MainProp
							.getString("MainSplitPane.67"));
					jFooterDownloadButton
							.addActionListener(new FooterDownloadButtonListener(this));
					jFooterDownloadButton
							.setMnemonic(java.awt.event.KeyEvent.VK_D);
					jFooterDownloadButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Download' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterDownloadButton;
		}

		/**
		 * Lazily creates the hidden 'Switch to Primary' footer button.
		 */
		private JButton getjFooterSwitchToPrimaryButton() {
			// Action command "SwitchToPrimary"; shown only online.
			if (jFooterSwitchToPrimaryButton == null) {
				try {
					jFooterSwitchToPrimaryButton = new JButton();
					jFooterSwitchToPrimaryButton
							.setName("jFooterSwitchToPrimaryButton");
					jFooterSwitchToPrimaryButton
							.setActionCommand("SwitchToPrimary");
					jFooterSwitchToPrimaryButton.setText(MainProp
							.getString("MainSplitPane.52"));
					jFooterSwitchToPrimaryButton
							.addActionListener(new FooterSwitchToPrimaryButtonListener(this));
					jFooterSwitchToPrimaryButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterSwitchToPrimaryButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Switch to Primary' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSwitchToPrimaryButton;
		}

		/**
		 * Lazily creates the hidden 'Switch to Backup' footer button.
		 */
		private JButton getjFooterSwitchToBackupButton() {
			// Action command "SwitchToBackup"; shown only online.
			if (jFooterSwitchToBackupButton == null) {
				try {
					jFooterSwitchToBackupButton = new JButton();
					jFooterSwitchToBackupButton
							.setName("jFooterSwitchToBackupButton");
					jFooterSwitchToBackupButton
							.setActionCommand("SwitchToBackup");
					jFooterSwitchToBackupButton.setText(MainProp
							.getString("MainSplitPane.53"));
					jFooterSwitchToBackupButton
							.addActionListener(new FooterSwitchToBackupButtonListener(this));
					jFooterSwitchToBackupButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterSwitchToBackupButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Switch to Backup' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSwitchToBackupButton;
		}

		/**
		 * Lazily creates the hidden 'Clear Dyn Loc' footer button.
		 */
		private JButton getjFooterClearDynLocButton() {
			// Action command "ClearDynLoc"; shown only online.
			if (jFooterClearDynLocButton == null) {
				try {
					jFooterClearDynLocButton = new JButton();
					jFooterClearDynLocButton
							.setName("jFooterClearDynLocButton");
					jFooterClearDynLocButton.setActionCommand("ClearDynLoc");
					jFooterClearDynLocButton.setText(MainProp
							.getString("MainSplitPane.563"));
					jFooterClearDynLocButton
							.addActionListener(new FooterClearDynamicLocationsButtonListener(this));
					jFooterClearDynLocButton
							.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterClearDynLocButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Clear Dyn Loc' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterClearDynLocButton;
		}

		/**
		 * Lazily creates the hidden 'Clear Sel Loc' footer button.
		 */
		private JButton getjFooterClearSelLocButton() {
			// Action command "ClearSelLoc"; shown only online.
			if (jFooterClearSelLocButton == null) {
				try {
					jFooterClearSelLocButton = new JButton();
					jFooterClearSelLocButton
							.setName("jFooterClearSelLocButton");
					jFooterClearSelLocButton.setActionCommand("ClearSelLoc");
					jFooterClearSelLocButton.setText(MainProp
							.getString("MainSplitPane.564"));
					jFooterClearSelLocButton
							.addActionListener(new FooterClearSelectedLocationButtonListener(this));
					jFooterClearSelLocButton
							.setMnemonic(java.awt.event.KeyEvent.VK_S);
					jFooterClearSelLocButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Clear Sel Loc' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterClearSelLocButton;
		}

		/**
		 * Handle a state change of a button. Checks if they are possible,
		 * and renders them gray if not.
		 */
		public void handleButtonStateChanged()
		{
			// Each button is visible when the panel supports it and the session mode allows it,
			// and enabled from the panel's possibility check. There are three tiers: no mode
			// needed, online or log file, and online only, where online includes fake mode. With
			// no panel in the viewport nothing changes.
			boolean isOnline;
			boolean isOnlineOrLogging;

			// The panel is read from the viewport rather than the pane's infoPanel field; the cast
			// expects an SSAInfoPanel, which showNewInfoPanel places there.
			SSAInfoPanel infoPanel = (SSAInfoPanel)jInfoScrollPane.getViewport().getView();

			// Fake mode counts as online for every online-only button.
			isOnline = mainSplitPane.getSession().isOnline() || onlineFakeMode;
			isOnlineOrLogging = isOnline || mainSplitPane.getSession().isLogFile();

			if (infoPanel != null)
			{
				// Button fields are used without a null test, so a button that failed to be
				// created makes this method throw; MainSplitPane.handleButtonStateChanged catches
				// that.
				jFooterSaveButton.setVisible(infoPanel.canSave());
				jFooterSaveButton.setEnabled(infoPanel.isSavePossible());
				// updateUI redraws each button after its state changes.
				jFooterSaveButton.updateUI();

				jFooterPrintButton.setVisible(infoPanel.canPrint());
				jFooterPrintButton.setEnabled(infoPanel.isPrintPossible());
				jFooterPrintButton.updateUI();

				jFooterBackButton.setVisible(infoPanel.canBack());
				jFooterBackButton.setEnabled(infoPanel.isBackPossible());
				jFooterBackButton.updateUI();

				jFooterConferenceDetailsButton.setVisible(infoPanel.canConferenceDetails());
				jFooterConferenceDetailsButton.setEnabled(infoPanel.isConferenceDetailsPossible());
				jFooterConferenceDetailsButton.updateUI();

				jFooterCallDetailsButton.setVisible(infoPanel.canCallDetails());
				jFooterCallDetailsButton.setEnabled(infoPanel.isCallDetailsPossible());
				jFooterCallDetailsButton.updateUI();

				jFooterTimeModeButton.setVisible(infoPanel.canTimeMode());
				jFooterTimeModeButton.setEnabled(infoPanel.isTimeModePossible());
				jFooterTimeModeButton.updateUI();

				jFooterBlankModeButton.setVisible(infoPanel.canBlankMode());
				jFooterBlankModeButton.setEnabled(infoPanel.isBlankModePossible());
				jFooterBlankModeButton.updateUI();

				jFooterSummaryOnlyButton.setVisible(infoPanel.canSummaryOnly());
				jFooterSummaryOnlyButton.setEnabled(infoPanel.isSummaryOnlyPossible());
				jFooterSummaryOnlyButton.updateUI();

				jFooterFullDetailsButton.setVisible(infoPanel.canFullDetails());
				jFooterFullDetailsButton.setEnabled(infoPanel.isFullDetailsPossible());
				jFooterFullDetailsButton.updateUI();

				jFooterDetailsButton.setVisible(infoPanel.canDetailsMode());
				jFooterDetailsButton.setEnabled(infoPanel.isDetailsModePossible());
				jFooterDetailsButton.updateUI();

				jFooterSelectButton.setVisible(infoPanel.canSelect());
				jFooterSelectButton.setEnabled(infoPanel.isSelectPossible());
				jFooterSelectButton.updateUI();

				jFooterMembershipButton.setVisible(infoPanel.canMembership());
				jFooterMembershipButton.setEnabled(infoPanel.isMembershipPossible());
				jFooterMembershipButton.updateUI();

				jFooterConflictsButton.setVisible(infoPanel.canConflicts());
				jFooterConflictsButton.setEnabled(infoPanel.isConflictsPossible());
				jFooterConflictsButton.updateUI();

				// From here visibility also depends on the session: delete buttons need online.
				jFooterDeleteButton.setVisible(infoPanel.canDelete() && isOnline);
				jFooterDeleteButton.setEnabled(infoPanel.isDeletePossible());
				jFooterDeleteButton.updateUI();

				jFooterDeleteAllButton.setVisible(infoPanel.canDeleteAll() && isOnline);
				jFooterDeleteAllButton.setEnabled(infoPanel.isDeleteAllPossible());
				jFooterDeleteAllButton.updateUI();

				// Trace and refresh buttons need an online or log file session.
				jFooterTraceButton.setVisible(infoPanel.canTrace() && isOnlineOrLogging);
				jFooterTraceButton.setEnabled(infoPanel.isTracePossible());
				jFooterTraceButton.updateUI();

				jFooterTraceAllButton.setVisible(infoPanel.canTraceAll() && isOnlineOrLogging);
				jFooterTraceAllButton.setEnabled(infoPanel.isTraceAllPossible());
				jFooterTraceAllButton.updateUI();

				jFooterTraceClearButton.setVisible(infoPanel.canTraceClear() && isOnlineOrLogging);
				jFooterTraceClearButton.setEnabled(infoPanel.isTraceClearPossible());
				jFooterTraceClearButton.updateUI();

				jFooterRefreshButton.setVisible(infoPanel.canRefresh() && isOnlineOrLogging);
				jFooterRefreshButton.setEnabled(infoPanel.isRefreshPossible());
				jFooterRefreshButton.updateUI();

				// Reset, pause, ping, disconnect and all later buttons except the abandoned call
				// and alarm history ones need online.
				jFooterResetButton.setVisible(infoPanel.canReset() && isOnline);
				jFooterResetButton.setEnabled(infoPanel.isResetPossible());
				jFooterResetButton.updateUI();

				jFooterPauseResumeButton.setVisible(infoPanel.canPauseResume() && isOnline);
				jFooterPauseResumeButton.setEnabled(infoPanel.isPauseResumePossible());
				jFooterPauseResumeButton.updateUI();

				jFooterPingButton.setVisible(infoPanel.canPing() && isOnline);
				jFooterPingButton.setEnabled(infoPanel.isPingPossible());
				jFooterPingButton.updateUI();

				jFooterDisconnectButton.setVisible(infoPanel.canDisconnect() && isOnline);
				jFooterDisconnectButton.setEnabled(infoPanel.isDisconnectPossible());
				jFooterDisconnectButton.updateUI();

				/*** Platform related buttons ***/
				jFooterAbandonedCallsButton.setVisible(infoPanel.canAbandonedCalls() && isOnlineOrLogging);
				jFooterAbandonedCallsButton.setEnabled(infoPanel.isAbandonedCallsPossible());
				jFooterAbandonedCallsButton.updateUI();

				// Abandoned call and alarm history buttons need an online or log file session.
				jFooterClearAbandonedCallsButton.setVisible(infoPanel.canClearAbandonedCalls() && isOnlineOrLogging);
				jFooterClearAbandonedCallsButton.setEnabled(infoPanel.isClearAbandonedCallsPossible());
				jFooterClearAbandonedCallsButton.updateUI();

				jFooterAlarmHistoryButton.setVisible(infoPanel.canAlarmHistory() && isOnlineOrLogging);
				jFooterAlarmHistoryButton.setEnabled(infoPanel.isAlarmHistoryPossible());
				jFooterAlarmHistoryButton.updateUI();

				jFooterClearAlarmHistoryButton.setVisible(infoPanel.canClearAlarmHistory() && isOnlineOrLogging);
				jFooterClearAlarmHistoryButton.setEnabled(infoPanel.isClearAlarmHistoryPossible());
				jFooterClearAlarmHistoryButton.updateUI();

				// From here on, all buttons need an online session.
				jFooterResetExtensionButton.setVisible(infoPanel.canResetExtension() && isOnline);
				jFooterResetExtensionButton.setEnabled(infoPanel.isResetExtensionPossible());
				jFooterResetExtensionButton.updateUI();

				jFooterShutdownButton.setVisible(infoPanel.canShutdown() && isOnline);
				jFooterShutdownButton.setEnabled(infoPanel.isShutdownPossible());
				jFooterShutdownButton.updateUI();

				jFooterBackupButton.setVisible(infoPanel.canBackup() && isOnline);
				jFooterBackupButton.setEnabled(infoPanel.isBackupPossible());
				jFooterBackupButton.updateUI();

				jFooterRestoreButton.setVisible(infoPanel.canRestore() && isOnline);
				jFooterRestoreButton.setEnabled(infoPanel.isRestorePossible());
				jFooterRestoreButton.updateUI();

				jFooterUpdateButton.setVisible(infoPanel.canUpdate() && isOnline);
				jFooterUpdateButton.setEnabled(infoPanel.isUpdatePossible());
				jFooterUpdateButton.updateUI();

				jFooterRestartButton.setVisible(infoPanel.canRestart() && isOnline);
				jFooterRestartButton.setEnabled(infoPanel.isRestartPossible());
				jFooterRestartButton.updateUI();

				jFooterCopyButton.setVisible(infoPanel.canCopy() && isOnline);
				jFooterCopyButton.setEnabled(infoPanel.isCopyPossible());
				jFooterCopyButton.updateUI();

				jFooterFormatButton.setVisible(infoPanel.canFormat() && isOnline);
				jFooterFormatButton.setEnabled(infoPanel.isFormatPossible());
				jFooterFormatButton.updateUI();

				jFooterClearBootFlagsButton.setVisible(infoPanel.canClearBootFlags() && isOnline);
				jFooterClearBootFlagsButton.setEnabled(infoPanel.isClearBootFlagsPossible());
				jFooterClearBootFlagsButton.updateUI();

				jFooterTrunkTristateButton.setVisible(infoPanel.canTristateTrunk() && isOnline);
				jFooterTrunkTristateButton.setEnabled(infoPanel.isTristateTrunkPossible());
				jFooterTrunkTristateButton.updateUI();

				jFooterChangeAdminStateButton.setVisible(infoPanel.canChangeAdminState() && isOnline);
				jFooterChangeAdminStateButton.setEnabled(infoPanel.isChangeAdminStatePossible());
				jFooterChangeAdminStateButton.updateUI();

				jFooterStartStopButton.setVisible(infoPanel.canStartStop() && isOnline);
				jFooterStartStopButton.setEnabled(infoPanel.isStartStopPossible());
				jFooterStartStopButton.updateUI();

				jFooterInjectErrorButton.setVisible(infoPanel.canInjectError() && isOnline);
				jFooterInjectErrorButton.setEnabled(infoPanel.isInjectErrorPossible());
				jFooterInjectErrorButton.updateUI();

				jFooterUnsubscribeExtensionButton.setVisible(infoPanel.canUnsubscribeExtension() && isOnline);
				jFooterUnsubscribeExtensionButton.setEnabled(infoPanel.isUnsubscribeExtensionPossible());
				jFooterUnsubscribeExtensionButton.updateUI();

				jFooterChangeServiceStatusButton.setVisible(infoPanel.canChangeServiceStatus() && isOnline);
				jFooterChangeServiceStatusButton.setEnabled(infoPanel.isChangeServiceStatusPossible());
				jFooterChangeServiceStatusButton.updateUI();

				jFooterTestAlarmButton.setVisible(infoPanel.canTestAlarm() && isOnline);
				jFooterTestAlarmButton.setEnabled(infoPanel.isTestAlarmPossible());
				jFooterTestAlarmButton.updateUI();

				jFooterAllowRegButton.setVisible(infoPanel.canAllowReg() && isOnline);
				jFooterAllowRegButton.setEnabled(infoPanel.isAllowRegPossible());
				jFooterAllowRegButton.updateUI();

				/*** SIP-DECT related buttons ***/
				jFooterResetBaseButton.setVisible(infoPanel.canResetBase() && isOnline);
				jFooterResetBaseButton.setEnabled(infoPanel.isResetBasePossible());
				jFooterResetBaseButton.updateUI();

				jFooterResetBaseToFactoryButton.setVisible(infoPanel.canResetBaseToFactory() && isOnline);
				jFooterResetBaseToFactoryButton.setEnabled(infoPanel.isResetBaseToFactoryPossible());
				jFooterResetBaseToFactoryButton.updateUI();

				jFooterResetBaseAdminPassButton.setVisible(infoPanel.canResetBaseAdminPass() && isOnline);
				jFooterResetBaseAdminPassButton.setEnabled(infoPanel.isResetBaseAdminPassPossible());
				jFooterResetBaseAdminPassButton.updateUI();

				jFooterSipDectUnregisterHandsetButton.setVisible(infoPanel.canUnregisterHandset() && isOnline);
				jFooterSipDectUnregisterHandsetButton.setEnabled(infoPanel.isUnregisterHandsetPossible());
				jFooterSipDectUnregisterHandsetButton.updateUI();

				jFooterSipDectResetHandsetButton.setVisible(infoPanel.canResetHandset() && isOnline);
				jFooterSipDectResetHandsetButton.setEnabled(infoPanel.isResetHandsetPossible());
				jFooterSipDectResetHandsetButton.updateUI();

				jFooterSipDectUnregisterAllHandsetsButton.setVisible(infoPanel.canUnregisterAllHandsets() && isOnline);
				jFooterSipDectUnregisterAllHandsetsButton.setEnabled(infoPanel.isUnregisterAllHandsetsPossible());
				jFooterSipDectUnregisterAllHandsetsButton.updateUI();

				jFooterSipDectResetAllHandsetsButton.setVisible(infoPanel.canResetAllHandsets() && isOnline);
				jFooterSipDectResetAllHandsetsButton.setEnabled(infoPanel.isResetAllHandsetsPossible());
				jFooterSipDectResetAllHandsetsButton.updateUI();

				jFooterActivateVoicemailServerButton.setVisible(infoPanel.canActivateVoicemailServer() && isOnline);
				jFooterActivateVoicemailServerButton.setEnabled(infoPanel.isActivateVoicemailServerPossible());
				jFooterActivateVoicemailServerButton.updateUI();

				jFooterSynchronizeButton.setVisible(infoPanel.canSynchronize() && isOnline);
				jFooterSynchronizeButton.setEnabled(infoPanel.isSynchronizePossible());
				jFooterSynchronizeButton.updateUI();

				jFooterSwitchToPrimaryButton.setVisible(infoPanel.canSwitchToPrimary() && isOnline);
				jFooterSwitchToPrimaryButton.setEnabled(infoPanel.isSwitchToPrimaryPossible());
				jFooterSwitchToPrimaryButton.updateUI();

				jFooterSwitchToBackupButton.setVisible(infoPanel.canSwitchToBackup() && isOnline);
				jFooterSwitchToBackupButton.setEnabled(infoPanel.isSwitchToBackupPossible());
				jFooterSwitchToBackupButton.updateUI();

				jFooterRenewButton.setVisible(infoPanel.canRenew() && isOnline);
				jFooterRenewButton.setEnabled(infoPanel.isRenewPossible());
				jFooterRenewButton.updateUI();

				jFooterAlternateBootButton.setVisible(infoPanel.canAlternateBoot() && isOnline);
				jFooterAlternateBootButton.setEnabled(infoPanel.isAlternateBootPossible());
				jFooterAlternateBootButton.updateUI();

				/*** Location Service buttons ***/
				jFooterClearDynLocButton.setVisible(infoPanel.canClearDynLoc() && isOnline);
				jFooterClearDynLocButton.setEnabled(infoPanel.isClearDynLocPossible());
				jFooterClearDynLocButton.updateUI();

				jFooterClearSelLocButton.setVisible(infoPanel.canClearSelLoc() && isOnline);
				jFooterClearSelLocButton.setEnabled(infoPanel.isClearSelLocPossible());
				jFooterClearSelLocButton.updateUI();

				jFooterTestLocApiButton.setVisible(infoPanel.canTestLocApi() && isOnline);
				jFooterTestLocApiButton.setEnabled(infoPanel.isTestLocApiPossible());
				jFooterTestLocApiButton.updateUI();

				jFooterCloseLocApiButton.setVisible(infoPanel.canCloseLocApi() && isOnline);
				jFooterCloseLocApiButton.setEnabled(infoPanel.isCloseLocApiPossible());
				jFooterCloseLocApiButton.updateUI();

				jFooterSetDebugLevelButton.setVisible(infoPanel.canSetDebugLevel() && isOnline);
				jFooterSetDebugLevelButton.setEnabled(infoPanel.isSetDebugLevelPossible());
				jFooterSetDebugLevelButton.updateUI();

				/*** Universal Data Monitor buttons ***/
				jFooterCollectButton.setVisible(infoPanel.canCollect() && isOnline);
				jFooterCollectButton.setEnabled(infoPanel.isCollectPossible());
				jFooterCollectButton.updateUI();

				jFooterDownloadButton.setVisible(infoPanel.canDownload() && isOnline);
				jFooterDownloadButton.setEnabled(infoPanel.isDownloadPossible());
				jFooterDownloadButton.updateUI();
			}
		}

		/**
		 * Pause state as last set; setPauseMode also changes the button text.
		 */
		public boolean isPauseMode()
		{
			return pauseMode;
		}

		/**
		 * Key 95 is shown while paused, key 96 while running.
		 */
		public void setPauseMode(boolean pauseMode)
		{
			this.pauseMode = pauseMode;

			if (pauseMode)
				jFooterPauseResumeButton.setText(MainProp.getString("MainSplitPane.95"));
			else
				jFooterPauseResumeButton.setText(MainProp.getString("MainSplitPane.96"));
		}

		/**
		 * True means relative time.
		 */
		public boolean isRelativTimeMode()
		{
			return timeMode;
		}

		/**
		 * Key 97 is shown in relative mode, key 98 otherwise.
		 */
		public void setRelativTimeMode(boolean timeMode)
		{
			this.timeMode = timeMode;

			if (timeMode)
				jFooterTimeModeButton.setText(MainProp.getString("MainSplitPane.97"));
			else
				jFooterTimeModeButton.setText(MainProp.getString("MainSplitPane.98"));
		}

		public boolean isBlankMode()
		{
			return blankMode;
		}

		/**
		 * Key 99 is shown while blank mode is on, key 100 while it is off.
		 */
		public void setBlankMode(boolean blankMode)
		{
			this.blankMode = blankMode;

			if (blankMode)
				jFooterBlankModeButton.setText(MainProp.getString("MainSplitPane.99"));
			else
				jFooterBlankModeButton.setText(MainProp.getString("MainSplitPane.100"));
		}

		public boolean isDetailsMode()
		{
			return detailsMode;
		}

		/**
		 * Key 101 is shown while details mode is on, key 102 while it is off.
		 */
		public void setDetailsMode(boolean detailsMode)
		{
			this.detailsMode = detailsMode;

			if (detailsMode)
				jFooterDetailsButton.setText(MainProp.getString("MainSplitPane.101"));
			else
				jFooterDetailsButton.setText(MainProp.getString("MainSplitPane.102"));
		}

		/**
		 * Set when the footer is created; it takes effect at the next handleButtonStateChanged.
		 */
		public void setOnlineFakeMode(boolean onlineFakeMode)
		{
			this.onlineFakeMode = onlineFakeMode;
		}
  }

}
