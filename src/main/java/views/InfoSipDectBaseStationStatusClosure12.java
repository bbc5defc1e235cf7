package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class InfoSipDectBaseStationStatusClosure12 extends MouseAdapter {
    final InfoSipDectBaseStationStatus owner;

    InfoSipDectBaseStationStatusClosure12(InfoSipDectBaseStationStatus owner) {
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent e) {
        owner.handleMouseClicked(e);
    }

}
