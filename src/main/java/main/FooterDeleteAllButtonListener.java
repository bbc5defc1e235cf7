/*
 * Routes the footer's delete-all button to actionDeleteAll on the current SSAInfoPanel in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Delete-All Button in Footer
 */
class FooterDeleteAllButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterDeleteAllButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      // If the viewport holds no view, the cast yields null and the next line throws a
      // NullPointerException, which the catch logs.
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionDeleteAll();
    } catch (Exception ex) {
      MainSplitPane.logger.severe("Can't call 'actionDeleteAll' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterDeleteAllButtonListener
