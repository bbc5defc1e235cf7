package data;

import comm.SSACommException;

import data.basictypes.Cardinal;
import data.enums.SSIMessagesEnum;

/**
 * What every element of the data model offers: listeners and decoding from SSI messages.
 */
public interface DataObjectInterface
{
	void addDataObjectListener(DataObjectListener l);

	void removeDataObjectListener(DataObjectListener l);

	/**
	 * Source is the object that changed; it may sit below this one, because updates are passed on
	 * to the parent.
	 */
	void fireUpdateEvent(Object source);

	/** Decodes a message body addressed to this object. */
	void decodeMessage(SSIStream stream, SSIMessagesEnum message) throws SSACommException, InterruptedException;

	/** @return the object an encoded Identifier in the stream addresses below this one, or null */
	DataObjectInterface getReferencedObject(SSIStream stream) throws SSACommException, InterruptedException;

	/** Decodes one field; returns the referenced object for a GET_REF_OBJECT message, else null. */
	DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field) throws SSACommException, InterruptedException;

	/**
	 * Updates climb this chain, so it must not loop back to a descendant.
	 */
	DataObjectInterface getParent();
}
