/*
 * Sends a click on the footer's unregister-handset button to the shown view's
 * actionUnregisterHandset. Exceptions are logged as severe and do not reach the caller.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Unregister-Handset Button in Footer
 */
class FooterUnregisterHandsetButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterUnregisterHandsetButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is looked up on every click. A null view or one of another type throws and ends
      // in the catch.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionUnregisterHandset();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionUnregisterHandset' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterUnregisterHandsetButtonListener
