package views.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Flow layout that wraps its components into further rows when the container is too narrow,
 * and reports the height of these rows as its preferred height.
 */
public class FooterFlowLayout extends FlowLayout
{
	private static final long serialVersionUID = 1L;

	/**
	 * -1 means nothing has been laid out yet, so the first layout never triggers a revalidate.
	 */
	private int lastHeight = -1;

	public Dimension preferredLayoutSize(Container target)
	{
		return layoutSize(target, true);
	}

	public Dimension minimumLayoutSize(Container target)
	{
		return layoutSize(target, false);
	}

	/** Lays out; when the wrapped height changed, the parent is laid out again for it. */
	public void layoutContainer(Container target)
	{
		super.layoutContainer(target);
		int height = layoutSize(target, true).height;
		// Revalidates only when the height differs from the last layout, so the next pass with an
		// unchanged height ends there.
		if (lastHeight >= 0 && height != lastHeight)
			target.revalidate();
		lastHeight = height;
	}

	private Dimension layoutSize(Container target, boolean preferred)
	{
		// Holds the AWT tree lock, as layout managers do, so the components cannot change while
		// they are measured.
		synchronized (target.getTreeLock())
		{
			Insets insets = target.getInsets();
			// While the container has no width yet, nothing wraps and all visible components count
			// as one row.
			int maxWidth = target.getWidth() > 0 ? target.getWidth() - insets.left - insets.right - 2 * getHgap() : Integer.MAX_VALUE;
			int width = 0;
			int height = 0;
			int rowWidth = 0;
			int rowHeight = 0;
			for (int i = 0; i < target.getComponentCount(); i++)
			{
				Component c = target.getComponent(i);
				if (!c.isVisible())
					continue;
				Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
				// A row that is still empty never wraps, so a component wider than maxWidth gets a
				// row to itself.
				if (rowWidth > 0 && rowWidth + d.width > maxWidth)
				{
					width = Math.max(width, rowWidth);
					height += rowHeight + getVgap();
					rowWidth = 0;
					rowHeight = 0;
				}
				// For example, widths 40 and 50 with an hgap of 5 give a row of 95.
				rowWidth += (rowWidth > 0 ? getHgap() : 0) + d.width;
				rowHeight = Math.max(rowHeight, d.height);
			}
			width = Math.max(width, rowWidth);
			height += rowHeight;
			// Adds the insets and one gap on each side, matching the 2 * hgap taken off maxWidth.
			return new Dimension(width + insets.left + insets.right + 2 * getHgap(), height + insets.top + insets.bottom + 2 * getVgap());
		}
	}
}
