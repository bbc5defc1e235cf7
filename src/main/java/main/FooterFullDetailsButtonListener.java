/*
 * Hands the footer's full-details button to actionFullDetails on the current SSAInfoPanel. Unlike
 * the details-mode toggle, it changes no footer state.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterFullDetailsButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterFullDetailsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionFullDetails();
        } catch (Exception ex) {
            // A null localized message is appended as the text null.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionFullDetails()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
