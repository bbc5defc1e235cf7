/*
 * Menu entry that, when clicked, shows a modal about dialog. When the viewer has an online fake
 * set and the session is a log file, it replays the session into the main pane instead.
 */
package main;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import util.AboutDialog;

class AboutMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  private AboutDialog about;
  final SSAViewer viewer;
  AboutMenu(SSAViewer owner, SSAViewer viewer) {
    owner.super();
    // SSAMenu is an inner class of SSAViewer, so its constructor must run on an enclosing viewer
    // instance.
    this.viewer = viewer;
    about = null;
  }
  public void mouseClicked(MouseEvent mE) {
    // The dialog shows unless a fake is set and the session is a log file at the same time.
    if ((viewer.getOnlineFake() == null) || !viewer.session.isLogFile()) {
      //show the about dialog
      try {
        Component root = SwingUtilities.getRoot(this);
        // A new modal dialog on the enclosing frame is built on every click; failures are only
        // logged.
        about = new AboutDialog(JOptionPane.getFrameForComponent(this), true);
        about.setName("aboutDialog");
        about.setLocationRelativeTo(root);
        about.setVisible(true);
      } catch (Exception e) {
        SSAViewer.logger.warning("Can't show about dialog (Error: " + e.getLocalizedMessage() + ")");
      }
    } else {
      viewer.session.replay((MainSplitPane)viewer.jMainPane);
    }
  }

} //class AboutMenu
