/*
 * Relays the footer's summary-only button to actionSummaryOnly on the SSAInfoPanel in the footer's
 * scroll pane. The listener itself does not change footer.detailsMode.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterSummaryOnlyButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterSummaryOnlyButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionSummaryOnly();
        } catch (Exception ex) {
            // Failures from the cast, an empty viewport or the call all end in this severe log
            // entry.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionSummaryOnly()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
