package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;

public class SystemInfo extends DataObject {

	public static class EmergencyCallAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarmList.class.getName());

		public EmergencyCallAlarmList() {
		}

		public EmergencyCallAlarmEntry getElement(int index) {
			return (EmergencyCallAlarmEntry) super.get(index);
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					EmergencyCallAlarmEntry entry = (EmergencyCallAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				decodeListField(ssiStream, messageType, EmergencyCallAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class EmergencyCallAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(EmergencyCallAlarmEntry.class.getName());
		public static final int ID_EMERGENCY_CALL = 0x0;

		protected Alarm.EmergencyCallAlarm emergencyCall;

		public EmergencyCallAlarmEntry() {
			super();
			emergencyCall = null;
		}

		public EmergencyCallAlarmEntry(int index) {
			super(index);
			emergencyCall = null;
		}

		public Alarm.EmergencyCallAlarm getEmergencyCall() {
			return emergencyCall;
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (emergencyCall != null) {
				textBuffer.append(", EmergencyCall: (");
				textBuffer.append(emergencyCall.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_EMERGENCY_CALL:

					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, emergencyCall);

					}

					Alarm.EmergencyCallAlarm oldEmergencyCall = emergencyCall;
					emergencyCall = (Alarm.EmergencyCallAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldEmergencyCall, Alarm.EmergencyCallAlarm.class.getName());
					break;

				default:
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class VirtualizationAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(VirtualizationAlarmList.class.getName());

		public VirtualizationAlarmList() {
		}

		public VirtualizationAlarmEntry getElement(int index) {
			return (VirtualizationAlarmEntry) super.get(index);
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					VirtualizationAlarmEntry entry = (VirtualizationAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				decodeListField(ssiStream, messageType, VirtualizationAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class VirtualizationAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(VirtualizationAlarmEntry.class.getName());
		public static final int ID_VIRTUALIZATION_ALARM = 0x0;

		protected Alarm.VirtualizationAlarm virtualizationAlarm;

		public VirtualizationAlarmEntry() {
			super();
			virtualizationAlarm = null;
		}

		public VirtualizationAlarmEntry(int index) {
			super(index);
			virtualizationAlarm = null;
		}

		public Alarm.VirtualizationAlarm getVirtualizationAlarm() {
			return virtualizationAlarm;
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (virtualizationAlarm != null) {
				textBuffer.append(", VirtualizationAlarm: (");
				textBuffer.append(virtualizationAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_VIRTUALIZATION_ALARM:

					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, virtualizationAlarm);

					}

					Alarm.VirtualizationAlarm oldVirtualizationAlarm = virtualizationAlarm;
					virtualizationAlarm = (Alarm.VirtualizationAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldVirtualizationAlarm, Alarm.VirtualizationAlarm.class.getName());
					break;

				default:
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class HardDriveAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(HardDriveAlarmList.class.getName());

		public HardDriveAlarmList() {
		}

		public HardDriveAlarmEntry getElement(int index) {
			return (HardDriveAlarmEntry) super.get(index);
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					HardDriveAlarmEntry entry = (HardDriveAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				decodeListField(ssiStream, messageType, HardDriveAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class HardDriveAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(HardDriveAlarmEntry.class.getName());
		public static final int ID_HARDDRIVE_ALARM = 0x0;

		protected Alarm.HardDriveAlarm harddriveAlarm;

		public HardDriveAlarmEntry() {
			super();
			harddriveAlarm = null;
		}

		public HardDriveAlarmEntry(int index) {
			super(index);
			harddriveAlarm = null;
		}

		public Alarm.HardDriveAlarm getHardDriveAlarm() {
			return harddriveAlarm;
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (harddriveAlarm != null) {
				textBuffer.append(", HardDriveAlarm: (");
				textBuffer.append(harddriveAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_HARDDRIVE_ALARM:

					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, harddriveAlarm);

					}

					Alarm.HardDriveAlarm oldHardDriveAlarm = harddriveAlarm;
					harddriveAlarm = (Alarm.HardDriveAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldHardDriveAlarm, Alarm.HardDriveAlarm.class.getName());
					break;

				default:
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class TCPCongestionAlarmList extends SortedDataObjectList {

		private static final long serialVersionUID = -276816124815611858L;

		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarmList.class.getName());

		public TCPCongestionAlarmList() {
		}

		public TCPCongestionAlarmEntry getElement(int index) {
			return (TCPCongestionAlarmEntry) super.get(index);
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] entries = this.values().toArray();

				for (int i = 0; i < entries.length; i++) {
					TCPCongestionAlarmEntry entry = (TCPCongestionAlarmEntry) entries[i];
					textBuffer.append(entry.toString());
					if (i < entries.length - 1) {
						textBuffer.append("\n");
					}
				}

			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				if (messageType.isGetRefObject()) {
					return decodeGetRefObjectMessage(ssiStream, dataID.getIntValue());

				}

				decodeListField(ssiStream, messageType, TCPCongestionAlarmEntry.class.getName(), dataID.getIntValue());

			} catch (MessageFormatException mfe) {
				logger.warning("Index: " + dataID.getIntValue() + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Index: " + dataID.getIntValue() + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

	public static class TCPCongestionAlarmEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(TCPCongestionAlarmEntry.class.getName());
		public static final int ID_TCP_CONGESTION_ALARM = 0x0;

		protected Alarm.TCPCongestionAlarm tcpCongestionAlarm;

		public TCPCongestionAlarmEntry() {
			super();
			tcpCongestionAlarm = null;
		}

		public TCPCongestionAlarmEntry(int index) {
			super(index);
			tcpCongestionAlarm = null;
		}

		public Alarm.TCPCongestionAlarm getTCPCongestionAlarm() {
			return tcpCongestionAlarm;
		}

		public String toString() {

			StringBuffer textBuffer = new StringBuffer("Index: ");
			textBuffer.append(this.getIndex());
			if (tcpCongestionAlarm != null) {
				textBuffer.append(", TCPCongestionAlarm: (");
				textBuffer.append(tcpCongestionAlarm.toString());
				textBuffer.append(")");
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		public DataObjectInterface decodeFields(SSIStream ssiStream, SSIMessagesEnum messageType, Cardinal dataID) throws SSACommException, InterruptedException {

			DataObjectInterface result = null;

			try {

				switch (dataID.getIntValue()) {
				case ID_TCP_CONGESTION_ALARM:

					if (messageType.isGetRefObject()) {
						return decodeGetRefObjectMessage(ssiStream, tcpCongestionAlarm);

					}

					Alarm.TCPCongestionAlarm oldTCPCongestionAlarm = tcpCongestionAlarm;
					tcpCongestionAlarm = (Alarm.TCPCongestionAlarm) decodeEmbeddedObjectField(ssiStream, messageType, oldTCPCongestionAlarm, Alarm.TCPCongestionAlarm.class.getName());
					break;

				default:
					logger.warning("Unknwon field: " + dataID.toString());
					throw new SSACommException(13);

				}

			} catch (MessageFormatException mfe) {
				logger.warning("Field: " + getFieldIDName(dataID.getIntValue()) + " " + mfe.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException coe) {
				logger.severe("Field: " + getFieldIDName(dataID.getIntValue()) + " " + coe.getMessage());
				throw new SSACommException(2);
			}

			return result;
		}
	}

}
