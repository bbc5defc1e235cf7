/*
 * Gives the boot source codes 0 to 3, covering two SD card slots and non-volatile memory, with
 * labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Location the system booted from. */
public class BootLocationEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int SYSTEM_SD = 1;
	public static final int OPTIONAL_SD = 2;
	public static final int NON_VOLATILE_MEMORY = 3;
	/**
	 * Equals NON_VOLATILE_MEMORY; stringRepresentation carries four labels, so each code from 0 to
	 * 3 has one.
	 */
	private static final int LAST_VALUE = 3;

	private static final String[] stringRepresentation = {
		"Invalid", "System SD card", "Optional SD card", "Non-volatile memory"
	};

	public BootLocationEnum() { super(); }

	public BootLocationEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
