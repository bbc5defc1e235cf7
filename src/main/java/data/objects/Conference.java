/*
 * Models a conference as its type plus a list of parties, decoded one field at a time from an
 * SSIStream. Conference.decodeFields fills the type through an enum decoder, and for the party
 * field it either returns a referenced object or builds the list. ConferencePartyList then decodes
 * ConferencePartyInfo elements by index, and each ConferencePartyInfo holds a single
 * call-reference Identifier. Decode failures become SSACommException codes, and every toString
 * logs its result at fine level.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.ConferenceTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Encapsulates: Conference info;
 */
public class Conference extends DataObject
{
    private static final long serialVersionUID = 0x1L;
    public static transient Logger logger =
	Logger.getLogger(Conference.class.getName());

    /**
     * Field numbers matched in decodeFields. Any value other than 0 or 1 is rejected with code 13.
     */
    public final static int ID_CONFERENCE_TYPE = 0;
    public final static int ID_CONFERENCE_PARTIES = 1;

    protected ConferenceTypeEnum conferenceType = null;
    protected ConferencePartyList conferenceParties = null;

    public Conference()
    {
	super();
    }

    public Conference(int _index)
    {
	super(_index);
    }

    public ConferencePartyList getConferenceParties()
    {
	return (conferenceParties);
    }

    public ConferenceTypeEnum getConferenceType()
    {
	return (conferenceType);
    }

    public String toString()
    {
	String s = "Index: " + getIndex();

	// Unlike the list rendering, entries here stay on one line. With both fields set the result
	// reads "Index: ..., ConferenceType: X, ConferenceParties: (...)".
	if (conferenceType != null) {
	    s += ", ConferenceType: " + conferenceType.toString() + "";
	}
	if (conferenceParties != null) {
	    s += ", ConferenceParties: (" + conferenceParties.toString() + ")";
	}

	logger.fine(s);
	return (s);
    }

    public DataObjectInterface decodeFields(SSIStream stream,
					    SSIMessagesEnum ssiMessage,
					    Cardinal field)
	throws SSACommException, InterruptedException
    {
	DataObjectInterface dataObject = null;

	try {
	    switch (field.getIntValue()) {
		case ID_CONFERENCE_TYPE: {
		    // The enum class name lets the inherited decodeEnumField produce a ConferenceTypeEnum,
		    // which the cast relies on.
		    conferenceType = (ConferenceTypeEnum)decodeEnumField(
			stream, ssiMessage, 
			ConferenceTypeEnum.class.getName());
		} break;

		case ID_CONFERENCE_PARTIES: {
		    // Get-ref messages return the looked-up object and leave conferenceParties unchanged.
		    // Other messages pass the current list, which is null on first use, to decodeListField
		    // and keep its result.
		    if (ssiMessage.isGetRefObject()) {
			dataObject = decodeGetRefObjectMessage(
			    stream, conferenceParties);
		    } else {
			conferenceParties = (ConferencePartyList)decodeListField(
			    stream, ssiMessage,
			    conferenceParties,
			    ConferencePartyList.class.getName());
		    }
		} break;

		default: {
		    logger.warning("Unknwon field: " + field);
		    throw new SSACommException(13);
		}
	    }
	} catch (MessageFormatException mfe) {
	    // Malformed content shares code 13 with unknown fields, while object-creation failures get
	    // code 2.
	    logger.warning("Field: " +
			   getFieldIDName(field.getIntValue()) + " " +
			   mfe.getMessage());
	    throw new SSACommException(13);
	} catch (CreateObjectException coe) {
	    logger.severe("Field: " +
			  getFieldIDName(field.getIntValue()) + " " +
			  coe.getMessage());
	    throw new SSACommException(2);
	}

	return (dataObject);
    }

    /*
     * Class representing the list of ConferencePartyInfo objects
     */
    public static class ConferencePartyList extends SortedDataObjectList
    {
	private static final long serialVersionUID = 7372418405819240257L;
	public static transient Logger logger =
	    Logger.getLogger(ConferencePartyList.class.getName());

