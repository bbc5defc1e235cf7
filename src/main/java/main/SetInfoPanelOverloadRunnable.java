/*
 * Copies the overload state of an overload protection task into its pane's info panel, and does
 * nothing when that pane has no panel.
 */
package main;

class SetInfoPanelOverloadRunnable implements Runnable {
  final MainSplitPane.OverloadProtectionTask task;
  SetInfoPanelOverloadRunnable(MainSplitPane.OverloadProtectionTask task) {
    this.task = task;
  }
  public void run() {
    if(task.pane.infoPanel != null) task.pane.infoPanel.setOverload(task.overload);
  }

} //class SetInfoPanelOverloadRunnable
