/*
 * Window listener that marks the splash screen as opened by setting its volatile isOpened flag
 * when the window is first shown.
 */
package main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SplashScreenOpenedListener extends WindowAdapter {

	final SplashScreen splashScreen;
	
	SplashScreenOpenedListener(SplashScreen splashScreen) {
		this.splashScreen=splashScreen; 
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowOpened(java.awt.event.WindowEvent)
	 */
	public void windowOpened(WindowEvent e) {
		splashScreen.isOpened=true;
	}

}
