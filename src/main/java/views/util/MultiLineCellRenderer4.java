package views.util;

/**
 * Shows a cell text over several lines, centred; a row with several lines is made high enough
 * for the given number of lines, so that the rows of a table line up.
 */
public class MultiLineCellRenderer4 extends MultiLineCellRenderer
{
	private static final long serialVersionUID = 1L;

	public MultiLineCellRenderer4(int lines)
	{
		super(lines);
		// The centred alignment also makes toHtml centre the text, since the renderer checks the
		// alignment.
		setHorizontalAlignment(CENTER);
	}
}
