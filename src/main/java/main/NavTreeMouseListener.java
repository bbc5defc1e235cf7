/*
 * Clears pane.navKeyPressed on every mouse press on the tree. This is the counterpart to
 * NavTreeKeyListener, which sets the flag for action keys.
 */
package main;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class NavTreeMouseListener extends MouseAdapter {
  final MainSplitPane pane;
  NavTreeMouseListener(MainSplitPane pane) {
    this.pane = pane;
  }
  public void mousePressed(MouseEvent e) {
    pane.navKeyPressed = false;
    if(e.getPoint().getX() < 5 && e.getPoint().getY() < 5) {
      e.getModifiers();
    }
  }
} //class NavTreeMouseListener
