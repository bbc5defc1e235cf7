package main;

import java.awt.event.MouseEvent;

class SSAViewerClosure13 extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
SSAViewerClosure13(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.snapShot();
  }
} //class SSAViewerClosure13
