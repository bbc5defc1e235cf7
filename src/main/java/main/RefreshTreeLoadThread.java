/*
 * Background thread that reads trunk numbers, reporting progress on the viewer's status-bar
 * progress bar, then queues a success or failure runnable on the Swing event thread.
 */
package main;

import comm.SSACommException;

import javax.swing.SwingUtilities;

class RefreshTreeLoadThread extends Thread {
  final RefreshTreeTimerListener action;
  RefreshTreeLoadThread(RefreshTreeTimerListener action, String threadName) {
    super(threadName);
    this.action = action;
  }
  public void run() {
    MainSplitPane.logger.finer("Start refresh tree loadThread");
    try {
      if(action.pane.getSession().isOnline()) {
        action.pane.getSession().retrieveTrunkNumbers(action.pane.viewer.getJStatusProgressBar(), 30);
      }
      // An offline session skips the read but still takes the success path, so the tree is
      // refreshed anyway.
      SwingUtilities.invokeLater(new RefreshTreeSuccessRunnable(this));
    } catch (SSACommException e) {
      MainSplitPane.logger.warning("Read trunk numbers failed");
      MainSplitPane.logger.throwing(this.getClass().getName(), "refreshTree", e);
      SwingUtilities.invokeLater(new RefreshTreeFailureRunnable(this));
    }
    MainSplitPane.logger.finer("End refresh tree loadThread");
  } //run
} //class RefreshTreeLoadThread
