/*
 * Sends a click on the footer's test-location-API button to the view in footer.jInfoScrollPane by
 * calling actionTestLocApi on it. Any exception is logged as severe instead of propagating.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Test-Location-API Button in Footer
 */
class FooterTestLocationApiButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterTestLocationApiButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is read at click time. A null view throws NullPointerException on the call, and a
      // view that is not an SSAInfoPanel throws ClassCastException; both are caught below.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionTestLocApi();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionTestLocApi' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterTestLocationApiButtonListener
