/*
 * Supplies the cell values of the mailbox state table, one row per VoiceMailInfo.VoiceMailBoxInfo,
 * from name and flags to the three message counts. Flags and a missing broadcast become localized
 * texts, and counts are shown only when the switch's voice mail type is known. Any failure while
 * reading a cell is logged and leaves that cell empty.
 */
package views;

import data.enums.SSIEnum;
import data.objects.Switch;
import data.objects.VoiceMailInfo;

import prop.ViewsProp;

import views.util.FormattedValue;
import views.util.SSATableModel;

/**
 * Table model for the mailbox state list.
 */
 
class MailboxesTableModel extends SSATableModel
{
	private static final long serialVersionUID = 1L;
	/**
	 * MailboxesTableModel constructor comment.
	 */
	MailboxesTableModel(InfoMailboxState state, String columnNames[], boolean sortable)
	{
		super(columnNames, sortable); infoMailboxState = state;
	}
	final InfoMailboxState infoMailboxState;
	/**
	 * This method returns to a column of a JTable a given value
	 */
	@Override
	protected Object getColValue(Object data, int columnIndex)
	{
		Object value = null;
		Switch sw = infoMailboxState.mainPane.getSession().getSw();
		// Empty cell for a missing row object or before a switch is available.
		if (data == null || sw == null)
		{
			return null;
		}

		try
		{
			// The row object must be a VoiceMailBoxInfo; any other type throws, is caught below
			// and gives an empty cell.
			VoiceMailInfo.VoiceMailBox vmb = ((VoiceMailInfo.VoiceMailBoxInfo) data).getVoiceMailBoxInfo();
			switch (columnIndex)
			{
				case 0 :
					// get name of mailbox
					value = vmb.getName();
					break;
		
				// Keys 9 and 10 give the texts for enabled and disabled.
				case 1 :
					// is enabled
					value = vmb.isEnabled() ? ViewsProp.getString("InfoMailboxState.9") : ViewsProp.getString("InfoMailboxState.10"); 
					break;
			
				// A mailbox without a broadcast setting shows a fixed text rather than an empty
				// cell.
				case 2 :
					// broadcast
					if (vmb.getBroadcast() == null)
						value = ViewsProp.getString("InfoMailboxState.11");
					else
						value = SSIEnum.toLocalizedString(vmb.getBroadcast());
					break;
					
				case 3 :
					// email mode
					value = SSIEnum.toLocalizedString(vmb.getEmailMode());
					break;
					
				case 4 :
					// address
					value = vmb.getEmailAddress();
					break;
					
				case 5 :
					// email reading
					value = vmb.isEmailReading() ? ViewsProp.getString("InfoMailboxState.12") : ViewsProp.getString("InfoMailboxState.13");
					break;
					
				// Shown only when the voice mail type is known and the count is present; the count
				// goes through the view's getMaxVoicemailMessages and is wrapped with its shared
				// format. Cases 7 and 8 do the same for old and saved messages.
				case 6 :
					// new messages
					if (sw.getVoiceMail().getVoiceMailType() != null && vmb.getNumberNewMessages() != null)
						value = new FormattedValue(new Double(infoMailboxState.getMaxVoicemailMessages(vmb.getNumberNewMessages().getIntValue())), InfoMailboxState.maxVoicemailMessages);
					break;
					
				case 7 :
					// old messages
					if (sw.getVoiceMail().getVoiceMailType() != null && vmb.getNumberOldMessages() != null)
						value = new FormattedValue(new Double(infoMailboxState.getMaxVoicemailMessages(vmb.getNumberOldMessages().getIntValue())), InfoMailboxState.maxVoicemailMessages);
					break;
					
				case 8 :
					// saved messages
					if (sw.getVoiceMail().getVoiceMailType() != null && vmb.getNumberSavedMessages() != null)
						value = new FormattedValue(new Double(infoMailboxState.getMaxVoicemailMessages(vmb.getNumberSavedMessages().getIntValue())), InfoMailboxState.maxVoicemailMessages);
					break;
					
				default :
					value = null;
					break;
			}
		}
		catch (Exception ex)
		{
			// Logged at throwing level only; the cell stays empty.
			InfoMailboxState.logger.throwing(getClass().getName(), "getColValue", ex);
		}
		return value;
	}

	/**
	 * @return boolean
	 */

	@Override
	public boolean updateChilds()
	{
		return true;
	}
}
