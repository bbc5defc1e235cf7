package views.util;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.Call;

/** This class is used to listen to the 'callId' changes in a Call Linked object.
 */
class RefCallListener implements DataObjectListener {
    final TrunkChannelsTableModel model;

    /** Constructs the listener.
     * @param mdl Data table model to change.
     */
    RefCallListener(TrunkChannelsTableModel mdl) { model = mdl; }

    /** Handles the DataObject event.
     * @param e Received DataEvent object.
     */
    public void dataUpdated(DataObjectEvent e) {
        for (int i=0; i<model.addObjToListen2.length; i++ ) {
            // The try sits inside the loop, so one failing entry is logged and the scan continues
            // with the next.
            try {
                if (model.addObjToListen2[i] instanceof Call) {
                    Call call = (Call)model.addObjToListen2[i];
                    Identifier id = call.getReferencedCall();
                    if (id != null) {
                        // A referenced object that is not a Call throws ClassCastException here,
                        // which the catch below logs.
                        Call refCall = (Call)model.page.sw.getReferencedObject(id);
                        // Identity comparison: only the exact instance returned by
                        // getReferencedObject matches the event source, and the event is re-raised
                        // with the parent call as its source.
                        if (refCall == e.getSource()) model.secondAddListener.dataUpdated(new DataObjectEvent(call)); //force the event on the parent call => update the row
                    }
                }
            } catch (Exception e1) {
                model.page.logger.warning(e1.toString());
                model.page.logger.throwing(this.getClass().getName(), "dataUpdated-refCallListener",e1); //NO I18N
            }
        }
    }

    /** This is never used
     */
    public boolean  updateChilds() { return false; }
}
