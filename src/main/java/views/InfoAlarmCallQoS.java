/*
 * Lists the call QoS alarms, the alarm list entries of category 4, casting each alarm to
 * Alarm.CallQoSAlarm. Eight screen columns follow the three common columns of the base table.
 */
package views;

import data.objects.Alarm;
import data.objects.AlarmList;

import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The call quality of service alarms (category 4 of the alarm list): calls whose jitter, round trip
 * delay or packet loss passed their limits.
 */
public class InfoAlarmCallQoS extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmCallQoS(Hashtable params) {
		// Eight names and eight widths, one for each column after the occurrence count.
		super(params, new String[] { ViewsProp.getString("InfoAlarmCallQoS.1"), ViewsProp.getString("InfoAlarmCallQoS.2"),
				ViewsProp.getString("InfoAlarmCallQoS.3"), ViewsProp.getString("InfoAlarmCallQoS.4"),
				ViewsProp.getString("InfoAlarmCallQoS.5"), ViewsProp.getString("InfoAlarmCallQoS.6"),
				ViewsProp.getString("InfoAlarmCallQoS.7"), ViewsProp.getString("InfoAlarmCallQoS.8") },
				new int[] { 70, 110, 110, 80, 80, 80, 90, 80 }, "call_qos_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmCallQoS.9");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return getCategoryPaths(alarms, 4);
	}

	Object getAlarmValue(Alarm alarm, int col) {
		Alarm.CallQoSAlarm qos = (Alarm.CallQoSAlarm) alarm;
		// Columns are counted from the occurrence count column. Offsets 1 to 7 give call id
		// through round trip delay, and any other offset, in practice 8, gives the packet loss.
		// For example, column 3 is offset 1, the call id.
		switch (col - OCCURRENCES) {
			case 1:
				return getValue(qos.getCallid());
			case 2:
				return getValue(qos.getIPAddress());
			case 3:
				return getValue(qos.getPeerIPAddress());
			case 4:
				return getValue(qos.getExtnNumber());
			case 5:
				return getValue(qos.getLineNumber());
			case 6:
				return qos.getJitterFormatted();
			case 7:
				return qos.getRoundTripDelayFormatted();
			default:
				return qos.getPacketLossFractionFormatted();
		}
	}
}
