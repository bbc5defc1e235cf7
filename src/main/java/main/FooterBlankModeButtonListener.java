/*
 * Toggles the footer's blank mode on each press and tells the visible info panel to show either
 * blanks or zeros.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterBlankModeButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterBlankModeButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            // The flag is read back after the toggle: true calls actionShowBlanks and false calls
            // actionShowZero, both on the panel shown at that moment; any exception is logged and
            // dropped.
            footer.setBlankMode(!footer.blankMode);
            if (footer.blankMode) {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionShowBlanks();
            } else {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionShowZero();
            }
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionShowBlanks/actionShowZero' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
