/*
 * Shows the switch's routing table in a sortable eight-column table under a label for the route
 * preference. The routing table is listened to between startDataObjectListeners and
 * stopDataObjectListeners, and each update rereads the preference and the routes in refresh. This
 * panel monitors only the identifier in MONITOR_IDS, and starts that only when the switch has VPN
 * info. The exit column resolves each route's interface or tunnel through getInterfaceName against
 * the current switch.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.enums.SSIEnum;
import data.objects.InterfaceTable;
import data.objects.RoutingTable;
import data.objects.Switch;
import data.objects.VPNInfo;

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
 * Shows the IP routing table ({12}) with the interfaces ({11}) and tunnels ({13,0}) the routes
 * lead to.
 */
public class InfoIPRoutes extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoIPRoutes.class.getName());

	/**
	 * Started in loadInitialData only when VPN info exists, and stopped in stopMonitoring.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 13, 0 }) };

	private JLabel jTitleLabel = null;
	private JLabel jPreferenceText = null;
	private JLabel jPreferenceValue = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/** the routing table listened to */
	private RoutingTable routingTable = null;

	/**
	 * Built at field initialization with the eight names from getColumnNames; column 3 resolves
	 * the exit name against the current switch on every call, and any index from 7 on gives the
	 * source mask.
	 */
	private final SSATableModel model = new SSATableModel(getColumnNames(), true)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object data, int columnIndex)
		{
			RoutingTable.Route route = (RoutingTable.Route) data;
			switch (columnIndex)
			{
				case 0:
					return getValue(route.getDestinationAddresses());
				case 1:
					return getValue(route.getSubnetMask());
				case 2:
					return getValue(route.getNextHop());
				case 3:
					return getInterfaceName(mainPane.getSession().getSw(), route);
				case 4:
					return route.getMetric();
				case 5:
					return SSIEnum.toLocalizedString(route.getRouteType());
				case 6:
					return getValue(route.getSourceAddresses());
				default:
					return getValue(route.getSourceMask());
			}
		}
	};

	public InfoIPRoutes(Hashtable params)
	{
		super(params);
		initialize();
		CSH.setHelpIDString(this, "ip_routes");
	}

	private static String[] getColumnNames()
	{
		// Keys run from InfoIPRoutes.2 to InfoIPRoutes.9; .0 is the title and .1 the preference
		// caption.
		String[] names = new String[8];
		for (int i = 0; i < names.length; i++)
			names[i] = ViewsProp.getString("InfoIPRoutes." + (i + 2));
		return names;
	}

	/** @return the name of the interface or tunnel a route leaves by */
	static String getInterfaceName(Switch sw, RoutingTable.Route route)
	{
		// The exit interface wins; the tunnel is used only when the route has no exit interface.
		Identifier id = route.getExitInterface() != null ? route.getExitInterface() : route.getTunnel();
		Object obj = id == null ? null : sw.getReferencedObject(id);
		// InterfaceInfo and TunnelInfo wrappers are unwrapped first, so the checks below handle
		// either form; an identifier that resolves to a TunnelInfo yields its Tunnel's name.
		if (obj instanceof InterfaceTable.InterfaceInfo)
			obj = ((InterfaceTable.InterfaceInfo) obj).getInterfaceInfo();
		if (obj instanceof VPNInfo.TunnelInfo)
			obj = ((VPNInfo.TunnelInfo) obj).getTunnelInfo();
		if (obj instanceof InterfaceTable.Interface)
			return getValue(((InterfaceTable.Interface) obj).getPortOrServiceName());
		if (obj instanceof VPNInfo.Tunnel)
			return getValue(((VPNInfo.Tunnel) obj).getName());
		// A null identifier, an unresolved one or an object of another type gives an empty string.
		return "";
	}

	private void initialize()
	{
		// Any Throwable during setup is logged, which can leave a partly built panel.
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoIPRoutes");
			jTitleLabel = new JLabel(getTitle(), JLabel.CENTER);
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
			jPreferenceText = new JLabel(ViewsProp.getString("InfoIPRoutes.1"));
			jPreferenceText.setName("jPreferenceText");
			jPreferenceValue = new JLabel();
			jPreferenceValue.setName("jPreferenceValue");
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 0;
			c.gridwidth = 2;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(jTitleLabel, c);
			// Fresh constraints for row 1: caption and value share it, and gridx is left at its
			// default RELATIVE, so the value lands to the right of the caption.
			c = new GridBagConstraints();
			c.gridy = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 10, 5, 10);
			add(jPreferenceText, c);
			// Only the value label takes the extra width.
			c.weightx = 1.0;
			add(jPreferenceValue, c);
			c.gridy = 2;
			c.gridwidth = 2;
			c.fill = GridBagConstraints.BOTH;
			c.weighty = 1.0;
			c.insets = new Insets(0, 0, 0, 0);
			add(getJScrollPane(), c);
			// The table's model is the sorter wrapping this model, bound to the header so columns
			// can be sorted.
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
		}
		return jTable;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoIPRoutes.0");
	}

	/** The interfaces and routes are monitored from the logon on; the tunnel names not. */
	public void loadInitialData(boolean reload) throws SSACommException
	{
		if (mainPane.getSession().getSw().getVpnInfo() != null)
			mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// Stored so the listener is later removed from the same object it was added to.
		routingTable = mainPane.getSession().getSw().getDataRoutes();
		if (routingTable != null)
			routingTable.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (routingTable != null)
			routingTable.removeDataObjectListener(this);
		model.stopDataUpdates();
	}

	/** A new route preference or route list. */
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
		RoutingTable rt = mainPane.getSession().getSw().getDataRoutes();
		// With no routing table, the preference text is empty and updateData receives null.
		jPreferenceValue.setText(rt == null ? "" : SSIEnum.toLocalizedString(rt.getRoutePreference()));
		model.updateData(rt == null ? null : rt.getRoutes());
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(MONITOR_IDS);
		}
		catch (SSACommException e)
		{
			// A failure to stop is only logged, so leaving this node never throws.
			logger.warning(e.getLocalizedMessage());
		}
	}
}
