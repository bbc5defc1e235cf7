/*
 * Hides the session's snapshot dialog first, then logs the viewer off.
 */
package main;

class ConnectionLostLogOffRunnable implements Runnable {
  final SessionTask task;
  ConnectionLostLogOffRunnable(SessionTask task) {
    this.task = task;
  }
  public void run() {
    task.session.hideSnapshotDialog();
    task.session.viewer.logOff();
  }
} //class ConnectionLostLogOffRunnable
