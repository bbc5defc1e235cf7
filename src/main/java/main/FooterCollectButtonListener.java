/*
 * Passes presses of the footer's collect button to actionCollect on the SSAInfoPanel in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Collect Button in Footer
 */
class FooterCollectButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterCollectButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionCollect();
    } catch (Exception ex) {
      // getLocalizedMessage may return null; the log line then ends with the text null.
      MainSplitPane.logger.severe("Can't call 'actionCollect' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterCollectButtonListener
