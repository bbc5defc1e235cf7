/*
 * Lists the alarms found under the security identifier {35,1}, casting each to
 * SecurityInfo.SecuritySRTPAlarm. It adds seven columns after the three common ones. It shares the
 * security_alarms help ID and several column names with the TLS and call QoS screens.
 */
package views;

import data.Identifier;
import data.objects.Alarm;
import data.objects.AlarmList;
import data.objects.SecurityInfo;

import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The SRTP alarms of the security information {35,1}: failures of secure media, with both ends,
 * the calling and called numbers and the error.
 */
public class InfoAlarmSRTP extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmSRTP(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmCallQoS.2"), ViewsProp.getString("InfoAlarmTLS.1"),
				ViewsProp.getString("InfoAlarmCallQoS.3"), ViewsProp.getString("InfoAlarmTLS.2"),
				ViewsProp.getString("InfoAlarmSRTP.1"), ViewsProp.getString("InfoAlarmSRTP.2"),
				ViewsProp.getString("InfoAlarmTLS.3") }, new int[] { 110, 60, 110, 70, 90, 90, 180 }, "security_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmSRTP.3");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return alarms.getSecurityAlarm(new Identifier(new int[] { 35, 1 }));
	}

	Object getAlarmValue(Alarm alarm, int col) {
		SecurityInfo.SecuritySRTPAlarm srtp = (SecurityInfo.SecuritySRTPAlarm) alarm;
		// Offsets past the occurrence count: 1 to 6 give address, port, peer address, peer port,
		// calling and called number; any other offset, in practice 7, gives the error text. For
		// example, column 9 is offset 7.
		switch (col - OCCURRENCES) {
			case 1:
				return getValue(srtp.getIPAddress());
			case 2:
				return getValue(srtp.getPort());
			case 3:
				return getValue(srtp.getPeerIPAddress());
			case 4:
				return getValue(srtp.getPeerPort());
			case 5:
				return getValue(srtp.getCalling());
			case 6:
				return getValue(srtp.getCalled());
			default:
				return srtp.getErrorDes();
		}
	}
}
