package data.enums;

import data.basictypes.Cardinal;

/**  
 * CloudCustomisationAlarmTypeEnum class represents the cloud customisation alarm types.
 */
public class CloudCustomisationAlarmTypeEnum extends SSIEnum
{
	
	/** Serialization ID for this class. */
	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_INVALID                    = 0;
	public static final int BUCKET_INACCESSIBLE             = 1;
	public static final int EMPTY_FILE                      = 2;
	public static final int FILE_TOO_LARGE                  = 3;
	public static final int TEMPLATE_LIMIT_EXCEEDED         = 4;
	public static final int FILE_TYPE_INVALID               = 5;

	/**
	 * Indexed by the constant value, 0 to 5. The trailing comma adds no entry, so the length stays
	 * 6.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                  // TYPE_INVALID,                        0
	"BucketInaccessible",       // BUCKET_INACCESSIBLE,                 1
	"EmptyFile",                // EMPTY_FILE,                          2
	"FileTooLarge",             // FILE_TOO_LARGE,                      3
	"TemplateLimitExceeded",    // TEMPLATE_LIMIT_EXCEEDED,				4
	"FileTypeInvalid",          // FILE_TYPE_INVALID,					5
	};

    /** default constructor */
	public CloudCustomisationAlarmTypeEnum() { }
	
	/** public constructor */
	public CloudCustomisationAlarmTypeEnum(Cardinal val) { super(val); }
	
	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
 		// Literal kept equal to FILE_TYPE_INVALID. It must rise with any new alarm type and its
 		// matching array entry.
 		return 5;
        
    };

	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
