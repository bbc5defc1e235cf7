package main;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.AlarmList;
import data.objects.PortGroup;
import data.objects.Switch;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import prop.MainProp;
import util.SSAColor;
import views.InfoExtensionList;
import views.SSAInfoPanel;

public class MainSplitPane extends JSplitPane {

  static final Logger logger;

  private JScrollPane jNavScrollPane = null;
  JTree jNavTree = null;
  SSAInfoPanel newInfoPanel = null;
  SSAInfoPanel infoPanel = null;

  SSAViewer viewer = null;

  private boolean doNotChangeView = false;
  private TreePath lastTreePath = null;
  Thread loadThread = null;
  private DefaultMutableTreeNode alarmNode = null;
  private Timer keyControlTreeTimer = null;
  boolean navKeyPressed = false;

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

  private void updateTreeForAlarms() {
    logger.entering(getClass().getName(), "updateTreeForAlarms");
    try {
      DefaultMutableTreeNode node = null;
      Switch sw = getSession().getSw();
      AlarmList alarms = sw.getAlarms();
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
          String id = ssaNode.getIdent();
          if (id.startsWith("TrunkAlarm_")) {
            id = id.substring("TrunkList_".length() + 1);
          }
          Vector alarmIDs = alarms.getAlarmsForTrunk(new Identifier(id));
          count = alarmIDs.size();
        }
        boolean nodeChanged = false;
        // set alarm warning
        boolean warning = (count > 0);
        if (warning != ssaNode.isWarning()) {
          ssaNode.setWarning(warning);
          nodeChanged = true;
        }
        // update count
        String title = ssaNode.toString();
        try {
          int start = title.lastIndexOf('(');
          int end = title.lastIndexOf(')');
          if (start > 0 && end > 0 && (end - start) > 1) {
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

  private JTree getjNavTree() {
    if (jNavTree == null) {
      try {
        jNavTree = new JTree();
        jNavTree.setBackground(SSAColor.DARK_BLUE);
        jNavTree.setForeground(SSAColor.WHITE);
        jNavTree.setCellRenderer(new SSATreeRenderer(this));
        jNavTree.setRootVisible(false);
        jNavTree.setShowsRootHandles(true);
        jNavTree.setName("jNavTree");
        jNavTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        jNavTree.addTreeSelectionListener(new TreeSelectionListener() {

          public void valueChanged(TreeSelectionEvent e) {
            final TreeSelectionEvent tse = e;
            if (navKeyPressed) {
              if (keyControlTreeTimer == null) {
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
            navKeyPressed = false;
          }

        });

        if (Locale.getDefault().getLanguage() == "zh") {
          jNavTree.setFont(new Font("MS Sans Serif", Font.BOLD, 13));
        } else {
          jNavTree.setFont(new Font("MS Sans Serif", Font.BOLD, 11));
        }

        jNavTree.addKeyListener(new MainSplitPaneClosure81(this));

        jNavTree.addTreeWillExpandListener(new TreeWillExpandListener() {
          public void treeWillCollapse(TreeExpansionEvent event)
              throws ExpandVetoException {
          }

          public void treeWillExpand(TreeExpansionEvent event)
              throws ExpandVetoException {
            handleNavTreeExpand(event);
          }
        });

        jNavTree.addMouseListener(new MainSplitPaneClosure83(this));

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
    logger.entering(getClass().getName(), "handleNavTreeValueChanged", e.getPath());
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree.getLastSelectedPathComponent();
    if (node == null) {
      logger.exiting(getClass().getName(), "handleNavTreeValueChanged", "selection is null");
      if (e.getOldLeadSelectionPath() != null) {
        lastTreePath = e.getOldLeadSelectionPath();
      }
      return;
    }
    // refresh the selected node
    ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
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
      if (getSession().isOnline()) {
        infoPanel.stopMonitoring(ssaNode.getIdent());
      }
      infoPanel.stopDataObjectListeners(ssaNode.getIdent());
    }
    // save ident of the last node
    if (ssaNode.getParams() != null) {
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
    newInfoPanel = ssaNode.createInfoPanel();
    if (newInfoPanel == null) {
      return;
    }
    CSH.setHelpIDString(this, CSH.getHelpIDString(newInfoPanel));
    viewer.startWaiting();
    startLoadingThread();
    // set focus to tree panel
    jNavTree.requestFocus();
    logger.exiting(getClass().getName(), "handleNavTreeValueChanged");
  }

  private void startLoadingThread() {
    loadThread = new MainSplitPaneClosure84(this, "loadThread");
    loadThread.start();
  }

  private SSAInfoPanel getDummyInfoPanel(String path) {
    Hashtable<String, Object> params = new Hashtable<String, Object>();
    params.put("MainSplitPane", this);
    params.put("InfoText", path);
    SSAInfoPanel newInfoPanel = new MainSplitPaneClosure87(this, params);
    newInfoPanel.setName("infoPanel");
    return newInfoPanel;
  }

}
