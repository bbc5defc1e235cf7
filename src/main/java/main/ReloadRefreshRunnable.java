package main;

class ReloadRefreshRunnable implements Runnable {
  final MainSplitPaneClosure77 thread;
  ReloadRefreshRunnable(MainSplitPaneClosure77 thread) {
    this.thread = thread;
  }
  public void run() {
    if(!thread.pane.jFooterPanel.pauseMode) thread.pane.infoPanel.refresh();
  }

} //class ReloadRefreshRunnable
