/*
 * Relays the footer's renew button press to actionRenew on the SSAInfoPanel in the footer's info
 * scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Renew Button in Footer
 */
class FooterRenewButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterRenewButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Casting the live viewport view means the renew goes to the panel on display at the moment
      // of the click.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionRenew();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionRenew' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterRenewButtonListener
