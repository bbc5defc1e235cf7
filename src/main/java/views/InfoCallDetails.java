/*
 * Shows one call's attributes in a grid of labels, with the same end attributes for both of its
 * ends side by side, and offers pause, resume and clearing the call. loadInitialData monitors the
 * call identifier. A listener on the switch and, once the call exists, this panel on the call both
 * trigger refresh unless the panel is paused. refresh resolves the call again each time and moves
 * this panel's listener when the object changes. It also switches the title to an ended message
 * when the call is gone or has no call id. The static layout, open and disconnect helpers take the
 * panel or container as an argument.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.SwitchTime;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.Switch;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;

import prop.ViewsProp;

/**
 * Shows one call (params "Identifier": the call) with both its ends, updated while it lasts.
 */
public class InfoCallDetails extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoCallDetails.class.getName());

	/**
	 * Each key yields one label row, and index i must match case i of getCallValue (11 keys, cases
	 * 0 to 10).
	 */
	private static final String[] CALL_ROWS = {"InfoCallDetails.2", "InfoCallDetails.3", "InfoCallDetails.4",
		"InfoCallDetails.5", "InfoCallDetails.6", "InfoCallDetails.7", "InfoCallDetails.8", "InfoCallDetails.9",
		"InfoCallDetails.10", "InfoCallDetails.13", "InfoCallDetails.14"};
	/**
	 * Each key yields one row with two value columns, and index i must match case i of getEndValue
	 * (7 keys, cases 0 to 6).
	 */
	private static final String[] END_ROWS = {"InfoCallDetails.17", "InfoCallDetails.18", "InfoCallDetails.19",
		"InfoCallDetails.20", "InfoCallDetails.21", "InfoCallDetails.22", "InfoCallDetails.23"};

	private JLabel jTitleLabel = null;
	private JLabel[] jCallValues = new JLabel[CALL_ROWS.length];
	/**
	 * Each inner array holds two labels: index 0 for the IEnd and index 1 for the REnd.
	 */
	private JLabel[][] jEndValues = new JLabel[END_ROWS.length][];

	private Identifier callId = null;
	private Call call = null;
	private Identifier[] monitorIds = null;
	/**
	 * While true, both listeners ignore updates; actionResume clears it and refreshes at once.
	 */
	private boolean pauseMode = false;

	private DataObjectListener switchListener = new DataObjectListener()
	{
		public void dataUpdated(DataObjectEvent e)
		{
			if (!pauseMode)
				refresh();
		}

		public boolean updateChilds()
		{
			return false;
		}
	};

	public InfoCallDetails(Hashtable params)
	{
		super(params);
		callId = (Identifier) params.get("Identifier");
		initialize();
		CSH.setHelpIDString(this, "call_details");
	}

	private void initialize()
	{
		setName("InfoCallDetails");
		setLayout(new GridBagLayout());
		jTitleLabel = addTitle(this, getTitle());
		// Grid rows: 0 is the title, 1 to 11 are the call rows, 12 is the end header, 13 to 19 are
		// the end rows, and 20 is the filler.
		int y = 1;
		for (int i = 0; i < CALL_ROWS.length; i++)
			jCallValues[i] = addValueRow(this, y++, ViewsProp.getString(CALL_ROWS[i]), 1)[0];
		// This row has an empty text label; its two value labels serve as captions above the IEnd
		// and REnd columns.
		JLabel[] header = addValueRow(this, y++, "", 2);
		header[0].setText(ViewsProp.getString("InfoCallDetails.15"));
		header[1].setText(ViewsProp.getString("InfoCallDetails.16"));
		for (int i = 0; i < END_ROWS.length; i++)
			jEndValues[i] = addValueRow(this, y++, ViewsProp.getString(END_ROWS[i]), 2);
		GridBagConstraints filler = new GridBagConstraints();
		filler.gridy = y;
		filler.weighty = 1.0;
		// The empty label takes the leftover height, keeping the rows at the top.
		add(new JLabel(), filler);
	}

	/** Adds the bold title label in row 0 of a GridBagLayout. */
	static JLabel addTitle(Container c, String text)
	{
		JLabel title = new JLabel(text, JLabel.CENTER);
		title.setName("jTitleLabel");
		title.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
		GridBagConstraints g = new GridBagConstraints();
		g.gridy = 0;
		// REMAINDER makes the title span every column the rows use.
		g.gridwidth = GridBagConstraints.REMAINDER;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.weightx = 1.0;
		g.ipady = 10;
		c.add(title, g);
		return title;
	}

	/** Adds a text label and value labels in row y of a GridBagLayout; @return the value labels */
	static JLabel[] addValueRow(Container c, int y, String text, int values)
	{
		GridBagConstraints g = new GridBagConstraints();
		g.gridy = y;
		g.gridx = 0;
		g.anchor = GridBagConstraints.WEST;
		g.ipadx = 20;
		g.ipady = 5;
		g.insets = new Insets(0, 10, 0, 0);
		c.add(new JLabel(text), g);
		JLabel[] labels = new JLabel[values];
		for (int i = 0; i < values; i++)
		{
			labels[i] = new JLabel();
			g.gridx = i + 1;
			// Only the last value label gets horizontal weight, so extra width goes to the right;
			// with values = 2, label 0 gets 0.0 and label 1 gets 1.0. The constraints object g is
			// reused, so other settings carry over.
			g.weightx = i == values - 1 ? 1.0 : 0.0;
			c.add(labels[i], g);
		}
		return labels;
	}

	/** Opens the details of a call in a new tree node below the current one. */
	static void open(SSAInfoPanel from, Identifier id)
	{
		Object call = from.mainPane.getSession().getSw().getReferencedObject(id);
		// Nothing opens if the identifier doesn't resolve to a Call.
		if (!(call instanceof Call))
			return;
		Hashtable params = new Hashtable();
		params.put("Identifier", id);
		// The new node's ident is the identifier's string, and its title adds the call id.
		from.mainPane.setInfoPanelWithNewNode(InfoCallDetails.class.getName(),
				ViewsProp.getString("InfoCallDetails.1") + " = " + ((Call) call).getCallId(), params, id.toString());
	}

	/** Clears a call through its clear call command, in the load thread. */
	static void disconnect(final SSAInfoPanel from, Identifier id)
	{
		// The command identifier is the call identifier with the clear call id appended.
		final Identifier command = id.concat(new int[] {Call.ID_CLEAR_CALL});
		// The command runs in the load thread, and a communication failure is reported through
		// InfoAlarmTable.showCommandError.
		from.mainPane.startInLoadThread(new Runnable()
		{
			public void run()
			{
				try
				{
					from.mainPane.getSession().executeCommand(command, from.mainPane.getStatusProgressBar(), 100);
				}
				catch (SSACommException e)
				{
					InfoAlarmTable.showCommandError(from, e);
				}
			}
		});
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoCallDetails.1");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// Stored so stopMonitoring knows what to stop; if monitoring fails, it is stopped and the
		// exception is rethrown.
		monitorIds = new Identifier[] {callId};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null)
			sw.addDataObjectListener(switchListener);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null)
			sw.removeDataObjectListener(switchListener);
		// The call listener added in refresh is removed here too.
		if (call != null)
			call.removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e)
	{
		if (!pauseMode)
			refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	/** @return the call, or null when it has ended */
	private Call getCall()
	{
		Object obj = mainPane.getSession().getSw().getReferencedObject(callId);
		// A Call whose call id is null is treated as ended.
		return obj instanceof Call && ((Call) obj).getCallId() != null ? (Call) obj : null;
	}

	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			Call current = getCall();
			// When the resolved object changes, the listener is removed from the old one before
			// the new one gets it.
			if (current != call && call != null)
				call.removeDataObjectListener(this);
			call = current;
			if (call == null)
			{
				jTitleLabel.setText(ViewsProp.getString("InfoCallDetails.24"));
				// Firing here too means Disconnect is re-evaluated with call null once the call
				// ends.
				fireButtonStateChanged();
				return;
			}
			call.addDataObjectListener(this);
			jTitleLabel.setText(getTitle());
			for (int i = 0; i < jCallValues.length; i++)
				jCallValues[i].setText(getValue(getCallValue(sw, i)));
			for (int i = 0; i < jEndValues.length; i++)
			{
				jEndValues[i][0].setText(getValue(getEndValue(sw, call.getIEnd(), i)));
				jEndValues[i][1].setText(getValue(getEndValue(sw, call.getREnd(), i)));
			}
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
		// Reached even after an exception, so button states always follow the latest call.
		fireButtonStateChanged();
	}

	private String getCallValue(Switch sw, int row)
	{
		switch (row)
		{
			case 0:
				return String.valueOf(call.getCallId());
			case 1:
				return call.getOriginalCallId() == null ? null : call.getOriginalCallId().toString();
			case 2:
				if (call.getCallCreationTime() == null || sw.getSwitchUpTime() == null)
					return null;
				// Age is switch up time minus creation time, clamped at 0: up 5000 and creation
				// 3000 give 2000, and a creation time after the up time gives 0.
				return new SwitchTime(Math.max(sw.getSwitchUpTime().getTime() - call.getCallCreationTime().getTime(), 0L)).toStringTime();
			case 3:
				return call.getCallerText();
			case 4:
				return getValue(call.getNumberDialed());
			case 5:
				return call.getDdiOrCalledName();
			case 6:
				return call.getConnectedIdOrDisplayName();
			case 7:
				return call.getDigitsToCOOrRequestedName();
			case 8:
				return ViewsProp.getString(call.isCallRecording() ? "InfoCallDetails.11" : "InfoCallDetails.12");
			case 9:
				return call.getRtpConnectionType() == null ? null : SSIEnum.toLocalizedString(call.getRtpConnectionType());
			case 10:
				if (call.getCallRoutingInfo() == null)
					return null;
				String first = getValue(call.getCallRoutingInfo().getFirstShortcodeMatched());
				String last = getValue(call.getCallRoutingInfo().getLastShortcodeMatched());
				// For example, first "9" and last "9" give "9"; an empty last gives first;
				// otherwise both are joined, as in "9, 801".
				return first.equals(last) || last.length() == 0 ? first : first + ", " + last;
		}
		return null;
	}

	private String getEndValue(Switch sw, CallEnd end, int row)
	{
		if (end == null)
			return null;
		switch (row)
		{
			case 0:
				return end.getType() == null ? null : SSIEnum.toLocalizedString(end.getType());
			case 1:
				return end.getEndStateText();
			case 2:
				return end.getModificationTime(sw);
			case 3:
				// The flag tells getEndInformations whether this end is the IEnd; newlines become
				// spaces to keep one line per cell.
				String text = call.getEndInformations(sw, end == call.getIEnd());
				return text == null ? null : text.replace('\n', ' ');
			case 4:
				return end.getCodecSetting() == null ? null : SSIEnum.toLocalizedString(end.getCodecSetting());
			case 5:
				return end.getMediaStream() == null ? null : SSIEnum.toLocalizedString(end.getMediaStream());
			case 6:
				return getValue(end.getRTPAddress());
		}
		return null;
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			// monitorIds is null when loadInitialData never ran, and then nothing is stopped.
			if (monitorIds != null)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
			logger.throwing(getClass().getName(), "stopMonitoring", e);
		}
	}

	public boolean canPauseResume()
	{
		return true;
	}

	public boolean isPauseResumePossible()
	{
		return true;
	}

	public void actionPause()
	{
		pauseMode = true;
	}

	public void actionResume()
	{
		pauseMode = false;
		refresh();
	}

	public boolean canDisconnect()
	{
		return true;
	}

	public boolean isDisconnectPossible()
	{
		// Disconnect is enabled only while a live call exposes a clear call object.
		return call != null && call.getClearCall() != null;
	}

	public void actionDisconnect()
	{
		disconnect(this, callId);
	}
}
