/*
 * Relays clicks on the footer's clear-trace button to actionTraceClear on the SSAInfoPanel
 * currently held by the footer's info scroll pane viewport.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Clear-Trace Button in Footer
 */
class FooterClearTraceButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterClearTraceButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionTraceClear();
    } catch (Exception ex) {
      // A wrong view type, an empty viewport or a failure in the action itself is logged as severe
      // and not rethrown.
      MainSplitPane.logger.severe("Can't call 'actionTraceClear' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterClearTraceButtonListener
