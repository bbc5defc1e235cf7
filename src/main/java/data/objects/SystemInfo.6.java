package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.LongCardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.SDCardRegisterFieldTypeEnum;
import data.enums.SDCardRegisterTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.Calendar;
import java.util.logging.Logger;

public class SystemInfo extends DataObject {
	
	/*************************************************************************
	 * An object class holding SD Card information from the device.
	 */
	public static class SDCardInfo extends DataObject {

	    private static final long serialVersionUID = 1L;
	    /** Fields ID definitions */
	    public static final int ID_REGISTER_LIST = 0;
	    public static final int ID_REGISTER_FIELD_LIST = 1;
	    public static final int ID_CARD_READ_COUNT = 2;
	    public static final int ID_CARD_WRITE_COUNT = 3;
	    /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardInfo.class.getName());	    
	    /** Fields definitions */
	    protected SDCardRegisterList registers = null;
	    protected SDCardRegisterFieldList registerFields = null;
	    protected LongCardinal cardReadCount;
	    protected LongCardinal cardWriteCount;
	    
		/**
		 * @return the registers
		 */
		public SDCardRegisterList getRegisters() {
			return registers;
		}
		
		/**
		 * @return the registerFields
		 */
		public SDCardRegisterFieldList getRegisterFields() {
			return registerFields;
		}
		
		/**
		 * @return the cardReadCount
		 */
		public LongCardinal getCardReadCount() {
			return cardReadCount;
		}
		
