/*
 * Routes the footer's set-debug-level button to actionSetDebugLevel on the SSAInfoPanel the
 * footer's info scroll pane is displaying.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Set-Debug-Level Button in Footer
 */
class FooterSetDebugLevelButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterSetDebugLevelButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionSetDebugLevel();
    } catch (Exception ex) {
      // The localized message is concatenated as it is. When it is null, the log line ends in the
      // text null.
      MainSplitPane.logger.severe("Can't call 'actionSetDebugLevel' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterSetDebugLevelButtonListener
