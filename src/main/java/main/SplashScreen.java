/*
 * Builds a borderless startup window of 520x400 pixels around a label that paints the picture and
 * text itself. The window is centred on screen, and a listener sets isOpened once it has opened.
 */
package main;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * The picture with name, version and copyright shown while the program starts.
 */
class SplashScreen extends JWindow
{
	private static final long serialVersionUID = 1L;
	ImageIcon img;
	JLabel jLabel;
	String version;
	volatile boolean isOpened = false;

	SplashScreen()
	{
		super();
		setName("SplashScreen");
		jLabel = new SplashScreenImageLabel(this);
		jLabel.setName("jLabel");
		jLabel.setPreferredSize(new Dimension(520, 400));
		getContentPane().add(jLabel);
		addWindowListener(new SplashScreenOpenedListener(this));
		pack();
		setLocationRelativeTo(null);
	}
}
