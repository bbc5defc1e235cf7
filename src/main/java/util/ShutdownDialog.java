/*
 * Builds a form of hours and minutes spinners, an indefinite check box and OK and Cancel buttons.
 * Ticking the check box disables the spinners, and while it is ticked getHours and getMinutes both
 * return 0, the same result as choosing 0:00 by hand. Callers show it with resizeAndShow, then
 * read isCancelled and, if it was not cancelled, the two getters.
 */
package util;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import prop.UtilProp;

/**
 * Asks how long the system shall stay shut down: hours and minutes, or indefinitely (0:00).
 */
public class ShutdownDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPanel = null;
	private JCheckBox jIndefiniteCheckBox = null;
	private JSpinner jHoursSpinner = null;
	private JSpinner jMinutesSpinner = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;
	private boolean cancelled = true;

	public ShutdownDialog(Frame owner, boolean modal) {
		super(owner, UtilProp.getString("ShutdownDialog.0"), modal);
		setContentPane(getJContentPanel());
	}

	/** The hours of a timed shutdown; 0 with 0 minutes means indefinitely. */
	public int getHours() {
		// The model is built from int values, so the spinner value is an Integer. For example, 1
		// hour 30 gives 1 and 30, while a ticked box gives 0 and 0 whatever the spinners show.
		return getJIndefiniteCheckBox().isSelected() ? 0 : (Integer) getJHoursSpinner().getValue();
	}

	public int getMinutes() {
		return getJIndefiniteCheckBox().isSelected() ? 0 : (Integer) getJMinutesSpinner().getValue();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void resizeAndShow() {
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel(new GridBagLayout());
			jContentPanel.setName("jContentPanel");
			addCell(new JLabel(UtilProp.getString("ShutdownDialog.1")), 0, 0, 4);
			addCell(getJHoursSpinner(), 0, 1, 1);
			addCell(new JLabel(UtilProp.getString("ShutdownDialog.2")), 1, 1, 1);
			addCell(getJMinutesSpinner(), 2, 1, 1);
			addCell(new JLabel(UtilProp.getString("ShutdownDialog.3")), 3, 1, 1);
			addCell(getJIndefiniteCheckBox(), 0, 2, 4);
			JPanel buttons = new JPanel();
			buttons.add(getJOKButton());
			buttons.add(getJCancelButton());
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 3;
			c.gridwidth = 4;
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(8, 8, 8, 8);
			jContentPanel.add(buttons, c);
		}
		return jContentPanel;
	}

	private void addCell(java.awt.Component comp, int x, int y, int width) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = width;
		c.anchor = GridBagConstraints.WEST;
		// The top gap is 12 on the first row and 6 below it. The left gap is 12 in column 0 and 4
		// elsewhere, and there is a right gap only after column 3, the last column.
		c.insets = new Insets(y == 0 ? 12 : 6, x == 0 ? 12 : 4, 0, x == 3 ? 12 : 0);
		// Uses the jContentPanel field, so it may only run once getJContentPanel has created the
		// panel.
		jContentPanel.add(comp, c);
	}

	private JSpinner getJHoursSpinner() {
		if (jHoursSpinner == null) {
			jHoursSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 24, 1));
			jHoursSpinner.setName("jHoursSpinner");
		}
		return jHoursSpinner;
	}

	private JSpinner getJMinutesSpinner() {
		if (jMinutesSpinner == null) {
			// Starts at 10, so the default is a 10 minute shutdown. Minutes run 0 to 59, so longer
			// spans need the hours spinner, which runs 0 to 24.
			jMinutesSpinner = new JSpinner(new SpinnerNumberModel(10, 0, 59, 1));
			jMinutesSpinner.setName("jMinutesSpinner");
		}
		return jMinutesSpinner;
	}

	private JCheckBox getJIndefiniteCheckBox() {
		if (jIndefiniteCheckBox == null) {
			jIndefiniteCheckBox = new JCheckBox(UtilProp.getString("ShutdownDialog.4"));
			jIndefiniteCheckBox.setName("jIndefiniteCheckBox");
			jIndefiniteCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The spinners start enabled because the box starts unticked; this keeps them
					// in step after each click.
					boolean timed = !jIndefiniteCheckBox.isSelected();
					getJHoursSpinner().setEnabled(timed);
					getJMinutesSpinner().setEnabled(timed);
				}
			});
		}
		return jIndefiniteCheckBox;
	}

	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton(UtilProp.getString("ShutdownDialog.5"));
			jOKButton.setName("jOKButton");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelled = false;
					// Only OK clears cancelled. Cancel and closing the window keep it true, and
					// the getters still answer from the spinners.
					dispose();
				}
			});
			// Enter presses OK.
			getRootPane().setDefaultButton(jOKButton);
		}
		return jOKButton;
	}

	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton(UtilProp.getString("ShutdownDialog.16"));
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
