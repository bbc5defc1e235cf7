package main;

import java.awt.event.MouseEvent;

class SSAViewerClosure14 extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
SSAViewerClosure14(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    try{
      viewer.logOff();
    }catch(Exception e){
    }
  }

} //class SSAViewerClosure14
