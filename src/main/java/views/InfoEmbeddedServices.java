/*
 * Shows the embedded voicemail services as a server status label above a sortable table with one
 * row per active voicemail port. loadInitialData asks the session to monitor MONITOR_IDS.
 * startDataObjectListeners then attaches this panel to the embedded services object under the
 * switch's voicemail info, and every dataUpdated call re-reads that object through refresh. The
 * table model turns each port into a row by resolving the port's call through the switch. Until
 * that call resolves, the model also offers the switch's whole call list as a second object to
 * listen to. stopDataObjectListeners and stopMonitoring undo the listener and the monitoring
 * respectively.
 */
package views;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectEvent;
import data.DataObjectInterface;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.Switch;
import data.objects.VoiceMailInfo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
 * Shows the embedded voicemail services ({16,8}): the server status and the ports in use.
 */
public class InfoEmbeddedServices extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoEmbeddedServices.class.getName());

	/**
	 * The single identifier monitored on load and released on stop; both calls take this same
	 * array.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 16, 8 }) };

	private JLabel jTitleLabel = null;
	private JLabel jServerStatusText = null;
	private JLabel jServerStatusValue = null;
	private JLabel jPortsText = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/** the embedded services listened to */
	private VoiceMailInfo.EmbeddedServicesInfo services = null;

	/**
	 * Five columns: call id, service type, port name, voicemail end state, and information on the
	 * other end.
	 */
	private final SSATableModel model = new SSATableModel(new String[] {
		ViewsProp.getString("InfoVoicemailState.15"),
		ViewsProp.getString("InfoVoicemailState.16"),
		ViewsProp.getString("InfoVoicemailState.17"),
		ViewsProp.getString("InfoVoicemailState.18"),
		ViewsProp.getString("InfoVoicemailState.21") }, true)
	{
		private static final long serialVersionUID = 1L;

		// A new VMPortInfo is built for every cell request, so one row builds five of them. Every
		// column is null while the port's call is unresolved.
		protected Object getColValue(Object data, int columnIndex)
		{
			Switch sw = mainPane.getSession().getSw();
			Call call = (Call) getAdditionalObjectToListen((DataObject) data);
			if (call == null)
				return null;
			InfoVoicemailState.VMPortInfo port = new InfoVoicemailState.VMPortInfo(call, false);
			switch (columnIndex)
			{
				case 0:
					return call.getCallId();
				case 1:
					return port.getServiceType();
				case 2:
					return port.getName();
				case 3:
					// Null when the port has no voicemail end, so the cell stays empty rather than
					// throwing.
					return port.getVmEnd() == null ? null : port.getVmEnd().getEndStateText();
				default:
					// Column 4 and any higher index land here. The flag tells getEndInformations
					// whether the port's other end is the call's IEnd.
					return port.getOtherEnd() == null ? null : call.getEndInformations(sw, port.getOtherEnd() == call.getIEnd());
			}
		}

		/** the call of the port */
		protected DataObjectInterface getAdditionalObjectToListen(DataObject data)
		{
			// The row data must be an ActiveVoiceMailPort; a port without a call identifier counts
			// as having no call.
			Identifier id = ((VoiceMailInfo.ActiveVoiceMailPort) data).getCall();
			Object call = id == null ? null : mainPane.getSession().getSw().getReferencedObject(id);
			// A referenced object that is not a Call is treated the same as a missing one.
			return call instanceof Call ? (Call) call : null;
		}

		/** the calls while the port's call is not there yet (it may be decoded after the port) */
		protected DataObjectInterface getSecondAdditionalObjectToListen(DataObject data)
		{
			// Returns null once the port's call resolves, so the list of all calls is offered only
			// while the row still has no call.
			return getAdditionalObjectToListen(data) == null ? mainPane.getSession().getSw().getAllCalls() : null;
		}
	};

	public InfoEmbeddedServices(Hashtable params)
	{
		super(params);
		// initialize logs any Throwable instead of throwing it, so a failure leaves the panel
		// partly built.
		initialize();
		CSH.setHelpIDString(this, "embedded_services");
	}

	private void initialize()
	{
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoEmbeddedServices");
			jTitleLabel = new JLabel(getTitle(), JLabel.CENTER);
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
			jServerStatusText = new JLabel(ViewsProp.getString("InfoVoicemailState.53"));
			jServerStatusText.setName("jServerStatusText");
			jServerStatusValue = new JLabel();
			jServerStatusValue.setName("jServerStatusValue");
			jPortsText = new JLabel(ViewsProp.getString("InfoVoicemailState.28"));
			jPortsText.setName("jPortsText");
			// Grid rows: 0 holds the title across two columns, 1 the status name and value, 2 the
			// ports caption, and 3 the table.
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 0;
			c.gridwidth = 2;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(jTitleLabel, c);
			c = new GridBagConstraints();
			c.gridy = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 10, 5, 10);
			add(jServerStatusText, c);
			// The constraints object is reused, so the value label lands to the right of its name
			// in row 1. weightx 1 gives it the spare width and carries over into rows 2 and 3.
			c.weightx = 1.0;
			add(jServerStatusValue, c);
			c.gridy = 2;
			c.gridwidth = 2;
			add(jPortsText, c);
			c.gridy = 3;
			c.fill = GridBagConstraints.BOTH;
			c.weighty = 1.0;
			// Clearing the insets lets the table reach the panel edges. fill BOTH and weighty 1
			// give it all the extra height.
			c.insets = new Insets(0, 0, 0, 0);
			add(getJScrollPane(), c);
			// The table shows the model through the sorter, so clicking a header reorders rows
			// without touching the model; the model is also given the table that shows it.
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

	private JScrollPane getJScrollPane()
	{
		// Created lazily; getJTable is called first, so the table exists before the scroll pane
		// wraps it.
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

	public String getTitle()
	{
		return ViewsProp.getString("InfoEmbeddedServices.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// Only requests monitoring; the listener that reacts to the data is attached separately in
		// startDataObjectListeners.
		mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		VoiceMailInfo vmi = mainPane.getSession().getSw().getVoiceMail();
		// The object the listener is added to is kept in services, so the stop call removes the
		// listener from that same object.
		services = vmi == null ? null : vmi.getEmbeddedServices();
		if (services != null)
			services.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (services != null)
			services.removeDataObjectListener(this);
		// Stops the model's own updates; without this call the model could keep reacting after the
		// panel is left.
		model.stopDataUpdates();
	}

	/** A new server status or port list. */
	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		// False, unlike the extension panels, which return true.
		return false;
	}

	public void refresh()
	{
		VoiceMailInfo vmi = mainPane.getSession().getSw().getVoiceMail();
		// Re-read on every refresh instead of using services. With no voicemail info or no
		// embedded services, the status shows "" and the model gets null ports.
		VoiceMailInfo.EmbeddedServicesInfo es = vmi == null ? null : vmi.getEmbeddedServices();
		jServerStatusValue.setText(es == null ? "" : SSIEnum.toLocalizedString(es.getServerStatus()));
		model.updateData(es == null ? null : es.getActivePorts());
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			// A failure to stop monitoring is only logged, so leaving the node continues.
			mainPane.getSession().stopMonitoringData(MONITOR_IDS);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
	}
}
