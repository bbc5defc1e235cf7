package main;

class LoadSuccessRunnable implements Runnable {
  final MainSplitPaneClosure84 thread;
  LoadSuccessRunnable(MainSplitPaneClosure84 thread) {
    this.thread = thread;
  }
  public void run() {
    thread.pane.showNewInfoPanel();
  }

} //class LoadSuccessRunnable
