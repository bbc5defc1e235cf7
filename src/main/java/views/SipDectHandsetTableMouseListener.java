/*
 * Forwards each mouse click on the handset table to the owning base station view, which decides
 * what the click does.
 */
package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SipDectHandsetTableMouseListener extends MouseAdapter {
    final InfoSipDectBaseStationStatus owner;

    SipDectHandsetTableMouseListener(InfoSipDectBaseStationStatus owner) {
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent e) {
        owner.handleMouseClicked(e);
    }

}
