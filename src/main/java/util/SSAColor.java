package util;

import java.awt.Color;

/**
 * The colours of the IP Office look.
 */
public class SSAColor {

	/**
	 * sRGB components 0–255. WHITE is the plain AWT white.
	 */
	public static final Color DARK_BLUE = new Color(0, 41, 102);
	public static final Color LIGHT_BLUE = new Color(61, 112, 178);
	public static final Color GOLD = new Color(255, 204, 0);
	public static final Color WHITE = Color.WHITE;
}
