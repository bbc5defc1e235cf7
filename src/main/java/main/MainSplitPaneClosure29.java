package main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import views.SSAInfoPanel;

class MainSplitPaneClosure29 implements ActionListener {

    final MainSplitPane.SSAInfoPanelFooter footer;

    MainSplitPaneClosure29(MainSplitPane.SSAInfoPanelFooter footer) {
        this.footer = footer;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            ((SSAInfoPanel) footer.jInfoScrollPane.getViewport().getView())
                    .actionResetExtension();
        } catch (Exception ex) {
            MainSplitPane.logger.severe(new StringBuffer(
                    "Can't call 'actionResetExtension' method in current view: ")
                    .append(ex.getLocalizedMessage()).toString());
        }
    }
}
