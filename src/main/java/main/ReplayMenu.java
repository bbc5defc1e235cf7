/*
 * A menu-bar entry that opens the session's replay dialog for the main pane. Session.replay
 * ignores it unless a log file is open.
 */
package main;

import java.awt.event.MouseEvent;

class ReplayMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
ReplayMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.session.replay((MainSplitPane)viewer.jMainPane);
  }
} //class ReplayMenu
