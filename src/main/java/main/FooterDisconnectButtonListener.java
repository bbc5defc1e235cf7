/*
 * Relays the footer's disconnect button to actionDisconnect on whichever SSAInfoPanel the footer's
 * info scroll pane holds.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterDisconnectButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterDisconnectButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionDisconnect();
        } catch (Exception ex) {
            // Any Exception from the cast or the call is logged as severe and dropped, so the
            // listener returns normally.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionDisconnect' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
