/*
 * Models one trunk group as a DataObject that is filled field by field from an SSIStream. Each
 * call to decodeFields carries a numeric field id, and the ID_ constants select which member
 * receives the decoded scalar, enum, IP address, command, embedded object or list. Once filled,
 * the getters and derived helpers read the channel list, a map of TrunkChannelEntry values, to
 * build display strings, channel counts and lowest or highest channel and port values. Other
 * helpers walk the parent chain to find the owning PortGroup. The nested AlarmList/AlarmInfo and
 * TrunkCodecList/CodecListEntry pairs decode list entries the same way: first by list index, then
 * by field id. Channel-based helpers return empty or start values while the channel list is null,
 * so they can be called before it is decoded.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.AdminStateEnum;
import data.enums.CCSTypeEnum;
import data.enums.CarrierEnum;
import data.enums.CircuitStatusEnum;
import data.enums.DigitalTrunkTypeEnum;
import data.enums.DisabledReasonEnum;
import data.enums.FaxTransportTypeEnum;
import data.enums.LineNetworkingLevelEnum;
import data.enums.LoopBackSourceEnum;
import data.enums.LoopBackStatusEnum;
import data.enums.R2LocaleEnum;
import data.enums.SCNStatusEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TrunkPrecedenceEnum;
import data.enums.VoIPCompressionEnum;

import java.util.logging.Logger;

import prop.DataProp;

/**
 * Each instance is identified by the inherited index and placed under a parent. Members arrive one
 * decode at a time, so any of them may still be null or false when a getter or helper reads it.
 */
