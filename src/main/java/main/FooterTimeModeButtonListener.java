/*
 * Toggles the footer between relative and absolute time and asks the shown SSAInfoPanel to redraw
 * in the matching mode. Failures, including a view of another type, are logged as severe.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterTimeModeButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterTimeModeButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            // The mode is flipped before the branch, and the branch reads footer.timeMode again
            // afterwards. True then calls actionRelativeTime and false calls actionAbsoluteTime,
            // so the panel follows the value that setRelativTimeMode left in timeMode.
            footer.setRelativTimeMode(!footer.timeMode);
            if (footer.timeMode) {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionRelativeTime();
            } else {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionAbsoluteTime();
            }
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionRelativeTime/actionAbsoluteTime' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
