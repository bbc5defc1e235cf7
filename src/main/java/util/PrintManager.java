/*
 * Prints a table of text rows. print(String, Vector) stores the title and rows, shows the page
 * dialog and the print dialog, and hands itself to the printer job, which then calls
 * print(Graphics, PageFormat, int) for each page. Column widths come from the widest cell in each
 * column, the table is scaled down to the page width, and the title heads every page. The chosen
 * page format is kept for the next call.
 */
package util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import prop.UtilProp;

/**
 * Prints the rows of a view (String[] cells each, a null row is a blank line, a "-" cell an
 * underline) in columns, after a page dialog and a print dialog. Keeps the page format for the
 * next print.
 */
public class PrintManager extends JComponent implements Printable {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(PrintManager.class.getName());

	private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
	private static final int GAP = 12;

	private PageFormat pageFormat = null;
	private String title = null;
	private Vector rows = null;

	public void print(String title, Vector rows) {
		if (rows == null) {
			return;
		}
		this.title = title;
		this.rows = rows;
		PrinterJob job = PrinterJob.getPrinterJob();
		if (pageFormat == null) {
			pageFormat = job.defaultPage();
		}
		PageFormat pf = job.pageDialog(pageFormat);
		// pageDialog returns the very object it was given when the user cancels, so nothing is
		// printed then.
		if (pf == pageFormat) {
			return;
		}
		pageFormat = pf;
		job.setPrintable(this, pageFormat);
		if (title != null) {
			job.setJobName(title);
		}
		if (job.printDialog()) {
			try {
				job.print();
			}
			catch (PrinterException e) {
				logger.warning("Can't print: " + e.getLocalizedMessage());
				JOptionPane.showMessageDialog(null, e.getLocalizedMessage(), UtilProp.getString("PrintManager.0"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public int print(Graphics g, PageFormat pf, int page) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setFont(FONT);
		FontMetrics fm = g2.getFontMetrics();
		int[] widths = new int[0];
		for (Object o : rows) {
			String[] row = (String[]) o;
			if (row == null) {
				continue;
			}
			if (row.length > widths.length) {
				widths = Arrays.copyOf(widths, row.length);
			}
			for (int j = 0; j < row.length; j++) {
				if (row[j] != null && !row[j].equals("-")) {
					widths[j] = Math.max(widths[j], fm.stringWidth(row[j]));
				}
			}
		}
		// Starting at -GAP leaves out the gap after the last column: widths 100 and 50 give 162.
		int total = -GAP;
		for (int w : widths) {
			total += w + GAP;
		}
		// Only shrinks, never enlarges. The floor of 1 avoids dividing by zero, or by the -GAP of
		// a table without cells.
		double scale = Math.min(1.0, pf.getImageableWidth() / Math.max(total, 1));
		int lineHeight = fm.getHeight();
		// Two lines are kept for the title and the blank line under it: 700 points high at scale 1
		// with 11-point lines gives 61 rows per page.
		int linesPerPage = Math.max(1, (int) (pf.getImageableHeight() / scale / lineHeight) - 2);
		int first = page * linesPerPage;
		// Page 0 always exists, so an empty table still prints its title.
		if (page > 0 && first >= rows.size()) {
			return NO_SUCH_PAGE;
		}
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.scale(scale, scale);
		int y = fm.getAscent();
		if (title != null) {
			g2.setFont(FONT.deriveFont(Font.BOLD));
			g2.drawString(title, 0, y);
			g2.setFont(FONT);
		}
		y += 2 * lineHeight;
		for (int i = first; i < Math.min(rows.size(), first + linesPerPage); i++, y += lineHeight) {
			String[] row = (String[]) rows.get(i);
			// A null row draws nothing but still takes its line, since y advances in the outer
			// loop.
			for (int j = 0, x = 0; row != null && j < row.length; x += widths[j] + GAP, j++) {
				if ("-".equals(row[j])) {
					g2.drawLine(x, y - fm.getAscent() / 2, x + widths[j], y - fm.getAscent() / 2);
				}
				else if (row[j] != null && row[j].length() > 0) {
					g2.drawString(row[j], x, y);
				}
			}
		}
		return PAGE_EXISTS;
	}
}
