package data.enums;

import data.basictypes.Cardinal;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import main.SSAViewer;

/**
 * All derived enums must extend this class.
 */
public abstract class SSIEnum implements Serializable
{
	private static final long serialVersionUID = 1312517846645096396L;
	
	public static transient Logger logger = 
		Logger.getLogger(SSIEnum.class.getName());
	
	/**
	 * The Multilanguage. Used for getting localized strings. 
	 */
	private static final String BUNDLE_NAME = "res.enums"; //$NON-NLS-1$

	/**
	 * Loaded when the class is first used. If res.enums cannot be found, class initialisation
	 * fails.
	 */
	private static ResourceBundle resBundle = ResourceBundle
			.getBundle(BUNDLE_NAME);
	
	
	/**
	 * Common for all derived enums value 0 stands for invalid. 
	 */
	public static final int INVALID = 0;
	
	private Cardinal value;
	
	public SSIEnum()
	{
		value = new Cardinal((long) INVALID);
	}
	
	/**
	 * The constructor with parameter. 
	 * @param value The parameter value to be set. 
	 */
	public SSIEnum(Cardinal value)
	{
		// Calls the overridable getLastValue from the constructor, before subclass fields are set,
		// so subclasses must answer from static constants.
		this.setValue(value);
	}
	
	/**
	 * The constructor with parameter. 
	 * @param value The parameter value to be set. 
	 */
	public SSIEnum(int value)
	{
		this.setValue(value);
	}
	
	protected abstract int getLastValue();
	
	protected abstract String[] getStringRepresentations();
	/**
	 * @return Returns the value.
	 */
	public Cardinal getValue() {
		return value;
	}

	/**
	 * 
	 * @param value The value to set.
	 */
	public void setValue(Cardinal value) {
		// The value is stored before the check, so out-of-range and special Cardinals are kept and
		// the only effect is a log warning. Zero warns here, unlike with the no-argument
		// constructor.
		this.value = value;
		
		/* Warn on out-of-range or special values. */
		if ((value != null) && 
			((value.getIntValue() <= 0) || 
			  (value.getIntValue() > getLastValue()) || 
			  (value.isAll()) || 
			  (value.isEnd()) ||
			  (value.isEscape()) || 
			  (value.isNoSuchField()) || 
			  (value.isInvalidHMAC())) ) {
			
			String cname;
			
			try {
				cname = getClass().getName();
				// Strips the package prefix, so "data.enums.SIPDectTypeEnum" becomes
				// "SIPDectTypeEnum". Any failure leaves the name empty instead of aborting the
				// warning.
				cname = cname.substring(getClass().getPackage().getName().length() + 1);
				
			} catch (Exception e) {
				cname = "";
			
			}
			
			logger.warning(new StringBuffer().
					append("Unknown or invalid ").
					append(cname).append(" value: ").
					append(value.getIntValue()).toString());
		}
	}

	/**
	 * Sets the value as integer. 
	 * @param value The value to set. 
	 */
	public void setValue(int value){
		this.setValue(new Cardinal(value));
	}
	
	public String toString()
	{
		if (value == null) {
			return null;
		
		}
		
		int value = this.value.getIntValue();
		
		// Out-of-range values map to entry 0, so the array must have LAST_VALUE + 1 entries.
		if ( value > 0 && value <= this.getLastValue())
			return getStringRepresentations()[value];
		else
			return getStringRepresentations()[INVALID];
	}

	/**
	 * @return Returns the value in localized string. 
	 */
	public String toLocalizedString()
	{
		if (value == null)
			return null;
		
		int value = this.value.getIntValue();
		String text = toString(); 
		
		// The key is the simple class name, a dot and the value, e.g. "OVAResourceTypeEnum.3".
		// Out-of-range values use ".0".
		StringBuffer key = new StringBuffer(this.getClass().getName());
		int pos = key.lastIndexOf(".");
		if( pos > 0 && pos + 1 < key.length() )
		{
			key.delete(0, pos + 1);
			key.append('.');
			if ( value > 0 && value <= this.getLastValue())
				key.append(value);
			else
				key.append(INVALID);
			try
			{
			  if(resBundle == null) {
				resBundle = ResourceBundle.getBundle(BUNDLE_NAME);
			  }
			
			  String retval = null;
			  String skey = key.toString();
			  
			  // The bundle holds this one key with three extra leading characters, so they are
			  // added before the lookup.
			  if (skey.equals("ActiveStatusEnum.0")) {
				  char[] c = {(char) 0xef, (char) 0xbb,(char) 0xbf};
				  skey = String.valueOf(c) + skey;
			  }
			  
			  // Takes the text's ISO-8859-1 bytes and decodes them as UTF-8, for resource files
			  // holding UTF-8 that were read as Latin-1.
			  if (SSAViewer.transcodeResourceStrings()) {
			    retval = new java.lang.String(
					    resBundle.getString(skey).getBytes("ISO-8859-1"),
					    "UTF-8");
			  
			  } else {
				retval = resBundle.getString(skey);
			  
			  }

			  return retval;
			
			} catch (UnsupportedEncodingException e) {
				return resBundle.getString(key.toString());
				
			} catch (MissingResourceException e){
				// A missing translation falls back to the unlocalized text from toString.
				SSIEnum.logger.fine("Missing translation for " + 
						key.toString());
				return text;
				
			} catch (Exception e) {
				SSIEnum.logger.throwing(this.getClass().getName(),
						"toLocalizedString", e);
				return text;
			}
		}
		return text;
	}

	
	/**
	 * @return Returns the value in localized string. 
	 */
	public static final String toLocalizedString(SSIEnum obj) 
	{  
	  // A null object gives "", whereas an object whose value is null gives null.
	  return (obj != null) ? obj.toLocalizedString() : "";

	}

	/**
	 * The method overrides the equals method from Object. 
	 * @param obj The object to compare. 
	 * @return True if objects are equals. 
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		// A Cardinal argument is compared directly with the stored value.
		if (obj instanceof Cardinal) {
			/*
			 * A Cardinal is compared directly with the underlying value.
			 */
			return this.value.equals(obj);
			
		} else if (this.getClass().isAssignableFrom(obj.getClass())) {
			// Matches when obj is this class or a subclass of it; only the values are compared.
			return this.value.equals(((SSIEnum)obj).getValue());
		}
		
		return false;
	}
	
	/**
	 * The method compares with integer value. 
	 * @param value underline value to be compared with. 
	 * @return True if object and integer are equals. 
	 */
	public boolean equals(int value)
	{
		if (this.value.getIntValue() == value)
			return true;
		
		return false;
	}

	public static void reloadBundle() {
		resBundle = ResourceBundle.getBundle(BUNDLE_NAME);
	}
}
