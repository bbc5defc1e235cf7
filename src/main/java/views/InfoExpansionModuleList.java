/*
 * Lists the child nodes of "Modules" in an InfoPortList table with four columns: title, module
 * type, firmware and port count. For each row, getRow resolves the row's ident to a node object at
 * level 2. When that object is a PortGroup with a module, getRow reads the module's loadable
 * module info and the group's port count. The hint label and the help id are set once in the
 * constructor.
 */
package views;

import data.objects.LoadableModule;
import data.objects.PortGroup;
import data.objects.Switch;

import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;

import prop.ViewsProp;

/**
 * Lists the expansion and WAN modules (the child nodes of "Modules") with their location, type,
 * firmware and number of ports. Double click or Select opens one.
 */
public class InfoExpansionModuleList extends InfoPortList
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoExpansionModuleList.class.getName());

	public InfoExpansionModuleList(Hashtable params)
	{
		super(params);
		getJHintLabel().setText(ViewsProp.getString("InfoExpansionModuleList.5"));
		CSH.setHelpIDString(this, "expansion_modules");
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoExpansionModuleList.0");
	}

	protected String getNodeIdent()
	{
		// The node whose children become the rows of this list.
		return "Modules";
	}

	protected String[] getColumnNames(Object first)
	{
		// The argument is ignored; the four names match the order of the array that getRow
		// returns.
		return new String[] {ViewsProp.getString("InfoExpansionModuleList.1"), ViewsProp.getString("InfoExpansionModuleList.2"),
				ViewsProp.getString("InfoExpansionModuleList.3"), ViewsProp.getString("InfoExpansionModuleList.4")};
	}

	protected Object[] getRow(Switch sw, String title, String ident, Object obj)
	{
		Object pg = getNodeObject(sw, ident, 2);
		// All three default to "", so a row whose node is not a PortGroup with a module shows only
		// its title.
		String type = "", firmware = "", ports = "";
		if (pg instanceof PortGroup && ((PortGroup) pg).getModule() != null)
		{
			LoadableModule mod = ((PortGroup) pg).getModule().getLoadableModuleInfo();
			// Missing loadable module info leaves the type and firmware empty, but the port count
			// is still filled in from the group.
			if (mod != null)
			{
				type = mod.getModuleType() == null ? "" : mod.getModuleType().toLocalizedString();
				firmware = getValue(mod.getFirmwareVersion());
			}
			ports = InfoControlUnitList.getPortCount((PortGroup) pg);
		}
		return new Object[] {title, type, firmware, ports};
	}
}
