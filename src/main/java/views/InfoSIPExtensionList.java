package views;

import comm.SSACommException;

import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.CardinalCommand;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import main.Session;

import prop.MainProp;
import prop.ViewsProp;

import views.util.SSATableModel;
import views.util.TableSorter;

/**
 * This class describes the SIP extension list view for SSA.
 */
public class InfoSIPExtensionList extends InfoList {
	
	private static final long serialVersionUID = 6419454690345453793L;

	/**
	 * Logging instance for this class
	 */
	static Logger logger = Logger.getLogger(InfoSIPExtensionList.class.getName());

	/**
	 * Column index of the extension number
	 */
	private static final int EXTENSION = 0 ;
	/**
	 * Column index of the IP address
	 */
	private static final int IP_ADDRESS = 1 ;
	
	/**
	 * Column index of the private IP address
	 */
	private static final int PRIVATE_IP_ADDRESS = 2 ;
	/**
	 * Column index of the phone type
	 */
	private static final int PHONE_TYPE = 3 ;
	/**
	 * Column index of the secondary gatekeeper / SIP registrar
	 */
	private static final int SECONDARY_GATEKEEPER = 4 ;
	/**
	 * Column index of the user agent
	 */
	private static final int USER_AGENT = 5 ;
	
	/**
	 * Column index of the hardware release
	 */
	private static final int HW_RELEASE = 6 ;
	
	
	/**
	 * Column index of the transport protocol
	 */
	private static final int TRANSPORT_PROTOCOL = 7;
	private static final int DTMF_REQUIRED = 8;


	/**
	 * Array string field which describe all columns in the table object <br> 
	 * loaded from properties file
	 */
	private String[] columnNames = { 
			ViewsProp.getString("InfoExtensionList.0"),
			ViewsProp.getString("InfoExtensionList.1"),
			ViewsProp.getString("InfoExtensionList.14"),
			ViewsProp.getString("InfoExtensionList.5"),
			ViewsProp.getString("InfoExtensionList.16"),
			ViewsProp.getString("InfoExtensionList.6"),
			ViewsProp.getString("InfoExtensionList.11"),
			ViewsProp.getString("InfoExtensionList.12"),
			ViewsProp.getString("InfoExtensionList.15")
			};
	
	private TableColumn privateAddressColumn = null;
	private TableColumn dtmfRequiredColumn = null;
	private TableColumn sipRegistrarColumn = null;
	
	/**
	 * Table model filled with the values of the SIP extension entries
	 */
	private SSATableModel model = new SSATableModel( this.columnNames, false ) {
		private static final long serialVersionUID = -149665381391662612L;

		/**
		 * Returns the value shown in the given column for an extension entry
		 * 
		 * @param obj  the ExtensionGroup.ExtensionEntry of the row
		 * 
		 * @param index Number is assigned to column index value
		 * 
		 * @return the value for the column, or an empty string if there is no data or switch
		 * 
		 */
		protected Object getColValue( Object obj, int index )
	    {
			// This method yields "" when there is no row object or no switch. It yields null for
			// an unknown column, an absent DTMF value or a caught exception.
			Object result = null;
			
			Switch sw = mainPane.getSession().getSw( );
			if( obj != null && sw != null )
			{					
				try {
					ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)obj;
					
					switch( index ){
					// Extension number
					case EXTENSION:
						result = extEntry.getDefaultNumber( );
						break;
					// IP address
					case IP_ADDRESS:
						result = extEntry.getPhoneIPAddress( );
						break;
					// Private IP address
					case PRIVATE_IP_ADDRESS:
						result = extEntry.getPrivateIPAddress( );
						break;
					// Phone Type
					case PHONE_TYPE:
						result = extEntry.getSetType( );
						break;
					// Secondary Gatekeeper
					case SECONDARY_GATEKEEPER:
						// A boolean flag is shown as one of two texts from ViewsProp rather than
						// as true/false.
						if (extEntry.getSecondaryGatekeeper())
							result = ViewsProp.getString("InfoExtensionList.9");
						else
							result = ViewsProp.getString("InfoExtensionList.8");
						break;
					// User Agent
					case USER_AGENT:
						result = extEntry.getFirmwareVersion( );
						break;
					// H/W Release
					case HW_RELEASE:
						result = extEntry.getHardwareRelease( );
						break;
					case TRANSPORT_PROTOCOL:
						result = extEntry.getTransportProtocol( );
						break;
					case DTMF_REQUIRED:
						// A DTMF value of 2 shows property InfoExtensionState.40. Any other value
						// shows 41, and a null DTMF object leaves the cell null.
						if (null != extEntry.getDTMFRequired()) {
						    if (  extEntry.getDTMFRequired().getValue().getIntValue() == 2) {
						    	result = ViewsProp.getString("InfoExtensionState.40");
						    }else {
						    	result = ViewsProp.getString("InfoExtensionState.41");
						    }
						}
						break;
					default :
						break;
					}
				}
				catch( Exception e ){
					// The exception is only logged, and the cell shows null.
					logger.throwing( getClass( ).getName( ), 
							"getColValue", e );
				}
			}		
			else {
				return "";
			}
			return result;
	    }
		
