/*
 * Sends the footer's download button press to actionDownload on the SSAInfoPanel currently in the
 * footer's scroll pane viewport.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Download Button in Footer
 */
class FooterDownloadButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterDownloadButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // getView returns the component the viewport shows now, so the same listener serves whatever
      // panel has been placed in the scroll pane.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionDownload();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionDownload' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterDownloadButtonListener
