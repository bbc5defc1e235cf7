package data.enums;

import data.basictypes.Cardinal;

/**  
 * ExpirationAlarmTypeEnum class represents the certificate expiration alarm types.
 */
public class ExpirationAlarmTypeEnum extends SSIEnum
{
	/** Serialization ID for this class. */
	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_INVALID                        = 0;
	public static final int IDENTITY_CERTIFICATE_EXPIRED        = 1;
	public static final int TRUSTED_STORE_CERTIFICATE_EXPIRED 	= 2;
	public static final int TELEPHONY_CERTIFICATE_EXPIRED 		= 3;
	public static final int CERTIFICATE_RETRIEVAL_FAILURE 		= 4;

	/**
	 * Indexed by the constant value, 0 to 4. The trailing comma adds no entry.
	 */
	private static final String[] stringRepresentation =
	{
	"Invalid",                  // TYPE_INVALID,                        0
	"IdentityCertificateExpired",	// IdentityCertificateExpired			1
	"TrustedStoreCertificateExpired",	// TrustedStoreCertificateExpired	2
	"TelephonyCertificateExpired",	// TelephonyCertificateExpired			3
	"CertificateRetrievalFailure",	// CertificateRetrievalFailure			4
	};

    /** default constructor */
	public ExpirationAlarmTypeEnum() { }
	
	/** public constructor */
	public ExpirationAlarmTypeEnum(Cardinal val) { super(val); }
	
	/**
	* returns the last allowed value
	* @return the last allowed value in Enum value range
	*/
	protected int getLastValue()
	{
 		// Literal kept equal to CERTIFICATE_RETRIEVAL_FAILURE, the highest constant. It must rise
 		// with any added type.
 		return 4;        
    };
    
	/**
	 * Return string representation of this enumeration.
	 * @return An array of alarm type descriptions for enum value
	 */
	protected String[] getStringRepresentations()
	{
		return stringRepresentation;
	}

}
