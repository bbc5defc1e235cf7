package main;

import java.util.Locale;

/**
 * The program's start and main window.
 */
public class SSAViewer
{
	/**
	 * @return true when the bundles are read as ISO-8859-1 and their UTF-8 text must be transcoded;
	 *         Java 9 and later read .properties bundles as UTF-8 already
	 */
	public static boolean transcodeResourceStrings()
	{
		return false;
	}

	/** @return the separator as the user's language writes it (French puts a space before a colon) */
	public static String localiseConjunction(String conjunction)
	{
		return Locale.getDefault().getLanguage().equals("fr") ? " " + conjunction : conjunction;
	}

	/** @return true for the branch (ABG) variant of the product */
	public static boolean isBranchVersion()
	{
		return false;
	}
}
