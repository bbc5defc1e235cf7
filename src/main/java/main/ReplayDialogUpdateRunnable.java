/*
 * Runs on the event thread to push the session's displayState, the log time the replay has
 * reached, into its replay dialog.
 */
package main;

class ReplayDialogUpdateRunnable implements Runnable {
  final SessionTask task;
  ReplayDialogUpdateRunnable(SessionTask task) {
    this.task = task;
  }
  public void run() {
    task.session.rpdlg.displayState(task.session.displayState);
  }
} //class ReplayDialogUpdateRunnable
