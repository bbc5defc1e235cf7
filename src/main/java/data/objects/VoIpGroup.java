/*
 * Holds the decoded state of one VoIP IP group and its nested records as they arrive from a switch
 * over the SSI stream. Each DataObject subclass here has a decodeFields method. It switches on a
 * numeric field id, or on an element index for the two list types, reads that one value through
 * helpers inherited from DataObject, and stores it in a nullable field. Nesting works by
 * delegation: the group decodes its SIP registration list and IP-DECT system, the list decodes
 * SIPRegistration elements, and the IP-DECT system decodes a command and an alarm list whose
 * entries each hold one alarm. Getters return the stored references, the is... methods classify
 * the group by its type code, and each toString builds labeled text and also logs it at fine
 * level. Class objects for the decoded types are looked up by name on first use and cached in
 * static fields that all the nested classes share.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.DNSResolutionStatusEnum;
import data.enums.IPDECTStatusEnum;
import data.enums.IPDECTTypeEnum;
import data.enums.IpGroupTypeEnum;
import data.enums.MediaStreamEnum;
import data.enums.SIPRegistrationStatusEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TransportProtocolEnum;

import java.util.logging.Logger;

import prop.DataProp;

/**
 *@description VoIP Group
 *contains the data of an IP group (trunk or extension)
 *
 **/
public class VoIpGroup extends DataObject
{
    private final static long serialVersionUID = 1L;  
    /**
     * Static and transient. It is created in the static initializer below from this class's own
     * name, and every toString and decodeFields in the outer class logs through it.
     */
    public static transient Logger logger;

    //*********** Definition ****************   
    public final static int ID_IP_GROUP_TYPE = 0;
    /**
     * The field ids are chained from ID_IP_GROUP_TYPE at 0, so their order matters:
     * ID_TRUNK_GATEWAY_ADDRESS is 1, ID_DOMAIN_NAME 2, and so on up to ID_IP_DECT_SYSTEM at 12.
     * Inserting a constant in the middle shifts every later id and changes which decodeFields case
     * a given switch field number reaches.
     */
    public final static int ID_TRUNK_GATEWAY_ADDRESS = ID_IP_GROUP_TYPE + 1;
    public final static int ID_DOMAIN_NAME = ID_TRUNK_GATEWAY_ADDRESS + 1;
    public final static int ID_SIP_PRIMARY = ID_DOMAIN_NAME + 1;
    public final static int ID_SIP_SECONDARY = ID_SIP_PRIMARY + 1;
    public final static int ID_DEVICE_FEATURES = ID_SIP_SECONDARY + 1;
    public final static int ID_SIP_REGISTRATIONS = ID_DEVICE_FEATURES + 1;
    public final static int ID_RESOLVED_ADDRESS = ID_SIP_REGISTRATIONS + 1;
    public final static int ID_RESOLUTION_STATUS = ID_RESOLVED_ADDRESS + 1;
    public final static int ID_MEDIASTREAM = ID_RESOLUTION_STATUS + 1;
    public final static int ID_TRANSPORT_PROTOCOL = ID_MEDIASTREAM + 1;
    public final static int ID_TRUNK_GATEWAY_PORT = ID_TRANSPORT_PROTOCOL + 1;
    public final static int ID_IP_DECT_SYSTEM = ID_TRUNK_GATEWAY_PORT + 1;
    
    
    //*********** Variables ****************   

    // Enumerated type
    protected IpGroupTypeEnum ipGroupType = null;
    /**
     * Filled from field 1 and returned by getIpAddress. It is kept apart from resolvedAddress,
     * which holds the DNS-resolved address.
     */
    protected IPAddress trunkGatewayAddress = null;
    
    /**
     * getRemoteSystemName also returns this value, but only for two transport protocol codes.
     */
    protected SSIString domainName = null;
    /**
     * Group-level primary and secondary registration status. Each element of registrations carries
     * its own status besides these two.
     */
    protected SIPRegistrationStatusEnum sipPrimaryRegistration = null;
    protected SIPRegistrationStatusEnum sipSecondaryRegistration = null;
    protected SSIString deviceFeatures = null;
    /**
     * Stays null until field ID_SIP_REGISTRATIONS is decoded, then holds whatever list
     * decodeListField returns.
     */
    protected SIPRegistrationList registrations = null;
    protected IPAddress resolvedAddress = null;
    
     // Enumerated type
    protected DNSResolutionStatusEnum resolutionStatus = null;
     
     // Enumerated type
    protected MediaStreamEnum mediaStream = null;
    
    // Enumerated type
    protected TransportProtocolEnum transportProtocol = null;
    
    /**
     * Port for the trunk gateway address, exposed through getIpPort.
     */
    protected Cardinal trunkGatewayPort = null;
    
  
    /**
     * Embedded object decoded through field ID_IP_DECT_SYSTEM. It stays null until that field
     * arrives.
     */
    protected IPDECTSystem ipDectSystem = null;
  
    //******** Class variables for embedded class definitions *********
    static Class voIpGroupClass;
    /**
     * Cached Class objects, one per decoded type, shared by VoIpGroup and every nested class in
     * this file. Each stays null until the first decode that needs it, then Class.forName fills it
     * and later decodes reuse it, so only the class name is passed on to the decode helpers.
     */
    static Class sipRegistrationListClass;
    static Class sipRegistrationClass;
    /**
     * Used by three decode sites: the group's primary and secondary status and SIPRegistration's
     * status. Whichever of them runs first fills the cache for the other two.
     */
    static Class sipRegistrationStatusEnumClass;
    static Class ipDectSystemClass;
    
    /**
     * The IP-DECT type enum, read only by IPDECTSystem.decodeFields. The status enum class below
     * serves that method's three status fields.
     */
    static Class ipDectTypeEnumClass;
    static Class ipDectStatusEnumClass;
    /**
     * Read only by IPDECTSystem.decodeFields for its command field.
     */
    static Class cardinalCommandClass;
    
