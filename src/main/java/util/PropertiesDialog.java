/*
 * Builds a two-column grid of label and value rows from the session, plus an OK button that closes
 * the dialog. Which rows appear depends on the connection type. An online connection adds
 * destination, the isSecure flag, URL, logon time and statistics. An offline one adds the file,
 * its creation time, the isWithConfig flag and its header text. Any other type stops after the
 * first three rows.
 */
package util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import comm.OfflineConnection;
import comm.OnlineConnection;
import data.objects.Switch;
import main.Session;
import prop.UtilProp;

/**
 * Shows the properties of the session: the system, the interface version, and the connection or the
 * file it comes from.
 */
public class PropertiesDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final JPanel properties = new JPanel(new GridBagLayout());

	public PropertiesDialog(Frame owner, boolean modal, Session session)
	{
		super(owner, UtilProp.getString("PropertiesDialog.0"), modal);
		properties.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Without a session the dialog shows only the OK button.
		if (session != null)
			addProperties(session);
		JButton ok = new JButton(UtilProp.getString("PropertiesDialog.16"));
		ok.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		getContentPane().add(properties, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		pack();
	}

	private void addProperties(Session session)
	{
		DateFormat format = DateFormat.getDateTimeInstance();
		Switch sw = session.getSw();
		add("PropertiesDialog.1", sw.getSwitchName());
		add("PropertiesDialog.2", sw.getSwitchAddress());
		add("PropertiesDialog.3", session.getConnection().getInterfaceVersion());
		if (session.getConnection() instanceof OnlineConnection)
		{
			OnlineConnection online = (OnlineConnection) session.getConnection();
			add("PropertiesDialog.4", String.format(UtilProp.getString("PropertiesDialog.5"), online.getDestination(), online.getPort()));
			add("PropertiesDialog.6", yesNo(online.isSecure()));
			// Without a URL the row shows the same text as a false flag.
			add("PropertiesDialog.7", online.getUrl() != null ? online.getUrl() : yesNo(false));
			add("PropertiesDialog.8", format.format(session.getLogonTime()));
			add("PropertiesDialog.9", online.getStatistics());
		}
		else if (session.getConnection() instanceof OfflineConnection)
		{
			OfflineConnection offline = (OfflineConnection) session.getConnection();
			add("PropertiesDialog.4", String.format(UtilProp.getString(offline.isLog() ? "PropertiesDialog.11" : "PropertiesDialog.10"),
					offline.getFile().getPath()));
			add("PropertiesDialog.12", format.format(new Date(offline.getCreationTime())));
			add("PropertiesDialog.17", yesNo(offline.isWithConfig()));
			// & is escaped before < so that the &lt; just written is not escaped again. "a<b & c",
			// a line break, then "d" becomes "<html>a&lt;b &amp; c<br>d", shown on two lines.
			add("PropertiesDialog.13", "<html>" + offline.getHeaderText().replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>"));
		}
	}

	private static String yesNo(boolean yes)
	{
		return UtilProp.getString(yes ? "PropertiesDialog.14" : "PropertiesDialog.15");
	}

	private void add(String key, Object value)
	{
		GridBagConstraints c = new GridBagConstraints();
		// Each call adds two labels, so the count before the call divided by two is the next row:
		// after three rows, 6 components give row 3.
		c.gridy = properties.getComponentCount() / 2;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(2, 0, 2, 10);
		properties.add(new JLabel(UtilProp.getString(key)), c);
		c.insets = new Insets(2, 0, 2, 0);
		// A null value shows as an empty label.
		properties.add(new JLabel(value == null ? "" : value.toString()), c);
	}
}
