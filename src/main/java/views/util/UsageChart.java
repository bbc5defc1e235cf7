/*
 * Draws a bar filled in proportion to used plus secondary value out of a maximum, with the
 * percentage centred in it. The setters only store a value and repaint, so each paint reads the
 * fields current at that time. The text is drawn twice under two clips: dark over the unfilled and
 * gold parts, and white over the dark blue part.
 */
package views.util;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.NumberFormat;

import javax.swing.JComponent;

import util.SSAColor;

/**
 * Bar showing how much of a maximum is used, with the percentage in it.
 */
public class UsageChart extends JComponent
{
	private static final long serialVersionUID = 1L;

	protected int maxValue = 100;
	protected int usedValue = 0;
	/** a second part of the use, drawn after the first one */
	protected int secondaryValue = 0;

	public UsageChart()
	{
		setPreferredSize(new Dimension(150, 18));
		setMinimumSize(new Dimension(50, 12));
	}

	public void setMaxValue(int maxValue)
	{
		this.maxValue = maxValue;
		repaint();
	}

	public void setUsedValue(int usedValue)
	{
		this.usedValue = usedValue;
		repaint();
	}

	/** @return the used part in percent */
	protected double getPercent()
	{
		// A maximum of zero or less gives 0 instead of dividing by zero. The result is not
		// clamped: used 120, secondary 30 and max 100 give 150.0.
		return maxValue <= 0 ? 0 : (usedValue + secondaryValue) * 100.0 / maxValue;
	}

	protected void paintComponent(Graphics g)
	{
		int w = getWidth() - 1;
		int h = getHeight() - 1;
		// The product is taken in long so that a wide bar times a large value cannot overflow int.
		// Negative values count as 0, and the edge is capped at w; for example, w 149, used 50 and
		// max 100 give x1 = 74.
		int x1 = maxValue <= 0 ? 0 : (int) Math.min(w, (long) w * Math.max(usedValue, 0) / maxValue);
		int x2 = maxValue <= 0 ? 0 : (int) Math.min(w, (long) w * Math.max(usedValue + secondaryValue, 0) / maxValue);
		g.setColor(SSAColor.WHITE);
		g.fillRect(0, 0, w, h);
		g.setColor(SSAColor.DARK_BLUE);
		g.fillRect(0, 0, x1, h);
		g.setColor(SSAColor.GOLD);
		g.fillRect(x1, 0, x2 - x1, h);
		g.setColor(SSAColor.DARK_BLUE);
		g.drawRect(0, 0, w, h);
		// Divided by 100 because the percent format multiplies by 100, so 45.0 prints as 45%.
		String text = NumberFormat.getPercentInstance().format(getPercent() / 100);
		FontMetrics fm = g.getFontMetrics(getFont());
		int tx = (w - fm.stringWidth(text)) / 2;
		// The top of the centred text box plus the ascent gives the baseline that drawString
		// needs.
		int ty = (h - fm.getHeight()) / 2 + fm.getAscent();
		g.setFont(getFont());
		g.setColor(SSAColor.DARK_BLUE);
		g.clipRect(x1, 0, w - x1, h);
		g.drawString(text, tx, ty);
		g.setClip(0, 0, x1, h);
		g.setColor(SSAColor.WHITE);
		g.drawString(text, tx, ty);
	}
}
