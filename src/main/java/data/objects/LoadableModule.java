/*
 * Decodes a loadable module's description from SSI field messages, one field per decodeFields
 * call. The fields are a module type enum, a firmware version given both as a string and as major
 * and minor numbers, and a hardware type enum. isSOE then classifies the module by its decoded
 * type, and toString prints the fields that are present. All fields are null until decoded.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.HardwareTypeEnum;
import data.enums.ModuleTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/** The type and firmware of a loadable module: the control unit or an expansion/WAN module. */
public class LoadableModule extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(LoadableModule.class.getName());

	/**
	 * Field IDs 0 to 4; any other ID is rejected with code 13.
	 */
	public static final int ID_MODULE_TYPE = 0;
	public static final int ID_FIRMWARE_VERSION = 1;
	public static final int ID_MAJOR_FIRMWARE_VERSION = 2;
	public static final int ID_MINOR_FIRMWARE_VERSION = 3;
	public static final int ID_HW_TYPE = 4;

	protected ModuleTypeEnum moduleType = null;
	protected SSIString firmwareVersion = null;
	/**
	 * Decoded separately from the firmware string, so either form can be present without the
	 * other.
	 */
	protected Cardinal majorFirmwareVersion = null;
	protected Cardinal minorFirmwareVersion = null;
	protected HardwareTypeEnum hwType = null;

	public LoadableModule()
	{
	}

	public LoadableModule(int index)
	{
		super(index);
	}

	public ModuleTypeEnum getModuleType()
	{
		return moduleType;
	}

	public SSIString getFirmwareVersion()
	{
		return firmwareVersion;
	}

	public Cardinal getMajorFirmwareVersion()
	{
		return majorFirmwareVersion;
	}

	public Cardinal getMinorFirmwareVersion()
	{
		return minorFirmwareVersion;
	}

	/** @return the hardware of a module whose port states can be shown, else null */
	public HardwareTypeEnum getHwType()
	{
		return hwType;
	}

	/** @return true for a Small Office Edition control unit (module types 17 to 22) */
	public boolean isSOE()
	{
		// An inclusive range test on the enum's numeric value. With the range given above, type 17
		// or 22 gives true and 23 gives false; an undecoded type gives false.
		return moduleType != null && moduleType.getValue().getIntValue() >= ModuleTypeEnum.SoE2T4A
				&& moduleType.getValue().getIntValue() <= ModuleTypeEnum.SoE4T4A8DS16VCM;
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (moduleType != null) text += ", Module type: " + moduleType;
		if (firmwareVersion != null) text += ", Firmware version: " + firmwareVersion;
		if (majorFirmwareVersion != null) text += ", Major firmware version: " + majorFirmwareVersion;
		if (minorFirmwareVersion != null) text += ", Minor firmware version: " + minorFirmwareVersion;
		if (hwType != null) text += ", Hardware type: " + hwType;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException
	{
		try
		{
			switch (field.getIntValue())
			{
				case ID_MODULE_TYPE:
					// The class name given picks the enum type to build, and the cast must match
					// it; a failure to build it raises code 2 below.
					moduleType = (ModuleTypeEnum) decodeEnumField(stream, message, ModuleTypeEnum.class.getName());
					break;
				case ID_FIRMWARE_VERSION:
					firmwareVersion = decodeSSIStringField(stream, message);
					break;
				case ID_MAJOR_FIRMWARE_VERSION:
					majorFirmwareVersion = decodeCardinalField(stream, message);
					break;
				case ID_MINOR_FIRMWARE_VERSION:
					minorFirmwareVersion = decodeCardinalField(stream, message);
					break;
				case ID_HW_TYPE:
					hwType = (HardwareTypeEnum) decodeEnumField(stream, message, HardwareTypeEnum.class.getName());
					break;
				default:
					logger.warning("Unknwon field: " + field);
					// Unknown IDs, such as 5, are logged and raised as code 13.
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
		// Every known field returns null.
		return null;
	}
}
