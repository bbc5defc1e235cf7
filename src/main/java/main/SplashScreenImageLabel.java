package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import prop.MainProp;

class SplashScreenImageLabel extends JLabel {

	private static final long serialVersionUID = -2105878963018108679L;
	
	final SplashScreen splashScreen;
	
	SplashScreenImageLabel(SplashScreen splashScreen) {
		this.splashScreen=splashScreen;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	protected void paintComponent(Graphics g) {		
	    
		boolean abgImage=false;
		String language=Locale.getDefault().getLanguage();
		
		// The alternate image is used for the branch version or for the languages zh, ru, es and
		// pt; it also widens the text clip from 260 to 320 pixels.
		if (SSAViewer.isBranchVersion() || language=="zh" || language=="ru" || language=="es" || language=="pt") {
			abgImage=true;
		}
		
			if (abgImage) {
				splashScreen.img = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/medium_1pixel_abg.gif")));
			} else {
				splashScreen.img = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/medium_1pixel.gif")));
			}
		
		g.drawImage(splashScreen.img.getImage(), 0, 0, null);
		
			if (abgImage) {
				g.setClip(47, 164, 320, 90);
			} else {
				g.setClip(47, 164, 260, 90);
			}
		
		
		Font fnt = null;
	       	       	    
		// For zh the label's own font is derived to bold 20 point; other languages use the named
		// font at the same style and size.
		if (Locale.getDefault().getLanguage()=="zh") {
     		fnt = splashScreen.jLabel.getFont();
			fnt = fnt.deriveFont(Font.BOLD);	
			fnt = fnt.deriveFont((float)20);	
		} else {
			fnt = new Font("Gotham", Font.BOLD, 20);
		}

		g.setFont(fnt);
		
		if (SSAViewer.isBranchVersion()) {
			g.drawString(MainProp.getString("SplashScreen.7"), 50, 185);
		} else {
			g.drawString(MainProp.getString("SplashScreen.4"), 50, 185);
		}
		
		// The subtitle and version keep the title's font and size but are drawn plain.
		g.setFont(fnt.deriveFont(Font.PLAIN));

		g.drawString(MainProp.getString("SplashScreen.5"),50, 215);
		splashScreen.version=SSAViewer.getVersionString();           
		g.drawString(MainProp.getString("SplashScreen.6")+" "+splashScreen.version, 50, 245);

		 g.setClip(20,350,500,49);		
		
		if (Locale.getDefault().getLanguage()=="zh") {
			fnt = fnt.deriveFont(Font.PLAIN);
			fnt = fnt.deriveFont((float)11);	
		} else {	
			fnt = new Font("Verdana", Font.PLAIN,  11);
		}
		g.setFont(fnt);

		g.setColor(Color.WHITE);
		
		if (Locale.getDefault().getLanguage()=="zh") {
			g.drawString(SSAViewer.assertCopyrightYear(MainProp.getString("SplashScreen.9")), 135, 390);
		} else {
			g.drawString(SSAViewer.assertCopyrightYear(MainProp.getString("SplashScreen.9")), 110, 390);
		}
		
	}
}
