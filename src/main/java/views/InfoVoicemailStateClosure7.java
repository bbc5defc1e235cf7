package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class InfoVoicemailStateClosure7 extends MouseAdapter {

    final InfoVoicemailState outer;

    InfoVoicemailStateClosure7(InfoVoicemailState eventHandler){
        outer = eventHandler;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2)
            outer.actionCallDetails();
    }

}
