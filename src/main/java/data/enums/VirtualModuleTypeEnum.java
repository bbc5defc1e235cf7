/*
 * Holds one virtual module type code and turns it into English or localized text, without using
 * SSIEnum. Valid codes run from 0 to 2, with -1 as the invalid marker and MODULE_TYPE_MAX (3) as
 * the exclusive upper bound, and moduleTypes is indexed by code plus one. The setter stores any
 * value but logs a warning when it is out of range; toString maps such codes to "Invalid", and
 * toLocalizedString looks the text up in the res.enums bundle, falling back to toString's text.
 */
package data.enums;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import main.SSAViewer;

public class VirtualModuleTypeEnum implements Serializable {

    private static final long	serialVersionUID	= 1L;

    public static transient Logger		logger;

    private static final String	BUNDLE_NAME				= "res.enums";
    /**
     * Loaded during class initialization; if the res.enums bundle cannot be found, getBundle
     * throws MissingResourceException and the class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE	= ResourceBundle.getBundle( BUNDLE_NAME );

    public static final int		MODULE_TYPE_INVALID		= -1;
    public static final int		MODULE_TYPE_EXPANSION	= 0;
    public static final int		MODULE_TYPE_WAN3		= 1;
    public static final int		MODULE_TYPE_INTERNAL	= 2;
    /**
     * Exclusive bound: valid codes are those above MODULE_TYPE_INVALID and below this one.
     */
    public static final int		MODULE_TYPE_MAX			= 3;

    static Class	loggerClass;

    /**
     * loggerClass is still null when this block runs, so the class is resolved by name and cached
     * there, and the logger takes that class's name.
     */
    static
    {
        Class cls = loggerClass;
        if ( cls == null )
        {
            try {
                cls = loggerClass = Class.forName( "data.enums.VirtualModuleTypeEnum" );
            }
            catch (ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        logger = Logger.getLogger( cls.getName() );
    }

    protected int				virtualModuleType;

    /**
     * The index is code + 1, so -1 maps to "Invalid" at index 0 and WAN3 (1) maps to "WAN3" at
     * index 2.
     */
    private String				moduleTypes[] =
    {
      "Invalid", "Expansion", "WAN3", "Internal"
    };

    public VirtualModuleTypeEnum()
    {
        virtualModuleType = MODULE_TYPE_INVALID;
    }

    public VirtualModuleTypeEnum(int type)
    {
        setVirtualModuleType( type );
    }

    public int getVirtualModuleType()
    {
        return virtualModuleType;
    }

    public void setVirtualModuleType(int virtualModuleType)
    {

        this.virtualModuleType = virtualModuleType;

        // The value is kept even when out of range and only a warning is logged; toString later
        // reports such a code as "Invalid".
        if ( virtualModuleType <= MODULE_TYPE_INVALID
                || virtualModuleType >= MODULE_TYPE_MAX )
        {
            logger.warning( new StringBuffer( "Unknown virtual module type: " )
                    .append( virtualModuleType )
                    .toString() );
        }
    }

    public String toString()
    {
        if ( virtualModuleType <= MODULE_TYPE_INVALID
                || virtualModuleType >= MODULE_TYPE_MAX )
        {
            return moduleTypes[MODULE_TYPE_INVALID + 1];
        }
        return moduleTypes[virtualModuleType + 1];
    }

    public String toLocalizedString()
    {
        String text = toString();
        // The bundle key is the simple class name, a dot and a number. For WAN3 (1) it becomes
        // "VirtualModuleTypeEnum.2", and for -1 or below it becomes "VirtualModuleTypeEnum.0".
        StringBuffer key = new StringBuffer( this.getClass().getName() );
        int pos = key.lastIndexOf( "." );
        // Skips the bundle and returns the English text when the class name has no package dot or
        // ends in one.
        if ( pos > 0 && pos + 1 < key.length() )
        {
            key.delete( 0, pos + 1 );
            key.append( '.' );
            if ( virtualModuleType > MODULE_TYPE_INVALID
                    && virtualModuleType <= MODULE_TYPE_MAX )
            {
                key.append( virtualModuleType + 1 );
            }
            else
            {
                key.append( MODULE_TYPE_INVALID + 1 );
            }
            try
            {
                String retval = null;
                String skey = key.toString();

                if ( skey.equals("ActiveStatusEnum.0") )
                {
                    // UTF-8 byte order mark read as ISO-8859-1
                    char c[] = { '\u00ef', '\u00bb', '\u00bf' };
                    skey = new StringBuffer( String.valueOf(c) )
                            .append( skey )
                            .toString();
                }

                // When the viewer asks for transcoding, the string's ISO-8859-1 bytes are decoded
                // again as UTF-8. This turns UTF-8 text that was read as Latin-1 characters back
                // into the intended characters.
                if ( SSAViewer.transcodeResourceStrings() )
                    retval = new String( RESOURCE_BUNDLE.getString(skey).getBytes("ISO-8859-1"), "UTF-8" );
                else
                    retval = RESOURCE_BUNDLE.getString( skey );

                return retval;
            }
            catch ( UnsupportedEncodingException ex )
            {
               return RESOURCE_BUNDLE.getString( key.toString() );
            }
            catch ( MissingResourceException ex ) {
                // A missing key is logged only at FINE, and the English label is returned.
                logger.fine( new StringBuffer( "Missing translation for " )
                        .append( key.toString() )
                        .toString() );
                return text;
            }
            catch ( Exception ex ) {
                logger.throwing( this.getClass().getName(),
                        "toLocalizedString",
                        ex );
                return text;
            }
        }
        return text;
    }

    /**
     * Overloads Object.equals rather than overriding it, so collections still compare by identity;
     * a null argument throws NullPointerException.
     */
    public boolean equals(VirtualModuleTypeEnum secondType)
    {
        if ( virtualModuleType == secondType.getVirtualModuleType() )
        {
            return true;
        }
        return false;
    }

    public boolean equals(int secondType)
    {
        if ( virtualModuleType == secondType )
        {
            return true;
        }
        return false;
    }

}
