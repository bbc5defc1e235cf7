/*
 * Shows the VPN tunnel list of the switch in a sortable table under a title. loadInitialData and
 * stopMonitoring start and end monitoring of one fixed identifier, while startDataObjectListeners
 * registers on the switch's VPN info so that each update rebuilds the rows through refresh. The
 * model is built with the panel and wrapped in a TableSorter during initialize.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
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
 * Shows the VPN tunnels of the system ({13,0}) with their state.
 */
public class InfoTunnels extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoTunnels.class.getName());

	/**
	 * The single identifier monitored; the same array goes to both monitorData and
	 * stopMonitoringData.
	 */
	private static final Identifier[] MONITOR_IDS = { new Identifier(new int[] { 13, 0 }) };

	private JLabel jTitleLabel = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/**
	 * Four localized headers, keys InfoTunnels.0 to InfoTunnels.3; the last argument makes the
	 * model sortable.
	 */
	private final SSATableModel model = new VPNTunnelsTableModel(this, new String[] {
		ViewsProp.getString("InfoTunnels.0"),
		ViewsProp.getString("InfoTunnels.1"),
		ViewsProp.getString("InfoTunnels.2"),
		ViewsProp.getString("InfoTunnels.3") }, true);
	/** the VPN info listened to */
	private VPNInfo vpnInfo = null;

	public InfoTunnels(Hashtable params)
	{
		super(params);
		initialize();
		CSH.setHelpIDString(this, "tunnels");
	}

	private void initialize()
	{
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoTunnels");
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			// Ten pixels of extra height for the title row.
			c.ipady = 10;
			add(getJTitleLabel(), c);
			c.gridy = 1;
			// The table row takes all extra space in both directions; ipady is reset so the title
			// padding does not carry over to it.
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.ipady = 0;
			c.insets = new Insets(5, 0, 0, 0);
			add(getJScrollPane(), c);
			// The sorter sits between table and model and sorts on header clicks; the model is
			// also told which table shows it.
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
		}
		catch (Throwable e)
		{
			// Any failure while building is logged and swallowed, so the constructor still
			// completes with a possibly partial panel.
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

	public String getTitle()
	{
		return ViewsProp.getString("InfoTunnels.6");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// The VPN info object is kept so the listener is later removed from the same object it was
		// added to; a switch without VPN info gets no listener.
		vpnInfo = mainPane.getSession().getSw().getVpnInfo();
		if (vpnInfo != null)
			vpnInfo.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (vpnInfo != null)
			vpnInfo.removeDataObjectListener(this);
		// Model updates stop together with the listener.
		model.stopDataUpdates();
	}

	/** A new tunnel list: show it. */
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
		// The model receives null when the switch has no VPN info.
		model.updateData(vpn == null ? null : vpn.getTunnels());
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
}
