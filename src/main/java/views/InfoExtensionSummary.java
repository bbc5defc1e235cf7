/*
 * Shows the switch's total extension count in a label and, below it, a read-only table that counts
 * extensions by set type. Monitoring of the extensions identifier starts in loadInitialData and
 * ends in stopMonitoring. While listeners are active, any change to the port group list reaches
 * dataUpdated, which rereads the switch through refresh into show. show rebuilds the rows on each
 * call but replaces the table model only when they differ from the rows kept in data. Pausing sets
 * a flag that makes dataUpdated skip refreshing, and resuming clears it and refreshes once to
 * catch up.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;

/**
 * The "Extensions" node: the number of extensions of the system, in total and by telephone type.
 */
public class InfoExtensionSummary extends SSAInfoPanel implements DataObjectListener {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoExtensionSummary.class.getName());

	/**
	 * The same single identifier goes to monitorData and to stopMonitoringData, so exactly what
	 * was started is stopped.
	 */
	private static final Identifier[] EXTENSIONS = { new Identifier(new int[] { 0, -1, 8 }) };

	private JLabel jTitleLabel = null;
	JLabel jTotalValue = null;
	private JScrollPane jScrollPane = null;
	SSATable jTable = null;
	/**
	 * Set by actionPause and cleared by actionResume; while it is true, incoming updates are
	 * ignored.
	 */
	private boolean pauseMode = false;
	/**
	 * The rows last put into the table, null before the first show; compared with freshly built
	 * rows so an unchanged model is not replaced.
	 */
	private Object[][] data = null;

	public InfoExtensionSummary(Hashtable params) {
		super(params);
		initialize();
		CSH.setHelpIDString(this, "extension_selection");
	}

	/**
	 * Lays out three grid rows: the bold title across both columns, then the total caption with
	 * its value label taking the extra width, then the scroll pane across both columns taking the
	 * extra height.
	 */
	private void initialize() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = 2;
		c.ipady = 10;
		c.anchor = GridBagConstraints.NORTHWEST;
		jTitleLabel = new JLabel(getTitle());
		jTitleLabel.setName("jTitleLabel");
		jTitleLabel.setFont(jTitleLabel.getFont().deriveFont(Font.BOLD, 12f));
		add(jTitleLabel, c);
		c.gridwidth = 1;
		c.gridy = 1;
		c.ipady = 5;
		// The constraints object is reused, so these insets and ipady also apply to the rows added
		// after this one.
		c.insets = new Insets(0, 10, 0, 10);
		add(new JLabel(ViewsProp.getString("InfoExtensionSummary.1")), c);
		jTotalValue = new JLabel();
		jTotalValue.setName("jTotalValue");
		c.gridx = 1;
		c.weightx = 1.0;
		add(jTotalValue, c);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		add(getJScrollPane(), c);
	}

	/**
	 * Creates the table and its pane on the first call only; initialize calls this, so jTable is
	 * set before show can run.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.getTableHeader().setOpaque(false);
			jScrollPane = new JScrollPane(jTable);
			jScrollPane.setName("jScrollPane");
			jScrollPane.setPreferredSize(new Dimension(400, 200));
		}
		return jScrollPane;
	}

	public String getTitle() {
		return ViewsProp.getString("InfoExtensionSummary.0");
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		mainPane.getSession().monitorData(EXTENSIONS, mainPane.getStatusProgressBar(), 100);
	}

	public void stopMonitoring(String newNodeIdent) {
		try {
			mainPane.getSession().stopMonitoringData(EXTENSIONS);
		}
		catch (SSACommException e) {
			// A failure to stop is only logged, so leaving this node never throws.
			logger.warning(e.toString());
		}
	}

	public void startDataObjectListeners() {
		// Listens on the whole port group list, so a change in any group triggers a refresh.
		mainPane.getSession().getSw().getPortGroups().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		mainPane.getSession().getSw().getPortGroups().removeDataObjectListener(this);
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

	/** Shows the total and the extensions (not the unregistered phones) counted by telephone type. */
	void show(Switch sw) {
		// The total comes from the switch itself and is not the sum of the table rows, which leave
		// out unregistered groups and entries without a number or id.
		jTotalValue.setText(getValue(sw.getTotalExtensions()));
		// Keyed by set type, so the rows come out in the natural order of those keys.
		TreeMap counts = new TreeMap();
		for (Iterator it = sw.getPortGroups().values().iterator(); it.hasNext();) {
			PortGroup pg = (PortGroup) it.next();
			ExtensionGroup eg = pg.getExtensionsGroup();
			if (pg.isUnregisteredExtensionGroup() || eg == null || eg.getExtensions() == null)
				continue;
			for (Iterator e = eg.getExtensions().values().iterator(); e.hasNext();) {
				ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) e.next();
				// An entry counts when it has a default number or an extension id; an entry with
				// neither is skipped.
				if (entry.getDefaultNumber() == null && entry.getExtnId() == null)
					continue;
				Integer n = (Integer) counts.get(entry.getSetType());
				// Starts a type at 1 and adds one per further entry: three entries of the same set
				// type leave 3 under that key.
				counts.put(entry.getSetType(), Integer.valueOf(n == null ? 1 : n.intValue() + 1));
			}
		}
		// One row per distinct set type; if nothing qualifies, rows is empty and the table shows
		// only its headers.
		Object[][] rows = new Object[counts.size()][];
		int i = 0;
		for (Iterator it = counts.entrySet().iterator(); it.hasNext(); i++) {
			Map.Entry entry = (Map.Entry) it.next();
			rows[i] = new Object[] { entry.getKey(), entry.getValue() };
		}
		// On the first call data is null, and an empty array is not deep-equal to null, so the
		// model is always set once.
		if (Arrays.deepEquals(rows, data))
			return;
		data = rows;
		// A new non-editable model replaces the old one, with set type and count columns.
		jTable.setModel(new DefaultTableModel(rows, new Object[] { ViewsProp.getString("InfoExtensionSummary.2"),
				ViewsProp.getString("InfoExtensionSummary.3") }) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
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
		// Runs after the flag is cleared, so changes that arrived during the pause are shown.
		refresh();
	}
}
