/*
 * Builds a non-resizable dialog whose content panel is created once. The panel holds four label
 * rows filled from the properties, then an OK button that closes the dialog and is the default
 * button for Enter.
 */
package util;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import main.SSAViewer;

import prop.UtilProp;

/**
 * Shows the program name, its version, the copyright and the Java version.
 */
public class AboutDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by getJContentPanel; addRow adds to it, so it must exist before any row is added.
	 */
	private JPanel jContentPanel = null;
	private JButton jOKButton = null;

	public AboutDialog(Frame owner, boolean modal) {
		super(owner, UtilProp.getString("AboutDialog.0"), modal);
		setContentPane(getJContentPanel());
		setResizable(false);
		pack();
	}

	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel(new GridBagLayout());
			jContentPanel.setName("jContentPanel");
			// The name label shows the branch text when isBranchVersion is true and is drawn bold
			// at 14 points.
			JLabel name = new JLabel(UtilProp.getString(SSAViewer.isBranchVersion() ? "AboutDialog.2" : "AboutDialog.1"));
			name.setName("jNameLabel");
			name.setFont(name.getFont().deriveFont(Font.BOLD, 14f));
			addRow(name, 0);
			addRow(new JLabel(UtilProp.getString("AboutDialog.3") + " " + SSAViewer.getVersionString()), 1);
			addRow(new JLabel(SSAViewer.assertCopyrightYear(UtilProp.getString("AboutDialog.4"))), 2);
			// The Java version and vendor come from system properties, read once when the panel is
			// built.
			addRow(new JLabel(UtilProp.getString("AboutDialog.5") + " " + System.getProperty("java.version") + " ("
					+ System.getProperty("java.vendor") + ")"), 3);
			GridBagConstraints c = new GridBagConstraints();
			// Row 4 follows the four label rows; with no anchor set, the button is centred.
			c.gridy = 4;
			c.insets = new Insets(12, 12, 12, 12);
			jContentPanel.add(getJOKButton(), c);
		}
		return jContentPanel;
	}

	private void addRow(JLabel label, int row) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.anchor = GridBagConstraints.WEST;
		// Example: row 0 gets 12 pixels of space above it and rows 1 to 3 get 4 each, so the
		// detail rows sit closer together below the name; no row gets space below.
		c.insets = new Insets(row == 0 ? 12 : 4, 12, 0, 12);
		jContentPanel.add(label, c);
	}

	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton(UtilProp.getString("AboutDialog.6"));
			jOKButton.setName("jOKButton");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
			// Makes Enter press OK, which disposes the dialog.
			getRootPane().setDefaultButton(jOKButton);
		}
		return jOKButton;
	}
}
