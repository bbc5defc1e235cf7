/*
 * Shows the given strings as radio buttons in one ButtonGroup, so at most one can be chosen, above
 * OK and Cancel buttons. No button starts selected, but setSelectedOption can preselect one. After
 * the dialog closes, the caller reads isCancelled and then getSelectedIndex or getSelectedOption,
 * which scan the buttons in the order of the options array.
 */
package util;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import prop.UtilProp;

/**
 * Lets the user choose one of some options with radio buttons.
 */
public class RadioSelectionDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Index i of this array matches index i of jOptionButtons, which getJContentPanel builds from
	 * it.
	 */
	private final String[] options;
	private JRadioButton[] jOptionButtons = null;
	private JPanel jContentPanel = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;
	private boolean cancelled = true;

	public RadioSelectionDialog(Frame owner, boolean modal, String[] options) {
		super(owner, modal);
		this.options = options;
		// options must be set first, because building the content pane reads it.
		setContentPane(getJContentPanel());
	}

	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel(new GridBagLayout());
			jContentPanel.setName("jContentPanel");
			ButtonGroup group = new ButtonGroup();
			jOptionButtons = new JRadioButton[options.length];
			for (int i = 0; i < options.length; i++) {
				jOptionButtons[i] = new JRadioButton(options[i]);
				jOptionButtons[i].setName("jOptionButton" + i);
				group.add(jOptionButtons[i]);
				GridBagConstraints c = new GridBagConstraints();
				c.gridy = i;
				c.gridwidth = 2;
				c.anchor = GridBagConstraints.WEST;
				// The first option gets 12 pixels above it and the rest 2, so the options stay
				// close together.
				c.insets = new Insets(i == 0 ? 12 : 2, 12, 0, 12);
				jContentPanel.add(jOptionButtons[i], c);
			}
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = options.length;
			c.insets = new Insets(12, 12, 12, 6);
			c.anchor = GridBagConstraints.EAST;
			// With all extra width on OK's cell and an east anchor, OK sits right beside Cancel at
			// the right edge.
			c.weightx = 1;
			jContentPanel.add(getJOKButton(), c);
			c.gridx = 1;
			c.weightx = 0;
			c.insets = new Insets(12, 0, 12, 12);
			jContentPanel.add(getJCancelButton(), c);
		}
		return jContentPanel;
	}

	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton(UtilProp.getString("RadioSelectionDialog.0"));
			jOKButton.setName("jOKButton");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel and closing the window leave cancelled true.
					cancelled = false;
					dispose();
				}
			});
			getRootPane().setDefaultButton(jOKButton);
		}
		return jOKButton;
	}

	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton(UtilProp.getString("RadioSelectionDialog.1"));
			jCancelButton.setName("jCancelButton");
			jCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return jCancelButton;
	}

	public void setSelectedOption(String option) {
		for (int i = 0; i < options.length; i++) {
			// Matches by equals, so an unknown or null option changes nothing. With duplicates the
			// last match stays selected, since the group keeps only one.
			if (options[i].equals(option)) {
				jOptionButtons[i].setSelected(true);
			}
		}
	}

	/** The index of the chosen option, -1 if none. */
	public int getSelectedIndex() {
		for (int i = 0; i < options.length; i++) {
			if (jOptionButtons[i].isSelected()) {
				return i;
			}
		}
		return -1;
	}

	/** The chosen option, the very string given to the constructor; null if none. */
	public String getSelectedOption() {
		int i = getSelectedIndex();
		return i < 0 ? null : options[i];
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void resizeAndShow() {
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
