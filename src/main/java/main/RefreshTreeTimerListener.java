/*
 * On each timer tick, enters the viewer's busy state, shows a temporary status text, and starts a
 * new RefreshTreeLoadThread kept in pane.loadThread.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import prop.MainProp;

/**
 * Handles the tree refresh action
 */
class RefreshTreeTimerListener implements ActionListener  {
  final MainSplitPane pane;
  RefreshTreeTimerListener(MainSplitPane pane) {
    this.pane = pane;
  }

  public void actionPerformed(ActionEvent e) {
    // startWaiting increments a counter, and only a matching stopWaiting call restores the normal
    // cursor.
    pane.viewer.startWaiting();
    pane.viewer.setStatusBarTempText(MainProp.getString("MainSplitPane.150"), null);
    pane.loadThread = new RefreshTreeLoadThread(this, "RefreshTreeLoadThread");
    pane.loadThread.start();
  } // actionPerformed
} //class RefreshTreeTimerListener
