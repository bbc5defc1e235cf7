/*
 * Hands clicks on the footer's select button to actionSelect of the SSAInfoPanel currently in the
 * footer's info scroll pane.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterSelectButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterSelectButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        // If the viewport shows another kind of component, the cast throws ClassCastException and
        // actionSelect is never reached.
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionSelect();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionSelect()' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
