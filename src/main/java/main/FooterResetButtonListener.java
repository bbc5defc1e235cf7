/*
 * Hands the footer's reset button press to actionReset on the SSAInfoPanel currently in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterResetButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterResetButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The cast and the call sit in one try, so a view that is not a panel fails before
        // actionReset runs and is only logged.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionReset();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionReset' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
