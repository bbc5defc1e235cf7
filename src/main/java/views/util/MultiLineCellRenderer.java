package views.util;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a cell text over several lines (split at line feeds) and makes its row high enough.
 */
public class MultiLineCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	/** the least number of lines a row with several lines gets */
	private final int minLines;

	public MultiLineCellRenderer()
	{
		this(1);
	}

	MultiLineCellRenderer(int minLines)
	{
		this.minLines = minLines;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, selected, focus, row, column);
		String text = value == null ? "" : value.toString();
		// A limit of -1 keeps trailing empty parts, so "a\n" counts as 2 lines.
		int lines = text.split("\n", -1).length;
		if (lines > 1)
		{
			// HTML is needed because a Swing label does not break at line feeds; a width of 0 sets
			// no wrap width.
			setText(toHtml(text, getHorizontalAlignment() == CENTER, 0));
			// minLines applies only to rows with several lines; for example, 3 lines with a font
			// height of 16 give 3 * 16 + 2 = 50.
			int height = Math.max(lines, minLines) * getFontMetrics(getFont()).getHeight() + 2;
			// The row only ever grows here, so the tallest cell of a row sets its height.
			if (table != null && table.getRowHeight(row) < height)
				table.setRowHeight(row, height);
		}
		return this;
	}

	/** @return the text as HTML with a new line at each line feed or tab, wrapped at the width (if > 0) */
	static String toHtml(String text, boolean center, int width)
	{
		// & is escaped first so that the entities added after it are not escaped again; tabs also
		// become line breaks, though only line feeds are counted as lines.
		String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replaceAll("[\n\t]", "<br>");
		return "<html><body style='" + (width > 0 ? "width:" + width + "px;" : "") + "text-align:" + (center ? "center" : "left") + "'>"
				+ html + "</body></html>";
	}
}
