/*
 * Forwards a press of the footer's backup button to the info panel currently shown in the footer's
 * scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterBackupButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterBackupButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The view is cast on each press; a failed cast or any exception from actionBackup is
        // logged as severe and swallowed.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionBackup();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionBackup' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
