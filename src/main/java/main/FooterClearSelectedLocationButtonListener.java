/*
 * Routes the footer's clear-selected-location button to actionClearSelLoc on the SSAInfoPanel
 * currently shown in the footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Clear-Selected-Location Button in Footer
 */
class FooterClearSelectedLocationButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterClearSelectedLocationButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is fetched at click time, so the call reaches whichever panel is displayed now. A
      // view that is not an SSAInfoPanel throws here.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionClearSelLoc();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionClearSelLoc' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterClearSelectedLocationButtonListener
