package main;

import java.awt.event.MouseEvent;

class SSAViewerClosure16 extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
SSAViewerClosure16(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.exit();
  }

} //class SSAViewerClosure16
