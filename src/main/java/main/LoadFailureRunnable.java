package main;

import comm.SSACommException;

class LoadFailureRunnable implements Runnable {
  final MainSplitPaneClosure84 thread;
  private final SSACommException e;
  LoadFailureRunnable(MainSplitPaneClosure84 thread, SSACommException e) {
    this.thread = thread;
    this.e = e;
  }
  public void run() {
    thread.pane.recoverOldInfoPanel(e);
  }

} //class LoadFailureRunnable
