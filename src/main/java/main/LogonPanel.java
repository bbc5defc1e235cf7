/*
 * Builds the logon screen and starts sessions from it. An online tab connects to a target address,
 * optionally through a proxy and a websocket URL, and an offline tab opens a snapshot file.
 * Widgets are built lazily by getters that read fields set by earlier getters, so build order
 * matters. handleLogonPressed validates the input, may start a local simulator, then loops on
 * Session.startOnline, retrying with changed settings for some error codes. On success the viewer
 * takes the session and the recent target and proxy lists are serialized under the user's home
 * directory. checkAutoLogon fills the form from viewer parameters and can log on unattended.
 */
package main;

import comm.OfflineConnection;
import comm.SSACommException;
import comm.SSASimulator;

import data.basictypes.IPAddress;
import data.basictypes.IPAddressFormatException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import prop.MainProp;

import util.AvayaIMSHelper;
import util.EditPopupMenu;
import util.FileFilter;
import util.SSAColor;

import views.util.SSATabbedPaneUI;





public class LogonPanel extends JPanel
{
	private static final long serialVersionUID = 227911265392068168L;

	private static transient Logger logger = Logger.getLogger(LogonPanel.class.getName());


    /**
     * Bounds the index range scanned when saving. Only combo entries at indexes below this are
     * copied after the current entry, so a saved list holds at most this many older entries plus
     * the current one.
     */
    private static final int MAX_ADDRESS_COUNT = 10;

	private JPanel jOnlinePanel = null;
	private JLabel jIPAddrLabel = null;
	private JComboBox jIPAddrComboBox = null;
	private JLabel jProxyAddrLabel = null;
	private JComboBox jProxyAddrComboBox = null;
	private JLabel jPasswordLabel = null;
	private JButton jLogonButton = null;
	/**
	 * Static, so one simulator is shared by every panel in the JVM. handleLogonPressed starts one
	 * only while this is still null, and nothing here clears it.
	 */
	private static SSASimulator simulator = null;
	private JLabel jSquaresLabel = null;
	private JPanel jTitlePanel = null;
	private JLabel jLabel = null;
	private JPasswordField jPasswordField = null;
	/**
	 * Warning area in the title panel. Every error path sets its text and shows it, and each new
	 * online attempt hides it again.
	 */
	private JLabel jWarningLabel = null;
	/**
	 * Host viewer: the source of startup parameters through getParameter and the receiver of a
	 * started session.
	 */
	private SSAViewer viewerApplet = null;
	private JTabbedPane jModePane = null;
	private SSATabbedPaneUI ssaTabbedPaneUI = null;

	private JLabel jUserLabel = null;
	private JTextField jUserField = null;
	private JLabel jIPPortLabel = null;
	private JTextField jIPPortField = null;

	/**
	 * Relative names. The constructor prefixes them with the user.home directory before any read
	 * or write.
	 */
	private String fileName = "/address.ser";
	private String proxyFileName = "/proxyAddress.ser";
	private JCheckBox jAutoReconnectCheckBox = null;
	private JComboBox jLocalIPAddrComboBox = null;
	private JLabel jLocalIPAddrLabel = null;
	private JCheckBox jSecureCheckBox = null;
	private JCheckBox jWebsocketCheckBox = null;
	private JPanel jOfflinePanel = null;
	private JRadioButton jOfflineFileOpenRadioButton = null;
	private JRadioButton jOfflineManagerRadioButton = null;
	private ButtonGroup jOfflinePanelButtonGroup = null;
	private JLabel jFileOpenLabel = null;
	private JLabel jManagerLabel = null;
	private JButton jOKButton = null;

	/**
	 * Shared edit popup menu, attached to the target, proxy, port, user and password editors.
	 */
	private EditPopupMenu epMenu = new EditPopupMenu();
    
    /**
     * Websocket default ports are kept as text because they are written straight into the port
     * field and compared with String.valueOf(port).
     */
    private static final String defaultWebsocketPort = "80";
    private static final String defaultSecureWebsocketPort = "443";


	/**
	 * Wires the panel to its viewer, resolves the storage file paths, builds the widgets, and then
	 * fills user, port and proxy from the selected stored address.
	 */
	public LogonPanel(SSAViewer viewerApplet)
	{
		super();
		this.viewerApplet = viewerApplet;
		epMenu.setName("epMenu");

        // The branch variant keeps its own target history file; the proxy history file is the same
        // for both variants.
        if (SSAViewer.isBranchVersion())
            fileName = "/abgaddress.ser";

        // With user.home set to "/home/a%20b", the path becomes "/home/a b/address.ser". An unset
        // user.home leaves a path rooted at "/".
        fileName = new StringBuffer(System.getProperty("user.home", "")).append(fileName).toString().replaceAll("%20", " ");
        proxyFileName = new StringBuffer(System.getProperty("user.home","")).append(proxyFileName).toString().replaceAll("%20", " ");

		// Must run before the checks below, because it creates jIPAddrComboBox and the other
		// fields through getJModePane and getJOnlinePanel.
		initialize();
		// A combo built from a non-empty Vector normally already has its first item selected. That
		// happened before the item listener was attached, so no event has filled the form yet, and
		// the call below does it explicitly.
		if (jIPAddrComboBox.getSelectedItem() == null && jIPAddrComboBox.getItemCount() > 0)
			jIPAddrComboBox.setSelectedIndex(0);
		if (jIPAddrComboBox.getSelectedItem() != null)
			handleIPAddrChanged((LoginAddress)jIPAddrComboBox.getSelectedItem());
		CSH.setHelpIDString(this,"starting_ssa");
	}

	/**
	 * Two-column layout in row 0: the squares image in column 0 and the tabbed online/offline pane
	 * in column 1.
	 */
	private void initialize()
	{
		GridBagConstraints modePaneConstraints;
		modePaneConstraints = new GridBagConstraints();
		modePaneConstraints.fill = GridBagConstraints.BOTH;
		modePaneConstraints.gridy = 0;
		modePaneConstraints.gridx = 1;

		GridBagConstraints squaresLabelConstraints;
		squaresLabelConstraints = new GridBagConstraints();
		squaresLabelConstraints.gridx = 0;
		squaresLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
		squaresLabelConstraints.insets = new Insets(0, 0, 0, 10);
		squaresLabelConstraints.fill = GridBagConstraints.NONE;
		squaresLabelConstraints.gridy = 0;
		jSquaresLabel = new JLabel();
		jSquaresLabel.setName("jSquaresLabel");
		jSquaresLabel.setIcon(new ImageIcon(getClass().getResource("/images/hd_squares.gif")));

		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		this.add(jSquaresLabel, squaresLabelConstraints);
		this.add(getJModePane(), modePaneConstraints);

		// The field exists at this point because getJModePane built the online panel, which
		// created it.
		jPasswordField.requestFocusInWindow();
	}

	/**
	 * Lazily builds the online form on a two-column grid. Row 0 holds the title and warning panel
	 * across both columns. Rows 1, 3, 4, 5, 6, 7 hold target address, proxy, port, local address,
	 * user and password, with labels in column 0 and inputs in column 1. Rows 8, 9 and 10 hold the
	 * auto reconnect, secure and websocket boxes. The logon button sits in column 1 across rows 9
	 * and 10, anchored bottom right.
	 */
	private JPanel getJOnlinePanel()
	{
		if (jOnlinePanel == null) {
			GridBagConstraints websocketConstraints;
			websocketConstraints = new GridBagConstraints();
			websocketConstraints.gridx = 0;
			websocketConstraints.gridwidth = 2;
			websocketConstraints.anchor = GridBagConstraints.WEST;	
			websocketConstraints.gridy = 10;

			GridBagConstraints proxyAddrComboConstraints;
			proxyAddrComboConstraints = new GridBagConstraints();
			proxyAddrComboConstraints.gridx = 1;
			proxyAddrComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			proxyAddrComboConstraints.insets = new Insets(2, 1, 2, 1);
			proxyAddrComboConstraints.anchor = GridBagConstraints.EAST;
			proxyAddrComboConstraints.gridy = 3;
			GridBagConstraints proxyAddrLabelConstraints;
			proxyAddrLabelConstraints = new GridBagConstraints();
			proxyAddrLabelConstraints.gridx = 0;
			proxyAddrLabelConstraints.anchor = GridBagConstraints.EAST;
			proxyAddrLabelConstraints.insets = new Insets(0, 0, 0, 5);
			proxyAddrLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			proxyAddrLabelConstraints.gridy = 3;
			jProxyAddrLabel = new JLabel();
			jProxyAddrLabel.setText(MainProp.getString("LogonPanel.103"));
			jProxyAddrLabel.setForeground(Color.white);
			jProxyAddrLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jProxyAddrLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jProxyAddrLabel.setName("jProxyAddrLabel");
		    // When the language test matches "zh", the label keeps its own font made bold;
		    // otherwise it uses Verdana bold 11. The same test recurs for each label and input
		    // below.
		    if ( (Locale.getDefault()).getLanguage() == "zh")
				jProxyAddrLabel.setFont(jProxyAddrLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jProxyAddrLabel.setFont(new Font("Verdana", Font.BOLD, 11));

			GridBagConstraints secureCheckConstraints;
			secureCheckConstraints = new GridBagConstraints();
			secureCheckConstraints.gridx = 0;
			secureCheckConstraints.gridwidth = 2;
			secureCheckConstraints.anchor = GridBagConstraints.WEST;
			secureCheckConstraints.gridy = 9;

			GridBagConstraints localIPAddrLabelConstraints;
			localIPAddrLabelConstraints = new GridBagConstraints();
			localIPAddrLabelConstraints.gridx = 0;
			localIPAddrLabelConstraints.anchor = GridBagConstraints.EAST;
			localIPAddrLabelConstraints.insets = new Insets(0, 0, 0, 5);
			localIPAddrLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			localIPAddrLabelConstraints.gridy = 5;
			jLocalIPAddrLabel = new JLabel();
			jLocalIPAddrLabel.setText(MainProp.getString("LogonPanel.18"));
			jLocalIPAddrLabel.setForeground(Color.white);
			jLocalIPAddrLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jLocalIPAddrLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jLocalIPAddrLabel.setName("jIPAddrLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		        jLocalIPAddrLabel.setFont(jLocalIPAddrLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jLocalIPAddrLabel.setFont(new Font("Verdana", Font.BOLD, 11));


			GridBagConstraints localIPAddrComboConstraints;
			localIPAddrComboConstraints = new GridBagConstraints();
			localIPAddrComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			localIPAddrComboConstraints.gridy = 5;
			localIPAddrComboConstraints.insets = new Insets(2, 1, 2, 1);
			localIPAddrComboConstraints.weightx = 1.0;
			localIPAddrComboConstraints.anchor = GridBagConstraints.EAST;
			localIPAddrComboConstraints.gridx = 1;

			GridBagConstraints autoReconnectConstraints;
			autoReconnectConstraints = new GridBagConstraints();
			autoReconnectConstraints.gridx = 0;
			autoReconnectConstraints.gridwidth = 2;
			autoReconnectConstraints.anchor = GridBagConstraints.WEST;
			autoReconnectConstraints.gridy = 8;
			GridBagConstraints ipPortFieldConstraints;
			ipPortFieldConstraints = new GridBagConstraints();
			ipPortFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
			ipPortFieldConstraints.gridy = 4;
			ipPortFieldConstraints.weightx = 1.0;
			ipPortFieldConstraints.anchor = GridBagConstraints.EAST;
			ipPortFieldConstraints.insets = new Insets(2, 0, 2, 0);
			ipPortFieldConstraints.gridx = 1;

			GridBagConstraints ipPortLabelConstraints;
			ipPortLabelConstraints = new GridBagConstraints();
			ipPortLabelConstraints.gridx = 0;
			ipPortLabelConstraints.anchor = GridBagConstraints.EAST;
			ipPortLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			ipPortLabelConstraints.insets = new Insets(0, 0, 0, 5);
			ipPortLabelConstraints.gridy = 4;
			// Created here, before getJIPPortField runs further down, because that getter writes
			// this label's text.
			jIPPortLabel = new JLabel();
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    	jIPPortLabel.setFont(jIPPortLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jIPPortLabel.setFont(new Font("Verdana", Font.BOLD, 11));
			jIPPortLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jIPPortLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jIPPortLabel.setText(MainProp.getString("LogonPanel.9"));
			jIPPortLabel.setName("jIPPortLabel");
			jIPPortLabel.setForeground(Color.white);
			GridBagConstraints userFieldConstraints;
			userFieldConstraints = new GridBagConstraints();
			userFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
			userFieldConstraints.gridy = 6;
			userFieldConstraints.weightx = 1.0;
			userFieldConstraints.anchor = GridBagConstraints.EAST;
			userFieldConstraints.insets = new Insets(2, 0, 2, 0);
			userFieldConstraints.gridx = 1;

			GridBagConstraints userLabelConstraints;
			userLabelConstraints = new GridBagConstraints();
			userLabelConstraints.gridx = 0;
			userLabelConstraints.anchor = GridBagConstraints.EAST;
			userLabelConstraints.insets = new Insets(0, 0, 0, 5);
			userLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			userLabelConstraints.gridy = 6;
			jUserLabel = new JLabel();
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    	jUserLabel.setFont(jUserLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jUserLabel.setFont(new Font("Verdana", Font.BOLD, 11));
			jUserLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jUserLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jUserLabel.setText(MainProp.getString("LogonPanel.12"));
			jUserLabel.setName("jUserLabel");
			jUserLabel.setForeground(Color.white);
			GridBagConstraints passwordFieldConstraints;
			passwordFieldConstraints = new GridBagConstraints();
			passwordFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
			passwordFieldConstraints.gridy = 7;
			passwordFieldConstraints.insets = new Insets(2, 0, 2, 0);
			passwordFieldConstraints.weightx = 1.0;
			passwordFieldConstraints.anchor = GridBagConstraints.EAST;
			passwordFieldConstraints.gridx = 1;
			GridBagConstraints titlePanelConstraints;
			titlePanelConstraints = new GridBagConstraints();
			titlePanelConstraints.gridx = 0;
			titlePanelConstraints.gridwidth = 2;
			titlePanelConstraints.weightx = 1.0;
			titlePanelConstraints.fill = GridBagConstraints.BOTH;
			titlePanelConstraints.weighty = 1.0;
			titlePanelConstraints.insets = new Insets(0, 0, 5, 0);
			titlePanelConstraints.gridy = 0;
			GridBagConstraints logonButtonConstraints;
			logonButtonConstraints = new GridBagConstraints();
			logonButtonConstraints.gridx = 1;
			logonButtonConstraints.anchor = GridBagConstraints.SOUTHEAST;
			logonButtonConstraints.insets = new Insets(5, 0, 5, 0);
			logonButtonConstraints.gridy = 9;
			logonButtonConstraints.gridheight = 2;
			GridBagConstraints passwordLabelConstraints;
			passwordLabelConstraints = new GridBagConstraints();
			passwordLabelConstraints.gridx = 0;
			passwordLabelConstraints.anchor = GridBagConstraints.EAST;
			passwordLabelConstraints.insets = new Insets(0, 0, 0, 5);
			passwordLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			passwordLabelConstraints.gridy = 7;
			jPasswordLabel = new JLabel();
			jPasswordLabel.setText(MainProp.getString("LogonPanel.14"));
			jPasswordLabel.setForeground(Color.white);
			jPasswordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jPasswordLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jPasswordLabel.setName("jPasswordLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		        jPasswordLabel.setFont(jPasswordLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jPasswordLabel.setFont(new Font("Verdana", Font.BOLD, 11));
			GridBagConstraints ipAddrComboConstraints;
			ipAddrComboConstraints = new GridBagConstraints();
			ipAddrComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			ipAddrComboConstraints.gridy = 1;
			ipAddrComboConstraints.insets = new Insets(2, 1, 2, 1);
			ipAddrComboConstraints.weightx = 1.0;
			ipAddrComboConstraints.anchor = GridBagConstraints.EAST;
			ipAddrComboConstraints.gridx = 1;

			GridBagConstraints ipAddrLabelConstraints;
			ipAddrLabelConstraints = new GridBagConstraints();
			ipAddrLabelConstraints.gridx = 0;
			ipAddrLabelConstraints.anchor = GridBagConstraints.EAST;
			ipAddrLabelConstraints.insets = new Insets(0, 0, 0, 5);
			ipAddrLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			ipAddrLabelConstraints.gridy = 1;
			jIPAddrLabel = new JLabel();
			jIPAddrLabel.setText(MainProp.getString("LogonPanel.17"));
			jIPAddrLabel.setForeground(Color.white);
			jIPAddrLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			jIPAddrLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			jIPAddrLabel.setName("jIPAddrLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    	jIPAddrLabel.setFont(jIPAddrLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jIPAddrLabel.setFont(new Font("Verdana", Font.BOLD, 11));

			// Preferred width is 400 for English and Chinese and 450 for other languages; height
			// is 250.
			jOnlinePanel = new JPanel();
			jOnlinePanel.setName("jOnlinePanel");
			jOnlinePanel.setLayout(new GridBagLayout());
			jOnlinePanel.setBackground(new Color(71, 153, 182));
			if ( (Locale.getDefault()).getLanguage() == "en" || (Locale.getDefault()).getLanguage() == "zh")
				jOnlinePanel.setPreferredSize(new Dimension(400, 250));
			else
				jOnlinePanel.setPreferredSize(new Dimension(450, 250));
			jOnlinePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			// Adding calls the remaining getters. getJIPPortField and getJLocalIPAddrComboBox
			// write to jIPPortLabel and jLocalIPAddrLabel, so those labels must be created above
			// before this point.
			jOnlinePanel.add(jIPAddrLabel, ipAddrLabelConstraints);
			jOnlinePanel.add(getJIPAddrComboBox(), ipAddrComboConstraints);
			jOnlinePanel.add(jIPPortLabel, ipPortLabelConstraints);
			jOnlinePanel.add(getJIPPortField(), ipPortFieldConstraints);
			jOnlinePanel.add(getJUserField(), userFieldConstraints);
			jOnlinePanel.add(getJLogonButton(), logonButtonConstraints);
			jOnlinePanel.add(jUserLabel, userLabelConstraints);
			jOnlinePanel.add(jPasswordLabel, passwordLabelConstraints);
			jOnlinePanel.add(getJTitlePanel(), titlePanelConstraints);
			jOnlinePanel.add(getJPasswordField(), passwordFieldConstraints);
			jOnlinePanel.add(getJAutoReconnectCheckBox(), autoReconnectConstraints);
			jOnlinePanel.add(getJLocalIPAddrComboBox(), localIPAddrComboConstraints);
			jOnlinePanel.add(jLocalIPAddrLabel, localIPAddrLabelConstraints);
			jOnlinePanel.add(getJSecureCheckBox(), secureCheckConstraints);
			jOnlinePanel.add(getJProxyAddrComboBox(), proxyAddrComboConstraints);
			jOnlinePanel.add(jProxyAddrLabel, proxyAddrLabelConstraints);
			jOnlinePanel.add(getJWebsocketCheckBox(), websocketConstraints);
		}
		return jOnlinePanel;
	}

	/**
	 * Lazily builds the offline tab. Its two radio buttons and their labels are grouped but
	 * hidden, and the file radio is preselected, so the visible OK button leads to the file-open
	 * path of handleOKPressed.
	 */
	private JPanel getJOfflinePanel()
	{
		if (jOfflinePanel == null)
		{
			GridBagConstraints okButtonConstraints;
			okButtonConstraints = new GridBagConstraints();
			okButtonConstraints.gridx = 2;
			okButtonConstraints.gridy = 3;
			okButtonConstraints.fill = GridBagConstraints.NONE;
			// The top inset of 80 pushes the OK button toward the bottom of the tab.
			okButtonConstraints.insets = new Insets(80, 0, 0, 0);
			okButtonConstraints.anchor = GridBagConstraints.SOUTHEAST;
			GridBagConstraints managerLabelConstraints;
			managerLabelConstraints = new GridBagConstraints();
			managerLabelConstraints.gridx = 1;
			managerLabelConstraints.gridwidth = 2;
			managerLabelConstraints.gridy = 2;
			managerLabelConstraints.insets = new Insets(0, 5, 0, 100);
			jManagerLabel = new JLabel();
			jManagerLabel.setName("jManagerLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    	jManagerLabel.setFont(jManagerLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jManagerLabel.setFont(new Font("Verdana", Font.BOLD, 11));
			jManagerLabel.setForeground(Color.white);
			jManagerLabel.setText(MainProp.getString("LogonPanel.21"));
			GridBagConstraints fileOpenLabelConstraints;
			fileOpenLabelConstraints = new GridBagConstraints();
			fileOpenLabelConstraints.gridx = 1;
			fileOpenLabelConstraints.gridy = 1;
			fileOpenLabelConstraints.insets = new Insets(0, 5, 0, 100);
			jFileOpenLabel = new JLabel();
			jFileOpenLabel.setName("jFileOpenLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    	jFileOpenLabel.setFont(jFileOpenLabel.getFont().deriveFont(Font.BOLD));
		    else
		    	jFileOpenLabel.setFont(new Font("Verdana", Font.BOLD, 11));
			jFileOpenLabel.setForeground(Color.white);
			jFileOpenLabel.setText(MainProp.getString("LogonPanel.23"));
			GridBagConstraints managerRadioConstraints;
			managerRadioConstraints = new GridBagConstraints();
			managerRadioConstraints.gridx = 0;
			managerRadioConstraints.gridy = 2;
			managerRadioConstraints.fill = GridBagConstraints.NORTHEAST;
			GridBagConstraints fileOpenRadioConstraints;
			fileOpenRadioConstraints = new GridBagConstraints();
			fileOpenRadioConstraints.fill = GridBagConstraints.HORIZONTAL;
			fileOpenRadioConstraints.gridx = 0;
			fileOpenRadioConstraints.anchor = GridBagConstraints.NORTHEAST;
			fileOpenRadioConstraints.gridy = 1;
			jOfflinePanel = new JPanel();
			jOfflinePanel.setName("jOfflinePanel");
			jOfflinePanel.setLayout(new GridBagLayout());
			jOfflinePanel.setBackground(new Color(71, 153, 182));
			if ( (Locale.getDefault()).getLanguage() == "en" || (Locale.getDefault()).getLanguage() == "zh")
				jOfflinePanel.setPreferredSize(new Dimension(420, 290));
			else
				jOfflinePanel.setPreferredSize(new Dimension(450, 290));
			jOfflinePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			jOfflinePanelButtonGroup = new ButtonGroup();
			jOfflinePanel.add(getJOfflineFileOpenRadioButton(), fileOpenRadioConstraints);
			jOfflinePanel.add(getJOfflineManagerRadioButton(), managerRadioConstraints);
			jOfflinePanelButtonGroup.add(jOfflineFileOpenRadioButton);
			jOfflinePanelButtonGroup.add(jOfflineManagerRadioButton);
			jOfflinePanel.add(jFileOpenLabel, fileOpenLabelConstraints);
			jOfflinePanel.add(jManagerLabel, managerLabelConstraints);
			jOfflinePanel.add(getJOKButton(), okButtonConstraints);
			jOfflineFileOpenRadioButton.setVisible(false);
			jOfflineManagerRadioButton.setVisible(false);
			jFileOpenLabel.setVisible(false);
			jManagerLabel.setVisible(false);
		}
		return jOfflinePanel;
	}

	/**
	 * Lazily builds the editable target combo from the stored LoginAddress list. Because it is
	 * editable, the selected item is either a stored LoginAddress or a typed String, and every
	 * reader must allow both.
	 */
	private JComboBox getJIPAddrComboBox()
	{
		if (jIPAddrComboBox == null)
		{
			jIPAddrComboBox = new JComboBox<>(readAddressList());
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		        jIPAddrComboBox.setFont(jIPAddrComboBox.getFont().deriveFont(Font.PLAIN));
		    else
		        jIPAddrComboBox.setFont(new Font("Verdana", Font.PLAIN, 11));
			jIPAddrComboBox.setEditable(true);
			jIPAddrComboBox.setName("jIPAddrComboBox");
			jIPAddrComboBox.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

			// The popup goes on the editor text field rather than on the combo, so right-click
			// works where text is typed.
			epMenu.addMouseListener((JComponent)jIPAddrComboBox.getEditor().getEditorComponent());

			// Only SELECTED events act; the DESELECTED event of the previous item is ignored.
			jIPAddrComboBox.addItemListener(new java.awt.event.ItemListener()
			{
				@Override
				public void itemStateChanged(java.awt.event.ItemEvent event)
				{
					if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED)
					{
						LoginAddress address = null;
						try
						{
							// Stored entry: handleIPAddrChanged below copies its user, port and
							// proxy into the form.
							if(event.getItem() instanceof LoginAddress){
								address = (LoginAddress)event.getItem();
							}
							else{
								// typed entry: resolve host names and select a matching stored address
								String dest = event.getItem().toString();
								// Drops everything from the first slash on, so "name/x" becomes
								// "name". A slash at index 0 is kept, since indexOf must be
								// greater than zero.
								if(dest.indexOf('/') > 0)
									dest = dest.substring(0, dest.indexOf('/'));
								try{
									// Text that parses as an IP address skips both the lookup and
									// the search below. address then stays null and the form falls
									// back to default ports.
									new IPAddress(dest);
								}
								catch(Exception e){
									try{
										// Host names are resolved through DNS, and the full typed
										// text, slash part included, is recorded as the viewer's
										// FQDN. A failed lookup only logs and then searches with
										// the unresolved text.
										InetAddress ip = InetAddress.getByName(dest);
										dest = ip.getHostAddress();
										SSAViewer.getInstance().setFQDN(event.getItem().toString());
									}
									catch(Exception e1){
										logger.info("IP address is invalid");
									}

									// Looks for a stored entry with the same IP text, ignoring
									// case. Items that are not LoginAddress raise a
									// ClassCastException, which is logged and skipped.
									for(int i=0;i<jIPAddrComboBox.getItemCount();i++){
										try{
											LoginAddress temp = (LoginAddress)jIPAddrComboBox.getItemAt(i);
											if(temp.getIpAddress().toLowerCase().equals(dest.toLowerCase())){
												// Selecting the match fires this listener again with
												// the LoginAddress, which fills the form. Returning
												// here keeps the null call below from resetting it.
												jIPAddrComboBox.setSelectedIndex(i);
												return;
											}
										}
										catch(Exception ee){
											logger.warning(ee.toString());
											logger.throwing(getClass().getName(), "itemStateChanged", ee);
										}
									}
								}
							}
						}
						catch (Exception e)
						{
							logger.warning(e.toString());
						}
						// address is null for typed text without a stored match and after any
						// exception caught above, so the port falls back to the mode's default.
						handleIPAddrChanged(address);
					}
				}
			});

            // Watches every edit of the combo's text so that a pasted combined "proxy/address"
            // string can be split by smartPasteIPAddress.
            SmartPasteListener spl = new SmartPasteListener();
            ((JTextField) jIPAddrComboBox.getEditor().getEditorComponent()).getDocument().addDocumentListener(spl);
		}

		return jIPAddrComboBox;
	}

	/**
	 * Copies a stored address into the form and adapts its port to the connection mode. A null
	 * argument means no stored entry and only resets the port to the mode's default.
	 */
	protected void handleIPAddrChanged(LoginAddress address)
	{
		if (address != null)
		{
			jUserField.setText(address.getUserName());

			// In plain mode a stored 50810 is kept, while a stored 80 becomes 50804. With
			// websocket and secure, a stored 80 or any port from 49152 up becomes 443, while a
			// stored 8080 leaves the field's current text untouched. Websocket without secure maps
			// 443, or 49152 and up, to 80 the same way.
			int port = address.getIpPort();
			if ((getJWebsocketCheckBox().isSelected() == false) && port >= 49152 && port <= 65280) {
				jIPPortField.setText("" + address.getIpPort());
            } else {
           	    if (getJWebsocketCheckBox().isSelected()) {
           	    		if (getJSecureCheckBox().isSelected()) {
						if (String.valueOf(port).equals(defaultWebsocketPort) || port >= 49152)
							jIPPortField.setText(defaultSecureWebsocketPort);
           	    		} else {
						if (String.valueOf(port).equals(defaultSecureWebsocketPort) || port >= 49152)
							jIPPortField.setText(defaultWebsocketPort);
           	    		}
           	    } else {
					jIPPortField.setText("" + 50804);
           	    }
           	}
			// A stored proxy is re-selected; a null proxy leaves the proxy combo as it is.
			if (address.getProxyAddress() != null) {
				jProxyAddrComboBox.setSelectedItem(address.getProxyAddress());
			}
		} else if (getJWebsocketCheckBox().isSelected() == false) {
			// No stored entry: plain mode resets the port to 50804, and websocket mode sets 443 or
			// 80 according to the secure box.
			jIPPortField.setText("" + 50804);
		} else {
			if (getJSecureCheckBox().isSelected()) {
				jIPPortField.setText(defaultSecureWebsocketPort);
			} else {
				jIPPortField.setText(defaultWebsocketPort);
			}
		}
	}

	/**
	 * Lazily built logon button; pressing it runs handleLogonPressed on the event thread.
	 */
	public JButton getJLogonButton()
	{
		if (jLogonButton == null)
		{
			jLogonButton = new JButton();
			jLogonButton.setName("jLogonButton");
			jLogonButton.setText(MainProp.getString("LogonPanel.30"));
			jLogonButton.setBackground(new Color(71, 153, 182));
			jLogonButton.addActionListener(new java.awt.event.ActionListener()
			{
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					handleLogonPressed();
				}
			});
		}
		return jLogonButton;
	}

	/**
	 * Reads the form, validates target and port, optionally starts the local simulator, and builds
	 * the websocket URL when needed. It then calls Session.startOnline in a loop. A pass returns
	 * unless an error code handled below asks for a retry with force login, a changed secure flag,
	 * the previous exception or another local address. Problems are reported in jWarningLabel
	 * rather than thrown.
	 */
	public void handleLogonPressed()
	{
        logger.entering(getClass().getName(), "handleLogonPressed");


		// Uses toString of whatever is selected, whether a stored LoginAddress or a typed String.
		String dest = jIPAddrComboBox.getSelectedItem().toString();
		dest = dest.trim();
		String nic = "";
		// Index 0 is the localized placeholder from getLocalAddressList, so nic stays empty unless
		// a real local address is chosen.
		if (jLocalIPAddrComboBox.getSelectedIndex() > 0) {
			nic = jLocalIPAddrComboBox.getSelectedItem().toString();
			nic = nic.trim();
		}

		if (viewerApplet.getParameter("NO_SIM") == null && (dest.equals("localhost") || dest.equals("127.0.0.1")) && simulator == null)
		{
			simulator = new SSASimulator();
			String delayTime = viewerApplet.getParameter("SIM_DELAY");
			// A SIM_DELAY that is not an integer is ignored and the simulator keeps its own delay.
			// Errors from TEST_DATA_FILE are ignored the same way.
			if (delayTime != null)
				try
				{
					simulator.setDelayTime(Integer.parseInt(delayTime.trim()));
					logger.config(new StringBuffer("Set delay for SSA-Simulator to ").append(simulator.getDelayTime()).toString());
				}
				catch (Exception e)
				{
				}

			String temp = viewerApplet.getParameter("SIM_NOUPDATES");
			// Only the text TRUE, in any letter case, disables monitor updates.
			if (temp != null && temp.equalsIgnoreCase("TRUE"))
			{
				simulator.setSendMonitorUpdates(false);
				logger.config("Disable monitor updates from SSA-Simulator");
			}

			String testDataFile = viewerApplet.getParameter("TEST_DATA_FILE");
			if (testDataFile != null)
				try
				{
					simulator.setTestDataFileName(testDataFile);
					logger.config(new StringBuffer("Set name of the test data file to ").append(testDataFile).toString());
				}
				catch (Exception e)
				{
				}

			simulator.start();
			logger.finer("SSASimulator started.");
		}

		// secure and websocket start from the checkboxes, but the error handling below can flip
		// secure without touching its checkbox.
		boolean
				secure = jSecureCheckBox.isSelected(), websocket = jWebsocketCheckBox.isSelected(), viaProxy = false, viaCOMProxy = false;
		String url = null;
		int ipPort = getJIPPortValue();
		if (websocket)
		{
			// Index 0 is the "no proxy" entry kept first by readProxyAddressList. A typed proxy
			// not yet in the list has index -1 and also counts as a proxy.
			if (jProxyAddrComboBox.getSelectedIndex() != 0)
				viaProxy = true;
			// A slash in the target itself takes precedence: any proxy selection is cleared in the
			// combo and ignored.
			if (dest.indexOf('/') > 0) {
				viaCOMProxy = true;
				if (viaProxy) {
					jProxyAddrComboBox.setSelectedIndex(0);
					viaProxy = false;
				}
			}
			if (viaProxy) {
				dest = jProxyAddrComboBox.getSelectedItem().toString();
				dest = dest.trim();
			}
			String subdomain = "";
			if (dest.indexOf('/') > 0) {
				viaCOMProxy = true;
				subdomain = dest.substring(dest.indexOf('/'));
				dest = dest.substring(0, dest.indexOf('/'));
			}
			StringBuilder sb = new StringBuilder();
			if (!viaCOMProxy) {
				if (secure)
					sb.append("wss://");
				else
					sb.append("ws://");
				if (viaProxy)
					sb.append(jIPAddrComboBox.getSelectedItem().toString().trim());
				else
					sb.append(dest);
				sb.append(":");
				sb.append(ipPort);
			}
			sb.append(subdomain);
			sb.append("/serviceaccess/3");
			if (viaProxy && viaCOMProxy) {
				sb.append("?address=");
				sb.append(jIPAddrComboBox.getSelectedItem().toString().trim());
			}
			url = sb.toString();
		}

		// dest, which is now the target or the proxy host, is first checked as an IP literal.
		// Otherwise it is resolved by DNS, and the typed text of whichever field dest came from
		// becomes the viewer's FQDN. An unresolvable name shows message LogonPanel.44 and stops
		// before any connection attempt.
		try{
			new IPAddress(dest);
		}
		catch(Exception e){
			try{
				InetAddress ip = InetAddress.getByName(dest);
				dest = ip.getHostAddress();
				if (viaProxy)
					SSAViewer.getInstance().setFQDN(jProxyAddrComboBox.getSelectedItem().toString().trim());
				else
					SSAViewer.getInstance().setFQDN(jIPAddrComboBox.getSelectedItem().toString().trim());
			}
			catch(Exception e1){
				String text = new StringBuffer("<html>").append(MainProp.getString("LogonPanel.44")).append("</html>").toString();
				jWarningLabel.setText(text);
				jWarningLabel.setVisible(true);
				jIPAddrComboBox.requestFocusInWindow();
				logger.exiting(getClass().getName(), "handleLogonPressed");
				return;
			}
		}
		
		// Plain connections must use a port from 49152 to 65280. Websocket ports are not range
		// checked, so 80 and 443 pass.
		if ((websocket == false) && (ipPort < 49152 || ipPort > 65280))
		{
			jWarningLabel.setText(new StringBuffer("<html>").append(String.format(MainProp.getString("LogonPanel.48"), "<br><i>")).append(49152)
			        .append(" - ").append(65280).append("</html>").toString());
			jWarningLabel.setVisible(true);
			jIPPortField.requestFocusInWindow();
			logger.exiting(getClass().getName(), "handleLogonPressed");
			return;
		}

		// The three checkbox states are saved as preferences before the attempt, so they are kept
		// even when the logon fails.
		Session session = new Session(viewerApplet);
        String user = jUserField.getText();
        String pass = new String(jPasswordField.getPassword());
        boolean autoReconnect = jAutoReconnectCheckBox.isSelected();
        boolean forceLogin = false;
        SSAViewer.SSAPreferences.saveAutoReconnect(autoReconnect);
        SSAViewer.SSAPreferences.saveSecureConnection(secure);
        SSAViewer.SSAPreferences.saveWebsocketConnection(websocket);
        // retryIndex stays 0 until error code 21 starts walking the local addresses. lastException
        // holds a code-27 exception for the next startOnline call only.
        int retryIndex = 0;
        SSACommException lastException = null;

		// retried with changed settings depending on the error code
		do {
            try
            {
                jWarningLabel.setVisible(false);
                // A false return without an exception leaves the form as it is and ends the
                // method.
                if (session.startOnline(dest, ipPort, user, pass, forceLogin, autoReconnect, nic, secure, url, viaProxy, lastException))
                {
                    logger.finer("Start Online Session was successful.");
                    jWarningLabel.setVisible(false);
                    viewerApplet.setSession(session);
                    viewerApplet.loadMainSplitPane();
                    // Only a successful start saves the histories, with the current entry placed
                    // at the front.
                    saveAddressList();
                    saveProxyAddressList();
                }
            }
            catch (SSACommException e)
            {
                logger.fine(e.toString());
                // Cleared on every error, so a code-27 exception reaches only the retry that
                // directly follows it.
                lastException = null;
                // Code 16 asks whether to force the login. Yes retries with forceLogin set; No
                // falls through to the local-address retry or the warning.
                if (e.getCode() == 16)
                {
                    Object[] options = { MainProp.getString("LogonPanel.54"), MainProp.getString("LogonPanel.55") };
                    int option = JOptionPane.showOptionDialog(viewerApplet, MainProp.getString("LogonPanel.56"), MainProp
                            .getString("LogonPanel.57"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
                            options[1]);
                    if (option == JOptionPane.YES_OPTION) 
                    {
                        forceLogin = true;
                        continue;
                    } 
                } else if (e.getCode() == 21) {
                		// Code 21 starts trying local addresses one by one, but only when the
                		// local-address combo is shown and the user left it on the placeholder.
                		if (jLocalIPAddrComboBox.isVisible() && nic.length() == 0)
                			retryIndex++;
                }
                else if (e.getCode() == 1)
                {
                	// Code 1 with both the flag and the checkbox off retries once as secure. With
                	// both on, the user may choose to retry unsecured. After an automatic upgrade
                	// the flag and the checkbox differ, so a second code 1 matches neither branch
                	// and is reported.
                	if (!secure && !jSecureCheckBox.isSelected()) {
                		secure = true;
                		continue;
                	} else if (secure && jSecureCheckBox.isSelected()) {
                		int opt = JOptionPane.showConfirmDialog(JOptionPane.getFrameForComponent(this),
                				MainProp.getString("LogonPanel.102"),
                				MainProp.getString("Session.11"),
                				JOptionPane.YES_NO_OPTION,
                				JOptionPane.QUESTION_MESSAGE);
                		
                		if (opt == JOptionPane.YES_OPTION) {
                			secure = false;
                			continue;
                		}
                	}
                }  else if (e.getCode() == 27) {
                       // Code 27 retries at once with the same settings and hands the exception to
                       // startOnline.
                       lastException = e;
                       continue;
                }
                
                // Once started, every later failure moves on to the next local address. With
                // addresses [placeholder, A, B], the first retry uses A at index 1 and the next
                // uses B. When retryIndex reaches 3, the list size, the error is shown. The list
                // is read again on each pass.
                if (retryIndex > 0) {
                		Vector addresses = getLocalAddressList();
                		if (retryIndex < addresses.size()) {
                			nic = (String)addresses.elementAt(retryIndex++);
                			logger.info(new StringBuffer("Retry login using local address ").append(nic).toString());
                			continue;
                		}
                }
                
                // The message is wrapped in html, with newlines turned into <br>, so the JLabel
                // shows several lines.
                String text = new StringBuffer("<html>").append(e.getLocalizedMessage()).append("</html>").toString();
                text = text.replaceAll("\n", "<br>");
                jWarningLabel.setText(text);
                jWarningLabel.setVisible(true);
            }
            // The loop repeats only through continue; success, a false result and an unhandled
            // error all end here.
            logger.exiting(getClass().getName(), "handleLogonPressed");
            return;
		} while (true);
	}

	/**
	 * When bfile is true, opens a snapshot through a file chooser; false does nothing beyond the
	 * trace logging. The chooser starts in the last used folder with the last used type's filter.
	 * For an approved file, its folder and type are saved as preferences before openFile runs.
	 */
	public void handleOKPressed(boolean bfile)
	{
        logger.entering(getClass().getName(), "handleOKPressed");


		if (bfile)
		{

			FileFilter filterSSH = new FileFilter();
			filterSSH.addExtension("ssh");
			if (SSAViewer.isBranchVersion())
				filterSSH.setDescription(MainProp.getString("LogonPanel.67"));
			else
				filterSSH.setDescription(MainProp.getString("LogonPanel.66"));

			FileFilter filterSLO = new FileFilter();
			filterSLO.addExtension("slo");
			filterSLO.setDescription(MainProp.getString("LogonPanel.0"));
			if (SSAViewer.isBranchVersion())
				filterSLO.setDescription(MainProp.getString("LogonPanel.68"));
			else
				filterSLO.setDescription(MainProp.getString("LogonPanel.0"));


			String snapshotFilePath = SSAViewer.SSAPreferences.getLastUsedFilePath();

            JFileChooser fc = new JFileChooser(snapshotFilePath);
            fc.setName("jFileChooser");
			// Recolors the chooser's top-level components and their direct children white and
			// gives toggle buttons black text. Deeper descendants keep their look.
			Component[] components = fc.getComponents();
			for (int i = 0; i < components.length; i++)
			{
				components[i].setBackground(Color.WHITE);
				if (components[i] instanceof Container)
				{
					Component[] children = ((Container) components[i]).getComponents();
					for (int j = 0; j < children.length; j++)
					{
						children[j].setBackground(Color.WHITE);
						if (children[j] instanceof JToggleButton)
							children[j].setForeground(Color.BLACK);
					}
				}
			}

			fc.addChoosableFileFilter(filterSSH);
			fc.addChoosableFileFilter(filterSLO);
			// ssh is the default filter. A stored type of ssh or slo, compared case-insensitively,
			// overrides it.
			fc.setFileFilter(filterSSH);

			if (SSAViewer.SSAPreferences.getLastUsedFileType().equalsIgnoreCase("ssh"))
				fc.setFileFilter(filterSSH);
			else if (SSAViewer.SSAPreferences.getLastUsedFileType().equalsIgnoreCase("slo"))
				fc.setFileFilter(filterSLO);

			int returnVal = fc.showOpenDialog(viewerApplet);

			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				SSAViewer.SSAPreferences.saveLastUsedFilePath(fc.getSelectedFile().getParent());

				String name = fc.getSelectedFile().getName().toLowerCase();

				// The type comes from the ending of the lowercased file name; other endings leave
				// the stored type unchanged.
				if (name.endsWith("ssh"))
					SSAViewer.SSAPreferences.saveLastUsedFileType("ssh");
				else if (name.endsWith("slo"))
					SSAViewer.SSAPreferences.saveLastUsedFileType("slo");

				openFile(fc.getSelectedFile());
			}
		}
		logger.exiting(getClass().getName(), "handleOKPressed");
	}

	/**
	 * Checks the snapshot header first. A non-empty error text from testSnapshotFileheader is
	 * shown in a dialog and no session is created. Otherwise a new offline Session is started and,
	 * when startOffline returns true, handed to the viewer like an online one.
	 */
	private void openFile(File file)
	{
        String sError = OfflineConnection.testSnapshotFileheader(file);
        if (sError != "")
        {
            JOptionPane.showMessageDialog(viewerApplet, MainProp.getString("LogonPanel.8") + "\n" + "\n" + sError, MainProp.getString("LogonPanel.69"), JOptionPane.INFORMATION_MESSAGE);
        } else {
		    Session session = new Session(viewerApplet);
		    try
		    {
			    if (session.startOffline(file))
			    {
				    logger.finer("Start Offline Session was successful.");
				    jWarningLabel.setVisible(false);
				    viewerApplet.setSession(session);
				    viewerApplet.loadMainSplitPane();
			    }
		    }
		    catch (SSACommException e)
		    {
			    logger.fine(e.toString());
			    // Unlike the online path, the message is not wrapped in html, so line breaks are
			    // not converted.
			    jWarningLabel.setText(e.getLocalizedMessage());
			    jWarningLabel.setVisible(true);
		    }
        }
	}

	/**
	 * Lazily builds the top row, with the title on the left and the warning label in the centre.
	 * The warning label is created here and starts hidden, so all later error reporting depends on
	 * this getter having run.
	 */
	private JPanel getJTitlePanel()
	{
		if (jTitlePanel == null)
		{
			jWarningLabel = new JLabel();
			jWarningLabel.setName("jWarningLabel");
			// Every place that shows the label sets new text first, so these joined startup
			// messages stay hidden.
			jWarningLabel.setText(new StringBuffer("<html>").append(MainProp.getString("LogonPanel.5")).append("<br>").append(
					MainProp.getString("LogonPanel.3")).append("<br>").append(MainProp.getString("LogonPanel.1")).append("</html>").toString());
			jWarningLabel.setOpaque(true);
			jWarningLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jWarningLabel.setIcon(new ImageIcon(getClass().getResource("/images/CLF_Warning_Caution.gif")));
		    if ( (Locale.getDefault()).getLanguage() == "zh")
				jWarningLabel.setFont(jWarningLabel.getFont().deriveFont(Font.PLAIN));
		    else
	            jWarningLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
			jWarningLabel.setBackground(new Color(99, 212, 254));
			jWarningLabel.setVisible(false);
			BorderLayout borderLayout = new BorderLayout();
			borderLayout.setHgap(5);
			jLabel = new JLabel();
			jLabel.setName("jLabel");
		    if ( (Locale.getDefault()).getLanguage() == "zh")
		    {
		    	// Two derivations, bold first and then size 20, to match the Verdana bold 20 used
		    	// for other languages.
		    	jLabel.setFont(jLabel.getFont().deriveFont(Font.BOLD));
		    	jLabel.setFont(jLabel.getFont().deriveFont(20.0f));
		    }
		    else
		    	jLabel.setFont(new Font("Verdana", Font.BOLD, 20));
			jLabel.setText(MainProp.getString("LogonPanel.76"));
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			jLabel.setVerticalTextPosition(SwingConstants.TOP);
			jLabel.setForeground(Color.white);
			jTitlePanel = new JPanel();
			jTitlePanel.setName("jTitlePanel");
			jTitlePanel.setLayout(borderLayout);
			jTitlePanel.setPreferredSize(new Dimension(300, 100));
			jTitlePanel.setBackground(new Color(71, 153, 182));
			jTitlePanel.add(jLabel, BorderLayout.WEST);
			jTitlePanel.add(jWarningLabel, BorderLayout.CENTER);
		}
		return jTitlePanel;
	}

	/**
	 * Lazily built password field with a monospaced font; the shared popup menu is attached to it.
	 */
	public JPasswordField getJPasswordField()
	{
		if (jPasswordField == null)
		{
			jPasswordField = new JPasswordField();
			jPasswordField.setFont(new Font("Monospaced", Font.PLAIN, 11));
			jPasswordField.setName("jPasswordField");
			jPasswordField.setPreferredSize(new Dimension(80, 21));

			epMenu.addMouseListener(jPasswordField);
		}
		return jPasswordField;
	}

	/**
	 * Lazily builds the tabbed pane with the online and offline tabs, which creates both panels
	 * and all their fields. Any Throwable during construction is logged and not rethrown.
	 */
	private JTabbedPane getJModePane()
	{
		if (jModePane == null)
		{
			try
			{
				jModePane = new JTabbedPane();
				jModePane.setName("jModePane");
				jModePane.setBackground(SSAColor.LIGHT_BLUE);
				jModePane.setForeground(SSAColor.WHITE);
				jModePane.setFont(getFont().deriveFont(Font.BOLD));
				jModePane.setUI(getSsaTabbedPaneUI());
				// On every tab change, all titles turn white and the selected one gold.
				jModePane.addChangeListener(new javax.swing.event.ChangeListener()
				{
					@Override
					public void stateChanged(javax.swing.event.ChangeEvent e)
					{
						for (int i = 0; i < jModePane.getTabCount(); i++)
							jModePane.setForegroundAt(i, SSAColor.WHITE);
						jModePane.setForegroundAt(jModePane.getSelectedIndex(), SSAColor.GOLD);
					}
				});

				jModePane.addTab(MainProp.getString("LogonPanel.79"), null, getJOnlinePanel(), null);
				jModePane.addTab(MainProp.getString("LogonPanel.80"), null, getJOfflinePanel(), null);
			}
			catch (java.lang.Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(getClass().getName(), "getJModePane", e);
			}
		}
		return jModePane;
	}

	/**
	 * Lazily creates the custom tab UI; a failure is logged and leaves the field null.
	 */
	private SSATabbedPaneUI getSsaTabbedPaneUI()
	{
		if (ssaTabbedPaneUI == null)
		{
			try
			{
				ssaTabbedPaneUI = new SSATabbedPaneUI();
			}
			catch (java.lang.Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(getClass().getName(), "getSsaTabbedPaneUI", e);
			}
		}
		return ssaTabbedPaneUI;
	}

	/**
	 * Lazily built user field. It is filled from stored addresses, auto-logon parameters or the
	 * SSO helper.
	 */
	private JTextField getJUserField()
	{
		if (jUserField == null)
		{
			try
			{
				jUserField = new JTextField();
				jUserField.setFont(new Font("Monospaced", Font.PLAIN, 11));
				jUserField.setName("jUserField");
				jUserField.setPreferredSize(new Dimension(80, 21));

				epMenu.addMouseListener(jUserField);
			}
			catch (java.lang.Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(getClass().getName(), "getJUserField", e);
			}
		}
		return jUserField;
	}

	private JRadioButton getJOfflineFileOpenRadioButton()
	{
		if (jOfflineFileOpenRadioButton == null)
		{
			jOfflineFileOpenRadioButton = new JRadioButton();
			jOfflineFileOpenRadioButton.setName("jOfflineFileOpenRadioButton");
			// Preselected, and with both radios hidden this stays the state the OK button reads.
			jOfflineFileOpenRadioButton.setSelected(true);
		}
		return jOfflineFileOpenRadioButton;
	}

	private JRadioButton getJOfflineManagerRadioButton()
	{
		if (jOfflineManagerRadioButton == null)
		{
			jOfflineManagerRadioButton = new JRadioButton();
			jOfflineManagerRadioButton.setName("jOfflineManagerRadioButton");
			jOfflineManagerRadioButton.setSelected(false);
		}
		return jOfflineManagerRadioButton;
	}

	/**
	 * The OK button passes the file radio's state to handleOKPressed.
	 */
	private JButton getJOKButton()
	{
		if (jOKButton == null)
		{
			jOKButton = new JButton();
			jOKButton.setName("jOKButton");
			jOKButton.setText(MainProp.getString("LogonPanel.86"));
			jOKButton.setBackground(new Color(71, 153, 182));
			jOKButton.addActionListener(new java.awt.event.ActionListener()
			{
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					if (jOfflineFileOpenRadioButton.isSelected())
						handleOKPressed(true);
					else
						handleOKPressed(false);
				}
			});

		}
		return jOKButton;
	}

	/**
	 * Writes the target history: first a new LoginAddress from the current form, then the other
	 * entries in combo order, skipping the selected index. With entries [A, B, C] and B selected,
	 * the file gets [B', A, C], where B' has the current user, port and proxy. A typed target has
	 * index -1, so no entry is skipped. The whole file is replaced, and write errors are only
	 * logged.
	 */
	private void saveAddressList()
	{
		Vector ipAddressList = null;

		ipAddressList = new Vector();

		if (jIPAddrComboBox.getSelectedItem() != null) {
			String proxy = null;
			// The proxy is stored only when a real proxy is chosen; index 0 means none and is
			// saved as null.
			if (jProxyAddrComboBox.getSelectedIndex() != 0)
				proxy = jProxyAddrComboBox.getSelectedItem().toString();
			LoginAddress address = new LoginAddress(jIPAddrComboBox.getSelectedItem().toString(), 
					                                jUserField.getText(),
													getJIPPortValue(),
													proxy);
			ipAddressList.add(address);
		}

		// The loop stops at index MAX_ADDRESS_COUNT, so entries beyond the tenth are dropped.
		for (int i = 0; (i < jIPAddrComboBox.getItemCount()) && (i < MAX_ADDRESS_COUNT); i++)
			if (jIPAddrComboBox.getSelectedIndex() != i) {
				ipAddressList.add(jIPAddrComboBox.getItemAt(i));
			}

		try
		{
			FileOutputStream file = new FileOutputStream(fileName);
			ObjectOutputStream o = new ObjectOutputStream(file);

			o.writeObject(ipAddressList);

			// Closing the object stream also closes the file stream beneath it.
			o.close();
		}
		catch (IOException e)
		{
			logger.severe(new StringBuffer("Can't save address list: ").append(e.getMessage()).toString());
		}
	}
	
	/**
	 * Uses the same scheme for proxies, stored as plain strings that include the "no proxy" label.
	 * With [none, P, Q] and Q selected, the file gets [Q, none, P], and readProxyAddressList later
	 * moves the label back to the front.
	 */
	private void saveProxyAddressList()
	{
		Vector ipAddressList = null;

		ipAddressList = new Vector();

		if (jProxyAddrComboBox.getSelectedItem() != null)
			ipAddressList.add(jProxyAddrComboBox.getSelectedItem().toString());

		for (int i = 0; (i < jProxyAddrComboBox.getItemCount()) && (i < MAX_ADDRESS_COUNT); i++)
			if (jProxyAddrComboBox.getSelectedIndex() != i)
				ipAddressList.add(jProxyAddrComboBox.getItemAt(i));

		try
		{
			FileOutputStream file = new FileOutputStream(proxyFileName);
			ObjectOutputStream o = new ObjectOutputStream(file);

			o.writeObject(ipAddressList);

			o.close();
		}
		catch (IOException e)
		{
			logger.severe(new StringBuffer("Can't save proxy address list: ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Reads the serialized target history from fileName. A missing or unreadable file is logged
	 * and replaced by a one-entry list with a built-in default address, a default user and port
	 * 50804, so a first start still offers one entry.
	 */
	private Vector readAddressList()
	{
		Vector ipAddressList = null;

		try
		{
			FileInputStream file = new FileInputStream(fileName);
			ObjectInputStream o = new ObjectInputStream(file);

			// The file must hold a serialized Vector. A ClassNotFoundException from unknown stored
			// classes is logged like an I/O error.
			ipAddressList = (Vector) o.readObject();

			o.close();

		}
		catch (IOException e)
		{
			logger.severe(new StringBuffer("Can't open address list: ").append(e.getMessage()).toString());
		}
		catch (ClassNotFoundException e)
		{
			logger.severe(new StringBuffer("Can't open address list: ").append(e.getMessage()).toString());
		}

		if (ipAddressList == null)
		{
			LoginAddress address = new LoginAddress("192.168.42.1", "Administrator", 50804);
			ipAddressList = new Vector();
			ipAddressList.add(address);
		}

		return ipAddressList;
	}
	
	/**
	 * Reads the proxy history and puts the localized "no proxy" label at index 0, which the proxy
	 * index checks rely on. Without a file, the list is just that label. A stored list that holds
	 * the label has it moved to the front; a stored list without the current label text is
	 * returned unchanged.
	 */
	private Vector readProxyAddressList()
	{
		Vector ipAddressList = null;

		try
		{
			FileInputStream file = new FileInputStream(proxyFileName);
			ObjectInputStream o = new ObjectInputStream(file);

			ipAddressList = (Vector) o.readObject();

			o.close();
		}
		catch (IOException e)
		{
			logger.severe(new StringBuffer("Can't open proxy address list: ").append(e.getMessage()).toString());
		}
		catch (ClassNotFoundException e)
		{
			logger.severe(new StringBuffer("Can't open proxy address list: ").append(e.getMessage()).toString());
		}

		// the "no proxy" entry is always kept at index 0
		String none = new String(MainProp.getString("LogonPanel.106"));
		if (ipAddressList == null)
		{
			ipAddressList = new Vector();
			ipAddressList.add(none);
		}
		else if (ipAddressList.contains(none))
		{
			ipAddressList.removeElement(none);
			ipAddressList.insertElementAt(none, 0);
		}

		return ipAddressList;
	}
	
	/**
	 * Lists local addresses for the local-address combo and the code-21 retries. Index 0 is a
	 * localized placeholder, followed by each non-loopback address of every interface that
	 * IPAddress accepts, in enumeration order. Rejected addresses are skipped, and an interface
	 * enumeration error is logged while the entries gathered so far are returned.
	 */
	private Vector getLocalAddressList() {
		Vector nicList = new Vector();
		nicList.add(new String(MainProp.getString("LogonPanel.19")));
        try
        {
			java.util.Enumeration nifs = NetworkInterface.getNetworkInterfaces();
			while (nifs.hasMoreElements())
			{
				NetworkInterface nif = (NetworkInterface) nifs.nextElement();
				if (nif != null)
				{
					java.util.Enumeration inetAddrs = nif.getInetAddresses();
					while (inetAddrs.hasMoreElements())
					{
						InetAddress inetAddr = (InetAddress) inetAddrs.nextElement();
						if (inetAddr != null && !inetAddr.isLoopbackAddress()) {
							try {
								new IPAddress(inetAddr.getHostAddress());
								nicList.add(inetAddr.getHostAddress());
							} catch (IPAddressFormatException ex) {
								logger.finer(new StringBuffer("Not adding invalid local address ").append(inetAddr.getHostAddress()).toString());
							}
						}
					}
				}
			}
        }
        catch (Exception e)
        {
            logger.severe(new StringBuffer("Can't find network interfaces: ").append(e.getMessage()).toString());
        }
        return nicList;
	}


	/**
	 * Lazily builds the port field with the mode's default port: 50804 for plain, 443 for secure
	 * websocket and 80 for plain websocket. The label text is also set here, except in plain
	 * websocket mode, where it keeps the text set in getJOnlinePanel.
	 */
	private JTextField getJIPPortField()
	{
		if (jIPPortField == null)
		{
			try
			{
				jIPPortField = new JTextField();
			    if ( (Locale.getDefault()).getLanguage() == "zh")
			        jIPPortField.setFont(jIPPortField.getFont().deriveFont(Font.PLAIN));
			    else
					jIPPortField.setFont(new Font("Monospaced", Font.PLAIN, 11));
				jIPPortField.setPreferredSize(new Dimension(80, 21));
				// Calls the checkbox getters, which create the boxes with their saved preferences
				// if needed.
				if (getJWebsocketCheckBox().isSelected() == false) {
					jIPPortLabel.setText(MainProp.getString("LogonPanel.9"));
					jIPPortField.setText("" + 50804);
				} else {
					if (getJSecureCheckBox().isSelected()) {
						jIPPortLabel.setText(MainProp.getString("LogonPanel.104"));
						jIPPortField.setText(defaultSecureWebsocketPort);
					} else {
						jIPPortField.setText(defaultWebsocketPort);
					}
				}
				jIPPortField.setName("jIPPortField");

				epMenu.addMouseListener(jIPPortField);
			}
			catch (java.lang.Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(getClass().getName(), "getJIPPortField", e);
			}
		}
		return jIPPortField;
	}

	/**
	 * Parses the port field. Anything non-numeric yields 50804, including an empty field and text
	 * with spaces such as " 80". No range check is done here, so "-5" returns -5.
	 */
	private int getJIPPortValue()
	{
		int port;
		try
		{
			port = Integer.parseInt(jIPPortField.getText());
		}
		catch (NumberFormatException e)
		{
			port = 50804;
		}
		return port;
	}

	/**
	 * Applies startup parameters to the form and returns true when it started something: a logon
	 * scheduled because a password was given, or an offline file open. Returns false when neither
	 * applies or when any exception occurs.
	 */
	public boolean checkAutoLogon()
	{
		try
		{
			String logonIPAddr = viewerApplet.getParameter("LogonIPAddr");
			String logonPort = viewerApplet.getParameter("LogonPort");

			String logonUser = viewerApplet.getParameter("LogonUser");
			String logonPassword = viewerApplet.getParameter("LogonPassword");

			// AutoReconnect takes priority. LogonAutoReconnect is read only when AutoReconnect is
			// absent, with "1" mapped to "on"; any other value later counts as off.
			String logonAutoReconnect = viewerApplet.getParameter("AutoReconnect");
			if (logonAutoReconnect == null)
			{
				logonAutoReconnect = viewerApplet.getParameter("LogonAutoReconnect");
				if (logonAutoReconnect != null && logonAutoReconnect.equals("1"))
					logonAutoReconnect = "on";
			}


			// With UseSSO set to on, the user and password come from the helper for the target
			// address. On failure the warning is shown and both are cleared, so no automatic logon
			// follows, though OpenFile can still apply.
			if (viewerApplet.getParameter("UseSSO") != null && viewerApplet.getParameter("UseSSO").equalsIgnoreCase("on"))
				try
				{
					AvayaIMSHelper helper = new AvayaIMSHelper();
					helper.requestUserAndPassword(viewerApplet, logonIPAddr);
					logonUser = helper.getUser();
					logonPassword = helper.getPassword();
				}
				catch (SSACommException e)
				{
					String text = new StringBuffer("<html>").append(e.getLocalizedMessage()).append("</html>").toString();
					text = text.replaceAll("\n", "<br>");
					jWarningLabel.setText(text);
					jWarningLabel.setVisible(true);
					logonUser = null;
					logonPassword = null;
				}

			if (logonIPAddr != null && logonIPAddr.length() > 0) {
				// A slash marks a combined proxy/target string and goes through the smart-paste
				// split. Otherwise an exact match among stored entries is selected, or the text
				// becomes the typed selection.
				if (logonIPAddr.contains("/")) {
					smartPasteIPAddress(logonIPAddr);
				} else {
					boolean found = false;
					try {
						for (int i=0; i<this.jIPAddrComboBox.getItemCount(); i++) {
							LoginAddress address = (LoginAddress) this.jIPAddrComboBox.getItemAt(i);
							if (logonIPAddr.equals(address.getIpAddress())) {
								// Selecting fires the item listener, which fills user and port
								// from the entry. The parameters below are applied afterwards and
								// override them.
								this.jIPAddrComboBox.setSelectedIndex(i);
								found = true;
								break;
							}
						}
					} catch (Exception e) {
						logger.info(e.toString());
					}
					if (found == false)
						this.jIPAddrComboBox.setSelectedItem(logonIPAddr);
				}
			}
			// The port is applied unless the saved websocket preference is on and the port is
			// 50804, so the plain default does not replace a websocket port.
			if (logonPort != null
					&& (!SSAViewer.SSAPreferences.getWebsocketConnection() || !logonPort.contentEquals("50804"))) {
				jIPPortField.setText(logonPort);
			}
			if (logonUser != null)
				jUserField.setText(logonUser);
			if (logonAutoReconnect != null)
				jAutoReconnectCheckBox.setSelected(logonAutoReconnect.equalsIgnoreCase("on"));

			if (logonPassword != null)
			{
				jPasswordField.setText(logonPassword);

				// Deferred to a later event-thread task; the method returns true without waiting
				// for the logon result.
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						logger.fine("Start auto logon");
						handleLogonPressed();
					}
				});
				return true;
			}

			// Without a password, OpenFile is tried. This local fileName shadows the history path
			// field.
			String fileName = viewerApplet.getParameter("OpenFile");
			if (fileName == null)
				return false;

			File file = new File(fileName);
			// A relative name is resolved against the last used snapshot folder.
			if (!file.isAbsolute())
				file = new File(SSAViewer.SSAPreferences.getLastUsedFilePath(), fileName);

			openFile(file.getAbsoluteFile());
			return true;
		}
		catch (Exception e)
		{
			logger.info("Auto Logon failed");
			logger.throwing(getClass().getName(), "checkAutoLogon", e);
			return false;
		}
	}

	/**
	 * Auto-reconnect box, initialized from the saved preference; handleLogonPressed saves it back.
	 */
	private JCheckBox getJAutoReconnectCheckBox()
	{
		if (jAutoReconnectCheckBox == null)
		{
			try
			{
				jAutoReconnectCheckBox = new JCheckBox();
				jAutoReconnectCheckBox.setName("jAutoReconnectCheckBox");
				jAutoReconnectCheckBox.setText(MainProp.getString("LogonPanel.100"));
				if ( (Locale.getDefault()).getLanguage() == "zh")
					jAutoReconnectCheckBox.setFont(jAutoReconnectCheckBox.getFont().deriveFont(Font.BOLD));
				else
					jAutoReconnectCheckBox.setFont(new Font("Verdana", Font.BOLD, 11));
				jAutoReconnectCheckBox.setForeground(Color.white);
				jAutoReconnectCheckBox.setOpaque(false);
				jAutoReconnectCheckBox.setSelected(SSAViewer.SSAPreferences.getAutoReconnect());
			}
			catch (java.lang.Throwable e)
			{
				logger.info(e.toString());
				logger.throwing(getClass().getName(), "getJAutoReconnectCheckBox", e);
			}
		}
		return jAutoReconnectCheckBox;
	}
	
	/**
	 * Secure box, initialized from the saved preference. In websocket mode, toggling it switches
	 * the port field between 443 and 80; in plain mode the port is left alone.
	 */
	private JCheckBox getJSecureCheckBox()
	{
		if (jSecureCheckBox == null)
		{
			try
			{
				jSecureCheckBox = new JCheckBox();
				jSecureCheckBox.setName("jSecureCheckBox");
				jSecureCheckBox.setText(MainProp.getString("LogonPanel.101"));
				if ( (Locale.getDefault()).getLanguage() == "zh")
					jSecureCheckBox.setFont(jSecureCheckBox.getFont().deriveFont(Font.BOLD));
				else
					jSecureCheckBox.setFont(new Font("Verdana", Font.BOLD, 11));
				jSecureCheckBox.setForeground(Color.white);
				jSecureCheckBox.setOpaque(false);
				jSecureCheckBox.addActionListener(new java.awt.event.ActionListener()
				{
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						if (jWebsocketCheckBox.isSelected()) {
							if (jSecureCheckBox.isSelected()) {
								jIPPortField.setText(defaultSecureWebsocketPort);
							} else {
								jIPPortField.setText(defaultWebsocketPort);
							}
						}
					}
				});
				// setSelected fires no ActionEvent, so this initial state does not touch the port
				// field; getJIPPortField picks the default itself.
				jSecureCheckBox.setSelected(SSAViewer.SSAPreferences.getSecureConnection());
			}
			catch (java.lang.Throwable e)
			{
				logger.info(e.toString());
				logger.throwing(getClass().getName(), "getJSecureCheckBox", e);
			}
		}
		return jSecureCheckBox;
	}
	
	/**
	 * Local-address combo. With two or fewer entries (the placeholder and at most one address),
	 * both the combo and the label created in getJOnlinePanel are hidden. handleLogonPressed then
	 * skips the code-21 retries because the combo is not visible.
	 */
	private JComboBox getJLocalIPAddrComboBox()
	{
		if (jLocalIPAddrComboBox == null) {
			Vector addressList = getLocalAddressList();
			jLocalIPAddrComboBox = new JComboBox(addressList);
			if ( (Locale.getDefault()).getLanguage() == "zh")
		        jLocalIPAddrComboBox.setFont(jLocalIPAddrComboBox.getFont().deriveFont(Font.PLAIN));
		    else
		    	jLocalIPAddrComboBox.setFont(new Font("Verdana", Font.PLAIN, 11));
			jLocalIPAddrComboBox.setName("jLocalIPAddrComboBox");
			jLocalIPAddrComboBox.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
			if (addressList.size() <= 2) {
				jLocalIPAddrComboBox.setVisible(false);
				jLocalIPAddrLabel.setVisible(false);
			}
		}
		return jLocalIPAddrComboBox;
	}
	
	/**
	 * Editable proxy combo. A proxy is used only over websockets, so in plain mode the combo is
	 * forced to the "no proxy" entry and disabled.
	 */
	private JComboBox getJProxyAddrComboBox()
	{
		if (jProxyAddrComboBox == null) {
			jProxyAddrComboBox = new JComboBox<>(readProxyAddressList());
			if ( (Locale.getDefault()).getLanguage() == "zh")
		        jProxyAddrComboBox.setFont(jProxyAddrComboBox.getFont().deriveFont(Font.PLAIN));
		    else
		    	jProxyAddrComboBox.setFont(new Font("Verdana", Font.PLAIN, 11));
			jProxyAddrComboBox.setEditable(true);
			jProxyAddrComboBox.setName("jProxyAddrComboBox");
			jProxyAddrComboBox.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
			if (getJWebsocketCheckBox().isSelected() == false) {
				jProxyAddrComboBox.setSelectedIndex(0);
				jProxyAddrComboBox.setEnabled(false);
			}
			epMenu.addMouseListener((JComponent)jProxyAddrComboBox.getEditor().getEditorComponent());
		}
		return jProxyAddrComboBox;
	}
	
	/**
	 * Websocket box, initialized from the saved preference. Toggling it resets the proxy to none
	 * and enables the proxy combo only when checked. It also switches the port label and default
	 * port: 443 or 80 by the secure box when checked, 50804 when cleared.
	 */
	private JCheckBox getJWebsocketCheckBox()
	{
		if (jWebsocketCheckBox == null)
		{
			try
			{
				jWebsocketCheckBox = new JCheckBox();
				jWebsocketCheckBox.setName("jWebsocketCheckBox");
				jWebsocketCheckBox.setText(MainProp.getString("LogonPanel.105"));
				if ( (Locale.getDefault()).getLanguage() == "zh")
					jWebsocketCheckBox.setFont(jWebsocketCheckBox.getFont().deriveFont(Font.BOLD));
				else
					jWebsocketCheckBox.setFont(new Font("Verdana", Font.BOLD, 11));
				jWebsocketCheckBox.setForeground(Color.white);
				jWebsocketCheckBox.setOpaque(false);
				jWebsocketCheckBox.addActionListener(new java.awt.event.ActionListener()
				{
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						jProxyAddrComboBox.setSelectedIndex(0);
						jProxyAddrComboBox.setEnabled(jWebsocketCheckBox.isSelected());
						if (jWebsocketCheckBox.isSelected()) {
							// Pins the label's current size as its minimum before the text
							// changes, so the layout does not shrink it below that size.
							jIPPortLabel.setMinimumSize(new Dimension(jIPPortLabel.getSize().width, jIPPortLabel.getSize().height));
							jIPPortLabel.setText(MainProp.getString("LogonPanel.104"));
							if (jSecureCheckBox.isSelected()) {
								jIPPortField.setText(defaultSecureWebsocketPort);
							} else {
								jIPPortField.setText(defaultWebsocketPort);
							}
						} else {
							jIPPortLabel.setText(MainProp.getString("LogonPanel.9"));
							jIPPortField.setText("" + 50804);
						}
					}
				});
				// setSelected fires no ActionEvent, so the listener above does not run here; the
				// port field and proxy combo read this box themselves when they are built.
				jWebsocketCheckBox.setSelected(SSAViewer.SSAPreferences.getWebsocketConnection());
			}
			catch (java.lang.Throwable e)
			{
				logger.info(e.toString());
				logger.throwing(getClass().getName(), "getJWebsocketCheckBox", e);
			}
		}
		return jWebsocketCheckBox;
	}
	
	// splits "proxy/address" or "proxy/subdomain/address" into the proxy and address fields
	private void smartPasteIPAddress(String buffer) {
		boolean setupWebsocket = false;
		// "P/s/T" sets target T and proxy "P/s". "P/T" with T an IP address sets target T and
		// proxy P. "H/s", where s is not an IP address, stays whole as the target. Any other
		// number of parts changes nothing.
		String[] parts = buffer.split("/");
		if (parts.length == 3) {
		    ((JTextField) jIPAddrComboBox.getEditor().getEditorComponent()).setText(parts[2]);
		    ((JTextField) jProxyAddrComboBox.getEditor().getEditorComponent()).setText(parts[0] + "/" + parts[1]);
			// Setting the selected item fires the target combo's item listener with the typed
			// text.
			jIPAddrComboBox.setSelectedItem(parts[2]);
			jProxyAddrComboBox.setSelectedItem(parts[0] + "/" + parts[1]);
			setupWebsocket = jWebsocketCheckBox.isSelected() == false;
		} else if (parts.length == 2) {
			try {
				new IPAddress(parts[1]);
			    ((JTextField) jIPAddrComboBox.getEditor().getEditorComponent()).setText(parts[1]);
			    ((JTextField) jProxyAddrComboBox.getEditor().getEditorComponent()).setText(parts[0]);
				jIPAddrComboBox.setSelectedItem(parts[1]);
				jProxyAddrComboBox.setSelectedItem(parts[0]);
			} catch (IPAddressFormatException ex) {
			    ((JTextField) jIPAddrComboBox.getEditor().getEditorComponent()).setText(buffer);
				jIPAddrComboBox.setSelectedItem(buffer);
			}
			setupWebsocket = jWebsocketCheckBox.isSelected() == false;
		}
        // Turns websocket mode on for any two- or three-part input while it was off. setSelected
        // fires no ActionEvent, so the listener's steps are repeated here, except the proxy reset,
        // which would discard the proxy just set.
        if (setupWebsocket) {
        		jWebsocketCheckBox.setSelected(true);
			jProxyAddrComboBox.setEnabled(true);
			jIPPortLabel.setText(MainProp.getString("LogonPanel.104"));
			if (jSecureCheckBox.isSelected()) {
				jIPPortField.setText(defaultSecureWebsocketPort);
			} else {
				jIPPortField.setText(defaultWebsocketPort);
			}
        }
	}

	/**
	 * Reacts to every change of the target editor's text and hands a pasted combined string to
	 * smartPasteIPAddress.
	 */
	private class SmartPasteListener implements DocumentListener
	{
	    public void changedUpdate(DocumentEvent e)
	    {
	        checkSmartPaste();
	    }
	    public void insertUpdate(DocumentEvent e)
	    {
	        checkSmartPaste();
	    }
	    public void removeUpdate(DocumentEvent e)
	    {
	        checkSmartPaste();
	    }
	    private void checkSmartPaste()
	    {
			// Compares the editor text with the system clipboard. When they are equal the text is
			// treated as just pasted, which also happens if the same text is typed by hand.
			// Non-text clipboard contents are logged and ignored.
			Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
			String buffer;
			try {
				buffer = (String)cb.getData(DataFlavor.stringFlavor);
				String text = ((JTextField) jIPAddrComboBox.getEditor().getEditorComponent()).getText();
				if (buffer.equals(text)) {
					Runnable doPaste = new Runnable() {
				        public void run() {
				        		smartPasteIPAddress(buffer);
				        }
					};
					// Deferred because a Swing document may not be changed from inside its own
					// listener notification, and smartPasteIPAddress rewrites this editor's text.
					SwingUtilities.invokeLater(doPaste);
				}
			} catch (UnsupportedFlavorException e) {
				logger.warning(e.toString());
			} catch (IOException e) {
				logger.warning(e.toString());
			}
	    }
	}
}
