/*
 * Sends the footer's reset-base-station button to actionResetBase on the SSAInfoPanel shown in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Reset-Base-Station Button in Footer
 */
class FooterResetBaseStationButtonListener implements ActionListener {
  /**
   * Held from construction. The viewport's view is looked up per click, so nothing in the listener
   * changes when a different panel is shown.
   */
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterResetBaseStationButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionResetBase();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionResetBase' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterResetBaseStationButtonListener
