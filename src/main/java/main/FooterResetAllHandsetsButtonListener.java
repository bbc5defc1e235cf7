/*
 * Routes the footer's reset-all-handsets button to actionResetAllHandsets on the SSAInfoPanel the
 * footer's info scroll pane currently shows.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Reset-All-Handsets Button in Footer
 */
class FooterResetAllHandsetsButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterResetAllHandsetsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionResetAllHandsets();
    } catch (Exception ex) {
      // A null localized message is concatenated as the text null, so the line is still logged.
      MainSplitPane.logger.severe("Can't call 'actionResetAllHandsets' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterResetAllHandsetsButtonListener
