package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MACAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.AuditTrailResultEnum;
import data.enums.ManagerFormEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SwitchAccessTypeEnum;

import java.util.logging.Logger;

/**
 * This class represents the SSI Class ManagerAccess
 */
public class ManagerAccess extends DataObject {

	public static Logger logger = Logger.getLogger(ManagerAccess.class.getName());

	private static final long serialVersionUID = 1L;

	public final static int ID_ACCESS_RECORDS = 0;

	protected AccessRecordsList accessRecords = null;
	
	/**
	 * Public empty ManagerAccess object constructor
	 */
	public ManagerAccess() {
		super();
	}

	/**
	 * Public ManagerAccess object constructor that sets the Reference Object
	 * Index.
	 * 
	 * @param index
	 *            The Reference Object Index.
	 */
	public ManagerAccess(int index) {
		super(index);
	}

	/**
	 * Returns the list of AccessRecords objects for the manager.
	 * 
	 * @return AccessRecords list object.
	 */
	public AccessRecordsList getAccessRecords() {
		return accessRecords;
	}

	/**
	 * This method returns a string representing this object.
	 * 
	 * @return Object in string form.
	 */
	public String toString() {
		String doString = "Index: " + getIndex();

		if (accessRecords != null) {
			doString += ", AccessRecords: (" + accessRecords.toString() + ")";
		}

		logger.fine(doString);

		return doString;
	}

