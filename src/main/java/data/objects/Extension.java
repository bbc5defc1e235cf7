/*
 * Models one extension reported by the switch as a data object whose fields are filled from SSI
 * stream messages, one field identifier at a time, through decodeFields. Forwarding entries and
 * button appearances are nested data objects held in sorted lists that decode their elements
 * through the same base-class helpers. Several decode paths compare the old and new value and,
 * when getSw returns a switch, post trace events for DND, MWI, phone state, forwarding and button
 * changes; nested elements set a flag while decoding and post their event in afterDecodeMessage.
 * Most getters return the stored field, but getConnectedDevice and getUserName adjust the value,
 * and GetActiveCall resolves call references through the switch to pick one call.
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
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.CLIDisplayTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.ForwardingEnabledEnum;
import data.enums.IPDECTConnectionTypeEnum;
import data.enums.IdleExtensionStateEnum;
import data.enums.KLPButtonTypeEnum;
import data.enums.MediaStreamEnum;
import data.enums.NonCallStateEnum;
import data.enums.OffOnEnum;
import data.enums.PMTypeEnum;
import data.enums.POTSPhoneSettingEnum;
import data.enums.SSIMessagesEnum;
import data.enums.SetTypeEnum;
import data.enums.TwinningTypeEnum;

import java.util.Iterator;
import java.util.logging.Logger;

import prop.DataProp;

public class Extension extends DataObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every Extension instance; toString also logs each text it builds at fine level
	 * through it.
	 */
	public static transient Logger logger = Logger.getLogger(Extension.class.getName());

	/**
	 * Field identifiers matched by the switch in decodeFields; each value selects exactly one
	 * member below, so values must stay unique and match the numbers carried in the stream.
	 */
	public static final int	ID_EXTENSION_DISABLED			= 0;
	public static final int	ID_USER_NUMBER					= 1;
	public static final int	ID_USER_NAME					= 2;
	public static final int	ID_FORWARDS_LIST				= 3;
	public static final int	ID_TWINNING_TYPE				= 4;
	public static final int	ID_TWINNED_TO					= 5;
	public static final int	ID_DND_STATUS					= 6;
	public static final int	ID_DEVICE_SETTING				= 7;
	public static final int	ID_CLI_DISPLAY_TYPE				= 8;
	public static final int	ID_CONNECTED_DEVICE				= 9;
	public static final int	ID_APPEARANCE_AND_OR_CALL_LIST	= 10;
	public static final int	ID_RINGBACK_STATE				= 11;
	public static final int	ID_RINGBACK_ENTRY_TIME			= 12;
	public static final int	ID_IDLE_EXTENSION_STATE			= 13;
	public static final int	ID_IDLE_ENTRY_TIME				= 14;
	public static final int	ID_MWI_STATUS					= 15;
	public static final int	ID_NUMBER_NEW_MESSAGES			= 16;
	public static final int	ID_PHONE_MANAGER_PRESENT		= 17;
	public static final int	ID_PING_PEER					= 18;
	public static final int	ID_TRACE						= 19;
	public static final int	ID_VPN_PHONE					= 20;
	public static final int	ID_CSR							= 21;
	public static final int	ID_BNA_REASON_CODE				= 22;
	public static final int	ID_MANUAL_ACW					= 23;
	public static final int	ID_RESET_EXTN					= 24;
	public static final int	ID_TOGGLE_DND					= 25;
	public static final int	ID_TOGGLE_ACW					= 26;
	public static final int	ID_LOG_OFF						= 27;
	public static final int	ID_LOG_IN						= 28;
	public static final int	ID_MAKE_CALL					= 29;
	public static final int	ID_BNA_REASON					= 30;
	public static final int	ID_MOH_SOURCE					= 31;
	public static final int	ID_UNSUBSCRIBE_EXTN				= 32;
	public static final int	ID_MEDIASTREAM					= 33;
	public static final int	ID_BASE_STATION_NAME			= 34;
	public static final int	ID_DECT_CONNECTION				= 35;
	public static final int	ID_PRIMARY_PBX					= 36;
	public static final int	ID_BACKUP_PBX					= 37;

	/**
	 * Object-typed fields stay null until their field is decoded, and toString leaves out any that
	 * are still null.
	 */
	protected DisabledReasonEnum				extensionDisabled			= null;
	protected KeypadSequence					userNumber					= null;
	protected SSIString							userName					= null;
	protected Extension.ForwardsList			forwardsList				= null;
	protected TwinningTypeEnum					twinningType				= null;
	protected KeypadSequence					twinnedTo					= null;
	protected OffOnEnum							dndStatus					= null;
	protected POTSPhoneSettingEnum				deviceSetting				= null;
	protected CLIDisplayTypeEnum				cliDisplayType				= null;
	protected SetTypeEnum						connectedDevice				= null;
	protected Extension.AppearanceAndOrCallList	appearanceAndOrCallList		= null;
	protected NonCallStateEnum					ringbackState				= null;
	protected SwitchTime						ringbackEntryTime			= null;
	protected IdleExtensionStateEnum			idleExtensionState			= null;
	protected SwitchTime						idleEntryTime				= null;
	protected OffOnEnum							mwiStatus					= null;
	protected Cardinal							numberNewMessages			= null;
	protected PMTypeEnum						phoneManagerPresent			= null;
	protected Command							pingPeer					= null;
	protected TraceEvent						trace						= null;
	/**
	 * The three boolean fields start false and cannot tell "never received" apart from a decoded
	 * false, which is why toString prints them unconditionally.
	 */
	protected boolean							vpnPhone					= false;
	protected boolean							csr							= false;
	protected Cardinal							bnaReasonCode				= null;
	protected boolean							manualACW					= false;
	protected Command							resetExtn					= null;
	protected Command							toggleDND					= null;
	protected Command							toggleACW					= null;
	protected Command							logOff						= null;
	protected StringCommand						logIn						= null;
	protected StringCommand						makeCall					= null;
	protected CardinalCommand					bnaReason					= null;
	protected SSIString							mohSource					= null;
	protected Command							unsubscribeExtn				= null;
	protected MediaStreamEnum					mediaStream					= null;
	protected SSIString							baseStationName				= null;
	protected IPDECTConnectionTypeEnum			dectConnectionType			= null;
	protected IPAddress							primaryPBXAddress			= null;
	protected IPAddress							backupPBXAddress			= null;

	public Extension()
	{
		super();
	}

	/**
	 * Chains to the no-argument constructor first, then stores the index that getIndex later
	 * returns and toString prints first.
	 */
	public Extension(int index)
	{
		this();
		setIndex(index);
	}

	public DisabledReasonEnum getExtensionDisabled()
	{
		return extensionDisabled;
	}

	public AppearanceAndOrCallList getAppearanceAndOrCallList()
	{
		return appearanceAndOrCallList;
	}

	public CLIDisplayTypeEnum getCLIDisplayType()
	{
		return cliDisplayType;
	}

	public SetTypeEnum getConnectedDevice()
	{
		// Firmware 9.1 and later reports set types 157 and 158 instead of 155 and 156.

		if (connectedDevice == null)
			return null;

		// The firmware version is read from the switch's base module info on every call, so the
		// remapping follows whatever module info the switch holds at that moment.
		Switch sw = getSw();

		int MajorVersion = sw.getBaseModuleInfo().getMajorFirmwareVersion().getIntValue();
		int MinorVersion = sw.getBaseModuleInfo().getMinorFirmwareVersion().getIntValue();

		// Only major version 9 with minor 1 or above triggers the remap; for example major 9 minor
		// 0 leaves codes 155 and 156 untouched.
		if (MajorVersion == 9 && MinorVersion >= 1)
		{
			// setValue rewrites the stored enum in place, so the new code persists in the field; a
			// second call then sees 157 or 158, matches no case and returns the value unchanged,
			// and any other code passes through as is.
			switch (connectedDevice.getValue().getIntValue())
			{
				case 156:
					connectedDevice.setValue(158);
					break;
				case 155:
					connectedDevice.setValue(157);
					break;
			}
		}

		return connectedDevice;
	}

	public POTSPhoneSettingEnum getDeviceSetting()
	{
		return deviceSetting;
	}

	public OffOnEnum getDNDStatus()
	{
		return dndStatus;
	}

	public ForwardsList getForwardsList()
	{
		return forwardsList;
	}

	public SwitchTime getIdleEntryTime()
	{
		return idleEntryTime;
	}

	public IdleExtensionStateEnum getIdleExtensionState()
	{
		return idleExtensionState;
	}

	public OffOnEnum getMWIStatus()
	{
		return mwiStatus;
	}

	public Cardinal getNumberNewMessages()
	{
		return numberNewMessages;
	}

	public PMTypeEnum getPhoneManagerPresent()
	{
		return phoneManagerPresent;
	}

	public Command getPingPeer()
	{
		return pingPeer;
	}

	public SwitchTime getRingbackEntryTime()
	{
		return ringbackEntryTime;
	}

	public NonCallStateEnum getRingbackState()
	{
		return ringbackState;
	}

	public KeypadSequence getTwinnedTo()
	{
		return twinnedTo;
	}

	public TwinningTypeEnum getTwinningType()
	{
		return twinningType;
	}

	/**
	 * Walks the appearance list in its iteration order and returns the first resolved Call whose
	 * ends match one of three patterns: both ends in end state 2; initiating end in state 2 and
	 * the other end in a conference; or initiating end with no end state but in a conference while
	 * the other end is in state 2. Returns null when the list is null or nothing matches.
	 */
	public Call GetActiveCall()
	{
		// Return the active call
		Call call = null;
		CallEnd iend = null;
		CallEnd rend = null;

		if (appearanceAndOrCallList == null)
			return null;

		Switch s = this.getSw();

		// The raw iterator forces a cast of each value to AppearanceAndOrCall; null entries and
		// entries without a call reference are passed over.
		Iterator iter = appearanceAndOrCallList.values().iterator();
		while (iter.hasNext())
		{
			AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall) iter.next();
			if (aoc != null)
			{
				if (aoc.getCall() != null)
				{
					// The appearance holds only an Identifier, so the Call object is looked up
					// through the switch; a reference that resolves to null is skipped by the
					// continue below.
					call = (Call) s.getReferencedObject(aoc.getCall());

					if (call != null)
					{
						iend = call.getIEnd();
						rend = call.getREnd();
					}
					else
						continue;

					// A call missing either end can never be chosen, even if the other end would
					// match.
					if (iend != null && rend != null)
					{
						if (iend.getEndState() != null)
						{
							// An initiating end whose state is set but is not 2 falls out of every
							// branch, and the loop moves on to the next appearance.
							if (iend.getEndState().equals(2))
							{
								if (rend.getEndState() != null && rend.getEndState().equals(2))
								{
									return call;
								}
								else if (rend.getConferenceId() != null)
								{
									// Active call on a conference
									return call;
								}
							}
						}
						else if (iend.getConferenceId() != null)
						{
							// Reached only when the initiating end has no end state but belongs to
							// a conference; the other end must then be in end state 2.
							if (rend.getEndState() != null && rend.getEndState().equals(2))
							{

								return call;
							}
						}
					}
				}

			}
		}

		return null;
	}

	/**
	 * Applies the same selection rule as GetActiveCall but returns the Identifier stored in the
	 * matching appearance instead of the resolved Call; the two methods must be changed together
	 * to keep choosing the same call.
	 */
	public Identifier GetActiveCallidentifier()
	{
		// Return the active call
		Call call = null;
		CallEnd iend = null;
		CallEnd rend = null;

		if (appearanceAndOrCallList == null)
			return null;

		Switch s = this.getSw();

		Iterator iter = appearanceAndOrCallList.values().iterator();
		while (iter.hasNext())
		{
			AppearanceAndOrCall aoc = (Extension.AppearanceAndOrCall) iter.next();
			if (aoc != null)
			{
				if (aoc.getCall() != null)
				{
					call = (Call) s.getReferencedObject(aoc.getCall());

					if (call != null)
					{
						iend = call.getIEnd();
						rend = call.getREnd();
					}
					else
						continue;

					if (iend != null && rend != null)
					{
						if (iend.getEndState() != null)
						{
							if (iend.getEndState().equals(2))
							{
								if (rend.getEndState() != null && rend.getEndState().equals(2))
								{
									return aoc.getCall();
								}
								else if (rend.getConferenceId() != null)
								{
									// Active call on a conference
									return aoc.getCall();
								}
							}
						}
						else if (iend.getConferenceId() != null)
						{
							if (rend.getEndState() != null && rend.getEndState().equals(2))
							{

								return aoc.getCall();
							}
						}
					}
				}

			}
		}

		return null;
	}

	/**
	 * Returns null when no name was decoded; otherwise builds a fresh SSIString from the stored
	 * name plus optional suffixes taken from the parent ExtensionGroup entry, so the stored field
	 * itself is never changed.
	 */
	public SSIString getUserName()
	{
		if (userName == null)
			return null;
		StringBuffer sb = new StringBuffer();
		sb.append(userName);

		try
		{
			if (this.getParent() != null)
			{
				// The parent is assumed to be an ExtensionEntry; any other parent type throws a
				// ClassCastException, which the catch below logs, and the name is returned without
				// suffixes.
				ExtensionGroup.ExtensionEntry n = (ExtensionGroup.ExtensionEntry) this.getParent();

				if (n.getVirtualExtension() != null)
				{
					// The first suffix is added only when the entry's virtual-extension value
					// equals 2; for example a name of "Reception" becomes "Reception - " followed
					// by the text under property key Extension.1.
					if (n.getVirtualExtension().equals(2))
					{
						sb.append(" - ");
						sb.append(DataProp.getString("Extension.1"));
					}
				}
				// A SIM entry gets a second suffix with its id, and both suffixes can appear
				// together, virtual first, then SIM.
				if (n.isSim())
				{
					sb.append(" - ");
					sb.append(DataProp.getString("Extension.2"));
					sb.append(" ");
					// A missing SIM id is printed as "0", so "Desk" on a SIM entry with no id ends
					// with the Extension.2 text, a space and "0".
					if (n.getSimId() == null)
						sb.append("0");
					else
						sb.append(n.getSimId());
				}
			}
		}
		catch (Exception e)
		{
			// Failures while building the suffix are logged and swallowed, so the caller still
			// receives whatever text was built before the exception.
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "getUserName", e);
		}

		return new SSIString(sb.toString());
	}

	public KeypadSequence getUserNumber()
	{
		return userNumber;
	}

	public boolean isVPNPhone()
	{
		return vpnPhone;
	}

	public boolean isCSR()
	{
		return csr;
	}

	public Cardinal getBNAReasonCode()
	{
		return bnaReasonCode;
	}

	public boolean getManualACW()
	{
		return manualACW;
	}

	public Command getResetExtn()
	{
		return resetExtn;
	}

	public Command getToggleDND()
	{
		return toggleDND;
	}

	public Command getToggleACW()
	{
		return toggleACW;
	}

	public Command getLogOff()
	{
		return logOff;
	}

	public StringCommand getLogIn()
	{
		return logIn;
	}

	public StringCommand getMakeCall()
	{
		return makeCall;
	}

	public CardinalCommand getBNAReason()
	{
		return bnaReason;
	}

	public SSIString getMOHSource()
	{
		return mohSource;
	}

	public Command getUnsubscribeExtn()
	{
		return unsubscribeExtn;
	}

	public MediaStreamEnum getMediaStream()
	{
		return mediaStream;
	}

	public SSIString getBaseStationName()
	{
		return baseStationName;
	}

	public IPDECTConnectionTypeEnum getDectConnectionType()
	{
		return dectConnectionType;
	}

	public IPAddress getPrimaryPBXAddress()
	{
		return primaryPBXAddress;
	}

	public IPAddress getBackupPBXAddress()
	{
		return backupPBXAddress;
	}

	/**
	 * Starts with the index and appends each non-null field as a ", Name: value" pair; list,
	 * command and several later fields are wrapped in parentheses and followed by a newline, so
	 * the result can span several lines.
	 */
	public String toString()
	{
		String text = "Index: " + getIndex();
		if (extensionDisabled != null)
			text += ", ExtensionDisabled: " + extensionDisabled.toString();
		if (userNumber != null)
			text += ", UserNumber: " + userNumber.toString();
		if (userName != null)
			text += ", UserName: " + userName.toString();
		if (forwardsList != null)
			text += ", ForwardsList: (" + forwardsList.toString() + ")\n";
		if (twinningType != null)
			text += ", TwinningType: " + twinningType.toString();
		if (twinnedTo != null)
			text += ", TwinnedTo: " + twinnedTo.toString();
		if (dndStatus != null)
			text += ", DNDStatus: " + dndStatus.toString();
		if (deviceSetting != null)
			text += ", DeviceSetting: " + deviceSetting.toString();
		if (cliDisplayType != null)
			text += ", CLIDisplayType: " + cliDisplayType.toString();
		if (connectedDevice != null)
			text += ", ConnectedDevice: " + connectedDevice.toString();
		if (appearanceAndOrCallList != null)
			text += ", AppearanceAndOrCallList: (" + appearanceAndOrCallList.toString() + ")\n";
		if (idleExtensionState != null)
			text += ", IdleExtensionState: " + idleExtensionState.toString();
		if (idleEntryTime != null)
			text += ", IdleEntryTime: " + idleEntryTime.toString();
		if (mwiStatus != null)
			text += ", MWIStatus: " + mwiStatus.toString();
		if (numberNewMessages != null)
			text += ", NumberNewMessages: " + numberNewMessages.toString();
		if (phoneManagerPresent != null)
			text += ", PhoneManagerPresent: " + phoneManagerPresent.toString();
		if (pingPeer != null)
			text += ", PingPeer: (" + pingPeer.toString() + ")";
		if (trace != null)
			text += ", Trace: (" + trace.toString() + ")\n";

		// These flags have no unset state, so they are appended on every call, giving for example
		// ", VPNPhone: false, CSR: false" for a freshly created object.
		text += ", VPNPhone: " + vpnPhone;
		text += ", CSR: " + csr;

		if (bnaReasonCode != null)
			text += ", BNAReasonCode: (" + bnaReasonCode.toString() + ")\n";

		text += ", ManualACW: " + manualACW;

		if (resetExtn != null)
			text += ", ResetExtn: (" + resetExtn.toString() + ")\n";
		if (toggleDND != null)
			text += ", toggleDND: (" + toggleDND.toString() + ")\n";
		if (toggleACW != null)
			text += ", ToggleACW: (" + toggleACW.toString() + ")\n";
		if (logOff != null)
			text += ", LogOff: (" + logOff.toString() + ")\n";
		if (makeCall != null)
			text += ", MakeCall: (" + makeCall.toString() + ")\n";
		if (bnaReason != null)
			text += ", BNAReason: (" + bnaReason.toString() + ")\n";
		if (mohSource != null)
			text += ", MOHSource: (" + mohSource.toString() + ")\n";
		if (unsubscribeExtn != null)
			text += ", UnsubscribeExtn: (" + unsubscribeExtn.toString() + ")\n";
		if (mediaStream != null)
			text += ",Media Stream: (" + mediaStream.toString() + ")\n";
		if (baseStationName != null)
			text += ", Base Station Name: (" + baseStationName.toString() + ")\n";
		if (dectConnectionType != null)
			text += ", DectConnectionType: (" + dectConnectionType.toString() + ")\n";
		if (primaryPBXAddress != null)
			text += ", PrimaryPBXAddress: (" + primaryPBXAddress.toString() + ")\n";
		if (backupPBXAddress != null)
			text += ", BackupPBXAddress: (" + backupPBXAddress.toString() + ")\n";
		// Building the text also logs it at fine level, so calling toString has a logging side
		// effect.
		logger.fine(text);
		return text;
	}

	/**
	 * Dispatches on the field identifier; each known case decodes its value from the stream with a
	 * base-class helper, stores it and returns null. For list and command fields a get-ref-object
	 * message instead returns the result of decodeGetRefObjectMessage on the current child and
	 * leaves the field as it is. An unknown identifier logs a warning and falls out of the switch
	 * to the throw at the end.
	 */
	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageId, Cardinal field) throws SSACommException, InterruptedException
	{
		try
		{
			switch (field.getIntValue())
			{
				case ID_EXTENSION_DISABLED:
					// decodeEnumField is handed the enum class name so it can build the matching
					// enum type; the result is cast back to that type.
					extensionDisabled = (DisabledReasonEnum) decodeEnumField(stream, messageId, DisabledReasonEnum.class.getName());
					return null;
				case ID_USER_NUMBER:
					userNumber = decodeKeypadSequenceField(stream, messageId);
					return null;
				case ID_USER_NAME:
					userName = decodeSSIStringField(stream, messageId);
					return null;
				case ID_FORWARDS_LIST:
					// Get-ref-object messages are handed to the existing child list, which may
					// still be null if no list has been decoded yet.
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, forwardsList);
					// The current list is passed in and the list returned replaces the field, so
					// later updates go to the same object unless the helper returns a different
					// one.
					forwardsList = (ForwardsList) decodeListField(stream, messageId, forwardsList, ForwardsList.class
							.getName());
					return null;
				case ID_TWINNING_TYPE:
					twinningType = (TwinningTypeEnum) decodeEnumField(stream, messageId, TwinningTypeEnum.class.getName());
					return null;
				case ID_TWINNED_TO:
					twinnedTo = decodeKeypadSequenceField(stream, messageId);
					return null;
				case ID_DND_STATUS:
					// The previous value is kept so a DND trace event is posted only on a real
					// change; a decode that yields null posts nothing.
					OffOnEnum oldDNDStatus = dndStatus;
					dndStatus = (OffOnEnum) decodeEnumField(stream, messageId, OffOnEnum.class.getName());
					if (getSw() != null && dndStatus != null && !dndStatus.equals(oldDNDStatus))
						getSw().getTraceEvents().addFeatureDND(this);
					return null;
				case ID_DEVICE_SETTING:
					deviceSetting = (POTSPhoneSettingEnum) decodeEnumField(stream, messageId, POTSPhoneSettingEnum.class.getName());
					return null;
				case ID_CLI_DISPLAY_TYPE:
					cliDisplayType = (CLIDisplayTypeEnum) decodeEnumField(stream, messageId, CLIDisplayTypeEnum.class.getName());
					return null;
				case ID_CONNECTED_DEVICE:
					connectedDevice = (SetTypeEnum) decodeEnumField(stream, messageId, SetTypeEnum.class.getName());
					return null;
				case ID_APPEARANCE_AND_OR_CALL_LIST:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, appearanceAndOrCallList);
					appearanceAndOrCallList = (AppearanceAndOrCallList) decodeListField(stream, messageId,
							appearanceAndOrCallList, AppearanceAndOrCallList.class.getName());
					return null;
				case ID_RINGBACK_STATE:
					ringbackState = (NonCallStateEnum) decodeEnumField(stream, messageId, NonCallStateEnum.class.getName());
					return null;
				case ID_RINGBACK_ENTRY_TIME:
					ringbackEntryTime = decodeSwitchTimeField(stream, messageId);
					return null;
				case ID_IDLE_EXTENSION_STATE:
					IdleExtensionStateEnum oldIdleState = idleExtensionState;

					idleExtensionState = (IdleExtensionStateEnum) decodeEnumField(stream, messageId, IdleExtensionStateEnum.class.getName());

					// Decoding can return null, in which case neither the remap nor the
					// phone-state event happens.
					if (idleExtensionState != null)
					{
						// State 16 is reported as state 1.
						if (idleExtensionState.getValue().getIntValue() == 16)
							idleExtensionState.getValue().setValue(1L);

						// The remap runs before this comparison, so a report of 16 following an
						// earlier state 1 is compared as state 1 against the old value.
						if (getSw() != null && !idleExtensionState.equals(oldIdleState))
							getSw().getTraceEvents().addPhoneState(this);
					}

					return null;
				case ID_IDLE_ENTRY_TIME:
					idleEntryTime = decodeSwitchTimeField(stream, messageId);
					return null;
				case ID_MWI_STATUS:
					// Same change-detection pattern as DND: only a non-null new value that differs
					// from the old one posts an MWI trace event.
					OffOnEnum oldMWIStatus = mwiStatus;
					mwiStatus = (OffOnEnum) decodeEnumField(stream, messageId, OffOnEnum.class.getName());
					if (getSw() != null && mwiStatus != null && !mwiStatus.equals(oldMWIStatus))
						getSw().getTraceEvents().addFeatureMWI(this);
					return null;
				case ID_NUMBER_NEW_MESSAGES:
					numberNewMessages = decodeCardinalField(stream, messageId);
					return null;
				case ID_PHONE_MANAGER_PRESENT:
					phoneManagerPresent = (PMTypeEnum) decodeEnumField(stream, messageId, PMTypeEnum.class.getName());
					return null;
				case ID_PING_PEER:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, pingPeer);
					// Unlike the other command fields, pingPeer passes true as the first flag to
					// decodeCommandField; the existing command is passed in so it can be reused.
					pingPeer = decodeCommandField(stream, messageId, pingPeer, Command.class.getName(), true, false);
					return null;
				case ID_TRACE:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, trace);
					// The trace field has its own helper that takes the current TraceEvent and
					// returns the one to store.
					trace = decodeTraceEventField(stream, messageId, trace);
					return null;
				case ID_VPN_PHONE:
					// Boolean fields are overwritten directly, with no change detection and no
					// trace event.
					vpnPhone = decodeBooleanField(stream, messageId);
					return null;
				case ID_CSR:
					csr = decodeBooleanField(stream, messageId);
					return null;
				case ID_BNA_REASON_CODE:
					bnaReasonCode = decodeCardinalField(stream, messageId);
					return null;
				case ID_MANUAL_ACW:
					manualACW = decodeBooleanField(stream, messageId);
					return null;
				case ID_RESET_EXTN:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, resetExtn);
					resetExtn = decodeCommandField(stream, messageId, resetExtn, Command.class.getName(), false, false);
					return null;
				case ID_TOGGLE_DND:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, toggleDND);
					toggleDND = decodeCommandField(stream, messageId, toggleDND, Command.class.getName(), false, false);
					return null;
				case ID_TOGGLE_ACW:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, toggleACW);
					toggleACW = decodeCommandField(stream, messageId, toggleACW, Command.class.getName(), false, false);
					return null;
				case ID_LOG_OFF:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, logOff);
					logOff = decodeCommandField(stream, messageId, logOff, Command.class.getName(), false, false);
					return null;
				case ID_LOG_IN:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, logIn);
					// StringCommand is requested by class name, so the returned command is cast to
					// that subtype before it is stored.
					logIn = (StringCommand) decodeCommandField(stream, messageId, logIn, StringCommand.class.getName(), false, false);
					return null;
				case ID_MAKE_CALL:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, makeCall);
					makeCall = (StringCommand) decodeCommandField(stream, messageId, makeCall, StringCommand.class.getName(), false, false);
					return null;
				case ID_BNA_REASON:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, bnaReason);
					// The BNA reason command is created as a CardinalCommand, while the separate
					// BNA reason code field is a plain Cardinal decoded by another case.
					bnaReason = (CardinalCommand) decodeCommandField(stream, messageId, bnaReason, CardinalCommand.class.getName(), false, false);
					return null;
				case ID_MOH_SOURCE:
					mohSource = decodeSSIStringField(stream, messageId);
					return null;
				case ID_UNSUBSCRIBE_EXTN:
					if (messageId.isGetRefObject())
						return decodeGetRefObjectMessage(stream, unsubscribeExtn);
					unsubscribeExtn = decodeCommandField(stream, messageId, unsubscribeExtn, Command.class.getName(), false, false);
					return null;
				case ID_MEDIASTREAM:
					mediaStream = (MediaStreamEnum) decodeEnumField(stream, messageId, MediaStreamEnum.class.getName());
					return null;
				case ID_BASE_STATION_NAME:
					baseStationName = decodeSSIStringField(stream, messageId);
					return null;
				case ID_DECT_CONNECTION:
					dectConnectionType = (IPDECTConnectionTypeEnum) decodeEnumField(stream, messageId, IPDECTConnectionTypeEnum.class.getName());
					return null;
				case ID_PRIMARY_PBX:
					primaryPBXAddress = decodeIPAddressField(stream, messageId);
					return null;
				case ID_BACKUP_PBX:
					backupPBXAddress = decodeIPAddressField(stream, messageId);
					return null;
				default:
					// The default case does not return, so control reaches the throw after the try
					// block and an unknown field fails the decode.
					logger.warning("Unknwon field: " + field);
			}
		}
		catch (MessageFormatException e)
		{
			logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			// A malformed field is logged with its name from getFieldIDName and rethrown as
			// SSACommException with code 13.
			throw new SSACommException(13);
		}
		catch (CreateObjectException e)
		{
			logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			// Failure to create a child object is logged as severe and rethrown with code 2, so
			// callers can tell it apart from a format error.
			throw new SSACommException(2);
		}

		// Reached only through the default branch, because every known case returns from inside
		// the switch.
		throw new SSACommException(13);
	}

	/**
	 * One forwarding entry of an extension's ForwardsList; a change to its type or number during
	 * decoding only sets a flag, and afterDecodeMessage posts a single forwarding trace event once
	 * the whole message has been applied, so a message that changes both fields produces one
	 * event.
	 */
	public static class ForwardSetting extends DataObject
	{
		public static transient Logger logger = Logger.getLogger(ForwardSetting.class.getName());

		public static final int	ID_FORWARDING_TYPE		= 0;
		public static final int	ID_FORWARDING_NUMBER	= 1;

		protected ForwardingEnabledEnum	forwardingType		= null;
		protected KeypadSequence		forwardingNumber	= null;

		/**
		 * Set by decodeFields and cleared by afterDecodeMessage; it carries the "changed" state
		 * between the two calls.
		 */
		private boolean					triggerFeatureForwardingEvent	= false;

		public ForwardSetting()
		{
			super();
		}

		public ForwardSetting(int index)
		{
			super(index);
		}

		public KeypadSequence getForwardingNumber()
		{
			return forwardingNumber;
		}

		public ForwardingEnabledEnum getForwardingType()
		{
			return forwardingType;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (forwardingType != null)
				text += ", ForwardingType: " + forwardingType.toString();
			if (forwardingNumber != null)
				text += ", ForwardingNumber: " + forwardingNumber.toString();
			logger.fine(text);
			return text;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageId, Cardinal field) throws SSACommException, InterruptedException
		{
			try
			{
				switch (field.getIntValue())
				{
					case ID_FORWARDING_TYPE:
						ForwardingEnabledEnum oldType = forwardingType;
						forwardingType = (ForwardingEnabledEnum) decodeEnumField(stream, messageId, ForwardingEnabledEnum.class.getName());

						// Only a non-null type that differs from the previous one marks the entry
						// as changed; decoding null leaves the flag alone.
						if (forwardingType != null && !forwardingType.equals(oldType))
							triggerFeatureForwardingEvent = true;

						return null;
					case ID_FORWARDING_NUMBER:

						KeypadSequence oldNumber = forwardingNumber;
						forwardingNumber = decodeKeypadSequenceField(stream, messageId);

						// A changed forwarding number raises the same flag as a changed type, so
						// both feed the one pending event.
						if (forwardingNumber != null && !forwardingNumber.equals(oldNumber))
							triggerFeatureForwardingEvent = true;

						return null;
					default:
						logger.warning("Unknwon field: " + field);
				}
			}
			catch (MessageFormatException e)
			{
				logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e)
			{
				logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}

			throw new SSACommException(13);
		}

		/**
		 * Clears the flag before posting so the event is sent only once per change; the true
		 * argument marks an added or updated entry, while ForwardsList.beforeDeleteObject passes
		 * false for a removed one.
		 */
		protected void afterDecodeMessage()
		{
			if (triggerFeatureForwardingEvent)
			{
				triggerFeatureForwardingEvent = false;
				Switch sw = getSw();
				// If no switch is reachable the flag is still cleared, so that change is never
				// reported later.
				if (sw != null)
					getSw().getTraceEvents().addFeatureForwarding(this, true);
			}
		}

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Sorted list of ForwardSetting elements keyed by index; it decodes new elements through the
	 * base class and reports removals to the switch trace events.
	 */
	public static class ForwardsList extends SortedDataObjectList
	{
		public static transient Logger logger = Logger.getLogger(ForwardsList.class.getName());

		/**
		 * Casts the stored value, so it returns null for a missing key and throws if the key holds
		 * another type.
		 */
		public ForwardSetting getElement(int key)
		{
			return (Extension.ForwardSetting) super.get(key);
		}

		public String toString()
		{
			// Joins the elements' texts with a newline between each pair and none after the last;
			// an empty list gives an empty string.
			StringBuffer textBuffer = new StringBuffer("");
			if (!this.isEmpty())
			{
				Object[] elements = this.values().toArray();
				for (int i = 0; i < elements.length; i++)
				{
					ForwardSetting element = (ForwardSetting) elements[i];
					textBuffer.append(element.toString());
					if (i < elements.length - 1)
						textBuffer.append("\n");
				}
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		/**
		 * The Cardinal parameter is used as an int and forwarded to the base-class helpers, which
		 * are also given the ForwardSetting class name so any new elements they create are of that
		 * type.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageId, Cardinal fieldsBitMask) throws SSACommException, InterruptedException
		{
			try
			{
				if (messageId.isGetRefObject())
					return decodeGetRefObjectMessage(stream, fieldsBitMask.getIntValue());
				decodeListField(stream, messageId, ForwardSetting.class.getName(), fieldsBitMask.getIntValue());
				return null;
			}

			catch (MessageFormatException e)
			{
				// Errors here are logged with the value under the label "Index" and rethrown with
				// the same codes as the field decoders, 13 for format errors and 2 for creation
				// errors.
				logger.warning("Index: " + fieldsBitMask.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e)
			{
				logger.severe("Index: " + fieldsBitMask.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}

		private static final long	serialVersionUID	= -4890784003841445293L;

		/**
		 * Called before an element is removed, while it can still be looked up, so the forwarding
		 * trace event can carry the entry that is going away; nothing is posted if the element or
		 * the switch is missing.
		 */
		protected void beforeDeleteObject(int index)
		{
			ForwardSetting element = this.getElement(index);
			Switch sw = getSw();

			if (element != null && sw != null)
				sw.getTraceEvents().addFeatureForwarding(this.getElement(index), false);
		}
	}

	/**
	 * One button appearance of an extension; it holds a reference to its call as an Identifier,
	 * which Extension.GetActiveCall resolves through the switch.
	 */
	public static class AppearanceAndOrCall extends DataObject
	{
		public static transient Logger logger = Logger.getLogger(AppearanceAndOrCall.class.getName());

		public static final int	ID_BUTTON					= 0;
		public static final int	ID_BUTTON_TYPE				= 1;
		public static final int	ID_CALL						= 2;
		public static final int	ID_BUTTON_STATE				= 3;
		public static final int	ID_BUTTON_STATE_CHANGE_TIME	= 4;

		protected Cardinal				button					= null;
		protected KLPButtonTypeEnum		buttonType				= null;
		protected Identifier			call					= null;
		protected NonCallStateEnum		buttonState				= null;
		protected SwitchTime			buttonStateChangeTime	= null;

		/**
		 * Pending-event flag for button state, set in decodeFields and consumed in
		 * afterDecodeMessage.
		 */
		private boolean					triggerButtonStateEvent	= false;

		public AppearanceAndOrCall()
		{
			super();
		}

		public AppearanceAndOrCall(int index)
		{
			super(index);
		}

		public Cardinal getButton()
		{
			return button;
		}

		public NonCallStateEnum getButtonState()
		{
			return buttonState;
		}

		public SwitchTime getButtonStateChangeTime()
		{
			return buttonStateChangeTime;
		}

		public KLPButtonTypeEnum getButtonType()
		{
			return buttonType;
		}

		public Identifier getCall()
		{
			return call;
		}

		public String toString()
		{
			String text = "Index: " + getIndex();
			if (button != null)
				text += ", Button: " + button.toString();
			if (buttonType != null)
				text += ", ButtonType: " + buttonType.toString();
			if (call != null)
				text += ", Call: " + call.toString();
			if (buttonState != null)
				text += ", ButtonState: " + buttonState.toString();
			if (buttonStateChangeTime != null)
				text += ", ButtonStateChangeTime: " + buttonStateChangeTime.toString();
			logger.fine(text);
			return text;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageId, Cardinal field) throws SSACommException, InterruptedException
		{
			try
			{
				switch (field.getIntValue())
				{
					case ID_BUTTON:
						button = decodeCardinalField(stream, messageId);
						return null;
					case ID_BUTTON_TYPE:
						buttonType = (KLPButtonTypeEnum) decodeEnumField(stream, messageId, KLPButtonTypeEnum.class.getName());
						return null;
					case ID_CALL:
						Identifier oldCall = call;
						// The current reference is passed to decodeCallRefField and the result
						// replaces it; a null result means the call has left this button.
						call = decodeCallRefField(stream, messageId, call);

						// Unlike button state, the idle event is posted at once, and only when a
						// call reference that was set is cleared and the button number is already
						// known.
						if (getSw() != null && call == null && oldCall != null && button != null)
							getSw().getTraceEvents().addButtonIdle(this);

						return null;

					case ID_BUTTON_STATE:
						NonCallStateEnum oldButtonState = buttonState;

						buttonState = (NonCallStateEnum) decodeEnumField(stream, messageId, NonCallStateEnum.class.getName());

						// The state event is deferred via the flag, so a state and its change time
						// arriving in the same message are both stored before the event is posted.
						if (buttonState != null && !buttonState.equals(oldButtonState))
							triggerButtonStateEvent = true;

						return null;
					case ID_BUTTON_STATE_CHANGE_TIME:
						buttonStateChangeTime = decodeSwitchTimeField(stream, messageId);
						return null;
					default:
						logger.warning("Unknwon field: " + field);
				}
			}
			catch (MessageFormatException e)
			{
				logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e)
			{
				logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(2);
			}

			throw new SSACommException(13);
		}

		/**
		 * Same once-per-change pattern as ForwardSetting: the flag is cleared first, then the
		 * button-state event is posted if a switch is reachable.
		 */
		protected void afterDecodeMessage()
		{
			if (triggerButtonStateEvent)
			{
				triggerButtonStateEvent = false;
				Switch s = getSw();
				if (s != null)
				{
					getSw().getTraceEvents().addButtonState(this);
				}
			}
		}

		private static final long	serialVersionUID	= 1L;
	}

	/**
	 * Sorted list of AppearanceAndOrCall elements keyed by index; Extension.GetActiveCall iterates
	 * its values to find the active call.
	 */
	public static class AppearanceAndOrCallList extends SortedDataObjectList
	{
		public static transient Logger	logger	= Logger.getLogger(AppearanceAndOrCallList.class.getName());

		/**
		 * Casts the stored value, returning null for a key that is not present.
		 */
		public AppearanceAndOrCall getElement(int key)
		{
			return (AppearanceAndOrCall) super.get(key);
		}

		/**
		 * Same layout as ForwardsList.toString: element texts separated by newlines, empty string
		 * for an empty list, also logged at fine level.
		 */
		public String toString()
		{
			StringBuffer textBuffer = new StringBuffer("");
			if (!this.isEmpty())
			{
				Object[] elements = this.values().toArray();
				for (int i = 0; i < elements.length; i++)
				{
					AppearanceAndOrCall element = (Extension.AppearanceAndOrCall) elements[i];
					textBuffer.append(element.toString());
					if (i < elements.length - 1)
						textBuffer.append("\n");
				}
			}
			logger.fine(textBuffer.toString());
			return textBuffer.toString();
		}

		/**
		 * Forwards the Cardinal as an int to the base-class list helpers along with the
		 * AppearanceAndOrCall class name; get-ref-object messages return the helper's result, all
		 * others return null.
		 */
		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageId, Cardinal fieldsBitMask) throws SSACommException, InterruptedException
		{
			try
			{
				if (messageId.isGetRefObject())
					return decodeGetRefObjectMessage(stream, fieldsBitMask.getIntValue());
				decodeListField(stream, messageId, AppearanceAndOrCall.class.getName(), fieldsBitMask.getIntValue());
				return null;
			}

			catch (MessageFormatException e)
			{
				// Format and creation errors are logged with the value under the label "Index" and
				// mapped to codes 13 and 2 as in the other decoders.
				logger.warning("Index: " + fieldsBitMask.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			}
			catch (CreateObjectException e)
			{
				logger.severe("Index: " + fieldsBitMask.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}

		private static final long	serialVersionUID	= 8815574473327829535L;
	}

}
