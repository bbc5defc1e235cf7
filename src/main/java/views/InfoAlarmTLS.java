/*
 * Lists the alarms found under the security identifier {35,0}, casting each to
 * SecurityInfo.SecurityTLSAlarm. It shows five columns after the three common ones and uses the
 * security_alarms help ID.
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
 * The TLS alarms of the security information {35,0}: failed TLS connections, with both ends and the
 * error.
 */
public class InfoAlarmTLS extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmTLS(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmCallQoS.2"), ViewsProp.getString("InfoAlarmTLS.1"),
				ViewsProp.getString("InfoAlarmCallQoS.3"), ViewsProp.getString("InfoAlarmTLS.2"),
				ViewsProp.getString("InfoAlarmTLS.3") }, new int[] { 110, 60, 110, 70, 260 }, "security_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmTLS.4");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return alarms.getSecurityAlarm(new Identifier(new int[] { 35, 0 }));
	}

	Object getAlarmValue(Alarm alarm, int col) {
		SecurityInfo.SecurityTLSAlarm tls = (SecurityInfo.SecurityTLSAlarm) alarm;
		// Offsets 1 to 4 past the occurrence count give address, port, peer address and peer port;
		// anything else, in practice offset 5, gives the error text.
		switch (col - OCCURRENCES) {
			case 1:
				return getValue(tls.getIPAddress());
			case 2:
				return getValue(tls.getPort());
			case 3:
				return getValue(tls.getPeerIPAddress());
			case 4:
				return getValue(tls.getPeerPort());
			default:
				return tls.getErrorDes();
		}
	}
}
