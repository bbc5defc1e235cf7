/*
 * Forwards a press of the footer's change-service-status button to the info panel currently shown
 * in the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Change-Service-Status Button in Footer
 */
class FooterChangeServiceStatusButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterChangeServiceStatusButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel gets the call; any exception, including a failed
      // cast, is logged as severe and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionChangeServiceStatus();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionChangeServiceStatus' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterChangeServiceStatusButtonListener
