package main;

class SessionClosure4 implements Runnable {
  final SessionTask task;
  SessionClosure4(SessionTask task) {
    this.task = task;
  }
  public void run() {
    task.session.rpdlg.displayState(task.session.displayState);
  }
} //class SessionClosure4
