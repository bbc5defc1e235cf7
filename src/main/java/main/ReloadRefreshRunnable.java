/*
 * Refreshes the info panel of the reload thread's pane, but only while the footer panel is not
 * paused.
 */
package main;

class ReloadRefreshRunnable implements Runnable {
  final ReloadInfoPanelThread thread;
  ReloadRefreshRunnable(ReloadInfoPanelThread thread) {
    this.thread = thread;
  }
  public void run() {
    if(!thread.pane.jFooterPanel.pauseMode) thread.pane.infoPanel.refresh();
  }

} //class ReloadRefreshRunnable
