/*
 * Forwards a press of the footer's back button to the info panel currently shown in the footer's
 * scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterBackButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterBackButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The view is cast on each press; a failed cast or any exception from actionBack is logged
        // as severe and swallowed.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionBack();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionBack' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
