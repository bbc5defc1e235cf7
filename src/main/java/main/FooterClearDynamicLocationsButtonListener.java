/*
 * Forwards a press of the footer's clear-dynamic-locations button to the info panel currently
 * shown in the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Clear-Dynamic-Locations Button in Footer
 */
class FooterClearDynamicLocationsButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterClearDynamicLocationsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel gets actionClearDynLoc; any exception, including
      // a failed cast, is logged and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionClearDynLoc();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionClearDynLoc' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterClearDynamicLocationsButtonListener
