package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.LoopbackTypeEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;
import prop.ViewsProp;

public abstract class Alarm extends DataObject {

	protected GenericAlarmInfo		genericInfo;
	
	/**
	 * Loopback alarm description.
	 */
	static public class LoopbackAlarm extends Alarm {
		
	    public static transient Logger logger = Logger.getLogger(LoopbackAlarm.class.getName());
		private static final long serialVersionUID = 1L;
		
		public static final int ID_LOOPBACKS_PRESENT = 1;
		
		protected LoopbacksPresenceList loopbacksPresent;

		public LoopbackAlarm () {
			super();
			clearAllFields();
		}
		
		public LoopbackAlarm (int index) {
			super(index);
			clearAllFields();
		}
		
		public LoopbackAlarm (int index, GenericAlarmInfo info, LoopbacksPresenceList lbp) {
			super(index);
			genericInfo = info;
			loopbacksPresent = lbp;
		}
		
		public LoopbacksPresenceList getLoopbacksPresent() { return loopbacksPresent; }
		
		protected void clearAllFields() {
			loopbacksPresent = null;
		}
		
		public String getDescriptionText() {
			StringBuffer textBuffer = new StringBuffer(ViewsProp.getString("Alarm.82")); //$NON-NLS-1$
			if ((loopbacksPresent != null) && (!loopbacksPresent.isEmpty())) {
				Object[] lbList = loopbacksPresent.values().toArray();
				for (int i = 0; i < lbList.length; i++) {
					LoopbackPresent lbp = (LoopbackPresent)lbList[i];
					if (lbp.getType() != null) {
						textBuffer.append(lbp.getType().toLocalizedString());
						if (i < lbList.length -1) 
							textBuffer.append(", ");
					}
				}
			}
			
			return textBuffer.toString();
		}
		
		public String toString() {
			String text = super.toString();
			if (loopbacksPresent != null) 
				text += ", Loopbacks present: (" + loopbacksPresent.toString() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			logger.fine(text);
			return text;
		}
		
		/* (non-Javadoc)
		 * @see data.DataObject#decodeFields(data.SSIStream, data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
		 */
		public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
			try {
				switch (fieldID.getIntValue()) {
					case 0 : 
						if (msgType.isGetRefObject())
							return decodeGetRefObjectMessage(data, genericInfo);
						genericInfo = (GenericAlarmInfo)decodeEmbeddedObjectField(data, msgType, genericInfo, GenericAlarmInfo.class.getName());
						break;
					case ID_LOOPBACKS_PRESENT : 
						if (msgType.isGetRefObject())
							return decodeGetRefObjectMessage(data, loopbacksPresent);
						loopbacksPresent = (LoopbacksPresenceList)decodeListField(data, msgType, loopbacksPresent, LoopbacksPresenceList.class.getName());
						break;
					default :
						logger.warning("Unknwon field: " +  fieldID); //$NON-NLS-1$
						throw new SSACommException(13);
				}
			} catch (MessageFormatException exc) {
				logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new SSACommException(13);
			}  catch (CreateObjectException exc) {
				logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new SSACommException(2);
			}
			return null;
		}
		static public class LoopbacksPresenceList extends SortedDataObjectList {
		    public static transient Logger logger = Logger.getLogger(LoopbacksPresenceList.class.getName());
			private static final long serialVersionUID = -2997200255398506460L;
			
			public String toString() {
			StringBuffer textBuffer = new StringBuffer(""); //$NON-NLS-1$
			if (!isEmpty()) {
				Object[] loopbacksPresent = values().toArray();
				for (int i = 0; i < loopbacksPresent.length; i++) {
					LoopbackPresent res = (LoopbackPresent)loopbacksPresent[i];
					textBuffer.append(res.toString());
					if (i < loopbacksPresent.length-1) 
						textBuffer.append("\n");
				}
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}
			
			public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
				try {
					if (msgType.isGetRefObject())
						return decodeGetRefObjectMessage(data, fieldID.getIntValue());
					decodeListField(data, msgType, LoopbackPresent.class.getName(), fieldID.getIntValue());
				} catch (MessageFormatException exc) {
					logger.warning("Index: " + fieldID.getIntValue() + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(13);
				}  catch (CreateObjectException exc) {
					logger.severe("Index: " + fieldID.getIntValue() + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(2);
				}
				return null;
			}

		}

		
		static public class LoopbackPresent extends DataObject {
		    public static transient Logger logger = Logger.getLogger(LoopbackPresent.class.getName());
			private static final long serialVersionUID = 1L;

			public static final int ID_LOOPBACK_TYPE = 0;
			
			protected LoopbackTypeEnum type;
			
			public LoopbackPresent () {
				super();
				type = null;
			}
			
			public LoopbackPresent (int index) {
				super(index);
				type = null;
			}

			public LoopbackPresent (int index, LoopbackTypeEnum type) {
				super(index);
				this.type = type;
			}

			public LoopbackTypeEnum getType() { return type; }
			
			public String toString() {
				String text = "Index: " + getIndex(); //$NON-NLS-1$
					if (type != null) text += ", Mode: " + type.toString(); //$NON-NLS-1$
				logger.fine(text);
				return text;
			}
			
			/* (non-Javadoc)
			 * @see data.DataObject#decodeFields(data.SSIStream, data.enums.SSIMessagesEnum, data.basictypes.Cardinal)
			 */
			public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum msgType, Cardinal fieldID) throws SSACommException, InterruptedException {
				try {
					switch (fieldID.getIntValue()) {
						case ID_LOOPBACK_TYPE : 
							type = (LoopbackTypeEnum)decodeEnumField(data, msgType, LoopbackTypeEnum.class.getName());
							break;
						default :
							logger.warning("Unknwon field: " +  fieldID); //$NON-NLS-1$
							throw new SSACommException(13);
					}
				} catch (MessageFormatException exc) {
					logger.warning("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(13);
				}  catch (CreateObjectException exc) {
					logger.severe("Field: " + getFieldIDName(fieldID.getIntValue()) + " " + exc.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					throw new SSACommException(2);
				}
				return null;
			}

		}

	}
	
}