	public ConferencePartyList()
	{
	    super();
	}

	public ConferencePartyInfo getElement(int index)
	{
	    return ((ConferencePartyInfo)super.get(index));
	}

	public String toString()
	{
	    StringBuffer sb = new StringBuffer("");

	    // Parties are joined by newlines with no trailing one, and an empty list renders as an
	    // empty string.
	    if (!isEmpty()) {
		Object[] objects = values().toArray();
		for (int i=0; i < objects.length; i++) {
		    ConferencePartyInfo cpi = (ConferencePartyInfo)objects[i];
		    sb.append(cpi.toString());
		    if (i < (objects.length - 1)) {
			sb.append("\n");
		    }
		}
	    }
	    
	    logger.fine(sb.toString());
	    return (sb.toString());
	}

	public DataObjectInterface decodeFields(SSIStream stream,
						SSIMessagesEnum ssiMessage,
						Cardinal index)
	    throws SSACommException, InterruptedException
	{
	    DataObjectInterface dataObject = null;

	    try {
		// The Cardinal here is the element index, not a field number. Messages that are not
		// get-ref decode a ConferencePartyInfo at that index and ignore the helper's return value.
		if (ssiMessage.isGetRefObject()) {
		    dataObject = decodeGetRefObjectMessage(stream,index.getIntValue());
		} else {
		    decodeListField(stream, ssiMessage,
				    ConferencePartyInfo.class.getName(),
				    index.getIntValue());
		}
	    }
	    catch (MessageFormatException mfe) {
		logger.warning("Index: " + index.getIntValue() + " " +
			       mfe.getMessage());
		throw new SSACommException(13);
	    }
	    catch (CreateObjectException coe) {
		logger.severe("Index: " + index.getIntValue() + " " +
			      coe.getMessage());
		throw new SSACommException(2);
	    }

	    return (dataObject);
	}
    } // ConferencePartyList

    /*
     * Class representing the ConferencePartyInfo object
     */
    public static class ConferencePartyInfo extends DataObject
    {
	private static final long serialVersionUID = 0x1L;
	public static transient Logger logger =
	    Logger.getLogger(ConferencePartyInfo.class.getName());

	/**
	 * Only field 0 exists; it holds the party's call-reference Identifier.
	 */
	public static final int ID_CONFERENCE_PARTY_INFO = 0;
        
	protected Identifier conferencePartyInfo = null;

	public ConferencePartyInfo()
	{
	    super();
	}

	public ConferencePartyInfo(int _index)
	{
	    super(_index);
	}

	public Identifier getConferencePartyInfo()
	{
	    return (this.conferencePartyInfo);
	}

	public String toString()
	{
	    String s = "Index: " + getIndex();

	    if (conferencePartyInfo != null) {
		s += ", ConferencePartyInfo: " + conferencePartyInfo.toString();
	    }

	    logger.fine(s);
	    return (s);
	}

	public DataObjectInterface decodeFields(SSIStream stream,
						SSIMessagesEnum ssiMessage,
						Cardinal field)
	    throws SSACommException, InterruptedException
	{
	    try {
		switch (field.getIntValue()) {
		    case ID_CONFERENCE_PARTY_INFO: {
			// The existing Identifier is passed in alongside the stream, and the returned value
			// replaces it.
			conferencePartyInfo = decodeCallRefField(
			    stream, ssiMessage, conferencePartyInfo);
		    } break;

		    default: {
			logger.warning("Unknwon field: " + field);
			throw new SSACommException(13);
		    }
		}
	    } catch (MessageFormatException mfe) {
		// Only MessageFormatException is translated here, and this decoder always returns null, so
		// it never hands back a referenced object.
		logger.warning("Field: " +
			       getFieldIDName(field.getIntValue()) + " " +
			       mfe.getMessage());
		throw new SSACommException(13);
	    }

	    return (null);
	}
    } // ConferencePartyInfo
}
