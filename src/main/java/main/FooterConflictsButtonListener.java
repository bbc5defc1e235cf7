/*
 * Hands a click on the footer's conflicts button to actionConflicts of the SSAInfoPanel the
 * footer's scroll pane currently shows.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterConflictsButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterConflictsButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionConflicts();
        } catch (Exception ex) {
            // StringBuffer.append turns a null localized message into the text null, so the log
            // line is still written.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionConflicts()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
