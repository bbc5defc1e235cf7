/*
 * Shows one extension as fifteen name/value label rows above a table of its button appearances.
 * The constructor reads the entry Identifier from params and builds the monitor array from it and
 * identifier {19}. The panel listens to the switch's port groups, and dataUpdated refreshes only
 * for events whose source or a parent is this entry. refresh fills the labels from the entry and
 * its Extension info, hides rows left empty, and reloads the appearance table. Reset, unsubscribe
 * and call details are enabled from the entry's command fields and from the table selection, and
 * each change of either fires a button state update.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.basictypes.SwitchTime;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.Extension;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;

/**
 * Shows the state of one extension (ExtensionGroup.ExtensionEntry, param Identifier
 * {0,pg,8,1,ext}): its number, user, phone, location, state and features, and its call
 * appearances. Reset and unsubscribe act on the extension, Call Details opens the selected call.
 */
public class InfoExtensionState extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoExtensionState.class.getName());

	/** rows of values: number, user, phone type, location, IP and MAC address, firmware, subscription, state, since, DND, forwarding, twinning, messages, phone manager */
	private static final int VALUES = 15;

	/**
	 * Resolved again through the switch on every use by getEntry, never cached as an object.
	 */
	private Identifier entryId;
	private Identifier[] monitorIds;
	private JLabel[] jNameLabels = new JLabel[VALUES];
	private JLabel[] jValueLabels = new JLabel[VALUES];
	private SSATable jTable = null;

	/**
	 * Five columns: button, button type, button state, state change time, and the call. The call
	 * column shows the call id and caller text, or "" when there is no call.
	 */
	private SSATableModel model = new SSATableModel(new String[] {ViewsProp.getString("InfoExtensionState.58"),
			ViewsProp.getString("InfoExtensionState.59"), ViewsProp.getString("InfoExtensionState.60"),
			ViewsProp.getString("InfoExtensionState.61"), ViewsProp.getString("InfoExtensionState.62")}, false)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object data, int col)
		{
			Extension.AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall) data;
			switch (col)
			{
			case 0:
				return getValue(aoc.getButton());
			case 1:
				return SSIEnum.toLocalizedString(aoc.getButtonType());
			case 2:
				return SSIEnum.toLocalizedString(aoc.getButtonState());
			case 3:
				return getTimeText(aoc.getButtonStateChangeTime());
			default:
				Call call = aoc.getCall() == null ? null : (Call) mainPane.getSession().getSw().getReferencedObject(aoc.getCall());
				return call == null ? "" : getValue(call.getCallId()) + " " + getValue(call.getCallerText());
			}
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoExtensionState(Hashtable params)
	{
		super(params);
		entryId = (Identifier) params.get("Identifier");
		// Built once, so stopMonitoring releases exactly what loadInitialData monitored.
		monitorIds = new Identifier[] {entryId, new Identifier(new int[] {19})};
		initialize();
		CSH.setHelpIDString(this, "extension_status");
	}

	private void initialize()
	{
		setLayout(new GridBagLayout());
		setName("InfoExtensionState");
		setPreferredSize(new Dimension(500, 450));
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = 2;
		c.ipady = 10;
		JLabel title = new JLabel(getTitle());
		title.setName("jTitleLabel");
		title.setFont(title.getFont().deriveFont(Font.BOLD, 12f));
		add(title, c);
		c.gridwidth = 1;
		c.ipady = 4;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 10, 0, 10);
		// Row i takes label key 43 + i, so rows 0 to 14 use keys 43 to 57. Grid rows start at 1,
		// below the title.
		for (int i = 0; i < VALUES; i++)
		{
			c.gridy = i + 1;
			c.gridx = 0;
			jNameLabels[i] = new JLabel(ViewsProp.getString("InfoExtensionState." + (43 + i)));
			add(jNameLabels[i], c);
			c.gridx = 1;
			jValueLabels[i] = new JLabel();
			jValueLabels[i].setName("jValueLabel" + i);
			add(jValueLabels[i], c);
		}
		c.gridx = 0;
		// The table goes to grid row VALUES + 1 (16), spans both columns and takes all the extra
		// space.
		c.gridy = VALUES + 1;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		JScrollPane pane = new JScrollPane(getJTable());
		pane.setBorder(BorderFactory.createTitledBorder(ViewsProp.getString("InfoExtensionState.63")));
		pane.setPreferredSize(new Dimension(450, 120));
		add(pane, c);
	}

	private SSATable getJTable()
	{
		if (jTable == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.setModel(model);
			model.setShowingTable(jTable);
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(SwingConstants.LEFT, true));
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Each selection change recomputes the buttons, so Call Details follows the selected
			// appearance.
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					fireButtonStateChanged();
				}
			});
		}
		return jTable;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoExtensionState.42");
	}

	/** @return the time of day a switch time stands for, "" for none */
	private String getTimeText(SwitchTime switchTime)
	{
		// A switch time that can't be converted gives "".
		AbsoluteTime time = InfoAlarmTable.getTime(mainPane.getSession().getSw(), switchTime);
		return time == null ? "" : time.toStringDateTime();
	}

	private ExtensionGroup.ExtensionEntry getEntry()
	{
		// Null when the identifier does not resolve, or resolves to some other type; every caller
		// treats null as no entry.
		Object obj = mainPane.getSession().getSw().getReferencedObject(entryId);
		return (obj instanceof ExtensionGroup.ExtensionEntry) ? (ExtensionGroup.ExtensionEntry) obj : null;
	}

	/** Monitors the extension and the calls its appearances refer to. */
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
		// The listener goes on the whole port group collection; dataUpdated narrows its events
		// down to this entry.
		mainPane.getSession().getSw().getPortGroups().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		model.stopDataUpdates();
		mainPane.getSession().getSw().getPortGroups().removeDataObjectListener(this);
	}

	/** Shows the changes of the extension. */
	public void dataUpdated(DataObjectEvent e)
	{
		// Walks from the event source up through its parents. The loop only runs for non-null
		// objects, so a null entry never matches. getEntry is resolved again at each step.
		for (Object o = e.getSource(); o instanceof data.DataObjectInterface; o = ((data.DataObjectInterface) o).getParent())
		{
			if (o == getEntry())
			{
				refresh();
				return;
			}
		}
	}

	public boolean updateChilds()
	{
		return true;
	}

	public void refresh()
	{
		try
		{
			ExtensionGroup.ExtensionEntry entry = getEntry();
			// An unresolved entry leaves the labels and table as they were.
			if (entry == null)
				return;
			Extension ext = entry.getExtensionInfo();
			String[] values = new String[VALUES];
			values[0] = entry.getExtensionDisplayText();
			values[2] = entry.getSetType();
			Object pg = InfoPortList.getNodeObject(mainPane.getSession().getSw(), entryId.toString(), 2);
			// Location is filled only for a port group with a module, as slot address, module
			// text, a label, then the entry index.
			if (pg instanceof PortGroup && ((PortGroup) pg).getModule() != null)
				values[3] = ((PortGroup) pg).getModuleSlotAddress() + ", " + InfoControlUnitList.getModuleText((PortGroup) pg) + ", "
						+ MainProp.getString("MainSplitPane.209") + " " + entry.getIndex();
			values[4] = getValue(entry.getPhoneIPAddress());
			values[5] = getValue(entry.getMacAddress());
			values[6] = getValue(entry.getFirmwareVersion());
			values[7] = SSIEnum.toLocalizedString(entry.getSubscriptionState());
			// Without Extension info, values 1 and 8 to 14 stay null and are hidden, and the table
			// keeps its previous rows.
			if (ext != null)
			{
				values[1] = getValue(ext.getUserName());
				values[8] = SSIEnum.toLocalizedString(ext.getIdleExtensionState());
				values[9] = getTimeText(ext.getIdleEntryTime());
				values[10] = SSIEnum.toLocalizedString(ext.getDNDStatus());
				StringBuffer fwd = new StringBuffer();
				// The iterator is null when there is no forwards list, which the loop condition
				// checks. Two forwards give "typeA numA, typeB numB".
				for (Iterator it = ext.getForwardsList() == null ? null : ext.getForwardsList().values().iterator(); it != null && it.hasNext();)
				{
					Extension.ForwardSetting f = (Extension.ForwardSetting) it.next();
					fwd.append(fwd.length() > 0 ? ", " : "").append(SSIEnum.toLocalizedString(f.getForwardingType())).append(' ')
							.append(getValue(f.getForwardingNumber()));
				}
				values[11] = fwd.toString();
				// trim drops the space left when the twinning type or the target is empty.
				values[12] = (SSIEnum.toLocalizedString(ext.getTwinningType()) + " " + getValue(ext.getTwinnedTo())).trim();
				// "" when there is no MWI status. Otherwise the status text follows, with the new
				// message count appended in parentheses, such as " (3)", when it is known.
				values[13] = ext.getMWIStatus() == null ? "" : ext.getMWIStatus().toLocalizedString()
						+ (ext.getNumberNewMessages() == null ? "" : " (" + ext.getNumberNewMessages() + ")");
				values[14] = SSIEnum.toLocalizedString(ext.getPhoneManagerPresent());
				model.updateData(ext.getAppearanceAndOrCallList());
			}
			for (int i = 0; i < VALUES; i++)
			{
				// An empty value hides both its name and its value, so the form shows only the
				// rows that have data.
				String text = values[i] == null ? "" : values[i];
				jValueLabels[i].setText(text);
				jNameLabels[i].setVisible(text.length() > 0);
				jValueLabels[i].setVisible(text.length() > 0);
			}
			// Recomputes reset and unsubscribe enablement from the new state of the entry.
			fireButtonStateChanged();
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	}

	/** Executes a command of the extension without parameters. */
	private void executeExtensionCommand(int field)
	{
		// The command identifier is entryId followed by ID_EXTENSION_INFO and the field; the three
		// nulls pass no parameters.
		InfoOEMCardState.executeCommand(this, entryId.concat(new int[] {ExtensionGroup.ExtensionEntry.ID_EXTENSION_INFO, field}),
				null, null, null);
	}

	public boolean canResetExtension()
	{
		// Always offered for a single extension; whether it is enabled is decided by
		// isResetExtensionPossible.
		mainPane.setResetButtonText(MainProp.getString("MainSplitPane.7"));
		return true;
	}

	public boolean isResetExtensionPossible()
	{
		ExtensionGroup.ExtensionEntry entry = getEntry();
		// Enabled only when the extension info exposes a ResetExtn field.
		return entry != null && entry.getExtensionInfo() != null && entry.getExtensionInfo().getResetExtn() != null;
	}

	public void actionResetExtension()
	{
		executeExtensionCommand(Extension.ID_RESET_EXTN);
	}

	/** DECT handsets can be unsubscribed. */
	public boolean canUnsubscribeExtension()
	{
		ExtensionGroup.ExtensionEntry entry = getEntry();
		return entry != null && entry.isDECTIPType();
	}

	public boolean isUnsubscribeExtensionPossible()
	{
		ExtensionGroup.ExtensionEntry entry = getEntry();
		// Enabled only when the extension info exposes an UnsubscribeExtn field.
		return entry != null && entry.getExtensionInfo() != null && entry.getExtensionInfo().getUnsubscribeExtn() != null;
	}

	public void actionUnsubscribeExtension()
	{
		executeExtensionCommand(Extension.ID_UNSUBSCRIBE_EXTN);
	}

	public boolean canCallDetails()
	{
		return true;
	}

	/** @return the call of the selected appearance, or null */
	private Identifier getSelectedCall()
	{
		int row = getJTable().getSelectedRow();
		// A row below 0 means nothing is selected.
		Object obj = row < 0 ? null : getJTable().getValueAt(row, -1);
		return (obj instanceof Extension.AppearanceAndOrCall) ? ((Extension.AppearanceAndOrCall) obj).getCall() : null;
	}

	public boolean isCallDetailsPossible()
	{
		return getSelectedCall() != null;
	}

	/** Opens the details of the call of the selected appearance. */
	public void actionCallDetails()
	{
		Identifier id = getSelectedCall();
		// Returns without acting when the selected appearance has no call, or the call is no
		// longer resolvable.
		Call call = id == null ? null : (Call) mainPane.getSession().getSw().getReferencedObject(id);
		if (call == null)
			return;
		// The details node gets the call Identifier as its param and the identifier's string as
		// its ident, with the call id in its title.
		Hashtable params = new Hashtable();
		params.put("Identifier", id);
		mainPane.setInfoPanelWithNewNode(InfoCallDetails.class.getName(), ViewsProp.getString("InfoExtensionState.64") + " = " + call.getCallId(),
				params, id.toString());
	}
}
