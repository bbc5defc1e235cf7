package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

import main.SSAViewer;

import prop.DataProp;

public class PortGroup extends DataObject 
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(PortGroup.class.getName());

	/**
	 * These values are the field IDs matched in decodeFields, so they must stay in step with the
	 * field numbers in the SSI messages.
	 */
	public static final int ID_EXPANSION_MODULE = 0;
	public static final int ID_WAN3_MODULE = 1;
	public static final int ID_INTERNAL_MODULE = 2;
	public static final int ID_BASE_GROUP = 3;
	public static final int ID_VOIP_GROUP = 4;
	public static final int ID_ANALOGUE_TRUNK_GROUP = 5;
	public static final int ID_TRUNK_GROUP = 6;
	public static final int ID_DIGITAL_TRUNK_MODULE = 7;
	public static final int ID_EXTENSION_GROUP = 8;
	public static final int ID_VIRTUAL_EXTENSION_GROUP = 9;
	public static final int ID_MODULE_FAILURE_INFO = 10;

	protected Module module;
	protected BaseGroup baseGroup;
	protected VoIpGroup voipGroup;
	protected boolean analogue;	
	protected TrunkGroup analogueVoipTrunkGroup;
	protected TrunkGroupList digitalTrunkGroups;
	protected ExtensionGroup extensionsGroup;
	protected boolean virtualExtensionGroup;
	protected UpdownHistory moduleFailureInfo;

	/**
	 * Constructor
	 */
	public PortGroup()
	{
		baseGroup = null;
		extensionsGroup = null;
		analogue = false;
		module = null;
		digitalTrunkGroups = null;
		voipGroup=null; 
		analogueVoipTrunkGroup = null;
		virtualExtensionGroup = false;
		moduleFailureInfo = null;
	}

	/**
	 * Constructor
	 */
	public PortGroup(int index)
	{
		super(index);
		baseGroup = null;
		extensionsGroup = null;
		analogue = false;
		module = null;
		digitalTrunkGroups = null;
		voipGroup = null;
		analogueVoipTrunkGroup = null;
		virtualExtensionGroup = false;
		moduleFailureInfo = null;
	}

	/**
	 * Constructor
	 */
	public PortGroup(Module module)
	{
		this.module = module;
		baseGroup = null;
		extensionsGroup = null;
		analogue = false;
		digitalTrunkGroups = null;
		voipGroup = null;
		analogueVoipTrunkGroup = null;
		virtualExtensionGroup = false;
		moduleFailureInfo = null;
	}

	/**
	 * Gets the base group.
	 * @return the base group
	 */
	public BaseGroup getBaseGroup()
	{
		return baseGroup;
	}

	/**
	 * Gets if this is a base group. 
	 * @return 
	 * 		true if base group
	 */
	public boolean isBaseGroup()
	{
		if (baseGroup !=null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Gets the extension group.
	 * @return the extension group
	 */
	public ExtensionGroup getExtensionsGroup()
	{
		return extensionsGroup;
	}
		
	/**
	 * Gets if this is a port group module with analogue ports.
	 * @return
	 * 		true, if this is a port group with analogue ports.
	 */
	public boolean isAnalogue()
	{
		return analogue;
	}

	/**
	 * Gets the module for this port group module.
	 * @return the module for this port group module
	 */
	public Module getModule()
	{
		return module;
	}
	
	/**
	 * Gets the digital trunk groups.
	 * @return the digital trunk groups
	 */
	public TrunkGroupList getDigitalTrunkGroups()
	{
		return digitalTrunkGroups;
	}

	/**
	 * Get the VoIP group.
	 * @return the VoIP group
	 */
	public VoIpGroup getVoipGroup() 
	{
		return voipGroup;
	}
	
	/**
	 * Gets the analogue/VoIP trunk group.
	 * @return the analogue or VoIP trunk group
	 */
	public TrunkGroup getAnalogueVoipTrunkGroup() 
	{
		return analogueVoipTrunkGroup;
	}

	/**
	 * Set the analogue/VoIP trunk group.
	 * @param analogueVoipTrunkGroup
	 * 		analogue or VoIP trunk group
	 */
	public void setAnalogueVoipTrunkGroup(TrunkGroup analogueVoipTrunkGroup)
	{
		this.analogueVoipTrunkGroup = analogueVoipTrunkGroup;
	}

	/**
	 * Gets the module slot address.
	 * @return the module slot address
	 */
	public String getModuleSlotAddress()
	{
		// The order decides which source wins: the module, then the base group, then the VoIP
		// group. If none of them applies, or the VoIP group has no usable address, the result is
		// an empty string.
		String text="";
		if (module !=null)
		{
			text = module.getModuleSlotAddress();
		}
		else
		if (baseGroup !=null)
		{
			text=DataProp.getString("PortGroup.1");
		}
		else if (voipGroup !=null)
		{
			if (voipGroup.isSIPFamilyTrunk() && !voipGroup.getIpGroupType().equals(9)) // SIP family trunks other than type 9
				// use the domain name if available
			{
				if (voipGroup.getDomainName()!=null)
				{
					text = voipGroup.getDomainName().toString();
				}
			}
			else 
			{
				// Prefer the resolved IP address over the IP address
				if (voipGroup.getRemoteSystemName()!=null)
				{
					text = voipGroup.getRemoteSystemName().toString();
				}
				else if (voipGroup.getResolvedAddress()!=null)
				{
					text = voipGroup.getResolvedAddress().toString();
				}
				else if (voipGroup.getIpAddress()!=null)
				{
					text = voipGroup.getIpAddress().toString();
					if (voipGroup.getIpPort()!=null)
					{
						text+=":";
						text+=voipGroup.getIpPort().toString();					
					}
				}
			}
		}
		return text;
	}
	
	/**
	 * Gets the display name of the module for this port group.
	 * @return the module name
	 */
	public String getModuleName() 
	{
		String text="";
		// A base group is checked before the DECT, SIP DECT and module cases, so a port group with
		// a base group is always named as a base group.
		if (isBaseGroup()) 
		{
			StringBuffer sb = new StringBuffer(DataProp
					.getString("PortGroup.51"));
			Switch sw = getSw();
			// The " - " separator depends only on the switch having base module info. An extension
			// type other than 1, 2 or 3 therefore leaves the separator with nothing after it.
			if ((sw != null)
					&& (sw.getBaseModuleInfo() != null)) {
				sb.append(" - ");
				if ((getBaseGroup() != null)
						&& (getBaseGroup().getExtType() != null)
						&& (getBaseGroup().getExtType()
								.getExtnType() != null)) {
					switch (getBaseGroup().getExtType()
							.getExtnType().getIntValue()) {
					case 1:
						sb.append(DataProp
								.getString("PortGroup.52"));
						break;
					case 2:
						sb.append("DS");
						break;
					case 3:
						sb.append("DT");
						break;
					}
				}
			}
			sb.append(' ');
			sb.append(DataProp
					.getString("PortGroup.0"));
			text = sb.toString();
		}
		else
		if (isDECTIPGroup())
		{
			text=DataProp.getString("PortGroup.9");
		}
		else
		if (isSIPDECTIPGroup())
		{
			text=DataProp.getString("PortGroup.53");
			if (getExtensionsGroup()!=null)
			{
				if (getExtensionsGroup().getSipDectInfo() != null)
				{
					text += SSAViewer
							.localiseConjunction(": ");
					text += getExtensionsGroup().getSipDectInfo().getName();
				}
			}
		}	
		else
		if (module !=null)
		{
			text = module.getModuleName();				
		}
		return text;
	}
	
	/**
	 * Gets if this is an analogue trunk group.
	 * @return
	 * 		true, if this is an analogue trunk module
	 */
	public boolean isAnalogTrunkGroup()
	{
		// The three trunk predicates exclude each other. The analogue flag separates analogue from
		// VoIP, and a digital trunk list rules out both.
		if (voipGroup == null &&
			analogueVoipTrunkGroup != null &&
			digitalTrunkGroups == null &&
			analogue == true)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets if this is a VoIP trunk group.
	 * @return
	 * 		true, if this is a VoIP trunk module
	 */
	public boolean isVoipTrunkGroup()
	{
		if (voipGroup != null &&
			analogueVoipTrunkGroup != null &&
			digitalTrunkGroups == null &&
			voipGroup.isTrunk() &&
			analogue == false)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets if this is a digital trunk group.
	 * @return
	 * 		true, if this is a digital trunk module
	 */
	public boolean isDigitalTrunkGroup()
	{
		if (voipGroup == null &&
			analogueVoipTrunkGroup == null	&&
			digitalTrunkGroups != null &&
			analogue == false)
		{
			return true;
		}
		return false;
	}

	/**
	 *  Function to find if node is a trunk group
	 */
	public boolean isTrunkGroup()
	{
		// This is true whenever any trunk part is present, whatever the analogue flag says. It can
		// therefore be true when none of the three more specific trunk predicates is.
		if (voipGroup == null &&
			analogueVoipTrunkGroup == null && 
			digitalTrunkGroups == null) 
		{
			return false;
		} 
		else 
		{
			return true;
		}
	}

	/**
	 * Gets if this group of extensions.
	 * @return
	 * 		true, if this is a extensions module
	 */
	public boolean isExtensionGroup()
	{
		if (extensionsGroup != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets if this is a virtual extension group.
	 * @return
	 * 		true, if this is a virtual extension group node
	 */
	public boolean isVirtualExtensionGroup() 
	{
		return virtualExtensionGroup;
	}
		
	/**
	 * Gets the module failure information of this port group.
	 * @return
	 * 		<code>moduleFailureInfo</code> or <code>null</code>
	 */
	public UpdownHistory getModuleFailureInfo() 
	{
		return moduleFailureInfo;
	}
	
	/**
	 * Gets the line name based on the specified line number.
	 * @param lineNumber
	 * 		number
	 * @return
	 * 		line name
	 */
	public String getLineName(Cardinal lineNumber)
	{
		String text = DataProp.getString("PortGroup.10");
		text += SSAViewer.localiseConjunction(": ");
		text += lineNumber.toString();
		text += "  ";
		if (analogueVoipTrunkGroup != null)
		{
			if (isAnalogTrunkGroup())
			{
				text += getModuleSlotAddress();
				text += "  ";
				TrunkChannel tc = analogueVoipTrunkGroup.getChannel(lineNumber);
				text += DataProp.getString("PortGroup.14");
				text += SSAViewer
						.localiseConjunction(": ");
				if (tc != null)
				{
					text += tc.getIndex();
				}
				else
				{
					text += DataProp.getString("PortGroup.16");
				}
			}
			else
			{
				if (voipGroup!=null)
				{
					text += voipGroup.getTrunkTypeText();
					text += "  ";
				}
				// subText1 is a label that is cleared once a real address is found. When no
				// address is available, the label and the default text from subText2 are shown
				// together.
				String subText1 = DataProp.getString("PortGroup.21");
				subText1 += SSAViewer
						.localiseConjunction(": ");
				String subText2 = DataProp.getString("PortGroup.23");
				
				// Unlike getModuleSlotAddress, this ignores the remote system name and leaves the
				// port off the IP address.
				if (voipGroup!=null)
				{
					if (voipGroup.isSIPFamilyTrunk() && !voipGroup.getIpGroupType().equals(9)) // SIP family trunks other than type 9
						// use the domain name if available
					{
						if (voipGroup.getDomainName()!=null)
						{
							subText1="";
							subText2 = voipGroup.getDomainName().toString();
						}
					}
					else 
					{
						// Prefer the resolved IP address over the IP address
						if (voipGroup.getResolvedAddress()!=null)
						{
							subText1="";
							subText2 = voipGroup.getResolvedAddress().toString();
						}
						else if (voipGroup.getIpAddress()!=null)
						{
							subText1="";
							subText2 = voipGroup.getIpAddress().toString();
						}
					}
				}
				text += subText1;
				text += subText2;
			}
		}
		else
		if (digitalTrunkGroups != null)
		{
			text += getModuleSlotAddress();
			text += "  ";
			
			TrunkGroupList.TrunkGroupEntry[] tgEntries = (TrunkGroupList.TrunkGroupEntry[]) digitalTrunkGroups.values().toArray(new TrunkGroupList.TrunkGroupEntry[0]);
			// Every trunk group whose number equals lineNumber adds its own index, so a duplicate
			// number adds more than one entry. If nothing matches, only the slot address follows
			// the line number.
			for (int i = 0; i < tgEntries.length; i++)
			{
				TrunkGroup tGroup = tgEntries[i].getTrunkGroup();
				if (tGroup != null)
				{
					Cardinal trunkNumber = tGroup.getNumber();
					if (trunkNumber != null &&
						trunkNumber.equals(lineNumber))
					{
						text += DataProp.getString("PortGroup.27");
						text += SSAViewer
								.localiseConjunction(": ");
						text += tGroup.getIndex();
					}
				}
			}
		}
		return text;
	}
	
	/**
	 * Gets the line name based on the specified line index.
	 * @param index
	 * 		line index
	 * @return
	 * 		line name
	 */
	public String getLineName(int index)
	{
		String text = DataProp.getString("PortGroup.29");
		text += SSAViewer
				.localiseConjunction(": ");
		if (analogueVoipTrunkGroup != null)
		{
			// The channel branch also handles trunk groups that are neither analogue nor VoIP by
			// this class's rules, not just analogue ones.
			if (isAnalogue() || ! isVoipTrunkGroup())	// Analog trunk group, or not Voip
			{
				TrunkChannel tc = analogueVoipTrunkGroup.getChannel(index);
				if (tc != null)
				{
					if (tc.getNumber() != null)
					{
						text += tc.getNumber();
						text += "  ";
					}
					else
					{
						text += DataProp.getString("PortGroup.32");
						text += "  ";
					}
				}
				text += getModuleSlotAddress();
				text += "  ";
				text += DataProp.getString("PortGroup.35");
				text += SSAViewer
						.localiseConjunction(": ");
				text += index;
			}
			else
			{
				if (analogueVoipTrunkGroup.getNumber() != null)
				{
					text += analogueVoipTrunkGroup.getNumber();
					text += "  ";
				}
				else
				{
					text += DataProp.getString("PortGroup.38");
					text += "  ";
				}
				if (voipGroup!=null)
				{
					text += voipGroup.getTrunkTypeText();
					text += "  ";
				}
				String subText1 = DataProp.getString("PortGroup.44");
				subText1 += SSAViewer
						.localiseConjunction(": ");
				String subText2 = DataProp.getString("PortGroup.46");
				if (voipGroup!=null)
				{
					if (voipGroup.isSIPFamilyTrunk() && !voipGroup.getIpGroupType().equals(9)) // SIP family trunks other than type 9
						// use the domain name if available
					{
						if (voipGroup.getDomainName()!=null)
						{
							subText1="";
							subText2 = voipGroup.getDomainName().toString();
						}
					}
					else 
					{
						// Prefer the resolved IP address over the IP address
						subText1="";

						if (voipGroup.getResolvedAddress()!=null)
						{
							subText1="";
							subText2 = voipGroup.getResolvedAddress().toString();
						}
						else if (voipGroup.getIpAddress()!=null)
						{
							subText1="";
							subText2 = voipGroup.getIpAddress().toString();
							if (voipGroup.getIpPort()!=null)
							{
								subText2+=":";
								subText2+=voipGroup.getIpPort().toString();					
							}
						}
					}
				}
				text += subText1;
				text += subText2;
			}
		}
		else
		if (digitalTrunkGroups != null)
		{
			// A missing trunk group or trunk number only leaves out the number. The slot address
			// and index are still added.
			TrunkGroup tGroup = digitalTrunkGroups.getTrunkGroup(index);
			if (tGroup != null && tGroup.getNumber() != null)
			{
				text += tGroup.getNumber();
				text += "  ";
			}
			text += getModuleSlotAddress();
			text += "  ";
			text += DataProp.getString("PortGroup.50");
			text += SSAViewer
					.localiseConjunction(": ");
			text += index;
		}
		return text;
	}
	
	/**
	 * Used to find if this port group is a DECT IP group.
	 * @return
	 * 		true, if the IP group type is 3 or 13
	 */
	public boolean isDECTIPGroup()
	{		
		// Each link in the chain is checked for null, so a missing VoIP group or group type gives
		// false rather than an exception.
		if (getVoipGroup() != null &&
				getVoipGroup().getIpGroupType() != null&&
				getVoipGroup().getIpGroupType().getValue() !=null &&
                (getVoipGroup().getIpGroupType().getValue().getIntValue() == 3
                || getVoipGroup().getIpGroupType().getValue().getIntValue() == 13))
		{
            return true;
		}
		return false;
	}

    /**
     * Used to find out if this is a SIP DECT IP Group
     *
     * @return true, if the IP group type is 10
     */
    public boolean isSIPDECTIPGroup()
    {
        if (getVoipGroup() != null &&
            getVoipGroup().getIpGroupType() != null &&
            getVoipGroup().getIpGroupType().getValue() != null &&
            getVoipGroup().getIpGroupType().getValue().getIntValue() == 10
            )
        {
            return true;
        }
        return false;
    }

    /**
     * Used to find out if this is a SIP family trunk port group
     *
     * @return true, if the IP group type is 5, 6, 9 or 17
     */
    public boolean isSIPFamilyTrunkGroup()
    {
        boolean retVal = false;
        if (getVoipGroup() != null &&
            getVoipGroup().getIpGroupType() != null &&
            getVoipGroup().getIpGroupType().getValue() != null)
        {
            int val = getVoipGroup().getIpGroupType().getValue().getIntValue();
            retVal = val == 5
                     || val == 6
                     || val == 9
                     || val == 17;

        }

        return retVal;
    }

    /**
     * Used to find out if the SIP port group should be considered for licensing
     *
     * @return true, if this port group is SIP that should be checked against license
     */
    public boolean isSIPFamilyTrunkGroupWithLicensing()
    {
        // Type 17 SIP trunks and any SIP trunk in subscription mode are excluded from licensing.
        // getSw() must not be null when this port group is a SIP family trunk.
        if (isSIPFamilyTrunkGroup())
        {
            if (getSw().isSubscriptionMode() == false
                && getVoipGroup().getIpGroupType().getValue().getIntValue() != 17)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Used to find out if this is a unregistered extension group
     *
     * @return true, if the IP group type is 14 or 15
     */
    public boolean isUnregisteredExtensionGroup()
    {
        boolean retVal = false;
        if (getVoipGroup() != null &&
            getVoipGroup().getIpGroupType() != null &&
            getVoipGroup().getIpGroupType().getValue() != null)
        {
            int val = getVoipGroup().getIpGroupType().getValue().getIntValue();
            retVal = val == 14
                     || val == 15;

        }

        return retVal;
    }

	/**
	 * Gets a string representation of this object.
	 */
	public String toString()
	{
		// Each call also logs the text at the fine level. The module, base group and VoIP group
		// parts end with a newline, while the other parts do not.
		String text = "Index: " + getIndex();
		if (module != null)
		{
			text += ", Module: (" + module.toString() + ")\n";
		}
		if (baseGroup != null)
		{
			text += ", Base group: (" + baseGroup.toString() + ")\n";
		}
		if (voipGroup != null)
		{
			text += ", Voip group: (" + voipGroup.toString() + ")\n";
		}
		text += ", Analogue: " + analogue;
		if (analogueVoipTrunkGroup != null)
		{
			text += ", Analogue or voip trunk group: (" + analogueVoipTrunkGroup + ")";
		}
		if (digitalTrunkGroups != null)
		{
			text += ", Digital trunk groups: (" + digitalTrunkGroups + ")";
		}
		if (extensionsGroup != null)
		{
			text += ", Extensions group: " + extensionsGroup;
		}
		text += ", VirtualExtensionGroup: " + virtualExtensionGroup;

		if (moduleFailureInfo != null)
		{
			text += ", Module failure info: (" + moduleFailureInfo + ")";
		}
		logger.fine(text);
		return text;
	}

	/**
	 * Decodes the fields using the given SSI stream.
	 * @param stream
	 * 		SSI stream to decode
	 * @param message
	 * 		SSI message type enum to decode
	 * @param field
	 * 		field to decode
	 * @return 
	 *  if this is a get ref object type of message then returns the ref object
	 * @throws SSACommException 
	 * @throws InterruptedException 
	 */
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
		throws SSACommException, InterruptedException
	{
		try
		{
			switch (field.getIntValue())
			{
			// Field IDs 0, 1 and 2 all fill the same module field, so a port group holds at most
			// one of these module kinds, and the last one decoded wins.
			case ID_EXPANSION_MODULE: 	// 0
			case ID_INTERNAL_MODULE: 	// 2
			case ID_WAN3_MODULE: 		// 1
				// A get-ref message returns the current embedded object straight away without
				// changing this port group, while any other message decodes into the field and
				// falls through to return null.
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, module);
				}
				else
				{
					module = (Module) decodeEmbeddedObjectField(stream, message, module, Module.class.getName(),
							field.getIntValue(), "VirtualModuleType"); // When module is decoded, it needs to know
																	   // what the real module type is, because
																	   // the expansion, internal and wan3 module
																	   // port groups are indistinguishable.
				}
				break;
			case ID_BASE_GROUP: 		// 3
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, baseGroup);
				}
				else
				{
					baseGroup = (BaseGroup) decodeEmbeddedObjectField(stream, message, baseGroup, BaseGroup.class.getName());				
				}
				break;
			case ID_VOIP_GROUP: 		// 4            
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, voipGroup);
				}
				else
				{
					voipGroup = (VoIpGroup) decodeEmbeddedObjectField(stream, message, voipGroup, VoIpGroup.class.getName());
				}
				break;
			case ID_ANALOGUE_TRUNK_GROUP: 	// 5
				analogue = decodeBooleanField(stream, message);
				break;
			case ID_TRUNK_GROUP: 	// 6
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, analogueVoipTrunkGroup);
				}
				else
				{
					analogueVoipTrunkGroup = (TrunkGroup) decodeEmbeddedObjectField(stream, message, analogueVoipTrunkGroup, TrunkGroup.class.getName());
				}
				break;
			case ID_DIGITAL_TRUNK_MODULE: 	// 7
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, digitalTrunkGroups);
				}
				else
				{
					digitalTrunkGroups = (TrunkGroupList) decodeListField(stream, message, digitalTrunkGroups, TrunkGroupList.class.getName());
				}
				break;
			case ID_EXTENSION_GROUP:	// 8
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, extensionsGroup);
				}
				else
				{
					extensionsGroup = (ExtensionGroup) decodeEmbeddedObjectField(stream, message, extensionsGroup, ExtensionGroup.class.getName());
				}
				break;
			case ID_VIRTUAL_EXTENSION_GROUP: // 9
				virtualExtensionGroup = decodeBooleanField(stream, message);
				break;
			case ID_MODULE_FAILURE_INFO: // 10
				if (message.isGetRefObject())
				{	
					return decodeGetRefObjectMessage(stream, moduleFailureInfo);
				}
				else
				{	
					moduleFailureInfo = (UpdownHistory) decodeEmbeddedObjectField(stream, message, moduleFailureInfo, UpdownHistory.class.getName());
				}
				break;

			// An unrecognised field ID is treated the same as a malformed message and raises error
			// 13, so a new field ID must get its own case here before it can be decoded.
			default:
				logger.warning("Unknwon field: " + field);
				throw new SSACommException(13);
			}
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}
		return null;
	}
}
