package main;

import comm.OnlineConnection;
import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.DataUpdateQueue;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.objects.Switch;
import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import prop.MainProp;

import util.PrintManager;
import util.SSAColor;
import views.SSAInfoPanel;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class MainSplitPane extends JSplitPane {

/** Logger for diagnostics
*
*/
	final static Logger logger = Logger.getLogger(MainSplitPane.class.getName());


	/** Info panel that only shows the caption given by the "InfoText" parameter
	*
	*/
	public static class InfoTextPanel extends SSAInfoPanel {

		private static final long serialVersionUID = -267971104323173338L;
		String title = null;
		String helpID = null;

		public InfoTextPanel(Hashtable params) {
			super(params);
			if(params != null) {
				title = (String)params.get("InfoText");
				if(title != null) {
					JLabel jCaptionLabel = new JLabel(title);
					jCaptionLabel.setName("jCaptionLabel");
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

		public InfoNoLongerValid(Hashtable params) {
			super(params);
			jCaptionLabel = new JLabel();
			jCaptionLabel.setName("jCaptionLabel");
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

		private String title = null;
		private String infoPanelClassName = null;
		private SSAInfoPanel infoPanel = null;
		private boolean warning = false;
		private String ident = "";
		private Hashtable params = null;
		private boolean temp = false;

		public SSATreeNode(String title, String infoPanelClassName, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.ident = ident;
		}

		public SSATreeNode(String title, String infoPanelClassName, Hashtable params, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.params = (Hashtable)params.clone();
			this.ident = ident;
		}

		public SSATreeNode(String title, boolean warning, String infoPanelClassName, Hashtable params, boolean temp, String ident) {
			this.title = title;
			this.infoPanelClassName = infoPanelClassName;
			this.warning = warning;
			this.params = (Hashtable)params.clone();
			this.temp = temp;
			this.ident = ident;
		}

		public String toString() {
			return title;
		}

		public String getInfoPanelClassName() {
			return infoPanelClassName;
	    }

		public void setInfoPanelClassName(String infoPanelClassName) {
			if(this.infoPanelClassName != infoPanelClassName) {
				this.infoPanelClassName = infoPanelClassName;
				infoPanel = null;
			}
		}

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

				((SSAInfoPanel)infoPanel).setName("infoPanel");

			}
			catch(Exception e){
				logger.throwing(getClass().getName(), "getInfoPanel", e);
				infoPanel = null;
			}

			return infoPanel;
		}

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

		public Hashtable getParams() {
			return params;
		}
	}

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

			selMarker = new ImageIcon(SSAViewer.class.getResource("/images/marker.gif"));
			exclamation = new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif"));
			selMarkerEx = new ImageIcon(SSAViewer.class.getResource("/images/marker_exclamation.gif"));

			setOpenIcon(null);
			setClosedIcon(null);
			setDisabledIcon(null);
			setLeafIcon(null);

			setForeground(SSAColor.WHITE);
			setBackground(SSAColor.DARK_BLUE);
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
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			try {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
				// root and level 1 foreground color => gold
				if((node.getParent() == null) || (node.getParent().getParent() == null))	{
					setForeground(SSAColor.GOLD);
				}
				else {
					setForeground(SSAColor.WHITE);
				}

				SSATreeNode ssaNode = (SSATreeNode)node.getUserObject();
				if(ssaNode.isWarning())	{
					setIcon(exclamation);
				}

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

			return this;
		}
	}

	static class OverloadProtectionTask extends TimerTask implements DataObjectListener{
		private final MainSplitPane mainSplitPane;
		private java.util.Timer timer = null;
		private long lastSwitchUpTime = 0L;
		private int count = 0;
		private int lastCount = 5;
		boolean overload;

		private OverloadProtectionTask(MainSplitPane mainSplitPane) {
			this.mainSplitPane = mainSplitPane;
			overload = false;
		}

		public void start() {
			if(timer != null) {
				throw new RuntimeException("Timer still running!");
			}
			timer = new java.util.Timer();
			timer.scheduleAtFixedRate(this, 5000, 5000);
			if(mainSplitPane.getSession() != null && mainSplitPane.getSession().getSw() != null) {
				mainSplitPane.getSession().getSw().addDataObjectListener(this);
			}
		}

		public void stop() {
			if(timer != null) {
				timer.cancel();
				timer = null;
				if(mainSplitPane.getSession() != null && mainSplitPane.getSession().getSw() != null) {
					mainSplitPane.getSession().getSw().removeDataObjectListener(this);
				}
			}
		}

		public void setOverload(boolean overload) {
			if(overload != this.overload) {
				String text = overload?"Switch overload protection":"Switch to normal mode";
				logger.fine(text);
			}
			this.overload = overload;
		}

		public void run() {
			if(mainSplitPane.getSession() == null) {
				stop();
			}
			else{

				try {

					synchronized(this) {
						logger.fine("SwitchUpTime update count=" + (count + lastCount) + " , DataUpdateQueueSize=" + DataUpdateQueue.getQueueSize());
						boolean overload = (count + lastCount) < 4;
						overload &= ((OnlineConnection)mainSplitPane.getSession().getConnection()).isConnectionAlive();

						lastCount = count;
						count = 0;
						setOverload(overload);
					}

                    SwingUtilities.invokeLater(new MainSplitPaneClosure65(this));
				}
				catch(Exception ex) {
					logger.warning(ex.toString());
					logger.throwing(getClass().getName(), "run", ex);
				}
			}
		}

		public void dataUpdated(DataObjectEvent e) {
			Switch sw = mainSplitPane.getSession().getSw();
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

	private JScrollPane jNavScrollPane = null;
	JTree jNavTree = null;
	private JPanel jInfoPanel = null;
	private JPanel jLoginBarPanel = null;
	private JLabel jLoginBarLabel = null;
	SSAInfoPanelFooter jFooterPanel = null;
	private JScrollPane jInfoScrollPane = null;
	SSAInfoPanel newInfoPanel = null;
	SSAInfoPanel infoPanel = null;
	SSAViewer viewer = null;
	private boolean doNotChangeView = false;
	private TreePath lastTreePath = null;
	Thread loadThread = null;
	private DefaultMutableTreeNode rootNode = null;
	private DefaultMutableTreeNode alarmNode = null;
	PrintManager printManager = null;

	private Timer keyControlTreeTimer = null;
	boolean navKeyPressed = false;

	private OverloadProtectionTask overloadTask = null;

	private DataObjectListener switchListener = null;
	private DataObjectListener alarmListListener = null;
	private DataObjectListener pgListListener = null;
	private DataObjectListener portGroupListener = null;
	private DataObjectListener expansionModuleListener = null;
	private boolean alarmListListenerAdded = false;
	private Cardinal lastTotalExtensions = null;
	private Cardinal lastTotalTrunks = null;
	private Cardinal lastTotalMemoryCards = null;
	private SwitchTime lastConfigMerge = null;
	private Vector wan3PortGroups = null;
	private Vector expansionModules = null;

	private Timer refreshTreeTimer = null;

	/**
	 * This method initializes
	 *
	 */
	public MainSplitPane(SSAViewer viewer) {
		super();
		this.viewer = viewer;
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {

		try {
			this.setSize(500, 300);
			this.setLeftComponent(getJScrollPane());
			this.setRightComponent(getGetJInfoPanel());
			this.setPreferredSize(new Dimension(300, 200));
			this.setName("MainSplitPane");

			setConfigValues();

			rootNode = buildTree();
			jNavTree.setModel(new DefaultTreeModel(rootNode));
			updateTreeForAlarms();

			// check idents for duplicated entries
			Hashtable ids = new Hashtable();
			DefaultMutableTreeNode root = null;
			DefaultMutableTreeNode leaf = null;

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
						logger.fine("Tree node ident conflict found for ident='" + ident + "' between:\n\t" + path1 + "\n\t" + path2);
					}
					else {
						ids.put(ident, leaf);
					}
				}
			}


			boolean initScreenSet = false;

			try {
				final String initScreen = viewer.getParameter("InitialScreen");
				if(initScreen != null) {
					if(getTreePathForIdent(initScreen) != null) {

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

			if(!initScreenSet) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						jNavTree.setSelectionRow(0);
					}
				});
			}

			if (getSession().getConnection() instanceof OnlineConnection) {
				OnlineConnection onlCon = (OnlineConnection)getSession().getConnection();
				if (onlCon.getLastLoginTime() > 0) {
					long millis = (long)onlCon.getLastLoginTime() * 1000L;
					Date logonDate = new Date(millis);
					DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
					timeFormatter.setTimeZone(TimeZone.getDefault());
					DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
					dateFormatter = AbsoluteTime.patchTo4DigitYear(dateFormatter);
					dateFormatter.setTimeZone(TimeZone.getDefault());
					StringBuilder sb = new StringBuilder();
					sb.append(MainProp.getString("MainSplitPane.140"));
					sb.append(SSAViewer.localiseConjunction(": "));
					sb.append(String.format(MainProp.getString("MainSplitPane.141"), dateFormatter.format(logonDate), timeFormatter.format(logonDate)));
					byte count = onlCon.getFailedLoginAttempts();
					if (count > 0) {
						sb.append(" ");
						if (count == 1) {
							sb.append(MainProp.getString("MainSplitPane.142"));
						} else {
							sb.append(String.format(MainProp.getString("MainSplitPane.143"), new Integer(count)));
						}
					}
					jLoginBarPanel.setVisible(true);
					jLoginBarLabel.setText(sb.toString());
				}
			}

			if( getSession().isOnline() || getSession().isLogFile() )  {
				initListeners();
			}

			if(getSession().isOnline()) {
				startOverloadProtection();
			}
		}
		catch(Exception e){

			logger.severe("Failed to load main screen!");
			logger.throwing(getClass().getName(), "initialize", e);
			setVisible(false);
			JOptionPane.showMessageDialog(this, MainProp.getString("MainSplitPane.120"), MainProp.getString("MainSplitPane.121"), JOptionPane.ERROR_MESSAGE);
			if (jNavTree != null) {
				jNavTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
			}
		}
	}

}
