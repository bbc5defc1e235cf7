/*
 * A menu-bar entry that builds a new PropertiesDialog for the viewer's session on each click and
 * shows it over the window holding the menu.
 */
package main;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import util.PropertiesDialog;

class PropertiesMenu extends SSAViewer.SSAMenu {
  private static final long serialVersionUID = 1L;
  /**
   * A new dialog replaces this reference on every click, so it only ever holds the most recent
   * one.
   */
  PropertiesDialog propdlg;
  final SSAViewer viewer;
  PropertiesMenu(SSAViewer owner, SSAViewer viewer) {
    owner.super();
    this.viewer = viewer;
    propdlg = null;
  }
  public void mouseClicked(MouseEvent mE) {
    try{
      Component root = SwingUtilities.getRoot(this);
      propdlg = new PropertiesDialog(JOptionPane.getFrameForComponent(this), true, viewer.session);
      propdlg.setName("propertiesDialog");
      // The dialog is positioned relative to the top-level component found from this menu entry.
      // Its owner frame comes from getFrameForComponent.
      propdlg.setLocationRelativeTo(root);
      propdlg.setVisible(true);
    }catch(Exception e){
    }
  }
} //class PropertiesMenu
