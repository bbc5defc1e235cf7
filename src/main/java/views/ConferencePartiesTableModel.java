/*
 * Table model of the parties of one conference. Each row is a conference party entry; its
 * identifier is resolved to a Call through the Switch of the details screen's session. The cells
 * show the call id, the state text of the call's other end and the end information built by the
 * details screen. The model also listens to each resolved call. After a row update it rescans
 * every row to set the screen's recording label.
 */
package views;

import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.Conference;
import data.objects.Switch;

import java.util.Iterator;

import prop.ViewsProp;

import views.util.SSATableModel;

/**
 * The model class for the conference details info pane.
 * 
 */
class ConferencePartiesTableModel extends SSATableModel
{

	private static final long serialVersionUID = 8297131390984684338L;

	final InfoConferenceDetails details;

	ConferencePartiesTableModel(InfoConferenceDetails details, String[] columnNames, boolean sortable)
	{
		super(columnNames, sortable);
		this.details = details;
	}

	protected Object getColValue(Object data, int columnIndex)
	{
		// With no row or no Switch the cell is an empty string, and so is an unresolved party id
		// or call. An exception inside is logged, and the cell is then null or the value already
		// set.
		Object value = null;
		Switch sw = details.mainPane.getSession().getSw();
		if ((data != null) && (sw != null))
		{
			try
			{
				Identifier id = ((Conference.ConferencePartyInfo) data).getConferencePartyInfo();
				if (id == null)
					return "";
				Call call = (Call)sw.getReferencedObject(id);
				if (call == null)
					return "";

				switch (columnIndex)
				{
					case 0 : // call key
						value = call.getCallId();
						break;
					case 1 : // state state
						CallEnd ce = InfoConferenceDetails.getOtherEnd(call);
						if (ce != null)
						{
							value = ce.getEndStateText();
						}
						break;
					case 2 : // end information
						value = details.getEndInformations(call);
						break;

				}
			}
			catch (Exception e)
			{
				InfoConferenceDetails.logger.throwing(getClass().getName(), "getColValue", e);
			}
		}
		else
		{
			value = "";
		}
		return value;
	}

	protected DataObjectInterface getAdditionalObjectToListen(DataObject element)
	{
		DataObjectInterface obj = null;
		if (element != null)
		{
			Identifier id = ((Conference.ConferencePartyInfo) element).getConferencePartyInfo();
			if (id != null)
			{
				obj = (DataObjectInterface)details.mainPane.getSession().getSw().getReferencedObject(id);
			}
		}
		return obj;
	}

	protected void afterUpdateRow(DataObject data)
	{
		boolean recording = false;

		// Recording is OR-ed over all rows, so one recording call is enough. For example, with two
		// parties where only the second records, the label shows the recording text.
		for (Iterator iter = dataList.values().iterator(); iter.hasNext();)
		{
			DataObject element = (DataObject) iter.next();
			if (element != null)
			{
				Identifier id = ((Conference.ConferencePartyInfo) element).getConferencePartyInfo();
				if (id != null)
				{
					Call ca = (Call)details.mainPane.getSession().getSw().getReferencedObject(id);
					if (ca != null)
					{
						recording |= ca.isCallRecording();
					}
				}
			}
		}
		details.jRecordValue.setText(recording ? ViewsProp.getString("InfoConferenceDetails.7") : ViewsProp.getString("InfoConferenceDetails.8"));
	}
}
