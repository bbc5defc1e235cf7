/*
 * Displays the licensing state read from the session's Switch: six value labels for the feature
 * key and web licensing, and a sortable table with one row per installed licence. loadInitialData
 * asks the session to monitor identifier {14}, and startDataObjectListeners registers on the
 * Switch's LicenceInfo, whose updates call refresh unless the view is paused. refresh fills the
 * labels and hands the installed-licence list to the model, whose getColValue works out each cell
 * from a licence and its instances. stopDataObjectListeners and stopMonitoring undo the listener
 * and the monitoring.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.enums.SSIEnum;
import data.objects.LicenceInfo;
import data.objects.Switch;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import prop.ViewsProp;

import views.util.FormattedValue;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the licence key of the system and its installed licences.
 */
public class InfoLicenses extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoLicenses.class.getName());

	/** software licence levels up to release 9.1 (see Switch.getSoftwareLicenceLevel); from release 10 a level is twice the major release, plus 1 for a .1 release */
	private static final String[] RELEASES = {"", "", "", "6.0", "6.1", "8.0", "8.1", "9.0", "9.1"};

	private JLabel jTitleLabel = null;
	/**
	 * In refresh order, the labels hold the key number, server type, server address, last polled
	 * time, licensed release and web licensing line.
	 */
	private JLabel[] jValues = new JLabel[6];
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	/**
	 * Stays null until loadInitialData runs; stopMonitoring checks for null so it can be called
	 * before any monitoring has started.
	 */
	private Identifier[] monitorIds = null;
	/**
	 * While true, dataUpdated skips refresh; actionResume clears it and refreshes once to catch
	 * up.
	 */
	private boolean pauseMode = false;
	private final DecimalFormat availableFormat;

	private SSATableModel model = new SSATableModel(new String[] {
			ViewsProp.getString("InfoLicenses.0"),
			ViewsProp.getString("InfoLicenses.35"),
			ViewsProp.getString("InfoLicenses.1"),
			ViewsProp.getString("InfoLicenses.2"),
			ViewsProp.getString("InfoLicenses.36"),
			ViewsProp.getString("InfoLicenses.37") }, false)
	{
		private static final long serialVersionUID = 1L;

		// Each cell is derived from one InstalledLicence row, using its first non-null instance
		// and the earliest expiry among all of its instances.
		protected Object getColValue(Object row, int col)
		{
			LicenceInfo.InstalledLicence licence = (LicenceInfo.InstalledLicence) row;
			LicenceInfo.Instance first = null;
			AbsoluteTime expiry = null;
			if (licence.getInstances() != null)
				for (Iterator i = licence.getInstances().values().iterator(); i.hasNext();)
				{
					LicenceInfo.Instance instance = (LicenceInfo.Instance) i.next();
					if (instance == null)
						continue;
					// Only the first non-null instance in the map's iteration order is kept; its
					// status and source stand for the whole licence.
					first = first == null ? instance : first;
					// Null expiries are skipped, so for example instances expiring in June and
					// March, plus one with no expiry, give March.
					if (instance.getExpiry() != null && (expiry == null || instance.getExpiry().before(expiry)))
						expiry = instance.getExpiry();
				}
			switch (col)
			{
				case 0:
					return SSIEnum.toLocalizedString(licence.getType());
				case 1:
					return first == null || first.getStatus() == null ? null : SSIEnum.toLocalizedString(first.getStatus());
				case 2:
					// A licence without an instance map shows an empty cell rather than a count; a
					// NaN count is formatted as the text of InfoLicenses.15.
					return licence.getInstances() == null ? null : new FormattedValue(new Double(licence.getAvailableInstancesCount()), availableFormat);
				case 3:
					return getValue(licence.getInstancesInUse());
				case 4:
					return expiry == null ? null : expiry.toStringDate();
				case 5:
					return first == null || first.getSource() == null ? null : SSIEnum.toLocalizedString(first.getSource());
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoLicenses(Hashtable params)
	{
		super(params);
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setNaN(ViewsProp.getString("InfoLicenses.15"));
		// The pattern "#0" prints whole numbers without grouping, so 12.0 shows as "12".
		availableFormat = new DecimalFormat("#0", symbols);
		initialize();
		// The sorter is installed after initialize has created jTable, which is why this step
		// can't run any earlier.
		TableSorter sorter = new TableSorter(model);
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(250);
		CSH.setHelpIDString(this, "licenses");
	}

	private void initialize()
	{
		setName("InfoLicenses");
		setLayout(new GridBagLayout());
		jTitleLabel = InfoCallDetails.addTitle(this, getTitle());
		for (int i = 0; i < jValues.length; i++)
			jValues[i] = InfoCallDetails.addValueRow(this, i + 1, ViewsProp.getString("InfoLicenses." + (39 + i)), 1)[0];
		jTable = new SSATable();
		jTable.setName("jTable");
		jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
		jScrollPane = new JScrollPane(jTable);
		jScrollPane.setName("jScrollPane");
		// The table goes on the row just below the last value row.
		add(jScrollPane, InfoActiveCalls.constraints(jValues.length + 1, true, new Insets(5, 0, 0, 0)));
	}

	/**
	 * @param level a software licence level
	 * @param numberOnly true for the release number alone ("9.1"), false for its short name ("R9.1")
	 * @return the release of the level, "" for an unknown level
	 */
	public static String getReleaseFromInt(int level, boolean numberOnly)
	{
		// Levels 1 to 8 come from the table, where 1 and 2 map to "", levels 9 to 19 and anything
		// at or below 0 give "", and from 20 upward the level is split in two, so 21 gives "10.1"
		// and 20 gives "10.0".
		String release = level > 0 && level < RELEASES.length ? RELEASES[level]
				: level >= 20 ? (level / 2) + "." + (level % 2) : "";
		// An empty release stays empty in both modes, so callers never get a bare "R".
		return release.length() == 0 ? "" : numberOnly ? release : "R" + release;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoLicenses.38");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// The request covers only the licence data, {14}.
		monitorIds = new Identifier[] {new Identifier(new int[] {14})};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// Monitoring is withdrawn before the error is rethrown to the caller.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getLicences() != null)
			sw.getLicences().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getLicences() != null)
			sw.getLicences().removeDataObjectListener(this);
		// The model's own updates are stopped after the listener is removed.
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		// Updates that arrive while paused are dropped rather than queued.
		if (!pauseMode)
			refresh();
	}

	/**
	 * Returns false, whereas the table model's own updateChilds returns true.
	 */
	public boolean updateChilds()
	{
		return false;
	}

	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			LicenceInfo lic = sw.getLicences();
			// If the Switch has no licence data yet, the labels and table keep their previous
			// contents.
			if (lic == null)
				return;
			jValues[0].setText(getValue(lic.getFeatureKeyNumber()));
			jValues[1].setText(lic.getFeatureKeyServerType() == null ? "" : SSIEnum.toLocalizedString(lic.getFeatureKeyServerType()));
			jValues[2].setText(getValue(lic.getFeatureKeyServerAddress()));
			AbsoluteTime polled = InfoAlarmTable.getTime(sw, lic.getLastPolledTime());
			jValues[3].setText(polled == null ? "" : polled.toString());
			// A level that getReleaseFromInt can't map leaves release empty, and the next line
			// then falls back to the raw value.
			String release = lic.getLicensedVersion() == null ? "" : getReleaseFromInt(lic.getLicensedVersion().getIntValue(), true);
			jValues[4].setText(release.length() > 0 ? release : getValue(lic.getLicensedVersion()));
			LicenceInfo.WebLicensing web = lic.getWebLicensing();
			// The web licensing line is built as "type address, state", leaving out the type or
			// state when it is null and showing nothing at all when there is no web licensing.
			jValues[5].setText(web == null ? "" : (web.getServerType() == null ? "" : SSIEnum.toLocalizedString(web.getServerType()) + " ")
					+ getValue(web.getServerAddress()) + (web.getServerState() == null ? "" : ", " + SSIEnum.toLocalizedString(web.getServerState())));
			// A missing list is replaced by an empty one, so the table is emptied rather than left
			// showing stale rows.
			model.updateData(lic.getInstalledLicences() == null ? new SortedDataObjectList() : lic.getInstalledLicences());
		}
		catch (Exception e)
		{
			// Any failure, including a missing Switch, is logged and not passed on, so an update
			// event can't throw from here.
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
		// The model is paused as well, so both the panel and its table stop updating.
		model.setPauseMode(true);
	}

	public void actionResume()
	{
		pauseMode = false;
		model.setPauseMode(false);
		refresh();
	}
}
