package data.enums;

import data.basictypes.Cardinal;

/**
 * Failure codes for inventory and data file retrieval, each with a display string. Codes 2 to 11
 * and 25 concern the inventory file, and codes 12 to 22 and 26 concern data files.
 */
public class WebservicesCodeEnum extends SSIEnum
{    
    private static final long serialVersionUID = 1L;

    /** Invalid value. */
    public static final int TYPE_INVALID = 0;

    /** Invalid session directory. */
    public static final int INVALID_SESSION_DIR = 1;

    /** Invalid inventory file. */
    public static final int INVALID_INVENTORY_FILE = 2;

    /** Failed to compare inventory contents. */
    public static final int FAILED_INVENTORY_COMPARISON = 3;

    /** Failed to parse the inventory file. */
    public static final int FAILED_INVENTORY_PARSE = 4;

    /** Failed to write inventory file, local SD card is read only. */
    public static final int FAILED_INVENTORY_READONLY = 5;

    /** Failed to write inventory file, no space on local SD card. */
    public static final int FAILED_INVENTORY_NOSPACE = 6;

    /** Failed to retrieve inventory file, file not found on server. */
    public static final int FAILED_INVENTORY_NOTFOUND = 7;

    /** Failed to retrieve inventory file, connection timeout. */
    public static final int FAILED_INVENTORY_TIMEOUT = 8;

    /** Failed to retrieve inventory file, access denied on server. */
    public static final int FAILED_INVENTORY_ACCESSDENIED = 9;

    /** Failed to retrieve inventory file, general error. */
    public static final int FAILED_INVENTORY_GENERALERROR = 10;

    /** Failed to retrieve inventory file, unknown error. */
    public static final int FAILED_INVENTORY_UNKNOWNERROR = 11;

    /** Failed to retrieve data file, invalid directory. */
    public static final int FAILED_FILE_INVALIDDIR = 12;

    /** Failed to create data directory. */
    public static final int FAILED_FILE_CREATEDIR = 13;

    /** Failed to match file size. */
    public static final int FAILED_FILE_MATCHSIZE = 14;

    /** Failed to match file crc. */
    public static final int FAILED_FILE_MATCHCRC = 15;

    /** Failed to retrieve data file, connection timeout. */
    public static final int FAILED_FILE_TIMEOUT = 16;

    /** Failed to retrieve data file, general retrieve error. */
    public static final int FAILED_FILE_RETRIEVE = 17;

    /** Failed to retrieve data file, unknown error. */
    public static final int FAILED_FILE_UNKNOWNERROR = 18;

    /** Failed to retrieve data file, file not found. */
    public static final int FAILED_FILE_NOTFOUND = 19;

    /** Failed to write data file, local SD card is read only. */
    public static final int FAILED_FILE_READONLY = 20;

    /** Failed to write data file, no space on local SD card. */
    public static final int FAILED_FILE_NOSPACE = 21;

    /** Failed to retrieve data file, access denied on server. */
    public static final int FAILED_FILE_ACCESSDENIED = 22;

    /** Failed to make staging area live. */
    public static final int FAILED_STAGING_LIVE = 23;

    /** Failed to authenticate with proxy. */
    public static final int FAILED_PROXY_FAILURE = 24;

    /** Inventory file retrieval was cancelled. */
    public static final int FAILED_INVENTORY_CANCELLED = 25;

    /** Data file retrieval was cancelled. */
    public static final int FAILED_FILE_CANCELLED = 26;

    /** Failed to extract files from the archive. */
    public static final int FAILED_ARCHIVE_EXTRACTION = 27;

    /**
     * @SSIEnum.stringRepresentationMap
     */
    private static final String[] stringRepresentation =
    {
        "Invalid",
        "Invalid session dir: ",
        "Invalid inventory file: ",
        "Failed to compare inventory contents: ",
        "Failed to parse inventory file: ",
        "Failed to write inventory file readonly local SD card: ",
        "Failed to write inventory file no space local SD card: ",
        "Failed to retrieve inventory file not found on server: ",
        "Failed to retrieve inventory file connection timeout: ",
        "Failed to retrieve inventory file access denied on server: ",
        "Failed to retrieve inventory file general error: ",
        "Failed to retrieve inventory file unknown error: ",
        "Failed to retrieve data file invalid directory: ",
        "Failed to create data directory: ",
        "Failed to match file size: ",
        "Failed to match file crc: ",
        "Failed to retrieve file connection timeout: ",
        "Failed to retrieve file error: ",
        "Failed to retrieve file unknown error: ",
        "Failed to retrieve file not found: ",
        "Failed to write file readonly local SD card: ",
        "Failed to write file no space local SD card: ",
        "Failed to retrieve file access denied on server: ",
        "Failed to make staging live: ",
        "Failed to authenticate with proxy: ",
        "Failed to retrieve inventory file: cancelled",
        "Failed to retrieve file: cancelled",
        "Failed to extract files from archive",
    };

    /**
     * Default constructor for SSIEnum objects.
     */
    public WebservicesCodeEnum()
    {
        super();
    }

    /**
     * Constructor for SSIEnum objects.
     * 
     * @param value Cardinal.
     */
    public WebservicesCodeEnum(Cardinal value)
    {
        super(value);
    }

    /**
     * Returns the names for each constant value defined in this enumeration. String names must appear
     * in numeric order corresponding to the enumeration constant values.
     * 
     * @return String[].
     */
    protected String[] getStringRepresentations()
    {
        // The array is read by constant value, so 15 maps to "Failed to match file crc: ". Most
        // strings end in ": " and read as prefixes. The two cancelled entries and the archive
        // entry carry their full text.
        return stringRepresentation;
    }

    /**
     * Returns the highest defined constant. The 28 strings cover codes 0 through 27. A new code
     * needs its string appended in numeric order and this return moved to it; otherwise the string
     * and the last value drift apart.
     */
    protected int getLastValue()
    {
        return FAILED_ARCHIVE_EXTRACTION;
    }
}
