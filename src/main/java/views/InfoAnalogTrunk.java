package views;

import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.TrunkChannel;

import java.util.Hashtable;

import prop.ViewsProp;

/**
 * The lines of an analog trunk module: each line is a channel of the module's trunk group,
 * named by its line number, with its signalling type.
 */
public class InfoAnalogTrunk extends InfoTrunk
{
	private static final long serialVersionUID = 1L;

	/**
	 * The added last column; this assumes the base view has exactly 8 channel columns (indexes 0
	 * to 7).
	 */
	private static final int SIGNALLING = 8;

	public InfoAnalogTrunk(Hashtable params)
	{
		super(params, "analog_trunk");
	}

	protected String[] getChannelColumns()
	{
		String[] names = super.getChannelColumns();
		String[] all = new String[names.length + 1];
		System.arraycopy(names, 0, all, 0, names.length);
		// Renames the heading of the inherited channel column.
		all[CHANNEL] = ViewsProp.getString("InfoAnalogTrunk.1");
		all[SIGNALLING] = ViewsProp.getString("InfoAnalogTrunk.2");
		return all;
	}

	protected Object getChannelValue(TrunkChannel tc, Call call, int col)
	{
		// Shows the line number when it is known, and otherwise the base channel value.
		if (col == CHANNEL && tc.getNumber() != null)
			return tc.getNumber();
		if (col == SIGNALLING)
			return SSIEnum.toLocalizedString(tc.getAnalogueSignallingType());
		return super.getChannelValue(tc, call, col);
	}
}
