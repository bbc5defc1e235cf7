/*
 * Sends a click on the footer's trace button to the view in footer.jInfoScrollPane by calling
 * actionTrace on it. Exceptions are logged as severe.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Trace Button in Footer
 */
class FooterTraceButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterTraceButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The cast happens on each click, so the listener follows whichever panel is currently in
      // the viewport.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionTrace();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionTrace' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterTraceButtonListener
