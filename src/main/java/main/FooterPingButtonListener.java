/*
 * Sends the footer's ping button press to actionPing on the SSAInfoPanel shown in the footer's
 * info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterPingButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterPingButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionPing();
        } catch (Exception ex) {
            // A failed cast, a null view and the ping itself all fail into this one severe log
            // entry.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionPing' method in current view: ").append(
                    ex.getLocalizedMessage()).toString());
        }
    }
}
