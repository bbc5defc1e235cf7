package main;

class MainSplitPaneClosure65 implements Runnable {
  final MainSplitPane.OverloadProtectionTask task;
  MainSplitPaneClosure65(MainSplitPane.OverloadProtectionTask task) {
    this.task = task;
  }
  public void run() {
    if(task.pane.infoPanel != null) task.pane.infoPanel.setOverload(task.overload);
  }

} //class MainSplitPaneClosure65
