/*
 * Codes the alarms a trunk channel can raise as 1 to 7, from no dial tone and glare to a missing
 * incoming call route or voicemail start point, with 0 invalid.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of trunk channel alarms. */
public class TrunkChannelAlarmTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NO_DIAL_TONE = 1;
	public static final int OUT_OF_SERVICE = 2;
	public static final int GLARE = 3;
	public static final int INCOMPLETE_DDI = 4;
	public static final int NO_INCOMING_ROUTE = 5;
	public static final int NO_VM_START_POINT = 6;
	public static final int CHANNEL_ERROR = 7;
	private static final int LAST_VALUE = 7;

	/**
	 * Eight texts, one per code from 0 to 7; code 6, NO_VM_START_POINT, reads Voicemail start
	 * point not found.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "No dial tone", "Channel out of service", "Glare", "Incomplete DDI",
		"No incoming call route", "Voicemail start point not found", "Channel error"
	};

	public TrunkChannelAlarmTypeEnum() { super(); }

	public TrunkChannelAlarmTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
