package main;

class SessionClosure6 implements Runnable {
  final SessionTask task;
  SessionClosure6(SessionTask task) {
    this.task = task;
  }
  public void run() {
    task.session.hideSnapshotDialog();
    task.session.viewer.logOff();
  }
} //class SessionClosure6
