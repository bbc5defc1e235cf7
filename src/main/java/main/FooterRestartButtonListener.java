/*
 * Passes the footer's restart button press to actionRestart on the SSAInfoPanel held by the
 * footer's scroll pane viewport.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterRestartButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterRestartButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionRestart();
        } catch (Exception ex) {
            // Any Exception from the cast or the restart call is logged as severe here and not
            // passed on.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionRestart' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
