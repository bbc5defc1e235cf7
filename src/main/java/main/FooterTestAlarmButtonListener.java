/*
 * Sends a click on the footer's test-alarm button to the view in footer.jInfoScrollPane by calling
 * actionTestAlarm on it. Any exception is logged as severe and does not propagate.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Test-Alarm Button in Footer
 */
class FooterTestAlarmButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterTestAlarmButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is looked up at click time, so the button acts on whichever panel is shown. A
      // null view fails on the call and another type fails on the cast; both end in the catch.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionTestAlarm();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionTestAlarm' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterTestAlarmButtonListener
