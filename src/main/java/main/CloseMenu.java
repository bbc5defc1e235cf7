/*
 * Menu entry that logs the viewer off when clicked and silently swallows any exception from
 * logOff.
 */
package main;

import java.awt.event.MouseEvent;

class CloseMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
CloseMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    try{
      viewer.logOff();
    }catch(Exception e){
    }
  }

} //class CloseMenu
