/*
 * Displays one applications card as twelve label rows plus a table of its installed applications,
 * and offers Shutdown and Restart through the card's status command. The constructor lays out the
 * grid. loadInitialData starts monitoring the card's identifier, startDataObjectListeners attaches
 * this panel to the card object, and each data update calls refresh. refresh rereads every value,
 * hides rows with empty text, reloads the application table and updates the button states. The
 * card is looked up by identifier each time it is needed, and the methods that need it do nothing
 * or report false when it is absent.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.SSIEnum;
import data.objects.ApplicationsProcessor;
import data.objects.CardinalCommand;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;

/**
 * Shows the state of an applications card (ApplicationsProcessor, param Identifier {0,pg,2,7}):
 * its values and installed applications; Shutdown and Restart act through its status command.
 */
public class InfoAppsCardState extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoAppsCardState.class.getName());

	/** parameters of the status command */
	static final int SHUTDOWN = 1;
	/**
	 * SHUTDOWN and RESTART are sent as the Cardinal parameter of the status command.
	 */
	static final int RESTART = 2;

	/** the rows of values: variant, status, applications, address, BIOS, firmware, SSD, memory, disk, temperature, charging, progress */
	private static final int VALUES = 12;

	private Identifier cardId;
	private JLabel jTitleLabel = null;
	/**
	 * jNameLabels and jValueLabels run in parallel: index i holds name key "InfoAppsCardState." +
	 * (i + 1) and the i-th entry of the values array built in refresh.
	 */
	private JLabel[] jNameLabels = new JLabel[VALUES];
	private JLabel[] jValueLabels = new JLabel[VALUES];
	private JScrollPane jScrollPane = null;

	private SSATableModel model = new SSATableModel(new String[] {ViewsProp.getString("InfoAppsCardState.13"),
			ViewsProp.getString("InfoAppsCardState.14")}, false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object data, int col)
		{
			ApplicationsProcessor.Application app = (ApplicationsProcessor.Application) data;
			// Column 0 shows the localized application type; any other column shows its version.
			return col == 0 ? SSIEnum.toLocalizedString(app.getApplicationType()) : getValue(app.getApplicationVersion());
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoAppsCardState(Hashtable params)
	{
		super(params);
		cardId = (Identifier) params.get("Identifier");
		initialize();
		CSH.setHelpIDString(this, "apps_card");
	}

	private void initialize()
	{
		setLayout(new GridBagLayout());
		setName("InfoAppsCardState");
		setPreferredSize(new Dimension(450, 350));
		GridBagConstraints c = new GridBagConstraints();
		// The title spans both columns and gets extra vertical padding.
		c.gridwidth = 2;
		c.ipady = 10;
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setFont(jTitleLabel.getFont().deriveFont(Font.BOLD, 12f));
		add(jTitleLabel, c);
		c.gridwidth = 1;
		c.ipady = 5;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 10, 0, 10);
		for (int i = 0; i < VALUES; i++)
		{
			// Value rows start at grid row 1 because row 0 holds the title.
			c.gridy = i + 1;
			c.gridx = 0;
			jNameLabels[i] = new JLabel(ViewsProp.getString("InfoAppsCardState." + (i + 1)));
			add(jNameLabels[i], c);
			c.gridx = 1;
			jValueLabels[i] = new JLabel();
			jValueLabels[i].setName("jValueLabel" + i);
			add(jValueLabels[i], c);
		}
		c.gridx = 0;
		// The application table sits below the last value row, spans both columns and takes all
		// extra space through its weights.
		c.gridy = VALUES + 1;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(getJScrollPane(), c);
	}

	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			SSATable table = new SSATable();
			table.setName("jTable");
			table.setModel(model);
			model.setShowingTable(table);
			table.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(SwingConstants.LEFT, true));
			jScrollPane = new JScrollPane(table);
			jScrollPane.setBorder(BorderFactory.createTitledBorder(ViewsProp.getString("InfoAppsCardState.15")));
			jScrollPane.setPreferredSize(new Dimension(400, 100));
		}
		return jScrollPane;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoAppsCardState.0");
	}

	private ApplicationsProcessor getCard()
	{
		// Looked up again on each call, so this returns null when the reference is missing or
		// isn't an ApplicationsProcessor.
		Object obj = mainPane.getSession().getSw().getReferencedObject(cardId);
		return (obj instanceof ApplicationsProcessor) ? (ApplicationsProcessor) obj : null;
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(new Identifier[] {cardId}, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(new Identifier[] {cardId});
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
	}

	public void startDataObjectListeners()
	{
		ApplicationsProcessor card = getCard();
		if (card != null)
			card.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		// Table updates are stopped before the panel is detached from the card.
		model.stopDataUpdates();
		ApplicationsProcessor card = getCard();
		if (card != null)
			card.removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	/** @return "free / total" of two sizes, "" when unknown */
	private static String getUsage(Cardinal free, Cardinal total)
	{
		// For example, free 512 and total 2048 give "512 / 2048"; if either is null the result is
		// "", and refresh then hides that row.
		return free == null || total == null ? "" : free + " / " + total;
	}

	public void refresh()
	{
		try
		{
			ApplicationsProcessor card = getCard();
			if (card == null)
				return;
			// The order must match the name label keys 1 to 12, because the loop below pairs
			// values[i] with jNameLabels[i].
			String[] values = {SSIEnum.toLocalizedString(card.getCardVariant()), SSIEnum.toLocalizedString(card.getCardStatus()),
					card.getApplicationsText(), getValue(card.getIPAddress()), getValue(card.getBIOSVersion()),
					getValue(card.getFirmwareVersion()), getValue(card.getSSDVersion()),
					getUsage(card.getFreeMemory(), card.getTotalMemory()), getUsage(card.getFreeDiskSpace(), card.getTotalDiskSpace()),
					getValue(card.getTemperature()), ViewsProp.getString(card.isCharging() ? "InfoAppsCardState.16" : "InfoAppsCardState.17"),
					card.getProgressFormatted() == null ? "" : card.getProgressFormatted().toString()};
			for (int i = 0; i < VALUES; i++)
			{
				jValueLabels[i].setText(values[i]);
				// An empty value hides both its name and its value, so unknown fields take no
				// space.
				jNameLabels[i].setVisible(values[i].length() > 0);
				jValueLabels[i].setVisible(values[i].length() > 0);
			}
			model.updateData(card.getApplicationsList());
			// The card status may have changed, so Shutdown and Restart availability is
			// re-evaluated.
			fireButtonStateChanged();
		}
		catch (Exception e)
		{
			// Any exception is logged here, so a failing getter doesn't propagate out of the
			// listener callback.
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	/** @return true when the card has the status command and is in one of the states */
	private boolean isCommandPossible(int[] states)
	{
		ApplicationsProcessor card = getCard();
		// The loop condition also stops when the card, its status command or its status is
		// missing; for example, states {2, 4, 5} with status 4 returns true on the second pass.
		for (int i = 0; card != null && card.getStatusCommand() != null && card.getCardStatus() != null && i < states.length; i++)
			if (card.getCardStatus().equals(states[i]))
				return true;
		return false;
	}

	/** Asks the question of the key, then executes the status command with the parameter. */
	private void executeStatusCommand(int command, String questionKey, String title)
	{
		// The command identifier is the card identifier with the status command id appended;
		// asking the question and executing the command are delegated to
		// InfoOEMCardState.executeCommand.
		InfoOEMCardState.executeCommand(this, cardId.concat(new int[] {ApplicationsProcessor.ID_STATUS_COMMAND}),
				new CardinalCommand(new Cardinal(command)), ViewsProp.getString(questionKey), title);
	}

	public boolean canShutdown()
	{
		// Sets the button text as a side effect and always reports that Shutdown is offered;
		// isShutdownPossible decides from the card state.
		mainPane.setShutdownButtonText(MainProp.getString("MainSplitPane.70"));
		return true;
	}

	/** A running card can be shut down. */
	public boolean isShutdownPossible()
	{
		return isCommandPossible(new int[] {2});
	}

	public void actionShutdown()
	{
		executeStatusCommand(SHUTDOWN, "InfoAppsCardState.18", MainProp.getString("MainSplitPane.70"));
	}

	public boolean canRestart()
	{
		// As with Shutdown, this sets the button text and always reports support;
		// isRestartPossible checks the state.
		mainPane.setRestartButtonText(MainProp.getString("MainSplitPane.73"));
		return true;
	}

	/** A running, shut down or failed card can be restarted. */
	public boolean isRestartPossible()
	{
		return isCommandPossible(new int[] {2, 4, 5});
	}

	public void actionRestart()
	{
		executeStatusCommand(RESTART, "InfoAppsCardState.19", MainProp.getString("MainSplitPane.73"));
	}
}
