/*
 * Numbers the sources a directory entry can come from, codes 1 to 4, and gives each a display
 * label read by SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Sources of directory entries. */
public class DirectorySourceTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int LDAP = 1;
	public static final int HTTP = 2;
	public static final int CONFIGURATION = 3;
	public static final int TOTAL = 4;
	/**
	 * Equals TOTAL = 4, which is the highest code and the last label index.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Entries line up with codes, so CONFIGURATION = 3 is shown as "Configuration".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "LDAP", "HTTP", "Configuration", "Total"
	};

	public DirectorySourceTypeEnum() { super(); }

	public DirectorySourceTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
