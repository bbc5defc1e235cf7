/*
 * Sends a click on the footer's unregister-all-handsets button to the shown view's
 * actionUnregisterAllHandsets. Exceptions are logged as severe and do not propagate.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Unregister-All-Handsets Button in Footer
 */
class FooterUnregisterAllHandsetsButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterUnregisterAllHandsetsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is read from the viewport at click time. A null view or one of another type
      // throws and is handled by the catch.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionUnregisterAllHandsets();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionUnregisterAllHandsets' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterUnregisterAllHandsetsButtonListener
