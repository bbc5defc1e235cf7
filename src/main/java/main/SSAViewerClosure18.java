package main;

import java.awt.event.MouseEvent;

class SSAViewerClosure18 extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
  SSAViewerClosure18(SSAViewer owner, SSAViewer viewer) {
    owner.super();
    this.viewer = viewer;
  }
  public void mouseClicked(MouseEvent mE) {
    viewer.showTCPStatistics(!viewer.blnShowTCPStatistics);
  }
} //class SSAViewerClosure18
