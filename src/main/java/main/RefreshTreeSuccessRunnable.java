/*
 * Queued on the Swing event thread after trunk numbers load; it refreshes the tree, then sets a
 * temporary status-bar message.
 */
package main;

import prop.MainProp;

class RefreshTreeSuccessRunnable implements Runnable {
  final RefreshTreeLoadThread thread;
  RefreshTreeSuccessRunnable(RefreshTreeLoadThread thread) {
    this.thread = thread;
  }
  public void run() {
    thread.action.pane.refreshTree(null, null);
    thread.action.pane.viewer.setStatusBarTempTextAfterWaitingMode(MainProp.getString("MainSplitPane.166"), null);
  }

} //class RefreshTreeSuccessRunnable
