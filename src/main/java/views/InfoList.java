/*
 * Abstract Swing panel that shows a bold hint label centred above a scrolled, single-selection
 * table, placed by a private layout manager. The constructor runs initialize, which builds the
 * label, scroll pane and table lazily through their getters and adds them in that order.
 * Double-clicks and actionSelect both go to the subclass's handleMouseClicked. Selection changes
 * call the inherited fireButtonStateChanged. layoutListTable gives the columns a common width
 * based on their headers and then sizes the viewport to the table.
 */
package views;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import util.SSAColor;

import views.util.SSATable;

/**
 * This type contains the skeleton for InfoPanels that show a list of objects
 *
 */
public abstract class InfoList extends SSAInfoPanel
{
	private static final long serialVersionUID = 656321903534863121L;

	/**
	 * This class implements the layoutmanager for listviews
	 */
	private class ListViewLayout implements LayoutManager
	{
		/**
		 * Vertical gap between the hint label and the scroll pane.
		 */
		private final static int yGap = 5;
		/**
		 * Space above the hint label, inside the insets.
		 */
		private final static int topGap = 10;

		/* (non-Javadoc)
		 * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String, java.awt.Component)
		 */
		public void addLayoutComponent(String name, Component comp)
		{
		}

		/* (non-Javadoc)
		 * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
		 */
		public void layoutContainer(Container parent)
		{
			// Holding the AWT tree lock keeps the component tree from changing while bounds are
			// computed.
			synchronized (parent.getTreeLock())
			{
				// handles InfoTrunklists different from others as they have more columns
				int widthModifier = 0;
				// An InfoAlarmTrunkList gets 100 extra pixels of table width, split evenly: the
				// pane moves 50 left and grows 100 wider.
				if (parent instanceof InfoAlarmTrunkList)
					widthModifier = 100;

				Insets insets = parent.getInsets();
				// Space left inside the insets; both later placements are clipped to these values.
				int maxWidth = parent.getWidth() - (insets.left + insets.right);
				int maxHeight = parent.getHeight() - (insets.top + insets.bottom);

				int y = insets.top + topGap;

				Dimension d = jHintLabel.getPreferredSize();

				// Centres the label, or puts it at x 0 when it is wider than the panel. Example:
				// maxWidth 300 and label width 120 give x 90 and width 120.
				jHintLabel.setBounds((Math.max(0, (maxWidth - d.width) / 2)), y, Math.min(d.width, maxWidth), d.height);
				y += d.height + yGap;

				// Unlike the size methods, placement uses preferred sizes whether or not a
				// component is visible. The height is clipped to the space below the label and is
				// never negative. Example: maxWidth 400, pane width 300 and a trunk list give x 50
				// - 50 = 0 and width 400.
				d = jScrollPane.getPreferredSize();

				// change for InfoTrunklist.......
				jScrollPane.setBounds( (Math.max(0, (maxWidth - d.width) / 2)) - (widthModifier / 2), y, Math.min(d.width, maxWidth) + widthModifier, Math.min(d.height, Math.max(0, maxHeight - y)));
			}
		}

		/* (non-Javadoc)
		 * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
		 */
		public Dimension minimumLayoutSize(Container parent)
		{
			synchronized (parent.getTreeLock())
			{
				Dimension dim = new Dimension(0, 0);
				// The height is topGap, plus the visible label, plus yGap, plus the visible pane.
				// yGap is added even when the label is hidden.
				dim.height = topGap;

				if (jHintLabel != null && jHintLabel.isVisible())
				{
					Dimension d = jHintLabel.getMinimumSize();
					dim.width = Math.max(dim.width, d.width);
					dim.height += d.height;
				}
				dim.height += yGap;

				if (jScrollPane != null && jScrollPane.isVisible())
				{
					Dimension d = jScrollPane.getMinimumSize();
					dim.width = Math.max(dim.width, d.width);
					dim.height += d.height;
				}

				// Insets are added last, after the widest child width has been chosen.
				Insets insets = parent.getInsets();
				dim.width += insets.left + insets.right;
				dim.height += insets.top + insets.bottom;

				return dim;
			}
		}

		/* (non-Javadoc)
		 * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
		 */
		public Dimension preferredLayoutSize(Container parent)
		{
			// Same sum as minimumLayoutSize, but built from preferred sizes.
			synchronized (parent.getTreeLock())
			{
				Dimension dim = new Dimension(0, 0);
				dim.height = topGap;

				if (jHintLabel != null && jHintLabel.isVisible())
				{
					Dimension d = jHintLabel.getPreferredSize();
					dim.width = Math.max(dim.width, d.width);
					dim.height += d.height;
				}
				dim.height += yGap;

				if (jScrollPane != null && jScrollPane.isVisible())
				{
					Dimension d = jScrollPane.getPreferredSize();
					dim.width = Math.max(dim.width, d.width);
					dim.height += d.height;
				}

				Insets insets = parent.getInsets();
				dim.width += insets.left + insets.right;
				dim.height += insets.top + insets.bottom;

				return dim;
			}
		}

		/* (non-Javadoc)
		 * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
		 */
		public void removeLayoutComponent(Component comp)
		{
		}
	}

	static Logger logger = Logger.getLogger(InfoList.class.getName());

	/**
	 * Null until the matching getter first runs; each getter creates its component once.
	 */
	protected JScrollPane jScrollPane = null;
	protected JTable jTable = null;
	protected JLabel jHintLabel = null;

