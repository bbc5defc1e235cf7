/*
 * Forwards a press of the footer's abandoned-calls button to whatever info panel the footer's
 * scroll pane is currently showing.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterAbandonedCallsButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterAbandonedCallsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The view is cast afresh on each press; a failed cast or any exception from the action is
        // logged as severe and dropped.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionAbandonedCalls();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionAbandonedCalls()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
