/*
 * Shows the fields of one extension entry as label/value rows and keeps them current while the
 * panel is open. The constructor reads the Identifier param and builds the grid. loadInitialData
 * asks the session to monitor that identifier, and startDataObjectListeners looks the entry up on
 * the switch and registers the panel. From then on, each dataUpdated redraws through refresh and
 * show unless the panel is paused. stopMonitoring and stopDataObjectListeners undo those two
 * registrations; pausing only suppresses redraws.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.AbsoluteTime;
import data.objects.ExtensionGroup;
import data.objects.Switch;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;

import prop.ViewsProp;

/**
 * The state of one SIP application (param Identifier: its ExtensionGroup.ExtensionEntry).
 */
public class InfoSIPApplicationStatus extends SSAInfoPanel implements DataObjectListener {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoSIPApplicationStatus.class.getName());

	/** the keys of the value labels, in their order */
	private static final String[] TEXTS = { "InfoExtensionList.0", "InfoSIPApplicationStatus.1", "InfoExtensionList.5",
			"InfoSIPApplicationList.2", "InfoExtensionList.1", "InfoExtensionList.2", "InfoExtensionList.6",
			"InfoExtensionList.12", "InfoExtensionList.4" };

	private JLabel jTitleLabel = null;
	/**
	 * One value label per key in TEXTS. show writes values[i] into jValues[i], so its values array
	 * must keep the same order and length as TEXTS (nine entries), or labels get the wrong text or
	 * the index runs past the array.
	 */
	JLabel[] jValues = new JLabel[TEXTS.length];

	private Identifier id;
	/**
	 * The object the listener was added to, kept so stopDataObjectListeners removes it from that
	 * same object even if the switch later returns another one for id.
	 */
	private ExtensionGroup.ExtensionEntry entry = null;
	/**
	 * Set by actionPause and cleared by actionResume; while true, dataUpdated ignores updates.
	 */
	private boolean pauseMode = false;

	public InfoSIPApplicationStatus(Hashtable params) {
		super(params);
		// The same identifier is used to monitor the entry and to look it up on the switch.
		id = (Identifier) params.get("Identifier");
		initialize();
		CSH.setHelpIDString(this, "sip_applications");
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The title spans both columns and gets extra vertical padding.
		c.gridwidth = 2;
		c.ipady = 10;
		c.anchor = GridBagConstraints.NORTHWEST;
		add(getJTitleLabel(), c);
		c.gridwidth = 1;
		c.ipady = 5;
		c.insets = new Insets(0, 10, 0, 10);
		// Row i+1 holds the key's text in column 0 and an empty value label in column 1. Only the
		// value label gets horizontal weight, so values take the spare width.
		for (int i = 0; i < TEXTS.length; i++) {
			c.gridy = i + 1;
			c.gridx = 0;
			add(new JLabel(ViewsProp.getString(TEXTS[i])), c);
			c.gridx = 1;
			c.weightx = 1.0;
			jValues[i] = new JLabel();
			jValues[i].setName("jValue" + i);
			add(jValues[i], c);
			c.weightx = 0;
		}
		// An empty label with weighty 1 below the last row absorbs extra height, so the rows stay
		// at the top.
		c.gridy = TEXTS.length + 1;
		c.weighty = 1.0;
		add(new JLabel(), c);
	}

	/**
	 * Created once. show sets text on jTitleLabel directly and relies on initialize having created
	 * it here first.
	 */
	private JLabel getJTitleLabel() {
		if (jTitleLabel == null) {
			jTitleLabel = new JLabel(getTitle());
			jTitleLabel.setName("jTitleLabel");
			jTitleLabel.setFont(jTitleLabel.getFont().deriveFont(Font.BOLD, 12f));
		}
		return jTitleLabel;
	}

	public String getTitle() {
		return ViewsProp.getString("InfoSIPApplicationStatus.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		mainPane.getSession().monitorData(new Identifier[] { id }, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			mainPane.getSession().stopMonitoringData(new Identifier[] { id });
		}
		catch (SSACommException e) {
			logger.warning(e.toString());
		}
	}

	public void startDataObjectListeners() {
		// Null when the switch holds no object for id; then no listener is added and
		// stopDataObjectListeners does nothing.
		entry = (ExtensionGroup.ExtensionEntry) mainPane.getSession().getSw().getReferencedObject(id);
		if (entry != null)
			entry.addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		if (entry != null)
			entry.removeDataObjectListener(this);
	}

	public void dataUpdated(DataObjectEvent e) {
		if (!pauseMode)
			refresh();
	}

	public boolean updateChilds() {
		return true;
	}

	public void refresh() {
		show(mainPane.getSession().getSw());
	}

	/** Shows the values of the application's extension entry. */
	void show(Switch sw) {
		// Looked up again rather than taken from the field, so the panel shows what the switch
		// holds now. With no entry, the labels keep their last text.
		ExtensionGroup.ExtensionEntry e = (ExtensionGroup.ExtensionEntry) sw.getReferencedObject(id);
		if (e == null)
			return;
		AbsoluteTime time = InfoAlarmTable.getTime(sw, e.getConnectionTime());
		// A connection time that InfoAlarmTable.getTime cannot convert shows as an empty string.
		String connected = time == null ? "" : time.toStringDateTime();
		// For example, with no extension info the user name is "" and the fourth value uses the
		// text of InfoSIPApplicationList.11 instead of .10.
		String[] values = { getValue(e.getDefaultNumber()), e.getExtensionInfo() == null ? "" : getValue(e.getExtensionInfo().getUserName()),
				e.getSetType(), ViewsProp.getString(e.getExtensionInfo() != null ? "InfoSIPApplicationList.10" : "InfoSIPApplicationList.11"),
				getValue(e.getPhoneIPAddress()), getValue(e.getMacAddress()), getValue(e.getFirmwareVersion()),
				e.getTransportProtocol() == null ? "" : e.getTransportProtocol().toLocalizedString(), connected };
		for (int i = 0; i < values.length; i++)
			jValues[i].setText(values[i]);
		// The title gets the default number from the first value appended, separated by a space.
		jTitleLabel.setText(getTitle() + " " + values[0]);
	}

	public boolean canPauseResume() {
		return true;
	}

	public boolean isPauseResumePossible() {
		return true;
	}

	public void actionPause() {
		pauseMode = true;
	}

	public void actionResume() {
		pauseMode = false;
		// Redrawing at once shows the changes ignored while paused.
		refresh();
	}
}
