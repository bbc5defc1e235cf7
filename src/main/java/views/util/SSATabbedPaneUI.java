package views.util;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

import util.SSAColor;

/**
 * Tabs in the program's colours: the selected tab dark blue, the others in the background
 * colour of their tab, white edges, and a dark blue band between the tabs and their content.
 */
public class SSATabbedPaneUI extends BasicTabbedPaneUI
{
	protected void installDefaults()
	{
		super.installDefaults();
		// No bottom inset, so the tabs stand directly on the dark blue band.
		tabAreaInsets = new Insets(2, 2, 0, 2);
		// The top inset of 3 is the height of the band painted in paintContentBorderTopEdge; the
		// other edges are neither reserved nor painted.
		contentBorderInsets = new Insets(3, 0, 0, 0);
		// The selected tab is not enlarged, so all tabs have one size.
		selectedTabPadInsets = new Insets(0, 0, 0, 0);
	}

	protected void paintTabBackground(Graphics g, int placement, int index, int x, int y, int w, int h, boolean selected)
	{
		g.setColor(selected ? SSAColor.DARK_BLUE : tabPane.getBackgroundAt(index));
		g.fillRect(x, y, w, h);
	}

	protected void paintTabBorder(Graphics g, int placement, int index, int x, int y, int w, int h, boolean selected)
	{
		g.setColor(SSAColor.WHITE);
		// w - 1 and h - 1 keep the outline inside the tab bounds.
		g.drawRect(x, y, w - 1, h - 1);
	}

	protected void paintFocusIndicator(Graphics g, int placement, Rectangle[] rects, int index, Rectangle iconRect,
			Rectangle textRect, boolean selected)
	{
	}

	protected void paintContentBorderTopEdge(Graphics g, int placement, int selected, int x, int y, int w, int h)
	{
		g.setColor(SSAColor.DARK_BLUE);
		g.fillRect(x, y, w, contentBorderInsets.top);
	}

	protected void paintContentBorderLeftEdge(Graphics g, int placement, int selected, int x, int y, int w, int h)
	{
	}

	protected void paintContentBorderBottomEdge(Graphics g, int placement, int selected, int x, int y, int w, int h)
	{
	}

	protected void paintContentBorderRightEdge(Graphics g, int placement, int selected, int x, int y, int w, int h)
	{
	}
}
