/*
 * Flips the footer's pause mode on each click, then calls actionPause or actionResume on the
 * current SSAInfoPanel according to the flag.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class FooterPauseResumeButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterPauseResumeButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;

    }

    public void actionPerformed(ActionEvent ae) {
        try {
            // The branch reads footer.pauseMode after setPauseMode runs, so it follows whatever
            // that setter stored. An exception from the view call leaves the toggle in place.
            footer.setPauseMode(!footer.pauseMode);
            if (footer.pauseMode) {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView()).actionPause();
            } else {
                ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                        .actionResume();
            }
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionResume/actionPause' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
