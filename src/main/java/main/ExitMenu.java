/*
 * Menu entry that calls the viewer's exit on every click, with no exception handling of its own.
 */
package main;

import java.awt.event.MouseEvent;

class ExitMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
ExitMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.exit();
  }

} //class ExitMenu
