package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.CardTypeEnum;
import data.enums.InternalSlotEnum;
import data.enums.IpGroupTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Logger;

/** The port groups of the system, with the queries that pick the groups of one kind. */
public class PortGroupList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(PortGroupList.class.getName());

	public PortGroupList()
	{
	}

	public PortGroup getElement(int index)
	{
		return (PortGroup) super.get(index);
	}

	/** @return the control unit group whose extension ports are of this type (1 analogue, 2 DS, 3 DT) */
	public PortGroup getBaseGroup(int extnType)
	{
		// Returns the first match in the list's sorted order, or null if none matches. Groups
		// lacking a base group, extension type or type value are passed over.
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			BaseGroup bg = pg.getBaseGroup();
			if (bg != null && bg.getExtType() != null && bg.getExtType().getExtnType() != null
					&& bg.getExtType().getExtnType().getIntValue() == extnType)
				return pg;
		}
		return null;
	}

	/** @return the control unit group of the analogue trunks */
	public PortGroup getAnalogTrunkBaseGroup()
	{
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (pg.isBaseGroup() && pg.isAnalogTrunkGroup())
				return pg;
		}
		return null;
	}

	/** @return the number of ports of the control unit */
	public int countOfControlUnitPorts()
	{
		// Base groups with no port count add nothing. With no base groups the result is 0.
		int count = 0;
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			BaseGroup bg = ((PortGroup) iter.next()).getBaseGroup();
			if (bg != null && bg.getPortsInGroup() != null)
				count += bg.getPortsInGroup().getIntValue();
		}
		return count;
	}

	/** @return the internal module in this slot (A = 1, B = 2) */
	public PortGroup getInternalModule(InternalSlotEnum slot)
	{
		// Virtual module type 2 is the one both internal-module queries use. installedOnly is
		// false, so modules whose loadable module info is unknown are included too.
		Iterator iter = getModules(2, false).iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			// The call is made on slot, not on the module's value, so a module without an internal
			// slot is skipped rather than throwing.
			if (slot.equals(pg.getModule().getInternalSlot()))
				return pg;
		}
		return null;
	}

	/** @return the internal module of this card type in the numbered slot */
	public PortGroup getInternalModule(int slot, CardTypeEnum cardType)
	{
		Iterator iter = getInternalModules(slot).iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (cardType.equals(pg.getModule().getInternalCardType()))
				return pg;
		}
		return null;
	}

	/** @return the internal modules (base card, trunk card, mezzanine, ...) in the numbered slot */
	public Vector getInternalModules(int slot)
	{
		Vector modules = new Vector();
		Iterator iter = getModules(2, false).iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			Cardinal slotNumber = pg.getModule().getInternalSlotNumber();
			if (slotNumber != null && slotNumber.getIntValue() == slot)
				modules.add(pg);
		}
		return modules;
	}

	/** @param installedOnly only the modules whose type and firmware are known */
	public Vector getExpansionModules(boolean installedOnly)
	{
		return getModules(0, installedOnly);
	}

	/** @param installedOnly only the modules whose type and firmware are known */
	public Vector getWANModules(boolean installedOnly)
	{
		return getModules(1, installedOnly);
	}

	/** @return the port groups of the modules of this VirtualModuleTypeEnum type */
	private Vector getModules(int virtualModuleType, boolean installedOnly)
	{
		Vector modules = new Vector();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			Module mod = pg.getModule();
			// Expansion modules are type 0, WAN modules 1 and internal modules 2. With
			// installedOnly set, a module with no loadable module info is left out.
			if (mod != null && mod.getVirtualModuleType().equals(virtualModuleType)
					&& (!installedOnly || mod.getLoadableModuleInfo() != null))
				modules.add(pg);
		}
		return modules;
	}

	/** @return the VoIP groups of this IP group type */
	public PortGroup[] getVoipExtGroups(IpGroupTypeEnum type)
	{
		Vector groups = new Vector();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (pg.getVoipGroup() != null && type.equals(pg.getVoipGroup().getIpGroupType()))
				groups.add(pg);
		}
		return (PortGroup[]) groups.toArray(new PortGroup[0]);
	}

	public PortGroup[] getCTIExtGroups()
	{
		return getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(IpGroupTypeEnum.CTI_PHONES)));
	}

	public PortGroup[] getVirtualExtGroups()
	{
		Vector groups = new Vector();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (pg.isVirtualExtensionGroup())
				groups.add(pg);
		}
		return (PortGroup[]) groups.toArray(new PortGroup[0]);
	}

	/** @return the number of H.323 extension groups (Avaya IP, open H.323, DECT, unregistered H.323 phones) */
	public int countOfVoipExtGroups()
	{
		// These numbers are IP group type values, compared against each group's type by
		// countOfVoipGroups.
		return countOfVoipGroups(new int[] {1, 2, 3, 14});
	}

	/** @return the number of SIP extension groups (standard, Avaya, unregistered SIP phones) */
	public int countOfSIPExtGroups()
	{
		return countOfVoipGroups(new int[] {7, 8, 15});
	}

	private int countOfVoipGroups(int[] types)
	{
		int count = 0;
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			VoIpGroup voip = ((PortGroup) iter.next()).getVoipGroup();
			// The null checks sit in the loop condition, so groups without a VoIP group or IP
			// group type are skipped. A duplicate value in types would count a group twice.
			for (int i = 0; voip != null && voip.getIpGroupType() != null && i < types.length; i++)
			{
				if (voip.getIpGroupType().equals(types[i]))
					count++;
			}
		}
		return count;
	}

	/** @return the port groups of the VoIP trunks, sorted by line number */
	public Map getVoipTrunkGroups()
	{
		TreeMap groups = new TreeMap();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (pg.isVoipTrunkGroup())
				groups.put(lineKey(pg.getAnalogueVoipTrunkGroup(), groups.size()), pg);
		}
		return groups;
	}

	/** @return every trunk group (analogue, VoIP and digital), sorted by line number */
	public Map getTrunkGroupsSortedByLineID()
	{
		TreeMap trunkGroups = new TreeMap();
		Iterator iter = values().iterator();
		while (iter.hasNext())
		{
			PortGroup pg = (PortGroup) iter.next();
			if (pg.getAnalogueVoipTrunkGroup() != null)
				trunkGroups.put(lineKey(pg.getAnalogueVoipTrunkGroup(), trunkGroups.size()), pg.getAnalogueVoipTrunkGroup());
			if (pg.getDigitalTrunkGroups() != null)
			{
				Iterator entries = pg.getDigitalTrunkGroups().values().iterator();
				while (entries.hasNext())
				{
					TrunkGroup tg = ((TrunkGroupList.TrunkGroupEntry) entries.next()).getTrunkGroup();
					if (tg != null)
						trunkGroups.put(lineKey(tg, trunkGroups.size()), tg);
				}
			}
		}
		return trunkGroups;
	}

	/** Sort key: the line number of the group (else of its lowest channel, else last), then the order found. */
	private static Long lineKey(TrunkGroup tg, int order)
	{
		Cardinal line = tg.getNumber();
		// A group with no number of its own falls back to its lowest channel's number. With
		// neither, it gets Cardinal.ALL and sorts after the numbered groups.
		if (line == null && tg.getLowestChannel() != null)
			line = tg.getLowestChannel().getNumber();
		long number = (line != null) ? line.getValue() : Cardinal.ALL;
		return Long.valueOf((number << 20) + order);
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			Object[] groups = values().toArray();
			for (int i = 0; i < groups.length; i++)
			{
				textBuffer.append(groups[i].toString());
				if (i < groups.length - 1)
					textBuffer.append("\n");
			}
		}
		logger.fine(textBuffer.toString());
		return textBuffer.toString();
	}

	public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal index)
			throws SSACommException, InterruptedException
	{
		try
		{
			// In a list the Cardinal is an element index, not a field ID. A get-ref-object message
			// returns the group at that index; other messages decode into it.
			if (message.isGetRefObject())
				return decodeGetRefObjectMessage(data, index.getIntValue());
			decodeListField(data, message, PortGroup.class.getName(), index.getIntValue());
		}
		catch (MessageFormatException e)
		{
			// The index is logged instead of a field name, because list entries have no field
			// names.
			logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
			throw new SSACommException(2);
		}
		return null;
	}
}
