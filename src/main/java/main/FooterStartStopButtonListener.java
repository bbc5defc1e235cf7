/*
 * Passes the footer's start/stop button to actionStartStop on the SSAInfoPanel shown in the
 * footer's info scroll pane. No footer flag is toggled here.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Start/Stop Button in Footer
 */
class FooterStartStopButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterStartStopButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // The view is cast at click time, so the call goes to the panel shown now.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionStartStop();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionStartStop' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterStartStopButtonListener
