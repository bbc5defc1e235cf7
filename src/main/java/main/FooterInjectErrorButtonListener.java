/*
 * Routes the footer's inject-error button to actionInjectError on the SSAInfoPanel the footer's
 * info scroll pane is displaying.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

/**
 * Handles Inject-Error Button in Footer
 */
class FooterInjectErrorButtonListener implements ActionListener {
  final MainSplitPane.SSAInfoPanelFooter footer;
  FooterInjectErrorButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
    this.footer = footer;
  }
  public void actionPerformed(ActionEvent e) {
    try {
      SSAInfoPanel infoPanel = (SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView();
      infoPanel.actionInjectError();
    } catch (Exception ex) {
      // Any Exception thrown by actionInjectError is caught together with the lookup failures and
      // written as one severe log line.
      MainSplitPane.logger.severe("Can't call 'actionInjectError' method in current view: " + ex.getLocalizedMessage());
    }
  } // actionPerformed
} //class FooterInjectErrorButtonListener
