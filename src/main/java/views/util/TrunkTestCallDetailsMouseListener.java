package views.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Mouse listener opening the call details on a double click.
 */
class TrunkTestCallDetailsMouseListener extends MouseAdapter {
    final TrunkTestPage page;

    /** Constructs a mouse listener object.
     * @param pge Reference to the parent trunk test page.
     */
    TrunkTestCallDetailsMouseListener(TrunkTestPage pge) { page = pge; }
    /** Invoked when a mouse button has been clicked on a component.
     * @param e Mouse event.
     */
    public void mouseClicked(MouseEvent e) {
        // actionCallDetails does nothing unless exactly one channel row with an existing active
        // call is selected.
        if (e.getClickCount() == 2) page.actionCallDetails(); // open
    } 
}
