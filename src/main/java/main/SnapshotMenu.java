/*
 * Menu entry that takes a snapshot on the given viewer when clicked; owner is the enclosing
 * instance the inner menu class needs.
 */
package main;

import java.awt.event.MouseEvent;

class SnapshotMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
SnapshotMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    viewer.snapShot();
  }
} //class SnapshotMenu
