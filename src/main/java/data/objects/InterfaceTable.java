/*
 * Decodes an interface table from an SSIStream through nested objects: table, then sorted list,
 * then list element, then embedded Interface, then an optional ping command. Each level's
 * decodeFields takes a field id (an element index for the list) and either returns the object a
 * get-ref-object message refers to or stores the decoded value and returns null. Unknown ids and
 * format errors raise SSACommException(13), and failures to create nested objects raise code 2.
 * The ping command is the only type here that also encodes itself, writing a field count followed
 * by its single destination field.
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
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CommandResultEnum;
import data.enums.InterfaceTypeEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;


public class InterfaceTable extends DataObject
{
   private static final long serialVersionUID = 1L;

   public static transient Logger logger = Logger.getLogger( InterfaceTable.class.getName() );

   /**
    * Sole field id of the table; any other id is rejected with code 13.
    */
   public final static int ID_INTERFACES	= 0;

     /**
      * Null until decoded; replaced by whatever decodeListField returns for the current value.
      */
     protected InterfaceList interfaces = null;

    public InterfaceTable()
    {
    }

    public InterfaceTable(int index)
    {
      super(index);
    }

    public InterfaceList getInterfaces()
    {
      return interfaces;
    }

    public String toString()
   {
     String text = "Index: "+ this.getIndex() ;
     if(interfaces != null) text += ", Interfaces: (" + interfaces.toString()+")" ;
     logger.fine( text );
     return text ;
   }


    public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
                throws SSACommException, InterruptedException
    {
      try
      {
        switch(fieldid.getIntValue())
        {
          case ID_INTERFACES:
          {
            // A get-ref-object message resolves against the current list and returns at once;
            // other messages assign the list and return null at the end.
            if(mt.isGetRefObject()) return decodeGetRefObjectMessage( input, interfaces);
            else interfaces = (InterfaceList)decodeListField(input,mt,interfaces,InterfaceList.class.getName());
          }
          break;

          default:
            logger.warning("Unknwon field: "+fieldid) ;
            throw new SSACommException(13);
          }
        } catch (MessageFormatException e) {
            logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
            throw new SSACommException(13);
        } catch (CreateObjectException e) {
            logger.severe("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
            throw new SSACommException(2);
        }
      return null;
    }

    /**
     * Sorted list of InterfaceInfo elements; decodeFields receives an element index, not a field
     * id.
     */
    public static class InterfaceList extends SortedDataObjectList
    {
      private static final long serialVersionUID = 1181934739063970614L;

      public static transient Logger logger = Logger.getLogger( InterfaceList.class.getName() );

      public InterfaceInfo getElement(int idx)
      {
         return (InterfaceInfo) super.get(idx);
      }

      public String toString()
      {
        StringBuffer tmp = new StringBuffer("");

        if(!this.isEmpty())
        {
          // Joins element strings in values() order with newlines between them and none at the
          // end; an empty list yields "".
          Object [] list = this.values().toArray();
          for(int i=0; i < list.length; i++)
          {
            InterfaceInfo elem = (InterfaceInfo) list[i];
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
            // Passing InterfaceInfo's class name lets the list create or update the element at
            // this index.
            decodeListField(input,mt,InterfaceInfo.class.getName(),idx.getIntValue());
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
     * List element that wraps exactly one embedded Interface under field 0.
     */
    public static class InterfaceInfo extends DataObject
    {
      private static final long serialVersionUID = 1L;

      public static transient Logger logger = Logger.getLogger(InterfaceInfo.class.getName());

      public final static int ID_INTERFACE_INFO = 0;

      protected Interface interfaceInfo = null;

        public InterfaceInfo()
        {
        }

        public InterfaceInfo(int index)
        {
          super(index);
        }

        public Interface getInterfaceInfo() 
        {
            return interfaceInfo;
        }

        public String toString() 
        {
            String text = "Index: "+ this.getIndex() ;
            if(interfaceInfo != null) text += ", InterfaceInfo: (" + interfaceInfo.toString()+")" ;
            logger.fine( text );
            return text ;
        }

        public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
                     throws SSACommException, InterruptedException 
        {
          try
          {
            switch(fieldid.getIntValue())
            {
              case ID_INTERFACE_INFO:
              {
                // The Interface goes through decodeEmbeddedObjectField instead of the list or
                // command decoders; the current value is passed in and the result replaces it.
                if(mt.isGetRefObject()) return decodeGetRefObjectMessage( input, interfaceInfo);
                else interfaceInfo =(Interface)decodeEmbeddedObjectField(input,mt,interfaceInfo,Interface.class.getName());
              }
              break;

              default:
                  logger.warning("Unknwon field: "+fieldid) ;
                  throw new SSACommException(13);
            }
          } catch (MessageFormatException e) {
              logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
              throw new SSACommException(13);
          } catch (CreateObjectException e) {
              logger.severe("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
              throw new SSACommException(2);
          }

          return null ;
        }
    }

    /**
     * Describes one interface: a port or service name (0), a type enum (1) and an optional ping
     * command (3). Id 2 has no case, so it ends in the default branch and throws code 13.
     */
    public static class Interface extends DataObject
    {
      private static final long serialVersionUID = 1L;

      public static transient Logger logger = Logger.getLogger( Interface.class.getName() );

      public final static int ID_PORT_OR_SERVICE_NAME = 0;

      public final static int ID_TYPE = 1;

      public final static int ID_PING_FROM_INTERFACE = 3;

      protected SSIString portOrServiceName = null;

      protected InterfaceTypeEnum type = null;

      protected PingFromInterfaceCommand pingFromInterface = null;

      public Interface()
      {
      }

        public Interface(int index)
        {
          super(index);
        }

      /**
       * True exactly when a ping command has been decoded; it does not look at that command's
       * contents.
       */
      public boolean isPingFromInterface()
      {
        if (pingFromInterface != null) {
            return true;
        }
        return false;
      }

        public SSIString getPortOrServiceName() 
        {
            return portOrServiceName;
        }

        public InterfaceTypeEnum getType() 
        {
            return type;
        }

        public String toString() 
        {
            String text = "Index: "+ this.getIndex() ;
            if(portOrServiceName != null) text += ", PortOrServiceName: "+ portOrServiceName.toString() ;
            if(type != null)  text += ", Type: " + type.toString();
            if(pingFromInterface != null) text += ", PingFromInterface: (" + pingFromInterface.toString()+")" ;
            logger.fine( text );
            return text ;
        }

        public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
                     throws SSACommException, InterruptedException
        {
          try
          {
            switch(fieldid.getIntValue())
            {
              case ID_PORT_OR_SERVICE_NAME:
                portOrServiceName = decodeSSIStringField(input, mt) ;
              break;

              case ID_TYPE:
                // The enum class name tells decodeEnumField which InterfaceTypeEnum value to
                // build.
                type = (InterfaceTypeEnum) decodeEnumField(input,mt,InterfaceTypeEnum.class.getName()) ;
              break ;

             case ID_PING_FROM_INTERFACE:
               // As with the list fields, a get-ref-object message returns the command it refers
               // to and leaves pingFromInterface as it was.
               if(mt.isGetRefObject()) return decodeGetRefObjectMessage( input, pingFromInterface);
               else
               {
                 // The command is decoded as a Command field from its class name, with the two
                 // flags true and false passed through to decodeCommandField.
                 pingFromInterface = (PingFromInterfaceCommand)
                            decodeCommandField(input,
                               mt,
                               pingFromInterface,
                               PingFromInterfaceCommand.class.getName(),true,false);
               }
              break ;

              default:
                logger.warning("Unknwon field: "+fieldid) ;
                throw new SSACommException(13);
            }
          } catch (MessageFormatException e) {
              logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
              throw new SSACommException(13);
          } catch (CreateObjectException e) {
              logger.severe("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
              throw new SSACommException(2);
          }

          return null ;
        }

    }

    /**
     * Command whose one data field is a destination IPAddress; enabled, result and instanceTag
     * come from Command.
     */
    public static class PingFromInterfaceCommand extends Command
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger( PingFromInterfaceCommand.class.getName() );

        public final static int ID_DESTINATION = 0;

        protected IPAddress destination;

        public PingFromInterfaceCommand()
        {
            destination = null;
        }

       public PingFromInterfaceCommand(IPAddress destination)
       {
            this.destination = destination;
       }

        /**
         * Sets the inherited state through super and then assigns the same fields again before
         * storing the destination.
         */
        public PingFromInterfaceCommand(int idx,boolean enabled, CommandResultEnum result, Cardinal instanceTag,IPAddress destination)
        {
            super(idx, enabled, result, instanceTag);
            this.enabled = enabled;
            this.result = result;
            this.instanceTag = instanceTag;
            this.destination = destination;
        }

        public IPAddress getDestination()
        {
            return destination;
        }

        /**
         * Replaces only the destination; enabled, result and instanceTag are left as they are.
         */
        public void setPingFromInterface(IPAddress destination)
        {
            this.destination = destination;
        }

        public String toString()
       {
         String text = "Index: "+ this.getIndex() ;
         text += ", Enabled: "+ enabled ;
         if(result != null)  text += ", Result: " + result.toString();
         if(instanceTag != null) text += ", Instance tag: "+ instanceTag.toString() ;
         if(destination != null) text += ", Destination: "+ destination.toString();
         logger.fine( text );
         return text ;
       }

        /**
         * Only MessageFormatException is caught, because decoding the address creates no nested
         * object.
         */
        public DataObjectInterface decodeFields(SSIStream input, SSIMessagesEnum mt, Cardinal fieldid)
                     throws SSACommException, InterruptedException
        {
          try
          {
            switch(fieldid.getIntValue())
            {

               case ID_DESTINATION:
                 destination = decodeIPAddressField(input, mt);
               break;

              default:
                  logger.warning("Unknwon field: "+fieldid) ;
                  throw new SSACommException(13);
            }
          } catch (MessageFormatException e) {
              logger.warning("Field: "+getFieldIDName(fieldid.getIntValue())+" "+e.getMessage());
              throw new SSACommException(13);
          }

          return null ;
        }

        /**
         * Writes the opposite of decodeFields: a field count, then for each field its identifier,
         * a type code and the value.
         */
        public void encodeFields(SSIStream output) throws SSACommException {
            if(destination == null)
            {
               // With no destination set, only a count of 0 is written and no field follows.
               Cardinal nofFields = new Cardinal(0L);
               nofFields.encode(output);
            }
            else
            {
               Cardinal nofFields = new Cardinal(1L);
               nofFields.encode(output);

               // new int[1] holds a single 0, which equals ID_DESTINATION, so the decoder receives
               // field id 0.
               Identifier fieldidentifier = new Identifier(new int[1]);
               fieldidentifier.encode(output);
               // wire type code of the destination address field
               Cardinal fieldType = new Cardinal(6L);
               fieldType.encode(output);
               // The address is written last, after the count, identifier and type code, in the
               // order a reader expects them.
               destination.encode(output);
            }

        }
    }
}
