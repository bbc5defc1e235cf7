/*
 * Sends a click on the footer's tristate-trunk button to the current view's actionTristateTrunk.
 * Any exception is logged as severe with its localized message.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterTrunkTristateButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterTrunkTristateButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // A null view or a view that is not an SSAInfoPanel throws here and is caught. The click
        // then only produces the log entry.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionTristateTrunk();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionTristateTrunk' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
