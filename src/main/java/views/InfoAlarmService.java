package views;

import comm.SSACommException;

import data.Identifier;
import data.objects.AlarmList;
import data.objects.Switch;
import data.objects.TestAlarm;

import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The service alarms of the system (category 1 of the alarm list). The TestAlarm button makes the
 * system raise its test alarm.
 */
public class InfoAlarmService extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmService(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmTable.4") }, new int[] { 400 }, "service_alarms");
	}

	public String getTitle() {
		return ViewsProp.getString("InfoAlarmService.386");
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return getCategoryPaths(alarms, 1);
	}

	/** @return the command that raises the test alarm, null when the system has none */
	static Identifier getTestAlarmCommand(Switch sw) {
		TestAlarm test = sw.getTestAlarm();
		return (test == null || test.getRaiseAlarm() == null) ? null : new Identifier(new int[] { Switch.ID_TEST_ALARM, TestAlarm.ID_RAISE_ALARM });
	}

	public boolean canTestAlarm() {
		return true;
	}

	public boolean isTestAlarmPossible() {
		return getTestAlarmCommand(mainPane.getSession().getSw()) != null;
	}

	public void actionTestAlarm() {
		// Rechecked when clicked, because the test alarm may have gone since the button was
		// enabled.
		final Identifier id = getTestAlarmCommand(mainPane.getSession().getSw());
		if (id == null) {
			return;
		}
		// The command runs in the load thread. A communication failure is shown to the user rather
		// than only logged.
		mainPane.startInLoadThread(new Runnable() {
			public void run() {
				try {
					mainPane.getSession().executeCommand(id, mainPane.getStatusProgressBar(), 100);
				}
				catch (SSACommException e) {
					showCommandError(InfoAlarmService.this, e);
				}
			}
		});
	}
}
