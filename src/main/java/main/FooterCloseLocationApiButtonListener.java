/*
 * Connects the footer's close-location-API button to actionCloseLocApi on whichever SSAInfoPanel
 * the footer's scroll pane is displaying when clicked.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Close-Location-API Button in Footer
 */
class FooterCloseLocationApiButtonListener implements ActionListener {
  /**
   * The footer is kept rather than the panel, so the panel is resolved fresh on each click instead
   * of being bound once.
   */
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterCloseLocationApiButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionCloseLocApi();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionCloseLocApi' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterCloseLocationApiButtonListener
