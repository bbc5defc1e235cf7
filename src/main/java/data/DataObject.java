package data;

import comm.SSACommException;

import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.GUID;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.LongCardinal;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.SSIEnum;
import data.enums.SSIMessagesEnum;
import data.objects.Command;
import data.objects.Switch;
import data.objects.TraceEvent;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Base of the objects of the data model. A message body addressed to an object is a
 * sequence of (Cardinal field ID, typed value) ending with END; each field is decoded by
 * the subclass's decodeFields through the decode helpers here.
 */
public abstract class DataObject implements DataObjectInterface, Serializable
{
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(DataObject.class.getName());

	/** The local message that resolves a reference. */
	static final SSIMessagesEnum GET_REF_OBJECT = new SSIMessagesEnum(SSIMessagesEnum.GET_REF_OBJECT);

	private int index = -1;
	private DataObjectInterface parent = null;
	private transient Vector dataObjectListeners = null;
	private transient boolean updated = false;

	public DataObject()
	{
	}

	public DataObject(int index)
	{
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public DataObjectInterface getParent()
	{
		return parent;
	}

	protected void setParent(DataObjectInterface parent)
	{
		this.parent = parent;
	}

	/** @return the Switch at the root of the tree this object is in, or null */
	public Switch getSw()
	{
		return getSw(this);
	}

	static Switch getSw(DataObjectInterface obj)
	{
		while (obj != null && !(obj instanceof Switch))
			obj = obj.getParent();
		return (Switch) obj;
	}

	/** @return the name of the ID_ constant with this value, for log messages */
	protected String getFieldIDName(int id)
	{
		Field[] fields = getClass().getFields();
		for (int i = 0; i < fields.length; i++)
		{
			try
			{
				if (fields[i].getName().startsWith("ID_") && Modifier.isStatic(fields[i].getModifiers())
						&& fields[i].getType() == int.class && fields[i].getInt(null) == id)
					return fields[i].getName();
			}
			catch (IllegalAccessException e)
			{
			}
		}
		return String.valueOf(id);
	}

	/** Called after a fetch, set or del message was decoded into this object. */
	protected void afterDecodeMessage()
	{
	}

	/** Marks this object as changed, so that its listeners are told at the end of the message. */
	protected void setUpdate(boolean updated)
	{
		this.updated = updated;
	}

	/** Sets the state of a command; data.objects.Command overrides it. */
	protected void setCommandState(boolean enabled, Cardinal result, Cardinal instanceTag)
	{
	}

	public void addDataObjectListener(DataObjectListener l)
	{
		if (dataObjectListeners == null)
			dataObjectListeners = new Vector();
		synchronized (dataObjectListeners)
		{
			if (!dataObjectListeners.contains(l))
				dataObjectListeners.addElement(l);
		}
	}

	public void removeDataObjectListener(DataObjectListener l)
	{
		if (dataObjectListeners == null)
			return;
		dataObjectListeners.removeElement(l);
		DataUpdateQueue.removeListener(this, l);
	}

	/** Tells this object's listeners, and those of its ancestors that want the updates of children. */
	public void fireUpdateEvent(Object source)
	{
		fireUpdateEvent(dataObjectListeners, source, source == this);
		if (parent != null)
			parent.fireUpdateEvent(source);
	}

	static void fireUpdateEvent(Vector listeners, Object source, boolean ownUpdate)
	{
		if (listeners != null && !listeners.isEmpty())
			DataUpdateQueue.add(new DataUpdateRunnable(listeners, source, ownUpdate));
	}

	public void decodeMessage(SSIStream stream, SSIMessagesEnum message) throws SSACommException, InterruptedException
	{
		Cardinal field = new Cardinal();
		while (true)
		{
			if (field.decode(stream) == 0)
			{
				logger.warning(getClass().getName() + ": message ends without END");
				throw new SSACommException(13);
			}
			if (field.isEnd())
				break;
			decodeFields(stream, message, new Cardinal(field));
		}
		afterDecodeMessage();
		if (updated)
		{
			updated = false;
			fireUpdateEvent(this);
		}
	}

	public DataObjectInterface getReferencedObject(SSIStream stream) throws SSACommException, InterruptedException
	{
		Cardinal field = new Cardinal();
		if (field.decode(stream) == 0 || field.isEnd())
			return this;
		return decodeFields(stream, GET_REF_OBJECT, field);
	}

	public abstract DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
			throws SSACommException, InterruptedException;

	/**
	 * Reads the type code of a field value.
	 * @return false when the field was removed (NO_SUCH_FIELD)
	 */
	static boolean decodeType(SSIStream stream, SSIMessagesEnum message, int expected)
			throws MessageFormatException, InterruptedException
	{
		if (message.isGetRefObject())
			throw new MessageFormatException("A reference can't address a field of type " + expected);
		Cardinal type = new Cardinal();
		if (type.decode(stream) == 0)
			throw new MessageFormatException("Missing field value");
		if (type.isNoSuchField())
			return false;
		if (type.getIntValue() != expected)
			throw new MessageFormatException("Field type " + type + " where " + expected + " was expected");
		return true;
	}

	private static void checkLength(int length) throws MessageFormatException
	{
		if (length == 0)
			throw new MessageFormatException("Truncated field value");
	}

	private boolean decodeType(SSIStream stream, SSIMessagesEnum message, int expected, boolean update)
			throws MessageFormatException, InterruptedException
	{
		boolean present = decodeType(stream, message, expected);
		if (update)
			updated = true;
		return present;
	}

	protected Cardinal decodeCardinalField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		return decodeCardinal(stream, message, true);
	}

