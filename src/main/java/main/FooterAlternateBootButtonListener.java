/*
 * Forwards a press of the footer's alternate boot button to the info panel currently shown in the
 * footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Alternate-Boot Button in Footer
 */
class FooterAlternateBootButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterAlternateBootButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel gets the call; any exception, including a failed
      // cast, is logged and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionAlternateBoot();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionAlternateBoot' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterAlternateBootButtonListener
