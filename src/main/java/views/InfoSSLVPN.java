/*
 * Lists the SSL VPN services of the switch's VPN info in a sortable, single-selection table that
 * stays current while shown. loadInitialData monitors {13,1}, and startDataObjectListeners
 * registers on the switch's VPN info. Each update calls refresh, which feeds the service list to
 * the model and rechecks button state. Selection changes also recheck the buttons. A double click
 * navigates to the service's node, and the ChangeServiceStatus action runs a runnable in the load
 * thread with the selected service's fallback field identifier. The stop methods undo monitoring,
 * the listener and the model's data updates.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.VPNInfo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
 * Shows the SSL VPN services ({13,1}) with their connection state. A double click opens the
 * service's node; the ChangeServiceStatus button switches the selected service into or out of
 * fallback.
 */
public class InfoSSLVPN extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoSSLVPN.class.getName());

	/**
	 * Shared by loadInitialData and stopMonitoring so both start and stop the same identifier set.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 13, 1 }) };

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/** the VPN info listened to */
	private VPNInfo vpnInfo = null;

	/**
	 * Six columns come from getColumnNames. Each row object is an SSLVPNServiceInfo, and every
	 * cell is read from the service it wraps.
	 */
	private final SSATableModel model = new SSATableModel(getColumnNames(), true)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object data, int columnIndex)
		{
			VPNInfo.SSLVPNService service = ((VPNInfo.SSLVPNServiceInfo) data).getSSLVPNServiceInfo();
			switch (columnIndex)
			{
				case 0:
					return getValue(service.getName());
				case 1:
					return SSIEnum.toLocalizedString(service.getServerType());
				case 2:
					return getValue(service.getServerAddress());
				case 3:
					return SSIEnum.toLocalizedString(service.getProtocol());
				case 4:
					return getStatusText(service);
				default:
					// Column 5, and any higher index, gives the last connection time converted
					// against the current switch.
					return InfoAlarmTable.getTime(mainPane.getSession().getSw(), service.getLastConnectionTime());
			}
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoSSLVPN(Hashtable params)
	{
		super(params);
		initialize();
		CSH.setHelpIDString(this, "ssl_vpn_tunnels");
	}

	private static String[] getColumnNames()
	{
		// Header keys run from InfoSSLVPN.1 to InfoSSLVPN.6, one per column. InfoSSLVPN.0 is the
		// title and .7 to .9 are the status texts.
		String[] names = new String[6];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoSSLVPN." + (i + 1));
		return names;
	}

	/** @return fallback, connected (connected after the last disconnection) or disconnected */
	static String getStatusText(VPNInfo.SSLVPNService service)
	{
		// Fallback takes precedence over the connection times.
		if (service.isInFallback())
			return ViewsProp.getString("InfoSSLVPN.7");
		// Connected only if there is a connection time that is strictly later than the
		// disconnection time, or there is no disconnection time. For example, connected at 100 and
		// disconnected at 50 gives connected. Disconnected at 100 or 150 gives disconnected. No
		// connection time gives disconnected.
		boolean connected = service.getLastConnectionTime() != null && (service.getLastDisconnectionTime() == null
				|| service.getLastConnectionTime().getTime() > service.getLastDisconnectionTime().getTime());
		return ViewsProp.getString(connected ? "InfoSSLVPN.8" : "InfoSSLVPN.9");
	}

	private void initialize()
	{
		// Any failure while building the panel is logged and swallowed, so the panel can appear
		// without a working table.
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoSSLVPN");
			jTitleLabel = new JLabel(getTitle(), JLabel.CENTER);
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(jTitleLabel, c);
			c.gridy = 1;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.ipady = 0;
			c.insets = new Insets(5, 0, 0, 0);
			add(getJScrollPane(), c);
			// The table shows the sorter wrapping the model, and header clicks sort. The model is
			// told which table shows it.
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
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Every selection change makes the frame recheck button states such as
			// isChangeServiceStatusPossible.
			jTable.getSelectionModel().addListSelectionListener(e -> fireButtonStateChanged());
			jTable.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					VPNInfo.SSLVPNServiceInfo info = getSelectedService();
					// Only a double click with a selected row navigates. The tree branch is
					// expanded first, then the node {13,1,index,0} is opened.
					if (e.getClickCount() == 2 && info != null)
					{
						mainPane.expand("SSL VPN Tunnels");
						mainPane.navigateTo(new Identifier(new int[] { 13, 1, info.getIndex(), 0 }).toString());
					}
				}
			});
		}
		return jTable;
	}

	/** @return the service of the selected row, or null */
	private VPNInfo.SSLVPNServiceInfo getSelectedService()
	{
		int row = getJTable().getSelectedRow();
		// The code relies on column -1 returning the row's underlying object rather than a cell
		// value; that object is cast to the service info.
		return row < 0 ? null : (VPNInfo.SSLVPNServiceInfo) getJTable().getValueAt(row, -1);
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoSSLVPN.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// The reference is kept so removal targets the same object. It is null when the switch has
		// no VPN info, and then nothing is registered.
		vpnInfo = mainPane.getSession().getSw().getVpnInfo();
		if (vpnInfo != null)
			vpnInfo.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (vpnInfo != null)
			vpnInfo.removeDataObjectListener(this);
		// Also stops the model's data updates, not just this listener.
		model.stopDataUpdates();
	}

	/** A new service list. */
	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return false;
	}

	public void refresh()
	{
		VPNInfo vpn = mainPane.getSession().getSw().getVpnInfo();
		// Passes null to the model when the switch has no VPN info.
		model.updateData(vpn == null ? null : vpn.getSSLVPNServices());
		// The rows and the selection may have changed, so button states are rechecked.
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
			logger.warning(e.getLocalizedMessage());
		}
	}

	public boolean canChangeServiceStatus()
	{
		return true;
	}

	/** possible for a selected service that has the fallback command */
	public boolean isChangeServiceStatusPossible()
	{
		VPNInfo.SSLVPNServiceInfo info = getSelectedService();
		// The button is enabled only when a row is selected, its service exists and the service
		// has a fallback command.
		return info != null && info.getSSLVPNServiceInfo() != null && info.getSSLVPNServiceInfo().getFallbackCommand() != null;
	}

	/** Switches the selected service into or out of fallback. */
	public void actionChangeServiceStatus()
	{
		VPNInfo.SSLVPNServiceInfo info = getSelectedService();
		// The command identifier appends ID_SET_FALLBACK to the service path; index 2 gives
		// {13,1,2,0,ID_SET_FALLBACK}. The runnable runs in the load thread, not the event thread.
		if (info != null)
			mainPane.startInLoadThread(new ChangeSSLVPNServiceStatusRunnable(this,
					new Identifier(new int[] { 13, 1, info.getIndex(), 0, VPNInfo.SSLVPNService.ID_SET_FALLBACK })));
	}
}
