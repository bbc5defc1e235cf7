/*
 * Forwards a press of the footer's clear-alarm-history button to the info panel currently shown in
 * the footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterClearAlarmHistoryButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterClearAlarmHistoryButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The view is cast on each press; a failed cast or any exception from the action is logged
        // as severe and swallowed.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionClearAlarmHistory();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionClearAlarmHistory()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
