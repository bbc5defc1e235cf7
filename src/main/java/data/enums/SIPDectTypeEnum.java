package data.enums;

import data.basictypes.Cardinal;

/**
 * <b>SIP DECT Type values
 * <p>
 *
 */
public class SIPDectTypeEnum extends SSIEnum 
{

	private static final long serialVersionUID = 1L;
	/**
	 * 0 is the invalid default. 1 and 2 index "D100" and "D200", and any other stored value prints
	 * as "Invalid".
	 */
	public static final int TYPE_INVALID = 0;
	public static final int SIP_DECT_D100 = 1;
	public static final int SIP_DECT_D200 = 2;

	/**
	 * The last possible value of this enum
	 */
	private static final int LAST_VALUE = 2;

	/**
	 * The string representation which corresponds with the SIP constants
	 * declared above
	 */
	private static final String[] stringRepresentation = { "Invalid", "D100", "D200" };
	
	public SIPDectTypeEnum()
	{
		super();
	}
	
	public SIPDectTypeEnum(Cardinal value)
	{
		super(value);
	}

	/* (non-Javadoc)
	 * @see data.enums.SSIEnum#getLastValue()
	 */
	protected int getLastValue() {
		return LAST_VALUE;
	}

	/* (non-Javadoc)
	 * @see data.enums.SSIEnum#getStringRepresentations()
	 */
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}
	

}
