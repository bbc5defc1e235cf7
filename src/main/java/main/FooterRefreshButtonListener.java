/*
 * Forwards the footer's refresh button to actionRefresh on whichever SSAInfoPanel the footer's
 * scroll pane currently displays.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterRefreshButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterRefreshButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionRefresh();
        } catch (Exception ex) {
            // Exceptions are logged as severe with their localized message and are not rethrown to
            // the button's caller.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionRefresh' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
