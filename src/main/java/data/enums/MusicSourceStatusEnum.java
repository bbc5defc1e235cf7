/*
 * Labels load and upload status codes 0 to 8, each at the matching array index, and reports
 * UPLOADED (8) to SSIEnum as the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class MusicSourceStatusEnum extends SSIEnum
{
	private static final long serialVersionUID = 1L;
	public static final int INVALID      = 0;
	public static final int WAITING      = 1;
	public static final int LOADING      = 2;
	public static final int LOADED       = 3;
	public static final int FAILED       = 4;
	public static final int AVAILABLE    = 5;
	public static final int UNAVAILABLE  = 6;
	public static final int UPLOADING    = 7;
	public static final int UPLOADED     = 8;
	
	/** Don't use this in code - it's for serialization only! */
	public MusicSourceStatusEnum() {}

	public MusicSourceStatusEnum(Cardinal value)
	{
		super(value);
	}

	@Override
	protected int getLastValue() {
		return UPLOADED;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

	/**
	 * These entries have no index comments, so position alone maps them: index 1 is
	 * "WaitingToLoad" for WAITING, and nine entries cover 0 to 8.
	 */
	private static final String[] stringRepresentation = {
		"Invalid",
		"WaitingToLoad",
		"Loading",
		"Loaded",
		"Failed",
		"Available",
		"Unavailable",
		"Uploading",
		"Uploaded"
	};
}
