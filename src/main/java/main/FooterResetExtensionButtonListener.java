/*
 * Relays the footer's reset-extension button to actionResetExtension on the SSAInfoPanel the
 * footer's scroll pane is showing.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterResetExtensionButtonListener implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterResetExtensionButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionResetExtension();
        } catch (Exception ex) {
            // StringBuffer.append writes a null message as the text null, so this entry is
            // produced even for exceptions without a message.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionResetExtension' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
