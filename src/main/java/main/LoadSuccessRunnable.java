/*
 * Tells the loading thread's pane to show the newly loaded info panel.
 */
package main;

class LoadSuccessRunnable implements Runnable {
  final LoadInfoPanelThread thread;
  LoadSuccessRunnable(LoadInfoPanelThread thread) {
    this.thread = thread;
  }
  public void run() {
    thread.pane.showNewInfoPanel();
  }

} //class LoadSuccessRunnable
