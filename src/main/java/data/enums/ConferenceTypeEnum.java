/*
 * Names the conference types ad hoc, meet-me and personal meet-me as codes 1 to 3, with 0 invalid,
 * plus labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of conferences. */
public class ConferenceTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int AD_HOC = 1;
	public static final int MEET_ME = 2;
	public static final int PERSONAL_MEET_ME = 3;
	/**
	 * Equals PERSONAL_MEET_ME; four labels cover codes 0 to 3.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "Ad hoc", "Meet-me", "Personal meet-me"
	};

	public ConferenceTypeEnum() { super(); }

	public ConferenceTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
