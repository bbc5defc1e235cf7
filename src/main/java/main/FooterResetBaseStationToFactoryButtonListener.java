/*
 * Forwards the footer's reset-base-station-to-factory button to actionResetBaseToFactory on
 * whichever SSAInfoPanel the footer's scroll pane displays.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Reset-Base-Station-To-Factory Button in Footer
 */
class FooterResetBaseStationToFactoryButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterResetBaseStationToFactoryButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionResetBaseToFactory();
    } catch (Exception ex) {
      // Exceptions from the lookup or from actionResetBaseToFactory are caught, logged as severe
      // with their localized message, and not rethrown.
      MainSplitPane.logger.severe("Can't call 'actionResetBaseToFactory' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterResetBaseStationToFactoryButtonListener
