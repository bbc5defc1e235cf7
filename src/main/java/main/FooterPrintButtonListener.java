/*
 * Prints the current SSAInfoPanel through a PrintManager held on the main split pane, creating
 * that manager on the first click that finds none.
 */
package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import util.PrintManager;

import views.SSAInfoPanel;

class FooterPrintButtonListener implements ActionListener {
    final MainSplitPane.SSAInfoPanelFooter footer;

    FooterPrintButtonListener(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            // Keeping the manager on mainSplitPane lets later clicks reuse the same instance. Its
            // name is set again on every click, whether the manager is new or reused.
            if (footer.mainSplitPane.printManager == null) {
                footer.mainSplitPane.printManager = new PrintManager();
            }
            footer.mainSplitPane.printManager.setName("printManager");
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionPrint(footer.mainSplitPane.printManager);
        } catch (Exception ex) {
            // A failure while building the PrintManager is also logged under this actionPrint
            // message.
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionPrint' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
