/*
 * Builds a dialog with a password field, a confirm field, a rule label and OK and Cancel buttons,
 * and keeps OK enabled only while the input passes checkInput. checkInput runs on every edit of
 * either field and after each setter, so changing the mandatory flag or the length limits at any
 * time updates OK and the rule text. Callers configure the dialog, call resizeAndShow, then read
 * isCancelled and getText once it has closed.
 */
package util;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import prop.UtilProp;

/**
 * Asks for a password, typed twice. OK is possible only when both are equal and the length is
 * within the limits, or when both are empty and the password is not mandatory.
 */
public class PasswordEntryDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Read by getJContentPanel, so the constructor assigns it before building the content pane.
	 */
	private final String prompt;
	private boolean mandatory = false;
	private int minLength = 0;
	private int maxLength = Integer.MAX_VALUE;
	/**
	 * Only the OK action clears this; Cancel or closing the window leaves it true.
	 */
	private boolean cancelled = true;

	private JPanel jContentPanel = null;
	private JPasswordField jPasswordField = null;
	private JPasswordField jConfirmField = null;
	private JLabel jRuleLabel = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;

	public PasswordEntryDialog(Frame owner, boolean modal, String title, String prompt) {
		super(owner, title, modal);
		this.prompt = prompt;
		setContentPane(getJContentPanel());
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
		checkInput();
	}

	public void setMinimumPasswordLength(int length) {
		minLength = length;
		checkInput();
	}

	public void setMaximumPasswordLength(int length) {
		maxLength = length;
		checkInput();
	}

	public String getText() {
		// Returns only the first field; when OK was used it equals the confirm field.
		return new String(getJPasswordField().getPassword());
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void resizeAndShow() {
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	private void checkInput() {
		char[] password = getJPasswordField().getPassword();
		boolean same = Arrays.equals(password, getJConfirmField().getPassword());
		boolean lengthOK = password.length >= minLength && password.length <= maxLength;
		// Example with limits 6 to 20, not mandatory: two empty fields enable OK, "abc" twice does
		// not, "abcdef" twice does, and differing fields never do. With a minimum of 0, an empty
		// pair passes the length check even when mandatory.
		getJOKButton().setEnabled(same && (lengthOK || (password.length == 0 && !mandatory)));
		// The rule text is a format that takes the minimum and the maximum, in that order.
		String rule = UtilProp.getString(mandatory ? "PasswordEntryDialog.1" : "PasswordEntryDialog.2");
		getJRuleLabel().setText(String.format(rule, minLength, maxLength));
	}

	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel(new GridBagLayout());
			jContentPanel.setName("jContentPanel");
			addCell(new JLabel(prompt), 0, 0, 1);
			addCell(getJPasswordField(), 1, 0, 1);
			addCell(new JLabel(UtilProp.getString("PasswordEntryDialog.0")), 0, 1, 1);
			addCell(getJConfirmField(), 1, 1, 1);
			addCell(getJRuleLabel(), 0, 2, 2);
			JPanel buttons = new JPanel();
			buttons.add(getJOKButton());
			buttons.add(getJCancelButton());
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 3;
			c.gridwidth = 2;
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(8, 8, 8, 8);
			jContentPanel.add(buttons, c);
			// Sets the starting state of OK and the rule label once all components exist; with the
			// defaults, two empty fields enable OK.
			checkInput();
		}
		return jContentPanel;
	}

	private void addCell(java.awt.Component comp, int x, int y, int width) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = width;
		c.anchor = GridBagConstraints.WEST;
		c.fill = x == 1 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
		// Column 1, the fields, gets all extra width and stretches horizontally, while column 0
		// keeps its labels at natural size.
		c.weightx = x;
		c.insets = new Insets(y == 0 ? 12 : 4, 12, 0, 12);
		// Uses the jContentPanel field, so it may only be called after getJContentPanel has
		// created the panel.
		jContentPanel.add(comp, c);
	}

	private JPasswordField createPasswordField(String name) {
		JPasswordField field = new JPasswordField(20);
		field.setName(name);
		// Listening to the document catches every change in either field, typed or pasted.
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				checkInput();
			}

			public void removeUpdate(DocumentEvent e) {
				checkInput();
			}

			public void changedUpdate(DocumentEvent e) {
				checkInput();
			}
		});
		return field;
	}

	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = createPasswordField("jPasswordField");
		}
		return jPasswordField;
	}

	private JPasswordField getJConfirmField() {
		if (jConfirmField == null) {
			jConfirmField = createPasswordField("jConfirmField");
		}
		return jConfirmField;
	}

	private JLabel getJRuleLabel() {
		if (jRuleLabel == null) {
			jRuleLabel = new JLabel();
			jRuleLabel.setName("jRuleLabel");
		}
		return jRuleLabel;
	}

	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton(UtilProp.getString("PasswordEntryDialog.3"));
			jOKButton.setName("jOKButton");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelled = false;
					dispose();
				}
			});
			// Enter in the dialog presses OK.
			getRootPane().setDefaultButton(jOKButton);
		}
		return jOKButton;
	}

	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton(UtilProp.getString("PasswordEntryDialog.4"));
			jCancelButton.setName("jCancelButton");
			jCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return jCancelButton;
	}
}