		/**
		 * @return the cardWriteCount
		 */
		public LongCardinal getCardWriteCount() {
			return cardWriteCount;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        String text = "";
	        if (registers!=null)
	        	text = text + "Registers: "+registers.toString();
	        if (registerFields!=null)
	        	text = text + "RegisterFields: "+registerFields.toString();
	        if (cardReadCount!=null)
	        	text = text + "CardReadCount: "+ cardReadCount.toString();
	        if (cardWriteCount!=null)
	        	text = text + "CardWriteCount: "+ cardWriteCount.toString();
			logger.fine(text);
	        return text;
	    }

		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				DataObjectInterface doi = null;
				switch (field.getIntValue()) {
				case ID_REGISTER_LIST:
					if(ssiMessage.isGetRefObject())
						doi = decodeGetRefObjectMessage(ssiStream, registers);
					else
						registers = (SDCardRegisterList)decodeListField(ssiStream, ssiMessage, registers, SDCardRegisterList.class.getName());
					break;
				case ID_REGISTER_FIELD_LIST:
					if(ssiMessage.isGetRefObject())
						doi = decodeGetRefObjectMessage(ssiStream, registerFields);
					else
						registerFields = (SDCardRegisterFieldList)decodeListField(ssiStream, ssiMessage, registerFields, SDCardRegisterFieldList.class.getName());
					break;
				case ID_CARD_READ_COUNT:
					cardReadCount = decodeLongCardinalField(ssiStream, ssiMessage);
					break;
				case ID_CARD_WRITE_COUNT:
					cardWriteCount = decodeLongCardinalField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
				return doi;
			} catch (Exception e) {
				logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} 
		}
	}

	/**
	 * Map registers by their location indices.
	 */
	public static class SDCardRegisterList extends SortedDataObjectList {
		
	    private static final long serialVersionUID = -6106389389027841090L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterList.class.getName());	    
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public SDCardRegisterList getElement(int index){
			
			return (SDCardRegisterList) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] registers = values().toArray();
	    		SDCardRegister reg;
	    		for (int i=0;i<registers.length;i++) {
	    			reg = (SDCardRegister) registers[i];
	    			textBuffer.append(reg.toString());
	    			if(i<registers.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, SDCardRegister.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding raw data from a Register.
	 */
	public static class SDCardRegister extends DataObject {

	    private static final long serialVersionUID = 1L;
        /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegister.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_TYPE = 0;
	    public static final int ID_VALUE = 1;
	    
	    /** Fields definitions */
	    protected SDCardRegisterTypeEnum type = null;
	    protected SSIString value = null;
	    
	    /**
		 * Constructs a SDCardRegister instance by invoking it's parent class.
		 */
		public SDCardRegister() {
			super();
		}

		/**
		 * Constructs a SDCardRegister instance with the caller's index reference.
		 */
		public SDCardRegister(int index) {
			super(index);
		}
	    
		/**
		 * @return the type
		 */
		public SDCardRegisterTypeEnum getType() {
			return type;
		}
		
		/**
		 * @return the value
		 */
		public SSIString getValue() {
			return value;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        String text = "Index: "+getIndex();
	        if (type!=null)
	        	text = text +  ", Type: "+type.toString();
	        if (value!=null)
	        	text = text +  ", Value: "+value;
			logger.fine(text);
	        return text;
	    }
		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
				
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				case ID_TYPE:
					type = (SDCardRegisterTypeEnum)decodeEnumField(ssiStream, ssiMessage, SDCardRegisterTypeEnum.class.getName());
					break;
				case ID_VALUE:
					value = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
	
	/**
	 * Map register fileds by their location indices.
	 */
	public static class SDCardRegisterFieldList extends SortedDataObjectList {
		
	    private static final long serialVersionUID = -6106389389027841090L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterFieldList.class.getName());	    
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public SDCardRegisterFieldList getElement(int index){
			
			return (SDCardRegisterFieldList) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] registers = values().toArray();
	    		SDCardRegisterField reg;
	    		for (int i=0;i<registers.length;i++) {
	    			reg = (SDCardRegisterField) registers[i];
	    			textBuffer.append(reg.toString());
	    			if(i<registers.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, SDCardRegisterField.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding decoded data from a Register field.
	 */
	public static class SDCardRegisterField extends DataObject {

	    private static final long serialVersionUID = 1L;
        /** Fields convenience logger */
	    public static transient Logger logger = Logger.getLogger(SDCardRegisterField.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_TYPE = 0;
	    public static final int ID_RAW_VALUE = 1;
	    public static final int ID_DECODED_VALUE = 2;
	    
	    /** Fields definitions */
	    protected SDCardRegisterFieldTypeEnum type = null;
	    protected SSIString rawValue = null;
	    protected SSIString decodedValue = null;
	    
	    /**
		 * Constructs a SDCardRegisterField instance by invoking it's parent class.
		 */
		public SDCardRegisterField() {
			super();
		}

		/**
		 * Constructs a SDCardRegisterField instance with the caller's index reference.
		 */
		public SDCardRegisterField(int index) {
			super(index);
		}
	    
		/**
		 * @return the type
		 */
		public SDCardRegisterFieldTypeEnum getType() {
			return type;
		}
		
		/**
		 * @return the raw value
		 */
		public SSIString getRawValue() {
			return rawValue;
		}

		/**
		 * @return the decoded value
		 */
		public SSIString getDecodedValue() {
			return decodedValue;
		}

		/**
		 * Returns the selected formated value per type
		 * @return the selected formated value
		 */
		public Object getFormattedValue() {
			Object o = null;
			String errText;
			if (type!=null)
				if (type.equals(5)) {
					try {
						String str = rawValue.getText();
						// removes the "0x" string from the date value
						str = str.substring(2);
						// converts the string to a hex value
						int idate = Integer.parseInt(str,16);
						// format the info for the year and month
						int year = (idate>>4) & 0xFF;
						int month = idate & 0xF;
						// build the data field using the year and month
						Calendar cal = Calendar.getInstance();
						cal.set(2000+year, month, 0);
						o = cal.getTime();
					} catch (Exception e) {
						errText = e.toString();
						logger.warning(errText);
					}
				} else if (type.equals(1)) {
					if(decodedValue!=null)
						o = decodedValue;
					else
						o = "InfoOEMCardState.21";
				} else if (type.equals(6)) {
					if (rawValue.getText().compareTo("0x00")==0)
						o = "InfoOEMCardState.17";
					else
						o = "InfoOEMCardState.21";
				} else if (type.equals(7)) {
					if (rawValue.getText().compareTo("0x01")==0)
						o = "InfoOEMCardState.18";
					else if (rawValue.getText().compareTo("0x02")==0)
						o = "InfoOEMCardState.19";
					else if (rawValue.getText().compareTo("0x03")==0)
						o = "InfoOEMCardState.20";
					else if (rawValue.getText().compareTo("0x04")==0)
						o = "InfoOEMCardState.24";
					else
						o = "InfoOEMCardState.21";
				}
			if (o==null)
				o = getDecodedValue();
			
			return o;
		}

		
		
		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        String text = "Index: "+getIndex();
	        if (type!=null)
	        	text = text +  ", Type: "+type.toString();
	        if (rawValue!=null)
	        	text = text +  ", RawValue: "+rawValue;
	        if (decodedValue!=null)
	        	text = text +  ", DecodedValue: "+decodedValue;
			logger.fine(text);
	        return text;
	    }
		
		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				case ID_TYPE:
					type = (SDCardRegisterFieldTypeEnum)decodeEnumField(ssiStream, ssiMessage, SDCardRegisterFieldTypeEnum.class.getName());
					break;
				case ID_RAW_VALUE:
					rawValue = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				case ID_DECODED_VALUE:
					decodedValue = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning("Field: " + field.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Field: " + field.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
	
	/*************************************************************************
	 * Map reason codes by their location indices.
	 */
	public static class ReasonCodeList extends SortedDataObjectList {
		
	    private static final long serialVersionUID = 1L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(ReasonCodeList.class.getName());
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public ReasonCode getElement(int index){
			
			return (ReasonCode) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] elements = values().toArray();
	    		ReasonCode rc;
	    		for (int i=0;i<elements.length;i++) {
	    			rc = (ReasonCode) elements[i];
	    			textBuffer.append(rc.toString());
	    			if(i<elements.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, ReasonCode.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
	
	/*************************************************************************
	 * An object class holding a reason code from the device.
	 */
	public static class ReasonCode extends DataObject {

	    private static final long serialVersionUID = 1L;
	    /** Fields convenience logger */
	    public static Logger logger = Logger.getLogger(ReasonCode.class.getName());	    
	    /** Fields ID definitions */
	    public static final int ID_REASON_TEXT = 0;
	    
	    /** Fields definitions */
	    protected SSIString reasonCode = null;

	    
	    /**
		 * Constructs a ReasonCode instance by invoking it's parent class.
		 */
		public ReasonCode() {
			super();
		}

		/**
		 * Constructs a ReasonCode instance with the caller's index reference.
		 */
		public ReasonCode(int index) {
			super(index);
		}
	    
		/**
		 * @return the reasonCode
		 */
		public SSIString getReasonCode() {
			return reasonCode;
		}

		/**
		 * String representation for convenience purposes. 
		 */
		@Override
	    public String toString() {
	        String text = "Index: "+getIndex();
	        if (reasonCode!=null)
	        	text = text +  ", ReasonCode: "+reasonCode.toString();
			logger.fine(text);
	        return text;
	    }

		/**
		 * Manages the decoding of individual fields as they are encountered.
		 * @param ssiStream the stream of data to decode
		 * @param ssiMessage the message and field ID enum used by this object
		 * @param field the fieldID for the field under consideration
		 * @return the decoded fields or references
		 */
		@Override
		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum ssiMessage, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				case ID_REASON_TEXT:
					reasonCode = decodeSSIStringField(ssiStream, ssiMessage);
					break;
				default:
					logger.warning("Unknwon field: "+field);
					throw new SSACommException(13);
				}
				return null;
			} catch (MessageFormatException e) {
				logger.warning("Field: "  + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
		}
	}

	/**
	 * An object class holding a list of music sources
	 *
	 */
	public static class MusicSourceList extends SortedDataObjectList {
		
	    private static final long serialVersionUID = 1L;
	    /** List convenience logger */
	    public static transient Logger logger = Logger.getLogger(MusicSourceList.class.getName());
		
	    /**
		 * This method allows retrieval of objects of specific class declarations, 
		 * thereby extending the base class get methods.
		 */
		public MusicSource getElement(int index){
			
			return (MusicSource) super.get(index);	
			
		}
	
		/**
		 * Concatenates and returns the String representations of the objects in the list.
		 * @return the concatenated String representation
		 */
		public String toString() {
	    	StringBuffer textBuffer = new StringBuffer("");
	    	if (!isEmpty()){
	    		Object[] items = values().toArray();
	    		MusicSource ms;
	    		for (int i=0;i<items.length;i++) {
	    			ms = (MusicSource) items[i];
	    			textBuffer.append(ms.toString());
	    			if(i<items.length-1) {
	    				textBuffer.append("\n");
	    			}
	    		}
	    	}
	    	logger.fine(textBuffer.toString());
	    	return textBuffer.toString();
	    }

		/**
		 * Manages decoding a list of objects by index value.
		 * @param ssiStream - the stream providing the field value
		 * @param ssiMessage - the message type identification
		 * @param index - the index number for the object under consideration
		 * @return the decoded object or null if not a get-reference object type message
		 * @throws SSACommException passing up for message formatting problems
		 * @throws InterruptedException passing for thread interruption
		 */
		public DataObjectInterface decodeFields(SSIStream ssiStream,
				SSIMessagesEnum ssiMessage, Cardinal index) 
		throws SSACommException, InterruptedException {
			
			try {
				if(ssiMessage.isGetRefObject())
					return decodeGetRefObjectMessage(ssiStream, index.getIntValue());
				else
					decodeListField(ssiStream, ssiMessage, MusicSource.class.getName(), index.getIntValue());
				
			} catch (MessageFormatException e) {
				logger.warning("Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
                logger.severe("Index: " + index.getIntValue() + " " + e.getMessage());
                throw new SSACommException(2);
			}
			return null;
		}
	}
    
}
