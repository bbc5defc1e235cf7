/*
 * Holds an operating-mode code in a Cardinal and turns it into display text through the SSIEnum
 * base class. Each constant from 0 to 31 is also an index into stringRepresentation, so toString
 * returns stringRepresentation[value] for values 1 to LAST_VALUE and the "Invalid" entry
 * otherwise. toLocalizedString looks up the key OperatingModeEnum.<value> in the res.enums bundle
 * and falls back to that text.
 */
package data.enums;

import data.basictypes.Cardinal;

/**
 * <b>Operating mode enums.
 */
public class OperatingModeEnum extends SSIEnum {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Zero is the shared invalid code; setValue logs a warning for it, and for any value above
	 * LAST_VALUE, but still stores it.
	 */
	public static final int TYPE_INVALID = 0;
	public static final int IP_OFFICE_LITE = 1;
	public static final int IP_OFFICE_FULL = 2;
	public static final int IP_OFFICE_BASIC_PARTNER = 3;
	public static final int IP_OFFICE = 4;
	public static final int IP_OFFICE_BRANCH = 5;
	public static final int IP_OFFICE_BASIC_NORSTAR = 6;
	public static final int IP_OFFICE_BASIC = 7;
	public static final int BUSINESS_PRIMARY_SERVER = 8;
	public static final int BUSINESS_SECONDARY_SERVER = 9;
	public static final int BUSINESS_EXPANSION = 10;
	public static final int APPLICATION_SERVER_PC = 11;
	public static final int APPLICATION_SERVER_UCM = 12;
	public static final int IP_OFFICE_SELECT = 13;
	public static final int BUSINESS_PRIMARY_SERVER_SELECT = 14;
	public static final int BUSINESS_SECONDARY_SERVER_SELECT = 15;
	public static final int BUSINESS_EXPANSION_SELECT = 16;
	public static final int IPOFFICE_CLOUD_EDITION = 17;
	public static final int IPOFFICE_AVAYA_CLOUD_EDITION = 18;
	public static final int IPOFFICE_PARTNER_CLOUD_EDITION = 19;
	public static final int CLOUD_MEDIA_SERVER = 20;
	public static final int CLUSTER_MANAGED_HUB = 21;
	public static final int MANAGED_AVAYA_CLOUD = 22;
	public static final int MANAGED_PARTNER_CLOUD = 23;
	public static final int HYBRID_AVAYA_CLOUD_CPE = 24;
	public static final int HYBRID_PARTNER_CLOUD_CPE = 25;
	public static final int HYBRID_AVAYA_CLOUD_PRIMARY = 26;
	public static final int HYBRID_PARTNER_CLOUD_PRIMARY = 27;
	public static final int IP_OFFICE_SUBSCRIPTION = 28;
	public static final int BUSINESS_PRIMARY_SERVER_SUBSCRIPTION = 29;
	public static final int BUSINESS_SECONDARY_SERVER_SUBSCRIPTION = 30;
	public static final int BUSINESS_EXPANSION_SUBSCRIPTION = 31;
	
	/**
	 * Must equal both the highest constant and the last array index: raised to 32 without a new
	 * string, toString on 32 would read past the array end.
	 */
	private static final int LAST_VALUE = 31;
	
	
	/**
	 * Each entry sits at the index of its constant, e.g. value 14 yields "Business (Primary)
	 * Select".
	 */
	private static final String[] stringRepresentation = {
			"Invalid", 
			"IPOfficeLite", 
			"IPOfficeFull", 
			"Basic(Partner)", 
			"IPOffice", 
			"BranchEdition", 
			"Basic(Norstar)", 
			"Basic", 
			"Business (Primary)", 
			"Business (Secondary)", 
			"Business (Expansion)", 
			"Application Server(PC)", 
			"Application Server(UCM)", 
			"IPOffice Select", //13
			"Business (Primary) Select", //14
			"Business (Secondary) Select", //15 
			"Business (Expansion) Select", //16
			"Cloud", //17
			"Avaya Cloud", //18
			"Partner Cloud", //19
			"Media Server(Cloud)", //20
			"Managed Hub(Cloud)", //21
			"Avaya Cloud (Managed)", //22
			"Partner Cloud (Managed)", //23
			"Avaya Cloud (Hybrid CPE)", //24
			"Partner Cloud (Hybrid CPE)", //25
			"Avaya Cloud (Hybrid Primary)", //26
			"Partner Cloud (Hybrid Primary)", //27
			"IPOffice Subscription", //28
			"Business (Primary) Subscription", //29
			"Business (Secondary) Subscription", //30
			"Business (Expansion) Subscription" //31
			};
	
	/**
	 * Starts at INVALID without going through setValue, so no warning is logged.
	 */
	public OperatingModeEnum(){
		super();
	}
	/**
	 * Goes through setValue, which keeps an out-of-range value and only logs it; a null is stored
	 * silently and makes toString return null.
	 */
	public OperatingModeEnum(Cardinal value){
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
