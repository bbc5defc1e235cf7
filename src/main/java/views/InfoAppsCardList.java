/*
 * Adapts the shared port-list panel to applications cards: it names the tree node whose children
 * are listed, gives five column headers, and turns each child object into a row of card variant,
 * status, applications and address. A child that isn't an ApplicationsProcessor still gets a row
 * with its title.
 */
package views;

import data.enums.SSIEnum;
import data.objects.ApplicationsProcessor;
import data.objects.Switch;

import java.util.Hashtable;
import java.util.logging.Logger;

import prop.ViewsProp;

/**
 * Lists the applications cards (the child nodes of "Apps Cards") with their variant, status,
 * applications and address. Double click or Select opens one.
 */
public class InfoAppsCardList extends InfoPortList
{
	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(InfoAppsCardList.class.getName());

	public InfoAppsCardList(Hashtable params)
	{
		super(params);
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoAppsCardList.0");
	}

	protected String getNodeIdent()
	{
		return "Apps Cards";
	}

	protected String[] getColumnNames(Object first)
	{
		return new String[] {ViewsProp.getString("InfoAppsCardList.1"), ViewsProp.getString("InfoAppsCardList.2"),
				ViewsProp.getString("InfoAppsCardList.3"), ViewsProp.getString("InfoAppsCardList.4"),
				ViewsProp.getString("InfoAppsCardList.5")};
	}

	protected Object[] getRow(Switch sw, String title, String ident, Object obj)
	{
		// The four empty cells keep the row as wide as the five headers.
		if (!(obj instanceof ApplicationsProcessor))
			return new Object[] {title, "", "", "", ""};
		ApplicationsProcessor card = (ApplicationsProcessor) obj;
		return new Object[] {title, SSIEnum.toLocalizedString(card.getCardVariant()), SSIEnum.toLocalizedString(card.getCardStatus()),
				card.getApplicationsText(), getValue(card.getIPAddress())};
	}
}
