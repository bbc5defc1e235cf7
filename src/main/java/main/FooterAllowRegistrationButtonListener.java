/*
 * Forwards a press of the footer's allow-registration button to the info panel currently shown in
 * the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Allow-Registration Button in Footer
 */
class FooterAllowRegistrationButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterAllowRegistrationButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel gets the call; any exception, including a failed
      // cast, is logged and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionAllowReg();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionAllowReg' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterAllowRegistrationButtonListener
