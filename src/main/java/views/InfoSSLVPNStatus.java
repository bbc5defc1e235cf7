/*
 * Shows 22 values of one SSL VPN service as label pairs in two columns, plus a sortable table of
 * its alarms. loadInitialData monitors the Identifier param, and startDataObjectListeners
 * registers on the service object the switch holds for it. Each update calls refresh, which looks
 * the service up again, fills the labels and the title, and hands the alarm list to the model. The
 * status value comes from InfoSSLVPN.getStatusText, so both panels decide fallback, connected or
 * disconnected the same way. The stop methods undo monitoring, the listener and the model's data
 * updates.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.enums.SSIEnum;
import data.objects.Alarm;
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

import views.util.MultiLineCellRenderer;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Shows the state of one SSL VPN service (param Identifier {13,1,index,0}) and its alarms.
 */
public class InfoSSLVPNStatus extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoSSLVPNStatus.class.getName());

	/** number of the shown values, keys InfoSSLVPNStatus.1 .. */
	private static final int VALUES = 22;

	private final Identifier id;
	private JLabel jTitleLabel = null;
	/**
	 * One value label per key, InfoSSLVPNStatus.1 to .22. refresh's values array must list its
	 * entries in that same order.
	 */
	private final JLabel[] jValueLabels = new JLabel[VALUES];
	private JLabel jAlarmsText = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;
	/** the service listened to */
	private VPNInfo.SSLVPNService service = null;

	/**
	 * The alarm columns are last occurrence, occurrence count and description (keys .24 to .26).
	 * Key .23 labels the table itself.
	 */
	private final SSATableModel model = new SSATableModel(new String[] {
		ViewsProp.getString("InfoSSLVPNStatus.24"),
		ViewsProp.getString("InfoSSLVPNStatus.25"),
		ViewsProp.getString("InfoSSLVPNStatus.26") }, true)
	{
		private static final long serialVersionUID = 1L;

		protected Object getColValue(Object data, int columnIndex)
		{
			// Each row object is an SSLVPNAlarmEntry; cells are read from the alarm it wraps.
			Alarm.SSLVPNAlarm alarm = ((VPNInfo.SSLVPNAlarmEntry) data).getSSLVPNAlarm();
			switch (columnIndex)
			{
				case 0:
					return InfoAlarmTable.getTime(mainPane.getSession().getSw(), alarm.getGenericInfo().getLastOccurrence());
				case 1:
					return alarm.getGenericInfo().getOccurrenceCountText();
				default:
					return alarm.getDescriptionText();
			}
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	public InfoSSLVPNStatus(Hashtable params)
	{
		super(params);
		id = (Identifier) params.get("Identifier");
		initialize();
		CSH.setHelpIDString(this, "ssl_vpn_service");
	}

	private void initialize()
	{
		try
		{
			setLayout(new GridBagLayout());
			setName("InfoSSLVPNStatus");
			jTitleLabel = new JLabel(getTitle(), JLabel.CENTER);
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12));
			GridBagConstraints c = new GridBagConstraints();
			// The title spans all four grid columns, that is, both label/value pairs.
			c.gridwidth = 4;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipady = 10;
			add(jTitleLabel, c);
			// the values in two columns of label pairs
			c = new GridBagConstraints();
			// Labels and values are left-aligned, with side insets and a small gap below each row.
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 10, 3, 10);
			for (int i = 0; i < VALUES; i++)
			{
				// With 22 values, (22+1)/2 = 11 rows are used. Indexes 0 to 10 go to columns 0 and
				// 1 on rows 1 to 11. Indexes 11 to 21 go to columns 2 and 3, and i % 11 starts
				// again at row 1. An odd count would put the extra value in the left column.
				c.gridy = 1 + i % ((VALUES + 1) / 2);
				c.gridx = i < (VALUES + 1) / 2 ? 0 : 2;
				add(new JLabel(ViewsProp.getString("InfoSSLVPNStatus." + (i + 1))), c);
				c.gridx++;
				c.weightx = 1.0;
				jValueLabels[i] = new JLabel();
				jValueLabels[i].setName("jValue" + (i + 1));
				add(jValueLabels[i], c);
				c.weightx = 0;
			}
			jAlarmsText = new JLabel(ViewsProp.getString("InfoSSLVPNStatus.23"));
			jAlarmsText.setName("jAlarmsText");
			c.gridx = 0;
			// Row VALUES always lies below the value rows, since the values use only rows 1 to
			// (VALUES+1)/2.
			c.gridy = VALUES;
			c.insets = new Insets(10, 10, 3, 10);
			add(jAlarmsText, c);
			// The table sits on the next row, spans all four columns and takes all spare space.
			c.gridy++;
			c.gridwidth = 4;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.insets = new Insets(0, 0, 0, 0);
			add(getJScrollPane(), c);
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
			// Column 2, the description, gets a multi-line renderer.
			getJTable().getColumnModel().getColumn(2).setCellRenderer(new MultiLineCellRenderer());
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
		return ViewsProp.getString("InfoSSLVPNStatus.0");
	}

	/** @return the shown service, or null */
	private VPNInfo.SSLVPNService getService()
	{
		// A null id gives null without asking the switch. An object of another type also gives
		// null, so a wrong identifier shows nothing instead of failing a cast.
		Object obj = id == null ? null : mainPane.getSession().getSw().getReferencedObject(id);
		return obj instanceof VPNInfo.SSLVPNService ? (VPNInfo.SSLVPNService) obj : null;
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		mainPane.getSession().monitorData(new Identifier[] { id }, mainPane.getStatusProgressBar(), 100);
	}

	public void startDataObjectListeners()
	{
		// Kept so stopDataObjectListeners removes the listener from the same object.
		service = getService();
		if (service != null)
			service.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		if (service != null)
			service.removeDataObjectListener(this);
		model.stopDataUpdates();
	}

	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	/** the alarm list is shown by the model */
	public boolean updateChilds()
	{
		return false;
	}

	private static String getAddress(IPAddress address, Cardinal port)
	{
		// For address A and port 443 this gives "A:443", and without a port just "A". With no
		// address it gives "" even if a port is set.
		return address == null ? "" : port == null ? address.toString() : address + ":" + port;
	}

	public void refresh()
	{
		VPNInfo.SSLVPNService s = getService();
		// With no service, the labels, title and alarm table keep their last content.
		if (s == null)
			return;
		Switch sw = mainPane.getSession().getSw();
		jTitleLabel.setText(getTitle() + " " + getValue(s.getName()));
		// The order must follow keys .1 to .22. Null entries become empty text in the loop below;
		// all others use toString.
		Object[] values = { s.getName(), SSIEnum.toLocalizedString(s.getServerType()), s.getServerAddress(),
			SSIEnum.toLocalizedString(s.getProtocol()), s.getAccountName(), getAddress(s.getLocalTCPAddress(), s.getLocalTCPPort()),
			getAddress(s.getRemoteTCPAddress(), s.getRemoteTCPPort()), getAddress(s.getLocalUDPAddress(), s.getLocalUDPPort()),
			getAddress(s.getRemoteUDPAddress(), s.getRemoteUDPPort()), InfoAlarmTable.getTime(sw, s.getLastConnectionTime()),
			InfoAlarmTable.getTime(sw, s.getLastDisconnectionTime()), s.getMissedHeartbeats(), s.getMissedKeepalives(),
			InfoSSLVPN.getStatusText(s), s.getTunnelIPAddress(), s.getTunnelSubnetMask(), s.getTunnelGWAddress(), s.getTunnelDomain(),
			s.getPrimaryDNSAddress(), s.getSecondaryDNSAddress(), s.getPrimaryWINSAddress(), s.getSecondaryWINSAddress() };
		// Reads exactly VALUES entries, so the array above must not be shorter.
		for (int i = 0; i < VALUES; i++)
			jValueLabels[i].setText(values[i] == null ? "" : values[i].toString());
		// The alarm table is updated on every refresh together with the labels.
		model.updateData(s.getAlarmList());
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			mainPane.getSession().stopMonitoringData(new Identifier[] { id });
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
		}
	}
}
