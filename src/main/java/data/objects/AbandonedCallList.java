package data.objects;

import data.DataObjectInterface;
import data.SortedDataObjectList;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.logging.Logger;

/** The calls abandoned while ringing, collected by the viewer in the order they were seen. */
public class AbandonedCallList extends SortedDataObjectList
{
	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(AbandonedCallList.class.getName());

	/**
	 * Key of the next abandoned call, so keys run 0, 1, 2 in the order the calls were added.
	 */
	private int nextIndex = 0;

	public AbandonedCallList(Switch sw)
	{
		setParent(sw);
	}

	protected void setParent(DataObjectInterface parent)
	{
		super.setParent(parent);
	}

	public Call getElement(int index)
	{
		return (Call) super.get(index);
	}

	/** Keeps a copy of the call: the call itself is cleared when it leaves the call list. */
	public void addAbandonedCall(Call call)
	{
		Call copy = new Call(call.getIndex());
		try
		{
			// Only fields declared in Call itself are copied, and object fields are shared with
			// the original rather than copied.
			for (Field f : Call.class.getDeclaredFields())
			{
				if (!Modifier.isStatic(f.getModifiers()))
				{
					f.setAccessible(true);
					f.set(copy, f.get(call));
				}
			}
		}
		catch (IllegalAccessException e)
		{
			// The copy is still stored, with whatever fields were set before the failure.
			logger.warning(e.toString());
		}
		put(Integer.valueOf(nextIndex++), copy);
		logger.fine("Abandoned call: " + call);
		fireUpdateEvent(this);
	}

	public String toString()
	{
		StringBuffer textBuffer = new StringBuffer("");
		if (!isEmpty())
		{
			Object[] calls = values().toArray();
			for (int i = 0; i < calls.length; i++)
			{
				textBuffer.append(calls[i].toString());
				if (i < calls.length - 1)
					textBuffer.append("\n");
			}
		}
		logger.fine(textBuffer.toString());
		return textBuffer.toString();
	}
}
