/*
 * Sends a click on the footer's unsubscribe-extension button to the shown view's
 * actionUnsubscribeExtension. Exceptions are logged as severe and do not propagate.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Unsubscribe-Extension Button in Footer
 */
class FooterUnsubscribeExtensionButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterUnsubscribeExtensionButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The panel is taken from the viewport at click time. A null view or a view of another type
      // throws into the catch.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionUnsubscribeExtension();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionUnsubscribeExtension' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterUnsubscribeExtensionButtonListener
