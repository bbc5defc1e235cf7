/*
 * Shows the session's voicemail mailboxes in a sortable table of nine columns, handled by
 * MailboxesTableModel. loadInitialData monitors {16,0} and {16,1}, and startDataObjectListeners
 * keeps the Switch's VoiceMailInfo and listens to it. Each update calls refresh, which passes the
 * current mailbox list to the model. On leaving, stopDataObjectListeners removes the listener and
 * stops the model's updates, and stopMonitoring ends the monitoring.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.VoiceMailInfo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the voicemail mailboxes ({16,1}) with their settings and message counts.
 */
public class InfoMailboxState extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoMailboxState.class.getName());

	/** the format of the message counts */
	static NumberFormat maxVoicemailMessages = NumberFormat.getIntegerInstance();

	/**
	 * Both identifiers are monitored and later released together as one array.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 16, 0 }), new Identifier(new int[] { 16, 1 }) };

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/**
	 * The model receives this panel so its rows can use the panel's helpers such as
	 * getMaxVoicemailMessages.
	 */
	private final SSATableModel model = new MailboxesTableModel(this, getColumnNames(), true);
	/** the voicemail info listened to */
	private VoiceMailInfo voiceMail = null;

	public InfoMailboxState(Hashtable params)
	{
		super(params);
		initialize();
		CSH.setHelpIDString(this, "mailboxes");
	}

	private static String[] getColumnNames()
	{
		// The column names read the keys InfoMailboxState.0 to .8, while the title uses .14.
		String[] names = new String[9];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoMailboxState." + i);
		return names;
	}

	private void initialize()
	{
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoMailboxState");
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(getJTitleLabel(), c);
			c.gridy = 1;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.ipady = 0;
			c.insets = new Insets(5, 0, 0, 0);
			add(getJScrollPane(), c);
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
		}
		catch (Throwable e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "initialize", e);
		}
	}

	private JLabel getJTitleLabel()
	{
		if (jTitleLabel == null)
		{
			jTitleLabel = new JLabel(getTitle(), JLabel.CENTER);
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		}
		return jTitleLabel;
	}

	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane(getJTable());
			jScrollPane.setName("jScrollPane");
		}
		return jScrollPane;
	}

	private SSATable getJTable()
	{
		if (jTable == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.getTableHeader().setOpaque(false);
		}
		return jTable;
	}

	/** @return a message count as shown in the table */
	double getMaxVoicemailMessages(int count)
	{
		// The count is only widened to double, without scaling; for example, 30 gives 30.0.
		return count;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoMailboxState.14");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// The object is kept so the listener is later removed from the same instance it was added
		// to.
		voiceMail = mainPane.getSession().getSw().getVoiceMail();
		if (voiceMail != null)
			voiceMail.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (voiceMail != null)
			voiceMail.removeDataObjectListener(this);
		// The model's updates stop after the listener is gone, so no further rows arrive.
		model.stopDataUpdates();
	}

	/** A new mailbox list or voicemail type: show all rows again. */
	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	/**
	 * Returns false, unlike the location and card views in this package.
	 */
	public boolean updateChilds()
	{
		return false;
	}

	public void refresh()
	{
		VoiceMailInfo vmi = mainPane.getSession().getSw().getVoiceMail();
		// Without voicemail info, the model is given null instead of a list.
		model.updateData(vmi == null ? null : vmi.getMailboxes());
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(MONITOR_IDS);
		}
		catch (SSACommException e)
		{
			// The error is only logged, so leaving the node is not blocked.
			logger.warning(e.getLocalizedMessage());
		}
	}
}
