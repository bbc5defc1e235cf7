/*
 * Menu entry that toggles the viewer's TCP statistics: each click passes the negation of the
 * current flag to showTCPStatistics.
 */
package main;

import java.awt.event.MouseEvent;

class TCPStatisticsMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
  TCPStatisticsMenu(SSAViewer owner, SSAViewer viewer) {
    owner.super();
    this.viewer = viewer;
  }
  public void mouseClicked(MouseEvent mE) {
    viewer.showTCPStatistics(!viewer.blnShowTCPStatistics);
  }
} //class TCPStatisticsMenu