		/**
		 * If a cyclical index value is changed when accessing <br>
		 * the cyclical index
		 * 
		 * @return true if there is a need to update child cyclical indexes
		 * 
		 * @see SSATableModel.updateChilds
		 */
		public boolean updateChilds( ) 
		{
			// This always asks SSATableModel to update child indexes.
			return true;
		}
	};
	
	/**
	 * Creates a Extension List object
	 * 
	 * @param params	Hashtable which contains refer to session parameters
	 */
	@SuppressWarnings("unchecked")
	public InfoSIPExtensionList ( Hashtable params ) {		
		super( params );
		setPreferredSize( new Dimension( 550, 100 ) );
		
		CSH.setHelpIDString( this, (String)params.get( "HelpID" ) );		
		try {
			TableSorter sorter = new TableSorter( this.model );
			getJTable( ).setModel( sorter );
			
			sorter.setTableHeader( getJTable( ).getTableHeader( ) );
			this.model.setShowingTable( getJTable( ) );
			
			// Each column gets its own centred renderer, listed by model index (0 is EXTENSION).
			int[] cols = {0, IP_ADDRESS, PRIVATE_IP_ADDRESS, PHONE_TYPE, SECONDARY_GATEKEEPER, USER_AGENT, HW_RELEASE, TRANSPORT_PROTOCOL,DTMF_REQUIRED};
			for( int i = 0; i < cols.length; i++ ){
				DefaultTableCellRenderer renderer = 
					new DefaultTableCellRenderer( );
				renderer.setHorizontalAlignment( SwingConstants.CENTER );
				getJTable( ).getColumnModel( ).getColumn( 
						cols[i] ).setCellRenderer( renderer );
			}
			
			// here we can set the column width
			int utilColumnWidth[] = {100,60,60,200,60,250,60,60,60};
			// Widths are set by view index while all nine columns are still present, so view index
			// equals model index here. The array must stay the same length and order as
			// columnNames.
			for (int i = 0; i < utilColumnWidth.length; i++ ) {
				getJTable( ).getColumnModel( ).getColumn( i ).setMinWidth( utilColumnWidth[i] );
				getJTable( ).getColumnModel( ).getColumn( i ).setPreferredWidth( utilColumnWidth[i] );
			}
			
			// Columns are removed by view index from the highest down (8, 7, then 6). At each
			// removal every lower view index still matches its model index. Removing HW_RELEASE
			// first would shift TRANSPORT_PROTOCOL and DTMF_REQUIRED down by one, and the wrong
			// columns would go.
			if (mainPane.getSession().getConnection().getInterfaceVersion() < 18) // only version 18 and higher support the DTMF required parameter
				getJTable( ).removeColumn(getJTable( ).getColumnModel( ).getColumn(DTMF_REQUIRED) );
			
			if (mainPane.getSession().getConnection().getInterfaceVersion() < 14) // only version 14 and higher support the transport protocol
				getJTable( ).removeColumn(getJTable( ).getColumnModel( ).getColumn(TRANSPORT_PROTOCOL) );
			
			
			// remove hardware version
			getJTable( ).removeColumn(getJTable( ).getColumnModel( ).getColumn(HW_RELEASE) );
			
			
		} catch( Exception ex ){
			logger.warning( ex.toString( ) );
			logger.throwing( 
					getClass( ).getName( ), "InfoSIPExtensionList", ex );
		}		
	}
	
	/**
	 * @return Extension List
	 */
	public String getTitle( ) {
		return ViewsProp.getString( "InfoExtensionList.3" );
	}

	@Override
	public void loadInitialData( boolean reload ) throws SSACommException {
		logger.entering( getClass( ).getName( ), "loadInitialData" );
		// No table data is loaded here. Rows are filled by refresh.
		mainPane.checkDataForNavTreeChilds( );		
	
		logger.exiting( getClass( ).getName( ), "loadInitialData" );
	}
	
	/**
	 * Refreshes extension group table data
	 */
	/* (non-Javadoc)
	 * @see views.Info#refresh()
	 */
	@SuppressWarnings("unchecked")
	public void refresh( ) {
		final Session session = mainPane.getSession( );
		final Switch sw = session.getSw( );			
		
		try {
			final String ident = (String)params.get("Ident");
			// pgl is assigned only for the two Ident values below. Any exception in the loop is
			// caught at the end of refresh, and then model.updateData is not reached.
			PortGroup pgl[] = null; // can be set to different arrays of PortGroups, depending on the selected group type
		    
			// The mode is reset to single on every refresh, so the multiple mode set below lasts
			// only while an "Avaya SIP Endpoints" node is shown.
			getJTable( ).setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // single selection for standard SIP endpoints
			if ("Standard SIP Endpoints".equals(ident)) {
				pgl = sw.getPortGroups( ).getVoipExtGroups( new IpGroupTypeEnum( new Cardinal(7) ) );
			}
			else if ("Avaya SIP Endpoints".equals(ident)) {
			    pgl = sw.getPortGroups().getVoipExtGroups( new IpGroupTypeEnum( new Cardinal(8) ) );
			    if (session.getConnection().getInterfaceVersion() >= 8) {
			    	// multiple selection only for Avaya SIP endpoints from interface version 8
			    	getJTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 
			    }
			}

			
			// the code from here is the same for all groups
			
			ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
			for (int row = 0; row < pgl.length; row++) {
				PortGroup pg = pgl[row];
				
				if ((pg != null) && (pg.getExtensionsGroup() != null)) {
					ExtensionGroup eg = pg.getExtensionsGroup();
					if (eg != null) {
						if (eg.getExtensions() != null) {

							// The vector always holds exactly one identifier: the extension group
							// of this port group. Data is retrieved before the entries are read,
							// so the table shows fresh values.
							Vector extIds = new Vector();
							// identifier of the extension group of this port group
							Identifier id = new Identifier(new int[] {
									0, pg.getIndex(), 8,
									1, eg.getIndex(), 0 });

							extIds.add(id);

							// update extensions data
							if (extIds.size() > 0)
								session.retrieveData((Identifier[]) extIds
										.toArray(new Identifier[extIds
												.size()]), mainPane
										.getStatusProgressBar(), 80);
							
							
							// add each exnsion to the list for the JTable
							ExtensionGroup.ExtensionEntry extEntry;
							// Entries are keyed by their ident string. An entry without one is
							// left out, and a later entry with the same ident replaces the earlier
							// one.
							for (Iterator eit = eg.getExtensions().values().iterator(); eit.hasNext();) {
								extEntry = (ExtensionGroup.ExtensionEntry) eit.next( ); 
								if ((extEntry != null) && (extEntry.getIdentString() != null))
									extList.put( extEntry.getIdentString() , extEntry);
							}
						}
					}
				}
			}
			// enable/disable column with private Address - only for version 18 and higher
			checkPrivateAddressColumn(extList);
			
			// enable/disable column with DTMF required
			checkDTMFRequiredColumn(extList);
			
			// enable/disable column with SIP registrar
			checkSipRegistrarColumn(extList);
			
			// The column checks run before updateData, so the visible columns already fit the new
			// rows when they are rendered.
			model.updateData( extList );
			layoutListTable( );

		} catch( Exception ex ){
			logger.warning( ex.toString( ) );
			logger.throwing( 
					getClass( ).getName( ), "refresh", ex );
		}		
	}

	/**
	 * check the column with private Address
	 * @param extList list with extension information
	 */
	private void checkPrivateAddressColumn(ExtensionGroup.ExtensionList extList) {
		boolean columnFound=false;
		
		// Columns are matched by identifier text against the header string from ViewsProp.
		// Renaming that property changes which column is found.
		Enumeration colEnum = jTable.getColumnModel().getColumns();
		TableColumn tc;
		while (colEnum.hasMoreElements()){
			tc = (TableColumn)colEnum.nextElement();

			if (tc.getIdentifier() == null) {
				continue;
			}

			Object obj = tc.getIdentifier();
			// if we find the column show that we have found it and store it
			if ((obj!=null) && (obj.toString().equals(ViewsProp.getString("InfoExtensionList.14")))) {
			    // The TableColumn is kept in a field so it can be added again after removal. If
			    // the column was never found while shown, the field stays null and the column
			    // cannot return.
			    privateAddressColumn=tc;
				columnFound=true;
				break;
			}
		}
		// The column is shown only when both the version and the entries call for it. Otherwise a
		// shown column is removed and kept for later.
		if ((mainPane.getSession( ).getConnection( ).getInterfaceVersion() >= 18) &&
				(extList.isPrivateAddressApplicable())){
			if (!columnFound) {
				if (privateAddressColumn!=null) {
				getJTable().addColumn(privateAddressColumn);
				// addColumn appends at the end of the view. The column is moved back to view
				// position 2, which holds only while the extension and IP address columns before
				// it are shown.
				getJTable().moveColumn(getJTable().convertColumnIndexToView(PRIVATE_IP_ADDRESS), PRIVATE_IP_ADDRESS);
				}
			}
			// nothing to do if the column is already inserted
		}
		else
			// the column for private address is not applicable
			if (columnFound) {
				// remove it from the jtable
				getJTable().removeColumn(privateAddressColumn);
			}
	}
	/**
	 * check the column with DTMF required
	 * @param extList list with extension information
	 */
	private void checkDTMFRequiredColumn(ExtensionGroup.ExtensionList extList) {
		boolean columnFound=false;
		Enumeration colEnum = jTable.getColumnModel().getColumns();
		TableColumn tc;
		while (colEnum.hasMoreElements()){
			tc = (TableColumn)colEnum.nextElement();

			if (tc.getIdentifier() == null) {
				continue;
			}

			Object obj = tc.getIdentifier();
			// if we find the column show that we have found it and store it
			if ((obj!=null) && (obj.toString().equals(ViewsProp.getString("InfoExtensionList.15")))) {
			    dtmfRequiredColumn=tc;
				columnFound=true;
				break;
			}
		}
		if ((mainPane.getSession( ).getConnection( ).getInterfaceVersion() >= 18) &&
				(extList.isDTMFRequiredApplicable())){
			if (!columnFound) {
				// No move is needed, because DTMF_REQUIRED is the last model column and appending
				// puts it in its place.
				if (dtmfRequiredColumn!=null)
				getJTable().addColumn(dtmfRequiredColumn);
			}
			// nothing to do if the column is already inserted
		}
		else
			// the column for DTMF required is not applicable
			if (columnFound) {
				// remove it from the jtable
				getJTable().removeColumn(dtmfRequiredColumn);
			}
	}
	/**
	 * check the column with SIP registrar
	 * @param extList list with extension information
	 */
	private void checkSipRegistrarColumn(ExtensionGroup.ExtensionList extList) {
		boolean visible = false;

		Enumeration<TableColumn> columns = jTable.getColumnModel().getColumns();

		TableColumn column;
		while (columns.hasMoreElements()){
			column = columns.nextElement();

			if (column.getIdentifier() == null) {
				continue;
			}

			Object identifier = column.getIdentifier();
			// if we find the column show that we have found it and store it
			if ((identifier != null) && (identifier.toString().equals(ViewsProp.getString("InfoExtensionList.16")))) {
			    sipRegistrarColumn = column;
				visible = true;
				break;
			}
		}
		
		String ident = (String) params.get("Ident");
		
		// The SIP registrar column is shown from version 18 for every Ident except "Standard SIP
		// Endpoints", whatever the entries contain.
		if ((mainPane.getSession( ).getConnection( ).getInterfaceVersion() >= 18) && !"Standard SIP Endpoints".equals(ident)) {
			if (!visible && (sipRegistrarColumn != null)) {
				getJTable().addColumn(sipRegistrarColumn);
				// Same re-insertion as for the private address. The column is appended, then moved
				// back to view position 4 so it sits after the phone type.
				getJTable().moveColumn(getJTable().convertColumnIndexToView(SECONDARY_GATEKEEPER), SECONDARY_GATEKEEPER);
			}
		}
		else {
			// the column for sip registrar is not applicable
			if (visible) {
				getJTable().removeColumn(sipRegistrarColumn);
			}
		}
	}
	
	
	
	/**
	 * Stop monitoring read commands for this info object 
	 * When we stop monitoring a node in the navigation pane
	 */
	/* (non-Javadoc)
	 * @see views.Info#stopMonitoring( java.lang.String )
	 */
	public void stopMonitoring( String newNodeIdent ) {
	}
	
	/**
	 * Handles mouse clicks on the table items
	 */
	@SuppressWarnings("unchecked")
	protected void handleMouseClicked( ) {
		try {
			if( getJTable( ).getSelectedRowCount( ) == 1 ){
				int sel = getJTable( ).getSelectedRow( );
				if( sel != -1 ) {
					// Column -1 is read for the row object. Any value that is not an
					// ExtensionEntry is ignored by the instanceof check.
					Object obj = getJTable( ).getValueAt( sel, -1 );
					if( obj instanceof ExtensionGroup.ExtensionEntry ) {
						ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)obj;

						// The third parent of an entry is cast to PortGroup. A different type
						// throws ClassCastException, which the catch below logs.
						PortGroup pg = (PortGroup)extEntry.getParent( ).getParent( ).getParent( );
						// identifier of the selected extension entry
						Identifier id = new Identifier ( 
								new int[] { 0, pg.getIndex( ),
									8, 1, extEntry.getIndex( ) } );							
						// The list node is expanded first so that the entry's node exists in the
						// navigation tree when navigateTo looks for it.
						mainPane.expand( (String)params.get( "Ident" ) );
						mainPane.navigateTo( id.toString( ) );
					}
				}
			}
		} catch (Exception ex ){
			logger.warning( ex.toString( ) );
			logger.throwing( 
					getClass( ).getName( ), "handleMouseClicked", ex );
		} 
	}
	
	public boolean isSelectPossible() {
		// only one extension may be selected for configuration
		if( getJTable( ).getSelectedRowCount( ) == 1 )
			return true;
		else			
			return false;
	}
	public void actionResetExtension() {
		logger.entering(getClass( ).getName(), "actionResetExtension" );
		
		Session session = mainPane.getSession( );
		Switch sw = session.getSw( );

		PortGroup pgl[] = sw.getPortGroups( ).getVoipExtGroups(
				new IpGroupTypeEnum( new Cardinal(8) ) );
			
		// When every row is selected (including 0 of 0 rows), one command per port group replaces
		// one command per extension. When some rows exist but none is selected, ids is empty and
		// nothing is sent.
		if (getJTable( ).getRowCount( ) != getJTable( ).getSelectedRowCount( ) ) {
			// not all of the extensions are selected,
			// a reset command is applied to each selected extension
						
			int[] sel = getJTable( ).getSelectedRows( );
			// Slots for entries that do not support reset, or rows that are not entries, stay null
			// and are skipped in the load thread.
			Identifier[] ids = new Identifier[sel.length];
			Object extn;
			for (int i = 0; i < sel.length; i++) {
				extn = getJTable( ).getValueAt( sel[i], -1 );
				if( extn instanceof ExtensionGroup.ExtensionEntry ) {
					ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)extn;
					if (extEntry.supportsReset()) {								
						// identifier of the reset object of the extension entry
						Identifier id = extEntry.getExtensionEntryIdent( ).concat( new int[] { 0, 24 } );
							
						ids[i] = id;
					} // TODO handle case when the extension does not supports the reset
				}								
			}
			
			// Cardinal 1 selects reset on the extension's command object. actionRestart sends 2 to
			// the same object.
			final CardinalCommand cmd = new CardinalCommand( new Cardinal(1) ); // execute reset command
			
			mainPane.startInLoadThread(
				new Runnable( ) {
					public void run( ) {
						try { 	
							// Each command advances the progress bar by 100/ids.length with
							// integer division. For 3 selected rows that is 33 each, so the bar
							// ends at 99.
							for (int i = 0; i < ids.length; i++) {
								if (ids[i] != null)
								mainPane.getSession( ).executeCommand( ids[i],
									cmd, mainPane.getStatusProgressBar( ), 100/ids.length);
							}
						} catch( SSACommException sc ) {
							logger.warning( "Can't execute ResetExtension command: " + sc.getMessage( ) );
						}						
					}
				});
		}
		else {
			// all extensions are selected we should use the AllResetExtensions
			// in order to optimize transactions with SSA module we use it always
			// when all extensions are selected
			for (int p = 0; p < pgl.length; p++) {
			// The groups come from IpGroupTypeEnum 8, the same type refresh loads for "Avaya SIP
			// Endpoints". A separate load-thread task is started for each port group, each with a
			// progress share of 50.
			if (pgl[p] != null) {
				if (pgl[p].getExtensionsGroup( ) != null) { 
					ExtensionGroup eg = pgl[p].getExtensionsGroup( );
				
					if (eg != null) {
						// identifier of the command object for all extensions
						Identifier id = new Identifier( new int[] {
							0, pgl[p].getIndex( ), 8,
							3 } );
						
						final CardinalCommand cmd = new CardinalCommand( new Cardinal(1) ); // execute reset command
						final Identifier idd = id;
						mainPane.startInLoadThread(
							new Runnable( ) {
								public void run( ) {
									try {
										mainPane.getSession( ).executeCommand( idd, 
											cmd, mainPane.getStatusProgressBar( ), 50 );
									} catch (SSACommException se) {
										logger.warning( "Can't execute ResetExtension command: " + se.getMessage( ) );
									}
								}
							});
					}
				}
			}
			}
		}
		logger.exiting( getClass( ).getName(), "actionResetExtension" );
	}

	
	public boolean canResetExtension() {

		// From interface version 8, this also sets the reset button text as a side effect,
		// whatever the Ident.
		if( mainPane.getSession( ).getConnection( ).getInterfaceVersion( ) >= 8 ) {
			mainPane.setResetButtonText(MainProp.getString( "MainSplitPane.7" ) );

			String ident = (String)params.get( "Ident" );
			if ("Avaya SIP Endpoints".equals(ident))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	public boolean isResetExtensionPossible() {	
		// some extensions may be selected but the reset will only be applied to 
		// the extensions that supports the operation
		
		int[] sel = getJTable( ).getSelectedRows( );
		Object extn;
		for (int i = 0; i < sel.length; i++) {
			// Unlike restart, a single supporting entry in the selection is enough. Unsupported
			// entries are skipped in actionResetExtension.
			extn = getJTable( ).getValueAt( sel[i], -1 );
			if( extn instanceof ExtensionGroup.ExtensionEntry ) {
				ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)extn;
				if (extEntry.supportsReset())
					return true;
			}								
		}

		// there was no extensions selected in the list that supports reset
		return false;	
	}
	/**
	 * Restarts the extensions selected in the list
	 */
	public void actionRestart() {
		logger.entering(getClass( ).getName(), "actionRestart" );
		
		Session session = mainPane.getSession( );
		Switch sw = session.getSw( );

		PortGroup pgl[] = sw.getPortGroups( ).getVoipExtGroups(
				new IpGroupTypeEnum( new Cardinal(8) ) );
			
		// This has the same all-or-some split as actionResetExtension. Here every selected entry
		// gets a command, with no supportsReset check.
		if (getJTable( ).getRowCount( ) != getJTable( ).getSelectedRowCount( ) ) {
			// not all of the extensions are selected,
			// a restart command is applied to each selected extension
						
			int[] sel = getJTable( ).getSelectedRows( );
			Identifier[] ids = new Identifier[sel.length];
			// Cardinal 2 selects restart. The identifier suffix {0, 24} is the one used for reset.
			final CardinalCommand cmd = new CardinalCommand( new Cardinal(2) ); // execute restart command
			
			Object extn;
			for (int i = 0; i < sel.length; i++) {
				extn = getJTable( ).getValueAt( sel[i], -1 );
				if( extn instanceof ExtensionGroup.ExtensionEntry ) {
					ExtensionGroup.ExtensionEntry extEntry = (ExtensionGroup.ExtensionEntry)extn;
					// identifier of the reset object of the extension entry
					Identifier id = extEntry.getExtensionEntryIdent( ).concat( new int[] { 0, 24 } );
						
					ids[i] = id;
				}								
			}
				
			mainPane.startInLoadThread(
				new Runnable( ) {
					public void run( ) {
						try { 	
							for (int i = 0; i < ids.length; i++) {
								mainPane.getSession( ).executeCommand( ids[i],
									cmd, mainPane.getStatusProgressBar( ), 100/ids.length);
							}
						} catch( SSACommException sc ) {
							logger.warning( "Can't execute Restart command: " + sc.getMessage( ) );
						}						
					}
				});
		}
		else {
			// all extensions are selected, one command is sent for all of them
			// in order to optimize transactions with SSA module
			for (int p = 0; p < pgl.length; p++) {
			if (pgl[p] != null) {
				if (pgl[p].getExtensionsGroup( ) != null) { 
					ExtensionGroup eg = pgl[p].getExtensionsGroup( );
				
					if (eg != null) {
						// identifier of the command object for all extensions
						Identifier id = new Identifier( new int[] {
							0, pgl[p].getIndex( ), 8,
							3 } );
						final CardinalCommand cmd = new CardinalCommand( new Cardinal(2) ); // execute restart command
						final Identifier idd = id;
						mainPane.startInLoadThread(
							new Runnable( ) {
								public void run( ) {
									try {
										mainPane.getSession( ).executeCommand( idd, 
											cmd, mainPane.getStatusProgressBar( ), 50 );
									} catch (SSACommException se) {
										logger.warning( "Can't execute Restart command: " + se.getMessage( ) );
									}
								}
							});
					}
				}
			}
			}
		}
		logger.exiting( getClass( ).getName(), "actionRestart" );
	}
	
	/**
	 * Whether the list contains an extension that supports SIP restart
	 */
	public boolean canRestart() {
		// From version 20, this also sets the restart button text as a side effect. It returns
		// true only for "Avaya SIP Endpoints" with at least one row that supports SIP restart.
		if (mainPane.getSession().getConnection().getInterfaceVersion() >= 20) {
			mainPane.setRestartButtonText(MainProp.getString("MainSplitPane.75"));

			String ident = (String)params.get("Ident");
			if ("Avaya SIP Endpoints".equals(ident)) {
				int count = getJTable().getModel().getRowCount();
				
				for (int i = 0; i < count; i++) {
					Object value = getJTable().getValueAt(i, -1);
					if (value instanceof ExtensionGroup.ExtensionEntry) {
						ExtensionGroup.ExtensionEntry extensionEntry = (ExtensionGroup.ExtensionEntry) value;
						if (extensionEntry.isSIPRestartSupportedType()) {
							return true;
						}
					}
				}
				return false;
			}
		}
		
		return false;
	}
	
	/**
	 * Whether user may restart extensions
	 */
	public boolean isRestartPossible() {
		// This returns true only when every selected entry supports SIP restart. Rows that are not
		// entries do not block it, and an empty selection gives false.
		if (getJTable().getSelectedRowCount() > 0) {
			int[] rows = getJTable().getSelectedRows();
			
			for (int i = 0; i < rows.length; i++) {
				Object value = getJTable().getValueAt(rows[i], -1);
				if (value instanceof ExtensionGroup.ExtensionEntry) {
					ExtensionGroup.ExtensionEntry extensionEntry = (ExtensionGroup.ExtensionEntry) value;
					if (!extensionEntry.isSIPRestartSupportedType()) {
						return false;
					}
				}
			}
			
			return true;
		}
		
		return false;
	}
}
