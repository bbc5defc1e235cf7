/*
 * Forwards a press of the footer's call details button to the info panel currently shown in the
 * footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Call-Details Button in Footer
 */
class FooterCallDetailsButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterCallDetailsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel gets the call; any exception, including a failed
      // cast, is logged and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionCallDetails();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionCallDetails' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterCallDetailsButtonListener
