/*
 * Names each licence error kind as an int code from 0 to 45 and pairs each code with a text label
 * at the same array position. An instance holds one code as a Cardinal passed up to SSIEnum. This
 * class gives SSIEnum the highest valid code through getLastValue and the label table through
 * getStringRepresentations. Adding a code means adding a constant, appending its label at the
 * matching index and pointing getLastValue at it.
 */
package data.enums;

import data.basictypes.Cardinal;

/**
 * Declares only static members; any per-instance state belongs to SSIEnum.
 */
public class LicenceErrorTypeEnum extends SSIEnum
{
	/**
	 * A fixed serialization id stops Java from deriving one from the class shape, so appending
	 * constants leaves it unchanged.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Code 0 is the invalid kind and matches the "Invalid" label at index 0.
     */
    public final static int TYPE_INVALID                      = 0;
    public final static int NATIVE_LICENCES_EXCEEDED          = 1;
    public final static int SURVIVABLE_LICENCES_EXCEEDED      = 2;
    public final static int NATIVE_MAXIMUM_EXCEEDED           = 3;
    public final static int SURVIVABLE_MAXIMUM_EXCEEDED       = 4;
    public final static int EVM_MAXIMUM_EXCEEDED              = 5;
    public final static int VMPRO_MAXIMUM_EXCEEDED            = 6;
    public final static int SIP_MAXIMUM_EXCEEDED              = 7;
    public final static int NO_SM_LINE                        = 8;
    public final static int NO_VALID_ABG_LICENCE              = 9;
    public final static int NO_LIC_FILE                       = 10;
    public final static int RESTRICTED_MODE                   = 11;
    public final static int T1_LICENCES_EXCEEDED              = 12;
    public final static int E1_LICENCES_EXCEEDED              = 13;
    /**
     * A label need not repeat its constant name: code 14 reads "GraceExpired" at index 14.
     */
    public final static int GRACE_PERIOD_EXPIRED              = 14;
    public final static int GRACE_REMINDER                    = 15;
    public final static int LINUX_FINGERPRINT_CHANGED         = 16;
    public static final int POWERUSER_LICENCES_EXCEEDED       = 17;
    public static final int AVAYAIP_LICENCES_EXCEEDED         = 18;
    public static final int IPENDP_LICENCES_EXCEEDED          = 19;
    public static final int BUSINESS_LICENCES_EXCEEDED        = 20;
    public static final int NO_SOFTWARE_LICENCE               = 21;
    public static final int SERVER_TIMEOUT                    = 22;
    public static final int OFFICEWORKERUSER_LICENCES_EXCEEDED= 23;
    public static final int SIP_CHANNEL_LICENCES_EXCEEDED     = 24;
    public static final int NO_ESSENTIAL_EDITION              = 25;
    public static final int NO_SOFTWARE_UPGRADE               = 26;
    public static final int LINUX_FINGERPRINT_GRACE_REMINDER  = 27;
    public static final int LINUX_FINGERPRINT_GRACE_EXPIRED   = 28;
    public static final int FIRST_CALL_ON_SYSTEM              = 29;
    public static final int LICENCES_EXCEEDED                 = 30;
    public static final int WEBLM_GRACE_REMINDER              = 31;
    public static final int NO_WEBLM_MODEL_LICENCE            = 32;
    public static final int BUSINESS_UPGRADE_LICENCES_EXCEEDED= 33;
    public static final int LICENCE_CONFIGURATION_ERR_MODE    = 34;
    public static final int NO_WEBLM_IDENTIFICATION           = 35;
    public static final int LINUX_FINGERPRINT_CHANGED_WEBLM   = 36;
    public static final int NO_CALL_ANALYTICS_LICENSE_IN_WEBLM= 37;
    public static final int CLOUD_AUDIT_GRACE_REMINDER        = 38;
    public static final int CLOUD_NO_SOFTWARE_RELEASE         = 39;
    public static final int RECEPTIONISTS_LICENCES_EXCEEDED   = 40;
    public static final int AVAYASOFTPHONE_LICENCES_EXCEEDED  = 41;
    public static final int BASICUSER_LICENCES_EXCEEDED  	  = 42;
    public static final int SERVER_DNS_RESOLUTION_FAILURE     = 43;
    public static final int SUBSCRIPTION_GRACE_REMINDER       = 44;
    /**
     * This is the highest code and getLastValue returns it; the 46 labels (indexes 0 to 45) give
     * every code up to here a label.
     */
    public static final int RECORDINGS_GRACE_REMINDER       = 45;
    
    /** Don't use this in code - it's for serialization only! */
	public LicenceErrorTypeEnum() {}

	public LicenceErrorTypeEnum(Cardinal value)
	{
		// Hands the Cardinal to SSIEnum as given; this constructor does no check against
		// getLastValue.
		super(value);
	}

	@Override
	protected int getLastValue() {
		// Returning 45 ties the upper bound to RECORDINGS_GRACE_REMINDER, so a new code 46 also
		// needs this return changed.
		return RECORDINGS_GRACE_REMINDER;
	}

	@Override
	protected String[] getStringRepresentations() {
		// Returns the one static array that every instance shares, not a copy.
		return stringRepresentation;
	}

	/**
	 * Indexed by code: entry i is the label for the constant whose value is i, so entries stay in
	 * numeric order with none skipped. The trailing comma after the last entry adds no element.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", //0
		"NativeLicencesExceeded", //1
		"SurvivableLicencesExceeded", //2
		"NativeMaximumExceeded",  //3
		"SurvivableMaximumExceeded",  //4
		"EVMMaximumExceeded",  //5
		"VMProMaximumExceeded",  //6
		"SIPMaximumExceeded",  //7
		"NoSMLine",  //8
		"NoValidABGLicence",  //9
		"NoLicFile",  //10
		"RestrictedMode",  //11
		"T1LicencesExceeded", //12
		"E1LicencesExceeded", //13
		"GraceExpired", //14
		"GraceReminder", //15
		"LinuxFingerprintChanged",  //16
		"PowerUserLicencesExceeded", //17
		"AvayaIPLicencesExceeded", //18
		"IPEndpLicencesExceeded", //19
		"BusinessLicencesExceeded", //20
		"NoSoftwareLicence", //21
		"SoftwareTimeout", //22
		"OfficeWorkerUserLicencesExceeded", //23
		"SIPChannelLicencesExceeded", //24
		"NoEssentialEdition", // 25
		"NoSoftwareUpgrade", //26
		"LinuxFingerprintChangedGraceReminder", //27
		"LinuxFingerprintChangedGraceExpired", //28
		"FirstCallOnSystem", //29
		"LicensesExceeded", //30
		"WebLMGraceReminder", //31
		"NoWebLMModelLicence", //32
	    "BusinessUpgradeLicencesExceeded",  //33
	    "LicenceConfigurationErrorMode", //34
 	    "NoWebLMIdentification", //35
 	    "LinuxFingerprintChangedWebLM", //36
 	    "CallAnalyticsLicenseInWebLM",  //37
 	    "CloudAuditGraceReminder",  //38
 	    "CloudNoSoftwareRelease",	  //39
 	    "ReceptionistsLicencesExceeded",  //40
		"AvayaSoftphoneLicencesExceeded",  //41
		"BasicUserLicencesExceeded", //42
 	    "ServerDNSResolutionFailure", //43
 	    "SubscriptionGraceReminder", //44
 	    "RecordingsGraceReminder", //45
 	   
	};
}
