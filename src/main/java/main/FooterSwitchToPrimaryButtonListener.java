/*
 * Sends the footer's switch-to-primary button press to actionSwitchToPrimary on the SSAInfoPanel
 * the footer's scroll pane shows.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Switch-To-Primary Button in Footer
 */
class FooterSwitchToPrimaryButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterSwitchToPrimaryButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionSwitchToPrimary();
    } catch (Exception ex) {
      // Exceptions from the cast or from actionSwitchToPrimary are logged as severe with their
      // localized message and not rethrown.
      MainSplitPane.logger.severe("Can't call 'actionSwitchToPrimary' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterSwitchToPrimaryButtonListener
