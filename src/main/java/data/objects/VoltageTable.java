/*
 * Holds seven supply voltages in millivolts, decoded straight into an array slot by field ID, and
 * formats one of them in volts for views. decodeFields range-checks the ID before touching the
 * array.
 */
package data.objects;

import comm.SSACommException;

import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;

import java.text.NumberFormat;
import java.util.logging.Logger;

import views.util.FormattedValue;

/** The supply voltages of the system, in millivolts, by their IDs 0 to 6. */
public class VoltageTable extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(VoltageTable.class.getName());

	public static final int ID_FIRST_VOLTAGE = 0;
	public static final int ID_LAST_VOLTAGE = 6;

	/**
	 * ID_LAST_VOLTAGE + 1 gives 7 slots, indices 0 to 6, so a field ID is used directly as the
	 * array index; unset slots stay null.
	 */
	protected Cardinal[] voltages = new Cardinal[ID_LAST_VOLTAGE + 1];

	public VoltageTable()
	{
	}

	public VoltageTable(int index)
	{
		super(index);
	}

	/** @return the voltage with this ID in volts, empty when unknown */
	public FormattedValue getFormattedValueById(int id)
	{
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setMinimumFractionDigits(2);
		numberFormat.setMaximumFractionDigits(2);
		return new FormattedValue(voltages[id], 0.001, numberFormat);
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		for (int i = 0; i < voltages.length; i++)
		{
			if (voltages[i] != null) text += ", Voltage " + i + ": " + voltages[i];
		}
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		// IDs outside 0 to 6 are rejected before the array is indexed, so a bad ID gives code 13
		// rather than an array error.
		if (field.getIntValue() < ID_FIRST_VOLTAGE || field.getIntValue() > ID_LAST_VOLTAGE)
		{
			logger.warning("Unknwon field: " + field);
			throw new SSACommException(13);
		}
		try
		{
			voltages[field.getIntValue()] = decodeCardinalField(stream, message);
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
			throw new SSACommException(13);
		}
		return null;
	}
}
