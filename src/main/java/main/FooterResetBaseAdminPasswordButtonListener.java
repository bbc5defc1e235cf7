/*
 * Passes the footer's reset-base-admin-password button to actionResetBaseAdminPass on the current
 * SSAInfoPanel in the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Reset-Base-Admin-Password Button in Footer
 */
class FooterResetBaseAdminPasswordButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterResetBaseAdminPasswordButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // A viewport with no view makes the cast yield null, so the following call throws
      // NullPointerException and ends in the severe log below.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionResetBaseAdminPass();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionResetBaseAdminPass' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterResetBaseAdminPasswordButtonListener
