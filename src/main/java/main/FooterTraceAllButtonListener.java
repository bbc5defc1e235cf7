/*
 * Sends a click on the footer's trace-all button to the view in footer.jInfoScrollPane by calling
 * actionTraceAll on it. Exceptions are logged as severe.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Trace-All Button in Footer
 */
class FooterTraceAllButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterTraceAllButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is fetched at click time. A missing view or one of another type throws, and the
      // throw lands in the catch.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionTraceAll();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionTraceAll' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterTraceAllButtonListener
