/*
 * Orders the embedded voicemail debug levels from NONE = 1 to VERBOSE = 6, with 0 as invalid. Each
 * code has a label, and the top code and the labels are passed to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Debug levels of embedded voicemail. */
public class EmbeddedVoicemailDebugLevelEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int CRITICAL = 2;
	public static final int ERROR = 3;
	public static final int WARNING = 4;
	public static final int INFORMATION = 5;
	public static final int VERBOSE = 6;
	/**
	 * Must match VERBOSE = 6 and the last index of the seven-entry label table.
	 */
	private static final int LAST_VALUE = 6;

	/**
	 * Labels follow code order, for example WARNING = 4 reads "Warning".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "None", "Critical", "Error", "Warning", "Information", "Verbose"
	};

	public EmbeddedVoicemailDebugLevelEnum() { super(); }

	public EmbeddedVoicemailDebugLevelEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
