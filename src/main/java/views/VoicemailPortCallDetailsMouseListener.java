/*
 * Opens the owning voicemail view's call details on a double click; clicks with any other count do
 * nothing.
 */
package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class VoicemailPortCallDetailsMouseListener extends MouseAdapter {

    final InfoVoicemailState outer;

    VoicemailPortCallDetailsMouseListener(InfoVoicemailState eventHandler){
        outer = eventHandler;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2)
            outer.actionCallDetails();
    }

}
