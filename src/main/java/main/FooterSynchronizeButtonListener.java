/*
 * Forwards the footer's synchronize button to actionSynchronize on the SSAInfoPanel currently in
 * the footer's info scroll pane viewport.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Synchronize Button in Footer
 */
class FooterSynchronizeButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterSynchronizeButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Fetching the view per click sends the call to the panel on display at that moment. A view
      // that is not a panel throws here.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionSynchronize();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionSynchronize' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterSynchronizeButtonListener
