/*
 * A background thread that fills pane.newInfoPanel. It loads the initial data only when the
 * session is online, starts the panel's data object listeners in both cases, and then reports the
 * outcome on the Swing event thread.
 */
package main;

import comm.SSACommException;

import javax.swing.SwingUtilities;

class LoadInfoPanelThread extends Thread {
  final MainSplitPane pane;
  LoadInfoPanelThread(MainSplitPane pane, String threadName) {
    super(threadName);
    this.pane = pane;
  }
  public void run() {
    MainSplitPane.logger.fine("enter load thread");
    try {
      if (pane.getSession().isOnline()) {
        pane.newInfoPanel.loadInitialData(false);
      }
      pane.newInfoPanel.startDataObjectListeners();
      // Success is handed to the event thread only after the listeners have started.
      SwingUtilities.invokeLater(new LoadSuccessRunnable(this));
    } catch (SSACommException e) {
      MainSplitPane.logger.info(e.getLocalizedMessage());
      MainSplitPane.logger.throwing("loadThread", "run", e);
      // An SSACommException from loading or starting the listeners skips the success path and
      // queues LoadFailureRunnable with the exception.
      SwingUtilities.invokeLater(new LoadFailureRunnable(this, e));
    }
    MainSplitPane.logger.fine("leave load thread");
  }

} //class LoadInfoPanelThread
