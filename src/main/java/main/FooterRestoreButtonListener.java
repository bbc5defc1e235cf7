/*
 * Forwards the footer's restore button to actionRestore on whichever SSAInfoPanel the footer's
 * info scroll pane currently shows.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterRestoreButtonListener implements ActionListener {
    /**
     * Final and set by the constructor. The viewport and view behind it are read afresh on each
     * click.
     */
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterRestoreButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionRestore();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionRestore' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
