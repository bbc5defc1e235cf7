/*
 * Forwards clicks on the footer's format button to actionFormat of the SSAInfoPanel shown in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterFormatButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterFormatButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // The panel is not cached. It is cast from the viewport's view on every click, and a cast
        // failure goes to the catch below.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionFormat();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionFormat' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
