/*
 * Alarm screen for category 0 of the alarm list; after the three common columns it shows only the
 * default description column, 400 pixels wide.
 */
package views;

import data.objects.AlarmList;

import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The configuration alarms of the system (category 0 of the alarm list).
 */
public class InfoAlarmConfiguration extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmConfiguration(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmTable.4") }, new int[] { 400 }, "configuration_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmConfiguration.22");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return getCategoryPaths(alarms, 0);
	}
}
