package views.util;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;
import data.objects.Call;
import data.objects.TrunkChannel;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroup;
import data.objects.TrunkGroupList;

import prop.ViewsProp;

/* Table model of the trunk channels and trunk groups.
 */
class TrunkChannelsTableModel extends SSATableModel {

    private static final long serialVersionUID = -7648299315873699628L;

    /**
     * listener on a second level object
     */
    private DataObjectListener refCallListener;

    final TrunkTestPage page;

    /* contructor
     */
    TrunkChannelsTableModel(TrunkTestPage page, String columnNames[], boolean noData) {
        // The flag is listenToRows of SSATableModel; the page passes true, so each row entry is
        // listened to.
        super(columnNames,noData);
        this.page = page;
        // One listener serves all the referenced calls of this model.
        refCallListener = new RefCallListener(this);
    }

    /**
     * Retrieves a column object
     * @param data The trunk channel or trunk group entry which is a source of data.
     * @param columnIndex The index of a column.
     */
    protected Object getColValue(Object data, int columnIndex) {
        Object value = null;
        try {
            TrunkGroup tg = null;
            TrunkChannel tc = null;
            if (data instanceof TrunkChannelList.TrunkChannelEntry) tc = ((TrunkChannelList.TrunkChannelEntry)data).getTrunkChannel();
            else if (data instanceof TrunkGroupList.TrunkGroupEntry) tg = ((TrunkGroupList.TrunkGroupEntry)data).getTrunkGroup(); //else not possible
            Call activeCall = null;
            // The active call is an identifier, resolved through the page's switch.
            if (tc != null && tc.getActiveCall() != null) activeCall = (Call)page.sw.getReferencedObject(tc.getActiveCall());
            // -1 for the group row, which has no channel.
            int rowindex = (tc != null ? tc.getIndex() : -1);
            switch (columnIndex) {
            case 0: //Rs Index
                // The group row shows a fixed label; channels below 1000 show their index, and
                // higher indexes show another fixed label.
                if (tc == null && tg != null) value = ViewsProp.getString("InfoDigitalTrunk.110"); //NO I18N
                else if (rowindex < 1000) value = new StringBuffer().append(rowindex).toString();
                else value =  ViewsProp.getString("InfoDigitalTrunk.18"); //NO I18N
                break;
            case 1: //Call ID
                value = ""; //NO I18N
                if (activeCall != null) value = activeCall.getCallId();
                break;
            case 2: //Administrative State
                value = ""; //NO I18N
                if (tc != null && tc.getAdminState() != null) value = tc.getAdminState().toLocalizedString();
                else if (tg != null && tg.getAdminState() != null) value = tg.getAdminState().toLocalizedString();
                break;
            case 3: // loopback
                value = ""; //NO I18N
                if (tc != null && tc.getLoopBackStatus() != null) value = tc.getLoopBackStatus().toLocalizedString();
                else if (tg != null && tg.getLoopBackStatus() != null) { //NO I18N
                    value = tg.getLoopBackStatus().toLocalizedString();
                    if (tg.getLoopBackSource() != null) value = ((String) value).concat(new StringBuffer("/n").append(tg.getLoopBackSource().toLocalizedString()).toString()); //NO I18N
                }
            default: break;
            }
        } catch (Exception e) { page.logger.throwing(this.getClass().getName(),"getColValue",e);} //NO I18N
        // On a failure the value set so far is returned, e.g. "" when getCallId throws.
        return value;
    }

    /** Returns true if given cell is editable, false otherwise.
     * @param row The row index ot a cell.
     * @param col The column index ot a cell.
     * @return 'true' if a cell is editable; 'false' otherwise.
     */
    public boolean isCellEditable(int row, int col) { return false; } //edition disabled

    /**
     * No child updates count for the list or its rows.
     */
    public boolean updateChilds() { return false; } //not useful


    /**
     * Called when the monitored object has an update
     * @param e The objects which is updated
     */
    public void dataUpdated(DataObjectEvent e) { if (!page.pauseMode) page.HandleUpdate(e.getSource()); }

    /** Invoked after the row has been updated (override SSATableModel method)
     */
    @Override protected void afterUpdateRow (DataObject data) {}
    
    /**
     * This method is called on each row update to get an object the row depends on. It can be null.
     * Return the trunk channel or trunk group for current row.
     * In this case, it works for all type of row we display.
     * @param data The object which is at the line <code>rowIndex</code>
     */
    @Override protected DataObjectInterface getAdditionalObjectToListen (DataObject data) {
        // The channel or group of the row, so an update of either reaches the model.
        DataObjectInterface obj = null;
        if (data instanceof TrunkChannelList.TrunkChannelEntry) obj = ((TrunkChannelList.TrunkChannelEntry)data).getTrunkChannel();
        else if (data instanceof TrunkGroupList.TrunkGroupEntry) obj = ((TrunkGroupList.TrunkGroupEntry)data).getTrunkGroup();
        return obj;
    }
    
    /**
     * This method is called on each row update to get an object the row depends on. It can be null.
     * Return a 2nd reference to the active Call. A listener is also set on the call it references.
     * It can be null
     * @param data The object which is a source of data.
     */
    @Override protected DataObjectInterface getSecondAdditionalObjectToListen (DataObject data) {
        DataObjectInterface obj = null;
        if (data != null && data instanceof TrunkChannelList.TrunkChannelEntry) {
            TrunkChannel tc = ((TrunkChannelList.TrunkChannelEntry)data).getTrunkChannel();
            if (tc != null) {
                Identifier ref = tc.getActiveCall();
                if (ref != null) {
                    obj = (DataObjectInterface) page.sw.getReferencedObject(ref);
                    if (obj instanceof Call) {
                        Call call = (Call) obj;
                        Identifier id = call.getReferencedCall();
                        // The call referenced by the active call is monitored through the page's
                        // helper with refCallListener; TrunkTestPage.stopDataUpdates removes these
                        // monitors with removeAll.
                        if (id != null) page.monitorHelper.setMonitor(id, refCallListener);
                    }
                }
            }
        }
        return obj;
    }
    
    /**
     * @return not used
     */
    @Override protected boolean updateChildsForAdditionalListener() { return false; }  //not useful
}
