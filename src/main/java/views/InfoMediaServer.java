/*
 * Shows a panel for the central media server: capacity and port counts, a bar chart of port usage
 * and a sortable table of connected media clients. loadInitialData clears the switch's central
 * media object and asks the session to monitor it; startDataObjectListeners then subscribes this
 * panel to that object. Each dataUpdated event calls refresh unless the panel is paused. refresh
 * reads the object again and refills the labels, chart and table model. The anonymous table model
 * turns each client into its cells, using the switch start time to build connection times.
 * stopMonitoring and stopDataObjectListeners undo the subscription.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.objects.CentralMediaInfo;
import data.objects.Switch;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import main.Session;

import prop.ViewsProp;

import views.util.MultiUsageChart;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * Implements the display of the MOH Server node information.
 */
public class InfoMediaServer extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoMediaServer.class.getName());

  private JLabel jTitleLabel = null;
  private JLabel jServerCapacityText = null;
  private JLabel jServerCapacityValue = null;
  private JLabel jPortsAllocatedText = null;
  private JLabel jPortsAllocatedValue = null;
  private JLabel jPortsSharedText = null;
  private JLabel jPortsSharedValue = null;
  private MultiUsageChart portUsageChart = null;
  private JLabel jNumberOfMediaClientsText = null;
  private JLabel jNumberOfMediaClientsValue = null;
  private JScrollPane jScrollPane = null;
  private SSATable jTable = null;

  /**
   * Column indexes used by getColValue, the renderer setup and the width array; they must stay in
   * the same order as the entries of columnNames.
   */
  private static final int CLIENT_NAME = 0;
  private static final int IP_ADDRESS = 1;
  private static final int CONNECTION_TIME = 2;
  private static final int MOH_FILES = 3;
  private static final int RESERVED = 4;
  private static final int PORT_RANGE = 5;

  /**
   * Header texts listed in column index order, so the fourth entry heads MOH_FILES and the fifth
   * heads RESERVED, even though their property keys are not in ascending order.
   */
  private String[] columnNames = {
      ViewsProp.getString("InfoMediaServer.11"), //$NON-NLS-1$
      ViewsProp.getString("InfoMediaServer.12"), //$NON-NLS-1$
      ViewsProp.getString("InfoMediaServer.13"), //$NON-NLS-1$
      ViewsProp.getString("InfoMediaServer.17"), //$NON-NLS-1$
      ViewsProp.getString("InfoMediaServer.14"), //$NON-NLS-1$
      ViewsProp.getString("InfoMediaServer.16")
      };

  /**
   * Table model over CentralMediaInfo.MediaClient rows; refresh fills it, and the constructor
   * wraps it in a TableSorter.
   */
  private SSATableModel model =
    new SSATableModel(columnNames, false) {
	private static final long serialVersionUID = 1L;

    // Returns null for a null row, a row that is not a MediaClient, or a missing switch. Any
    // exception is logged and the value built so far is returned, which may be null, so a bad
    // field yields an empty cell rather than a failed repaint.
    protected Object getColValue(Object data, int columnIndex) {

		Object value = null;
		Switch sw = mainPane.getSession().getSw();
		if (data == null || sw == null)
		  return null;
		try
		{
		  if(!(data instanceof CentralMediaInfo.MediaClient))
			  return null;
		  CentralMediaInfo.MediaClient client = (CentralMediaInfo.MediaClient)data;
		  
		  switch (columnIndex) {
			case CLIENT_NAME: 
				value = InfoMediaServer.getValue(client.getHostName());
			  break;
			case IP_ADDRESS:
				value =  InfoMediaServer.getValue(client.getIPAddress());
			  break;
			case CONNECTION_TIME: 
				 // The client's connection time is added as an offset to the switch start time; a
				 // missing connection time leaves the cell empty.
				 if(client.getConnectionTime() != null) {
					// The start time is cloned so that the add below changes only the copy and not
					// the switch's own start time.
					AbsoluteTime connTime = (AbsoluteTime)sw.getStartTime().clone();
					connTime.add(client.getConnectionTime());
					value = connTime;
				 }
				break;
			case RESERVED:
				value = client.getReservedPortCount();
				break;
			case MOH_FILES:
				value = client.getMOHFileCount();
				break;
			case PORT_RANGE:
				// Builds an inclusive range from the first port and the reserved count, e.g. first
				// port 5000 with 4 reserved gives last = 5000 + 3 and the text "5000 - 5003". If
				// either value is missing, the cell stays empty.
				if (client.getFirstPort() != null)
			    {
					int first = client.getFirstPort().getIntValue();
					if(client.getReservedPortCount() !=null ) {
						int last = first + (client.getReservedPortCount().getIntValue() - 1);
						value = new StringBuffer(String.valueOf(first)).append(" - ").append(last).toString(); //$NON-NLS-1$
					}
			    }
			  break;
		  }
	    }
	    catch (Exception e)
	    {
	      logger.throwing(this.getClass().getName(), "getColValue", e); //$NON-NLS-1$
	    }
	    return value;
	  } // getColValue
	public boolean updateChilds() {
		return true;
	}
	};

  /**
   * Identifiers passed to the session by loadInitialData; they stay null until that call, and
   * stopMonitoring checks for null before using them.
   */
  private Identifier[] monitorIds = null;
  /**
   * When true, dataUpdated skips refresh, so the display holds its values until actionResume.
   */
  private boolean pauseMode = false;

  public InfoMediaServer(Hashtable panelList)
  {
	// initialize must run first, because it creates jTable through getJScrollPane; the sorter
	// setup below dereferences jTable.
	super(panelList);
	initialize();
	try
	{
	  // The sorter sits between the table and the model and uses the table header for sorting, so
	  // row indexes seen by the table are sorter indexes, not model indexes.
	  TableSorter sorter = new TableSorter(model);
	  this.jTable.setModel(sorter);
	  sorter.setTableHeader(this.jTable.getTableHeader());
	  this.model.setShowingTable(this.jTable);

	  // Every one of the six columns gets its own centred DefaultTableCellRenderer.
	  int [] centerAlignment =
		  {
		    CLIENT_NAME,
		    IP_ADDRESS,
		    CONNECTION_TIME,
		    MOH_FILES,
		    RESERVED,
		    PORT_RANGE
		  };

	  for (int i=0; i<centerAlignment.length; ++i)
	  {
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment(JLabel.CENTER);
		jTable.getColumnModel().getColumn(centerAlignment[i]).setCellRenderer(r);
	  }
	  // Preferred widths indexed by column position, one per entry of columnNames.
	  int [] colSize =
		  {
		    100, 100, 100, 80, 60, 100
		  };

	  for(int i=0; i < colSize.length; i++)
	    jTable.getColumnModel().getColumn(i).setPreferredWidth(colSize[i]);
	}
	catch (Exception e)
	{
	  logger.warning(e.toString());
	  logger.throwing(this.getClass().getName(), "InfoMediaServer", e); //$NON-NLS-1$
	}
	CSH.setHelpIDString(this, "quarantined_phones"); //$NON-NLS-1$
  }

  /**
   * This method initializes this
   */
  private void initialize()
  {
	try {
	  // Grid layout: title in row 0, label/value pairs in rows 2 to 5 with labels in column 0 and
	  // values in column 1, the chart from column 1 over rows 2 and 3, and the client table in row
	  // 6.
	  GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
	  gridBagConstraints13.fill = GridBagConstraints.BOTH;
	  gridBagConstraints13.gridy = 6;
	  gridBagConstraints13.weightx = 1.0;
	  // The table's weights of 1.0 give it all extra space when the panel grows; no other
	  // constraint sets weighty.
	  gridBagConstraints13.weighty = 1.0;
	  gridBagConstraints13.gridwidth = 5;
	  gridBagConstraints13.gridx = 0;
	  gridBagConstraints13.insets = new Insets(5, 0, 0, 0);
	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.ipadx = 10;
	  gridBagConstraints.ipady = 5;
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.insets = new Insets(0, 10, 0, 0);
	  gridBagConstraints.gridy = 5;
	  gridBagConstraints.fill = GridBagConstraints.NONE;

	  jNumberOfMediaClientsValue = new JLabel();
	  jNumberOfMediaClientsValue.setName("jNumberOfMediaClientsValue"); //$NON-NLS-1$

	  GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	  gridBagConstraints5.gridx = 0;
	  gridBagConstraints5.ipadx = 20;
	  gridBagConstraints5.ipady = 5;
	  gridBagConstraints5.anchor = GridBagConstraints.WEST;
	  gridBagConstraints5.gridy = 5;
	  gridBagConstraints5.insets = new Insets(0, 10, 0, 0);

	  jNumberOfMediaClientsText = new JLabel();
	  jNumberOfMediaClientsText.setName("jNumberOfMediaClientsText"); //$NON-NLS-1$
	  jNumberOfMediaClientsText.setText(ViewsProp.getString("InfoMediaServer.10")); //$NON-NLS-1$

	  GridBagConstraints grid18 = new GridBagConstraints();
	  grid18.gridx = 1;
	  // The chart spans two grid rows and fills its cell, with a 50 pixel left inset.
	  grid18.gridheight = 2;
	  grid18.fill = GridBagConstraints.BOTH;
	  grid18.anchor = GridBagConstraints.WEST;
	  grid18.gridwidth = 1;
	  grid18.gridy = 2;
	  grid18.insets = new Insets(2, 50, 2, 2);

	  GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
	  gridBagConstraints12.gridx = 1;
	  gridBagConstraints12.ipadx = 10;
	  gridBagConstraints12.ipady = 5;
	  gridBagConstraints12.anchor = GridBagConstraints.WEST;
	  gridBagConstraints12.insets = new Insets(0, 10, 0, 0);
	  gridBagConstraints12.gridy = 4;
	  gridBagConstraints12.fill = GridBagConstraints.NONE;

	  jPortsSharedValue = new JLabel();
	  jPortsSharedValue.setName("jPortsSharedValue"); //$NON-NLS-1$

	  GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
	  gridBagConstraints11.gridx = 0;
	  gridBagConstraints11.ipadx = 20;
	  gridBagConstraints11.ipady = 5;
	  gridBagConstraints11.anchor = GridBagConstraints.WEST;
	  gridBagConstraints11.gridy = 4;
	  gridBagConstraints11.insets = new Insets(0, 10, 0, 0);

	  jPortsSharedText = new JLabel();
	  jPortsSharedText.setName("jPortsSharedText"); //$NON-NLS-1$
	  jPortsSharedText.setText(ViewsProp.getString("InfoMediaServer.4")); //$NON-NLS-1$

	  GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
	  gridBagConstraints10.gridx = 1;
	  gridBagConstraints10.ipadx = 10;
	  gridBagConstraints10.ipady = 5;
	  gridBagConstraints10.anchor = GridBagConstraints.WEST;
	  gridBagConstraints10.insets = new Insets(0, 10, 0, 0);
	  gridBagConstraints10.gridy = 3;
	  gridBagConstraints10.fill = GridBagConstraints.NONE;

	  jPortsAllocatedValue = new JLabel();
	  jPortsAllocatedValue.setName("jPortsAllocatedValue"); //$NON-NLS-1$

	  GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
	  gridBagConstraints9.gridx = 0;
	  gridBagConstraints9.ipadx = 20;
	  gridBagConstraints9.ipady = 5;
	  gridBagConstraints9.anchor = GridBagConstraints.WEST;
	  gridBagConstraints9.gridy = 3;
	  gridBagConstraints9.insets = new Insets(0, 10, 0, 0);

	  jPortsAllocatedText = new JLabel();
	  jPortsAllocatedText.setName("jPortsAllocatedText"); //$NON-NLS-1$
	  jPortsAllocatedText.setText(ViewsProp.getString("InfoMediaServer.3")); //$NON-NLS-1$

	  GridBagConstraints grid14 = new GridBagConstraints();
	  grid14.gridx = 1;
	  grid14.ipadx = 10;
	  grid14.ipady = 5;
	  grid14.anchor = GridBagConstraints.WEST;
	  grid14.insets = new Insets(0, 10, 0, 0);
	  grid14.gridy = 2;
	  grid14.fill = GridBagConstraints.NONE;

	  jServerCapacityValue = new JLabel();
	  jServerCapacityValue.setName("jServerCapacityValue"); //$NON-NLS-1$

	  GridBagConstraints grid12 = new GridBagConstraints();
	  grid12.gridx = 0;
	  grid12.ipadx = 20;
	  grid12.ipady = 5;
	  grid12.anchor = GridBagConstraints.WEST;
	  grid12.gridy = 2;
	  grid12.insets = new Insets(0, 10, 0, 0);

	  jServerCapacityText = new JLabel();
	  jServerCapacityText.setName("jServerCapacityText"); //$NON-NLS-1$
	  jServerCapacityText.setText(ViewsProp.getString("InfoMediaServer.2")); //$NON-NLS-1$

	  GridBagConstraints grid =
		new GridBagConstraints();
	  grid.gridx = 0;
	  grid.fill = GridBagConstraints.HORIZONTAL;
	  grid.weightx = 1.0;
	  grid.ipadx = 10;
	  grid.ipady = 10;
	  grid.anchor = GridBagConstraints.NORTHWEST;
	  grid.gridwidth = 2;
	  grid.gridy = 0;

	  jTitleLabel = new JLabel();
	  jTitleLabel.setName("jTitleLabel"); //$NON-NLS-1$
	  jTitleLabel.setText(getTitle());
	  jTitleLabel.setHorizontalAlignment(JLabel.CENTER);
	  jTitleLabel.setHorizontalTextPosition(JLabel.CENTER);
	  jTitleLabel.setFont(new Font("MS Sans Serif", Font.BOLD, 12)); //$NON-NLS-1$

	  this.setLayout(new GridBagLayout());
	  this.setName("InfoMediaServer"); //$NON-NLS-1$
	  this.setPreferredSize(new Dimension(452, 200));
	  this.add(jTitleLabel, grid);

	  this.add(jServerCapacityText, grid12);
	  this.add(jServerCapacityValue, grid14);

	  this.add(jPortsAllocatedText, gridBagConstraints9);
	  this.add(jPortsAllocatedValue, gridBagConstraints10);

	  this.add(jPortsSharedText, gridBagConstraints11);
	  this.add(jPortsSharedValue, gridBagConstraints12);

	  this.add(getPortUsageChart(), grid18);

	  this.add(jNumberOfMediaClientsText, gridBagConstraints5);
	  this.add(jNumberOfMediaClientsValue, gridBagConstraints);

	  this.add(getJScrollPane(), gridBagConstraints13);
	}
	catch(Throwable e)
	{
	  logger.warning(e.toString());
	  logger.throwing(getClass().getName(), "initializes", e); //$NON-NLS-1$
	}
  }

  public String getTitle()
  {
    return ViewsProp.getString("InfoMediaServer.1"); //$NON-NLS-1$
  }

  /**
   * Performs the initial data loading from the server.
   * @param isInitialLoad         method is called during inisialiation loading or by user action
   * @throws SSACommException if the monitoring request fails
   */
  public void loadInitialData(boolean isInitialLoad)
      throws SSACommException
  {
    // The session and switch are not null-checked here, so a missing session or switch throws a
    // NullPointerException from this method.
    logger.entering(this.getClass().getName(), "loadInitialData"); //$NON-NLS-1$

    Session sess = this.mainPane.getSession();
    Switch sw = sess.getSw();

    try
    {
      // Drops the old central media object before monitoring starts; a failure here is logged at
      // fine level and loading continues.
      sw.setCentralMedia(null);
    }
    catch( Exception e )
    {
      logger.fine("Error while deleting old objects: " + e.toString()); //$NON-NLS-1$
    }
    // Both identifiers are stored in the field so that stopMonitoring can later stop exactly what
    // was started here.
    monitorIds = new Identifier[] {
        new Identifier(new int[] {43}),
        new Identifier(new int[] {43, 3, -1})
    };
    try
    {
      sess.monitorData(monitorIds, this.mainPane.getStatusProgressBar(), 100);
    }
    catch(SSACommException sexc)
    {
      sess.stopMonitoringData(this.monitorIds);
      throw sexc;
    }
    logger.exiting(this.getClass().getName(), "loadInitialData"); //$NON-NLS-1$
}


