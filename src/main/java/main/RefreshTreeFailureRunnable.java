/*
 * Queued on the Swing event thread when reading trunk numbers fails; it stops the viewer's waiting
 * state and puts an error message with an exclamation icon in the status bar.
 */
package main;

import javax.swing.ImageIcon;

import prop.MainProp;

class RefreshTreeFailureRunnable implements Runnable {
  final RefreshTreeLoadThread thread;
  RefreshTreeFailureRunnable(RefreshTreeLoadThread thread) {
    this.thread = thread;
  }
  public void run() {
    thread.action.pane.viewer.stopWaiting();
    thread.action.pane.viewer.setStatusBarText(MainProp.getString("MainSplitPane.155")
    , new ImageIcon(SSAViewer.class.getResource("/images/exclamation.gif")));
  }

} //class RefreshTreeFailureRunnable
