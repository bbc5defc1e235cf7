package data.enums;

import data.basictypes.Cardinal;

/**
 * <b>Resource Types
 * <p>
 * 
 */
public class OVAResourceTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	/**
	 * Each constant doubles as an index into stringRepresentation. For example,
	 * RESOURCE_TYPE_MEMORY = 3 gives "Memory".
	 */
	public static final int TYPE_INVALID = 0;

	public static final int RESOURCE_TYPE_CPU = 1;

	public static final int RESOURCE_TYPE_NIC_HD_IO = 2;

	public static final int RESOURCE_TYPE_MEMORY = 3;

	public static final int RESOURCE_TYPE_SUBSCRIPTION = 4;

	public static final int RESOURCE_TYPE_UDP_MULTIPLEXER = 5;

	public static final int RESOURCE_TYPE_STORAGE_SPACE = 6;

	public static final int RESOURCE_TYPE_RECEPTIONIST_SUBSCRIPTION = 7;

	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 7;

	/**
	 * The string representation which corresponds with the RESOURCE_TYPE
	 * constants declared above
	 */
	private static final String[] stringRepresentation = { "Invalid", "CPU", "NIC/HD IO", "Memory", "Subscription",
			"UDPMux", "Storage", "ReceptionistSubscription" };

	/**
	 * Starts at TYPE_INVALID without passing through setValue, so no warning is logged.
	 */
	public OVAResourceTypeEnum() {
		super();
	}

	public OVAResourceTypeEnum(Cardinal value) {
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
