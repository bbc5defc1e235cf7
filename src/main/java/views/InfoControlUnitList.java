package views;

import data.objects.PortGroup;
import data.objects.Switch;

import java.util.Hashtable;
import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * Lists the port groups and modules of the control unit (the child nodes of "Control Unit") with
 * their location, module and number of ports. Double click or Select opens one.
 */
public class InfoControlUnitList extends InfoPortList
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoControlUnitList.class.getName());

	public InfoControlUnitList(Hashtable params)
	{
		super(params);
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoControlUnitList.0");
	}

	protected String getNodeIdent()
	{
		// The node whose child nodes this list shows.
		return "Control Unit";
	}

	/**
	 * first is not used. The four columns must match the four cells of getRow.
	 */
	protected String[] getColumnNames(Object first)
	{
		return new String[] {ViewsProp.getString("InfoControlUnitList.1"), ViewsProp.getString("InfoControlUnitList.2"),
				ViewsProp.getString("InfoControlUnitList.3"), ViewsProp.getString("InfoControlUnitList.4")};
	}

	protected Object[] getRow(Switch sw, String title, String ident, Object obj)
	{
		// The object at level 2 of the ident is looked at. Anything but a PortGroup still gives
		// four cells: the title and three empty ones.
		Object obj2 = getNodeObject(sw, ident, 2);
		if (!(obj2 instanceof PortGroup))
			return new Object[] {title, "", "", ""};
		PortGroup pg = (PortGroup) obj2;
		return new Object[] {title, pg.getModuleSlotAddress(), getModuleText(pg), getPortCount(pg)};
	}

	/** @return the type of an internal module, else the module name of the port group */
	static String getModuleText(PortGroup pg)
	{
		if (pg.getModule() != null && pg.getModule().getInternalMod() != null)
			return pg.getModule().getInternalMod().toLocalizedString();
		return pg.getModuleName();
	}

	/** @return the number of ports or channels of the port group, "" if unknown */
	static String getPortCount(PortGroup pg)
	{
		// The base group's port count wins, then the module's channel count, then the number of
		// extensions.
		if (pg.getBaseGroup() != null && pg.getBaseGroup().getPortsInGroup() != null)
			return pg.getBaseGroup().getPortsInGroup().toString();
		if (pg.getModule() != null && pg.getModule().getNumberOfChannels() != null)
			return pg.getModule().getNumberOfChannels().toString();
		if (pg.getExtensionsGroup() != null && pg.getExtensionsGroup().getExtensions() != null)
			return String.valueOf(pg.getExtensionsGroup().getExtensions().size());
		return "";
	}
}
