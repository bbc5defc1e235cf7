/*
 * Sends a click on the footer's update button to the view in footer.jInfoScrollPane by calling
 * actionUpdate on it. Exceptions are logged as severe.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Update Button in Footer
 */
class FooterUpdateButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterUpdateButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is resolved on each click. A null view or one of another type throws and is
      // logged below.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionUpdate();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionUpdate' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterUpdateButtonListener
