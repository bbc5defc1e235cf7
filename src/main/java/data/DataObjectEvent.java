package data;

import java.util.EventObject;

/**
 * Tells a listener that a data object was updated; the source is the updated object.
 */
public class DataObjectEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * EventObject rejects a null source, so every event needs the updated object.
	 */
	public DataObjectEvent(Object source)
	{
		super(source);
	}
}
