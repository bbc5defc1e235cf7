/*
 * A menu-bar entry that, on click, turns off the TCP statistics display and then calls
 * viewer.logOff.
 */
package main;

import java.awt.event.MouseEvent;

import prop.MainProp;

class LogOffMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
LogOffMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.jStatsMenu.setText(MainProp.getString("SSAViewer.162"));
    viewer.blnShowTCPStatistics = false;
    viewer.jStatusBarStatLabel.setVisible(viewer.blnShowTCPStatistics);
    // logOff ends the session, puts the logon panel back, and rebuilds the title and menus.
    viewer.logOff();
  }
} //class LogOffMenu
