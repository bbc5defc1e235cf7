/*
 * A menu-bar entry whose click simulates an F1 key press, so it opens help the same way the key
 * does.
 */
package main;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

class HelpMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  final SSAViewer viewer;
HelpMenu(SSAViewer owner, SSAViewer viewer) {
  owner.super();
  this.viewer = viewer;
}
  public void mouseClicked(MouseEvent mE) {
    try {
      Robot robot = new Robot();
      // The press and release reach the F1 binding SSAViewer registers on its root pane.
      robot.keyPress(KeyEvent.VK_F1);
      robot.keyRelease(KeyEvent.VK_F1);
    } catch (AWTException e) {
      // Only the AWTException from creating the Robot is caught here.
      SSAViewer.logger.warning(e.toString());
    }
  }
} //class HelpMenu
