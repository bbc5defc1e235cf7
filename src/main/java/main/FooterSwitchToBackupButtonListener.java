/*
 * Routes the footer's switch-to-backup button to actionSwitchToBackup on whichever SSAInfoPanel
 * the footer's info scroll pane currently displays.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Switch-To-Backup Button in Footer
 */
class FooterSwitchToBackupButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterSwitchToBackupButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // A viewport with no view makes the cast give null, so the next call throws
      // NullPointerException, which is caught and logged below.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionSwitchToBackup();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionSwitchToBackup' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterSwitchToBackupButtonListener
