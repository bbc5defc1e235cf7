/*
 * Passes the footer's delete button press to actionDelete on the SSAInfoPanel shown in the
 * footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Delete Button in Footer
 */
class FooterDeleteButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterDeleteButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionDelete();
    } catch (Exception ex) {
      // Exceptions thrown by the panel's own delete are caught here too, so a failed delete is
      // reported through this severe entry and not rethrown.
      MainSplitPane.logger.severe("Can't call 'actionDelete' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterDeleteButtonListener
