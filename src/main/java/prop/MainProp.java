/*
 * Returns text for a key from the "res.main" bundle, loading it lazily into a static field that
 * reloadBundle can replace. When SSAViewer.transcodeResourceStrings() is on, each value is
 * reinterpreted as UTF-8, and any lookup failure yields a "!key!" string.
 */
package prop;

import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import main.SSAViewer;

public class MainProp {
	
	private static final String BUNDLE_NAME = "res.main";
	private static ResourceBundle resBundle = null;
	
	public static String getString(String key) {
		try {
	        if (resBundle == null) {
	            resBundle = ResourceBundle.getBundle(BUNDLE_NAME);
	        }
			String retval=null;
		   	if (SSAViewer.transcodeResourceStrings()) {
		   		if (key.equals("LogonPanel.9")) {
		   			try {
		   				retval = new String(resBundle.getString(key).getBytes("ISO-8859-1"), "UTF-8");
		   			} catch (MissingResourceException mre) {
		   				// the first key of the file may be prefixed with a UTF-8 byte order mark
		   				char[] utf8OrderMarker = {(char)0xef, (char)0xbb, (char)0xbf};
		   				// If the plain key "LogonPanel.9" is not found, the lookup is retried with
		   				// the three marker chars prepended. A second miss reaches the outer
		   				// handler, which then reports the prefixed key.
		   				key = String.valueOf(utf8OrderMarker) + key; 
		   	 		    retval = new String(resBundle.getString(key).getBytes("ISO-8859-1"), "UTF-8");
		   			}
		   		} else {
		   			retval = new String(resBundle.getString(key).getBytes("ISO-8859-1"), "UTF-8");
		   		}
		   	} else {
		   		retval = resBundle.getString(key);
		   	}
		   	return retval;
		} catch (UnsupportedEncodingException uee) {
			return resBundle.getString(key);
		}catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

    public static void reloadBundle() {
    	resBundle = ResourceBundle.getBundle(BUNDLE_NAME);
    }
    
}
