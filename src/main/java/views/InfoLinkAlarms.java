package views;

import data.objects.AlarmList;

import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The link alarms of the system (category 3 of the alarm list): links to the voicemail server,
 * expansion modules, SMTP server and the like that are down.
 */
public class InfoLinkAlarms extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoLinkAlarms(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmTable.4") }, new int[] { 400 }, "link_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoLinkAlarms.28");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		// Only the alarms of category 3 are listed.
		return getCategoryPaths(alarms, 3);
	}
}
