/*
 * Holds one platform's CPU, disk and memory figures, decoded one field at a time from an SSI
 * stream, and formats them for views. decodeFields picks the target by numeric field ID, so each
 * figure stays null until its ID has arrived. The getters then return null, and the formatters
 * return null or an empty string for figures not yet received.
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

import prop.ViewsProp;

import views.util.FormattedValue;

/** Usage of a platform: CPU in 1/100 percent, disk and memory in MB. */
public class SystemUsage extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(SystemUsage.class.getName());

	/**
	 * Field IDs as they arrive in decodeFields; a new figure needs both an ID here and a case in
	 * that switch.
	 */
	public static final int ID_CPU_UTILIZATION = 0;
	public static final int ID_DISK_SIZE = 1;
	public static final int ID_DISK_USED = 2;
	public static final int ID_MEMORY_FREE = 3;
	public static final int ID_MEMORY_USED = 4;

	protected Cardinal cpuUtilization = null;
	protected Cardinal diskSize = null;
	protected Cardinal diskUsed = null;
	protected Cardinal memoryFree = null;
	protected Cardinal memoryUsed = null;

	public SystemUsage()
	{
	}

	public SystemUsage(int index)
	{
		super(index);
	}

	public Cardinal getCPUUtilization()
	{
		return cpuUtilization;
	}

	/**
	 * Null until the CPU field has been decoded, so callers must handle a missing value.
	 */
	public FormattedValue getCpuUtilizationFormatted()
	{
		if (cpuUtilization == null)
			return null;
		NumberFormat numberFormat = NumberFormat.getPercentInstance();
		// Two fraction digits keep the full 1/100 percent resolution in the shown text.
		numberFormat.setMaximumFractionDigits(2);
		// The factor 0.0001 turns hundredths of a percent into the fraction a percent format
		// expects: 4250 hundredths is 42.5 %, which is 0.425.
		return new FormattedValue(cpuUtilization, 0.0001, numberFormat);
	}

	public Cardinal getDiskSize()
	{
		return diskSize;
	}

	public Cardinal getDiskUsed()
	{
		return diskUsed;
	}

	public Cardinal getMemoryFree()
	{
		return memoryFree;
	}

	public Cardinal getMemoryUsed()
	{
		return memoryUsed;
	}

	public String getMemoryFreeFormatted()
	{
		return formatMB(memoryFree);
	}

	public String getMemoryUsedFormatted()
	{
		return formatMB(memoryUsed);
	}

	/**
	 * Null gives an empty string; otherwise the value is grouped as an integer and followed by a
	 * unit label read from ViewsProp, e.g. 2048 becomes "2,048 " plus the label in an English
	 * locale.
	 */
	private static String formatMB(Cardinal value)
	{
		if (value == null)
			return "";
		return NumberFormat.getIntegerInstance().format(value.getValue()) + " " + ViewsProp.getString("InfoSystemResources.40");
	}

	public String toString()
	{
		// Only figures that have been decoded appear after the index.
		String text = "Index: " + getIndex();
		if (cpuUtilization != null) text += ", CPU utilization: " + cpuUtilization;
		if (diskSize != null) text += ", Disk size: " + diskSize;
		if (diskUsed != null) text += ", Disk used: " + diskUsed;
		if (memoryFree != null) text += ", Memory free: " + memoryFree;
		if (memoryUsed != null) text += ", Memory used: " + memoryUsed;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			// An unknown ID is logged and rejected with code 13, the same code used for a
			// malformed value.
			switch (field.getIntValue())
			{
				case ID_CPU_UTILIZATION:
					cpuUtilization = decodeCardinalField(stream, message);
					break;
				case ID_DISK_SIZE:
					diskSize = decodeCardinalField(stream, message);
					break;
				case ID_DISK_USED:
					diskUsed = decodeCardinalField(stream, message);
					break;
				case ID_MEMORY_FREE:
					memoryFree = decodeCardinalField(stream, message);
					break;
				case ID_MEMORY_USED:
					memoryUsed = decodeCardinalField(stream, message);
					break;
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
		// Plain field decodes return no object.
		return null;
	}
}
