/*
 * Swing panel that shows a switch's system information: the music-on-hold source and its
 * alternates, configuration, memory, disk and CPU figures, the clock source, an external recorder,
 * an identifier field and a sortable table of system resources. The constructor builds one lazily
 * created GridBagLayout panel inside a scroll pane, then wraps the shared table model in a
 * TableSorter. loadInitialData starts monitoring of three data identifiers through the session and
 * requires a SystemInfo afterwards. Listeners on that SystemInfo and its lists send every change
 * to dataUpdated, which rewrites all labels, charts and the table from the current SystemInfo. A
 * pause flag blocks those rewrites until actionResume forces a catch-up, and stopMonitoring and
 * stopDataObjectListeners undo the setup.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.SystemInfo;
import data.objects.SystemResource;
import data.objects.SystemResourcesList;
import data.objects.TrunkGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import main.Session;

import prop.ViewsProp;

import views.util.MultiUsageChart;
import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.SSATableModel;
import views.util.TableSorter;
import views.util.UsageChart;

/**
 * Panel which shows the switch's system usage.
 */
public class InfoSystemResources extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = -2966283757251803182L;

	/** Logger for this class. */
	private static Logger logger = Logger.getLogger(InfoSystemResources.class.getName());
	
    /** Identifier for the SystemInfo. */
    private static final Identifier SYSTEMINFO_ID      = new Identifier(new int[] { 6 });
    /** Identifiers for the DataObjects which are necessary for monitoring. */
    private static final Identifier[] MONITOR_IDS      = new Identifier[] {SYSTEMINFO_ID, new Identifier(new int[] { 6, 60 }), new Identifier(new int[] { 6, 0, -1, 5 })};
   
    private JLabel jTitleLabel = null;
    private JLabel jMohSourceLabel = null;
    private JLabel jMohSourceValueLabel = null;
    /**
     * Caption of the first music source's status. It is shown only when dataUpdated finds a
     * non-null status on element 0 of the music source list.
     */
    private JLabel jMohSourceStatusLabel = null;
    private JLabel jMohSourceStatusValueLabel = null;
    private JLabel jConfSizeLabel = null;
    private JLabel jConfSizeValueLabel = null;
    private JLabel jConfUsedLabel = null;
    private JLabel jConfUsedValueLabel = null;
    private JScrollPane jScrollPane = null;
    private SSATable jTable = null;
    /**
     * While true, dataUpdated returns without touching any component, so the panel keeps the last
     * values it showed. It is set by actionPause and cleared by actionResume.
     */
    private boolean pauseMode = false;
    /**
     * Six column captions, indexed 0 to 5. The constructor relies on these indices to give column
     * 3 the chart renderer and columns 1, 2, 4 and 5 centered text. Java runs field initializers
     * in declaration order, so this array must stay above the model field that receives it.
     */
    private String[] columnNames = { ViewsProp.getString("InfoSystemResources.0"), ViewsProp.getString("InfoSystemResources.1"), ViewsProp.getString("InfoSystemResources.2"), ViewsProp.getString("InfoSystemResources.3"), ViewsProp.getString("InfoSystemResources.4"), ViewsProp.getString("InfoSystemResources.5") };
    /**
     * Chart for current versus maximum configuration size. dataUpdated calls it through the field,
     * not the getter, so getJCommonPanel must have created it before the first update.
     */
    private UsageChart confSizeChart = null;
    private UsageChart memoryUsageChart = null;
    /**
     * Table model shared by the sorter, the table and dataUpdated. It is built during field
     * initialization, after the parent constructor returns but before initialize runs.
     */
    private SSATableModel model = new SystemResourcesTableModel(this, columnNames, true);
    private JLabel jMemoryFreeLabel = null;
    private JLabel jMemoryFreeValue = null;
    private JLabel jClockSourceLabel = null;
    private JLabel jClockSourceValue = null;
    private JScrollPane jCommonScrollPane = null;
    private JPanel jCommonPanel = null;
    /**
     * Rows 2 to 4 of the grid hold captions for music list elements 1 to 3. They are used when the
     * list has fewer than five entries, and they share their grid cells with the alternate-source
     * summary labels below.
     */
    private JLabel jMohSource2Label = null;
    private JLabel jMohSource3Label = null;
    private JLabel jMohSource4Label = null;
    private JLabel jMohSource2NameLabel = null;
    private JLabel jMohSource3NameLabel = null;
    private JLabel jMohSource4NameLabel = null;
    private JLabel jMohSource2StatusValueLabel = null;
    private JLabel jMohSource3StatusValueLabel = null;
    private JLabel jMohSource4StatusValueLabel = null;
    private JLabel jMohSource2StatusLabel = null;
    private JLabel jMohSource3StatusLabel = null;
    private JLabel jMohSource4StatusLabel = null;
    /**
     * Summary labels used when the music list has five or more entries. They reuse the constraint
     * objects of the source 2 to 4 rows, and dataUpdated shows at most one of the two sets at a
     * time.
     */
    private JLabel jTotalAlternateSourcesLabel = null;
    private JLabel jErroredAlternateSourcesLabel = null;
    private JLabel jTotalAlternateSourcesValue = null;
    private JLabel jErroredAlternateSourcesValue = null;
    private JLabel jCurrentLoadingSourceLabel = null;
    private JLabel jCurrentLoadingSourceValue = null;
    private JLabel jCPUUtilizationLabel = null;
    private JLabel jCPUUtilizationValue = null;
    private JLabel jMemoryUsedLabel = null;
    private JLabel jMemoryUsedValue = null;
    private JLabel jExternalRecorderStatusLabel = null;
    private JLabel jExternalRecorderStatusValue = null;
    private JLabel jCMSIDLabel = null;
    private JLabel jCMSIDValue = null;
    private JLabel jDiskSizeLabel = null;
    private JLabel jDiskSizeValueLabel = null;
    private JLabel jDiskUsedLabel = null;
    private JLabel jDiskUsedValueLabel = null;
    private JLabel jPlatformCPUUtilizationLabel = null;
    private JLabel jPlatformCPUUtilizationValue = null;
    private JLabel jPlatformMemoryFreeLabel = null;
    private JLabel jPlatformMemoryFreeValue = null;
    private JLabel jPlatformMemoryUsedLabel = null;
    private JLabel jPlatformMemoryUsedValue = null;
    /**
     * Disk and platform-memory charts sit in columns 6 and 7. They are visible only when the
     * platform usage object carries the matching data.
     */
    private UsageChart diskSizeChart = null;
    private UsageChart platformMemoryUsageChart = null;
	
	/**
	 * Creates a new InfoSystemResources instance.
	 * @param sessionProperties the properties passed on to the parent panel
	 */
	public InfoSystemResources(Hashtable sessionProperties)
	{
		// The parent constructor runs before this class's field initializers, so columnNames and
		// model exist only after it returns.
		super(sessionProperties);
		
		// initialize builds the whole component tree. That includes jTable, reached through
		// getJCommonScrollPane, getJCommonPanel, getJScrollPane and getJTable, so it must run
		// before the table is configured below.
		this.initialize();
		
        try
        {
            // table sorter 
            final TableSorter sorter = new TableSorter(model);
            // The sorter stands between table and model: the table shows sorted rows while the
            // model keeps its own order. The header link lets clicks on a column caption change
            // the sort.
            this.jTable.setModel(sorter);
            sorter.setTableHeader(this.jTable.getTableHeader());
            // The model is told which table displays it, so it can address that table when its
            // data changes.
            this.model.setShowingTable(this.jTable);

	        // Column indices here are view positions taken from the column model. Right after
	        // setModel they match the six columnNames entries one to one.
	        this.jTable.getColumnModel().getColumn(3).setCellRenderer(new MultiUsageChart());

	        // Each of the text columns 1, 2, 4 and 5 gets its own centered renderer. Column 0
	        // keeps default alignment and gets a preferred width of 150 pixels.
	        final int columns[] = {1, 2, 4, 5};
	        for (int i = 0; i < columns.length; i++)
	        {
		        final DefaultTableCellRenderer tc = new DefaultTableCellRenderer();
	            tc.setHorizontalAlignment(SwingConstants.CENTER);
                this.jTable.getColumnModel().getColumn(columns[i]).setCellRenderer(tc);
	        }

	        this.jTable.getColumnModel().getColumn(0).setPreferredWidth(150);
        }
        catch (Exception e)
        {
            // Any failure in this table setup is logged and construction goes on. That includes a
            // null jTable after getJTable failed, which shows up here as a NullPointerException.
            // The panel then has an unsorted or unconfigured table.
            logger.warning(e.toString());
            logger.throwing(this.getClass().getName(), "InfoSystemResources(Hashtable)", e);
        }

        // JavaHelp context-sensitive help: registers the help ID "resources" for this panel, so
        // help requests from it open that topic.
        CSH.setHelpIDString(this, "resources");
	}
	
	/**
	 * This method initializes this panel.
	 */
	private void initialize()
	{
		this.setLayout(new BorderLayout());
		// A preferred height of 0 leaves the height to the parent container. The explicit setSize
		// only gives a starting size before layout.
		this.setPreferredSize(new Dimension(452, 0));
		this.setSize(new Dimension(559, 323));
		// All content lives in one scroll pane, so the grid and the table scroll together when the
		// panel is smaller than the grid.
		this.add(getJCommonScrollPane(), java.awt.BorderLayout.CENTER);
	}
	
	/**
	 * This method should return the title of the panel.
	 * The title may be used anywhere to identify the panel.
	 * @return <CODE>String</CODE>
	 */
	public String getTitle()
	{
		// The same localized string becomes the bold title label in row 0 of the grid.
		return ViewsProp.getString("InfoSystemResources.10");
	}
	
	/**
	 * @return jScrollPane
	 */
	private JScrollPane getJScrollPane()
	{
		// Lazy getter: the scroll pane is created once and reused. If creation throws, the error
		// is logged and whatever was assigned so far, possibly null, is returned.
		if (jScrollPane == null)
		{
			try
			{
				jScrollPane = new JScrollPane();
				jScrollPane.setName("jScrollPane");
				jScrollPane.setPreferredSize(new Dimension(300, 100));
				// Setting the table as viewport view lets the scroll pane show the table header
				// above it. A JTable places its own header when it sits in a scroll pane.
				jScrollPane.setViewportView(getJTable());
			}
			catch (Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJScrollPane", e);
			}
		}
		return jScrollPane;
	}
	
	/**
	 * This method initializes jTable	
	 * 
	 * @return JTable	
	 */
	private JTable getJTable()
	{
		if (jTable == null)
		{
			try
			{
				// The custom table receives this panel. Its rows are 32 pixels high, double
				// JTable's default of 16, and column 3's MultiUsageChart renderer draws into them.
				jTable = new SystemResourcesTable(this);
				jTable.setName("jTable");
				jTable.setRowHeight(32);
				// The arguments to the header renderer are passed as given. A non-opaque header
				// lets the background behind it show through.
				jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(2, true));
				jTable.getTableHeader().setOpaque(false);
			}
			catch (Throwable e)
			{
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJTable", e);
			}
		}
		return jTable;
	}
    /**
     * Same lazy pattern as the other getters. The starting maximum of 100000 and used value of
     * 12345 stay only until dataUpdated writes the real configuration sizes, which it does on
     * every unpaused update.
     */
    private UsageChart getConfSizeChart()
    {
        if (confSizeChart == null)
        {
            try
            {
                confSizeChart = new UsageChart();
                confSizeChart.setName("confSizeChart");
                confSizeChart.setMaxValue(100000);
                confSizeChart.setUsedValue(12345);
            }
            catch (Throwable e)
            {
                logger.warning(e.toString());
                logger.throwing(this.getClass().getName(), "getConfSizeChart", e);
            }
        }
        return confSizeChart;
    }
    /**
     * The starting values are replaced once dataUpdated sees a non-null used-memory value. Without
     * one, every update hides this chart.
     */
    private UsageChart getMemoryUsageChart()
    {
        if (memoryUsageChart == null)
        {
            try
            {
                memoryUsageChart = new UsageChart();
                memoryUsageChart.setName("memoryUsageChart");
                memoryUsageChart.setMaxValue(100000);
                memoryUsageChart.setUsedValue(12345);
            }
            catch (Throwable e)
            {
                logger.warning(e.toString());
                logger.throwing(this.getClass().getName(), "getMemoryUsageChart", e);
            }
        }
        return memoryUsageChart;
    }
    /**
     * Shown and filled only when the platform usage object reports a disk size. Otherwise each
     * update hides it.
     */
    private UsageChart getDiskSizeChart()
    {
        if (diskSizeChart == null)
        {
            try
            {
            	diskSizeChart = new UsageChart();
            	diskSizeChart.setName("diskSizeChart");
            	diskSizeChart.setMaxValue(100000);
            	diskSizeChart.setUsedValue(12345);
            }
            catch (Throwable e)
            {
                logger.warning(e.toString());
                logger.throwing(this.getClass().getName(), "getDiskSizeChart", e);
            }
        }
        return diskSizeChart;
    }
    /**
     * Filled from the platform memory used plus free. Hidden on each update where platform memory
     * used is null.
     */
    private UsageChart getPlatformMemoryUsageChart()
    {
        if (platformMemoryUsageChart == null)
        {
            try
            {
                platformMemoryUsageChart = new UsageChart();
                platformMemoryUsageChart.setName("platformMemoryUsageChart");
                platformMemoryUsageChart.setMaxValue(100000);
                platformMemoryUsageChart.setUsedValue(12345);
            }
            catch (Throwable e)
            {
                logger.warning(e.toString());
                logger.throwing(this.getClass().getName(), "getPlatformMemoryUsageChart", e);
            }
        }
        return platformMemoryUsageChart;
    }
    /**
     * Can be called to pause the current operation.
     */
    public void actionPause()
    {
        // The flag is set both here and in the model, so neither the labels nor the table are
        // redrawn while paused.
        this.pauseMode = true;
        model.setPauseMode(true);
    }
    /**
     * Can be called to resume the current operation.
     */
    public void actionResume()
    {
        this.pauseMode = false;
        model.setPauseMode(false);
        // Clearing the flag first matters: dataUpdated skips all work while pauseMode is true. The
        // two calls push one update through the panel and the table model, so changes that arrived
        // during the pause appear at once.
        dataUpdated(new DataObjectEvent(this));
        model.dataUpdated(new DataObjectEvent(this));
    }
    /**
     * Returns true when the current operation can be paused
     * or resumed.
     * @return boolean
     */
    public boolean canPauseResume()
    {
        // Pause and resume are offered for this panel in every state.
        return true;
    }
    /**
     * Returns true whenever a pause is possible.
     * @return boolean
     */
    public boolean isPauseResumePossible()
    {
        // pause always possible during monitoring!
        return true;
    }
    /**
     * Loads all necessary initial data (which are shown in this
     * info panel) into the Switch object.
     * Throws an exception when loading fails.
     * @param refresh determines whether only a refresh of an already
     * loaded data object shall be performed
     * @throws SSACommException
     */
    public void loadInitialData(boolean refresh) throws SSACommException
    {
        logger.entering(this.getClass().getName(), "loadInitialData");
        // The session comes from the main pane and gives access to the switch object and to
        // monitoring.
        Session session = mainPane.getSession();
        
        // assure that following monitoring is running
        session.getSw().setSystemInfo(null);
        
        // Because the SystemInfo was reset to null just before, the check below can only pass if
        // this monitoring call supplied a fresh object. A leftover object from an earlier load
        // cannot satisfy it. Progress is reported on the main pane's status bar.
        session.monitorData(MONITOR_IDS, mainPane.getStatusProgressBar(), 100);
        
        if (session.getSw().getSystemInfo() == null)
        {
            logger.fine("System Info object is null");
            // A missing SystemInfo becomes an SSACommException with code 14 for the caller. The
            // exit trace below is not written on this path.
            throw new SSACommException(14);
        }
        logger.exiting(this.getClass().getName(), "loadInitialData");
    }
    /**
     * This method is called in order to add 
     * DataObjectListeners to all corresponding contents of Switch.
     * 
     * called in case loadInitialData is not called
     * assure that further monitorData call calls the corresponding
     * listeners
     */
    public void startDataObjectListeners()
    {
        // Requires a loaded SystemInfo: getSystemInfo() is dereferenced without a null check,
        // unlike in stopDataObjectListeners.
        Session session = mainPane.getSession();
        session.getSw().getSystemInfo().addDataObjectListener(this);
        // The resource list is optional. When present, the list, each resource and each embedded
        // resource are all registered, so a change at any of these levels reaches dataUpdated.
        SystemResourcesList srl = session.getSw().getSystemInfo().getSystemResources();
        if (srl != null)
        {
            srl.addDataObjectListener(this);
            Iterator iter = srl.values().iterator();
            SystemResource element;
            while (iter.hasNext())
            {
                element = (SystemResource)iter.next();
                element.addDataObjectListener(this);
                if (element.getEmbeddedResource() != null)
                {
                    element.getEmbeddedResource().addDataObjectListener(this);
                }
            }
        }
        // The music list and each of its sources are registered, so status changes of the main and
        // alternate sources redraw the MOH rows.
        SystemInfo.MusicSourceList msl = session.getSw().getSystemInfo().getMusicSourceList();
        if (msl != null)
        {
            msl.addDataObjectListener(this);
            Iterator iter = msl.values().iterator();
            SystemInfo.MusicSource element;
            while (iter.hasNext())
            {
                element = (SystemInfo.MusicSource)iter.next();
                element.addDataObjectListener(this);
            }
        }
    }
    /**
     * This method is called in order to remove all
     * DataObjectListeners from the corresponding contents of Switch.
     * @param newNodeIdent identifier of the new selected tree node
     */
    public void stopDataObjectListeners(String newNodeIdent)
    {
        // Only the SystemInfo and the music-source listeners are detached here. The resource list
        // and its entries are left as they are by this method.
        Switch sw = this.mainPane.getSession().getSw();
        
        // With no SystemInfo there is nothing to detach, and model.stopDataUpdates is skipped as
        // well.
        if (sw.getSystemInfo() != null)
        {
	        sw.getSystemInfo().removeDataObjectListener(this);
	        // The table side is halted through the model rather than by removing listeners from
	        // individual resources.
	        this.model.stopDataUpdates();
	        SystemInfo.MusicSourceList msl = sw.getSystemInfo().getMusicSourceList();
	        if (msl != null)
	        {
	            msl.removeDataObjectListener(this);
	            Iterator iter = msl.values().iterator();
	            SystemInfo.MusicSource element;
	            while (iter.hasNext())
	            {
	                element = (SystemInfo.MusicSource)iter.next();
	                element.removeDataObjectListener(this);
	            }
	        }
        }
    }
    /** 
     * This method should be called to refresh the current panel.
     * Sometimes it could be necessary to refresh already loaded data. 
     */
    public void refresh()
    {
        // Redraws from the current data first, then registers on the music list and every source
        // it now holds. Whether adding a listener twice to an entry already registered creates a
        // duplicate depends on addDataObjectListener.
        this.dataUpdated(new DataObjectEvent(this));
        SystemInfo.MusicSourceList msl = mainPane.getSession().getSw().getSystemInfo().getMusicSourceList();
        if (msl != null)
        {
            msl.addDataObjectListener(this);
            Iterator iter = msl.values().iterator();
            SystemInfo.MusicSource element;
            while (iter.hasNext())
            {
                element = (SystemInfo.MusicSource)iter.next();
                element.addDataObjectListener(this);
            }
        }
    }
    /**
     * Stops the current monitoring activity for the current
     * panel.
     * @param newNodeIdent identifier of the new selected tree node
     */
    public void stopMonitoring(String newNodeIdent)
    {
        logger.entering(this.getClass().getName(), "stopMonitoring");
        try
        {
    	    // Stops the same three identifiers that loadInitialData started. A communication
    	    // failure is only logged, and the method returns normally either way.
    	    mainPane.getSession().stopMonitoringData(MONITOR_IDS);
        }
        catch (SSACommException e)
        {
            logger.warning(e.getLocalizedMessage());
            logger.throwing(this.getClass().getName(), "stopMonitoring", e);
        }
        logger.exiting(this.getClass().getName(), "stopMonitoring");
    }
    /**
     * @see data.DataObjectListener#dataUpdated(DataObjectEvent)
     */
    public void dataUpdated(DataObjectEvent e)
    {
        logger.entering(this.getClass().getName(), "dataUpdated");
        
	    // When paused, the whole update is skipped and all components keep their previous text and
	    // visibility.
	    if (!this.pauseMode)
	    {
	        Switch sw = mainPane.getSession().getSw();
	        // The SystemInfo is used without a null check. This method needs loadInitialData or an
	        // equivalent load to have succeeded.
	        SystemInfo si = mainPane.getSession().getSw().getSystemInfo();
	        // The main source's text is written on every update, even when getJCommonScrollPane
	        // has hidden its label for application servers.
	        this.jMohSourceValueLabel.setText(si.getMusicSource().toLocalizedString());
            
            // hide MOH status elements per default
            this.jMohSourceStatusLabel.setVisible(false);
            this.jMohSourceStatusValueLabel.setVisible(false);
            // Hiding every optional MOH row before deciding what to show removes rows left from an
            // earlier update. This matters when the list shrinks or switches between the
            // per-source and summary layouts.
            this.jMohSource2Label.setVisible(false);
            this.jMohSource2NameLabel.setVisible(false);
            this.jMohSource2StatusLabel.setVisible(false);
            this.jMohSource2StatusValueLabel.setVisible(false);
            this.jMohSource3Label.setVisible(false);
            this.jMohSource3NameLabel.setVisible(false);
            this.jMohSource3StatusLabel.setVisible(false);
            this.jMohSource3StatusValueLabel.setVisible(false);
            this.jMohSource4Label.setVisible(false);
            this.jMohSource4NameLabel.setVisible(false);
            this.jMohSource4StatusLabel.setVisible(false);
            this.jMohSource4StatusValueLabel.setVisible(false);
            this.jTotalAlternateSourcesLabel.setVisible(false);
            this.jTotalAlternateSourcesValue.setVisible(false);
            this.jErroredAlternateSourcesLabel.setVisible(false);
            this.jErroredAlternateSourcesValue.setVisible(false);
            this.jCurrentLoadingSourceLabel.setVisible(false);
            this.jCurrentLoadingSourceValue.setVisible(false);
            
            // MOH status data is shown only when the connection's interface version is at least 3
            // and the switch is not an application server. Otherwise every status and alternate
            // row hidden above stays hidden.
            if (mainPane.getSession().getConnection().getInterfaceVersion() >= 3 && !sw.isApplicationServer())
            {
	            SystemInfo.MusicSourceList msl = si.getMusicSourceList();
	            if (msl != null)
	            {
                    // Element 0 is the main source. Its status goes into row 1 beside the source
                    // name, and only when both the element and its status exist.
                    SystemInfo.MusicSource ms = msl.getElement(0);
	                if (ms != null && ms.getSourceStatus() != null)
	                {
	                    this.jMohSourceStatusLabel.setVisible(true);
	                    this.jMohSourceStatusValueLabel.setVisible(true);
	                    this.jMohSourceStatusValueLabel.setText(ms.getSourceStatus().toLocalizedString());
	                }
	                
	                // The list size chooses the layout. Five or more entries give the summary of
	                // alternates: with a size of 5, total is 4. Fewer entries give one row each
	                // for elements 1 to 3: with a size of 3, rows for elements 1 and 2, and
	                // element 3 shows only if getElement(3) returns non-null.
	                if (msl.size() >= 5)
	                {
	                    this.jTotalAlternateSourcesLabel.setVisible(true);
	                    this.jTotalAlternateSourcesValue.setVisible(true);
	                    // The total excludes element 0, the main source. A list of 7 entries shows
	                    // 6.
	                    this.jTotalAlternateSourcesValue.setText(Integer.toString(msl.size()-1));

	                    this.jErroredAlternateSourcesLabel.setVisible(true);
	                    this.jErroredAlternateSourcesValue.setVisible(true);
	                    
	                    this.jCurrentLoadingSourceLabel.setVisible(true);
	                    this.jCurrentLoadingSourceValue.setVisible(true);
	                    // The loading value starts as the fixed text from key 17. It is replaced
	                    // only when some alternate reports status 2, and if several do, the
	                    // highest index wins because the loop keeps overwriting.
	                    this.jCurrentLoadingSourceValue.setText(ViewsProp.getString("InfoSystemResources.17"));
	                    
	                    // Worked example: alternates 1 to 4 with status values 2, 4, 1, 6 show
	                    // element 1's name as loading and 2 errored, from elements 2 and 4.
	                    // Entries that are null or have a null status are skipped and count as
	                    // neither.
	                    int errored = 0;
	                    for (int i=1; i < msl.size(); i++)
	                    {
		                    ms = msl.getElement(i);
	                        if (ms != null && ms.getSourceStatus() != null)
	                        {
	                            if (ms.getSourceStatus().getValue().getIntValue() == 2)
	                            {
	                                // loading...
	                                jCurrentLoadingSourceValue.setText(ms.getSourceName().getText());
	                            }
	                            else if (ms.getSourceStatus().getValue().getIntValue() == 4 || 
	                                ms.getSourceStatus().getValue().getIntValue() == 6)
	                            {
	                                // error...
	                                errored++;
	                            }
	                        }	                        
	                    }
                        // The errored count is written once, after the loop, so a list with no
                        // status 4 or 6 shows 0.
                        jErroredAlternateSourcesValue.setText(Integer.toString(errored));
	                }
	                else
	                {
		                // Elements 1, 2 and 3 go to rows 2, 3 and 4. A null element leaves its row
		                // hidden from the reset above.
		                ms = msl.getElement(1);
		                if (ms != null)
		                {
		                    this.jMohSource2Label.setVisible(true);
		                    this.jMohSource2NameLabel.setVisible(true);
		                    this.jMohSource2NameLabel.setText(ms.getSourceName().toString());
		                    this.jMohSource2StatusLabel.setVisible(true);
		                    // The status caption is reset to key 6 before the source-type check,
		                    // so a source whose type changed does not keep an older caption. Type
		                    // 4 uses key 13, type 5 uses key 18, and any other or null type keeps
		                    // key 6.
		                    this.jMohSource2StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
		                    if (ms.getSourceType() != null)
		                    {
		                        if (ms.getSourceType().equals(4))
		                        {
		                        	this.jMohSource2StatusLabel.setText(ViewsProp.getString("InfoSystemResources.13"));
		                        }
		                        else if (ms.getSourceType().equals(5))
		                        {
		                        	this.jMohSource2StatusLabel.setText(ViewsProp.getString("InfoSystemResources.18"));
		                        }
		                    }
		                    this.jMohSource2StatusValueLabel.setVisible(true);
		                    // The status text is written whenever the element exists, independent
		                    // of the type branch above.
		                    this.jMohSource2StatusValueLabel.setText(ms.getSourceStatus().toLocalizedString());
		                }
		                ms = msl.getElement(2);
		                if (ms != null)
		                {
		                    this.jMohSource3Label.setVisible(true);
		                    this.jMohSource3NameLabel.setVisible(true);
		                    this.jMohSource3NameLabel.setText(ms.getSourceName().toString());
		                    this.jMohSource3StatusLabel.setVisible(true);
		                    // Same caption rule as for element 1: key 6 by default, key 13 for
		                    // source type 4, key 18 for type 5.
		                    this.jMohSource3StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
		                    if (ms.getSourceType() != null)
		                    {
		                        if (ms.getSourceType().equals(4))
		                        {
		                        	this.jMohSource3StatusLabel.setText(ViewsProp.getString("InfoSystemResources.13"));
		                        }
		                        else if (ms.getSourceType().equals(5))
		                        {
		                        	this.jMohSource3StatusLabel.setText(ViewsProp.getString("InfoSystemResources.18"));
		                        }
		                    }
		                    this.jMohSource3StatusValueLabel.setVisible(true);
		                    this.jMohSource3StatusValueLabel.setText(ms.getSourceStatus().toLocalizedString());
		                }
		                ms = msl.getElement(3);
		                if (ms != null)
		                {
		                    this.jMohSource4Label.setVisible(true);
		                    this.jMohSource4NameLabel.setVisible(true);
		                    this.jMohSource4NameLabel.setText(ms.getSourceName().toString());
		                    this.jMohSource4StatusLabel.setVisible(true);
		                    // Same caption rule as rows 2 and 3, applied to element 3 in row 4.
		                    this.jMohSource4StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
		                    if (ms.getSourceType() != null)
		                    {
		                        if (ms.getSourceType().equals(4))
		                        {
		                        	this.jMohSource4StatusLabel.setText(ViewsProp.getString("InfoSystemResources.13"));
		                        }
		                        else if (ms.getSourceType().equals(5))
		                        {
		                        	this.jMohSource4StatusLabel.setText(ViewsProp.getString("InfoSystemResources.18"));
		                        }
		                    }
		                    this.jMohSource4StatusValueLabel.setVisible(true);
		                    this.jMohSource4StatusValueLabel.setText(ms.getSourceStatus().toLocalizedString());
		                }
	                }
	            }
            }

	        // Both sizes carry the unit suffix from key 40. The chart receives the same two values
	        // as integers, so the bar and the texts always describe the same numbers.
	        this.jConfSizeValueLabel.setText(si.getMaxConfigSize().toString() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        this.jConfUsedValueLabel.setText(si.getCurrentConfigSize().toString() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        this.confSizeChart.setMaxValue(si.getMaxConfigSize().getIntValue());
	        this.confSizeChart.setUsedValue(si.getCurrentConfigSize().getIntValue());
	        
	        /**
	         * Platform Usage Data
	         */
	        if (si.getPlatformUsage() != null)
	        {
	        	// The presence of a platform usage object switches the memory and CPU captions to
	        	// keys 53, 52 and 51. Its absence restores keys 36, 35 and 34, which are also the
	        	// captions getJCommonPanel starts with.
	        	this.jMemoryUsedLabel.setText(ViewsProp.getString("InfoSystemResources.53"));
	        	this.jMemoryFreeLabel.setText(ViewsProp.getString("InfoSystemResources.52"));
	        	this.jCPUUtilizationLabel.setText(ViewsProp.getString("InfoSystemResources.51"));
	        }
	        else
	        {
	        	this.jMemoryUsedLabel.setText(ViewsProp.getString("InfoSystemResources.36"));
	        	this.jMemoryFreeLabel.setText(ViewsProp.getString("InfoSystemResources.35"));
	        	this.jCPUUtilizationLabel.setText(ViewsProp.getString("InfoSystemResources.34"));
	        }
	        
	        if (si.getFreeMemory() != null)
	        {
	        	// A null free-memory value empties the text but leaves the free-memory caption
	        	// visible.
	        	this.jMemoryFreeValue.setText(si.getFreeMemory().getIntValue() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        }
	        else
	        {
	        	this.jMemoryFreeValue.setText("");
	        }
	        
	        // The used-memory row and its chart are hidden first and shown only when a used value
	        // exists, so they vanish if the switch stops reporting it.
	        this.jMemoryUsedLabel.setVisible(false);
	        this.jMemoryUsedValue.setVisible(false);
	        this.memoryUsageChart.setVisible(false);
	        if (si.getUsedMemory() != null)
	        {
		        this.jMemoryUsedLabel.setVisible(true);
		        this.jMemoryUsedValue.setVisible(true);
		        this.jMemoryUsedValue.setText(si.getUsedMemory().getIntValue() + " " + ViewsProp.getString("InfoSystemResources.40"));
		        this.memoryUsageChart.setVisible(true);
		        // The chart's maximum is used plus free. For example, 300 used and 700 free give a
		        // maximum of 1000 with 300 used.
		        this.memoryUsageChart.setMaxValue(si.getUsedMemory().getIntValue() + si.getFreeMemory().getIntValue());
		        this.memoryUsageChart.setUsedValue(si.getUsedMemory().getIntValue());
	        }
	        
	        // The CPU row is visible only while a formatted CPU value exists. Its text is that
	        // value's string form, with no unit added.
	        this.jCPUUtilizationLabel.setVisible(false);
            this.jCPUUtilizationValue.setVisible(false);
	        if (si.getCpuUsageFormatted() != null)
	        {
	            this.jCPUUtilizationLabel.setVisible(true);
	            this.jCPUUtilizationValue.setVisible(true);
	            this.jCPUUtilizationValue.setText(si.getCpuUsageFormatted().toString());
	        }  

	        // Every platform element is hidden first, then each group is shown only if its own
	        // field in the platform usage object is non-null. Groups that disappear between
	        // updates therefore vanish from the panel.
	        this.jDiskSizeLabel.setVisible(false);
	        this.jDiskSizeValueLabel.setVisible(false);
	        this.jDiskUsedLabel.setVisible(false);
	        this.jDiskUsedValueLabel.setVisible(false);
	        this.diskSizeChart.setVisible(false);
	        this.jPlatformMemoryFreeLabel.setVisible(false);
	        this.jPlatformMemoryFreeValue.setVisible(false);
	        this.jPlatformMemoryUsedLabel.setVisible(false);
	        this.jPlatformMemoryUsedValue.setVisible(false);
	        this.jPlatformCPUUtilizationLabel.setVisible(false);
	        this.jPlatformCPUUtilizationValue.setVisible(false);
	        this.platformMemoryUsageChart.setVisible(false);
	        
	        if (si.getPlatformUsage() != null)
	        {
	        	// The disk size alone decides whether both disk rows and the disk chart appear.
	        	// The used value is read from the same object without its own null check.
	        	if (si.getPlatformUsage().getDiskSize() != null)
	        	{
	        		this.jDiskSizeLabel.setVisible(true);
	        		this.jDiskSizeValueLabel.setVisible(true);
	        		this.jDiskUsedLabel.setVisible(true);
	        		this.jDiskUsedValueLabel.setVisible(true);
	        		this.diskSizeChart.setVisible(true);
	        		this.jDiskSizeValueLabel.setText(si.getPlatformUsage().getDiskSize().toString() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        		this.jDiskUsedValueLabel.setText(si.getPlatformUsage().getDiskUsed().toString() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        		this.diskSizeChart.setMaxValue(si.getPlatformUsage().getDiskSize().getIntValue());
	        		this.diskSizeChart.setUsedValue(si.getPlatformUsage().getDiskUsed().getIntValue());
	        	}
	        	
	        	if (si.getPlatformUsage().getMemoryFree() != null)
	        	{
	        		this.jPlatformMemoryFreeLabel.setVisible(true);
	        		this.jPlatformMemoryFreeValue.setVisible(true);
	        		// The free value is concatenated through its string form, while the used value
	        		// below uses getIntValue.
	        		this.jPlatformMemoryFreeValue.setText(si.getPlatformUsage().getMemoryFree() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        	}

	        	if (si.getPlatformUsage().getMemoryUsed() != null)
	        	{
	        		this.jPlatformMemoryUsedLabel.setVisible(true);
	        		this.jPlatformMemoryUsedValue.setVisible(true);
	        		this.jPlatformMemoryUsedValue.setText(si.getPlatformUsage().getMemoryUsed().getIntValue() + " " + ViewsProp.getString("InfoSystemResources.40"));
	        		this.platformMemoryUsageChart.setVisible(true);
	        		// As with the switch memory chart, the maximum is used plus free: 2048 used
	        		// and 2048 free give a maximum of 4096 with 2048 used.
	        		this.platformMemoryUsageChart.setMaxValue(si.getPlatformUsage().getMemoryUsed().getIntValue() + si.getPlatformUsage().getMemoryFree().getIntValue());
	        		this.platformMemoryUsageChart.setUsedValue(si.getPlatformUsage().getMemoryUsed().getIntValue());
	        	}

	        	// Visibility follows getCPUUtilization, while the text comes from
	        	// getCpuUtilizationFormatted.
	        	if (si.getPlatformUsage().getCPUUtilization() != null)
	        	{
	        		this.jPlatformCPUUtilizationLabel.setVisible(true);
	        		this.jPlatformCPUUtilizationValue.setVisible(true);
	        		this.jPlatformCPUUtilizationValue.setText(si.getPlatformUsage().getCpuUtilizationFormatted().toString());
	        	}
	        }

	        if (si.getClockSource() != null)
	        {
		        // The text from key 26 stays when the clock source cannot be resolved to an object
		        // or the trunk group has no parent port group. The resolved object is cast to
		        // TrunkGroup, so a reference to any other type throws ClassCastException here.
		        String line = ViewsProp.getString("InfoSystemResources.26");
		        TrunkGroup tg = (TrunkGroup) sw.getReferencedObject(si.getClockSource());
		        if (tg != null)
		        {
		            PortGroup pg = tg.getParentPortGroup();
		            if (pg != null)
		            {            
		                // The port group turns the trunk group's index into the line name shown as
		                // the clock source.
		                line = pg.getLineName(tg.getIndex());
		            }
		        }
	            this.jClockSourceValue.setText(line);
	        }
	        else
	        {
	            // With no clock source configured, the text from key 27 is shown. On ISA hardware
	            // the whole row stays hidden anyway.
	            this.jClockSourceValue.setText(ViewsProp.getString("InfoSystemResources.27"));
	        }
	        
	        if (si.getExternalRecorder() != null)
	        {
	            // The recorder row appears only while the SystemInfo carries an external recorder
	            // object. Its text comes from that object.
	            this.jExternalRecorderStatusLabel.setVisible(true);
	            this.jExternalRecorderStatusValue.setVisible(true);
	            this.jExternalRecorderStatusValue.setText(si.getExternalRecorder().getRecorderText());
	        }
	        else
	        {
	            this.jExternalRecorderStatusLabel.setVisible(false);
	            this.jExternalRecorderStatusValue.setVisible(false);
	        }
	        
	        if (si.getCMSID() != null)
	        {
	            this.jCMSIDLabel.setVisible(true);
	            this.jCMSIDValue.setVisible(true);
	            // A present but empty value shows the text from key 61. A null value hides both
	            // the caption and the value.
	            if (si.getCMSID().toString().length() > 0)
	            {
	            	this.jCMSIDValue.setText(si.getCMSID().toString());
	            }
	            else
	            {
	                this.jCMSIDValue.setText(ViewsProp.getString("InfoSystemResources.61"));
	            }
	        }
	        else
	        {
	            this.jCMSIDLabel.setVisible(false);
	            this.jCMSIDValue.setVisible(false);
	        }
	        
	        // The table is refreshed last, from the system resource list of the same SystemInfo.
	        this.model.updateData(si.getSystemResources());
		    logger.exiting(this.getClass().getName(), "dataUpdated");
	    }
    }
    /**
     * Returns true when sub panels shall be also updated.
     * Should normally return <code>true</code>.
     * @return boolean
     */
    public boolean updateChilds()
    {
        // Sub panels are not updated together with this panel.
        return false;
    }

	/**
	 * This method initializes jCommonScrollPane	
	 * 	
	 * @return JScrollPane	
	 */
	private JScrollPane getJCommonScrollPane()
	{
		// Order matters: getJCommonPanel, called inside setViewportView, creates the labels that
		// the hardware checks below hide. Moving those checks before it would dereference null
		// label fields.
		if (jCommonScrollPane == null)
		{
			try
			{
				jCommonScrollPane = new JScrollPane();
				jCommonScrollPane.setName("jCommonScrollPane");
				jCommonScrollPane.setViewportView(getJCommonPanel());
				// During construction the session may not exist yet. Then no hardware-specific
				// hiding happens and every element keeps its default visibility.
				Switch sw = this.mainPane.getSession() != null ? this.mainPane.getSession().getSw() : null;
				if (sw != null && sw.isISAHardware())
				{
				    // On ISA hardware the clock source row is hidden. dataUpdated only sets its
				    // text and never makes it visible again.
				    this.jClockSourceLabel.setVisible(false);
				    this.jClockSourceValue.setVisible(false);

				    // For application servers every MOH element is hidden. dataUpdated never
				    // touches the visibility of jMohSourceLabel or jMohSourceValueLabel, and it
				    // shows the other MOH rows only for non-application servers, so they stay
				    // hidden.
				    if (this.mainPane.getSession().getSw().isApplicationServer())
				    {
						// application servers show no MOH elements
                        this.jMohSourceLabel.setVisible(false);
                        this.jMohSourceValueLabel.setVisible(false);
                        this.jMohSourceStatusLabel.setVisible(false);
                        this.jMohSourceStatusValueLabel.setVisible(false);
                        this.jMohSource2Label.setVisible(false);
                        this.jMohSource3Label.setVisible(false);
                        this.jMohSource4Label.setVisible(false);
                        this.jMohSource2NameLabel.setVisible(false);
                        this.jMohSource3NameLabel.setVisible(false);
                        this.jMohSource4NameLabel.setVisible(false);
                        this.jMohSource2StatusValueLabel.setVisible(false);
                        this.jMohSource3StatusValueLabel.setVisible(false);
                        this.jMohSource4StatusValueLabel.setVisible(false);
                        this.jMohSource2StatusLabel.setVisible(false);
                        this.jMohSource3StatusLabel.setVisible(false);
                        this.jMohSource4StatusLabel.setVisible(false);
				    }
				}
			}
			catch (Throwable e)
			{
				// A failure is logged and the pane, possibly without content, is still returned to
				// initialize.
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJCommonScrollPane", e);
			}
		}
		return jCommonScrollPane;
	}

	/**
	 * This method initializes jCommonPanel	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJCommonPanel()
	{
		// Grid layout of up to eight columns. Row 0 holds the title; row 1 the main MOH source and
		// status; rows 2 to 4 per-source rows or the alternate summary; rows 5 and 6 configuration
		// sizes; rows 7 and 8 memory; row 9 CPU; row 10 clock source; row 12 recorder; row 13 the
		// identifier; row 14 the resource table. In rows 5 to 9, columns 4 to 7 carry the platform
		// disk, memory and CPU elements.
		if (jCommonPanel == null)
		{
			try
			{
				GridBagConstraints gridBagConstraints198 = new GridBagConstraints();
				// Platform CPU value, column 5 of row 9, beside the switch CPU row in columns 0
				// and 1.
				gridBagConstraints198.gridx = 5;
				gridBagConstraints198.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints198.ipadx = 10;
				gridBagConstraints198.ipady = 10;
				gridBagConstraints198.gridy = 9;
				jPlatformCPUUtilizationValue = new JLabel();
				jPlatformCPUUtilizationValue.setName("jPlatformCPUUtilizationValue");
				GridBagConstraints gridBagConstraints197 = new GridBagConstraints();
				gridBagConstraints197.gridx = 4;
				gridBagConstraints197.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints197.ipadx = 10;
				gridBagConstraints197.ipady = 10;
				gridBagConstraints197.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints197.gridy = 9;
				jPlatformCPUUtilizationLabel = new JLabel();
				jPlatformCPUUtilizationLabel.setText(ViewsProp.getString("InfoSystemResources.54"));
				jPlatformCPUUtilizationLabel.setName("jPlatformCPUUtilizationLabel");
				GridBagConstraints gridBagConstraints196 = new GridBagConstraints();
				// Platform memory chart: columns 6 and 7 across rows 7 and 8, filling its cells.
				gridBagConstraints196.gridx = 6;
				gridBagConstraints196.gridheight = 2;
				gridBagConstraints196.fill = java.awt.GridBagConstraints.BOTH;
				gridBagConstraints196.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints196.gridwidth = 2;
				gridBagConstraints196.gridy = 7;
				gridBagConstraints196.insets = new Insets(2, 2, 2, 2);
				GridBagConstraints gridBagConstraints195 = new GridBagConstraints();
				gridBagConstraints195.gridx = 5;
				gridBagConstraints195.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints195.ipadx = 10;
				gridBagConstraints195.ipady = 10;
				gridBagConstraints195.gridy = 8;
				jPlatformMemoryUsedValue = new JLabel();
				jPlatformMemoryUsedValue.setName("jPlatformMemoryUsedValue");
				GridBagConstraints gridBagConstraints194 = new GridBagConstraints();
				gridBagConstraints194.gridx = 4;
				gridBagConstraints194.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints194.ipadx = 10;
				gridBagConstraints194.ipady = 10;
				gridBagConstraints194.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints194.gridy = 8;
				jPlatformMemoryUsedLabel = new JLabel();
				jPlatformMemoryUsedLabel.setText(ViewsProp.getString("InfoSystemResources.56"));
				jPlatformMemoryUsedLabel.setName("jMemoryUsedLabel");
				GridBagConstraints gridBagConstraints193 = new GridBagConstraints();
				gridBagConstraints193.gridx = 5;
				gridBagConstraints193.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints193.ipadx = 10;
				gridBagConstraints193.ipady = 10;
				gridBagConstraints193.gridy = 7;
				jPlatformMemoryFreeValue = new JLabel();
				jPlatformMemoryFreeValue.setName("jPlatformMemoryFreeValue");
				GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
				gridBagConstraints192.gridx = 4;
				gridBagConstraints192.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints192.ipadx = 10;
				gridBagConstraints192.ipady = 10;
				gridBagConstraints192.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints192.gridy = 7;
				jPlatformMemoryFreeLabel = new JLabel();
				jPlatformMemoryFreeLabel.setText(ViewsProp.getString("InfoSystemResources.55"));
				jPlatformMemoryFreeLabel.setName("jPlatformMemoryFreeLabel");
				GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
				// Disk chart: columns 6 and 7 across rows 5 and 6, filling its cells.
				gridBagConstraints191.gridx = 6;
				gridBagConstraints191.gridheight = 2;
				gridBagConstraints191.fill = java.awt.GridBagConstraints.BOTH;
				gridBagConstraints191.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints191.gridwidth = 2;
				gridBagConstraints191.gridy = 5;
				gridBagConstraints191.insets = new Insets(2, 2, 2, 2);
				GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
				gridBagConstraints190.gridx = 5;
				gridBagConstraints190.ipadx = 10;
				gridBagConstraints190.ipady = 10;
				gridBagConstraints190.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints190.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints190.gridy = 6;
				jDiskUsedValueLabel = new JLabel();
				jDiskUsedValueLabel.setName("jDiskUsedValueLabel");
				GridBagConstraints gridBagConstraints189 = new GridBagConstraints();
				gridBagConstraints189.gridx = 4;
				gridBagConstraints189.ipadx = 10;
				gridBagConstraints189.ipady = 10;
				gridBagConstraints189.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints189.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints189.gridy = 6;
				jDiskUsedLabel = new JLabel();
				jDiskUsedLabel.setName("jDiskUsedLabel");
				jDiskUsedLabel.setText(ViewsProp.getString("InfoSystemResources.57"));
				GridBagConstraints gridBagConstraints188 = new GridBagConstraints();
				gridBagConstraints188.gridx = 5;
				gridBagConstraints188.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints188.ipadx = 10;
				gridBagConstraints188.ipady = 10;
				gridBagConstraints188.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints188.gridy = 5;
				jDiskSizeValueLabel = new JLabel();
				jDiskSizeValueLabel.setName("jDiskSizeValueLabel");
				GridBagConstraints gridBagConstraints187 = new GridBagConstraints();
				gridBagConstraints187.gridx = 4;
				gridBagConstraints187.ipadx = 10;
				gridBagConstraints187.ipady = 10;
				gridBagConstraints187.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints187.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints187.gridy = 5;
				jDiskSizeLabel = new JLabel();
				jDiskSizeLabel.setName("jDiskSizeLabel");
				jDiskSizeLabel.setText(ViewsProp.getString("InfoSystemResources.58"));
				GridBagConstraints gridBagConstraints169 = new GridBagConstraints();
				// The loading-source value spans columns 1 and 2 of row 4. The other summary
				// values reuse the single-column constraints of the source name cells.
				gridBagConstraints169.gridx = 1;
				gridBagConstraints169.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints169.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints169.ipadx = 10;
				gridBagConstraints169.ipady = 10;
				gridBagConstraints169.gridy = 4;
				gridBagConstraints169.gridwidth = 2;
				jCurrentLoadingSourceValue = new JLabel();
				jCurrentLoadingSourceValue.setName("jCurrentLoadingSourceValue");
				// The summary labels get no constraint objects of their own. They are added later
				// with the constraints of the MOH source 2 to 4 captions and names.
				jCurrentLoadingSourceLabel = new JLabel();
				jCurrentLoadingSourceLabel.setName("jCurrentLoadingSourceLabel");
				jCurrentLoadingSourceLabel.setText(ViewsProp.getString("InfoSystemResources.15"));
				jErroredAlternateSourcesValue = new JLabel();
				jErroredAlternateSourcesValue.setName("jErroredAlternateSourcesValue");
				jErroredAlternateSourcesLabel = new JLabel();
				jErroredAlternateSourcesLabel.setName("jErroredAlternateSourcesLabel");
				jErroredAlternateSourcesLabel.setText(ViewsProp.getString("InfoSystemResources.16"));
				jTotalAlternateSourcesValue = new JLabel();
				jTotalAlternateSourcesValue.setName("jTotalAlternateSourcesValue");
				jTotalAlternateSourcesLabel = new JLabel();
				jTotalAlternateSourcesLabel.setName("jTotalAlternateSourcesLabel");
				jTotalAlternateSourcesLabel.setText(ViewsProp.getString("InfoSystemResources.14"));
				GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
				gridBagConstraints140.gridx = 2;
				gridBagConstraints140.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints140.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints140.ipadx = 10;
				gridBagConstraints140.ipady = 10;
				gridBagConstraints140.gridy = 4;
				jMohSource4StatusLabel = new JLabel();
				jMohSource4StatusLabel.setName("jMohSource4StatusLabel");
				jMohSource4StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
				GridBagConstraints gridBagConstraints139 = new GridBagConstraints();
				gridBagConstraints139.gridx = 2;
				gridBagConstraints139.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints139.ipadx = 10;
				gridBagConstraints139.ipady = 10;
				gridBagConstraints139.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints139.gridy = 3;
				jMohSource3StatusLabel = new JLabel();
				jMohSource3StatusLabel.setName("jMohSource3StatusLabel");
				jMohSource3StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
				GridBagConstraints gridBagConstraints138 = new GridBagConstraints();
				gridBagConstraints138.gridx = 2;
				gridBagConstraints138.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints138.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints138.ipadx = 10;
				gridBagConstraints138.ipady = 10;
				gridBagConstraints138.gridy = 2;
				jMohSource2StatusLabel = new JLabel();
				jMohSource2StatusLabel.setName("jMohSource2StatusLabel");
				jMohSource2StatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
				GridBagConstraints gridBagConstraints137 = new GridBagConstraints();
				gridBagConstraints137.gridx = 3;
				gridBagConstraints137.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints137.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints137.ipadx = 10;
				gridBagConstraints137.ipady = 10;
				gridBagConstraints137.gridy = 4;
				jMohSource4StatusValueLabel = new JLabel();
				jMohSource4StatusValueLabel.setName("jMohSource4StatusValueLabel");
				// Status values start empty and receive text only from dataUpdated.
				jMohSource4StatusValueLabel.setText("");
				GridBagConstraints gridBagConstraints136 = new GridBagConstraints();
				gridBagConstraints136.gridx = 3;
				gridBagConstraints136.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints136.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints136.ipadx = 10;
				gridBagConstraints136.ipady = 10;
				gridBagConstraints136.gridy = 3;
				jMohSource3StatusValueLabel = new JLabel();
				jMohSource3StatusValueLabel.setName("jMohSource3StatusValueLabel");
				jMohSource3StatusValueLabel.setText("");
				GridBagConstraints gridBagConstraints135 = new GridBagConstraints();
				gridBagConstraints135.gridx = 3;
				gridBagConstraints135.ipadx = 10;
				gridBagConstraints135.ipady = 10;
				gridBagConstraints135.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints135.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints135.gridy = 2;
				jMohSource2StatusValueLabel = new JLabel();
				jMohSource2StatusValueLabel.setName("jMohSource2StatusValueLabel");
				jMohSource2StatusValueLabel.setText("");
				GridBagConstraints gridBagConstraints134 = new GridBagConstraints();
				gridBagConstraints134.gridx = 1;
				gridBagConstraints134.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints134.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints134.ipadx = 10;
				gridBagConstraints134.ipady = 10;
				gridBagConstraints134.gridy = 4;
				jMohSource4NameLabel = new JLabel();
				jMohSource4NameLabel.setName("jMohSource4NameLabel");
				GridBagConstraints gridBagConstraints133 = new GridBagConstraints();
				gridBagConstraints133.gridx = 1;
				gridBagConstraints133.ipadx = 10;
				gridBagConstraints133.ipady = 10;
				gridBagConstraints133.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints133.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints133.gridy = 3;
				jMohSource3NameLabel = new JLabel();
				jMohSource3NameLabel.setName("jMohSource3NameLabel");
				GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
				gridBagConstraints131.gridx = 1;
				gridBagConstraints131.ipadx = 10;
				gridBagConstraints131.ipady = 10;
				gridBagConstraints131.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints131.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints131.gridy = 2;
				jMohSource2NameLabel = new JLabel();
				jMohSource2NameLabel.setName("jMohSource2NameLabel");
				GridBagConstraints gridBagConstraints127 = new GridBagConstraints();
				gridBagConstraints127.gridx = 0;
				gridBagConstraints127.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints127.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints127.ipadx = 10;
				gridBagConstraints127.ipady = 10;
				gridBagConstraints127.gridy = 4;
				jMohSource4Label = new JLabel();
				// Row captions for music list elements 1 to 3 use keys 7, 8 and 9.
				jMohSource4Label.setText(ViewsProp.getString("InfoSystemResources.9"));
				GridBagConstraints gridBagConstraints126 = new GridBagConstraints();
				gridBagConstraints126.gridx = 0;
				gridBagConstraints126.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints126.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints126.ipadx = 10;
				gridBagConstraints126.ipady = 10;
				gridBagConstraints126.gridy = 3;
				jMohSource3Label = new JLabel();
				jMohSource3Label.setText(ViewsProp.getString("InfoSystemResources.8"));
				GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
				gridBagConstraints125.gridx = 0;
				gridBagConstraints125.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints125.ipadx = 10;
				gridBagConstraints125.ipady = 10;
				gridBagConstraints125.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints125.gridy = 2;
				jMohSource2Label = new JLabel();
				jMohSource2Label.setText(ViewsProp.getString("InfoSystemResources.7"));
				jMohSource2Label.setName("jMohSource2Label");
				GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
				gridBagConstraints124.gridx = 3;
				gridBagConstraints124.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints124.ipadx = 10;
				gridBagConstraints124.ipady = 10;
				gridBagConstraints124.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints124.gridy = 1;
				jMohSourceStatusValueLabel = new JLabel();
				jMohSourceStatusValueLabel.setText("");
				jMohSourceStatusValueLabel.setName("jMohSourceStatusValueLabel");
				GridBagConstraints gridBagConstraints123 = new GridBagConstraints();
				gridBagConstraints123.gridx = 2;
				gridBagConstraints123.ipadx = 10;
				gridBagConstraints123.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints123.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints123.ipady = 10;
				gridBagConstraints123.gridy = 1;
				jMohSourceStatusLabel = new JLabel();
				jMohSourceStatusLabel.setText(ViewsProp.getString("InfoSystemResources.6"));
				jMohSourceStatusLabel.setName("jMohSourceStatusLabel");
				GridBagConstraints gridBagConstraints146 = new GridBagConstraints();
				gridBagConstraints146.gridx = 1;
				gridBagConstraints146.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints146.ipadx = 10;
				gridBagConstraints146.ipady = 10;
				gridBagConstraints146.gridy = 13;
				gridBagConstraints146.gridwidth = 3;
				jCMSIDValue = new JLabel();
				jCMSIDValue.setName("jCMSIDValue");
				GridBagConstraints gridBagConstraints145 = new GridBagConstraints();
				gridBagConstraints145.gridx = 0;
				gridBagConstraints145.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints145.ipadx = 10;
				gridBagConstraints145.ipady = 10;
				gridBagConstraints145.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints145.gridy = 13;
				jCMSIDLabel = new JLabel();
				jCMSIDLabel.setText(ViewsProp.getString("InfoSystemResources.60"));
				jCMSIDLabel.setName("jCMSIDLabel");
				GridBagConstraints gridBagConstraints144 = new GridBagConstraints();
				gridBagConstraints144.gridx = 1;
				gridBagConstraints144.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints144.ipadx = 10;
				gridBagConstraints144.ipady = 10;
				gridBagConstraints144.gridy = 12;
				gridBagConstraints144.gridwidth = 3;
				jExternalRecorderStatusValue = new JLabel();
				jExternalRecorderStatusValue.setName("jExternalRecorderStatusValue");
				GridBagConstraints gridBagConstraints143 = new GridBagConstraints();
				gridBagConstraints143.gridx = 0;
				gridBagConstraints143.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints143.ipadx = 10;
				gridBagConstraints143.ipady = 10;
				gridBagConstraints143.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints143.gridy = 12;
				jExternalRecorderStatusLabel = new JLabel();
				jExternalRecorderStatusLabel.setText(ViewsProp.getString("InfoSystemResources.41"));
				jExternalRecorderStatusLabel.setName("jExternalRecorderStatusLabel");
				GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
				gridBagConstraints142.gridx = 1;
				gridBagConstraints142.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints142.ipadx = 10;
				gridBagConstraints142.ipady = 10;
				gridBagConstraints142.gridy = 10;
				jClockSourceValue = new JLabel();
				// This label's component name comes from a localized string, unlike the literal
				// names given to the other labels.
				jClockSourceValue.setName(ViewsProp.getString("InfoSystemResources.31"));
				GridBagConstraints gridBagConstraints138_1 = new GridBagConstraints();
				gridBagConstraints138_1.gridx = 0;
				gridBagConstraints138_1.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints138_1.ipadx = 10;
				gridBagConstraints138_1.ipady = 10;
				gridBagConstraints138_1.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints138_1.gridy = 10;
				jClockSourceLabel = new JLabel();
				jClockSourceLabel.setName("jClockSourceLabel");
				jClockSourceLabel.setText(ViewsProp.getString("InfoSystemResources.33"));
				GridBagConstraints gridBagConstraints134_1 = new GridBagConstraints();
				gridBagConstraints134_1.gridx = 1;
				gridBagConstraints134_1.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints134_1.ipadx = 10;
				gridBagConstraints134_1.ipady = 10;
				gridBagConstraints134_1.gridy = 9;
				jCPUUtilizationValue = new JLabel();
				jCPUUtilizationValue.setName("jCPUUtilizationValue");
				GridBagConstraints gridBagConstraints133_1 = new GridBagConstraints();
				gridBagConstraints133_1.gridx = 0;
				gridBagConstraints133_1.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints133_1.ipadx = 10;
				gridBagConstraints133_1.ipady = 10;
				gridBagConstraints133_1.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints133_1.gridy = 9;
				jCPUUtilizationLabel = new JLabel();
				jCPUUtilizationLabel.setText(ViewsProp.getString("InfoSystemResources.34"));
				jCPUUtilizationLabel.setName("jCPUUtilizationLabel");
				GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
				// Switch memory chart: starts at column 2, spans six columns across rows 7 and 8.
				// These are the same cells that columns 4 to 7 give to the platform memory
				// elements.
				gridBagConstraints19.gridx = 2;
				gridBagConstraints19.gridheight = 2;
				gridBagConstraints19.fill = java.awt.GridBagConstraints.BOTH;
				gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints19.gridwidth = 6;
				gridBagConstraints19.gridy = 7;
				gridBagConstraints19.insets = new Insets(2, 2, 2, 2);
				GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
				gridBagConstraints18.gridx = 1;
				gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints18.ipadx = 10;
				gridBagConstraints18.ipady = 10;
				gridBagConstraints18.gridy = 8;
				jMemoryUsedValue = new JLabel();
				jMemoryUsedValue.setName("jMemoryUsedValue");
				GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
				gridBagConstraints17.gridx = 0;
				gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints17.ipadx = 10;
				gridBagConstraints17.ipady = 10;
				gridBagConstraints17.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints17.gridy = 8;
				jMemoryUsedLabel = new JLabel();
				jMemoryUsedLabel.setText(ViewsProp.getString("InfoSystemResources.36"));
				jMemoryUsedLabel.setName("jMemoryUsedLabel");
				GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
				gridBagConstraints23.gridx = 1;
				gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints23.ipadx = 10;
				gridBagConstraints23.ipady = 10;
				gridBagConstraints23.gridy = 7;
				jMemoryFreeValue = new JLabel();
				jMemoryFreeValue.setName("jMemoryFreeValue");
				GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
				gridBagConstraints20.gridx = 0;
				gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints20.ipadx = 10;
				gridBagConstraints20.ipady = 10;
				gridBagConstraints20.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints20.gridy = 7;
				jMemoryFreeLabel = new JLabel();
				jMemoryFreeLabel.setText(ViewsProp.getString("InfoSystemResources.35"));
				jMemoryFreeLabel.setName("jMemoryFreeLabel");
				GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
				// Configuration chart: starts at column 2, spans six columns across rows 5 and 6.
				// These are the same cells that columns 4 to 7 give to the disk elements.
				gridBagConstraints16.gridx = 2;
				gridBagConstraints16.gridheight = 2;
				gridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
				gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints16.gridwidth = 6;
				gridBagConstraints16.gridy = 5;
				gridBagConstraints16.insets = new Insets(2, 2, 2, 2);
				GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
				// The table's scroll pane spans all eight columns of row 14. Its weights of 1.0 in
				// both directions give it all extra space when the panel grows.
				gridBagConstraints15.fill = java.awt.GridBagConstraints.BOTH;
				gridBagConstraints15.gridy = 14;
				gridBagConstraints15.weightx = 1.0;
				gridBagConstraints15.weighty = 1.0;
				gridBagConstraints15.gridx = 0;
				gridBagConstraints15.insets = new Insets(10, 0, 0, 0);
				gridBagConstraints15.gridwidth = 8;
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints4.gridx = 1;
				gridBagConstraints4.ipadx = 10;
				gridBagConstraints4.ipady = 10;
				gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints4.gridy = 6;
				jConfUsedValueLabel = new JLabel();
				jConfUsedValueLabel.setName("jConfUsedValueLabel");
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.ipadx = 10;
				gridBagConstraints3.ipady = 10;
				gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints3.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints3.gridy = 6;
				jConfUsedLabel = new JLabel();
				jConfUsedLabel.setName("jConfUsedLabel");
				jConfUsedLabel.setText(ViewsProp.getString("InfoSystemResources.37"));
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.gridx = 1;
				gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints2.ipadx = 10;
				gridBagConstraints2.ipady = 10;
				gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints2.gridy = 5;
				jConfSizeValueLabel = new JLabel();
				jConfSizeValueLabel.setName("jConfSizeValueLabel");
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.ipadx = 10;
				gridBagConstraints1.ipady = 10;
				gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints1.gridy = 5;
				jConfSizeLabel = new JLabel();
				jConfSizeLabel.setName("jConfSizeLabel");
				jConfSizeLabel.setText(ViewsProp.getString("InfoSystemResources.38"));
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 1;
				gridBagConstraints.ipadx = 10;
				gridBagConstraints.ipady = 10;
				gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridy = 1;
				jMohSourceValueLabel = new JLabel();
				jMohSourceValueLabel.setName("jMohSourceValueLabel");
				GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
				gridBagConstraints11.gridx = 0;
				gridBagConstraints11.ipadx = 10;
				gridBagConstraints11.ipady = 10;
				gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints11.insets = new Insets(0, 5, 0, 0);
				gridBagConstraints11.gridy = 1;
				jMohSourceLabel = new JLabel();
				jMohSourceLabel.setName("jMohSourceLabel");
				jMohSourceLabel.setText(ViewsProp.getString("InfoSystemResources.39"));
				GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
				gridBagConstraints10.gridx = 0;
				gridBagConstraints10.ipady = 10;
				gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
				// The title spans all eight columns and takes horizontal extra space, so the
				// centered text stays centered over the full width.
				gridBagConstraints10.weightx = 1.0;
				gridBagConstraints10.ipadx = 10;
				gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHWEST;
				gridBagConstraints10.gridwidth = 8;
				gridBagConstraints10.gridy = 0;
				jTitleLabel = new JLabel();
				jTitleLabel.setName("jTitleLabel");
				jTitleLabel.setText(this.getTitle());
				jTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
				jTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
				// The title uses a bold 12-point "MS Sans Serif" font. Where that font is missing,
				// Java maps the name to a fallback font.
				jTitleLabel.setFont(new java.awt.Font("MS Sans Serif",java.awt.Font.BOLD,12));
				// The panel is created only after every label exists, so all components are added
				// in one block below.
				jCommonPanel = new JPanel();
				jCommonPanel.setName("jCommonPanel");
				jCommonPanel.setLayout(new GridBagLayout());
				jCommonPanel.add(jTitleLabel, gridBagConstraints10);
				jCommonPanel.add(jMohSourceLabel, gridBagConstraints11);
				jCommonPanel.add(jMohSourceValueLabel, gridBagConstraints);
				jCommonPanel.add(jMohSourceStatusLabel, gridBagConstraints123);
				jCommonPanel.add(jMohSourceStatusValueLabel, gridBagConstraints124);
				jCommonPanel.add(jConfSizeLabel, gridBagConstraints1);
				jCommonPanel.add(jConfSizeValueLabel, gridBagConstraints2);
				jCommonPanel.add(jConfUsedLabel, gridBagConstraints3);
				jCommonPanel.add(jConfUsedValueLabel, gridBagConstraints4);
			    // Calling the chart getters here creates the chart fields that dataUpdated later
			    // uses directly.
			    jCommonPanel.add(this.getConfSizeChart(), gridBagConstraints16);
				jCommonPanel.add(jMemoryFreeLabel, gridBagConstraints20);
				jCommonPanel.add(jMemoryFreeValue, gridBagConstraints23);
				jCommonPanel.add(jMemoryUsedLabel, gridBagConstraints17);
				jCommonPanel.add(jMemoryUsedValue, gridBagConstraints18);
			    jCommonPanel.add(this.getMemoryUsageChart(), gridBagConstraints19);
				jCommonPanel.add(jCPUUtilizationLabel, gridBagConstraints133_1);
				jCommonPanel.add(jCPUUtilizationValue, gridBagConstraints134_1);
				jCommonPanel.add(jClockSourceLabel, gridBagConstraints138_1);
				jCommonPanel.add(jClockSourceValue, gridBagConstraints142);
				// The table and its scroll pane are created at this point. The constructor's
				// sorter setup depends on this happening during initialize.
				jCommonPanel.add(this.getJScrollPane(), gridBagConstraints15);
				jCommonPanel.add(jMohSource2Label, gridBagConstraints125);
				jCommonPanel.add(jMohSource3Label, gridBagConstraints126);
				jCommonPanel.add(jMohSource4Label, gridBagConstraints127);
				jCommonPanel.add(jMohSource2NameLabel, gridBagConstraints131);
				jCommonPanel.add(jMohSource3NameLabel, gridBagConstraints133);
				jCommonPanel.add(jMohSource4NameLabel, gridBagConstraints134);
				// Reusing a constraint object for a second component works because GridBagLayout
				// copies the constraints on each add. The summary labels therefore land in exactly
				// the cells of the source 2 to 4 captions and names.
				jCommonPanel.add(jTotalAlternateSourcesLabel, gridBagConstraints125);
				jCommonPanel.add(jErroredAlternateSourcesLabel, gridBagConstraints126);
				jCommonPanel.add(jCurrentLoadingSourceLabel, gridBagConstraints127);
				jCommonPanel.add(jTotalAlternateSourcesValue, gridBagConstraints131);
				jCommonPanel.add(jErroredAlternateSourcesValue, gridBagConstraints133);
				// The loading value uses its own wider constraints in row 4 instead of reusing the
				// source-4 name constraints.
				jCommonPanel.add(jCurrentLoadingSourceValue, gridBagConstraints169);
				jCommonPanel.add(jMohSource2StatusValueLabel, gridBagConstraints135);
				jCommonPanel.add(jMohSource3StatusValueLabel, gridBagConstraints136);
				jCommonPanel.add(jMohSource4StatusValueLabel, gridBagConstraints137);
				jCommonPanel.add(jMohSource2StatusLabel, gridBagConstraints138);
				jCommonPanel.add(jMohSource3StatusLabel, gridBagConstraints139);
				jCommonPanel.add(jMohSource4StatusLabel, gridBagConstraints140);
				jCommonPanel.add(jExternalRecorderStatusLabel, gridBagConstraints143);
				jCommonPanel.add(jExternalRecorderStatusValue, gridBagConstraints144);
                jCommonPanel.add(jCMSIDLabel, gridBagConstraints145);
                jCommonPanel.add(jCMSIDValue, gridBagConstraints146);
				jCommonPanel.add(jDiskSizeLabel, gridBagConstraints187);
				jCommonPanel.add(jDiskSizeValueLabel, gridBagConstraints188);
				jCommonPanel.add(jDiskUsedLabel, gridBagConstraints189);
				jCommonPanel.add(jDiskUsedValueLabel, gridBagConstraints190);
			    // Disk and platform memory charts also come from their lazy getters, and
			    // dataUpdated uses the resulting fields directly.
			    jCommonPanel.add(this.getDiskSizeChart(), gridBagConstraints191);
                jCommonPanel.add(jPlatformMemoryFreeLabel, gridBagConstraints192);
                jCommonPanel.add(jPlatformMemoryFreeValue, gridBagConstraints193);
                jCommonPanel.add(jPlatformMemoryUsedLabel, gridBagConstraints194);
                jCommonPanel.add(jPlatformMemoryUsedValue, gridBagConstraints195);
                jCommonPanel.add(this.getPlatformMemoryUsageChart(), gridBagConstraints196);
                jCommonPanel.add(jPlatformCPUUtilizationLabel, gridBagConstraints197);
                jCommonPanel.add(jPlatformCPUUtilizationValue, gridBagConstraints198);
			}
			catch (Throwable e)
			{
				// On failure jCommonPanel may stay null or hold only part of the components. Later
				// code that uses the label fields, such as dataUpdated, would then fail.
				logger.warning(e.toString());
				logger.throwing(this.getClass().getName(), "getJCommonPanel", e);
			}
		}
		return jCommonPanel;
	}
}
