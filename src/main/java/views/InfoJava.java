/*
 * Lists the Java VM's memory figures, its processor count and every system property in a
 * two-column table that the user can sort. The rows are cleared and rebuilt on each refresh, which
 * actionRefresh calls directly. No session or monitoring is involved, so the load and stop hooks
 * are left empty.
 */
package views;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.TableSorter;

/**
 * "Java Info" (Ctrl+I on the tree): the memory of the Java VM and its system properties.
 */
public class InfoJava extends SSAInfoPanel
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoJava.class.getName());

	private SSATable jTable = null;

	/**
	 * Holds the name and value columns, starting with no rows; refresh is the only method that
	 * fills it.
	 */
	private DefaultTableModel model = new DefaultTableModel(new Object[] {ViewsProp.getString("InfoJava.1"), ViewsProp.getString("InfoJava.2")}, 0);

	public InfoJava(Hashtable params)
	{
		super(params);
		setLayout(new GridBagLayout());
		setName("InfoJava");
		setPreferredSize(new Dimension(600, 400));
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(new JScrollPane(getJTable()), c);
		CSH.setHelpIDString(this, "java_info");
	}

	private SSATable getJTable()
	{
		if (jTable == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			// The table shows the sorter rather than the model, so a header click reorders the
			// view while the model keeps its rows in the order refresh added them.
			TableSorter sorter = new TableSorter(model);
			jTable.setModel(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(SwingConstants.LEFT, true));
			// Removing the default editor for Object keeps cells read-only, even though
			// DefaultTableModel reports every cell as editable.
			jTable.setDefaultEditor(Object.class, null);
		}
		return jTable;
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoJava.0");
	}

	/**
	 * Nothing is loaded from the session here, because all the values come from the local VM.
	 */
	public void loadInitialData(boolean reload)
	{
	}

	/** Shows the memory of the VM, then the system properties by name. */
	public void refresh()
	{
		Runtime rt = Runtime.getRuntime();
		// Clearing first keeps repeated refreshes from appending a second copy of every row.
		model.setRowCount(0);
		// The byte count is divided by 1024 with integer division, so any remainder is dropped;
		// for example, 268435456 bytes shows as "262144 KB".
		model.addRow(new Object[] {ViewsProp.getString("InfoJava.3"), rt.maxMemory() / 1024 + " KB"});
		model.addRow(new Object[] {ViewsProp.getString("InfoJava.4"), rt.totalMemory() / 1024 + " KB"});
		model.addRow(new Object[] {ViewsProp.getString("InfoJava.5"), rt.freeMemory() / 1024 + " KB"});
		model.addRow(new Object[] {ViewsProp.getString("InfoJava.6"), String.valueOf(rt.availableProcessors())});
		Properties props = System.getProperties();
		// The TreeSet sorts names in natural String order, so upper-case names come before
		// lower-case ones; stringPropertyNames includes only entries whose key and value are both
		// Strings.
		for (String name : new TreeSet<String>(props.stringPropertyNames()))
			model.addRow(new Object[] {name, props.getProperty(name)});
	}

	public void stopMonitoring(String newNodeIdent)
	{
	}

	/** The values are read again. */
	public boolean canRefresh()
	{
		return true;
	}

	public boolean isRefreshPossible()
	{
		return true;
	}

	public void actionRefresh()
	{
		refresh();
	}
}
