/*
 * Routes the footer's reset-handset button to actionResetHandset on the current SSAInfoPanel in
 * the footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Reset-Handset Button in Footer
 */
class FooterResetHandsetButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterResetHandsetButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The panel is fetched from the viewport on each click, so the reset targets whatever panel
      // is displayed at that time.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionResetHandset();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionResetHandset' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterResetHandsetButtonListener
