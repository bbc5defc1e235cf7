package main;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.tree.TreePath;

import views.InfoJava;

class NavTreeKeyListener extends KeyAdapter {
  final MainSplitPane pane;
  NavTreeKeyListener(MainSplitPane pane) {
    this.pane = pane;
  }
  public void keyPressed(KeyEvent e) {
    TreePath path = pane.jNavTree.getSelectionPath();
    if((e.getKeyChar()=='+')&&pane.jNavTree.isCollapsed(path)) {
      pane.jNavTree.expandPath(path);
    } else if((e.getKeyChar()=='-')&&pane.jNavTree.isExpanded(path)) {
      pane.jNavTree.collapsePath(path);
    } else if((e.getKeyCode()==KeyEvent.VK_I)
           &&((e.getModifiersEx() & KeyEvent.CTRL_DOWN_MASK) > 0)
        ) {
      // This is cleared before the selection moves to the root, just as it is for every other
      // non-action key.
      pane.navKeyPressed = false;
      pane.jNavTree.setSelectionPath(new TreePath(pane.jNavTree.getModel().getRoot()));
      pane.setInfoPanelWithNewNode(InfoJava.class.getName(), "Java Info",
      new Hashtable(), "JAVA_INFO");
    } else if(e.isActionKey()){
      // isActionKey is true for keys that produce no character, such as arrows, Home, PageUp and
      // function keys.
      pane.navKeyPressed = true;
    } else {
      pane.navKeyPressed = false;
    }
  } // keyPressed
} //class NavTreeKeyListener
