/*
 * Table model for the active voicemail ports. Each row is a VoiceMailInfo.ActiveVoiceMailPort
 * whose call identifier is resolved through the switch to a Call. The seven columns show the call
 * id, service type, name, end state, time in that state, direction and other party, mostly read
 * from an InfoVoicemailState.VMPortInfo built from the call. getAdditionalObjectToListen makes the
 * table listen to the port's call and has the owner's monitor helper watch the call that call
 * refers to; refCallListener turns updates of such a referenced call into an update of the
 * referring call.
 */
package views;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.SwitchTime;
import data.objects.Call;
import data.objects.Switch;
import data.objects.VoiceMailInfo;

import java.util.Iterator;

import prop.ViewsProp;

import views.util.SSATableModel;

class VoicemailPortsTableModel extends SSATableModel {

    private static final long serialVersionUID = 1L;

    /**
     * A single instance is shared by every setMonitor call. Because the helper skips a request
     * with the same id and the same listener, each referenced call is monitored only once.
     */
    private DataObjectListener refCallListener;

    final InfoVoicemailState outer;

    VoicemailPortsTableModel(InfoVoicemailState eventHandler,
            String[] columnNames, boolean useGroupingRow){
        super(columnNames, useGroupingRow);
        outer = eventHandler;
    
        refCallListener = new DataObjectListener() {
            public void dataUpdated(DataObjectEvent arg) {
                Switch sw = outer.mainPane.getSession().getSw();
                // addObjToListen1 and addListener come from SSATableModel. For each Call among the
                // listened objects, the loop checks whether its referenced call is the updated
                // object.
                for (int i = 0; i < addObjToListen1.length; i++) {
                    try {
                        if (addObjToListen1[i] instanceof Call) {
                            Call c = (Call) addObjToListen1[i];
                            Identifier refId = c.getReferencedCall();
                            if (refId == null)
                                continue;
                            Call referencedCall = (Call) sw
                                    .getReferencedObject(refId);
                            // The match is by identity, not equals.
                            if (referencedCall == arg.getSource()) {
                                // Trigger the receive of updateData by
                                // firing ourself a trigger
                                addListener.dataUpdated(new DataObjectEvent(c));
                            }
                        }
                    } catch (Exception exc) {
                        // A failure on one object is logged and the loop goes on with the next
                        // one.
                        InfoVoicemailState.logger.warning(exc.toString());
                        InfoVoicemailState.logger.throwing(getClass()
                                .getName(), "dataUpdated-refCallListener", exc);
                    }
                }
            }

            public boolean updateChilds() {
                return false;
            }
        };
    }
   
