/*
 * Shows whether the outbound dialer is online, when it started and fourteen of its call and trunk
 * counters, as labelled value rows under a title. loadInitialData subscribes one data path through
 * the session. startDataObjectListeners registers this panel on the switch's dialer object, so
 * each dialer update reaches dataUpdated. dataUpdated redraws through refresh unless the panel is
 * paused. stopMonitoring ends the same subscription. actionPause and actionResume only switch the
 * pause flag, and resume also redraws once.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.objects.OutdialerInfo;
import data.objects.Switch;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;

import prop.ViewsProp;

/**
 * Shows the state of the outbound dialer (predictive dialing) and its call counts.
 */
public class InfoOutdialerState extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoOutdialerState.class.getName());

	/**
	 * One value label per row: index 0 holds the online state, 1 the start time and 2 to 15 the
	 * counters, so the length must stay 2 plus the number of counts in refresh.
	 */
	private JLabel[] jValues = new JLabel[16];

	/**
	 * Stays null until loadInitialData runs, so stopMonitoring skips the session call when
	 * monitoring never began.
	 */
	private Identifier[] monitorIds = null;
	/**
	 * While true, dataUpdated drops updates instead of redrawing.
	 */
	private boolean pauseMode = false;

	public InfoOutdialerState(Hashtable params)
	{
		super(params);
		initialize();
		CSH.setHelpIDString(this, "dialer");
	}

	private void initialize()
	{
		setName("InfoOutdialerState");
		setLayout(new GridBagLayout());
		InfoCallDetails.addTitle(this, getTitle());
		// Row i sits at grid row i+1 below the title and takes its label from key i+2, so keys 2
		// through 17 label the 16 rows; element 0 of the returned array is the value label.
		for (int i = 0; i < jValues.length; i++)
			jValues[i] = InfoCallDetails.addValueRow(this, i + 1, ViewsProp.getString("InfoOutdialerState." + (i + 2)), 1)[0];
		// An empty label one row past the last value row takes all spare height, which keeps the
		// rows packed under the title.
		GridBagConstraints filler = new GridBagConstraints();
		filler.gridy = jValues.length + 1;
		filler.weighty = 1.0;
		add(new JLabel(), filler);
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoOutdialerState.1");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// The list is kept in the field so that stopMonitoring ends exactly this subscription.
		monitorIds = new Identifier[] {new Identifier(new int[] {38})};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// If monitoring fails part way, the subscription is released first and the exception
			// then goes on to the caller.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		// The switch or its dialer may be absent; then no listener is added.
		if (sw != null && sw.getOutdialer() != null)
			sw.getOutdialer().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getOutdialer() != null)
			sw.getOutdialer().removeDataObjectListener(this);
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

	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			OutdialerInfo dialer = sw.getOutdialer();
			// Without dialer data the labels keep their previous text.
			if (dialer == null)
				return;
			Cardinal online = dialer.getIsOnline();
			// A null value blanks the label; any non-zero value picks key 18 and zero picks key
			// 19.
			jValues[0].setText(online == null ? "" : ViewsProp.getString(online.getIntValue() != 0 ? "InfoOutdialerState.18" : "InfoOutdialerState.19"));
			AbsoluteTime start = InfoAlarmTable.getTime(sw, dialer.getStartTime());
			jValues[1].setText(start == null ? "" : start.toString());
			// The order here must match label keys 4 to 17: counts[i] fills jValues[i+2], so the
			// trunk count at index 0 lands in label 2.
			Cardinal[] counts = {dialer.getTrunkCount(), dialer.getAgentsCount(), dialer.getTotalNumCalls(),
				dialer.getTotalNumAnsCalls(), dialer.getTotalNumCallsConn(), dialer.getTotalNumUnAnsCalls(),
				dialer.getTotalNumFailedCalls(), dialer.getTotalNumManagedCalls(), dialer.getUninitialisedTrunks(),
				dialer.getIdleCalls(), dialer.getRingingCalls(), dialer.getConnectedCalls(), dialer.getTalkCalls(),
				dialer.getOnCallCalls()};
			for (int i = 0; i < counts.length; i++)
				jValues[i + 2].setText(getValue(counts[i]));
		}
		catch (Exception e)
		{
			// Any failure, such as a null switch, is only logged, and the labels keep what they
			// showed.
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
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
		// Redraws at once so values missed while paused appear without waiting for the next
		// update.
		refresh();
	}
}
