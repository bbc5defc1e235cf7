package data.enums;

import data.basictypes.Cardinal;

/**
 * <b>OVA Resource Status Values
 * <p>
 * 
 */
public class OVAResourceStatusEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant is the raw Cardinal value and also the index of its text in
	 * stringRepresentation, so the values must stay consecutive from 0.
	 */
	public static final int TYPE_INVALID = 0;

	public static final int RESOURCE_OKAY = 1;

	public static final int RESOURCE_NEAR_CAPACITY = 2;

	public static final int RESOURCE_EXHAUSTED = 3;

	public static final int RESOURCE_NEAR_OR_AT_CAPACITY = 4;

	public static final int RESOURCE_EXCEEDED = 5;

	public static final int RESOURCE_ALL_PORTS_BUSY = 6;

	public static final int RESOURCE_QUEUE_CRITICAL_DELAY = 7;

	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 7;

	/**
	 * The string representation which corresponds with the constants
	 * declared above
	 */
	private static final String[] stringRepresentation = { "Invalid", "ResourceOkay", "ResourceNearCapacity",
			"ResourceExhausted", "ResourceNearOrAtCapacity", "ResourceExceeded", "AllPortsBusy",
			"QueueCriticalDelay" };

	public OVAResourceStatusEnum() {
		super();
	}

	/**
	 * Values outside 1..7 are still stored. setValue only logs a warning, and toString then
	 * returns "Invalid".
	 */
	public OVAResourceStatusEnum(Cardinal value) {
		super(value);
	}

	/**
	 * gets the LAST_VALUE
	 * 
	 * @see data.enums.SSIEnum#getLastValue()
	 */
	protected int getLastValue() {
		return LAST_VALUE;
	}

	/**
	 * gets String representation for the enum
	 * 
	 * @see data.enums.SSIEnum#getStringRepresentations()
	 */
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

}
