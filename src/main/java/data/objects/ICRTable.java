/*
 * Decodes an ICR table, a tree of three levels, from an SSIStream. The table's one list field
 * holds sorted entries, and each entry carries a GUID and an incoming number. Each level's
 * decodeFields is called with a field id (or, for the list, an element index) and reads that field
 * from the stream. Get-ref-object messages return the object they refer to instead of changing
 * state. Format errors become SSACommException code 13, and failures to create an object become
 * code 2.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.GUID;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;


public class ICRTable extends DataObject
{
   private static final long serialVersionUID = 1L;

   public static Logger logger = Logger.getLogger(ICRTable.class.getName());

   /**
    * Only field id this table accepts; any other id reaches the default branch and throws
    * SSACommException(13).
    */
   public final static int ID_ICRS	= 0;

   /**
    * Stays null until the list field is first decoded; the current value goes into decodeListField
    * and its return value replaces it.
    */
   protected ICRList icrs = null;

   public ICRTable()
   {
   }

   public ICRTable(int index)
   {
      super(index);
   }

   public ICRList getICRList()
   {
      return icrs;
   }


  public String toString()
  {
    String text = "Index: "+ this.getIndex() ;
    if(icrs != null) text += ", ICRList: (" + icrs.toString()+")\n" ;
    logger.fine(text);
    return text ;
  }


  public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
           throws SSACommException, InterruptedException
  {
    try
    {
      switch(fieldid.getIntValue())
      {
        case ID_ICRS:
          {
            // Get-ref-object messages hand back the object they refer to and leave icrs unchanged;
            // every other message type stores the decoded list and reaches the final return null.
            if(mt.isGetRefObject())
                return decodeGetRefObjectMessage( input, icrs);
            else
               icrs = (ICRList)decodeListField(input,mt,icrs,ICRList.class.getName()) ;
          }
          break;

       default:
           logger.warning("Unknwon field: "+fieldid) ;
           throw new SSACommException(13);
      }
    }
   catch (MessageFormatException e)
    {
      // A malformed field gets the same code 13 as an unknown field, while an error creating the
      // list object gets code 2.
      logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
      throw new SSACommException(13);
    }
    catch (CreateObjectException e)
    {
      logger.severe("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
      throw new SSACommException(2);
    }

    return null;
  }


  /**
   * Sorted list of ICREntry elements whose decodeFields receives an element index in place of a
   * field id.
   */
  public static class ICRList extends SortedDataObjectList
  {
    private static final long serialVersionUID = 1L;

    public static transient Logger logger = Logger.getLogger(ICRList.class.getName());

     public ICREntry getElement(int idx)
     {
       return (ICREntry)super.get(idx);
     }


    public String toString()
    {
      StringBuffer tmp = new StringBuffer("");

      if(!this.isEmpty())
      {
        // Elements are taken in the order values() returns them and joined with newlines, with
        // none after the last; an empty list gives "".
        Object [] list = this.values().toArray();
        for(int i=0; i < list.length; i++)
        {
            ICREntry elem = (ICREntry) list[i];
            tmp.append(elem.toString());
            if(i < list.length-1) tmp.append("\n");
        }
      }
      logger.fine(tmp.toString());
      return tmp.toString();
    }


    public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal idx)
                   throws SSACommException, InterruptedException
    {
      try
      {
        if(mt.isGetRefObject())
        {
            return decodeGetRefObjectMessage(input,idx.getIntValue()) ;
        }
        else
        {
          // ICREntry's class name lets decodeListField build or update the element at this index.
          decodeListField(input,mt,ICREntry.class.getName(),idx.getIntValue());
          return null ;
        }
      }
      catch (MessageFormatException e)
      {
        logger.warning("Index: "+idx.getIntValue()+" "+e.getMessage());
        throw new SSACommException(13);
      }
      catch (CreateObjectException e)
      {
        logger.severe("Index: "+idx.getIntValue()+" "+e.getMessage());
        throw new SSACommException(2);
      }

    }
  }


  /**
   * One row of the table, holding a GUID (field 0) and an incoming number (field 1).
   */
  public static class ICREntry extends DataObject
  {
    private static final long serialVersionUID = 1L;

    public static Logger logger = Logger.getLogger(ICREntry.class.getName());

    public final static int ID_GUID = 0;

    protected GUID guid = null;

    public final static int ID_INCOMING_NUMBER = 1;

    protected SSIString incomingNumber = null;

    public ICREntry()
    {
    }

    public ICREntry(int index)
    {
       super(index);
    }

    public GUID getGUID()
    {
       return guid;
    }

    public SSIString getIncomingNumber()
    {
       return incomingNumber;
    }



    public String toString()
    {
      String text = "Index: "+ this.getIndex() ;
      if(guid != null )
        text += ", GUID: "+ guid.toString() ;

      if(incomingNumber != null)
        text += ", IncomingNumber: " + incomingNumber.toString();

      logger.fine( text );
      return text ;
    }


    /**
     * Only MessageFormatException is caught here, because neither field creates a nested object,
     * so there is no CreateObjectException to map to code 2.
     */
    public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
                   throws SSACommException, InterruptedException
    {
      try
      {
        switch(fieldid.getIntValue())
        {
          case ID_GUID:
            guid = decodeGUIDField(input,mt);
          break;

          case ID_INCOMING_NUMBER:
            incomingNumber = decodeSSIStringField(input,mt);
          break;

          default:
            logger.warning("Unknwon field: "+fieldid) ;
            throw new SSACommException(13);
        }
      }
      catch (MessageFormatException e)
      {
        logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
        throw new SSACommException(13);
      }
      return null ;
    }
  }
}
