package views;

import data.objects.LoadableModule;

import java.util.Hashtable;
import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * The port states of a phone expansion module whose hardware reports them (param
 * LoadableModule with a hardware type): the module above the list of its ports.
 */
public class InfoDSAPortList extends InfoPortList
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoDSAPortList.class.getName());

	public InfoDSAPortList(Hashtable params)
	{
		super(params);
		// Without a LoadableModule the hint label is left as it is.
		LoadableModule mod = (LoadableModule) params.get("LoadableModule");
		// The module must have a hardware type. Only the module type and the firmware version may
		// be missing.
		if (mod != null)
			getJHintLabel().setText("<html><center>" + getValue((String) params.get("InfoText")) + "<br>"
					+ ViewsProp.getString("InfoDSAPortList.1") + " " + (mod.getModuleType() == null ? "" : mod.getModuleType().toLocalizedString())
					+ " (" + mod.getHwType().toLocalizedString() + "), " + ViewsProp.getString("InfoDSAPortList.2") + " "
					+ getValue(mod.getFirmwareVersion()) + "</center></html>");
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoDSAPortList.0");
	}
}