	/**
	 * InfoList constructor comment.
	 */
	public InfoList(Hashtable params)
	{
		super(params);

		// initialize is overridable and runs during construction, before subclass field
		// initializers.
		initialize();
	}

	/**
	 * Sets up the layout and adds the hint label and the table.
	 */
	protected void initialize()
	{
		try
		{
			// Any exception is logged and swallowed, so the panel can end up only partly built.
			setPreferredSize(new Dimension(200, 100));
			setLayout(new ListViewLayout());

			add(getJHintLabel());
			add(getJScrollPane());
		}
		catch (Exception exc)
		{
			logger.warning(exc.toString());
			logger.throwing(getClass().getName(), "initialize", exc);
		}
	}

	/**
	 * Return the JHintLabel property value.
	 * @return javax.swing.JLabel
	 */
	protected JLabel getJHintLabel()
	{
		if (jHintLabel == null)
		{
			jHintLabel = new JLabel();
			jHintLabel.setName("jHintLabel");
			jHintLabel.setFont(jHintLabel.getFont().deriveFont(Font.BOLD, 12f));
			// Text comes from the inherited params under "InfoText". If the key is missing, the
			// label has no text.
			jHintLabel.setText((String)params.get("InfoText"));
		}
		return jHintLabel;
	}

	/**
	 * Return the JScrollPane property value.
	 * @return javax.swing.JScrollPane
	 */
	protected JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setName("jScrollPane");
			// The table is created here on first use if it does not exist yet.
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * Return the JTable property value.
	 * @return javax.swing.JTable
	 */
	protected JTable getJTable()
	{
		if (jTable == null)
		{
			try
			{
				// If construction throws, jTable stays null, this call returns null, and a later
				// call tries again.
				jTable = new SSATable();
				jTable.setName("jTable");
				jTable.addMouseListener(
					new MouseAdapter()
					{
						public void mouseClicked(MouseEvent e)
						{
							logger.finest("Mouse click event" + e);
							// Only double clicks act; a single click just changes the selection.
							if (e.getClickCount() == 2)
							{
								handleMouseClicked();
							}
						}
					});
				jTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener()
					{
						public void valueChanged(ListSelectionEvent e)
						{
							logger.finest("ListSelectionEvent");
							fireButtonStateChanged();
						}
					});
				// At most one row can be selected, which isSelectPossible relies on.
				jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

				//set position of header labels -> center each header
				DefaultTableCellRenderer render = new DefaultTableCellRenderer();
				// Every header cell is drawn by this one renderer, centred in white on dark blue.
				render.setBackground(SSAColor.DARK_BLUE);
				render.setForeground(SSAColor.WHITE);
				render.setHorizontalAlignment(SwingConstants.CENTER);
				jTable.getTableHeader().setDefaultRenderer(render);
				jTable.getTableHeader().setOpaque(false);

				jTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			}
			catch (Throwable ex)
			{
				logger.severe(ex.toString());
				logger.throwing(getClass().getName(), "getJTable", ex);
			}
		}
		return jTable;
	}

	/**
	 * Layout the listview, set optimal column widths.
	 */
	protected void layoutListTable()
	{
		// default width depends on the number of columns
		int width = jTable.getColumnCount() > 1 ? 150 : 200;
		// The width starts at 150 for several columns or 200 for one. It rises to the widest
		// header's preferred width plus 20, so a 170-pixel header gives 190 for every column.
		try
		{

			// widen to fit the widest header
			for (int i = 0; i < jTable.getColumnCount(); i++)
			{

				DefaultTableColumnModel dcm = (DefaultTableColumnModel) jTable.getTableHeader().getColumnModel();
				TableColumn curHeader = dcm.getColumn(i);
				Object header = curHeader.getHeaderValue();
				TableCellRenderer curHeaderRenderer = curHeader.getCellRenderer();

				// Falls back to a plain DefaultTableCellRenderer when the column has no renderer
				// of its own.
				if (curHeaderRenderer == null)
					curHeaderRenderer = new DefaultTableCellRenderer();
				Component curHeaderRenderComponent =
					curHeaderRenderer.getTableCellRendererComponent(jTable, header, true, true, 0, i);
				Dimension headerDimension = curHeaderRenderComponent.getPreferredSize();
				width = Math.max(width, (headerDimension.width + 20));
			}

		}
		catch (Exception e)
		{
			// On failure, the loop stops early and keeps the largest width found so far.
			logger.info(e.toString());
		}

		// Only columns whose maximum width is unbounded get the new width, so columns with a
		// capped maximum keep their setting. The viewport then asks for the table's whole
		// preferred size.
		for (int i = 0; i < jTable.getColumnCount(); i++)
		{
			if (jTable.getColumnModel().getColumn(i).getMaxWidth() == Integer.MAX_VALUE){
				jTable.getColumnModel().getColumn(i).setPreferredWidth(width);
			}
		}

		// tell the JTable what size we want it to have
		jTable.setPreferredScrollableViewportSize(jTable.getPreferredSize());
	}

	/**
	 * Subclasses supply the action for a double click and for actionSelect.
	 */
	protected abstract void handleMouseClicked();

	public void actionSelect()
	{
		handleMouseClicked();
	}

	/**
	 * Always true for any list panel.
	 */
	public boolean canSelect()
	{
		return true;
	}

	public boolean isSelectPossible()
	{
		// True when a row is selected, which with single selection means exactly one.
		if (jTable.getSelectedRowCount() > 0)
			return true;
		else
			return false;
	}
}
