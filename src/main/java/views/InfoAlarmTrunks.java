package views;

import data.Identifier;
import data.basictypes.Cardinal;
import data.objects.AlarmList;
import data.objects.TrunkChannel;
import data.objects.TrunkGroup;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import prop.ViewsProp;

/**
 * The alarms of one trunk (param Identifier: a digital or VoIP trunk group, or an analogue trunk
 * channel), with those of its channels.
 */
public class InfoAlarmTrunks extends InfoAlarmTable {

	private static final long serialVersionUID = 1L;

	public InfoAlarmTrunks(Hashtable params) {
		super(params, new String[] { ViewsProp.getString("InfoAlarmTable.4") }, new int[] { 400 }, "trunk_alarms");
	}

	public String getTitle() {
		// getTitle also runs from the base constructor, where mainPane can still be null; the
		// number is then unknown.
		Object trunk = (mainPane == null) ? null : mainPane.getSession().getSw().getReferencedObject((Identifier) params.get("Identifier"));
		// A trunk group or a trunk channel gives its number; any other object gives null.
		Cardinal number = (trunk instanceof TrunkGroup) ? ((TrunkGroup) trunk).getNumber()
				: (trunk instanceof TrunkChannel) ? ((TrunkChannel) trunk).getNumber() : null;
		return MessageFormat.format(ViewsProp.getString("InfoAlarmTrunks.1"), getValue(number));
	}

	Vector getAlarmPaths(AlarmList alarms) {
		return alarms.getAlarmsForTrunk((Identifier) params.get("Identifier"));
	}
}
