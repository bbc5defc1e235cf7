/*
 * Encodes audit trail access results as failure 1 and success 2, with 0 invalid, and supplies
 * their labels to SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Result of an access recorded in the audit trail. */
public class AuditTrailResultEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int FAILURE = 1;
	public static final int SUCCESS = 2;
	/**
	 * Equals SUCCESS, which is also the last index of the three labels.
	 */
	private static final int LAST_VALUE = 2;

	private static final String[] stringRepresentation = {
		"Invalid", "Failure", "Success"
	};

	public AuditTrailResultEnum() { super(); }

	public AuditTrailResultEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
