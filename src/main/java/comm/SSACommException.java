package comm;

import prop.GeneralProp;

/**
 * A failure of the communication with the system, or of a message from it; the code tells which.
 */
public class SSACommException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int code;

	public SSACommException(int code)
	{
		super("SSACommException " + code);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * The text comes from the property "SSACommException." plus the code; getMessage keeps the
	 * bare code.
	 */
	public String getLocalizedMessage()
	{
		return GeneralProp.getString("SSACommException." + code);
	}
}
