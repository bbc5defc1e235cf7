/*
 * Forwards the footer's copy button to actionCopy on the SSAInfoPanel displayed in the footer's
 * info scroll pane at click time.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterCopyButtonListener implements ActionListener {
    /**
     * Set once in the constructor. The viewport and its view are read through it on each click.
     */
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterCopyButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionCopy();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionCopy' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
