/*
 * Forwards a press of the footer's activate-voicemail-server button to the info panel currently
 * shown in the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Activate-Voicemail-Server Button in Footer
 */
class FooterActivateVoicemailServerButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterActivateVoicemailServerButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // Cast on every press, so the visible panel at that moment gets the call; any exception,
      // including a failed cast, is logged and dropped.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionActivateVoicemailServer();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionActivateVoicemailServer' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterActivateVoicemailServerButtonListener
