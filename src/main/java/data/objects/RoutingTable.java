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
import data.enums.RoutePreferenceEnum;
import data.enums.RouteTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

//----------------------------------------------------------------------
/**
 This class represents a "RoutingTable" SSI object implementing 
 the "DataObjectInterface" interface.
*/
public class RoutingTable extends DataObject {

  //
  // Constants
  //

  /**
  *	The generated serial version UID
  */
  private static final long serialVersionUID = 1L;

  /**
  *	Object logger
  */
  public static transient Logger logger = Logger.getLogger(RoutingTable.class.getName());

  /**
  * The field ID for the 'RoutePreference' field
  */
  public static final int ID_ROUTE_PREFERENCE = 0;

  /**
  * The field ID for the 'Routes' DataObjectList
  */
  public static final int ID_ROUTES = 1;


  //
  // Class Members
  //

  /**
  * The "RoutePreference" field
  */
  protected RoutePreferenceEnum routePreference = null;

  /**
  * The "Routes" field
  */
  protected RoutesList routes = null;

  //
  // Cached classes used for decoding
  //

  /**
  * The cached class of the RoutesList
  */
  static Class routesListClass;
  /**
  * The cached class of the Route elements in the routes list
  */
  static Class routeClass;
  /**
  * The cached class of RouteTypeEnum
  */
  static Class routeTypeEnumClass;
  /**
  * The cached class of RoutePreferenceEnum
  */
  static Class routePreferenceEnumClass;

  //
  // Constructors
  //

  /**
  * Create a new instance of this class.
  */
  public RoutingTable () {
    super();
  }

  /**
  * Create a new instance of this class with an object ID.
  */
  public RoutingTable(int objectId) {
    super(objectId);
  }

  //
  // Public methods
  //


  /**
  * Gets the "RoutePreference" field.
  * @return The "RoutePreference" field
  */
  public RoutePreferenceEnum getRoutePreference() {
    return routePreference;
  }

  /**
  * Gets the "Routes" field.
  * @return The "Routes" field
  */
  public RoutesList getRoutes() {
    return routes;
  }

	/**
	 * This function will count and return the number of routes that have a RouteTypeEnum matching an element
	 * of the filter list.
	 * @param filter - This argument is a list of positive integers or zero specifying which routes to include
	 *                  in the count.
	 *                 This argument may be NULL in which case this function will return 0.
	 *                 If any item of this filter list does not represent a valid value of a RouteTypeEnum then
	 *                  it will be ignored.
	 * @return Number of routes that have a RouteTypeEnum matching an element of the filter list. 
	 *          If filter is NULL or empty this function will return 0.
	 */
  public int getNumberOfRoutes(int[] filter) {
  	int count = 0;
  	
  	// A routing table whose routes were never decoded, or a null or empty filter, gives 0 without
  	// touching the list.
  	if (  (this.routes == null) ||
  		   (filter == null) || 
  		   (filter.length <= 0)    ) {
  		return count;
  	}
  	
  	// The typed array makes the cast valid; a non-Route element in the list would make toArray
  	// throw ArrayStoreException. The loop works on this snapshot of the values.
  	Route[] routesArray = (Route[]) this.routes.values().toArray(new Route[0]);
  	for (int i=0; i < routesArray.length; i++) {
  		// Null entries and routes whose type was never decoded are skipped rather than counted.
  		if (routesArray[i] == null) {
  			continue;
  		}
  		RouteTypeEnum routeT = routesArray[i].getRouteType();
  		if (routeT == null) {
  			continue;
  		}
  		for (int j=0; j < filter.length; j++) {
    		// filter[j] is autoboxed to Integer, so a match relies on RouteTypeEnum.equals
    		// accepting an Integer. There is no break after a match, so a filter listing the same
    		// type twice counts each matching route twice.
    		if (routeT.equals(filter[j])) {
  			  count++;
  		    }
  		}
  	}
  	
  	return count;
  }


  /**
  * Returns a string showing the object and the inner
  * links with values.
  * @return A string with the deep object informations
  */
  public String toString(){

    // Only fields that have been decoded are appended. The string always starts with the index.
    String result = "Index: "+getIndex();
    if (routePreference != null) {
      result += ", RoutePreference: " + routePreference.toString();
    }

    if (routes != null) {
      result += ", Routes: (" + routes.toString() + ")";
    }

    // The string is logged at fine level on every call.
    logger.fine(result);
    return result;
  }

  /**
  * Decode and fill data object fields from the
  * specified stream and message using the specified
  * field ID.
  * @param stream The stream holding the binary informations of the field
  * @param message The actual message where the field was found
  * @param fieldId The id of the field to decode
  * @return A data object if the field
  *          is any kind of DataObject, or null
  * @see DataObjectInterface
  * @see SSIMessagesEnum
  * @throws SSACommException If the field is unknown, malformed
  *                  or its object could not be created
  * @throws InterruptedException if the calling thread is not alive
  */
  public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal fieldId)
  throws SSACommException, InterruptedException {
    try {
      switch (fieldId.getIntValue()) {
        case ID_ROUTE_PREFERENCE:
          // The class is looked up once and then kept in a static field. A missing class is
          // rethrown as NoClassDefFoundError, an Error that the catch clauses below do not
          // intercept.
          if (routePreferenceEnumClass == null) {
            try { routePreferenceEnumClass = Class.forName("data.enums.RoutePreferenceEnum"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          }
          this.routePreference = (RoutePreferenceEnum)decodeEnumField(stream, message, routePreferenceEnumClass.getName());
          break;

        case ID_ROUTES:
          // The get-ref branch returns straight away and leaves this.routes unchanged. The break
          // sits inside the else branch, so neither path falls through to default.
          if (message.isGetRefObject()) {
            return decodeGetRefObjectMessage(stream, this.routes);
          } else {
            if (routesListClass == null) {
              // The binary name with '$' is needed because RoutesList is a nested class. Renaming
              // or moving the class means updating this string.
              try { routesListClass = Class.forName("data.objects.RoutingTable$RoutesList"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            }
            // The current list is passed in along with the class name, and the decoded result
            // replaces this.routes.
            this.routes = (RoutesList)decodeListField(stream, message, this.routes, routesListClass.getName());
            break;
          }

        default:
          logger.warning("Unknwon field: "+fieldId);
          // An unknown field ID is reported with the same error code as a malformed field.
          throw new SSACommException(13);
      }
    } catch (MessageFormatException me) {
      logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+me.getMessage());
      throw new SSACommException(13);
    } catch (CreateObjectException ce) {
      logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ce.getMessage());
      throw new SSACommException(2);
    }
    // Only the get-ref path returns an object, so decoding a plain field always yields null.
    return null;
  }
  	/**
	 * This is the class for the Route list returned in the RoutingTable SSI object.
	*/
	public static class RoutesList extends SortedDataObjectList {

		private static final long serialVersionUID = 1181934739063970614L;

		/**
		*	Object logger
		*/
		public static transient Logger logger = Logger.getLogger(RoutesList.class.getName());

    /**
     * @return The DataObject Route at the specified index, or null
     *          if the index is not found
     */
    public Route getElement(int index) {
      // The cast assumes every element of this list is a Route.
      return (Route) super.get(index);
    }

    /**
 	  * Returns a string showing the DataObject Route and all elements
 	  * @return A string with the deep object informations
 	*/
  public String toString() {
    StringBuffer buf = new StringBuffer("");
    // An empty list gives an empty string. Elements are separated by newlines, with none after the
    // last one.
    if (!isEmpty()) {
      Object[] elements = this.values().toArray();
      for (int i=0;i<elements.length;i++) {
        // A non-Route element here would throw ClassCastException.
        Route casted = (Route)elements[i];
        buf.append(casted.toString());
      	if (i<elements.length-1) {
	      	buf.append("\n");
      	}
      }
    }
    logger.fine(buf.toString());
    return buf.toString();
  }

    /**
    * Decode and fill the list element at the specified
    * index from the specified stream and message.
    * @param index The list index of the element
    * @param stream the stream where to retrieve the fields
    * @param message The actual message where the field was found
    * @return A data object if the field
    *          is any kind of DataObject, or null
    * @see SSIMessagesEnum
    */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
    throws SSACommException, InterruptedException {
      try {
        if (message.isGetRefObject()) {
          // In this list the Cardinal is the element's index, not a field ID.
          return decodeGetRefObjectMessage(stream, index.getIntValue());
        } else {
          if (routeClass == null) {
            // The '$' binary name ties this string to Route being nested in RoutingTable.
            try { routeClass = Class.forName("data.objects.RoutingTable$Route"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          }
          // The element at this index is decoded in place, and nothing is returned for it.
          decodeListField(stream, message, routeClass.getName(), index.getIntValue());
        }
      } catch (MessageFormatException me) {
        // Errors are logged with the element index, because a list has no field names.
        logger.warning("Index: "+index.getIntValue()+" "+me.getMessage());
        throw new SSACommException(13);
      } catch (CreateObjectException ce) {
        logger.severe("Index: "+index.getIntValue()+" "+ce.getMessage());
        throw new SSACommException(2);
      }
      return null;
    }

  }



	/**
	 * This is the class for the Route object returned in 
	 * the list of Routes in the RoutingTable object.
	*/
	public static class Route extends DataObject {

		private static final long serialVersionUID = 1L;

		/**
		*	Object logger
		*/
		public static transient Logger logger = Logger.getLogger(Route.class.getName());

	  /**
	  * The field ID for the 'DestinationAddresses' field
	  */
	  public static final int ID_DESTINATION_ADDRESSES = 0;

	  /**
	  * The field ID for the 'SubnetMask' field
	  */
	  public static final int ID_SUBNET_MASK = 1;

	  /**
	  * The field ID for the 'ExitInterface' field
	  */
	  public static final int ID_EXIT_INTERFACE = 2;

	  /**
	  * The field ID for the 'Tunnel' field
	  */
	  public static final int ID_TUNNEL = 3;

	  /**
	  * The field ID for the 'NextHop' field
	  */
	  public static final int ID_NEXT_HOP = 4;

	  /**
	  * The field ID for the 'Metric' field
	  */
	  public static final int ID_METRIC = 5;

	  /**
	  * The field ID for the 'RouteType' field
	  */
	  public static final int ID_ROUTE_TYPE = 6;

	  /**
	  * The field ID for the 'SourceAddresses' field
	  */
	  public static final int ID_SOURCE_ADDRESSES = 7;

	  /**
	  * The field ID for the 'SourceMask' field
	  */
	  public static final int ID_SOURCE_MASK = 8;


	  //
	  // Class Members
	  //

	  /**
	  * The <code>IPAddress</code> field.
	  */
	  protected IPAddress destinationAddresses = null;

	  /**
	  * The <code>IPAddress</code> field.
	  */
	  protected IPAddress subnetMask = null;

	  /**
	  * The <code>Identifier</code> field.
	  */
	  protected Identifier exitInterface = null;

	  /**
	  * The <code>Identifier</code> field.
	  */
	  protected Identifier tunnel = null;

	  /**
	  * The <code>IPAddress</code> field.
	  */
	  protected IPAddress nextHop = null;

	  /**
	  * The <code>Cardinal</code> field.
	  */
	  protected Cardinal metric = null;

	  /**
	  * The <code>RouteTypeEnum</code> field.
	  */
	  protected RouteTypeEnum routeType = null;

	  /**
	  * The <code>IPAddress</code> field.
	  */
	  protected IPAddress sourceAddresses = null;

	  /**
	  * The <code>IPAddress</code> field.
	  */
	  protected IPAddress sourceMask = null;

  //
  // Constructors
  //

  /**
  * Create a new instance of this class.
  */
  public Route () {
    super();
  }

  /**
  * Create a new instance of this class with an object ID.
  */
  public Route(int objectId) {
    super(objectId);
  }

  //
  // Public methods
  //


  /**
  * Gets the "DestinationAddresses" field.
  * @return The "DestinationAddresses" field
  */
  public IPAddress getDestinationAddresses() {
    return destinationAddresses;
  }

  /**
  * Gets the "SubnetMask" field.
  * @return The "SubnetMask" field
  */
  public IPAddress getSubnetMask() {
    return subnetMask;
  }

  /**
  * Gets the "ExitInterface" field.
  * @return The "ExitInterface" field
  */
  public Identifier getExitInterface() {
    return exitInterface;
  }

  /**
  * Gets the "Tunnel" field.
  * @return The "Tunnel" field
  */
  public Identifier getTunnel() {
    return tunnel;
  }

  /**
  * Gets the "NextHop" field.
  * @return The "NextHop" field
  */
  public IPAddress getNextHop() {
    return nextHop;
  }

  /**
  * Gets the "Metric" field.
  * @return The "Metric" field
  */
  public Cardinal getMetric() {
    return metric;
  }

  /**
  * Gets the "RouteType" field.
  * @return The "RouteType" field
  */
  public RouteTypeEnum getRouteType() {
    return routeType;
  }

  /**
  * Gets the "SourceAddresses" field.
  * @return The "SourceAddresses" field
  */
  public IPAddress getSourceAddresses() {
    return sourceAddresses;
  }

  /**
  * Gets the "SourceMask" field.
  * @return The "SourceMask" field
  */
  public IPAddress getSourceMask() {
    return sourceMask;
  }


  /**
  * Returns a string showing the object and the inner
  * links with values.
  * @return A string with the deep object informations
  */
  public String toString(){

    String result = "Index: "+getIndex();
    if (destinationAddresses != null) {
      result += ", DestinationAddresses: " + destinationAddresses.toString();
    }

    if (subnetMask != null) {
      result += ", SubnetMask: " + subnetMask.toString();
    }

    if (exitInterface != null) {
      result += ", ExitInterface: " + exitInterface.toString();
    }

    if (tunnel != null) {
      result += ", Tunnel: " + tunnel.toString();
    }

    if (nextHop != null) {
      result += ", NextHop: " + nextHop.toString();
    }

    if (metric != null) {
      result += ", Metric: " + metric.toString();
    }

    if (routeType != null) {
      result += ", RouteType: " + routeType.toString();
    }

    if (sourceAddresses != null) {
      result += ", SourceAddresses: " + sourceAddresses.toString();
    }

    if (sourceMask != null) {
      result += ", SourceMask: " + sourceMask.toString();
    }

    logger.fine(result);
    return result;
  }

  /**
  * Decode and fill data object fields from the
  * specified stream and message using the specified
  * field ID.
  * @param stream The stream holding the binary informations of the field
  * @param message The actual message where the field was found
  * @param fieldId The id of the field to decode
  * @return Always null, as no field of a Route is a DataObject
  * @see DataObjectInterface
  * @see SSIMessagesEnum
  * @throws SSACommException If the field is unknown, malformed
  *                  or its object could not be created
  * @throws InterruptedException if the calling thread is not alive
  */
  public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal fieldId)
  throws SSACommException, InterruptedException {
    try {
      switch (fieldId.getIntValue()) {
        case ID_DESTINATION_ADDRESSES:
          // Each case overwrites its field, so if a field ID appears again, the last value decoded
          // wins.
          this.destinationAddresses = decodeIPAddressField(stream, message);
          break;

        case ID_SUBNET_MASK:
          this.subnetMask = decodeIPAddressField(stream, message);
          break;

        case ID_EXIT_INTERFACE:
          // The exit interface and the tunnel are stored as references (Identifier), not as nested
          // objects.
          this.exitInterface = decodeRefField(stream, message);
          break;

        case ID_TUNNEL:
          this.tunnel = decodeRefField(stream, message);
          break;

        case ID_NEXT_HOP:
          this.nextHop = decodeIPAddressField(stream, message);
          break;

        case ID_METRIC:
          this.metric = decodeCardinalField(stream, message);
          break;

        case ID_ROUTE_TYPE:
          if (routeTypeEnumClass == null) {
            // This follows the same lazy, cached class lookup as the table's enum field.
            try { routeTypeEnumClass = Class.forName("data.enums.RouteTypeEnum"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          }
          this.routeType = (RouteTypeEnum)decodeEnumField(stream, message, routeTypeEnumClass.getName());
          break;

        case ID_SOURCE_ADDRESSES:
          this.sourceAddresses = decodeIPAddressField(stream, message);
          break;

        case ID_SOURCE_MASK:
          this.sourceMask = decodeIPAddressField(stream, message);
          break;

        default:
          logger.warning("Unknwon field: "+fieldId);
          // As in the table, an unknown field ID shares error code 13 with malformed data.
          throw new SSACommException(13);
      }
    } catch (MessageFormatException me) {
      logger.warning("Field: "+getFieldIDName(fieldId.getIntValue())+" "+me.getMessage());
      throw new SSACommException(13);
    } catch (CreateObjectException ce) {
      logger.severe("Field: "+getFieldIDName(fieldId.getIntValue())+" "+ce.getMessage());
      throw new SSACommException(2);
    }
    // No Route field is itself a DataObject, so this method always returns null.
    return null;
  }
	}

}
