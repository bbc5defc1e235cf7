/*
 * Decodes a port group's base group from an SSI stream. Each decodeFields call reads one field,
 * picked by its ID, into either the port count or the nested ExtType, and toString lists whatever
 * has been decoded so far. ExtType is read through the same field-by-field scheme as an embedded
 * object, so its extnType is set by its own decodeFields. Every field stays null until its ID has
 * been read, so callers must check each getter for null.
 */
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

/** The ports of the control unit that a port group holds. */
public class BaseGroup extends DataObject
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(BaseGroup.class.getName());

	/**
	 * Field IDs as they appear in the stream; each one is a case in decodeFields, and any other ID
	 * is rejected.
	 */
	public static final int ID_PORTS_IN_GROUP = 0;
	public static final int ID_EXT_TYPE = 1;

	protected Cardinal portsInGroup = null;
	/**
	 * The current value is handed to decodeEmbeddedObjectField and replaced by what that call
	 * returns.
	 */
	protected ExtType extType = null;

	/** The kind of the extension ports: 1 analogue, 2 DS, 3 DT. */
	public static class ExtType extends DataObject
	{
		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(ExtType.class.getName());

		/**
		 * Only field ID 0 is known here; any other ID fails with code 13.
		 */
		public static final int ID_EXTN_TYPE = 0;

		protected Cardinal extnType = null;

		public ExtType()
		{
		}

		public Cardinal getExtnType()
		{
			return extnType;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (extnType != null) text += ", Extension type: " + extnType;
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
					case ID_EXTN_TYPE:
						extnType = decodeCardinalField(stream, message);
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
			return null;
		}
	}

	public BaseGroup()
	{
	}

	public BaseGroup(int index)
	{
		super(index);
	}

	public Cardinal getPortsInGroup()
	{
		return portsInGroup;
	}

	public ExtType getExtType()
	{
		return extType;
	}

	public String toString()
	{
		String text = "Index: " + getIndex();
		if (portsInGroup != null) text += ", Ports in group: " + portsInGroup;
		// The nested text carries its own "Index: ..." prefix, so it is wrapped in parentheses to
		// keep it apart from this object's fields.
		if (extType != null) text += ", Extension type: (" + extType + ")";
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
				case ID_PORTS_IN_GROUP:
					portsInGroup = decodeCardinalField(stream, message);
					break;
				case ID_EXT_TYPE:
					// A get-ref-object message returns at once with the result for the current
					// extType, which may still be null, and leaves extType unchanged.
					if (message.isGetRefObject())
						return decodeGetRefObjectMessage(stream, extType);
					// The result is cast to ExtType, so the class name passed here must stay
					// ExtType's.
					extType = (ExtType) decodeEmbeddedObjectField(stream, message, extType, ExtType.class.getName());
					break;
				default:
					logger.warning("Unknwon field: " + field);
					// Unknown IDs and malformed field data both end as SSACommException code 13,
					// after being logged.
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
			// A failure to create the embedded ExtType is logged as severe and raised with code 2
			// instead of 13.
			throw new SSACommException(2);
		}
		// Ordinary field messages return null; only the get-ref-object path returns an object.
		return null;
	}
}
