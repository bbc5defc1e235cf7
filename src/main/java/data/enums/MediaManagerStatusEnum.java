/*
 * Lists media manager status codes 0 to 5, each with a label at the matching array index, and
 * reports OK (5) to SSIEnum as the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class MediaManagerStatusEnum extends SSIEnum
{
    private static final long serialVersionUID = 1L;

    public static final int TYPE_INVALID    = 0;
    public static final int DISCOVERING     = 1;
    public static final int NOT_DETECTED    = 2;
    public static final int REJECTED        = 3;
    public static final int OFFLINE         = 4;
    public static final int OK              = 5;
    
    /** Don't use this in code - it's for serialization only! */
	public MediaManagerStatusEnum() {}

	public MediaManagerStatusEnum(Cardinal value)
	{
		super(value);
	}

	@Override
	protected int getLastValue() {
		return OK;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

	/**
	 * Six labels cover codes 0 through 5, one per index.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", //0
		"Discovering", //1
		"NotDetected", //2
		"Rejected", //3
		"Offline", //4
		"OK", //5
	};
}
