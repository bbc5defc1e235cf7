/*
 * Table model for the message-waiting-indicator lines of voicemail. Each row is a
 * VoiceMailInfo.MWILine whose line identifier is resolved through the switch to a TrunkChannel,
 * which supplies the line name, the state and the MWI status. getAdditionalObjectToListen returns
 * that same trunk channel, so its changes reach the table as well as the line's own.
 */
package views;

import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.objects.Switch;
import data.objects.TrunkChannel;
import data.objects.VoiceMailInfo;

import views.util.SSATableModel;

class VoicemailMWILinesTableModel extends SSATableModel {

    private static final long serialVersionUID = 1L;

    final InfoVoicemailState outer;

    VoicemailMWILinesTableModel(InfoVoicemailState eventHandler,
            String[] columnNames, boolean useGroupingRow){
        super(columnNames, useGroupingRow);
        outer = eventHandler;
    }
   
    protected Object getColValue(Object element, int columnIndex) {
        
        Object res = null;
        Switch sw = outer.mainPane.getSession().getSw();

        if (element == null || sw == null) {
            return null;
        }

        try {
            // A line that does not resolve gives a null tc. Its first use then throws, the catch
            // logs it and the cell stays null.
            TrunkChannel tc = (TrunkChannel) sw
                    .getReferencedObject(((VoiceMailInfo.MWILine) element)
                                .getLine());

            switch (columnIndex) {
            case 0:
                // The name comes from the channel's parent port group, looked up by the channel's
                // index.
                res = tc.getParentPortGroup()
                                                .getLineName(tc.getIndex());
                break;
            case 1:
                res = tc.getAdminState().toLocalizedString();
                // When the admin state's int value is 1 and the idle channel state is present with
                // int value 3, the idle state text replaces the admin state text. In every other
                // case the admin state text stays.
                if (tc.getAdminState().getValue().getIntValue() == 1
                                                && tc.getIdleChannelState() != null
                            && tc.getIdleChannelState().getValue()
                                        .getIntValue() == 3)
                    res = tc.getIdleChannelState().toLocalizedString();
                break;
            case 2:
                res = tc.getMWIStatus().toLocalizedString();
                break;
            }
        } catch (Exception exc) {
            InfoVoicemailState.logger.throwing(getClass()
                    .getName(), "getColValue", exc);
        }

        return res;       
        
    }
 
    public boolean updateChilds() {
        return true;
    }
    
    
    /**
     * Additional objects are registered for listening via the returned value.
     * 
     * @param element
     * @return DataObjectInterface object to listen
     */
    protected DataObjectInterface getAdditionalObjectToListen(DataObject element) {

        DataObjectInterface res = null;
        if (element != null) {
            Identifier id = ((VoiceMailInfo.MWILine) element)
                    .getLine();
            // A line without an identifier yields null, so no extra object is listened to.
            if (id != null)
                res = (DataObjectInterface) outer.mainPane.getSession()
                        .getSw().getReferencedObject(id);
        }
        return res;
    }  

}
