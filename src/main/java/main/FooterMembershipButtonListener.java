/*
 * Passes the footer's membership button to actionMembership of the SSAInfoPanel currently held by
 * the footer's scroll pane viewport.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterMembershipButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterMembershipButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // If the view is another component type, the cast throws ClassCastException before any
        // panel method runs.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionMembership();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionMembership()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
