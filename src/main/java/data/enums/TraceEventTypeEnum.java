/*
 * Codes the kinds of trace events as 1 to 37. These cover phone actions such as switchhook,
 * dialled digits and key presses; line events from seizure to out of service; signalling messages
 * of several protocols; features such as do not disturb; call progress steps; and VoIP requests.
 * Code 0 is invalid, and each code's display text sits at the same position in the array below.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of trace events. */
public class TraceEventTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SWITCHHOOK = 1;
	public static final int DIALLED = 2;
	public static final int BUTTON_PRESSED = 3;
	public static final int FIXED_KEY_PRESSED = 4;
	public static final int SOFTKEY_PRESSED = 5;
	public static final int LINE_SEIZED = 6;
	public static final int LINE_DIALLED = 7;
	public static final int LINE_INCOMING = 8;
	public static final int LINE_ANSWERED = 9;
	public static final int LINE_CLEARED = 10;
	public static final int LINE_OUT_OF_SERVICE = 11;
	/**
	 * Codes 12 and 14 to 18 are signalling message events, and code 13, line allocated, sits
	 * between them, so the numbering is not grouped by kind.
	 */
	public static final int Q931_MESSAGE = 12;
	public static final int LINE_ALLOCATED = 13;
	public static final int H225_MESSAGE = 14;
	public static final int H245_MESSAGE = 15;
	public static final int RAS_MESSAGE = 16;
	public static final int Q932_MESSAGE = 17;
	public static final int DPNSS_MESSAGE = 18;
	public static final int FEATURE_DND = 19;
	public static final int FEATURE_FORWARDING = 20;
	public static final int FEATURE_MWI = 21;
	public static final int CALL_STATE_CHANGED = 22;
	public static final int CALL_RETARGETING = 23;
	public static final int CALL_ALERTING = 24;
	public static final int CALL_ANSWERED = 25;
	public static final int CALL_SHORTCODE_MATCHED = 26;
	public static final int CALL_DISCONNECT = 27;
	public static final int LINE_PREALERTING = 28;
	/**
	 * Codes 29 to 33 are VoIP signalling events; their texts are the bare request names plus
	 * Response.
	 */
	public static final int VOIP_INVITE = 29;
	public static final int VOIP_ACK = 30;
	public static final int VOIP_BYE = 31;
	public static final int VOIP_RESPONSE = 32;
	public static final int VOIP_CANCEL = 33;
	public static final int PHONE_STATE = 34;
	public static final int BUTTON_STATE = 35;
	public static final int BUTTON_IDLE = 36;
	public static final int CALL_ANNOUNCEMENT = 37;
	private static final int LAST_VALUE = 37;

	/**
	 * Thirty-eight texts for codes 0 to 37 in order; for example, code 26 reads Short code
	 * matched.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Switchhook", "Digits dialled", "Button pressed", "Fixed key pressed",
		"Softkey pressed", "Line seized", "Line digits dialled", "Line incoming call",
		"Line answered", "Line cleared", "Line out of service", "Q.931 message",
		"Line allocated", "H.225 message", "H.245 message", "RAS message", "Q.932 message",
		"DPNSS message", "Do not disturb", "Forwarding", "Message waiting",
		"Call state changed", "Call retargeting", "Call alerting", "Call answered",
		"Short code matched", "Call disconnected", "Line prealerting", "INVITE", "ACK", "BYE",
		"Response", "CANCEL", "Phone state", "Button state", "Button idle", "Call announcement"
	};

	public TraceEventTypeEnum() { super(); }

	public TraceEventTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
