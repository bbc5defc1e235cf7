/*
 * Hands a failed load's SSACommException to the pane of the loading thread, which restores its
 * earlier info panel.
 */
package main;

import comm.SSACommException;

class LoadFailureRunnable implements Runnable {
  final LoadInfoPanelThread thread;
  private final SSACommException e;
  LoadFailureRunnable(LoadInfoPanelThread thread, SSACommException e) {
    this.thread = thread;
    this.e = e;
  }
  public void run() {
    thread.pane.recoverOldInfoPanel(e);
  }

} //class LoadFailureRunnable
