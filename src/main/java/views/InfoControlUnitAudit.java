/*
 * Lists the access records of the switch's manager access history in a sortable nine-column table,
 * with no buttons of its own. loadInitialData starts monitoring the identifier {18}, and refresh
 * copies the current list of records into the model. getColValue turns each record into cell
 * values, localizing enum fields and joining the record's changes into one text through
 * getChangesText. stopMonitoring releases the same ids, logging any failure instead of passing it
 * on.
 */
package views;

import comm.SSACommException;

import data.Identifier;
import data.SortedDataObjectList;
import data.enums.SSIEnum;
import data.objects.ManagerAccess;
import data.objects.Switch;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Iterator;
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
 * Shows the audit trail of the accesses to the system's configuration (by Manager and other tools).
 */
public class InfoControlUnitAudit extends SSAInfoPanel
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoControlUnitAudit.class.getName());

	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	private Identifier[] monitorIds = null;

	/**
	 * Nine header keys match the nine cases of getColValue; each row object must be an
	 * AccessRecord, or the cast fails.
	 */
	private SSATableModel model = new SSATableModel(new String[] {
			ViewsProp.getString("InfoControlUnitAudit.2"),
			ViewsProp.getString("InfoControlUnitAudit.3"),
			ViewsProp.getString("InfoControlUnitAudit.4"),
			ViewsProp.getString("InfoControlUnitAudit.5"),
			ViewsProp.getString("InfoControlUnitAudit.6"),
			ViewsProp.getString("InfoControlUnitAudit.7"),
			ViewsProp.getString("InfoControlUnitAudit.8"),
			ViewsProp.getString("InfoControlUnitAudit.9"),
			ViewsProp.getString("InfoControlUnitAudit.10") }, false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object row, int col)
		{
			ManagerAccess.AccessRecord record = (ManagerAccess.AccessRecord) row;
			// A column outside 0 to 8 falls through to null.
			switch (col)
			{
				case 0:
					return record.getAccessTime();
				case 1:
					return getValue(record.getSwitchAccount());
				case 2:
					return getValue(record.getManagerIPAddress());
				case 3:
					return getValue(record.getManagerMACAddress());
				case 4:
					return getValue(record.getHostLogin());
				case 5:
					// Null enum values stay null instead of being localized.
					return record.getSwitchAccessType() == null ? null : SSIEnum.toLocalizedString(record.getSwitchAccessType());
				case 6:
					return getValue(record.getRebootTime());
				case 7:
					return record.getResult() == null ? null : SSIEnum.toLocalizedString(record.getResult());
				case 8:
					return getChangesText(record);
			}
			return null;
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoControlUnitAudit(Hashtable params)
	{
		super(params);
		initialize();
		TableSorter sorter = new TableSorter(model);
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		// Widths are set after setModel, because the column model is built from the new model;
		// column 8 holds the joined change text.
		jTable.getColumnModel().getColumn(0).setPreferredWidth(130);
		jTable.getColumnModel().getColumn(8).setPreferredWidth(250);
		CSH.setHelpIDString(this, "control_unit_audit");
	}

	private void initialize()
	{
		setName("InfoControlUnitAudit");
		setLayout(new GridBagLayout());
		InfoCallDetails.addTitle(this, getTitle());
		jTable = new SSATable();
		jTable.setName("jTable");
		jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
		jScrollPane = new JScrollPane(jTable);
		jScrollPane.setName("jScrollPane");
		// The table sits in grid row 1, under the title added by addTitle.
		add(jScrollPane, InfoActiveCalls.constraints(1, true, new Insets(5, 0, 0, 0)));
	}

	/** @return the changed forms and items of an access, one after the other */
	static String getChangesText(ManagerAccess.AccessRecord record)
	{
		StringBuffer sb = new StringBuffer();
		// A record with no change list gives an empty string.
		if (record.getChangeList() != null)
			for (Iterator i = record.getChangeList().values().iterator(); i.hasNext();)
			{
				ManagerAccess.ChangeEntry change = (ManagerAccess.ChangeEntry) i.next();
				// Null entries are skipped without adding a separator.
				if (change == null)
					continue;
				// A comma goes only between entries. Example: two changes give "form: item, item"
				// followed by the multiple-changes text if the second has the flag.
				if (sb.length() > 0)
					sb.append(", ");
				// Without a changed form only the item value is written.
				if (change.getFormChanged() != null)
					sb.append(SSIEnum.toLocalizedString(change.getFormChanged())).append(": ");
				sb.append(getValue(change.getItemChanged()));
				if (change.isMultipleChanges())
					sb.append(' ').append(ViewsProp.getString("InfoControlUnitAudit.11"));
			}
		return sb.toString();
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoControlUnitAudit.1");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// A new array is built on every load, and stopMonitoring releases that same array.
		monitorIds = new Identifier[] {new Identifier(new int[] {18})};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// A failed request is undone for the same ids before the exception is passed on.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		// No data listener is added here, so only the model's updates are stopped.
		model.stopDataUpdates();
	}

	public void refresh()
	{
		try
		{
			Switch sw = mainPane.getSession().getSw();
			ManagerAccess access = sw.getManagerAccessHistory();
			// A missing history or record list shows an empty table instead of passing null.
			model.updateData(access == null || access.getAccessRecords() == null ? new SortedDataObjectList() : access.getAccessRecords());
		}
		catch (Exception e)
		{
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
}
