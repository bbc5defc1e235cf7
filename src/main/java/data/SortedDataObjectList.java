package data;

import comm.SSACommException;

import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;
import data.objects.Switch;

import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * A list of the data model: its elements sorted by their index. A list body on the wire is a
 * sequence of (Cardinal index, typed value) ending with END; the value is the element as an
 * OBJECT, or NO_SUCH_FIELD when the element was deleted.
 */
public class SortedDataObjectList extends TreeMap implements DataObjectInterface
{
	private static final long serialVersionUID = 1L;
	public static transient Logger logger = Logger.getLogger(SortedDataObjectList.class.getName());

	private DataObjectInterface parent = null;
	/**
	 * Created on the first add; transient, so listeners are not serialized with the list.
	 */
	private transient Vector dataObjectListeners = null;
	/**
	 * Set by the adds and deletes of one decodeMessage, so a single event covers them all.
	 */
	private transient boolean updated = false;

	public SortedDataObjectList()
	{
	}

	public DataObjectInterface getParent()
	{
		return parent;
	}

	protected void setParent(DataObjectInterface parent)
	{
		this.parent = parent;
	}

	public Switch getSw()
	{
		return DataObject.getSw(this);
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
		// Also removes the listener from updates already queued, so it is not called after
		// removal.
		DataUpdateQueue.removeListener(this, l);
	}

	public void fireUpdateEvent(Object source)
	{
		// ownUpdate is true only for this list's own changes. Listeners see changes of elements
		// only when updateChilds() returns true.
		DataObject.fireUpdateEvent(dataObjectListeners, source, source == this);
		// Passes the same source on to every ancestor.
		if (parent != null)
			parent.fireUpdateEvent(source);
	}

	public void decodeMessage(SSIStream stream, SSIMessagesEnum message) throws SSACommException, InterruptedException
	{
		Cardinal index = new Cardinal();
		while (true)
		{
			// A stream that runs dry before END is a malformed list.
			if (index.decode(stream) == 0)
			{
				logger.warning(getClass().getName() + ": list ends without END");
				throw new SSACommException(13);
			}
			if (index.isEnd())
				break;
			// Passes a copy, because index is reused for the next decode.
			decodeFields(stream, message, new Cardinal(index));
		}
		if (updated)
		{
			updated = false;
			fireUpdateEvent(this);
		}
	}

	public DataObjectInterface getReferencedObject(SSIStream stream) throws SSACommException, InterruptedException
	{
		Cardinal index = new Cardinal();
		// No index (END or no data) addresses the list itself.
		if (index.decode(stream) == 0 || index.isEnd())
			return this;
		return decodeFields(stream, DataObject.GET_REF_OBJECT, index);
	}

	/** Decodes the element at an index; lists override it to name their element class. */
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
			throws SSACommException, InterruptedException
	{
		// This list knows no element class, so any element is an error until a subclass overrides
		// this.
		logger.warning(getClass().getName() + " can't decode element " + index);
		throw new SSACommException(13);
	}

	protected DataObjectInterface decodeGetRefObjectMessage(SSIStream stream, int index)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		DataObjectInterface element = (DataObjectInterface) get(Integer.valueOf(index));
		// An unknown index gives null. Otherwise the element resolves the rest of the stream.
		return element == null ? null : element.getReferencedObject(stream);
	}

	/** Adds, updates or deletes the element at the index. */
	protected void decodeListField(SSIStream stream, SSIMessagesEnum message, String entryClassName, int index)
			throws MessageFormatException, CreateObjectException, SSACommException, InterruptedException
	{
		Integer key = Integer.valueOf(index);
		// A value other than an OBJECT means the element was deleted. Deleting a missing index
		// changes nothing.
		if (!DataObject.decodeType(stream, message, SSIStream.OBJECT))
		{
			if (containsKey(key))
			{
				// The hook runs while the element is still in the map.
				beforeDeleteObject(index);
				remove(key);
				updated = true;
			}
			return;
		}
		DataObject element = (DataObject) get(key);
		// An element of another class is replaced by a new one, and that counts as an add.
		boolean added = element == null || !element.getClass().getName().equals(entryClassName);
		if (added)
		{
			element = (DataObject) DataObject.create(entryClassName);
			element.setIndex(index);
			element.setParent(this);
			put(key, element);
		}
		element.decodeMessage(stream, message);
		if (added)
		{
			updated = true;
			// The hook runs after the new element has decoded its fields. Updates of an existing
			// element do not set updated.
			afterAddObject(index);
		}
	}

	/** Called after an element was added by a message. */
	protected void afterAddObject(int index)
	{
	}

	/** Called before an element is deleted by a message. */
	protected void beforeDeleteObject(int index)
	{
	}
}