	protected Cardinal decodeCardinalFieldNoUpdates(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		return decodeCardinal(stream, message, false);
	}

	private Cardinal decodeCardinal(SSIStream stream, SSIMessagesEnum message, boolean update)
			throws MessageFormatException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.CARDINAL, update))
			return null;
		Cardinal value = new Cardinal();
		checkLength(value.decode(stream));
		return value;
	}

	protected LongCardinal decodeLongCardinalField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.LONG_CARDINAL, true))
			return null;
		LongCardinal value = new LongCardinal();
		checkLength(value.decode(stream));
		return value;
	}

	/** @return the value; false when the field was removed */
	protected boolean decodeBooleanField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.BOOLEAN, true))
			return false;
		Cardinal value = new Cardinal();
		checkLength(value.decode(stream));
		return value.getValue() != 0;
	}

	protected SSIString decodeSSIStringField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.SSI_STRING, true))
			return null;
		SSIString value = new SSIString();
		checkLength(value.decode(stream));
		return value;
	}

	protected KeypadSequence decodeKeypadSequenceField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.KEYPAD_SEQUENCE, true))
			return null;
		KeypadSequence value = new KeypadSequence();
		checkLength(value.decode(stream));
		return value;
	}

	protected IPAddress decodeIPAddressField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.IP_ADDRESS, true))
			return null;
		IPAddress value = new IPAddress();
		checkLength(value.decode(stream));
		return value;
	}

	protected MACAddress decodeMACAddressField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.MAC_ADDRESS, true))
			return null;
		MACAddress value = new MACAddress();
		checkLength(value.decode(stream));
		return value;
	}

	protected GUID decodeGUIDField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.GUID, true))
			return null;
		GUID value = new GUID();
		checkLength(value.decode(stream));
		return value;
	}

	protected SwitchTime decodeSwitchTimeField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.SWITCH_TIME, true))
			return null;
		SwitchTime value = new SwitchTime();
		checkLength(value.decode(stream));
		return value;
	}

	protected AbsoluteTime decodeAbsoluteTimeField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.ABSOLUTE_TIME, true))
			return null;
		AbsoluteTime value = new AbsoluteTime();
		if (value.decode(stream) < 32)
			throw new MessageFormatException("Truncated field value");
		return value;
	}

	protected Identifier decodeRefField(SSIStream stream, SSIMessagesEnum message)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.REFERENCE, true))
			return null;
		return Identifier.decode(stream);
	}

	protected Identifier decodeRefField(SSIStream stream, SSIMessagesEnum message, Identifier old)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		return decodeRefField(stream, message);
	}

	protected Identifier decodeCallRefField(SSIStream stream, SSIMessagesEnum message, Identifier old)
			throws MessageFormatException, SSACommException, InterruptedException
	{
		return decodeRefField(stream, message);
	}

	protected SSIEnum decodeEnumField(SSIStream stream, SSIMessagesEnum message, String className)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		Cardinal value = decodeCardinal(stream, message, true);
		if (value == null)
			return null;
		SSIEnum e = (SSIEnum) create(className);
		e.setValue(value);
		return e;
	}

	protected DataObjectInterface decodeEmbeddedObjectField(SSIStream stream, SSIMessagesEnum message,
			DataObjectInterface old, String className)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		return decodeEmbeddedObjectField(stream, message, old, className, 0, null);
	}

	/**
	 * Decodes an embedded object into the old one, or into a new one of the class, whose
	 * property is set to the value before it is decoded.
	 */
	protected DataObjectInterface decodeEmbeddedObjectField(SSIStream stream, SSIMessagesEnum message,
			DataObjectInterface old, String className, int value, String propName)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.OBJECT, true))
			return null;
		DataObject obj;
		if (old != null && old.getClass().getName().equals(className))
			obj = (DataObject) old;
		else
		{
			obj = (DataObject) create(className);
			if (propName != null)
			{
				try
				{
					obj.getClass().getMethod("set" + propName, int.class).invoke(obj, value);
				}
				catch (Exception e)
				{
					throw new CreateObjectException(className + ".set" + propName + ": " + e);
				}
			}
			obj.setParent(this);
		}
		obj.decodeMessage(stream, message);
		return obj;
	}

	protected SortedDataObjectList decodeListField(SSIStream stream, SSIMessagesEnum message,
			SortedDataObjectList old, String listClassName)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.LIST, true))
			return null;
		SortedDataObjectList list = old;
		if (list == null || !list.getClass().getName().equals(listClassName))
		{
			list = (SortedDataObjectList) create(listClassName);
			list.setParent(this);
		}
		list.decodeMessage(stream, message);
		return list;
	}

	protected Command decodeCommandField(SSIStream stream, SSIMessagesEnum message, Command old,
			String className, boolean b1, boolean b2)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		if (!decodeType(stream, message, SSIStream.COMMAND, true))
			return null;
		Cardinal enabled = new Cardinal();
		Cardinal result = new Cardinal();
		Cardinal instanceTag = new Cardinal();
		checkLength(enabled.decode(stream) * result.decode(stream) * instanceTag.decode(stream));
		DataObject cmd;
		if (old != null && old.getClass().getName().equals(className))
			cmd = old;
		else
		{
			cmd = (DataObject) create(className);
			cmd.setParent(this);
		}
		cmd.setCommandState(enabled.getValue() != 0, result, instanceTag);
		return (Command) cmd;
	}

	/** Decodes a trace event and hands it to the trace buffer of the Switch. */
	protected TraceEvent decodeTraceEventField(SSIStream stream, SSIMessagesEnum message, TraceEvent old)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		TraceEvent event = (TraceEvent) decodeEmbeddedObjectField(stream, message, null, TraceEvent.class.getName());
		Switch sw = getSw();
		if (event != null && sw != null && sw.getTraceEvents() != null)
			sw.getTraceEvents().add(event, this);
		return event;
	}

	protected DataObjectInterface decodeGetRefObjectMessage(SSIStream stream, DataObjectInterface child)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		return child == null ? null : child.getReferencedObject(stream);
	}

	static Object create(String className) throws CreateObjectException
	{
		try
		{
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new CreateObjectException("Can't create " + className + ": " + e);
		}
	}
}