    protected Object getColValue(Object element, int columnIndex) {
        
        Object res = null;
        Switch sw = outer.mainPane.getSession().getSw();

        if (element == null || sw == null) {
            return null;
        } 
        
        try{
            VoiceMailInfo.ActiveVoiceMailPort avmp = 
                    (VoiceMailInfo.ActiveVoiceMailPort)element;

            Call call = null;
            InfoVoicemailState.VMPortInfo vmPortInfo = null;
            // useREnd is handed to VMPortInfo. It stays false unless voicemail runs over SIP and
            // another port shares this port's call.
            boolean useREnd = false;

            // A port without a call leaves call null, so column 0 is null, and any later
            // dereference of the call ends in the catch with a null cell.
            if (avmp.getCall() != null) {
                call = (Call) sw.getReferencedObject(avmp
                                .getCall());

                // are there 2 paths?
                VoiceMailInfo vi = sw.getVoiceMail();
                if (vi != null)
                    if (vi.isVoicemailOverSIP()) {
                        Iterator iter = vi.getActiveVoiceMailPorts()
                                .values().iterator();
                        while (iter.hasNext()) {
                            VoiceMailInfo.ActiveVoiceMailPort tmpAVMP = 
                                    (VoiceMailInfo.ActiveVoiceMailPort) iter
                                            .next();
                            if (tmpAVMP == null)
                                continue;
                            Call tmpCall = tmpAVMP.getCall() == null ? null
                                    : (Call) sw.getReferencedObject(tmpAVMP
                                                    .getCall());
                            // Of such a pair, the port with the higher index gets useREnd true.
                            // For example, with ports 2 and 5 on one call, port 5 finds index 2
                            // (lower) and gets true, while port 2 finds 5 and gets false.
                            if (tmpCall != null
                                    && tmpCall.equals(call)
                                    && tmpAVMP.getIndex() != avmp
                                                .getIndex()) {
                                // other entry is for the other path
                                useREnd = (tmpAVMP.getIndex() < avmp
                                        .getIndex());
                                break;
                            }
                        }
                    }
            }          
    
            // Each column builds its own VMPortInfo, so only the requested cell's data is
            // computed.
            switch (columnIndex) {
            case 0:
                if (call != null)
                    res = call.getCallId();
                break;
            case 1:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                res = vmPortInfo.getServiceType();
                break;
            case 2:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                res = vmPortInfo.getName();
                break;
            case 3:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                res = vmPortInfo.getVmEnd().getEndStateText();
                break;
            case 4:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                // Without a switch time, an end, or an end modification time, the cell stays null.
                if (outer.switchTime != null
                                    && vmPortInfo.getVmEnd() != null
                            && vmPortInfo.getVmEnd()
                                                    .getEndModificationTime() != null) { 
                    // The time spent in the current end state is the switch time minus the end's
                    // last modification time, clamped at 0. For example, a switch time of 10000
                    // and a modification time of 12000 give 0 instead of a negative duration.
                    SwitchTime duration = new SwitchTime(
                                    Math.max(outer.switchTime.getTime()
                                                        - vmPortInfo
                                                                .getVmEnd()
                                                                .getEndModificationTime()
                                                                .getTime(), 0L));
                    res = duration.toStringTime();

                }
                break;
            case 5:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                // The cell shows InfoVoicemailState.22 when the voicemail end is the call's IEnd
                // and InfoVoicemailState.23 otherwise; the ends are compared by identity.
                res = vmPortInfo.getVmEnd() == call.getIEnd() ? ViewsProp
                        .getString("InfoVoicemailState.22")
                                                : ViewsProp
                        .getString("InfoVoicemailState.23");
                break;
            case 6:
                vmPortInfo = new InfoVoicemailState.VMPortInfo(
                                                call, useREnd);
                // Mailbox text is shown only when the other end is the call's REnd, passes
                // isCallEndSMTrunk and has a mailbox. Otherwise getEndInformations describes the
                // end and is told whether it is the IEnd. With no other end the cell is null.
                if (vmPortInfo.getOtherEnd() != null)
                    if (vmPortInfo.getOtherEnd() == call.getREnd()
                            && InfoVoicemailState.VMPortInfo
                                        .isCallEndSMTrunk(vmPortInfo.getOtherEnd())
                                    && vmPortInfo.getOtherEnd().getMailbox() != null)
                        res = vmPortInfo.getOtherEnd()
                                                .getMailboxText();
                    else
                        res = call.getEndInformations(outer.mainPane.getSession()
                                .getSw(),
                                vmPortInfo.otherEnd == call.getIEnd());
                break;                
            default:
                // Only columns 0 to 6 exist; any other index logs a warning and the cell is null.
                InfoVoicemailState.logger.warning("Unknown column index");
            }
        }catch (Exception exc) {
            InfoVoicemailState.logger.throwing(getClass()
                    .getName(), "getColValue", exc);
        }

        return res;
           
    }
 
    public boolean updateChilds() {
        return false;
    }
    
    
    /**
     * Additional objects are registered for listening via the returned value.
     * A referenced call of the returned call is monitored as well.
     * 
     * @param element
     * @return DataObjectInterface object to listen
     */
    protected DataObjectInterface getAdditionalObjectToListen(DataObject element) {

        DataObjectInterface res = null;
        if (element != null) {
            Identifier id = ((VoiceMailInfo.ActiveVoiceMailPort) element)
                    .getCall();
            // A port without a call identifier returns null and nothing is monitored.
            if (id != null) {
                res = (DataObjectInterface) outer.mainPane.getSession()
                        .getSw().getReferencedObject(id);
                // The port's call is returned to be listened to directly, and its referenced call,
                // if any, is watched through the helper with the shared refCallListener.
                if (res instanceof Call) {
                    Call call = (Call) res;
                    id = call.getReferencedCall();
                    if (id != null)
                        outer.monitorHelper.setMonitor(id, refCallListener);
                }
            }
        }
        return res;
    }  

}
