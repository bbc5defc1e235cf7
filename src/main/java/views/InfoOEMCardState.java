/*
 * Shows one card slot, taken from the Identifier parameter: eleven value rows, plus tables of SD
 * card registers and register fields, and the card commands as can/is...Possible/action triples.
 * It monitors the slot together with {6,41} and {6,42}, and listens to the Switch's SystemInfo;
 * every update runs refresh, which looks the slot up again, fills the labels, hides empty rows and
 * then re-evaluates the buttons. Each can method decides from the slot value whether the slot has
 * that command at all, and each is...Possible method decides whether it can run now. Actions
 * confirm with a dialog and then send a CardinalCommand to the slot's card command field on the
 * load thread.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.SSIEnum;
import data.objects.CardinalCommand;
import data.objects.Command;
import data.objects.Switch;
import data.objects.SystemInfo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import main.MainSplitPane;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;

/**
 * Shows the state of one memory card or hard disk (SystemInfo.OEMCardSlot, param Identifier
 * {6,15,slot}): its values, the registers of an SD card, and the card commands of the footer.
 */
public class InfoOEMCardState extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoOEMCardState.class.getName());

	/** parameters of the card command */
	static final int BACKUP = 2;
	static final int RESTORE = 3;
	static final int UPDATE = 4;
	static final int COPY = 7;
	static final int FORMAT = 8;
	static final int ALTERNATE_BOOT = 9;

	/** the rows of values: slot, type, manufacturer, state, size, free space, voicemail, reads, writes, command in progress, boot location */
	private static final int VALUES = 11;

	/**
	 * Every lookup resolves this identifier again, so the panel never holds a stale slot object.
	 */
	private Identifier slotId;
	private Identifier[] monitorIds;
	private JLabel jTitleLabel = null;
	private JLabel[] jNameLabels = new JLabel[VALUES];
	private JLabel[] jValueLabels = new JLabel[VALUES];
	private JScrollPane jRegisterScrollPane = null;
	private JScrollPane jFieldScrollPane = null;

	private SSATableModel registerModel = new OEMCardRegistersTableModel(this,
			new String[] {ViewsProp.getString("InfoOEMCardState.38"), ViewsProp.getString("InfoOEMCardState.39")}, false);
	private SSATableModel fieldModel = new OEMCardRegisterFieldsTableModel(this, new String[] {ViewsProp.getString("InfoOEMCardState.40"),
			ViewsProp.getString("InfoOEMCardState.41"), ViewsProp.getString("InfoOEMCardState.39")}, false);

	public InfoOEMCardState(Hashtable params)
	{
		super(params);
		slotId = (Identifier) params.get("Identifier");
		// The slot is monitored together with the two {6,...} entries, and the same array is
		// released by stopMonitoring.
		monitorIds = new Identifier[] {slotId, new Identifier(new int[] {6, 41}), new Identifier(new int[] {6, 42})};
		initialize();
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	private void initialize()
	{
		setLayout(new GridBagLayout());
		setName("InfoOEMCardState");
		setPreferredSize(new Dimension(500, 400));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		// The title spans the label and value columns.
		c.gridwidth = 2;
		c.ipady = 10;
		add(getJTitleLabel(), c);
		c.gridwidth = 1;
		c.ipady = 5;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 10, 0, 10);
		for (int i = 0; i < VALUES; i++)
		{
			c.gridy = i + 1;
			c.gridx = 0;
			// The name labels read the keys InfoOEMCardState.27 to .37, which follow the order of
			// the values array in refresh.
			jNameLabels[i] = new JLabel(ViewsProp.getString("InfoOEMCardState." + (27 + i)));
			add(jNameLabels[i], c);
			c.gridx = 1;
			jValueLabels[i] = new JLabel();
			jValueLabels[i].setName("jValueLabel" + i);
			add(jValueLabels[i], c);
		}
		c.gridx = 0;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// The two tables sit below the last value row and share the spare space equally.
		c.gridy = VALUES + 1;
		add(getJRegisterScrollPane(), c);
		c.gridy = VALUES + 2;
		add(getJFieldScrollPane(), c);
	}

	private JLabel getJTitleLabel()
	{
		if (jTitleLabel == null)
		{
			jTitleLabel = new JLabel(getTitle());
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(jTitleLabel.getFont().deriveFont(Font.BOLD, 12f));
		}
		return jTitleLabel;
	}

	private JScrollPane getJRegisterScrollPane()
	{
		if (jRegisterScrollPane == null)
			jRegisterScrollPane = getTablePane(registerModel, "InfoOEMCardState.42");
		return jRegisterScrollPane;
	}

	private JScrollPane getJFieldScrollPane()
	{
		if (jFieldScrollPane == null)
			jFieldScrollPane = getTablePane(fieldModel, "InfoOEMCardState.43");
		return jFieldScrollPane;
	}

	/** @return a scroll pane with a table of the model, headed by the text of the key */
	private JScrollPane getTablePane(SSATableModel model, String key)
	{
		SSATable table = new SSATable();
		table.setModel(model);
		model.setShowingTable(table);
		table.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(SwingConstants.LEFT, true));
		JScrollPane pane = new JScrollPane(table);
		pane.setColumnHeaderView(table.getTableHeader());
		// The border carries the heading of each table.
		pane.setBorder(javax.swing.BorderFactory.createTitledBorder(ViewsProp.getString(key)));
		pane.setPreferredSize(new Dimension(450, 120));
		return pane;
	}

	public String getTitle()
	{
		return ViewsProp.getString("hard_disks".equals(params.get("HelpID")) ? "InfoOEMCardState.26" : "InfoOEMCardState.25");
	}

	private SystemInfo.OEMCardSlot getSlot()
	{
		Object obj = mainPane.getSession().getSw().getReferencedObject(slotId);
		// Anything other than a card slot, including a missing object, gives null, which every
		// command check treats as having no card.
		return (obj instanceof SystemInfo.OEMCardSlot) ? (SystemInfo.OEMCardSlot) obj : null;
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
	}

	public void startDataObjectListeners()
	{
		if (mainPane.getSession().getSw().getSystemInfo() != null)
			mainPane.getSession().getSw().getSystemInfo().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		// Both table models stop before the listener is removed.
		registerModel.stopDataUpdates();
		fieldModel.stopDataUpdates();
		if (mainPane.getSession().getSw().getSystemInfo() != null)
			mainPane.getSession().getSw().getSystemInfo().removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	public void refresh()
	{
		try
		{
			SystemInfo info = mainPane.getSession().getSw().getSystemInfo();
			SystemInfo.OEMCardSlot slot = getSlot();
			if (info == null || slot == null)
				return;
			SystemInfo.SDCardInfo sd = slot.getSDCardInfo();
			// The order here must match VALUES and the label keys; the read and write counts are
			// empty when there is no SD card info.
			String[] values = {SSIEnum.toLocalizedString(slot.getSlot()), slot.getCardText(true), slot.getManufacturerName(),
					SSIEnum.toLocalizedString(slot.getCardState()), getValue(slot.getCardSize()), getValue(slot.getCardFreeSpace()),
					SSIEnum.toLocalizedString(slot.getVmailState()),
					sd == null || sd.getCardReadCount() == null ? "" : sd.getCardReadCount().toString(),
					sd == null || sd.getCardWriteCount() == null ? "" : sd.getCardWriteCount().toString(),
					SSIEnum.toLocalizedString(info.getCardCommandInProgress()), SSIEnum.toLocalizedString(info.getBootLocation())};
			for (int i = 0; i < VALUES; i++)
			{
				jValueLabels[i].setText(values[i]);
				// An empty value hides both its name and its value, so rows the card doesn't
				// report disappear from the layout.
				jNameLabels[i].setVisible(values[i].length() > 0);
				jValueLabels[i].setVisible(values[i].length() > 0);
			}
			// Each table is shown only when the SD card supplies its data.
			getJRegisterScrollPane().setVisible(sd != null && sd.getRegisters() != null);
			getJFieldScrollPane().setVisible(sd != null && sd.getRegisterFields() != null);
			// Without SD card info, the models are left as they were, and their tables are hidden.
			if (sd != null)
			{
				registerModel.updateData(sd.getRegisters());
				fieldModel.updateData(sd.getRegisterFields());
			}
			// The card state and the command-in-progress flag change with each update, so the
			// buttons are evaluated again.
			fireButtonStateChanged();
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	// ---- card commands: the system SD card backs up and restores its system files; the optional SD card
	// takes a copy of the system SD card, updates the system and boots it; every memory card can be formatted

	private boolean isSlot(int slot, boolean sdCard)
	{
		SystemInfo.OEMCardSlot s = getSlot();
		// With sdCard true, the slot must also report SD card info; for example, isSlot(5, true)
		// is false for slot 5 when it has no SD card data.
		return s != null && s.getSlot() != null && s.getSlot().equals(slot) && (!sdCard || s.getSDCardInfo() != null);
	}

	/** A command can be given when the card has the command, is active and no card command is in progress. */
	private boolean isCommandPossible()
	{
		Switch sw = mainPane.getSession().getSw();
		SystemInfo.OEMCardSlot s = getSlot();
		// The card state must equal 3; the system info is null-checked before
		// isCardCommandInProgress is called, because && stops at the first false.
		return s != null && s.getCardCommand() != null && s.getCardState() != null && s.getCardState().equals(3)
				&& sw.getSystemInfo() != null && !sw.getSystemInfo().isCardCommandInProgress();
	}

	/** Asks the question of the key, then executes the card command with the parameter. */
	private void executeCardCommand(int command, String questionKey, String title)
	{
		// The command field is the slot identifier extended by ID_CARD_COMMAND, and the single
		// parameter is the command number.
		executeCommand(this, slotId.concat(new int[] {SystemInfo.OEMCardSlot.ID_CARD_COMMAND}),
				new CardinalCommand(new Cardinal(command)), ViewsProp.getString(questionKey), title);
	}

	/**
	 * Asks the question (if not null), then executes the command (null: none) at the command field in
	 * the load thread; a rejected command is shown in a message box or in the status bar.
	 */
	static void executeCommand(final SSAInfoPanel panel, final Identifier id, final Command cmd, String question, String title)
	{
		// Any answer other than Yes, including closing the dialog, cancels the command.
		if (question != null && JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(panel), question, title,
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
			return;
		// The main pane is read from the panel, which lets this static helper serve other panels
		// as well.
		final MainSplitPane mainPane = panel.mainPane;
		mainPane.startInLoadThread(new Runnable()
		{
			public void run()
			{
				try
				{
					// Progress is reported with 50 here, where the location commands use 100.
					mainPane.getSession().executeCommand(id, cmd, mainPane.getStatusProgressBar(), 50);
				}
				catch (SSACommException e)
				{
					InfoAlarmTable.showCommandError(panel, e);
				}
			}
		});
	}

	/**
	 * Backup and restore are offered only for slot value 4, and the other SD card commands only
	 * for slot value 5 with SD card info.
	 */
	public boolean canBackup() { return isSlot(4, false); }
	public boolean isBackupPossible() { return isCommandPossible(); }
	public void actionBackup() { executeCardCommand(BACKUP, "InfoOEMCardState.46", MainProp.getString("MainSplitPane.77")); }

	public boolean canRestore() { return isSlot(4, false); }
	public boolean isRestorePossible() { return isCommandPossible(); }
	public void actionRestore() { executeCardCommand(RESTORE, "InfoOEMCardState.47", MainProp.getString("MainSplitPane.78")); }

	public boolean canAlternateBoot() { return isSlot(5, true); }
	public boolean isAlternateBootPossible() { return isCommandPossible(); }
	public void actionAlternateBoot() { executeCardCommand(ALTERNATE_BOOT, "InfoOEMCardState.49", MainProp.getString("MainSplitPane.570")); }

	public boolean canCopy() { return isSlot(5, true); }
	/**
	 * Copy also needs a system SD card; getSystemInfo is only called after isCommandPossible has
	 * confirmed it isn't null.
	 */
	public boolean isCopyPossible() { return isCommandPossible() && mainPane.getSession().getSw().getSystemInfo().getSystemSDCard() != null; }
	public void actionCopy() { executeCardCommand(COPY, "InfoOEMCardState.44", MainProp.getString("MainSplitPane.81")); }

	public boolean canUpdate() { return isSlot(5, true); }
	public boolean isUpdatePossible() { return isCommandPossible(); }
	public void actionUpdate() { executeCardCommand(UPDATE, "InfoOEMCardState.48", MainProp.getString("MainSplitPane.69")); }

	/**
	 * Format is offered for every existing slot except slot value 6.
	 */
	public boolean canFormat() { return !isSlot(6, false) && getSlot() != null; }
	public boolean isFormatPossible() { return isCommandPossible(); }
	public void actionFormat() { executeCardCommand(FORMAT, "InfoOEMCardState.45", MainProp.getString("MainSplitPane.82")); }
}
