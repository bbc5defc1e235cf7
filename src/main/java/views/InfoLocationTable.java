/*
 * Displays the locations of the Switch's LocationTable in a sortable single-selection table, with
 * the location API status underneath, and sends the API commands behind four actions.
 * loadInitialData starts monitoring {39}; startDataObjectListeners remembers the LocationTable and
 * listens to it, and each update runs refresh, which reloads the rows and status and then
 * re-evaluates the buttons. Each action has a can method that needs the API info to exist and an
 * is...Possible method that also needs the API to report commands; clearing the selected location
 * also needs a selected row. Commands go to {39,1,1} on the main pane's load thread, and errors
 * are shown through InfoAlarmTable.showCommandError.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.SSIEnum;
import data.objects.CardinalCommand;
import data.objects.LocationTable;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the locations of the system ({39}) with their call counts, and the state of the location
 * API; its buttons send the location API commands.
 */
public class InfoLocationTable extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoLocationTable.class.getName());

	/** shows "no limit" for a maximum of NaN */
	static NumberFormat maxCallsFormat = getMaxCallsFormat();

	/**
	 * The same identifier array is used both to start and to stop monitoring, so the two requests
	 * always match.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 39 }) };
	/** the location API commands: parameters of the command {39,1,1} */
	private static final int CLEAR_DYNAMIC = 1, CLEAR_SELECTED = 2, TEST_API = 3, CLOSE_API = 4;

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	private JLabel jApiStatusText = null;
	private JLabel jApiStatusValue = null;
	/**
	 * The model is created with nine column names read from InfoLocationTable.1 to .9.
	 */
	private final SSATableModel model = new LocationsTableModel(this, getColumnNames(), true);
	/** the location table listened to */
	private LocationTable locationTable = null;

	public InfoLocationTable(Hashtable params)
	{
		super(params);
		initialize();
		// The help topic comes from the HelpID entry of the parameters rather than a fixed string.
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	private static NumberFormat getMaxCallsFormat()
	{
		// The "#,##0" pattern groups thousands and drops fractions, so 12345 shows as "12,345".
		DecimalFormat format = new DecimalFormat("#,##0");
		DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
		// Setting the NaN symbol is what makes a NaN maximum print the localized text; the symbols
		// are copied back because getDecimalFormatSymbols returns a copy.
		symbols.setNaN(ViewsProp.getString("InfoLocationTable.10"));
		format.setDecimalFormatSymbols(symbols);
		return format;
	}

	private static String[] getColumnNames()
	{
		String[] names = new String[9];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoLocationTable." + (i + 1));
		return names;
	}

	private void initialize()
	{
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoLocationTable");
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			// The title spans both columns of row 0, and the table below it takes all the spare
			// space.
			c.gridwidth = 2;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(getJTitleLabel(), c);
			c.gridy = 1;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.ipady = 0;
			c.insets = new Insets(5, 0, 5, 0);
			add(getJScrollPane(), c);
			c = new GridBagConstraints();
			c.gridy = 2;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 10, 5, 0);
			add(getJApiStatusText(), c);
			// Only the status value is given horizontal weight, so the status text stays at its
			// preferred width on the left.
			c.weightx = 1.0;
			add(getJApiStatusValue(), c);
			// The sorter wraps the model; model.setShowingTable gets the table so the model can
			// reach the component that displays it.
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

	private JLabel getJApiStatusText()
	{
		if (jApiStatusText == null)
		{
			jApiStatusText = new JLabel(ViewsProp.getString("InfoLocationTable.11"));
			jApiStatusText.setName("jApiStatusText");
		}
		return jApiStatusText;
	}

	private JLabel getJApiStatusValue()
	{
		if (jApiStatusValue == null)
		{
			jApiStatusValue = new JLabel();
			jApiStatusValue.setName("jApiStatusValue");
		}
		return jApiStatusValue;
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
			// Only single selection is allowed because the clear-selected command sends exactly
			// one location index.
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Every selection change re-evaluates the buttons, so the clear-selected state follows
			// the selection.
			jTable.getSelectionModel().addListSelectionListener(e -> fireButtonStateChanged());
		}
		return jTable;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoLocationTable.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// The table is kept so the listener can be removed from the same object even if the Switch
		// returns a different one later.
		locationTable = mainPane.getSession().getSw().getLocationTable();
		if (locationTable != null)
			locationTable.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (locationTable != null)
			locationTable.removeDataObjectListener(this);
		// The model's own data updates stop together with the listener.
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	/** the API info is a child of the table */
	public boolean updateChilds()
	{
		return true;
	}

	public void refresh()
	{
		// If the Switch has no location table yet, the previous rows stay in place.
		LocationTable table = mainPane.getSession().getSw().getLocationTable();
		if (table == null)
			return;
		model.updateData(table.getLocationList());
		LocationTable.DynamicLocInfo api = table.getDynLocInfo();
		// Without API info, the status caption is hidden and the value is emptied.
		getJApiStatusText().setVisible(api != null);
		getJApiStatusValue().setText(api == null ? "" : SSIEnum.toLocalizedString(api.getLocApiStatus()));
		// The API info may have appeared or disappeared, so the buttons are evaluated again.
		fireButtonStateChanged();
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(MONITOR_IDS);
		}
		catch (SSACommException e)
		{
			// A failure to stop monitoring is only logged, so switching to another node goes ahead
			// anyway.
			logger.warning(e.getLocalizedMessage());
		}
	}

	/** @return the location API info, null when the system has no location API */
	private LocationTable.DynamicLocInfo getApi()
	{
		LocationTable table = mainPane.getSession().getSw().getLocationTable();
		return table == null ? null : table.getDynLocInfo();
	}

	private boolean isApiCommandPossible()
	{
		// Both the API info and its command list must be present, which separates an enabled
		// command from one that is merely shown.
		return getApi() != null && getApi().getApiCommands() != null;
	}

	/** @return the selected location, or null */
	private LocationTable.Location getSelectedLocation()
	{
		int row = getJTable().getSelectedRow();
		// The row is a view index into the sorter; the value at column -1 is cast to the Location
		// of that row.
		return row < 0 ? null : (LocationTable.Location) getJTable().getValueAt(row, -1);
	}

	/** Sends a location API command (with the location index for CLEAR_SELECTED). */
	private void executeApiCommand(int command, int location)
	{
		final Identifier id = new Identifier(new int[] { 39, 1, 1 });
		final CardinalCommand cmd = new CardinalCommand();
		// Only CLEAR_SELECTED carries a second parameter; for example, location index 5 sends {2,
		// 5}, while every other command sends just its number and ignores location.
		cmd.setParameters(command == CLEAR_SELECTED ? new Cardinal[] { new Cardinal(command), new Cardinal(location) }
				: new Cardinal[] { new Cardinal(command) });
		// The command runs on the main pane's load thread, so the Swing thread isn't blocked while
		// the session answers.
		mainPane.startInLoadThread(new Runnable()
		{
			public void run()
			{
				try
				{
					mainPane.getSession().executeCommand(id, cmd, mainPane.getStatusProgressBar(), 100);
				}
				catch (SSACommException e)
				{
					InfoAlarmTable.showCommandError(InfoLocationTable.this, e);
				}
			}
		});
	}

	public boolean canClearDynLoc() { return getApi() != null; }
	public boolean isClearDynLocPossible() { return isApiCommandPossible(); }
	public void actionClearDynLoc() { executeApiCommand(CLEAR_DYNAMIC, 0); }

	public boolean canClearSelLoc() { return getApi() != null; }
	/**
	 * Clearing a selected location also needs a row to be selected.
	 */
	public boolean isClearSelLocPossible() { return isApiCommandPossible() && getSelectedLocation() != null; }

	public void actionClearSelLoc()
	{
		LocationTable.Location loc = getSelectedLocation();
		// The selection is checked again because it may have changed since the button was last
		// evaluated.
		if (loc != null)
			executeApiCommand(CLEAR_SELECTED, loc.getIndex());
	}

	public boolean canTestLocApi() { return getApi() != null; }
	public boolean isTestLocApiPossible() { return isApiCommandPossible(); }
	public void actionTestLocApi() { executeApiCommand(TEST_API, 0); }

	public boolean canCloseLocApi() { return getApi() != null; }
	public boolean isCloseLocApiPossible() { return isApiCommandPossible(); }
	public void actionCloseLocApi() { executeApiCommand(CLOSE_API, 0); }
}
