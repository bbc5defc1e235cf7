package data;

import java.util.EventListener;

/**
 * Receives the updates of a data object.
 */
public interface DataObjectListener extends EventListener
{
	/**
	 * Called on the Swing thread when the update goes through DataUpdateQueue.
	 */
	void dataUpdated(DataObjectEvent e);

	/** @return true to receive the updates of the object's children as well */
	boolean updateChilds();
}
