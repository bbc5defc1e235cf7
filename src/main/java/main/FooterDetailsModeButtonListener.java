/*
 * Toggles the footer's details mode on each click, then asks the current SSAInfoPanel to show
 * details or a summary to match.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterDetailsModeButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterDetailsModeButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            // The flag is flipped through setDetailsMode before the view call. A failed cast or
            // call therefore leaves the mode toggled, and the catch logs the failure without
            // reverting it.
            footer.setDetailsMode(!footer.detailsMode);
            if (footer.detailsMode) {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionDetails();
            } else {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                      .actionSummary();
            }
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionSummary/actionDetails' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
