/*
 * Tabbed pane in light blue with white text, whose updateUI installs SSATabbedPaneUI instead of
 * the look-and-feel default.
 */
package views.util;

import javax.swing.JTabbedPane;

import util.SSAColor;

/**
 * Tabbed pane in the program's colours (SSATabbedPaneUI).
 */
public class SSATabbedPane extends JTabbedPane
{
	private static final long serialVersionUID = 1L;

	public SSATabbedPane()
	{
		setBackground(SSAColor.LIGHT_BLUE);
		setForeground(SSAColor.WHITE);
	}

	public void updateUI()
	{
		setUI(new SSATabbedPaneUI());
	}
}