public class TrunkGroup extends DataObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Id of the last field that decodeFields stored. It stays -1 until a decode completes, and it is
   * not changed when a get-ref-object request returns early or when decoding throws.
   */
  private int lastupdatedfieldid = -1;

  /**
   * Shared by the nested AlarmList and AlarmInfo classes, which log through TrunkGroup.logger.
   * Every toString in this file also writes its result to a logger at fine level.
   */
  public static transient Logger logger = Logger.getLogger(TrunkGroup.class.getName());

  /**
   * Field ids used as the case labels in decodeFields. Any id outside these constants is rejected
   * there with an SSACommException. The values must stay distinct, because two equal constants
   * could not both be case labels in one switch.
   */
  public static final int ID_TRUNK_NUMBER = 0;
  public static final int ID_CIRCUIT_TYPE = 1;
  public static final int ID_CCS_PROTOCOL_TYPE = 2;
  public static final int ID_R2_LOCALE = 3;
  public static final int ID_CARRIER = 4;
  public static final int ID_TRUNK_PEER_ADRESS = 5;
  public static final int ID_TRUNK_GATEWAY_ADRESS = 6;
  public static final int ID_COMPRESSION_OFFERED = 7;
  public static final int ID_DIRECT_MEDIA_ALLOWED = 8;
  public static final int ID_ENABLE_FAST_START = 9;
  public static final int ID_SILENCE_SUPPRESSION = 10;
  public static final int ID_SCN_STATUS = 11;
  public static final int ID_CIRCUIT_STATUS = 12;
  public static final int ID_EXCHANGE_HELD_CALL_LIST = 13;
  public static final int ID_CHANNEL_INFO_LIST = 14;
  public static final int ID_CALLS_BY_CATEGORY = 15;
  public static final int ID_PERFORMANCE_HISTORY = 16;
  public static final int ID_ALARM_LIST = 17;
  public static final int ID_LOOPBACK_ALARM = 18;
  public static final int ID_PING_PEER = 19;
  public static final int ID_TRACE = 20;
  public static final int ID_TRUNK_GROUP_DISABLED = 21;
  public static final int ID_TRUNK_PRECEDENCE = 22;
  public static final int ID_LOOPBACK_STATUS = 23;
  public static final int ID_LOOPBACK_SOURCE = 24;
  public static final int ID_SET_LOOPBACK = 25;
  public static final int ID_ADMIN_STATE = 26;
  public static final int ID_SET_ADMIN_STATE = 27;
  public static final int ID_TRUNKTEST = 28;
  public static final int ID_SET_TRUNK_TEST = 29;
  public static final int ID_TRISTATE_RESET = 30;
  public static final int ID_INJECT_ERROR = 31;
  public static final int ID_COMPRESSION_PREFS = 32;
  public static final int ID_NETWORKING_LEVEL = 33;
  public static final int ID_FAX_TRANSPORT = 34;
  public static final int ID_REMOTE_CLIENT_BEHIND_NAT = 35;
  public static final int ID_LOCAL_SERVER_BEHIND_NAT = 36;
  public static final int ID_LOCAL_CLIENT_BEHIND_NAT = 37;
  public static final int ID_PUBLIC_IP_ADDRESS = 38;

  /**
   * Every member starts null or false. It is set only by the full constructor, a setter or
   * decodeFields, so each reader has to cope with a missing value.
   */
  protected Cardinal number = null;
  protected DigitalTrunkTypeEnum digitalType = null;
  protected CCSTypeEnum qsigType = null;
  protected R2LocaleEnum r2Locale = null;
  protected CarrierEnum carrier = null;
  /**
   * Peer, gateway and public addresses are all decoded by decodeIPAddressField and are only shown
   * or returned here, never interpreted.
   */
  protected IPAddress peerIPAddress = null;
  protected IPAddress gatewayIPAddress = null;
  protected VoIPCompressionEnum compression = null;
  protected boolean directMediaAllowed = false;
  protected boolean enableFastStart = false;
  protected boolean silenceSuppression = false;
  protected SCNStatusEnum scnStatus = null;
  protected CircuitStatusEnum circuitStatus = null;
  /**
   * For the list, embedded and command members below, decodeFields passes the current object into
   * the decoder and stores whatever the decoder returns.
   */
  protected CallList exchangeHeldCalls = null;
  /**
   * Map of TrunkChannelEntry values. getChannel(int) looks an entry up by key; every other channel
   * helper scans all values in the map's value order.
   */
  protected TrunkChannelList channelInfos = null;
  protected CallsByCategory callsByCategory = null;
  protected TrunkStatsTable performanceHistory = null;
  protected AlarmList alarms = null;
  protected Alarm.LoopbackAlarm loopbackAlarm = null;
  /**
   * Commands are decoded with decodeCommandField. Only pingPeer passes true as the first flag;
   * every other command passes false, false.
   */
  protected Command pingPeer = null;
  protected TraceEvent trace = null;
  protected DisabledReasonEnum trunkGroupDisabled = null;
  protected TrunkPrecedenceEnum trunkPrecedence = null;
  protected LoopBackStatusEnum loopBackStatus = null;
  protected LoopBackSourceEnum loopBackSource = null;
  protected Command setLoopBackCMD = null;
  protected Command setTrunkTestCMD = null;
  protected TrunkTest trunkTest = null;
  /**
   * Set only by decoding ID_ADMIN_STATE; setAdminStateCMD is a separate command member decoded
   * under its own id.
   */
  protected AdminStateEnum adminState = null;
  protected Command setAdminStateCMD = null;
  protected Command tristateReset = null;
  protected Command injectError = null;
  protected TrunkCodecList compressionPreferences = null;
  protected LineNetworkingLevelEnum networkingLevel = null;
  protected FaxTransportTypeEnum faxTransport = null;
  /**
   * The three NAT flags default to false and are overwritten only by their boolean field decodes
   * or by the full constructor.
   */
  protected boolean remoteClientIpoBehindNat = false;
  protected boolean localServerIpoBehindNat = false;
  protected boolean localClientIpoBehindNat = false;
  protected IPAddress publicIPAddress = null;

  /**
   * Leaves the index at the superclass default and every member unset, for objects that
   * decodeFields fills later.
   */
  public TrunkGroup()
  {
  }

  public TrunkGroup(int index)
  {
    super(index);
  }

  /** Constructs a TrunkGroup with all data. */
  public TrunkGroup(int index, Cardinal number, DigitalTrunkTypeEnum digitalType, CCSTypeEnum qsigType, R2LocaleEnum locale, CarrierEnum carrier, IPAddress peerIPAddress, IPAddress gatewayIPAddress, VoIPCompressionEnum compression, boolean directMediaAllowed, boolean enableFastStart, boolean silenceSuppression, SCNStatusEnum scnStatus, CircuitStatusEnum circuitStatus, CallList exchangeHeldCalls, TrunkChannelList channelInfos, TrunkStatsTable performanceHistory, CallsByCategory callsByCategory, AlarmList alarms, Alarm.LoopbackAlarm loopbackAlarm, Command pingable, TraceEvent trace, DisabledReasonEnum trunkGroupDisabled, LoopBackStatusEnum loopBackStatus, LoopBackSourceEnum loopBackSource, Command setLoopBack, AdminStateEnum adminState, Command setAdminStateCMD,Command setTrunkTestCMD, TrunkTest trunkTest, Command tristateReset, Command injectError, TrunkCodecList compressionPreferences,LineNetworkingLevelEnum networkingLevel, FaxTransportTypeEnum faxTransport,boolean remoteClientIpoBehindNat,boolean localServerIpoBehindNat,boolean localClientIpoBehindNat,IPAddress publicIPAddress)
  {
    // Assigns each argument straight to its member. trunkPrecedence has no parameter and stays
    // null, so only decoding ID_TRUNK_PRECEDENCE sets it.
    super(index);

    this.number = number;
    this.digitalType = digitalType;
    this.qsigType = qsigType;
    this.r2Locale = locale;
    this.carrier = carrier;
    this.peerIPAddress = peerIPAddress;
    this.gatewayIPAddress = gatewayIPAddress;
    this.compression = compression;
    this.directMediaAllowed = directMediaAllowed;
    this.enableFastStart = enableFastStart;
    this.silenceSuppression = silenceSuppression;
    this.scnStatus = scnStatus;
    this.circuitStatus = circuitStatus;
    this.exchangeHeldCalls = exchangeHeldCalls;
    this.channelInfos = channelInfos;
    this.performanceHistory = performanceHistory;
    this.callsByCategory = callsByCategory;
    this.alarms = alarms;
    this.loopbackAlarm = loopbackAlarm;
    this.pingPeer = pingable;
    this.trace = trace;
    this.trunkGroupDisabled = trunkGroupDisabled;
    this.loopBackStatus = loopBackStatus;
    this.loopBackSource = loopBackSource;
    this.setLoopBackCMD = setLoopBack;
    this.adminState = adminState;
    this.setAdminStateCMD = setAdminStateCMD;
    this.trunkPrecedence = null;
    this.setTrunkTestCMD = setTrunkTestCMD;
    this.trunkTest = trunkTest;
    this.tristateReset = tristateReset;
    this.injectError = injectError;
    this.compressionPreferences = compressionPreferences;
    this.networkingLevel = networkingLevel;
    this.faxTransport = faxTransport;
    this.remoteClientIpoBehindNat = remoteClientIpoBehindNat;
    this.localServerIpoBehindNat = localServerIpoBehindNat;
    this.localClientIpoBehindNat = localClientIpoBehindNat;
    this.publicIPAddress = publicIPAddress;
  }

  /********** Getter & Setter-Methods **********/

  public AlarmList getAlarms()
  {
    return this.alarms;
  }

  /**
   * Also makes this trunk group the list's parent through AlarmList.setParent. That call is
   * reachable here because AlarmList is nested in this class.
   */
  public void setAlarms(AlarmList alarms)
  {
    this.alarms = alarms;
    this.alarms.setParent(this);
  }

  public CallsByCategory getCallsByCategory()
  {
    return this.callsByCategory;
  }

  public CarrierEnum getCarrier()
  {
    return this.carrier;
  }

  public TrunkChannelList getChannelInfos()
  {
    return channelInfos;
  }

  /**
   * Once the reference is dropped, the channel helpers fall back to their empty results.
   * getTrunkCount gives an empty string and the counts give 0. The channel lookups give null, and
   * the port helpers give their start values of 1000 and 0.
   */
  public void deleteChannelInfos()
  {
    this.channelInfos = null;
  }

  public CircuitStatusEnum getCircuitStatus()
  {
    return this.circuitStatus;
  }

  public LoopBackStatusEnum getLoopBackStatus()
  {
    return this.loopBackStatus;
  }
  public LoopBackSourceEnum getLoopBackSource()
  {
    return this.loopBackSource;
  }

  public VoIPCompressionEnum getCompression()
  {
    return this.compression;
  }

  public DigitalTrunkTypeEnum getDigitalType()
  {
    return this.digitalType;
  }
  public TrunkTest getTrunkTest()
  {
    return this.trunkTest;
  }
  public Command getTrunkTestCmd ()
  {
    return this.setTrunkTestCMD;
  }
  
  public boolean isDirectMediaAllowed()
  {
    return this.directMediaAllowed;
  }

  public boolean isEnableFastStart()
  {
    return this.enableFastStart;
  }

  public Alarm.LoopbackAlarm getLoopbackAlarm()
  {
    return this.loopbackAlarm;
  }

  /**
   * Unlike setAlarms, this setter only stores the reference and does not link the alarm to this
   * trunk group as parent.
   */
  public void setLoopbackAlarm(Alarm.LoopbackAlarm loopbackAlarm)
  {
    this.loopbackAlarm = loopbackAlarm;
  }

  public Cardinal getNumber()
  {
    return this.number;
  }

  /**
   * Uses the group number when one is set; otherwise it builds a range from the lowest and highest
   * channel numbers. With number 5 the result is the DataProp text for key TrunkGroup.21, a space
   * and 5. With no number and channels 3, 4 and 7, it is the text for TrunkGroup.22, a space, then
   * 3 - 7. A missing end of the range is left empty, but the separator is always added.
   */
  public String getLineID()
  {
    String id = "";
    if(this.number != null)
    {
      // The Cardinal is appended through string concatenation, so its toString decides how the
      // number appears.
      id = DataProp.getString("TrunkGroup.21")+" "+this.number;
    }
    else
    {
      id = DataProp.getString("TrunkGroup.22")+" ";
      TrunkChannel tlChannel = getLowestChannel();
      TrunkChannel thChannel = getHighestChannel();
      if(tlChannel != null)
        id += tlChannel.getNumber();
      id += " - ";
      if(thChannel != null)
        id += thChannel.getNumber();
    }
    return id;
  }

  /**
   * Same choice as getLineID, without the label. Number 5 gives "5", and channels 3 to 7 give "3 -
   * 7". No number and no channels gives " - ".
   */
  public String getLineNumber()
  {
    String id = "";
    if(this.number != null)
    {
      id = ""+this.number;
    }
    else
    {
      id = "";
      TrunkChannel tlChannel = getLowestChannel();
      TrunkChannel thChannel = getHighestChannel();
      if(tlChannel != null)
        id += tlChannel.getNumber();
      id += " - ";
      if(thChannel != null)
        id += thChannel.getNumber();
    }
    return id;
  }

  /**
   * Digital groups report their own index. Analog groups report the range of channel indexes:
   * channels at indexes 2, 5 and 3 give "2 - 5". Any other kind of port group yields the empty
   * string.
   */
  public String getPortNumber()
  {
    String port = "";
    PortGroup pGroup = getParentPortGroup();

    if(pGroup.isDigitalTrunkGroup() == true)
    {
      port = ""+getIndex();
    }
    else if(pGroup.isAnalogTrunkGroup() == true)
    {
      port = ""+getLowestPort()+" - "+getHighestPort();
    }
    return port;
  }

  /**
   * Matches the parent's exact class name rather than using instanceof, so only a PortGroup itself
   * or a TrunkGroupEntry qualifies. For an entry, the port group is the object two levels above
   * that entry. Any other parent, or no parent, yields null.
   */
  public PortGroup getParentPortGroup()
  {
    Object parent = getParent();
    if(parent != null)
    {
      if(parent.getClass().getName().equals(PortGroup.class.getName()))
        return (PortGroup)parent;
      else if(parent.getClass().getName().equals(TrunkGroupList.TrunkGroupEntry.class.getName()))
        return (PortGroup)((TrunkGroupList.TrunkGroupEntry)parent).getParent().getParent();
    }
    return null;
  }

  public IPAddress getPeerIPAddress()
  {
    return this.peerIPAddress;
  }

  public IPAddress getGatewayIPAddress()
  {
    return this.gatewayIPAddress;
  }

  public TrunkStatsTable getPerformanceHistory()
  {
    return this.performanceHistory;
  }

  /**
   * Stores the table as given; like setLoopbackAlarm, it does not assign a parent to it.
   */
  public void setPerformanceHistory(TrunkStatsTable performanceHistory)
  {
    this.performanceHistory = performanceHistory;
  }

  /**
   * True only when the port group found by getPortGroup is digital and the digital trunk type is
   * set. The type must also not equal 8 by its own equals.
   */
  public boolean hasPerformanceHistory()
  {
    if(getPortGroup() != null && getPortGroup().isDigitalTrunkGroup() && getDigitalType() != null && !getDigitalType().equals(8))
      return true;
    return false;
  }

  public Command getPingPeer()
  {
    return this.pingPeer;
  }

  public Command getSetLoopBackCMD()
  {
    return setLoopBackCMD;
  }
  //TriState ResetCMD
  public Command getTristateResetCMD()
  {
    return this.tristateReset;
  }
  
  public Command getSetAdminStateCMD()
  {
    return setAdminStateCMD;
  }
  
  
  public Command getInjectError()
  {
    return this.injectError;
  }
  
  public CCSTypeEnum getQsigType()
  {
    return this.qsigType;
  }

  public R2LocaleEnum getR2Locale()
  {
    return this.r2Locale;
  }

  public SCNStatusEnum getScnStatus()
  {
    return this.scnStatus;
  }

  public boolean isSilenceSuppression()
  {
    return this.silenceSuppression;
  }

  public CallList getExchangeHeldCalls()
  {
    return exchangeHeldCalls;
  }

  /**
   * Drops the reference, after which getExchangeHeldCalls returns null and toString omits the
   * held-call part.
   */
  public void deleteExchangeHeldCalls()
  {
    this.exchangeHeldCalls = null;
  }

  /**
   * Returned as DataObject, although the member is a TraceEvent decoded by decodeTraceEventField.
   */
  public DataObject getTrace()
  {
    return this.trace;
  }

  public DisabledReasonEnum getTrunkGroupDisabled()
  {
    return this.trunkGroupDisabled;
  }
  
  public TrunkPrecedenceEnum getTrunkPrecedence()
  {
    return trunkPrecedence;
  }
  
  public TrunkCodecList getCompressionPreferences()
  {
    return this.compressionPreferences;
  }
  
  public LineNetworkingLevelEnum getNetworkingLevel()
  {
    return this.networkingLevel;
  }

  public FaxTransportTypeEnum getFaxTransport()
  {
    return this.faxTransport;
  }
  
  public boolean isRemoteClientIpoBehindNat()
  {
    return this.remoteClientIpoBehindNat;
  }
  public boolean isLocalServerIpoBehindNat()
  {
    return this.localServerIpoBehindNat;
  }
  public boolean isLocalClientIpoBehindNat()
  {
    return this.localClientIpoBehindNat;
  }
  
  public IPAddress getPublicIPAddress()
  {
   return this.publicIPAddress; 
  }

  /**
   * Counts every channel entry, including entries that hold no TrunkChannel. When the list is
   * missing, the result is an empty string rather than "0".
   */
  public String getTrunkCount()
  {
    String count = "";
    if(channelInfos != null)
      count = channelInfos.size()+"";
    return count;
  }

  /**
   * Counts channels whose idle state is set and does not equal 3, plus channels with no idle state
   * that have an active call. For example, channels with idle states 1 and 3 plus one with no idle
   * state but a call give "2".
   */
  public String getAdminTrunkCount()
  {
    int count = 0;
    if(channelInfos != null)
    {
      // Copies the map values into a new array, so the loop works on a fixed snapshot of the
      // entries.
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          if(tChannel.getIdleChannelState() != null)
          {
            // The idle state is checked first: a channel in state 3 is not counted here, even if
            // it has an active call.
            if(!tChannel.getIdleChannelState().equals(3))
              count++;
          }
          else if(tChannel.getActiveCall() != null)
            count++;
        }
      }
    }
    return count+"";
  }

  /**
   * A channel counts as used when it has an active call or, lacking one, when its idle state
   * equals 2 or 5. For example, one channel with a call, one idle at 5 and one idle at 1 give "2".
   */
  public String getUsedTrunkCount()
  {
    int count = 0;
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          if(tChannel.getActiveCall() != null)
            count++;
          else if(tChannel.getIdleChannelState() != null && (tChannel.getIdleChannelState().equals(2) || tChannel.getIdleChannelState().equals(5)))
            count++;
        }
      }
    }
    return count+"";
  }

  /**
   * Linear search over the channel entries by channel number, comparing with Cardinal.equals. It
   * returns the first match in value order, or null when nothing matches or the list is missing.
   */
  public TrunkChannel getChannel(Cardinal lineNumber)
  {
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          Cardinal channelNumber = tChannel.getNumber();
          if(channelNumber != null && channelNumber.equals(lineNumber))
            return tChannel;
        }
      }
    }
    return null;
  }
  /**
   * Looks the entry up by map key rather than by channel number. It gives null when the list is
   * missing or empty, the key is absent, or the entry holds no channel.
   */
  public TrunkChannel getChannel(int index)
  {
    TrunkChannel retVal = null;
    if(channelInfos != null && !channelInfos.isEmpty())
    {
      if(channelInfos.containsKey(index))
      {
        TrunkChannelList.TrunkChannelEntry tce = (TrunkChannelList.TrunkChannelEntry)channelInfos.get(index);
        if(tce != null)
        {
          retVal = tce.getTrunkChannel();
        }
      }
    }
    return retVal;
  }

  /**
   * Returns the channel with the smallest number, keeping the earlier one on ties. For numbers 4,
   * 2 and 9 in value order: 4 seeds the minimum at the first entry, 2 replaces it, and 9 leaves it
   * unchanged. The result is null when the list is missing or no channel has a number.
   */
  public TrunkChannel getLowestChannel()
  {
    int lowestNumber = 1000;
    TrunkChannel lowestTC = null;
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          Cardinal channelNumber = tChannel.getNumber();
          if(channelNumber != null)
          {
            // Only the entry at position 0 seeds the minimum unconditionally. Later entries
            // replace it only when strictly smaller, and the bar is the start value 1000 if the
            // first entry had no numbered channel.
            if(i == 0)
            {
              lowestNumber = channelNumber.getIntValue();
              lowestTC = tChannel;
            }
            else if(lowestNumber > channelNumber.getIntValue())
            {
              lowestNumber = channelNumber.getIntValue();
              lowestTC = tChannel;
            }
          }
        }
      }
      return lowestTC;
    }
    return lowestTC;
  }

  /**
   * Works on channel indexes, not channel numbers. It returns 1000 when the list is missing or
   * holds no channels.
   */
  public int getLowestPort()
  {
    int lowestNumber = 1000;
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          int channelNumber = tChannel.getIndex();
          if(i == 0)
          {
            lowestNumber = channelNumber;
          }
          else if(lowestNumber > channelNumber)
          {
            lowestNumber = channelNumber;
          }
        }
      }
      return lowestNumber;
    }
    return lowestNumber;
  }

  /**
   * Mirror of getLowestChannel. It seeds with the first entry, replaces only on a strictly larger
   * number so ties keep the earlier channel, starts from 0, and gives null when no channel has a
   * number.
   */
  public TrunkChannel getHighestChannel()
  {
    int highestNumber = 0;
    TrunkChannel highestTC = null;
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          Cardinal channelNumber = tChannel.getNumber();
          if(channelNumber != null)
          {
            if(i == 0)
            {
              highestNumber = channelNumber.getIntValue();
              highestTC = tChannel;
            }
            else if(highestNumber < channelNumber.getIntValue())
            {
              highestNumber = channelNumber.getIntValue();
              highestTC = tChannel;
            }
          }
        }
      }
      return highestTC;
    }
    return highestTC;
  }

  /**
   * Largest channel index, or 0 when the list is missing or empty. Together with getLowestPort it
   * forms the analog range shown by getPortNumber.
   */
  public int getHighestPort()
  {
    int highestNumber = 0;
    if(channelInfos != null)
    {
      TrunkChannelList.TrunkChannelEntry[] tcEntry = (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      for(int i = 0; i < tcEntry.length; i++)
      {
        TrunkChannel tChannel = tcEntry[i].getTrunkChannel();
        if(tChannel != null)
        {
          int channelNumber = tChannel.getIndex();
          if(i == 0)
          {
            highestNumber = channelNumber;
          }
          else if(highestNumber < channelNumber)
          {
            highestNumber = channelNumber;
          }
        }
      }
      return highestNumber;
    }
    return highestNumber;
  }

  /**
   * Same lookup as getParentPortGroup but uses instanceof, so subclasses of PortGroup match. Any
   * other parent whose own parent is set is treated as an entry, and the object two levels above
   * that parent is cast and returned. hasPerformanceHistory relies on this variant.
   */
  public PortGroup getPortGroup()
  {
    if(this.getParent() != null)
    {
      if(getParent() instanceof PortGroup)
        return (PortGroup)getParent();
      else if(getParent().getParent() != null)
        return (PortGroup)getParent().getParent().getParent();
    }
    return null;
  }
  
  /**
   * Checks if the current trunk group supports analog trunk test data or not,
   * based on whether the first trunk channel has analog trunk test stats.
   * 
   * @return 
   *  {@code true} if it supports else {@code false}
   */
  public boolean supportsAnalogTestStats() {
    
    if (this.channelInfos != null)
    {
      // Copies the values to an array so the first entry in value order can be addressed by
      // position.
      TrunkChannelList.TrunkChannelEntry[] tcEntries =
        (TrunkChannelList.TrunkChannelEntry[]) channelInfos.values()
        .toArray(new TrunkChannelList.TrunkChannelEntry[0]);
      
      // Only the first entry is checked. An empty list, or a first entry without a channel, gives
      // false even if later channels carry analog stats.
      if (tcEntries.length > 0)
      {
        if (tcEntries[0].getTrunkChannel() != null)
        {
          if (tcEntries[0].getTrunkChannel().getAnalogTrunkTestStats()
              != null)
          {
            return true;
          }
        }
      }
    }
    
    return false;
  }
  
  /********** Object-Methods **********/
  public String toString()
  {
    // Appends only members that are set, but always includes the five boolean flags. Nested lists
    // and objects are wrapped in parentheses through their own toString, which log as well.
    String text = "Index: "+getIndex();
    if(number != null)
      text += ", Number: "+number.toString();
    if(digitalType != null)
      text += ", Digital trunk type: "+digitalType.toString();
    if(qsigType != null)
      text += ", CCS type: "+qsigType.toString();
    if(r2Locale != null)
      text += ", R2 locale: "+r2Locale.toString();
    if(carrier != null)
      text += ", Carrier: "+carrier.toString();
    if(peerIPAddress != null)
      text += ", Peer IP address: "+peerIPAddress.toString();
    if(gatewayIPAddress != null)
      text += ", Gateway IP address: "+gatewayIPAddress.toString();
    if(compression != null)
      text += ", Compression: "+compression.toString();
    text += ", Direct media allowed: "+directMediaAllowed;
    text += ", Enable fast start: "+enableFastStart;
    text += ", Silence suppression: "+silenceSuppression;
    if(scnStatus != null)
      text += ", SCN status: "+scnStatus.toString();
    if(circuitStatus != null)
      text += ", Circuit status: "+circuitStatus.toString();
    if(exchangeHeldCalls != null)
      text += ", Exchange held calls: ("+exchangeHeldCalls.toString()+")";
    if(channelInfos != null)
      text += ", Trunk channel infos: ("+channelInfos.toString()+")";
    if(callsByCategory != null)
      text += ", Calls by category: ("+callsByCategory.toString()+")";
    if(performanceHistory != null)
      text += ", Performance history: ("+performanceHistory.toString()+")";
    if(alarms != null)
      text += ", Alarm list: ("+alarms.toString()+")";
    if(loopbackAlarm != null)
      text += ", Loopback alarm: ("+loopbackAlarm.toString()+")";
    if(pingPeer != null)
      text += ", PingPeer: ("+pingPeer.toString()+")";
    if(trace != null)
      text += ", Trace: "+trace.toString();
    if(trunkGroupDisabled != null)
      text += ", TrunkGroupDisabled: "+trunkGroupDisabled.toString();
    if(loopBackStatus != null)
      text += ", loopBackStatus: ("+loopBackStatus.toString()+")";
    if(loopBackSource != null)
      text += ", loopBackSource: ("+loopBackSource.toString()+")";
    if(setLoopBackCMD != null)
      text += ", SetCircuitstatus: ("+setLoopBackCMD.toString()+")";
    if(adminState != null)
      text += ", adminState: ("+adminState.toString()+")";
    if(setAdminStateCMD != null)
      text+= ", setAdminStateCMD: ("+setAdminStateCMD.toString()+")";
    if(tristateReset != null)
      text+= ", tristateReset: ("+tristateReset.toString()+")";
    if(injectError != null)
      text+= ", injectError: ("+injectError.toString()+")";
    if(compressionPreferences != null)
      text+= ", CompressionPreferences: "+compressionPreferences.toString();
    if(networkingLevel != null)
      text+= ", NetworkingLevel: "+networkingLevel.toString();
    if(faxTransport != null)
      text+= ", FaxTransport: "+faxTransport.toString();
    text+= ", RemoteClientIpoBehindNat: "+remoteClientIpoBehindNat;
    text+= ", LocalServerIpoBehindNat: "+localServerIpoBehindNat;
    text+= ", LocalClientIpoBehindNat: "+localClientIpoBehindNat;
    if(publicIPAddress != null)
      text+= ", PublicIPAddress: "+publicIPAddress.toString();
    // Each call writes the full text to the logger at fine level before returning it.
    logger.fine(text);
    return text;
  }

  /** Tests if the given TrunkGroup has the same number. */
  public boolean equals(TrunkGroup tGroup)
  {
    // The parameter type is TrunkGroup, so this overloads equals; calls through an Object-typed
    // reference do not reach it. When both numbers are set they alone decide, and unequal numbers
    // give false. If either number is missing, the superclass equals decides, and a null argument
    // gives false.
    if(tGroup != null)
    {
      Cardinal ownNumber = getNumber();
      Cardinal otherNumber = tGroup.getNumber();
      if(ownNumber != null && otherNumber != null)
      {
        if(ownNumber.equals(otherNumber))
          return true;
      }
      else
        return super.equals(tGroup);
    }
    return false;
  }

  /********** DataObject-Methods **********/
  /** Decodes a TrunkGroup object.
   * 
   * @return The decoded DataObjectInterface.
   */
  public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
      throws SSACommException, InterruptedException
  {
    // Reads the field named by the field id from the stream into the matching member. Scalar,
    // enum, boolean and IP address fields are always decoded. For list, embedded and command
    // fields, a get-ref-object message instead returns what decodeGetRefObjectMessage yields for
    // the current member, leaving the member and the last-updated id unchanged.
    try
    {
      // Each case writes at most one member, so decoding one field never disturbs another.
      switch(field.getIntValue())
      {
        case ID_TRUNK_NUMBER:
          number = decodeCardinalField(stream, message);
          break;
        case ID_CIRCUIT_TYPE:
          // Enum fields are decoded by class name, and the returned object is cast to that same
          // class.
          digitalType = (DigitalTrunkTypeEnum)decodeEnumField(stream, message, DigitalTrunkTypeEnum.class.getName());
          break;
        case ID_CCS_PROTOCOL_TYPE:
          qsigType = (CCSTypeEnum)decodeEnumField(stream, message, CCSTypeEnum.class.getName());
          break;
        case ID_R2_LOCALE:
          r2Locale = (R2LocaleEnum)decodeEnumField(stream, message, R2LocaleEnum.class.getName());
          break;
        case ID_CARRIER:
          carrier = (CarrierEnum)decodeEnumField(stream, message, CarrierEnum.class.getName());
          break;
        case ID_TRUNK_PEER_ADRESS:
          peerIPAddress = decodeIPAddressField(stream, message);
          break;
        case ID_TRUNK_GATEWAY_ADRESS:
          gatewayIPAddress = decodeIPAddressField(stream, message);
          break;
        case ID_COMPRESSION_OFFERED:
          compression = (VoIPCompressionEnum)decodeEnumField(stream, message, VoIPCompressionEnum.class.getName());
          break;
        case ID_DIRECT_MEDIA_ALLOWED:
          directMediaAllowed = decodeBooleanField(stream, message);
          break;
        case ID_ENABLE_FAST_START:
          enableFastStart = decodeBooleanField(stream, message);
          break;
        case ID_SILENCE_SUPPRESSION:
          silenceSuppression = decodeBooleanField(stream, message);
          break;
        case ID_SCN_STATUS:
          scnStatus = (SCNStatusEnum)decodeEnumField(stream, message, SCNStatusEnum.class.getName());
          break;
        case ID_CIRCUIT_STATUS:
          circuitStatus = (CircuitStatusEnum)decodeEnumField(stream, message, CircuitStatusEnum.class.getName());
          break;
        case ID_EXCHANGE_HELD_CALL_LIST:
          // Embedded-object fields pass the current member and the expected class name to the
          // decoder, then store the object it returns.
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, exchangeHeldCalls);
          else
            exchangeHeldCalls = (CallList) decodeEmbeddedObjectField(stream, message, exchangeHeldCalls, CallList.class.getName());
          break;
        case ID_CHANNEL_INFO_LIST:
          // List fields go through decodeListField instead of decodeEmbeddedObjectField; alarms
          // and compressionPreferences use the same pattern.
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, channelInfos);
          else
            channelInfos = (TrunkChannelList) decodeListField(stream, message, channelInfos, TrunkChannelList.class.getName());
          break;
        case ID_CALLS_BY_CATEGORY:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, callsByCategory);
          else
            callsByCategory = (CallsByCategory)decodeEmbeddedObjectField(stream, message, callsByCategory, CallsByCategory.class.getName());
          break;
        case ID_PERFORMANCE_HISTORY:
          if(message.isGetRefObject())
          {
            return decodeGetRefObjectMessage(stream, performanceHistory);
          }
          else
          {
            performanceHistory = (TrunkStatsTable) decodeEmbeddedObjectField(stream, message, performanceHistory, TrunkStatsTable.class.getName());
          }
          break;
        case ID_ALARM_LIST:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, alarms);
          else
            alarms = (AlarmList) decodeListField(stream, message, alarms, AlarmList.class.getName());
          break;
        case ID_LOOPBACK_ALARM:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, loopbackAlarm);
          else
            loopbackAlarm = (Alarm.LoopbackAlarm) decodeEmbeddedObjectField(stream, message, loopbackAlarm, Alarm.LoopbackAlarm.class.getName());
          break;
        case ID_PING_PEER:
          // The ping command is the only command decoded with the first flag true; every other
          // command in this switch passes false, false.
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, pingPeer);
          else
            pingPeer = decodeCommandField(stream, message, pingPeer, Command.class.getName(), true, false);
          break;
        case ID_TRACE:
          // The trace member has its own decoder rather than the embedded-object path.
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, trace);
          else
            trace = decodeTraceEventField(stream, message, trace);
          break;
        case ID_TRUNK_GROUP_DISABLED:
          trunkGroupDisabled = (DisabledReasonEnum)decodeEnumField(stream, message, DisabledReasonEnum.class.getName());
          break;
        case ID_TRUNK_PRECEDENCE:
          // This is the only place trunkPrecedence is set, since the full constructor leaves it
          // null.
          trunkPrecedence = (TrunkPrecedenceEnum)decodeEnumField(stream, message, TrunkPrecedenceEnum.class.getName());
          break;
        case ID_LOOPBACK_STATUS:
          loopBackStatus = (LoopBackStatusEnum)decodeEnumField(stream, message, LoopBackStatusEnum.class.getName());
          break;
        case ID_LOOPBACK_SOURCE:
          loopBackSource = (LoopBackSourceEnum)decodeEnumField(stream, message, LoopBackSourceEnum.class.getName());
          break;
        case ID_SET_LOOPBACK:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, setLoopBackCMD);
          else
            setLoopBackCMD = decodeCommandField(stream, message, setLoopBackCMD, Command.class.getName(), false, false);
          break;
        case ID_ADMIN_STATE:
          adminState = (AdminStateEnum)decodeEnumField(stream, message, AdminStateEnum.class.getName());
          break;
        case ID_SET_ADMIN_STATE:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, setAdminStateCMD);
          else
            setAdminStateCMD = decodeCommandField(stream, message, setAdminStateCMD, Command.class.getName(), false, false);
          break;
        case ID_TRUNKTEST: 
          if (message.isGetRefObject())
          {
            return decodeGetRefObjectMessage(stream, trunkTest);
          }
          else
          {
            trunkTest = (TrunkTest) decodeEmbeddedObjectField(stream, message,
              trunkTest, TrunkTest.class.getName());
          }
          break;
        case ID_SET_TRUNK_TEST: 
          if (message.isGetRefObject())
          {
            return decodeGetRefObjectMessage(stream, setTrunkTestCMD);
          }
          else
          {
            setTrunkTestCMD = decodeCommandField(stream, message, setTrunkTestCMD
                ,Command.class.getName(), false, false);
          }
          break;
        case ID_TRISTATE_RESET:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, tristateReset);
          else
            tristateReset = decodeCommandField(stream, message, tristateReset, Command.class.getName(), false, false);
          break;
        case ID_INJECT_ERROR:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, injectError);
          else
            injectError = decodeCommandField(stream, message, injectError, Command.class.getName(), false, false);
          break;
        case ID_COMPRESSION_PREFS:
          if(message.isGetRefObject())
            return decodeGetRefObjectMessage(stream, compressionPreferences);
          else
            compressionPreferences = (TrunkCodecList) decodeListField(stream, message, compressionPreferences, TrunkCodecList.class.getName());
          break;
        case ID_NETWORKING_LEVEL:
          networkingLevel = (LineNetworkingLevelEnum)decodeEnumField(stream, message, LineNetworkingLevelEnum.class.getName());
          break;
        case ID_FAX_TRANSPORT:
          faxTransport = (FaxTransportTypeEnum)decodeEnumField(stream, message, FaxTransportTypeEnum.class.getName());
          break;
        case ID_REMOTE_CLIENT_BEHIND_NAT:
          remoteClientIpoBehindNat = decodeBooleanField(stream, message);
          break;
        case ID_LOCAL_SERVER_BEHIND_NAT:
          localServerIpoBehindNat = decodeBooleanField(stream, message);
          break;
        case ID_LOCAL_CLIENT_BEHIND_NAT:
          localClientIpoBehindNat = decodeBooleanField(stream, message);
          break;
        case ID_PUBLIC_IP_ADDRESS:
          publicIPAddress = decodeIPAddressField(stream, message);
          break;
        // Unknown ids are logged and rejected with SSACommException code 13, the same code used
        // for format errors below. Nothing is recorded as last updated.
        default:
          logger.warning("Unknwon field: "+field);
          throw new SSACommException(13);
      }
    }
    catch(MessageFormatException e)
    {
      // Format errors from the decoders map to code 13 and object-creation failures to code 2.
      // Each is logged with the field's name from getFieldIDName.
      logger.warning("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
      throw new SSACommException(13);
    }
    catch(CreateObjectException e)
    {
      logger.severe("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
      throw new SSACommException(2);
    }
    // Reached only when no case returned early and nothing threw, so the recorded id always names
    // a field that was actually stored.
    this.lastupdatedfieldid = field.getIntValue();
    return null;
  }
  /**
   * Returns the id recorded by the last decode that completed, or -1 if none has.
   */
  public int LastUpdateField()
  {
    return this.lastupdatedfieldid;
  }
  
  
  /**
   * 
   * @return Administrative state of this trunk group
   */
  public AdminStateEnum getAdminState() {
    
    // Reflects the last decoded ID_ADMIN_STATE value, or null before one arrives.
    return this.adminState;
  }

  // ****************************************************************************************
  // *****                          ALARMLIST                                           *****
  // ****************************************************************************************

  public static class AlarmList extends SortedDataObjectList
  {
    /**
     * Alarm entries of a trunk group, keyed by list index. decodeFields creates or decodes each
     * entry as an AlarmInfo, and TrunkGroup.setAlarms links the list to its owner.
     */
    private static final long serialVersionUID = 7777119235292747175L;

    /** Sets the parent data object to the refenrencing data list object. */
    protected void setParent(DataObjectInterface parent)
    {
      // Delegates unchanged; TrunkGroup.setAlarms calls it to make the trunk group this list's
      // parent.
      super.setParent(parent);
    }

    /********** Object-Methods **********/
    /** Returns a text representation of this alarm list. */
    public String toString()
    {
      StringBuffer textBuffer = new StringBuffer("");
      if(!this.isEmpty())
      {
        // Each value is cast to AlarmInfo, so the list must hold only AlarmInfo entries. Entries
        // are joined with one newline between them and none after the last; an empty list gives an
        // empty string.
        Object[] alarms = values().toArray();
        for (int i = 0; i < alarms.length; i++)
        {
          AlarmInfo alarm = (AlarmInfo)alarms[i];
          textBuffer.append(alarm.toString());
          if(i < (alarms.length -1))
            textBuffer.append("\n");
        }
      }
      TrunkGroup.logger.fine(textBuffer.toString());
      return textBuffer.toString();
    }

    /********** DataObjectList-Methods **********/
    /** Decodes a AlarmList object.
     *
     * @return The decoded DataObjectInterface.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
        throws SSACommException, InterruptedException
    {
      try
      {
        // Here the Cardinal is a list index, not a field id. A reference request returns the
        // decoded result for that index; otherwise the entry at that index is decoded as an
        // AlarmInfo.
        if (message.isGetRefObject())
        {
          return decodeGetRefObjectMessage(stream, index.getIntValue());
        }
        else
        {
          decodeListField(stream, message, AlarmInfo.class.getName(), index.getIntValue());
        }
      }
      catch(MessageFormatException e)
      {
        // Failures map to the same codes as in TrunkGroup.decodeFields, 13 for format errors and 2
        // for object creation, and are logged with the index instead of a field name.
        TrunkGroup.logger.warning("Index: "+index.getIntValue()+" "+e.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException e)
      {
        TrunkGroup.logger.severe("Index: "+index.getIntValue()+" "+e.getMessage());
        throw new SSACommException(2);
      }
      return null;
    }
  }

  // ****************************************************************************************
  // *****                          ALARMINFO                                           *****
  // ****************************************************************************************

  public static class AlarmInfo extends DataObject
  {
    /**
     * One alarm entry. Only the trunk group alarm is decoded from the stream; the channel and
     * loopback alarms are set only through constructors.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field id 0 carries the trunk group alarm. Ids 10 and 11 are accepted by decodeFields but
     * read nothing.
     */
    public static final int ID_ALARM_INFO = 0;

    public static final int ID_CHANNEL_ALARM_INFO = 10;
    public static final int ID_LOOPBACK_ALARM_INFO = 11;

    protected Alarm.TrunkGroupAlarm trunkGroupAlarm = null;
    protected Alarm.TrunkChannelAlarm trunkChannelAlarm = null;
    protected Alarm.LoopbackAlarm loopbackAlarm = null;

    public AlarmInfo()
    {
      // no operation
    }

    public AlarmInfo(DataObjectInterface parent)
    {
      // Constructors that take a parent attach it at once, so the entry can reach its owner before
      // any field is decoded.
      setParent(parent);
    }

    public AlarmInfo(int index)
    {
      super(index);
    }

    public AlarmInfo(int index, DataObjectInterface parent)
    {
      super(index);
      setParent(parent);
    }

    public AlarmInfo(int index, Alarm.TrunkGroupAlarm alarm, DataObjectInterface parent)
    {
      super(index);
      this.trunkGroupAlarm = alarm;
      setParent(parent);
    }

    public AlarmInfo(int index, Alarm.TrunkChannelAlarm alarm, DataObjectInterface parent)
    {
      super(index);
      this.trunkChannelAlarm = alarm;
      setParent(parent);
    }

    public AlarmInfo(int index, Alarm.LoopbackAlarm alarm, DataObjectInterface parent)
    {
      super(index);
      this.loopbackAlarm = alarm;
      setParent(parent);
    }

    /********** Getter & Setter-Methods **********/
    public Alarm.TrunkGroupAlarm getTrunkGroupAlarm()
    {
      return this.trunkGroupAlarm;
    }

    public Alarm.TrunkChannelAlarm getTrunkChannelAlarm()
    {
      return this.trunkChannelAlarm;
    }

    public Alarm.LoopbackAlarm getLoopbackAlarm()
    {
      return this.loopbackAlarm;
    }

    /********** Object-Methods **********/
    public String toString()
    {
      // Falls back to showing the entry index when no trunk group alarm is set. The channel and
      // loopback parts are appended only when present.
      String text = "";
      if(trunkGroupAlarm != null)
        text += "TrunkGroupAlarm: ("+trunkGroupAlarm.toString()+")";
      else
        text += "TrunkGroupAlarmEntry: ("+"Index: "+getIndex()+")";
      if(trunkChannelAlarm != null)
        text += ", TrunkChannelAlarm: ("+trunkChannelAlarm.toString()+")";
      if(loopbackAlarm != null)
        text += ", LoopbackAlarm: ("+loopbackAlarm.toString()+")";
      TrunkGroup.logger.fine(text);
      return text;
    }

    /********** DataObject-Methods **********/
    /** Decodes a AlarmInfo object.
     *
     * @return The decoded DataObjectInterface.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
    {
      try
      {
        switch(field.getIntValue())
        {
          case ID_ALARM_INFO:
            // A reference request returns here, before the index copy below.
            if(message.isGetRefObject())
              return decodeGetRefObjectMessage(stream, trunkGroupAlarm);
            else
              trunkGroupAlarm = (Alarm.TrunkGroupAlarm) decodeEmbeddedObjectField(stream, message, trunkGroupAlarm, Alarm.TrunkGroupAlarm.class.getName());
            // Copies this entry's index into the decoded alarm, so the alarm and its entry carry
            // the same index.
            if(trunkGroupAlarm != null)
              trunkGroupAlarm.setIndex(getIndex());
            break;
          // These ids end the switch without reading the stream or touching a member, so they
          // avoid the unknown-field error and still count as a successful decode.
          case ID_CHANNEL_ALARM_INFO:
            break;
          case ID_LOOPBACK_ALARM_INFO:
            break;
          default:
            TrunkGroup.logger.warning("Unknwon field: "+field);
            throw new SSACommException(13);
        }
      }
      catch(MessageFormatException e)
      {
        TrunkGroup.logger.warning("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException e)
      {
        TrunkGroup.logger.severe("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
        throw new SSACommException(2);
      }
      return null;
    }
  }

  // ****************************************************************************************
  // *****                          TRUNKCODECLIST                                          *****
  // ****************************************************************************************

  public static class TrunkCodecList extends SortedDataObjectList
  {
    /**
     * Compression preference entries keyed by list index, each decoded as a CodecListEntry. The
     * class logs through its own logger rather than TrunkGroup.logger.
     */
    private static final long serialVersionUID = 3492825287202537631L;

    public static transient Logger logger = Logger.getLogger(TrunkCodecList.class.getName());

    /** Returns the {@link CodecListEntry} at the index {@code key}.
     * 
     * @param key The index of the CodecListEntry.
     */
    public CodecListEntry getElement(int key)
    {
      // Casts whatever the superclass stores under the key to CodecListEntry.
      return (CodecListEntry)super.get(key);
    }

    /********** Object-Methods **********/
    /** Returns a text representation of this CodecList. */
    public String toString()
    {
      StringBuffer textBuffer = new StringBuffer("");
      if(!this.isEmpty())
      {
        // Entries are joined with newlines in value order, with none after the last; an empty list
        // gives an empty string.
        Object[] elements = values().toArray();
        for (int i = 0; i < elements.length; i++)
        {
          CodecListEntry element = (CodecListEntry)elements[i];
          textBuffer.append(element.toString());
          if(i < (elements.length -1))
            textBuffer.append("\n");
        }
      }
      logger.fine(textBuffer.toString());
      return textBuffer.toString();
    }

    /********** DataObjectList-Methods **********/
    /** Decodes a list index of the list object as a {@link CodecListEntry}.
     *
     * @return The decoded DataObjectInterface.
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
        throws SSACommException, InterruptedException
    {
      try
      {
        // Same index-based decoding as AlarmList, but entries are created as CodecListEntry
        // objects.
        if(message.isGetRefObject())
          return decodeGetRefObjectMessage(stream, index.getIntValue());
        else
          decodeListField(stream, message, CodecListEntry.class.getName(), index.getIntValue());
      }
      catch(MessageFormatException e)
      {
        // Errors map to code 13 for format problems and code 2 for object creation, as in the
        // other decoders.
        logger.warning("Index: "+index.getIntValue()+" "+e.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException e)
      {
        logger.severe("Index: "+index.getIntValue()+" "+e.getMessage());
        throw new SSACommException(2);
      }
      return null;
    }
  }

  // ****************************************************************************************
  // *****                           CODECLISTENTRY                                         *****
  // ****************************************************************************************

  public static class CodecListEntry extends DataObject
  {
    /**
     * One codec preference with a single decodable field, ID_CODEC. Any other field id is rejected
     * with code 13.
     */
    private static final long serialVersionUID = 1L;

    public static transient Logger logger = Logger.getLogger(CodecListEntry.class.getName());

    public static final int ID_CODEC = 0;

    protected VoIPCompressionEnum codec = null;


    public CodecListEntry()
    {
      super();
    }

    public CodecListEntry(int index)
    {
      super(index);
    }

    /********** Getter & Setter-Methods **********/
    public VoIPCompressionEnum getCodec()
    {
      return this.codec;
    }

    /********** Object-Methods **********/
    public String toString()
    {
      // The index is always shown; the codec is shown only once it has been decoded.
      String text = "Index: "+getIndex();
      if(codec != null)
        text += ", Codec: "+codec.toString();
      logger.fine(text);
      return text;
    }

    /********** DataObject-Methods **********/
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
        throws SSACommException, InterruptedException
    {
      try
      {
        switch(field.getIntValue())
        {
          case ID_CODEC:
            // Stores the codec enum decoded by class name. A later decode of the same field
            // replaces it.
            codec = (VoIPCompressionEnum)decodeEnumField(stream, message, VoIPCompressionEnum.class.getName());
            break;
          default:
            logger.warning("Unknwon field: "+field);
            throw new SSACommException(13);
        }
      }
      catch(MessageFormatException e)
      {
        logger.warning("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
        throw new SSACommException(13);
      }
      catch(CreateObjectException e)
      {
        logger.severe("Field: "+getFieldIDName(field.getIntValue())+" "+e.getMessage());
        throw new SSACommException(2);
      }
      return null;
    }
  }
}