/**
 * refresh display values...
 */
public void dataUpdated(DataObjectEvent evt)
{
  logger.entering(this.getClass().getName(), "dataUpdated"); //$NON-NLS-1$

  // Events that arrive while paused are dropped and not queued; actionResume refreshes once to
  // catch up.
  if (this.pauseMode == false)
  {
    this.refresh();
  }

  logger.exiting(this.getClass().getName(), "dataUpdated"); //$NON-NLS-1$
}

public boolean updateChilds()
{
  return true;
}

  /**
   * Add data objects listeners on the objects
   */
  public void startDataObjectListeners()
  {
    logger.entering(this.getClass().getName(), "startDataObjectListeners"); //$NON-NLS-1$

    Session sess = this.mainPane.getSession();

    Switch sw = sess.getSw();
    // media server data...
    if(sw.getCentralMedia() != null)
    {
      sw.getCentralMedia().addDataObjectListener(this);
      logger.finest("Listener for the CentralMediaInfo object added.");  //$NON-NLS-1$
    }

    logger.exiting(this.getClass().getName(), "startDataObjectListeners"); //$NON-NLS-1$
  }


  /**
   * Remove data objects listeners on the objects
   */
  public void stopDataObjectListeners(String nextAction)
  {
    logger.entering(this.getClass().getName(), "stopDataObjectListeners"); //$NON-NLS-1$

    Session sess = this.mainPane.getSession();

    Switch sw = sess.getSw();

    // Removes the listener from the current central media object, which only works if that object
    // is the one the listener was added to.
    if(sw.getCentralMedia() != null)
    {
      sw.getCentralMedia().removeDataObjectListener(this);
    }

    logger.exiting(this.getClass().getName(), "stopDataObjectListeners"); //$NON-NLS-1$
  }


  /**
   * Refresh the display from the central media data.
   */
  public void refresh()
  {
    logger.entering(this.getClass().getName(), "refresh"); //$NON-NLS-1$

    try
    {
      // A null switch or central media object, or a null capacity or allocated count, throws
      // inside the try block; the exception is logged and the labels keep their old text.
      CentralMediaInfo serv = this.mainPane.getSession().getSw().getCentralMedia();

      jServerCapacityValue.setText(serv.getServerCapacity().toString());
      jPortsAllocatedValue.setText(serv.getPortsAllocated().toString());
      if(serv.getPortsShared() != null)
        jPortsSharedValue.setText(serv.getPortsShared().toString());

      portUsageChart.setVisible(true);
      // The chart's full scale is the server capacity. The primary bar shows allocated minus
      // shared ports and the secondary bar shows shared ports, e.g. capacity 100, allocated 30,
      // shared 10 gives primary 20 and secondary 10.
      portUsageChart.setMaxValue(serv.getServerCapacity().getIntValue());
      int portsShared = 0;
      if(serv.getPortsShared() != null)
    	  portsShared = serv.getPortsShared().getIntValue();
      portUsageChart.setPrimaryUsedValue(serv.getPortsAllocated().getIntValue() - portsShared);
      // When no shared count is reported, the secondary bar keeps whatever value it had before
      // this refresh.
      if(serv.getPortsShared() != null)
        portUsageChart.setSecondaryUsedValue(portsShared);

      // A null client list counts as zero clients.
      int cnt = 0;
      if(serv.getMediaClients() != null)
        cnt = serv.getMediaClients().size();
      jNumberOfMediaClientsValue.setText(new StringBuffer().append(cnt).toString());

      // The model is invalidated before new data is loaded; a null client list is passed as an
      // empty SortedDataObjectList so the table empties instead of keeping old rows.
      this.model.invalidateAll();
      if(serv.getMediaClients() != null)
    	  this.model.updateData(serv.getMediaClients());
      else
    	  this.model.updateData(new SortedDataObjectList());
    }
    catch(Exception e)
    {
      logger.warning(e.toString());
      logger.throwing(this.getClass().getName(), "refresh", e); //$NON-NLS-1$
    }

    logger.exiting(this.getClass().getName(), "refresh"); //$NON-NLS-1$
  }


  /**
   * Stops monitoring the info objects.
   */
  public void stopMonitoring(String nextNodeID)
  {
    logger.entering(this.getClass().getName(), "stopMonitoring"); //$NON-NLS-1$

    try
    {
      // If loadInitialData never ran, monitorIds is null and nothing is stopped. A communication
      // error is logged and not rethrown.
      if(monitorIds != null)
        this.mainPane.getSession().stopMonitoringData(this.monitorIds);
    }
    catch(SSACommException e)
    {
      logger.warning(e.getLocalizedMessage());
      logger.throwing(this.getClass().getName(), "stopMonitoring", e); //$NON-NLS-1$
    }

    logger.exiting(this.getClass().getName(), "stopMonitoring"); //$NON-NLS-1$
  }


  /**
   * This method initializes jScrollPane
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane() {
    // Builds the scroll pane on the first call and returns the same one afterwards; creating it
    // also creates the table.
    if (jScrollPane == null) {
      try {
        jScrollPane = new JScrollPane();
        jScrollPane.setName("jScrollPane"); //$NON-NLS-1$
        jScrollPane.setPreferredSize(new java.awt.Dimension(300,100));
        jScrollPane.setViewportView(getJTable());
      }
	      catch (Throwable e)
	      {
	          logger.severe(e.toString());
	          logger.throwing(this.getClass().getName(), "getJScrollPane", e); //$NON-NLS-1$
	      }
    }
    return jScrollPane;
  }

  /**
   * This method initializes jTable
   *
   * @return javax.swing.JTable
   */
  private JTable getJTable() {
    if (jTable == null) {
      try {
        // Created once; later calls return this instance. Creation errors are logged and may leave
        // jTable null.
        jTable = new SSATable();
        jTable.setName("jTable"); //$NON-NLS-1$
        jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
        jTable.getTableHeader().setOpaque(false);
        jTable.setRowSelectionAllowed(true);
        jTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Every selection change in the table is passed on through fireButtonStateChanged.
        jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            logger.finest("ListSelectionEvent");
            fireButtonStateChanged();
          }
        });
      }
	      catch (Throwable e)
	      {
	          logger.severe(e.toString());
	          logger.throwing(this.getClass().getName(), "getJTable", e); //$NON-NLS-1$
	      }
    }
    return jTable;
  }

  /**
   * This method initializes portUsageChart
   * 	
   * @return views.util.MultiUsageChart	
   */
  private MultiUsageChart getPortUsageChart() {
	  if (portUsageChart == null) {
		try {
			portUsageChart = new MultiUsageChart();
			portUsageChart.setName("portUsageChart");	//$NON-NLS-1$
			// The chart shows 10 of 100 until the first refresh sets real capacity and usage
			// values.
			portUsageChart.setMaxValue(100);
			portUsageChart.setPrimaryUsedValue(10);
		}
		catch (Throwable e)
		{
			logger.warning(e.toString());
			logger.throwing(this.getClass().getName(), "getPortUsageChart", e); //$NON-NLS-1$
		}
	  }
	  return portUsageChart;
  }

  public void actionPause()
  {
    // The model is put into pause mode too, and one refresh runs before further updates are
    // ignored.
    this.pauseMode = true;
    this.model.setPauseMode(true);
    this.refresh();
  }

  public void actionResume()
  {
    // Clears the pause in both panel and model, then refreshes to show data that changed while
    // paused.
    this.pauseMode = false;
    this.model.setPauseMode(false);
    this.refresh();
  }

  public boolean canPauseResume() { return true; }

  public boolean isPauseResumePossible()
  {
    return true;
  }
}
