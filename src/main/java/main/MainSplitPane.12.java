package main;

import comm.SSACommException;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import prop.MainProp;
import util.ReplayDialog;
import util.SSAColor;

import views.InfoExtensionState;
import views.InfoPanelEvent;
import views.InfoPanelListener;
import views.InfoSystemHardware;
import views.SSAInfoPanel;

public class MainSplitPane extends JSplitPane {

    final static Logger logger = Logger.getLogger(MainSplitPane.class.getName());

    JTree jNavTree = null;

    private JPanel jInfoPanel = null;

    private JPanel jLoginBarPanel = null;

    private JLabel jLoginBarLabel = null;

    SSAInfoPanelFooter jFooterPanel = null;

    private JScrollPane jInfoScrollPane = null;

    SSAInfoPanel newInfoPanel = null;

    SSAInfoPanel infoPanel = null; // Currently shown info panel

    SSAViewer viewer = null;

    private boolean doNotChangeView = false;

    private TreePath lastTreePath = null;

    Thread loadThread = null;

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

            nodeObj = new SSATreeNode("" + element.getDefaultNumber(),
                    noView ? null : InfoExtensionState.class.getName(), params, id.toString());

            subNode = new DefaultMutableTreeNode(nodeObj);
            node.add(subNode);
        }
        ((DefaultTreeModel) jNavTree.getModel()).reload(node);
        ((DefaultTreeModel) jNavTree.getModel()).nodeChanged(node);
    }

    private void addDECTIPExtNodes(final int index, DefaultMutableTreeNode node)
            throws Exception {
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
        if (jInfoPanel == null) {
            try {
                jInfoPanel = new JPanel();
                jInfoPanel.setLayout(new BorderLayout());
                jInfoPanel.setBackground(SSAColor.WHITE);
                jInfoPanel.setPreferredSize(new Dimension(100, 100));
                jInfoPanel.setName("jInfoPanel");
                jInfoPanel.add(getJLoginBarPanel(), BorderLayout.NORTH);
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
        if (jFooterPanel == null) {
            try {
                jFooterPanel = new SSAInfoPanelFooter(this, jInfoScrollPane);
                jFooterPanel.setName("jFooterPanel");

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
            if (oldNode.getChildCount() == 0) {
                SSATreeNode ssaOldNode = (SSATreeNode) oldNode.getUserObject();
                if (ssaOldNode.isTemp() && !oldNode.equals(node)) {

                    while (ssaOldNode.isTemp() && !oldNode.equals(node)) { // Remove
                                                                            // temporary
                                                                            // nodes
                                                                            // from
                                                                            // the
                                                                            // tree
                        oldNodeParent = (DefaultMutableTreeNode) (oldNode
                                .getParent());
                        ssaOldNode = (SSATreeNode) oldNodeParent
                                .getUserObject();
                        ((DefaultTreeModel) jNavTree.getModel())
                                .removeNodeFromParent(oldNode);
                        oldNode = oldNodeParent;
                    }

                }
            }
        }

        newInfoPanel.addInfoPanelListener(new InfoPanelListener() {
            public void buttonStateChanged(InfoPanelEvent e) {
                handleButtonStateChanged();
            }
        });

        infoPanel = newInfoPanel;
        infoPanel.refresh();

        jInfoScrollPane.setViewportView(infoPanel);

        if (infoPanel instanceof InfoSystemHardware) {
            jInfoPanel.add(getJLoginBarPanel(), BorderLayout.NORTH);
        } else {
            jInfoPanel.remove(getJLoginBarPanel());
        }

        setPauseMode(false);
        handleButtonStateChanged();
        viewer.stopWaiting();
        logger.exiting(getClass().getName(), "showNewInfoPanel");
    }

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
                doNotChangeView = true;
                jNavTree.setSelectionPath(lastTreePath);
                doNotChangeView = false;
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

    public void setInfoPanelWithNewNode(String className, String title,
            Hashtable params, String ident) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jNavTree
                .getLastSelectedPathComponent();
        params.put("MainSplitPane", this);
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(
                new SSATreeNode(title, false, className, params, true, ident));
        node.add(newNode);

        jNavTree.updateUI();
        jNavTree.setSelectionPath(getPathObjectFromNode(newNode));
    }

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

    public TreePath getPathObjectFromNode(DefaultMutableTreeNode treeNode) {
        TreeNode[] pathFromRoot = treeNode.getPath();

        TreePath newNodePath = new TreePath(pathFromRoot[0]);
        for (int i = 1; i < pathFromRoot.length; i++) {
            newNodePath = newNodePath.pathByAddingChild(pathFromRoot[i]);
        }
        return newNodePath;

    }

    public void navigateTo(String ident) {
        logger.entering(getClass().getName(), "navigateTo");
        TreePath path = getTreePathForIdent(ident);
        if (path != null) {
            try {
                jNavTree.expandPath(path.getParentPath());
            } catch (Exception e) {
            } // Expanding the parent may fail; the selection is set anyway.
            jNavTree.setSelectionPath(path);
        }
        logger.exiting(getClass().getName(), "navigateTo");
    }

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

    public Session getSession() {
        return viewer.getSession();
    }

    public JProgressBar getStatusProgressBar() {
        return viewer.getJStatusProgressBar();
    }

    public void handleButtonStateChanged(){
	try{
		if( jFooterPanel != null )
			jFooterPanel.handleButtonStateChanged();
	}
	catch( Exception e ){}
    }

    public boolean isPauseMode(){
        if (jFooterPanel != null)
            return jFooterPanel.isPauseMode();
        return false;
    }

    public void setPauseMode(boolean pauseMode){
        if (jFooterPanel != null)
            jFooterPanel.setPauseMode(pauseMode);
    }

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

    public String setStatusBarText(String text){
        String oldText = viewer.getStatusBarText();
        viewer.setStatusBarText(text);
        return oldText;
    }

    public void startInLoadThread(final Runnable task) {

        viewer.startWaiting();

        loadThread = new MainSplitPaneClosure89(this, "loadThread", task);
        loadThread.start();
    }

    public void checkDataForNavTreeChilds() throws SSACommException {
        try {
            handleNavTreeExpand(new TreeExpansionEvent(this, jNavTree
                    .getSelectionPath()));
        } catch (ExpandVetoException e) {
            throw new SSACommException(14);
        }
    }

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

    public void reconnected() {
        logger.entering(getClass().getName(), "reconnected");
        initListeners();
        stopOverloadProtection();
        startOverloadProtection();
        setConfigValues();
        refreshTree(null, null);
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

    public void rewind(ReplayDialog.ReplayMarker rm) {
        initListeners();
        refreshTree(rm.getExpandedTreeNodes(), rm.getLastSelectedNode());
    }

    public void setResetButtonText(String s) {
        getjFooterPanel().getjFooterResetExtensionButton().setText(s);
    }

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

}