    /**
     * The alarm list class is cached by IPDECTSystem, the entry class by IPDECTAlarmList, and the
     * Alarm.IPDECTAlarm class by IPDECTAlarmEntry.
     */
    static Class ipDectAlarmListClass;
    static Class ipDectAlarmEntryClass;
    static Class alarmIpDectAlarmClass;
    static Class ipGroupTypeEnumClass;
      
    static Class dnsResolutionStatusEnumClass;
    
    static Class mediaStreamEnumClass;
    static Class transportProtocolEnumClass;
    
    static {
        // Runs once when the class loads. voIpGroupClass has no initializer, so it is still null
        // here and the lookup by name always runs. A ClassNotFoundException is rethrown as
        // NoClassDefFoundError, so class loading fails rather than leaving the logger unset.
        if (voIpGroupClass == null) {
            try {
                voIpGroupClass = Class.forName("data.objects.VoIpGroup");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
            
        // Must follow the lookup above, because the logger is named after the loaded class.
        logger = Logger.getLogger(voIpGroupClass.getName());
    }

    // ------------- Constructors --------------------------
    
    public VoIpGroup()
    {
        // Resets the decoded fields to null, although their declarations already start them there.
        // A group built this way reports nothing until decodeFields fills it.
        ipGroupType  = null;
        trunkGatewayAddress  = null;
        
        domainName = null;
        sipPrimaryRegistration = null;
        sipSecondaryRegistration = null;
        deviceFeatures = null;
        registrations = null;
        resolvedAddress = null;
        resolutionStatus = null;
        transportProtocol = null;
        trunkGatewayPort = null;
        ipDectSystem = null;
    }

    public VoIpGroup(int index)
    {
        // Hands the index to the DataObject constructor. toString prints it back through getIndex.
        super(index);
        
        ipGroupType  = null;
        trunkGatewayAddress  = null;
        domainName = null;
        sipPrimaryRegistration = null;
        sipSecondaryRegistration = null;
        deviceFeatures = null;
        registrations = null;
        resolvedAddress = null;
        resolutionStatus = null;
        transportProtocol = null;
        trunkGatewayPort = null;
        ipDectSystem = null;
    }
    
 
    /*********************************************
     *  Access Functions
     * 
     *******************************************/
    
    public IPAddress getIpAddress()
    {
        // Returns the trunk gateway address from field 1, not the DNS result, which comes from
        // getResolvedAddress.
        return trunkGatewayAddress;
    }
    
     public IpGroupTypeEnum getIpGroupType()
    {
        return ipGroupType;
    }

    public SSIString getDomainName()
    {
    	return domainName;
    }
    
    public MediaStreamEnum getMediaStream()
    {
    	return mediaStream;
    }
    
    public SIPRegistrationStatusEnum getPrimaryRegistrationStatus()
    {
    	return sipPrimaryRegistration;
    }
    
    public SIPRegistrationStatusEnum getSecondaryRegistrationStatus()
    {
    	return sipSecondaryRegistration;
    }

    public SSIString getDeviceFeatures()
    {
    	return deviceFeatures;
    }

    /**
     * Returns the stored reference, null until field ID_SIP_REGISTRATIONS is decoded. A later
     * decode may store a different list, so callers should read it again after updates.
     */
    public SIPRegistrationList getSIPRegistrations()
    {
    	return registrations;
    }  
    
    public IPAddress getResolvedAddress()
    {
    	return resolvedAddress;
    }
    
    public DNSResolutionStatusEnum getResolutionStatus()
    {
        return resolutionStatus;
    }

    public TransportProtocolEnum getTransportProtocol() {
        return transportProtocol;
    }
    
    /**
     * The trunk gateway port, decoded from field ID_TRUNK_GATEWAY_PORT.
     */
    public Cardinal getIpPort()
    {
    	return trunkGatewayPort;
    }
    
    public IPDECTSystem getIpDectSystem()
    {
    	return ipDectSystem;
    }

    /**
     * True only for a non-null type equal to code 4, 5, 6, 9, 12 or 17. The null check comes
     * first, so a group whose type has not been decoded is not a trunk. These are the same six
     * codes that getTrunkTypeText labels, and isSIPFamilyTrunk accepts a subset of them.
     */
    public boolean isTrunk()
    {
        // IP group type codes that count as trunks
        if ( (ipGroupType != null) && (ipGroupType.equals(4)
                || ipGroupType.equals(5)
                || ipGroupType.equals(6)
                || ipGroupType.equals(9)
                || ipGroupType.equals(12)
                || ipGroupType.equals(17)) )
        {
            return true;
        }
        return false;
    }

    /**
     * Only code 10 qualifies. The same code makes isExtension true, so a SIP-DECT group counts as
     * an extension and never as a trunk.
     */
    public boolean isSipDect()
    {
        if ( ipGroupType != null && ipGroupType.equals(10))
        {
            return true;
        }

        return false;
    }
    
    /**
     * Accepts 5, 6, 9 and 17, a subset of isTrunk's codes. Codes 4 and 12 are trunks outside this
     * family: a type of 12 gives isTrunk true but this method false.
     */
    public boolean isSIPFamilyTrunk()
    {
	    if ( (ipGroupType != null) && (ipGroupType.equals(5) 
	            || ipGroupType.equals(6)
                || ipGroupType.equals(9)
                || ipGroupType.equals(17)) )
	    {
	    	return true;
	    }
	    
	    return false; 
    }
    
    /**
     * Maps each of the six trunk codes to its own resource string through DataProp. The key
     * numbers follow the order of the if-chain, not the codes: 5 gives VoIpGroup.1, 6 gives
     * VoIpGroup.2, 4 gives VoIpGroup.3, and 17 gives VoIpGroup.6. A null type, or any code outside
     * the six, such as an extension code, returns the empty string.
     */
    public String getTrunkTypeText()
    {
		String text = "";
		
		if (ipGroupType != null)
		{
			if (ipGroupType.equals(5))
			{
				text = DataProp.getString("VoIpGroup.1"); 
			}
			else if (ipGroupType.equals(6))
			{
				text = DataProp.getString("VoIpGroup.2"); 
			}
			else if (ipGroupType.equals(4))
			{
				text = DataProp.getString("VoIpGroup.3"); 
			}
            else if (ipGroupType.equals(9))
            {
                text = DataProp.getString("VoIpGroup.4"); 
            }
            else if (ipGroupType.equals(12))
            {
                text = DataProp.getString("VoIpGroup.5"); 
            }
            else if (ipGroupType.equals(17))
            {
                text = DataProp.getString("VoIpGroup.6"); 
            }
		}
		
		return text;
    }
    
    /**
     * Accepts 1, 2, 3, 7, 8, 10, 14 and 15. No code appears in both this list and isTrunk's, so a
     * decoded type never makes both true. Codes in neither list, for example 11 or 13, and a null
     * type make both false.
     */
    public boolean isExtension()
    {
        // IP group type codes that count as extensions
    	if ( (ipGroupType != null) && (ipGroupType.equals(1) 
	            || ipGroupType.equals(3)
	            || ipGroupType.equals(2)
	            || ipGroupType.equals(7)
	            || ipGroupType.equals(8)
	            || ipGroupType.equals(10)
	            || ipGroupType.equals(14)
	            || ipGroupType.equals(15)) )
	    {
	    	return true;
	    }
	    
	    return false; 
    }

    /**
     * Returns the domain name only when the transport protocol's integer value is 7 or 8. With any
     * other protocol, or none decoded yet, it returns null even if a domain name is stored. Unlike
     * the type checks above, it reads the raw value through getValue().getIntValue() instead of
     * calling equals.
     */
    public SSIString getRemoteSystemName()
    {
        if ( (this.transportProtocol != null)
                && ( (this.transportProtocol.getValue().getIntValue() == 7) 
                        || 
                     (this.transportProtocol.getValue().getIntValue() == 8) ) ) 
        {
            return this.domainName;
        }
        else
        {    
            return null;
        }
    }

    /**
     * Appends each non-null field as a comma-prefixed, labeled part in declaration order. The
     * result is logged at fine level before it is returned, so every call also writes a log
     * record.
     */
    public String toString()
    {
    	StringBuffer groupText =  new StringBuffer("Index: "). append(getIndex());
    	
    	if (ipGroupType != null) {
            // When a type is present, the buffer is started over with the type. The text then
            // begins "Group Type: ..." and leaves out the index. With a null type it begins
            // "Index: n", for example "Index: 4, Domain Name: x".
            groupText = new StringBuffer("Group Type: "). append(ipGroupType);
        }
    	if (trunkGatewayAddress != null) {
            groupText.append(", IP Address: ").append(trunkGatewayAddress);      
        }
    	if (domainName != null) {
    		 groupText.append(", Domain Name: ").append(domainName); 
        }
    	if (sipPrimaryRegistration != null) {
    		groupText.append(", SIP Primary Registration: ").append(sipPrimaryRegistration.toString()); 
        }
    	if (sipSecondaryRegistration != null) {
    		groupText.append(", SIP Secondary Registration: ").append(sipSecondaryRegistration.toString()); 
        }
    	if (deviceFeatures != null) {
            groupText.append(", DeviceFeatures: ").append(deviceFeatures.toString()); 
        }
        if (registrations != null) {
            groupText.append(", SIPRegistrations: ").append(registrations.toString()); 
        }
        if (resolvedAddress != null) {
            groupText.append(", ResolvedAddress: ").append(resolvedAddress.toString()); 
        }
        if (resolutionStatus != null) {
        	groupText.append(", ResolutionStatus: ").append(resolutionStatus.toString());
        }
         if (mediaStream != null) {
        	groupText.append(", Media Stream: ").append(mediaStream.toString());
        } 
        if (transportProtocol != null) {
            groupText.append(", Transport Protocol: ").append(transportProtocol.toString());
        } 
        if (trunkGatewayPort != null) {
        	groupText.append(", IP Port: ").append(trunkGatewayPort.toString());          
        }
        if (ipDectSystem != null) {
        	groupText.append(", IpDectSystem: ").append(ipDectSystem.toString());          
        }
        logger.fine(groupText.toString());
        return groupText.toString();
    }
    
    /***********************************************
     *  Handles SSI message fields when connected with a switch
     * 
     ***********************************************/
    
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException
    {
        // Handles one field per call: it switches on the field id sent by the switch, decodes that
        // value from the stream and stores it in the matching field, so a full group is built by
        // repeated calls. It returns null after a plain value. For the list and embedded-object
        // fields under a get-ref-object message, it returns the result of
        // decodeGetRefObjectMessage at once instead.
        try
        {
            switch (field.getIntValue())
            {
	            case ID_IP_GROUP_TYPE:
	            {
                // Resolves the enum class on first use only. decodeEnumField is given its name,
                // and the result is cast to the field's enum type.
                if (ipGroupTypeEnumClass == null) {
                     try {
                         ipGroupTypeEnumClass = Class.forName("data.enums.IpGroupTypeEnum");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                 }                
                this.ipGroupType = (IpGroupTypeEnum)decodeEnumField(stream, message, ipGroupTypeEnumClass.getName());
	            }
	            break;
	            
            case ID_TRUNK_GATEWAY_ADDRESS:
                // IP address, string and cardinal fields need no class lookup, because the
                // inherited helpers read them directly from the stream.
                this.trunkGatewayAddress = decodeIPAddressField(stream, message);
                break;
                
            case ID_DOMAIN_NAME:
                this.domainName = decodeSSIStringField(stream, message);
             break;            
                
            case ID_SIP_PRIMARY:
                // Both registration-status cases check the shared cache, so either can be the
                // first to arrive.
                if (sipRegistrationStatusEnumClass == null) {
                     try {
                         sipRegistrationStatusEnumClass = Class.forName("data.enums.SIPRegistrationStatusEnum");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                 }
                 this.sipPrimaryRegistration = (SIPRegistrationStatusEnum)decodeEnumField(stream, message, sipRegistrationStatusEnumClass.getName());
           	    break;

           	// Decoded exactly like the primary status but stored in the secondary field.
           	case ID_SIP_SECONDARY: 
           	    if (sipRegistrationStatusEnumClass == null) {
           	           try {
           	               sipRegistrationStatusEnumClass = Class.forName("data.enums.SIPRegistrationStatusEnum");
           	           } catch (ClassNotFoundException e) {
           	               throw new NoClassDefFoundError(e.getMessage());
           	           }
           	       }
           	       this.sipSecondaryRegistration = (SIPRegistrationStatusEnum)decodeEnumField(stream, message, sipRegistrationStatusEnumClass.getName());
           	    break;
            	
            case ID_DEVICE_FEATURES:
            	this.deviceFeatures = decodeSSIStringField(stream, message);
             break;
             
            case ID_SIP_REGISTRATIONS:
            {
            	// A get-ref-object message is answered from the current list, which may still be
            	// null, and returned to the caller at once. This skips the class lookup and the
            	// assignment below.
            	if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(stream, registrations);
            	} else {
                    if (sipRegistrationListClass == null) {
                        try {
                            // The nested class is looked up by its binary name with "$", as
                            // Class.forName requires for member classes.
                            sipRegistrationListClass = Class.forName("data.objects.VoIpGroup$SIPRegistrationList");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    // Passes the current list, which is null before the first decode, and stores
                    // the returned list in its place.
                    registrations = (SIPRegistrationList) decodeListField(stream, message,
                        registrations, sipRegistrationListClass.getName());
            	}               
            }
            break;
            
            case ID_RESOLVED_ADDRESS:
                this.resolvedAddress = decodeIPAddressField(stream, message);
             break;
             
            // The DNS resolution status that goes with resolvedAddress, decoded as an enum like
            // the type.
            case ID_RESOLUTION_STATUS:
	            if (dnsResolutionStatusEnumClass == null) {
                     try {
                         dnsResolutionStatusEnumClass = Class.forName("data.enums.DNSResolutionStatusEnum");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                 }
                 this.resolutionStatus = (DNSResolutionStatusEnum)decodeEnumField(stream, message, dnsResolutionStatusEnumClass.getName());
            	break;
            	
            case ID_MEDIASTREAM:
                if (mediaStreamEnumClass == null) {
                     try {
                         mediaStreamEnumClass = Class.forName("data.enums.MediaStreamEnum");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                 }                
                 this.mediaStream = (MediaStreamEnum)decodeEnumField(stream, message, mediaStreamEnumClass.getName());
                break;
                
            case ID_TRANSPORT_PROTOCOL:
                if (transportProtocolEnumClass == null) {
                     try {
                         transportProtocolEnumClass = Class.forName("data.enums.TransportProtocolEnum");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                 }                
                // getRemoteSystemName reads this value, so decoding it changes whether the domain
                // name is reported.
                this.transportProtocol = (TransportProtocolEnum)decodeEnumField(stream, message, transportProtocolEnumClass.getName());
                break;                

            case ID_TRUNK_GATEWAY_PORT:
                // The port arrives as a separate field from the gateway address, so either may be
                // set without the other.
                this.trunkGatewayPort = decodeCardinalField(stream, message);
                break;
                
            case ID_IP_DECT_SYSTEM:
                // Same pattern as the registration list. A get-ref-object message returns the
                // result for the current embedded object at once. Otherwise
                // decodeEmbeddedObjectField receives the current object and the class name, and
                // its result becomes ipDectSystem.
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(stream, ipDectSystem);
                } else {
                    if (ipDectSystemClass == null) {
                        try {
                            ipDectSystemClass = Class.forName("data.objects.VoIpGroup$IPDECTSystem");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    ipDectSystem = (IPDECTSystem)decodeEmbeddedObjectField(stream,
                            message, ipDectSystem, ipDectSystemClass.getName());
                }
                break;

               // Only an id outside 0 to 12 reaches this case. It is logged and reported as
               // SSACommException code 13, the same code used below for a malformed message.
               default:
                logger.warning("Unknwon field: "+field);
                throw new SSACommException(13);
            }
        }
        catch (MessageFormatException e)
        {
            // A MessageFormatException from any helper is logged with the numeric field id and
            // rethrown as code 13, so a caller sees a single exception type for malformed input.
            logger.warning("Field: "+field.getIntValue()+" "+ e.getMessage());
            throw new SSACommException(13);                      
        } 
        catch (CreateObjectException e) 
        {
            // A CreateObjectException is logged at severe level, a step above the warning used for
            // format errors, and mapped to code 2.
            logger.severe("Field: "+field.getIntValue()+" "+ e.getMessage());
            throw new SSACommException(2);                      
        }
        
        // Reached after any case that stored a value rather than returning early.
        return null;
    }

    /**
     * A sorted list of SIPRegistration elements looked up by integer key. Each call to its
     * decodeFields fills one element.
     */
    public static class SIPRegistrationList extends SortedDataObjectList
    {
        private final static long serialVersionUID = -6106389389027841090L;
        /**
         * Named with the binary-name string directly rather than a looked-up class.
         */
        public static transient Logger logger = Logger.getLogger("data.objects.VoIpGroup$SIPRegistrationList");        
        
        public SIPRegistration getElement(int key)
        {
            // Casts whatever the base list holds for the key, so the list must hold only
            // SIPRegistration objects.
            return (SIPRegistration)super.get(key);
        }
        
        /**
         * Joins each element's toString with newlines, in the order values() yields them. For
         * example, two entries give "Index: 1...\nIndex: 2...". An empty list gives the empty
         * string, and the result is logged at fine level either way.
         */
        public String toString() 
        {
            StringBuffer textBuffer = new StringBuffer("");
        
            if (!super.isEmpty())
            {
                Object[] registrations = super.values().toArray();
       
                for (int i = 0; i < registrations.length; i++)
                {
                	SIPRegistration reg = (SIPRegistration)registrations[i];
                    textBuffer.append(reg.toString());
                    // Skipping the separator after the last element leaves no trailing newline.
                    if (i < registrations.length - 1)
                    {
                    	textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }
        
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index) throws SSACommException, InterruptedException
        {
            // Here the third argument is an element index, not a field id. A get-ref-object
            // message returns the result of decodeGetRefObjectMessage for that index. Otherwise
            // the element is decoded through decodeListField, whose return value is not used, and
            // the method returns null.
            try
            {
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(stream, index.getIntValue());
                } else {
                    // This cache is filled only here, on the first non-reference element decode.
                    if (sipRegistrationClass == null) {
                        try {
                            sipRegistrationClass = Class.forName("data.objects.VoIpGroup$SIPRegistration");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    decodeListField(stream, message, sipRegistrationClass.getName(), index.getIntValue());
                }
            }
            catch (MessageFormatException e)
            {
                // The log names the element index rather than a field, and the codes 13 and 2
                // match the group's mapping.
                logger.warning("Index: "+index.getIntValue()+" "+ e.getMessage());
                throw new SSACommException(13);                      
            } 
            catch (CreateObjectException e) 
            {
                logger.severe("Index: "+index.getIntValue()+" "+ e.getMessage());
                throw new SSACommException(2);                      
            }
            
            return null;
        }
    }
    
    /**
	 * 
	 * @description a single SIP registration: authentication name, status and retry time
	 */
    public static class SIPRegistration extends DataObject
    {
        private final static long serialVersionUID = 1L;
        public static transient Logger logger = Logger.getLogger("data.objects.VoIpGroup$SIPRegistration");        
        
        /**
         * Fixed ids 0 to 2. Any other value reaching decodeFields is logged and raises code 13.
         */
        public final static int ID_AUTH_NAME = 0;
        public final static int ID_STATUS = 1;
        public final static int ID_RETRY_TIME = 2;
                
        protected SSIString authenticationName = null;
        /**
         * Decoded with the same cached enum class as the group's primary and secondary status.
         */
        protected SIPRegistrationStatusEnum status = null;
        protected SwitchTime retryTime = null;
        
    	
    	public SIPRegistration()
        {
            authenticationName = null;
            status = null;
            retryTime = null;
        }

        public SIPRegistration(int index)
        {
            super(index);
            
            authenticationName = null;
            status = null;
            retryTime = null;
        }
        public SSIString getAuthenticationName()
        {
            return authenticationName;
        }
        
        public SIPRegistrationStatusEnum getStatus()
        {
            return status;
        }
        
        public SwitchTime getRetryTime()
        {
            return retryTime;
        }
    	
        /**
         * Always starts with the index, then appends only the non-null fields, each time copying
         * the text so far into a new buffer. For example, index 2 with only a status set gives
         * "Index: 2, Status: ...". The text is logged at fine level before it is returned.
         */
        public String toString()
        {
           String text = new StringBuffer("Index: "). append(getIndex()).toString();
           
           if (authenticationName != null) {
            text = new StringBuffer(text). append(", AuthenticationName: "). append(authenticationName).toString();
           }
           if (status != null) {
            text = new StringBuffer(text).append(", Status: "). append(status.toString()).toString();
           }
           if (retryTime != null) {
            text = new StringBuffer(text).append(", RetryTime: "). append(retryTime.toString()).toString();
           }
                            
           logger.fine(text);
           return text;
        }
        
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException
        {
            try
            {
                // Three cases only. The retry time is the one value read with
                // decodeSwitchTimeField.
                switch (field.getIntValue())
                {
                    case ID_AUTH_NAME:
                        this.authenticationName = decodeSSIStringField(stream, message);
                        break;
                    case ID_STATUS:
                        // Shares the registration-status cache with the outer group's two status
                        // cases.
                        if (sipRegistrationStatusEnumClass == null) {
                            try {
                                sipRegistrationStatusEnumClass = Class.forName("data.enums.SIPRegistrationStatusEnum");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        this.status = (SIPRegistrationStatusEnum)decodeEnumField(stream, message, sipRegistrationStatusEnumClass.getName());
                        break;
                    case ID_RETRY_TIME:	 
                        this.retryTime = decodeSwitchTimeField(stream, message);
                    break;
                    default:
                        // An id above 2 or below 0 ends here.
                        logger.warning("Unknwon field: "+field);
                        throw new SSACommException(13);
                }
            }
            catch (MessageFormatException e)
            {
                // Same mapping as the outer class: format errors become code 13, and
                // object-creation errors become code 2.
                logger.warning("Field: "+field.getIntValue()+" "+ e.getMessage());
                throw new SSACommException(13);                      
            } 
            catch (CreateObjectException e) 
            {
                logger.severe("Field: "+field.getIntValue()+" "+ e.getMessage());
                throw new SSACommException(2);                      
            }
            
            return null;
        }    
    }
    

    /**
     * 
     * @description includes the IP-DECT Systems data
     */
    public static class IPDECTSystem extends DataObject
    {
        private final static long serialVersionUID = 1L;
        
        //  Field definitions
        public final static int ID_TYPE = 0;                    // Enumerated type: Type
        /**
         * Chained from ID_TYPE at 0, giving ID_COMMAND 10 and ID_ALARMS 11. These are the only two
         * ids that carry nested objects and can answer a get-ref-object message.
         */
        public final static int ID_LINE_NUMBER = ID_TYPE + 1;
        public final static int ID_NODE_ADDRESS = ID_LINE_NUMBER + 1;
        public final static int ID_MASTER_ADDRESS = ID_NODE_ADDRESS + 1;
        public final static int ID_MASTER_STATUS = ID_MASTER_ADDRESS + 1;
        public final static int ID_MASTER_FIRMWARE = ID_MASTER_STATUS + 1;
        public final static int ID_STANDBY_ADDRESS = ID_MASTER_FIRMWARE + 1;
        public final static int ID_STANDBY_STATUS = ID_STANDBY_ADDRESS + 1;
        public final static int ID_STANDBY_FIRMWARE = ID_STANDBY_STATUS + 1;
        public final static int ID_CONNECTION_STATUS = ID_STANDBY_FIRMWARE + 1;
        public final static int ID_COMMAND = ID_CONNECTION_STATUS + 1;
        public final static int ID_ALARMS = ID_COMMAND + 1;
        
        /**
         * Named with the binary-name string, like the other nested loggers.
         */
        public static transient Logger logger = Logger.getLogger("data.objects.VoIpGroup$IPDECTSystem");
        //*********** Variables ****************   
        protected IPDECTTypeEnum type = null;
        protected Cardinal lineNumber = null;
        protected IPAddress nodeAddress = null;
        protected IPAddress masterAddress = null;
        protected IPDECTStatusEnum masterStatus = null;
        /**
         * Has no initializer but starts null like any object field, and both constructors set it
         * to null as well.
         */
        protected SSIString masterFirmware;
        protected IPAddress standbyAddress = null;
        protected IPDECTStatusEnum standbyStatus = null;
        protected SSIString standbyFirmware = null;
        protected IPDECTStatusEnum connectionStatus = null;
        /**
         * Command object built through decodeCommandField and returned by getIpDectCommand.
         */
        protected CardinalCommand ipDectCommand = null;
        /**
         * Sorted list of IPDECTAlarmEntry objects, decoded from field ID_ALARMS and returned by
         * getAlarmList.
         */
        protected IPDECTAlarmList alarmList = null;


        // ------------- Constructors --------------------------
        public IPDECTSystem()
        {
            type = null;
            lineNumber = null;
            nodeAddress = null;
            masterAddress = null;
            masterStatus = null;
            masterFirmware = null;
            standbyAddress = null;
            standbyStatus = null;
            standbyFirmware = null;
            connectionStatus = null;
            ipDectCommand = null;
            alarmList = null;
        }

        public IPDECTSystem(int index)
        {
            // Hands the index to DataObject. toString prints it through getIndex.
            super(index);
            
            type = null;
            lineNumber = null;
            nodeAddress = null;
            masterAddress = null;
            masterStatus = null;
            masterFirmware = null;
            standbyAddress = null;
            standbyStatus = null;
            standbyFirmware = null;
            connectionStatus = null;
            ipDectCommand = null;
            alarmList = null;
        }
        
         /*********************************************
         *  Access Functions
         *  
         **********************************************/
       public IPDECTTypeEnum getType() 
       {
            return type;    
        }

        public Cardinal getLineNumber() 
        {
            return lineNumber;    
        }
        
        public IPAddress getNodeAddress() 
        {
            return nodeAddress;    
        }

        public IPAddress getMasterAddress() 
        {
            return masterAddress;    
        }

        public IPDECTStatusEnum getMasterStatus() 
        {
            return masterStatus;    
        }

        public SSIString getMasterFirmware() 
        {
            return masterFirmware;    
        }

        public IPAddress getStandbyAddress() 
        {
            return standbyAddress;    
        }

        public IPDECTStatusEnum getStandbyStatus() 
        {
    	    return standbyStatus;
        }
        
        public SSIString getStandbyFirmware() 
        {
    	    return standbyFirmware;
        }
        
        /**
         * Returns connectionStatus, which is decoded from field ID_CONNECTION_STATUS.
         */
        public IPDECTStatusEnum getPBXConnectionStatus() 
        {
            return connectionStatus;
        }
        
        public CardinalCommand getIpDectCommand() 
        {
            return ipDectCommand;
        }
        
        public IPDECTAlarmList getAlarmList() 
        {
            return alarmList;
        }
        
         /**
          * Starts with the index, then appends each non-null field in declaration order from type
          * through command, each time copying the text into a new buffer. The result is logged at
          * fine level.
          */
         public String toString()
         {
         	
            String text = new StringBuffer("Index: "). append(getIndex()).toString();
            
            if (type != null) {
                text = new StringBuffer(text). append(", Type: "). append(type).toString();
            }
            
            if (lineNumber != null) {
                text = new StringBuffer(text). append(", LineNumber: "). append(lineNumber.toString()).toString();
            }

            if (nodeAddress != null) {
                text = new StringBuffer(text). append(", NodeAddress: "). append(nodeAddress.toString()).toString();
            }

            if (masterAddress != null) {
                text = new StringBuffer(text). append(", MasterAddress: "). append(masterAddress.toString()).toString();
            }

            if (masterStatus != null) {
                text = new StringBuffer(text). append(", MasterStatus: "). append(masterStatus.toString()).toString();
            }

            if (masterFirmware != null) {
                text = new StringBuffer(text). append(", MasterFirmware: "). append(masterFirmware.toString()).toString();
            }

            if (standbyAddress != null) {
                text = new StringBuffer(text). append(", StandbyAddress: "). append(standbyAddress.toString()).toString();
            }

            if (standbyStatus != null) {
                text = new StringBuffer(text). append(", StandbyStatus: "). append(standbyStatus.toString()).toString();
            }

            if (standbyFirmware != null) {
                text = new StringBuffer(text). append(", StandbyFirmware: "). append(standbyFirmware.toString()).toString();
            }

            if (connectionStatus != null) {
                text = new StringBuffer(text). append(", ConnectionStatus: "). append(connectionStatus.toString()).toString();
            }

            if (ipDectCommand != null) {
                text = new StringBuffer(text). append(", IpDectCommand: "). append(ipDectCommand.toString()).toString();
            }

            logger.fine(text);
            return text;
        }

        
        /***********************************************
         *  Handles SSI message fields when connected with a switch
         * 
         ***********************************************/
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message,
                Cardinal field) throws SSACommException, InterruptedException
        {
            try
            {
                // Dispatches on the twelve ids 0 to 11, one value per call. Plain values return
                // null after storing. The command and alarm cases can instead return a referenced
                // object for get-ref-object messages.
                switch (field.getIntValue())
                {

                    case ID_TYPE:
                        if (ipDectTypeEnumClass == null) {
                            try {
                                ipDectTypeEnumClass = Class.forName("data.enums.IPDECTTypeEnum");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The type is decoded with its own cached enum class, separate from the
                        // status enum used below.
                        this.type = (IPDECTTypeEnum)decodeEnumField(stream, message, ipDectTypeEnumClass.getName());
                        break;

                    case ID_LINE_NUMBER:
                        // The line number is read as a Cardinal, like the group's gateway port.
                        this.lineNumber = decodeCardinalField(stream, message);
                        break;

                    case ID_NODE_ADDRESS:
                        this.nodeAddress = decodeIPAddressField(stream,
                                message);
                        break;

                    case ID_MASTER_ADDRESS:
                        this.masterAddress = decodeIPAddressField(stream,
                                message);
                        break;

                    case ID_MASTER_STATUS:
	                    // The three status fields share one cached enum class, so whichever is
	                    // decoded first fills ipDectStatusEnumClass for the other two.
	                    if (ipDectStatusEnumClass == null) {
                             try {
                                 ipDectStatusEnumClass = Class.forName("data.enums.IPDECTStatusEnum");
                             } catch (ClassNotFoundException e) {
                                 throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        this.masterStatus = (IPDECTStatusEnum)decodeEnumField(stream, message, ipDectStatusEnumClass.getName());
                        break;

                    case ID_MASTER_FIRMWARE:
                        this.masterFirmware = decodeSSIStringField(stream,
                                message);
                        break;

                    case ID_STANDBY_ADDRESS:
                        this.standbyAddress = decodeIPAddressField(stream,
                                message);
                        break;

                    case ID_STANDBY_STATUS:
	                    if (ipDectStatusEnumClass == null) {
                             try {
                                 ipDectStatusEnumClass = Class.forName("data.enums.IPDECTStatusEnum");
                             } catch (ClassNotFoundException e) {
                                 throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        this.standbyStatus = (IPDECTStatusEnum)decodeEnumField(stream, message, ipDectStatusEnumClass.getName());
                        break;

                    case ID_STANDBY_FIRMWARE:
                        this.standbyFirmware = decodeSSIStringField(stream,
                                message);
                        break;

                    case ID_CONNECTION_STATUS:
	                    if (ipDectStatusEnumClass == null) {
                             try {
                                 ipDectStatusEnumClass = Class.forName("data.enums.IPDECTStatusEnum");
                             } catch (ClassNotFoundException e) {
                                 throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        this.connectionStatus = (IPDECTStatusEnum)decodeEnumField(stream, message, ipDectStatusEnumClass.getName());
                        break;

                    case ID_COMMAND:
                    {
                        // Ref-object requests return at once. Otherwise the command is decoded
                        // starting from the current object, and the result replaces ipDectCommand.
                        // CardinalCommand is a top-level class, so its name contains no "$".
                        if (message.isGetRefObject()) {
                            return decodeGetRefObjectMessage(stream, ipDectCommand);
                        } else {
                            if (cardinalCommandClass == null) {
                                try {
                                    cardinalCommandClass = Class.forName("data.objects.CardinalCommand");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            ipDectCommand = (CardinalCommand)decodeCommandField(stream, message,
                                    ipDectCommand, cardinalCommandClass.getName(), false, false);
                        }
                    }
                    break; 

                    case ID_ALARMS:
                    {
                        // Same flow as the command. The current alarm list, possibly null, is
                        // handed to decodeListField, and the returned list is stored.
                        if (message.isGetRefObject()) {
                            return decodeGetRefObjectMessage(stream, alarmList);
                        } else {
                            if (ipDectAlarmListClass == null) {
                                try {
                                    ipDectAlarmListClass = Class.forName("data.objects.VoIpGroup$IPDECTAlarmList");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            alarmList = (IPDECTAlarmList)decodeListField(stream,
                                    message, alarmList, ipDectAlarmListClass.getName());
                        }
                    }
                    break;

                    default:
                        // An id outside 0 to 11 is logged and reported as code 13.
                        logger.warning("Unknwon field: " + field);
                        throw new SSACommException(13);
                }
            } catch (MessageFormatException e)
            {
                // Error mapping matches the other classes: code 13 for format errors and code 2
                // for creation errors.
                logger.warning("Field: " + field.getIntValue() + " "
                        + e.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException e)
            {
                logger.severe("Field: " + field.getIntValue() + " "
                        + e.getMessage());
                throw new SSACommException(2);
            }

            return null;
        }

    }
    
    
    /**
     * Same structure as SIPRegistrationList, but holding IPDECTAlarmEntry elements under integer
     * keys.
     */
    public static class IPDECTAlarmList extends SortedDataObjectList
    {
        private final static long serialVersionUID = -276816124815611858L;
        public static transient Logger logger = Logger.getLogger("data.objects.VoIpGroup$IPDECTAlarmList");
        
        public IPDECTAlarmEntry getElement(int key)
        {
            // The cast requires every stored element to be an IPDECTAlarmEntry.
            return (IPDECTAlarmEntry)super.get(key);
        }
        
        /**
         * Newline-joined entry texts with no trailing newline. An empty list yields the empty
         * string, and the text is logged at fine level.
         */
        public String toString() 
        {
            StringBuffer textBuffer = new StringBuffer("");
        
            if (!super.isEmpty())
            {
                Object[] entries = super.values().toArray();
       
                for (int i = 0; i < entries.length; i++)
                {
                    IPDECTAlarmEntry entry = (IPDECTAlarmEntry)entries[i];
                    textBuffer.append(entry.toString());
                    if (i < entries.length - 1) 
                    {
                        textBuffer.append("\n");
                    }
                }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException
        {
            try
            {
                // The argument is an element index. A get-ref-object message returns the
                // referenced element, and otherwise one entry is decoded by index, ignoring the
                // helper's return value.
                if (message.isGetRefObject()) {
                    return decodeGetRefObjectMessage(stream, index.getIntValue());
                } else {
                    if (ipDectAlarmEntryClass == null) {
                        try {
                            // This cache is filled only here.
                            ipDectAlarmEntryClass = Class.forName("data.objects.VoIpGroup$IPDECTAlarmEntry");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    decodeListField(stream, message, ipDectAlarmEntryClass.getName(), index.getIntValue());
                }
            } catch (MessageFormatException e)
            {
                // Logs the element index, then maps format errors to code 13 and creation errors
                // to code 2.
                logger.warning("Index: " + index.getIntValue() + " "
                        + e.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException e)
            {
                logger.severe("Index: " + index.getIntValue() + " "
                        + e.getMessage());
                throw new SSACommException(2);
            }

            return null;
        }
    }
    
    
       
    /**
     * 
     * @description a single IP-DECT alarm entry
     * 
     */
    public static class IPDECTAlarmEntry extends DataObject
    {
        private final static long serialVersionUID = 1L;
        /**
         * Named with the binary-name string rather than a looked-up class.
         */
        public static transient Logger logger = Logger.getLogger("data.objects.VoIpGroup$IPDECTAlarmEntry");

        //  Field definitions
        public final static int ID_ALARM_INFO = 0;          

        //*********** Variables ****************
        protected Alarm.IPDECTAlarm ipDectAlarm = null;
    
        // ------------- Constructors --------------------------

        public IPDECTAlarmEntry()
        {
            // The single embedded alarm stays null until field 0 is decoded.
            ipDectAlarm = null;
        }

        public IPDECTAlarmEntry(int index)
        {
            super(index);
            
            ipDectAlarm = null;
        }

        /*********************************************
         *  Access Functions
         *  
         **********************************************/

        public Alarm.IPDECTAlarm getIPDECTAlarm()
        {
            // Returns the embedded alarm, null until field ID_ALARM_INFO is decoded.
            return ipDectAlarm;
        }

        /**
         * Wraps the alarm text in parentheses after the index, giving for example "Index: 5,
         * IPDECTAlarm: (...)". Without an alarm only the index appears. The text is logged at fine
         * level.
         */
        public String toString()
        {
            String text = new StringBuffer("Index: ").append(getIndex()).toString();

            if (ipDectAlarm != null)
            {
                    text = new StringBuffer(text).append(", IPDECTAlarm: (").append(ipDectAlarm.toString()).append(")").toString();
            }

            logger.fine(text);

            return text;
        }


     /***********************************************
      *  Handles SSI message fields when connected with a switch
      * 
      ***********************************************/
        public DataObjectInterface decodeFields(SSIStream stream,
                SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException
              {
             try
             {

                // Only field 0 exists. It carries one embedded Alarm.IPDECTAlarm, decoded the same
                // way as the group's IP-DECT system.
                switch (field.getIntValue())
                {

                    case ID_ALARM_INFO:
                        // A get-ref-object message returns the result for the current alarm at
                        // once, skipping the lookup and the assignment.
                        if (message.isGetRefObject()) {
                            return decodeGetRefObjectMessage(stream, ipDectAlarm);
                        } else {
                            if (alarmIpDectAlarmClass == null) {
                                try {
                                    // IPDECTAlarm is a member class of Alarm, so its binary name
                                    // with "$" is used.
                                    alarmIpDectAlarmClass = Class.forName("data.objects.Alarm$IPDECTAlarm");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            ipDectAlarm = (Alarm.IPDECTAlarm)decodeEmbeddedObjectField(stream,
                                    message, ipDectAlarm, alarmIpDectAlarmClass.getName());
                        }
                        break;
                    default:
                        // Any id other than 0 is logged and raises code 13.
                        logger.warning("Unknwon field: " + field);
                        throw new SSACommException(13);
                }
            } catch (MessageFormatException e)
            {
                // Unlike the other classes, the log names the field through the inherited
                // getFieldIDName instead of printing the raw number.
                logger.warning("Field: " + getFieldIDName(field.getIntValue())
                        + " " + e.getMessage());
                throw new SSACommException(13);
            } catch (CreateObjectException e)
            {
                logger.severe("Field: " + getFieldIDName(field.getIntValue())
                        + " " + e.getMessage());
                throw new SSACommException(2);
            }

            // Reached only after the alarm was decoded into the field.
            return null;
        }
    }
    
}
