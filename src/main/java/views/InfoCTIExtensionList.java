/*
 * Shows a sortable table of extension entries from the switch's VoIP port groups, one row per
 * entry, with each entry's connected age derived from the switch up-time. refresh fetches each
 * port group's extension group from the switch, collects its entries and hands them to the model.
 * startDataObjectListeners registers a switch listener that stores the newest up-time in
 * switchTime and redraws only the age column; stopDataObjectListeners removes it. Clicking a
 * single row expands this list's tree node and navigates to that entry.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.basictypes.Cardinal;
import data.basictypes.SwitchTime;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import main.Session;

import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

public class InfoCTIExtensionList extends InfoList
{
	private static final long serialVersionUID = 6419454690345453793L;
	static Logger logger = Logger.getLogger(views.InfoCTIExtensionList.class.getName());
	/**
	 * Newest switch up-time seen by the listener; getColValue reads it to compute the AGE column.
	 */
	SwitchTime switchTime = null;
	
	private DataObjectListener switchListener = null;

	/**
	 * Column indices; they must match the order of columnNames and of the width array in the
	 * constructor.
	 */
	private static final int EXTENSION = 0;
	private static final int USER_NAME = 1;
	private static final int IP_ADDRESS = 2;
	private static final int PHONE_TYPE = 3;
	private static final int AGE = 4;
	
	  private String[] columnNames = {
			  	ViewsProp.getString("InfoCTIExtensionList.1"),
			  	ViewsProp.getString("InfoCTIExtensionList.2"),
			  	ViewsProp.getString("InfoCTIExtensionList.3"),
			  	ViewsProp.getString("InfoCTIExtensionList.4"),
			  	ViewsProp.getString("InfoCTIExtensionList.5"),
	  };
	  
	  private SSATableModel model= new SSATableModel(columnNames, false)
	  {
		private static final long serialVersionUID = -149665381391662612L;

		// Returns "" when there is no row data or no switch; otherwise the row object is cast to
		// ExtensionEntry, and any exception (bad cast, null parts, no switchTime yet) is logged
		// and the cell gets null.
		protected Object getColValue(Object data, int columnIndex)
	    {
	      Object value = null;
	      Switch sw = mainPane.getSession().getSw();
	      if ((data != null) && (sw != null))
	      {	    		
	        try
	        {
        		ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry) data;
	          switch (columnIndex)
	          {	  
	          case EXTENSION: // Extension
	        	  value = extEntry.getDefaultNumber();
	        	  break;
	          case USER_NAME: // UserName
	        	  value = extEntry.getExtensionInfo().getUserName();
	        	  break;
	          case IP_ADDRESS: // IP-Address
	        	  value = extEntry.getPhoneIPAddress();
	        	  break;
	          case PHONE_TYPE: // Phone Type
	        	  value = extEntry.getSetType();
	        	  break;
	          case AGE: // Connection Time
	        	  // Age is up-time minus connection time, floored at zero: up-time 5000 and
	        	  // connection 3000 give 2000, while connection 6000 gives 0 rather than a
	        	  // negative length.
	        	  SwitchTime length = new SwitchTime(Math.max(
	        		  (switchTime.getTime() - extEntry.getConnectionTime().getTime()),
	        		  0L));
		          value = length.toStringTime();
		          break;
	          }	          
	        }
	        catch (Exception e)
	        {
	          logger.throwing(getClass().getName(), "getColValue", e);
	        }
	      }
	      else
	      {
	        value = "";
	      }
	      return value;
	    }
	    
		public boolean updateChilds()
		{
			return true;
		}

	  };

	  /**
	   * Default Info List Table constructor
	   * 
	   * @param params
	   *          Hashtable containing parameters
	   */
	  public InfoCTIExtensionList(Hashtable params)
	  {
	    super(params);
	    setPreferredSize(new Dimension(550,100));
	    
	    CSH.setHelpIDString(this, (String) params.get("HelpID"));
	    try
	    {
	    	// The sorter wraps the model and becomes the table's model; attaching the header lets
	    	// header clicks sort the rows.
	    	TableSorter sorter = new TableSorter(model);
	    	getJTable().setModel(sorter);
	    	sorter.setTableHeader(getJTable().getTableHeader());

	        // set cell renderer
	        model.setShowingTable(getJTable());
	        // Every column gets its own centered renderer.
	        int[] cols = { EXTENSION, USER_NAME, IP_ADDRESS, PHONE_TYPE, AGE };
	        for (int i = 0; i < cols.length; i++)
	        {
	          DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	          renderer.setHorizontalAlignment(SwingConstants.CENTER);
	          getJTable().getColumnModel().getColumn(cols[i]).setCellRenderer(renderer);
	        }
	    		    	
	    	// Minimum and preferred widths by column index; the age column gets the widest share.
	    	int[] utilColumnWidth = { 100, 100, 100, 100, 200 };
	        for (int i = 0; i < utilColumnWidth.length; i++)
	        {
	        	getJTable().getColumnModel().getColumn(i).setMinWidth(utilColumnWidth[i]);
	        	getJTable().getColumnModel().getColumn(i).setPreferredWidth(utilColumnWidth[i]);            
	        }

	    }
	    catch (Exception e)
	    {
	      // Any setup failure is only logged, so the list still appears, configured up to the
	      // failing step.
	      logger.warning(e.toString());
	      logger.throwing(getClass().getName(), "InfoCTIExtensionList", e);
	    }    
	  }

	  public String getTitle()
	  {
	    return ViewsProp.getString("InfoExtensionList.3");
	  }
	  
	  public void loadInitialData(boolean reload) throws SSACommException
	  {
	    logger.entering(getClass().getName(), "loadInitialData");
	    // Only asks the main pane to check the tree children; table rows are filled by refresh.
	    mainPane.checkDataForNavTreeChilds();
	    logger.exiting(getClass().getName(), "loadInitialData");
	  }

	  public void startDataObjectListeners()
	  {
	    logger.entering(getClass().getName(), "startDataObjectListeners");
		Session session = mainPane.getSession();
		Switch sw = session.getSw();
		/*
		 * Switch UpTime Listener
		 */
		switchListener = new DataObjectListener()
		{
			
			// Runs on switch updates; the equals check skips repainting when the up-time has not
			// changed.
			public void dataUpdated(DataObjectEvent e)
			{
				Switch sw = mainPane.getSession().getSw();
				SwitchTime newTime = sw.getSwitchUpTime();
				if (!newTime.equals(switchTime))
				{
					switchTime = newTime;
					model.refreshColumn(AGE);
				}
			}
			
			public boolean updateChilds()
			{
				return false;
			}
		};

		// The listener is kept in switchListener so stopDataObjectListeners can remove this same
		// instance.
		sw.addDataObjectListener(switchListener);
	  }

	  
	  
	  public void stopDataObjectListeners(String newNodeIdent)
	  {
	    logger.entering(getClass().getName(), "stopDataObjectListeners");
		Switch sw = mainPane.getSession().getSw();
		/*
		 * remove Switch listener
		 */
		if (switchListener != null)
		{
			sw.removeDataObjectListener(switchListener);
			// Clearing the field makes a second stop call do nothing.
			switchListener = null;
		}

	  }

	  public void refresh()
	  {
		Session session = mainPane.getSession();
		Switch sw = session.getSw();

		try
		{
			// get portGroups
			PortGroup[] list = sw.getPortGroups().getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(16L)));

			// Single selection matches handleMouseClicked and isSelectPossible, which act only on
			// exactly one selected row.
			getJTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			  
			// Entries from all port groups are gathered here keyed by ident string; entries
			// without one are skipped.
			ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
				
			// Send request for Children
			for (int i = 0; i < list.length; i++)
			{
				PortGroup pg = list[i];
				if (pg != null  && pg.getExtensionsGroup() != null)
				{
					ExtensionGroup eg = pg.getExtensionsGroup();
					if(eg != null && eg.getExtensions() != null)
					{
					
						// check needed data
						Vector ids = new Vector();
						
	            		// Identifier of the extension group's data, built from the port group
	            		// index and extension group index.
	            		ids.add(new Identifier(new int[]{0,pg.getIndex(),8,1,eg.getIndex(),0}));
	            		
	            		if (ids.size() > 0)
	            		{
		            		Identifier[] id = (Identifier[]) ids.toArray( new Identifier[ids.size()] );
		            		// Requests that data from the switch, showing progress on the main
		            		// pane's bar, before the group's extensions are read below.
		            		session.retrieveData( id, mainPane.getStatusProgressBar(), 80);
	            		}

						Iterator iterator = eg.getExtensions().values().iterator();
						while(iterator.hasNext())
						{
							ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry)iterator.next();
							if(entry != null && entry.getIdentString() != null)
								extList.put(entry.getIdentString(), entry);
						}
					}
				}
			}

			// Replaces the model's rows with the collected list, then lays out the table again.
			model.updateData(extList);
			layoutListTable();
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
	  }
	  
	  /**
	   * Nothing to stop here; the switch listener is handled by stopDataObjectListeners.
	   */
	  public void stopMonitoring(String newNodeIdent)
	  {
	  }

	  /**
	   * React on a click on a list line, i.e. navigate on the SSA JTree to
	   * relevant ExtensionEntry.
	   */
	  protected void handleMouseClicked()
	  {
	    try
	    {
	      if (getJTable().getSelectedRowCount() == 1)
	      {
	        int row = getJTable().getSelectedRow();
	        if (row != -1)
	        {
	          // Column -1 asks for the whole row object instead of a cell value; only
	          // ExtensionEntry results lead to navigation.
	          Object obj = getJTable().getValueAt(row, -1);
	          if (obj instanceof ExtensionGroup.ExtensionEntry)
	          {
	        	  ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)obj;
	        	  // Walks three parents up from the entry to its port group, then builds the
	        	  // entry's tree identifier from the port group index and entry index.
	        	  PortGroup pg = (PortGroup)extEntry.getParent().getParent().getParent();
	        	  Identifier id = new Identifier (new int[]{ 0, pg.getIndex(), 8, 1, extEntry.getIndex()});	        	 	         	  
	        	  
	        	  // Navigate to the relevant dataobject
	        	  mainPane.expand((String) params.get("Ident"));
	        	  // This list's own node is expanded first, then the tree moves to the entry's
	        	  // identifier.
	        	  mainPane.navigateTo(id.toString());	        	  
	          }
	        }
	      }
	    }
	    catch (Exception e)
	    {
	      logger.warning(e.toString());
	      logger.throwing(getClass().getName(), "handleMouseClicked", e);
	    }
	  }

	  public boolean isSelectPossible()
	  {
		// Selection is possible only with exactly one row selected; none or several return false.
		if (getJTable().getSelectedRowCount() == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	  }	

}
