package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.DirectoryEntryTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.Iterator;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class
Alarm
	extends 	DataObject
{

	//////////////////////////////////////////
	// Variables
	//////////////////////////////////////////

	//--- Fields
	protected GenericAlarmInfo				genericInfo;


	/**
	 * 
	 * Handles change of a valid license 
	 *
	 */
	public static class
	ValidLicenceAlarm
	     	extends Alarm {
		
		private static final long serialVersionUID = 1L;

		public static transient Logger logger =
		   Logger.getLogger(data.objects.Alarm.ValidLicenceAlarm.class.getName());

		//////////////////////////////////////////
		// public methods
		//////////////////////////////////////////

		public ValidLicenceAlarm() {
			super();
		}

		public ValidLicenceAlarm( int iIndex ){
			super( iIndex );
		}
		
		protected void clearAllFields(){}

		public String getDescriptionText( ){
			String sDescription = ViewsProp.getString( "InfoAlarmService.67" );

			if( getParent() != null 
			&& getParent() instanceof LicenceInfo.InstalledLicence ) {
				
				LicenceInfo.InstalledLicence  licence = 
					(LicenceInfo.InstalledLicence) getParent();
				
			    sDescription += "\n" +
			    ViewsProp.getString("InfoAlarmService.69") +
			     " " + licence.getType().toLocalizedString();
			}									
			return ( sDescription );
		}
	}
	
	
	/**
	 *
	 * Handles duplicate entries detected alarm
	 *
	 */
	public static class
	DuplicateEntries
		extends Alarm
	{
		private static final long serialVersionUID = 1L;

		public static transient Logger logger =
		   Logger.getLogger(data.objects.Alarm.DuplicateEntries.class.getName());

		//////////////////////////////////////////
		// Constants
		//////////////////////////////////////////

		public static final int 		ID_ENTRIES 	= 1;
		public static final int 		ID_SOURCES 	= 2;

		//////////////////////////////////////////
		// Variables
		//////////////////////////////////////////

		//--- Fields
		protected DuplicateEntriesList		entries;
		protected DuplicateSourceList		sources;


		//////////////////////////////////////////
		// public methods
		//////////////////////////////////////////

		public
		DuplicateEntries()
		{
			super();
			clearAllFields();
		}

		public
		DuplicateEntries( int iIndex )
		{
			super( iIndex );
			clearAllFields();
		}

		public DuplicateEntriesList
		getEntries( )
		{
			return ( entries );
		}

		public DuplicateSourceList
		getSources( )
		{
			return ( sources );
		}

		protected void
		clearAllFields()
		{
			entries = null;
			sources = null;
		}

		public String getDescriptionText()
		{

			StringBuffer buffer = new StringBuffer();
			buffer.append(ViewsProp.getString("Alarm.83")  );
			if( sources != null ){
				// Append the switch addresses of the sources
				buffer.append( ' ' );
				int count = 0;
				for( Iterator iter = sources.values().iterator();
									 iter.hasNext(); )
				{
					DuplicateEntries.DuplicateSource
						source = (DuplicateEntries.DuplicateSource)iter.next();

					if( source != null && source.getSwitchAddress() != null ){
						if(count>0)
							buffer.append( ", " );
						buffer.append( source.getSwitchAddress() );
						count++;
					}
				}

			}
			if( genericInfo!= null && genericInfo.isCurrent()) {
				buffer.append("\n");
				buffer.append(ViewsProp.getString("Alarm.86") );
			}

			return(buffer.toString());
		}

		////////////////////////////////////////////
		// Utility
		////////////////////////////////////////////

		public String
		toString( )
		{
			String sOutput;

			sOutput = super.toString();

			if ( entries != null )
			{
				sOutput += ", Entries: (" + entries.toString( ) + ")\n";
			}

			if ( sources != null )
			{
				sOutput += ", Sources: (" + sources.toString( ) + ")";
			}

			logger.fine(sOutput);
			return( sOutput );
		}

	
		//////////////////////////////////////////
		// SSIObject interface methods
		//////////////////////////////////////////

		public DataObjectInterface
		decodeFields(
		   SSIStream      			stream,
		   SSIMessagesEnum   		message,
		   Cardinal		      		field )
		   	throws SSACommException, InterruptedException
		{
			DataObjectInterface		referenceObject;
			
			try
			{
				switch ( field.getIntValue() )
				{
					case 0:
					{
						if ( message.isGetRefObject() )
						{
							referenceObject = decodeGetRefObjectMessage( stream, genericInfo );
							
							return referenceObject;
						}
						genericInfo = (GenericAlarmInfo)
									  decodeEmbeddedObjectField( stream,
									  							 message,
									  							 genericInfo,
									  							 GenericAlarmInfo
									  							 .class.getName() );
						break;
					}
					
					case ID_ENTRIES:
						if ( message.isGetRefObject() )
						{
							referenceObject = decodeGetRefObjectMessage( stream, entries );
							
							return referenceObject;
						}
						entries = (DuplicateEntriesList)
									decodeListField( stream,
													 message,
													 entries,
													 DuplicateEntriesList.class
													     .getName() );
						break;

					case ID_SOURCES:
						if ( message.isGetRefObject() )
						{
							referenceObject = decodeGetRefObjectMessage( stream, sources );
							
							return referenceObject;
						}
						sources = (DuplicateSourceList)
									decodeListField( stream,
													 message,
													 sources,
													 DuplicateSourceList
													 .class.getName() );
						break;

					default:
							
							
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
				}
				
				return null;
			}
			catch ( MessageFormatException e )
			{
								
				logger.warning("Field: "+ 
				                                          getFieldIDName( field.getIntValue() ) + " " +
				                                          e.getMessage() );
				throw new SSACommException( 13 );
			}
			catch ( CreateObjectException e )
			{
								
				logger.severe("Field: "+
				                                              getFieldIDName( field.getIntValue() ) + " " +
				                                              e.getMessage() );
				throw new SSACommException( 2 );
			}
		}

		//////////////////////////////////////////
		// SubClasses
		//////////////////////////////////////////

		/**
		 *
		 * Contains a list of DuplicateEntryInfo
		 *
		 */
		public static class
		DuplicateEntriesList
			extends SortedDataObjectList
		{
			private static final long serialVersionUID = 3492825287202537631L;
			
			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntriesList.class.getName());


			public DuplicateEntryInfo
			getElement( int iKey )
			{
				return ( (DuplicateEntryInfo)
						 super.get( iKey ) );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				StringBuffer 				textBuffer = new StringBuffer( "" );
				DuplicateEntryInfo 			element;
				Object[] 					elements;

				if ( !isEmpty() )
				{
					elements = values().toArray();
					for ( int i = 0; i < elements.length; ++i )
					{
						element = (DuplicateEntryInfo)elements[ i ];

						textBuffer.append( element.toString() );
						if ( i < elements.length - 1 )
						{
							textBuffer.append( "\n" );
						}
					}
				}
				logger.fine(textBuffer.toString());
				return( textBuffer.toString() );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		index )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					if ( message.isGetRefObject() )
					{
						return decodeGetRefObjectMessage(stream,
														 index.getIntValue());
					}

					decodeListField( stream,
									 message,
									 DuplicateEntryInfo
									 					 .class.getName(),
									 index.getIntValue() );
				}
				catch ( MessageFormatException e )
				{
					
					logger.warning("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					logger.severe("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				return null;
			}

		}  // end inner class DuplicateEntriesList


		/**
		 *
		 * Defines a EntryInfo field
		 *
		 */
		public static class
		DuplicateEntryInfo
			extends DataObject
		{
			private static final long serialVersionUID = 1L;
			
			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntryInfo.class.getName());
			

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_ENTRY_INFO 	= 0;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//--- Fields
			protected DuplicateEntry			entryInfo = null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateEntryInfo()
			{
				super();
			}

			public
			DuplicateEntryInfo( int iIndex )
			{
				super( iIndex );
			}

			public DuplicateEntry
			getEntryInfo( )
			{
				return ( entryInfo );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				sOutput = "Index: " + getIndex();

				if ( entryInfo != null )
				{
					sOutput += ", EntryInfo: (" + entryInfo.toString() + ")";
				}
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				DataObjectInterface		referenceObject;
				
				try
				{
					switch ( field.getIntValue() )
					{
						case ID_ENTRY_INFO:
							if ( message.isGetRefObject() )
							{
								referenceObject = decodeGetRefObjectMessage( stream,
																			 entryInfo );
								
								return referenceObject;
							}
							entryInfo = (DuplicateEntry)
										decodeEmbeddedObjectField(
														stream,
														message,
														entryInfo,
														DuplicateEntry.class
																	 .getName() );
							break;

						default:
							
							
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
					
					
					logger.warning("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					logger.severe("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				return null;
			}
		}	// end inner class DuplicateEntryInfo


		/**
		 *
		 * Defines a DuplicateEntry field
		 *
		 */
		public static class
		DuplicateEntry
			extends DataObject
		{
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateEntry.class.getName());

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_PREVAILING_ENTRY    			 	= 0;
			public static final int 		ID_CONFLICTING_ENTRY_SOURCE 		= 1;
			public static final int 		ID_CONFLICTING_ENTRY_TYPE 			= 2;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//-- Fields
			protected Identifier				prevailingEntry 			= null;
			protected Identifier				conflictingEntrySource 		= null;
			protected DirectoryEntryTypeEnum   	conflictingEntryType 		= null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateEntry()
			{
				super();
			}

			public
			DuplicateEntry( int iIndex )
			{
				super( iIndex );
			}

			public Identifier
			getConflictingEntrySource()
			{
				return ( conflictingEntrySource );
			}

			public DirectoryEntryTypeEnum
			getConflictingEntryType( )
			{
				return ( conflictingEntryType );
			}

			public Identifier
			getPrevailingEntry( )
			{
				return ( prevailingEntry );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				sOutput = "Index: " + getIndex();

				if ( prevailingEntry != null )
				{
					sOutput += ", PrevailingEntry: " +
							   prevailingEntry.toString();
				}
				if ( conflictingEntrySource != null )
				{
					sOutput += ", ConflictingEntrySource: " +
							   conflictingEntrySource.toString();
				}
				if ( conflictingEntryType != null )
				{
					sOutput += ", ConflictingEntryType: " +
							   conflictingEntryType.toString();
				}
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					switch ( field.getIntValue() )
					{
						case ID_PREVAILING_ENTRY:
							prevailingEntry = decodeRefField( stream, message );
							break;

						case ID_CONFLICTING_ENTRY_SOURCE:
							conflictingEntrySource = decodeRefField( stream, message );
							break;

						case ID_CONFLICTING_ENTRY_TYPE:
							conflictingEntryType = (DirectoryEntryTypeEnum)
												   decodeEnumField( stream,
																	message,
																	DirectoryEntryTypeEnum
																		.class.getName() );
							break;

						default:
							
							
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
					
					
					logger.warning("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					logger.severe("Field: " +
											     getFieldIDName( field.getIntValue() ) + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				return null;
			}
		}	// end inner class DuplicateEntry



		/**
		 *
		 * Contains a list of DuplicateSource
		 *
		 */
		public static class
		DuplicateSourceList
			extends SortedDataObjectList
		{
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateSourceList.class.getName());

			public DuplicateEntries.DuplicateSource
			getElement( int iKey )
			{
				return ( (DuplicateEntries.DuplicateSource)
						 super.get( iKey ) );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				StringBuffer 					textBuffer = new StringBuffer( "" );
				DuplicateEntries.DuplicateSource element;
				Object[] 						elements;

				if ( !isEmpty() )
				{
					elements = values().toArray();
					for ( int i = 0; i < elements.length; ++i )
					{
						element = (DuplicateEntries.DuplicateSource)elements[ i ];

						textBuffer.append( element.toString() );
						if ( i < elements.length - 1 )
						{
							textBuffer.append( "\n" );
						}
					}
				}
				
				logger.fine(textBuffer.toString());
				return( textBuffer.toString() );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		index )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					if ( message.isGetRefObject() )
					{
						return decodeGetRefObjectMessage( stream,
														  index.getIntValue() );
					}

					decodeListField( stream,
									 message,
									 DuplicateEntries.DuplicateSource
									 		.class.getName(),
									 index.getIntValue() );
				}
				catch ( MessageFormatException e )
				{
					
					
					logger.warning("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 13 );
				}
				catch ( CreateObjectException e )
				{
					
					
					logger.severe("Index: " +
											     index.getIntValue() + " " +
											     e.getMessage() );
					throw new SSACommException( 2 );
				}

				return null;
			}

		}	// end inner class DuplicateSourceList


		/**
		 *
		 * Defines a DuplicateSource field
		 *
		 */
		public static class
		DuplicateSource
			extends DataObject
		{
			private static final long serialVersionUID = 1L;

			public static transient Logger logger =
			   Logger.getLogger(data.objects.Alarm.DuplicateEntries.DuplicateSource.class.getName());

			//////////////////////////////////////////
			// Constants
			//////////////////////////////////////////

			public static final int 		ID_SWITCH_ADDRESS 	    = 0;

			//////////////////////////////////////////
			// Variables
			//////////////////////////////////////////

			//--- Fields
			protected IPAddress					switchAddress 			= null;

			//////////////////////////////////////////
			// public methods
			//////////////////////////////////////////

			public
			DuplicateSource()
			{
				super();

			}

			public
			DuplicateSource( int iIndex )
			{
				super( iIndex );
			}

			public IPAddress
			getSwitchAddress( )
			{
				return ( switchAddress );
			}

			////////////////////////////////////////////
			// Utility
			////////////////////////////////////////////

			public String
			toString()
			{
				String 				sOutput;

				sOutput = "Index: " + getIndex();

				if ( switchAddress != null )
				{
					sOutput += ", SwitchAddress: " +
							   switchAddress.toString();
				}
				
				logger.fine(sOutput);
				return ( sOutput );
			}

			//////////////////////////////////////////
			// SSIObject interface methods
			//////////////////////////////////////////

			public DataObjectInterface
			decodeFields(
			   SSIStream         		stream,
			   SSIMessagesEnum   		message,
			   Cardinal		      		field )
			   	throws SSACommException, InterruptedException
			{
				try
				{
					switch ( field.getIntValue() )
					{
						case ID_SWITCH_ADDRESS:
							switchAddress = decodeIPAddressField( stream,
										    					  message );
							break;

						default:
							
							
							logger.warning("Unknwon field: " +
											     field );
							throw new SSACommException( 13 );
					}
				}
				catch ( MessageFormatException e )
				{
				
					logger.warning("Field: " + 
					                                          getFieldIDName( field.getIntValue() ) + " " +
					                                          e.getMessage() );
					throw new SSACommException( 13 );
				}

				return null;
			}

		}	// end inner class DuplicateSource
	}	// end inner class DuplicateEntries
}


/*
** Local Variables:
** java-indent-level: 3
** End:
*/
