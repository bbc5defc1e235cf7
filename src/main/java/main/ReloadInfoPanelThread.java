package main;

import javax.swing.SwingUtilities;

class ReloadInfoPanelThread extends Thread {
  final MainSplitPane pane;
  private final boolean reload;
  private final MainSplitPane.SSATreeNode ssaNode;
  ReloadInfoPanelThread(MainSplitPane pane, String threadName, boolean reload, MainSplitPane.SSATreeNode currentNode) {
    super(threadName);
    this.pane = pane;
    this.reload = reload;
    this.ssaNode = currentNode;
  }
  public void run() {
    MainSplitPane.logger.fine("enter reload thread");
    try {
      if(pane.getSession().isOnline()) pane.infoPanel.loadInitialData(reload);
      SwingUtilities.invokeLater(new ReloadRefreshRunnable(this));
    } catch (Exception e) {
      SwingUtilities.invokeLater(() -> {
        ssaNode.setInfoPanelClassName(MainSplitPane.InfoNoLongerValid.class.getName());
        pane.jNavTree.clearSelection();
        pane.jNavTree.setSelectionPath(pane.getTreePathForIdent(ssaNode.getIdent()));
      });
    }
    pane.viewer.stopWaiting();
    MainSplitPane.logger.fine("leave reload thread");
  } //run
} //class ReloadInfoPanelThread
