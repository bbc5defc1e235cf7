/*
 * Forwards the footer's shutdown button press to actionShutdown on the current SSAInfoPanel in the
 * footer's scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterShutdownButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterShutdownButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The lookup and the call share this try, so any Exception from either is caught below and
        // logged, not rethrown.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionShutdown();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionShutdown' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
