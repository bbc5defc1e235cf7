package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Clear-Boot-Flags Button in Footer
 */
class MainSplitPaneClosure36 implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  MainSplitPaneClosure36(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionClearBootFlags();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionClearBootFlags' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class MainSplitPaneClosure36
