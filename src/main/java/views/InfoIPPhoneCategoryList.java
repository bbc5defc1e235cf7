package views;

import comm.SSACommException;

import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.table.DefaultTableModel;

import prop.ViewsProp;

/**
 * The kinds of IP extensions of the "H.323 Extensions" or "SIP Extensions" node (its sub-nodes)
 * with the number of extensions of each. Selecting a row opens that node.
 */
public class InfoIPPhoneCategoryList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoIPPhoneCategoryList.class.getName());

	/** the kinds of the sub-nodes by their ident: IP group types */
	private static final String[] KINDS = { "Avaya IP Phones", "Open H.323 Phones", "Unregistered H323 Phones",
			"Standard SIP Endpoints", "Avaya SIP Endpoints", "Unregistered SIP Phones" };
	/**
	 * Parallel to KINDS: TYPES[i] is the IP group type of KINDS[i], so both arrays must keep the
	 * same length and order.
	 */
	private static final int[] TYPES = { 1, 2, 14, 7, 8, 15 };

	/** the sub-nodes of the tree: title, ident */
	private String[][] nodes = new String[0][];

	public InfoIPPhoneCategoryList(Hashtable params) {
		super(params);
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
	}

	/** @return the ident of this node; the H.323 node has no Ident param */
	private String getIdent() {
		// A missing Ident param means the H.323 node.
		return params.get("Ident") == null ? "H.323 Extensions" : (String) params.get("Ident");
	}

	public String getTitle() {
		return ViewsProp.getString("SIP Extensions".equals(getIdent()) ? "InfoIPPhoneCategoryList.2" : "InfoIPPhoneCategoryList.1");
	}

	/** Fetches the extension groups of the sub-nodes. */
	public void loadInitialData(boolean reload) throws SSACommException {
		Switch sw = mainPane.getSession().getSw();
		String[][] subNodes = mainPane.getChildNodeListData(getIdent());
		Vector ids = new Vector();
		for (int i = 0; i < subNodes.length; i++) {
			// One identifier per port group of each sub-node.
			PortGroup[] groups = getGroups(sw, subNodes[i][1]);
			for (int j = 0; j < groups.length; j++)
				ids.add(new Identifier(new int[] { 0, groups[j].getIndex(), 8 }));
		}
		// With no groups nothing is requested.
		if (ids.size() > 0)
			mainPane.getSession().retrieveData((Identifier[]) ids.toArray(new Identifier[ids.size()]), mainPane.getStatusProgressBar(), 100);
	}

	public void refresh() {
		showList(mainPane.getSession().getSw(), mainPane.getChildNodeListData(getIdent()));
	}

	/** Shows the sub-nodes with the number of extensions of each. */
	void showList(Switch sw, String[][] subNodes) {
		// Replaced on each call, so a clicked row index maps to the sub-node shown in that row.
		nodes = subNodes;
		Object[][] rows = new Object[subNodes.length][];
		for (int i = 0; i < subNodes.length; i++) {
			int count = 0;
			PortGroup[] groups = getGroups(sw, subNodes[i][1]);
			for (int j = 0; j < groups.length; j++) {
				ExtensionGroup eg = groups[j].getExtensionsGroup();
				// Groups whose extensions are not present count 0.
				if (eg != null && eg.getExtensions() != null)
					count += eg.getExtensions().size();
			}
			rows[i] = new Object[] { subNodes[i][0], Integer.valueOf(count) };
		}
		getJTable().setModel(new DefaultTableModel(rows, new Object[] { ViewsProp.getString("InfoIPPhoneCategoryList.3"),
				ViewsProp.getString("InfoIPPhoneCategoryList.4") }) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		getJTable().getColumnModel().getColumn(0).setMinWidth(250);
		getJTable().getColumnModel().getColumn(0).setMaxWidth(400);
		layoutListTable();
	}

	/** @return the port groups of a sub-node: of its IP group type, or the DECT group of "DECT Extensions" + index */
	static PortGroup[] getGroups(Switch sw, String ident) {
		if (ident.startsWith("DECT Extensions")) {
			// The suffix is the port group index, e.g. "DECT Extensions3" gives port group 3; a
			// suffix that is not a number throws NumberFormatException.
			PortGroup pg = sw.getPortGroups().getElement(Integer.parseInt(ident.substring("DECT Extensions".length())));
			return pg == null ? new PortGroup[0] : new PortGroup[] { pg };
		}
		for (int i = 0; i < KINDS.length; i++)
			if (KINDS[i].equals(ident))
				return sw.getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(TYPES[i])));
		// An ident that is neither a DECT node nor a known kind has no groups and counts 0.
		return new PortGroup[0];
	}

	public void stopMonitoring(String newNodeIdent) {
	}

	protected void handleMouseClicked() {
		int row = getJTable().getSelectedRow();
		if (row >= 0 && row < nodes.length) {
			mainPane.expand(getIdent());
			mainPane.navigateTo(nodes[row][1]);
		}
	}
}
