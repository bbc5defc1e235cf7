package views.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import util.SSAColor;

/**
 * Column header in the program's colours, as high as a number of text lines; the text can be
 * wrapped over these lines (line feeds and tabs in a column name start new lines).
 */
public class SSAHeaderRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	private final int lines;
	private final boolean wrap;

	public SSAHeaderRenderer(int lines)
	{
		this(lines, false, true);
	}

	public SSAHeaderRenderer(int lines, boolean wrap)
	{
		this(lines, wrap, true);
	}

	/**
	 * @param lines the height of the header in text lines
	 * @param wrap whether the text wraps over several lines
	 * @param center whether the text is centred, else it starts on the left
	 */
	public SSAHeaderRenderer(int lines, boolean wrap, boolean center)
	{
		this.lines = lines;
		this.wrap = wrap;
		setHorizontalAlignment(center ? CENTER : LEADING);
		setOpaque(true);
		setBackground(SSAColor.DARK_BLUE);
		setForeground(SSAColor.WHITE);
		// The white lines on the right and bottom separate the headers; with the empty border the
		// insets are 1 at the top, 2 at the bottom, 3 left and 4 right.
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, SSAColor.WHITE),
				BorderFactory.createEmptyBorder(1, 3, 1, 3)));
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
	{
		String text = value == null ? "" : value.toString();
		// Swing's HTML draws a CSS pixel 1.3 pixels wide
		int width = (table == null || column < 0) ? 0 : (table.getColumnModel().getColumn(column).getWidth() - 16) * 10 / 13;
		setText(wrap ? MultiLineCellRenderer.toHtml(text, getHorizontalAlignment() == CENTER, width) : text);
		if (table != null)
		{
			setFont(table.getTableHeader() != null ? table.getTableHeader().getFont() : table.getFont());
			setToolTipText(table.getModel() instanceof SSATableModel
					? ((SSATableModel) table.getModel()).getColumnTip(table.convertColumnIndexToModel(column)) : null);
		}
		return this;
	}

	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		Insets insets = getInsets();
		// Never lower than the given lines: 2 lines of a 15 pixel font give 2 * 15 + 1 + 2 = 33
		// pixels.
		d.height = Math.max(d.height, lines * getFontMetrics(getFont()).getHeight() + insets.top + insets.bottom);
		return d;
	}
}
