/*
 * Sends the footer's save button press to actionSave on the SSAInfoPanel displayed in the footer's
 * scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterSaveButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterSaveButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionSave();
        } catch (Exception ex) {
            // A failed cast, a null view or an exception from actionSave is logged as severe and
            // swallowed.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionSave' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
