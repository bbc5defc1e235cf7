/*
 * Sends the footer's conference-details button press to actionConferenceDetails on the
 * SSAInfoPanel currently in the footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterConferenceDetailsButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterConferenceDetailsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // A wrong view type, a null view or an exception from the action all end in the one severe
        // log entry below.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionConferenceDetails();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionConferenceDetails' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
