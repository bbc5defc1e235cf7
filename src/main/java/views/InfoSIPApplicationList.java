/*
 * Lists the extensions of every IP port group of type 11 in a sortable, four-column table.
 * loadInitialData only has the navigation tree build this node's children, and no subscription is
 * opened here. Each refresh rebuilds the list from the switch's port groups, keyed by default
 * number, and gives it to the model. Clicking one row expands this list's tree node and then moves
 * to the node of the chosen entry.
 */
package views;

import comm.SSACommException;

import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * The list of the SIP applications (extensions of the IP groups of type 11) and whether each is registered.
 */
public class InfoSIPApplicationList extends InfoList {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoSIPApplicationList.class.getName());

	/**
	 * Two titles are borrowed from the extension list and two are its own; the constructor's
	 * widths array has one entry per column.
	 */
	private String[] columnNames = {
			ViewsProp.getString("InfoExtensionList.0"),
			ViewsProp.getString("InfoExtensionList.1"),
			ViewsProp.getString("InfoSIPApplicationList.2"),
			ViewsProp.getString("InfoSIPApplicationList.3")
	};

	/**
	 * Built after columnNames because field initializers run in order.
	 */
	private SSATableModel model = new SIPApplicationsTableModel(this, columnNames, true);

	public InfoSIPApplicationList(Hashtable params) {
		super(params);
		setPreferredSize(new Dimension(550, 100));
		CSH.setHelpIDString(this, (String) params.get("HelpID"));
		try {
			TableSorter sorter = new TableSorter(model);
			getJTable().setModel(sorter);
			sorter.setTableHeader(getJTable().getTableHeader());
			model.setShowingTable(getJTable());
			int[] widths = { 100, 120, 120, 200 };
			for (int i = 0; i < widths.length; i++) {
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				getJTable().getColumnModel().getColumn(i).setCellRenderer(renderer);
				// Setting the minimum as well as the preferred width keeps columns from being
				// squeezed below these sizes.
				getJTable().getColumnModel().getColumn(i).setMinWidth(widths[i]);
				getJTable().getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
			}
		}
		catch (Exception ex) {
			// A setup failure is only logged, and the panel is still created.
			logger.warning(ex.toString());
			logger.throwing(getClass().getName(), "InfoSIPApplicationList", ex);
		}
	}

	public String getTitle() {
		return ViewsProp.getString("InfoSIPApplicationList.1");
	}

	/** Fetches the applications and builds their tree nodes (through the expansion of this node). */
	public void loadInitialData(boolean reload) throws SSACommException {
		mainPane.checkDataForNavTreeChilds();
	}

	public void refresh() {
		model.updateData(getApplications(mainPane.getSession().getSw()));
		layoutListTable();
	}

	/** @return the extensions of all SIP application groups, sorted by their number */
	static ExtensionGroup.ExtensionList getApplications(Switch sw) {
		ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
		// Only groups of IP group type 11 are taken.
		PortGroup[] groups = sw.getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(11)));
		for (int i = 0; i < groups.length; i++) {
			ExtensionGroup eg = groups[i].getExtensionsGroup();
			// Groups without extension data are skipped, so a group not yet loaded adds no rows.
			if (eg == null || eg.getExtensions() == null)
				continue;
			for (Iterator it = eg.getExtensions().values().iterator(); it.hasNext();) {
				ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) it.next();
				// Entries without a default number are left out, since the number is the key they
				// are stored under.
				if (entry.getDefaultNumber() != null)
					extList.put(entry.getDefaultNumber(), entry);
			}
		}
		return extList;
	}

	public void stopDataObjectListeners(String newNodeIdent) {
		model.stopDataUpdates();
	}

	/**
	 * loadInitialData opens no subscription of its own, so there is nothing to close here.
	 */
	public void stopMonitoring(String newNodeIdent) {
	}

	/** Opens the node of the selected application. */
	protected void handleMouseClicked() {
		// Does nothing unless exactly one row is selected.
		if (getJTable().getSelectedRowCount() != 1)
			return;
		// Column -1 yields the row's entry object; any other object is ignored.
		Object obj = getJTable().getValueAt(getJTable().getSelectedRow(), -1);
		if (obj instanceof ExtensionGroup.ExtensionEntry) {
			mainPane.expand((String) params.get("Ident"));
			mainPane.navigateTo(((ExtensionGroup.ExtensionEntry) obj).getExtensionEntryIdent().toString());
		}
	}
}
