/*
 * Supplies the cell values of the location table, one row per LocationTable.Location: name,
 * subnet, parent, call limit and counts, and time of the latest alarm. The parent name and alarm
 * time also need the switch of the owning view's session. A failure is logged and leaves that cell
 * empty.
 */
package views;

import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.SwitchTime;
import data.objects.LocationTable;
import data.objects.Switch;

import prop.ViewsProp;

import views.util.FormattedValue;
import views.util.SSATableModel;

/**
 * Table model for the location table view.
 */

class LocationsTableModel extends SSATableModel
{
	private static final long serialVersionUID = -6780950242268409120L;
	/**
	 * The owning view, through which the switch and the shared value formats are reached.
	 */
	final InfoLocationTable infoLocationTable;

	/**
	 * LocationsTableModel constructor comment.
	 * @param columnNames java.lang.String[]
	 */
	LocationsTableModel(InfoLocationTable table, String columnNames[], boolean sortable)
	{
		super(columnNames, sortable); infoLocationTable = table;
	}

	/**
	 * This method returns to a column of a JTable a given value
	 */
	@Override
	protected Object getColValue(Object data1, int columnIndex)
	{
		Object value = null;
		Switch sw = infoLocationTable.mainPane.getSession().getSw();
		// Empty cell for a missing row object or before a switch is available.
		if (data1 == null || sw == null)
		{
			return null;
		}

		try
		{
			if (!(data1 instanceof LocationTable.Location))
				return null;
			LocationTable.Location loc = (LocationTable.Location) data1;
			
			switch (columnIndex)
			{
				case 0 :
					value = InfoLocationTable.getValue(loc.getName());
					break;
				case 1 :
					value = InfoLocationTable.getValue(loc.getSubnetAddress());
					break;
				case 2 :
					value = InfoLocationTable.getValue(loc.getSubnetMask());
					break;
				case 3 :
					if (loc.getParentLocation() != null)
					{
						Identifier ref = loc.getParentLocation();
						// The parent is held as an identifier and resolved through the switch; if
						// it does not resolve to a location a fixed text is shown, and no parent
						// gives an empty cell.
						Object obj = sw.getReferencedObject(ref);
						if (obj instanceof LocationTable.Location)
							value = InfoLocationTable.getValue(((LocationTable.Location) obj).getName());
						else
						{
							value = ViewsProp.getString("InfoLocationTable.12");
						}
					}
					break;
				case 4 :
					// The limit is wrapped with the view's shared format instead of being passed
					// raw.
					value = new FormattedValue(new Double(loc.getMaxCalls()), InfoLocationTable.maxCallsFormat);
					break;
				case 5 :
					value = InfoLocationTable.getValue(loc.getCurrentCalls());
					break;
				case 6 :
					value = InfoLocationTable.getValue(loc.getExternalCalls());
					break;
				case 7 :
					value = InfoLocationTable.getValue(loc.getInternalCalls());
					break;

				case 8 :
					if (loc.getLocationAlarmList() != null && !loc.getLocationAlarmList().isEmpty())
					{
						SwitchTime last = null;
						// Scans every alarm entry for the latest last occurrence, skipping entries
						// without an alarm or generic info.
						Object[] entries = loc.getLocationAlarmList().values().toArray();
						for (int i = 0; i < entries.length; i++)
						{
							LocationTable.LocationAlarmEntry entry = (LocationTable.LocationAlarmEntry) entries[i];
							if (entry.getLocationAlarm() != null && entry.getLocationAlarm().getGenericInfo() != null)
							{
								if (last == null)
								{
									last = entry.getLocationAlarm().getGenericInfo().getLastOccurrence();
								}
								else
								{
									if (entry.getLocationAlarm().getGenericInfo().getLastOccurrence().compareTo(last) > 0)
									{
										last = entry.getLocationAlarm().getGenericInfo().getLastOccurrence();
									}
								}
							}
						}

						if (last != null)
						{
							// Alarm times are offsets from the switch start time; the start time
							// is cloned so adding does not change the switch's own value. Example:
							// start time T plus an offset of 90 s gives T+90 s.
							AbsoluteTime time = (AbsoluteTime) sw.getStartTime().clone();
							time.add(last);
							value = time;
						}
					}
					break;

			}
		}
		catch (Exception ex)
		{
			// Logged at throwing level only; the cell then shows whatever value was set before the
			// failure.
			InfoLocationTable.logger.throwing(getClass().getName(), "getColValue", ex);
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
