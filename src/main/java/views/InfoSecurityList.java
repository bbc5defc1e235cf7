/*
 * Lists the child nodes of either the "Voip Security" or the "Security" tree node, chosen by the
 * Ident param, each with the number of entries it holds on the switch. Only the VoIP variant
 * monitors identifier {35}. Both variants listen to the whole switch. Each update rebuilds the
 * rows from the main pane's child node list and replaces the table model only when the rows
 * changed. A click on a row navigates to the ident stored for that row.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.objects.SecurityInfo;
import data.objects.Switch;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;

import prop.ViewsProp;

/**
 * The sub-nodes of a security node with their number of entries: of "Voip Security" (param Ident)
 * the quarantined phones and the blacklists, of the Security alarm node the TLS and SRTP alarms.
 * Selecting a row opens that node.
 */
public class InfoSecurityList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoSecurityList.class.getName());

	private static final Identifier[] SECURITY_INFO = { new Identifier(new int[] { 35 }) };

	/** the sub-nodes of the tree: title, ident */
	private String[][] nodes = new String[0][];
	/**
	 * The rows last shown; showList compares new rows with these to skip rebuilding an identical
	 * model. It is null at first, so the first refresh always builds one.
	 */
	private Object[][] data = null;

	/**
	 * Held in a field so stopDataObjectListeners removes the same instance it added.
	 */
	private final DataObjectListener listener = new DataObjectListener() {
		public void dataUpdated(DataObjectEvent e) {
			refresh();
		}

		public boolean updateChilds() {
			return true;
		}
	};

	public InfoSecurityList(Hashtable params) {
		super(params);
		getJHintLabel().setText(getTitle());
		// The help topic follows the variant chosen by the Ident param.
		CSH.setHelpIDString(this, isVoipSecurity() ? "voip_security" : "security_alarms");
	}

	private boolean isVoipSecurity() {
		return "Voip Security".equals(params.get("Ident"));
	}

	public String getTitle() {
		return ViewsProp.getString(isVoipSecurity() ? "InfoSecurityList.1" : "InfoSecurityList.2");
	}

	public void loadInitialData(boolean reload) throws SSACommException {
		if (isVoipSecurity()) {
			mainPane.getSession().monitorData(SECURITY_INFO, mainPane.getStatusProgressBar(), 100);
		}
	}

	public void stopMonitoring(String newNodeIdent) {
		if (isVoipSecurity()) {
			try {
				mainPane.getSession().stopMonitoringData(SECURITY_INFO);
			}
			catch (SSACommException e) {
				logger.warning(e.toString());
			}
		}
	}

	public void startDataObjectListeners() {
		mainPane.getSession().getSw().addDataObjectListener(listener);
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		mainPane.getSession().getSw().removeDataObjectListener(listener);
	}

	public void refresh() {
		showList(mainPane.getSession().getSw(), mainPane.getChildNodeListData(isVoipSecurity() ? "Voip Security" : "Security"));
	}

	/** Shows the sub-nodes with the number of entries of each. */
	void showList(Switch sw, String[][] subNodes) {
		Object[][] rows = new Object[subNodes.length][];
		for (int i = 0; i < subNodes.length; i++) {
			// A trailing " (n)" is stripped from the title before the fresh count is paired with
			// it, so "Quarantine (3)" becomes "Quarantine".
			rows[i] = new Object[] { subNodes[i][0].replaceFirst(" \\(\\d+\\)$", ""), Integer.valueOf(getCount(sw, subNodes[i][1])) };
		}
		// deepEquals compares contents, so an unchanged list keeps the current model.
		if (!Arrays.deepEquals(rows, data)) {
			data = rows;
			// nodes changes together with the rows, so row indexes in handleMouseClicked match the
			// shown rows.
			nodes = subNodes;
			getJTable().setModel(new SecurityListTableModel(this, rows, new Object[] { ViewsProp.getString("InfoSecurityList.3"),
					ViewsProp.getString(isVoipSecurity() ? "InfoSecurityList.4" : "InfoSecurityList.5") }));
			layoutListTable();
		}
	}

	/** @return the number of entries of the node */
	private static int getCount(Switch sw, String ident) {
		if (ident.equals("TLSAlarms") || ident.equals("SRTPAlarms")) {
			// TLSAlarms reads security alarm {35,0} and SRTPAlarms reads {35,1}. A switch without
			// alarms counts 0.
			return (sw.getAlarms() == null) ? 0
					: sw.getAlarms().getSecurityAlarm(new Identifier(new int[] { 35, ident.equals("TLSAlarms") ? 0 : 1 })).size();
		}
		SecurityInfo sec = sw.getSecurityInfo();
		// Any ident other than Quarantine and Blacklisted Extensions counts the blacklisted
		// addresses. Missing security info or a missing list counts 0.
		SortedDataObjectList list = (sec == null) ? null : ident.equals("Quarantine") ? sec.getQuarantinedPhones()
				: ident.equals("Blacklisted Extensions") ? sec.getBlacklistedExtensions() : sec.getBlacklistedAddresses();
		return (list == null) ? 0 : list.size();
	}

	protected void handleMouseClicked() {
		int row = getJTable().getSelectedRow();
		// The bounds check ignores a selection outside the current node list.
		if (row >= 0 && row < nodes.length) {
			mainPane.expand(isVoipSecurity() ? "Voip Security" : "Security");
			mainPane.navigateTo(nodes[row][1]);
		}
	}
}
