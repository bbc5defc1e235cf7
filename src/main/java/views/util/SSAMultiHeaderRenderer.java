package views.util;

/**
 * Header of a column whose cells hold several values: the column name is "title\tsub 1\tsub 2...";
 * the title is wrapped over its lines and the names of the values follow, one a line, at the bottom.
 */
public class SSAMultiHeaderRenderer extends SSAHeaderRenderer
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param titleLines the lines for the title
	 * @param subLines the lines for the names of the values
	 */
	public SSAMultiHeaderRenderer(int titleLines, int subLines, boolean wrap)
	{
		super(titleLines + subLines, wrap);
		// Bottom alignment keeps the value names on the last lines when the title needs fewer
		// lines than titleLines.
		setVerticalAlignment(BOTTOM);
	}
}