	/**
	 * This method decodes all the fields in a buffer of the class ManagerAccess
	 * 
	 * @param in
	 *            Input stream from which the message is read.
	 * @param mMessage
	 *            Enum representing current message.
	 * @param cID
	 *            Cardinal representing the data field ID.
	 * @return The DataObject representing the Reference Object
	 * @throws SSACommException
	 *             If any of the fields are malformed.
	 * @throws InterruptedException
	 */
	public DataObjectInterface decodeFields(SSIStream in, SSIMessagesEnum mMessage, Cardinal cID) throws SSACommException, InterruptedException
	{
		// Each call decodes one field, selected by cID. A get-ref-object message returns the
		// decoded reference object straight away; every other message updates the field here and
		// falls through to return null.
		try {
			switch (cID.getIntValue()) {

			case ID_ACCESS_RECORDS:
				if (mMessage.isGetRefObject()) {
					// The current list is handed over so the reference lookup runs against the
					// records already held. accessRecords stays unchanged on this path.
					return decodeGetRefObjectMessage(in, accessRecords);
				} else {
					// The list returned replaces accessRecords, so a null list on entry is
					// allowed. The existing list is passed in as well so decodeListField can work
					// with it.
					accessRecords = (AccessRecordsList) decodeListField(in, mMessage, accessRecords, AccessRecordsList.class.getName());
				}
				break;

			// An unknown field ID is reported with the same code as a malformed field. This keeps
			// a bad ID from being skipped silently, since the rest of the field could not be read
			// anyway.
			default:
				logger.warning("Unknwon field: " + cID);
				throw new SSACommException(13);
			}
		} catch (MessageFormatException e) {
			logger.warning("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		} catch (CreateObjectException e) {
			// Failure to create the field's object is logged as severe and mapped to a different
			// code than malformed input. Callers can therefore tell a decoding error from a
			// construction error.
			logger.severe("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(2);
		}

		return null;
	}

	/**
	 * This class represents a list of AccessRecord objects.
	 */
	public static class AccessRecordsList extends SortedDataObjectList {

		public static transient Logger logger = Logger.getLogger(AccessRecordsList.class.getName());
		
		private static final long serialVersionUID = 1L;

		/**
		 * The cast throws ClassCastException if the list holds anything other than an
		 * AccessRecord.
		 */
		public AccessRecord getElement(int index) {
			return (AccessRecord) super.get(index);
		}
		
		/**
		 * This method returns a string representing this object.
		 * 
		 * @return Object in string form.
		 */
		public String toString() {
			// Elements are joined with "\n" and no newline follows the last one. An empty list
			// gives "", so the parent prints "AccessRecords: ()".
			StringBuffer doString = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] tObjArr = this.values().toArray();

				for (int i = 0; i < tObjArr.length; i++) {
					AccessRecord tObj = (AccessRecord) tObjArr[i];

					doString.append(tObj.toString());

					if (i < (tObjArr.length - 1)) doString.append("\n");
				}
			}

			// Every call to toString also logs its result at fine level, for this and the other
			// classes in this file.
			logger.fine(doString.toString());

			return doString.toString();
		}

		/**
		 * This method decodes all the fields in a buffer of the class AccessRecord
		 * List
		 * 
		 * @param in
		 *            Input stream from which the message is read.
		 * @param mMessage
		 *            Enum representing current message.
		 * @param cVal
		 *            Cardinal representing the list element index.
		 * @return The DataObject representing the Reference Object
		 * @throws SSACommException
		 *             If any of the fields are malformed.
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream in, SSIMessagesEnum mMessage, Cardinal cVal) throws SSACommException, InterruptedException {
			// Here cVal is the element index, not a field ID, so there is no switch and no
			// unknown-ID case. Any index is passed through to the list decoding.
			try {
				if (mMessage.isGetRefObject()) {
					return decodeGetRefObjectMessage(in, cVal.getIntValue());
				} else {
					// The element class name is passed so decodeListField can build an
					// AccessRecord for this index. A CreateObjectException from that step becomes
					// code 2.
					decodeListField(in, mMessage, AccessRecord.class.getName(), cVal.getIntValue());
				}

			} catch (MessageFormatException e) {
				logger.warning("Index: " + cVal.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe("Index: " + cVal.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}

			return null;
		}
	}

	/**
	 * This class represents the SSI class AccessRecord
	 */
	public static class AccessRecord extends DataObject {

		public static Logger logger = Logger.getLogger(AccessRecord.class.getName());
		
		private static final long serialVersionUID = 1L;

		/**
		 * These values are the field IDs matched in decodeFields. Changing one changes which
		 * incoming field fills which member.
		 */
		public final static int ID_ACCESS_TIME = 0;
		public final static int ID_SWITCH_ACCOUNT = 1;
		public final static int ID_MANAGER_IP_ADDRESS = 2;
		public final static int ID_MANAGER_MAC_ADDRESS = 3;
		public final static int ID_HOST_LOGIN = 4;
		public final static int ID_SWITCH_ACCESS_TYPE = 5;
		public final static int ID_REBOOT_TIME = 6;
		public final static int ID_RESULT = 7;
		public final static int ID_CHANGE_LIST = 8;

		protected AbsoluteTime accessTime = null;
		protected SSIString switchAccount = null;
		protected IPAddress managerIPAddress = null;
		protected MACAddress managerMACAddress = null;
		protected SSIString hostLogin = null;
		protected SwitchAccessTypeEnum switchAccessType = null;
		protected SSIString rebootTime = null;
		protected AuditTrailResultEnum result = null;
		protected ChangeList changeList = null;

		/**
		 * Public empty AccessRecord object constructor
		 */
		public AccessRecord() {
			super();
		}

		/**
		 * Public AccessRecord object constructor that sets the Reference Object
		 * Index.
		 * 
		 * @param index
		 *            The Reference Object Index.
		 */
		public AccessRecord(int index) {
			super(index);
		}

		/**
		 * Return the time of access.
		 * 
		 * @return Time of access object.
		 */
		public AbsoluteTime getAccessTime() {
			return accessTime;
		}

		/**
		 * Return the change list caused by access, if any.
		 * 
		 * @return Change list object.
		 */
		public ChangeList getChangeList() {
			return changeList;
		}

		/**
		 * Return the host login for manager access
		 * @return the host login for manager access
		 */
		public SSIString getHostLogin() {
			return hostLogin;
		}

		/**
		 * Return the manager IP address
		 * @return the manager IP address
		 */
		public IPAddress getManagerIPAddress() {
			return managerIPAddress;
		}

		/**
		 * Return the manager MAC address
		 * @return the manager MAC address
		 */
		public MACAddress getManagerMACAddress() {
			return managerMACAddress;
		}

		/**
		 * Return the reboot time
		 * @return the reboot time
		 */
		public SSIString getRebootTime() {
			return rebootTime;
		}

		/**
		 * Returns result of operation
		 * 
		 * @return the result of operation.
		 */
		public AuditTrailResultEnum getResult() {
			return result;
		}

		/**
		 * Return the type of switch access ("level" of the operation being performed).
		 * @return the type of switch access ("level" of the operation being performed)
		 */
		public SwitchAccessTypeEnum getSwitchAccessType() {
			return switchAccessType;
		}

		/**
		 * Return the destination account on the switch, if any.
		 * @return the destination account on the switch, if any
		 */
		public SSIString getSwitchAccount() {
			return switchAccount;
		}

		/**
		 * Tells you if a failure occurred during access attempt.
		 * 
		 * @return true if failure occurred, false otherwise
		 */
		public boolean isFailure() {
			if (result != null) {
				return result.equals(1);
			} else {
				return false;
			}
		}

		/**
		 * This method returns a string representing this object.
		 * 
		 * @return Object in string form.
		 */
		public String toString() {
			String doString = "Index: " + getIndex();

			if (accessTime != null) {
				doString += ", AccessTime: " + accessTime.toString();
			}
			if (switchAccount != null) {
				doString += ", SwitchAccount: " + switchAccount.toString();
			}
			if (managerIPAddress != null) {
				doString += ", ManagerIPAddress: " + managerIPAddress.toString();
			}
			if (managerMACAddress != null) {
				doString += ", ManagerMACAddress: " + managerMACAddress.toString();
			}
			if (hostLogin != null) {
				doString += ", HostLogin: " + hostLogin.toString();
			}
			if (switchAccessType != null) {
				doString += ", SwitchAccessType: " + switchAccessType.toString();
			}
			if (rebootTime != null) {
				doString += ", RebootTime: " + rebootTime.toString();
			}
			if (result != null) {
				doString += ", Result: " + result.toString();
			}
			if (changeList != null) {
				doString += ", ChangeList: (" + changeList.toString() + ")";
			}

			logger.fine(doString);

			return doString;
		}

		/**
		 * This method decodes all the fields in a buffer of the class AccessRecord
		 * 
		 * @param in
		 *            Input stream from which the message is read.
		 * @param mMessage
		 *            Enum representing current message.
		 * @param cID
		 *            Cardinal representing the data field ID.
		 * @return The DataObject representing the Reference Object
		 * @throws SSACommException
		 *             If any of the fields are malformed.
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream in, SSIMessagesEnum mMessage, Cardinal cID) throws SSACommException, InterruptedException {
			try {
				// Scalar fields are replaced each time their ID arrives. A repeated field keeps
				// the last value received.
				switch (cID.getIntValue()) {

				case ID_ACCESS_TIME:
					accessTime = decodeAbsoluteTimeField(in, mMessage);
					break;

				case ID_SWITCH_ACCOUNT:
					switchAccount = decodeSSIStringField(in, mMessage);
					break;

				case ID_MANAGER_IP_ADDRESS:
					managerIPAddress = decodeIPAddressField(in, mMessage);
					break;

				case ID_MANAGER_MAC_ADDRESS:
					managerMACAddress = decodeMACAddressField(in, mMessage);
					break;

				case ID_HOST_LOGIN:
					hostLogin = decodeSSIStringField(in, mMessage);
					break;

				case ID_SWITCH_ACCESS_TYPE:
					switchAccessType = (SwitchAccessTypeEnum) decodeEnumField(in, mMessage, SwitchAccessTypeEnum.class.getName());
					break;

				case ID_REBOOT_TIME:
					rebootTime = decodeSSIStringField(in, mMessage);
					break;

				case ID_RESULT:
					result = (AuditTrailResultEnum) decodeEnumField(in, mMessage, AuditTrailResultEnum.class.getName());
					break;

				// Only the nested change list can answer a get-ref-object message. The scalar
				// fields always return null after decoding.
				case ID_CHANGE_LIST:
					if (mMessage.isGetRefObject()) {
						return decodeGetRefObjectMessage(in, changeList);
					} else {
						changeList = (ChangeList) decodeListField(in, mMessage, changeList, ChangeList.class.getName());
					}
					break;

				default:
					logger.warning("Unknwon field: " + cID);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}

			return null;
		}
	}

	/**
	 * This class represents a list of ChangeEntry objects.
	 */
	public static class ChangeList extends SortedDataObjectList {

		public static transient Logger logger = Logger.getLogger(ChangeList.class.getName());
		
		private static final long serialVersionUID = 1L;

		public ChangeEntry getElement(int index) {
			return (ChangeEntry) super.get(index);
		}

		/**
		 * This method returns a string representing this object.
		 * 
		 * @return Object in string form.
		 */
		public String toString() {
			StringBuffer doString = new StringBuffer("");

			if (!this.isEmpty()) {
				Object[] tObjArr = this.values().toArray();

				for (int i = 0; i < tObjArr.length; i++) {
					ChangeEntry tObj = (ChangeEntry) tObjArr[i];

					doString.append(tObj.toString());

					// No separator follows the last entry, so a single entry prints with no
					// newline.
					if (i < (tObjArr.length - 1)) doString.append("\n");
				}
			}

			logger.fine(doString.toString());

			return doString.toString();
		}

		/**
		 * This method decodes all the fields in a buffer of the class ChangeEntry
		 * List
		 * 
		 * @param in
		 *            Input stream from which the message is read.
		 * @param mMessage
		 *            Enum representing current message.
		 * @param cVal
		 *            Cardinal representing the list element index.
		 * @return The DataObject representing the Reference Object
		 * @throws SSACommException
		 *             If any of the fields are malformed.
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream in, SSIMessagesEnum mMessage, Cardinal cVal) throws SSACommException, InterruptedException {
			try {
				if (mMessage.isGetRefObject()) {
					return decodeGetRefObjectMessage(in, cVal.getIntValue());
				} else {
					decodeListField(in, mMessage, ChangeEntry.class.getName(), cVal.getIntValue());
				}

			} catch (MessageFormatException e) {
				logger.warning("Index: " + cVal.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe("Index: " + cVal.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}

			return null;
		}
	}

	/**
	 * This class represents the SSI class ChangeEntry
	 */
	public static class ChangeEntry extends DataObject {

		public static Logger logger = Logger.getLogger(ChangeEntry.class.getName());
		
		private static final long serialVersionUID = 1L;

		public final static int ID_FORM_CHANGED = 0;
		public final static int ID_ITEM_CHANGED = 1;
		public final static int ID_MULTIPLE_CHANGES = 2;

		protected ManagerFormEnum formChanged = null;
		protected SSIString itemChanged = null;
		protected boolean multipleChanges = false;

		/**
		 * Public empty ChangeEntry object constructor
		 */
		public ChangeEntry() {
			super();
		}

		/**
		 * Public ChangeEntry object constructor that sets the Reference Object
		 * Index.
		 * 
		 * @param index
		 *            The Reference Object Index.
		 */
		public ChangeEntry(int index) {
			super(index);
		}

		/**
		 * Return the top-level function that was being modified.
		 * @return the top-level function that was being modified
		 */
		public ManagerFormEnum getFormChanged() {
			return formChanged;
		}

		/**
		 * Return the specific item that was being modified.
		 * @return the specific item that was being modified
		 */
		public SSIString getItemChanged() {
			return itemChanged;
		}

		/**
		 * Tells you if multiple changes occured.
		 * 
		 * @return true if multiple changes were made, false otherwise
		 */
		public boolean isMultipleChanges() {
			return multipleChanges;
		}

		/**
		 * This method returns a string representing this object.
		 * 
		 * @return Object in string form.
		 */
		public String toString() {
			String doString = "Index: " + getIndex();

			if (formChanged != null) {
				doString += ", FormChanged: " + formChanged.toString();
			}
			if (itemChanged != null) {
				doString += ", ItemChanged: " + itemChanged.toString();
			}
			// Always printed, even when never decoded, because a primitive cannot be null.
			doString += ", MultipleChanges: " + Boolean.toString(multipleChanges);

			logger.fine(doString);

			return doString;
		}

		/**
		 * This method decodes all the fields in a buffer of the class ChangeEntry
		 * 
		 * @param in
		 *            Input stream from which the message is read.
		 * @param mMessage
		 *            Enum representing current message.
		 * @param cID
		 *            Cardinal representing the data field ID.
		 * @return The DataObject representing the Reference Object
		 * @throws SSACommException
		 *             If any of the fields are malformed.
		 * @throws InterruptedException
		 */
		public DataObjectInterface decodeFields(SSIStream in, SSIMessagesEnum mMessage, Cardinal cID) throws SSACommException, InterruptedException {
			try {
				switch (cID.getIntValue()) {

				case ID_FORM_CHANGED:
					formChanged = (ManagerFormEnum) decodeEnumField(in, mMessage, ManagerFormEnum.class.getName());
					break;

				case ID_ITEM_CHANGED:
					itemChanged = decodeSSIStringField(in, mMessage);
					break;

				case ID_MULTIPLE_CHANGES:
					// Overwrites the false default. This is the only place the flag is set.
					multipleChanges = decodeBooleanField(in, mMessage);
					break;

				default:
					logger.warning("Unknwon field: " + cID);
					throw new SSACommException(13);
				}
			} catch (MessageFormatException e) {
				logger.warning("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe("Field: " + getFieldIDName(cID.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}

			return null;
		}
	}
}
