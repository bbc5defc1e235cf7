/*
 * Holds the decoded state of one switch as a tree of child data objects and plain values, filled
 * in field by field as messages arrive. decodeFields is the entry point for incoming data: it
 * dispatches on the field ID and either decodes the value into the matching field or, for
 * get-ref-object messages, passes the lookup down to the current child and returns what the child
 * finds. Getters, a few setters and the is... predicates read that state, and the predicates
 * classify the switch by module type or operating-mode code. A repeating Swing timer, started at
 * construction, samples every 5 seconds how many up-time fields decodeFields has seen, which feeds
 * the 5-second and 60-second update counts; stopSwitchTimeUpdatesTimer has to be called once the
 * switch is no longer used.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.TraceBuffer;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.RestartReasonEnum;
import data.enums.SSIMessagesEnum;
import data.enums.TerritoryVariantEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.Timer;

import prop.DataProp;

/**
 * This class represents a switch.
 */
public class Switch extends DataObject
{
  private static final long serialVersionUID = 1;
  /**
   * Shared by all instances: creation is logged at fine, toString output at finer, unknown or
   * malformed fields at warning and object-creation failures at severe.
   */
  public transient static Logger logger =
    Logger.getLogger(Switch.class.getName());


  /**
   * The ID_ constants are the wire field numbers that decodeFields switches on, running
   * contiguously from 0 to 44; each must stay unique and equal the number the incoming message
   * carries for that field, because a number with no matching case reaches the default branch and
   * raises an exception.
   */
  public static final int ID_PORT_GROUPS               = 0;
  public static final int ID_TOTAL_EXTENSIONS          = 1;
  public static final int ID_TOTAL_TRUNKS              = 2;
  public static final int ID_BASE_MODULE_INFO          = 3;
  public static final int ID_SWITCH_NAME               = 4;
  public static final int ID_SWITCH_ADDRESS            = 5;
  public static final int ID_SYSTEM_INFO               = 6;
  public static final int ID_START_TIME                = 7;
  public static final int ID_SWITCH_UP_TIME            = 8;
  public static final int ID_LAST_CONFIG_MERGE         = 9;
  public static final int ID_ALARMS                    = 10;
  public static final int ID_DATA_INTERFACES           = 11;
  public static final int ID_DATA_ROUTES               = 12;
  public static final int ID_VPN_INFO                  = 13;
  public static final int ID_LICENCE_INFO              = 14;
  public static final int ID_DIRECTORY_INFO            = 15;
  public static final int ID_VOICE_MAIL_INFO           = 16;
  public static final int ID_TERRITORY_VARIANT         = 17;
  public static final int ID_MANAGER_ACCESS_HISTORY    = 18;
  public static final int ID_ALL_CALLS                 = 19;
  public static final int ID_ACTIVE_CALLS              = 20;
  public static final int ID_CONFERENCE_TABLE          = 21;
  public static final int ID_INCOMING_CALL_ROUTES      = 22;
  public static final int ID_PING_RESULTS              = 23;
  /**
   * decodeFields accepts this ID but makes no decode call for it and only logs a warning.
   */
  public static final int ID_OFF_SWITCH_EVENT          = 24;
  public static final int ID_LAST_RESTART_REASON       = 25;
  public static final int ID_RESTARTED_BY              = 26;
  public static final int ID_TERMINATION_CAUSE         = 27;
  public static final int ID_WAN3_SUPPORTED            = 28;
  public static final int ID_CALL_PROCESSING_EPOCHS    = 29;
  public static final int ID_SSI_STATS                 = 30;
  public static final int ID_OFFLINE_UPGRADE_MODE      = 31;
  public static final int ID_SBCC_DISK_SPACE           = 32;
  public static final int ID_TOTAL_MEMORY_CARDS        = 33;
  public static final int ID_TIME_SERVER_INFO          = 34;
  public static final int ID_SECURITY_INFO             = 35;
  public static final int ID_TEST_ALARM                = 36;
  public static final int ID_WEBSERVICES_INFO          = 37;
  public static final int ID_OUTDIALER_INFO            = 38;
  public static final int ID_LOCATION_TABLE            = 39;
  public static final int ID_ACCS_INFO                 = 40;
  public static final int ID_ORPHAN_IPDECT_ALARMS      = 41;
  public static final int ID_SYSTEM_LOGS               = 42;
  public static final int ID_CENTRAL_MEDIA_INFO        = 43;
  public static final int ID_HUB_INFO                  = 44;
  
  
  /**
   * Every child object and value below starts null and is set only when a message carrying its
   * field ID is decoded, or through a setter, so callers of the getters have to expect null.
   */
  protected PortGroupList portGroups;
  protected Cardinal totalExtensions;
  protected Cardinal totalTrunks;
  protected LoadableModule baseModuleInfo;
  protected SSIString switchName;
  protected IPAddress switchAddress;
  protected SystemInfo systemInfo;
  protected AbsoluteTime startTime;
  protected SwitchTime switchUpTime;
  protected SwitchTime lastConfigMerge;
  protected AlarmList alarms;
  protected InterfaceTable dataInterfaces;
  protected RoutingTable dataRoutes;
  protected VPNInfo vpnInfo;
  protected LicenceInfo licences;
  protected Directory directory;
  protected VoiceMailInfo voiceMail;
  /**
   * Decoded through decodeEnumField and cast to the enum type, as is lastRestartReason.
   */
  protected TerritoryVariantEnum territory;
  protected ManagerAccess managerAccessHistory;
  protected TimeServerInfo timeServer;
  protected SecurityInfo securityInfo;
  protected TestAlarm testAlarm;
  protected WebservicesInfo webservicesInfo;
  protected OutdialerInfo outdialer;
  protected LocationTable locationTable;
  protected ACCSInfo accs;
  /**
   * The only field decoded as a list besides portGroups and alarms; there is no setter for it, so
   * only decoding assigns it.
   */
  protected VoIpGroup.IPDECTAlarmList orphanIpDectAlarmList;
  protected SystemLogTable systemLogs;
  protected CentralMediaInfo centralMedia;
  protected HubInfo hubInfo;

  /**
   * Call-handling state, each decoded as an embedded object; the assigned object is whatever
   * decodeEmbeddedObjectField returns for the current value.
   */
  protected UniqueCallList allCalls;
  protected CallList activeCalls;
  protected ConferenceTable conferences;
  protected ICRTable incomingCallRoutes;
  protected PingResultsEvent pingResults;
  protected RestartReasonEnum lastRestartReason;
  protected SSIString restartedBy;
  protected SSIString terminationCause;
  /**
   * wan3Supported and offlineUpgradeMode are primitives, false until decoded, and unlike the
   * object fields they are always written by toString.
   */
  protected boolean wan3Supported;
  /**
   * Compared with its previous value on each decode; a change makes traceEvents fetch call events.
   */
  protected Cardinal callProcessingEpochs;
  protected SSIStats ssiStats;
  protected boolean offlineUpgradeMode;
  /**
   * The only field decoded through decodeCommandField rather than as an embedded object or list.
   */
  protected CardinalCommand sbccDiskSpaceCmd;
  protected Cardinal totalMemoryCards;
  /**
   * traceEvents, abandonedCalls and alarmHistoryList are the only children created in init instead
   * of decoded, so they are non-null from construction unless a setter replaces them; each is
   * built or re-parented with this switch as its parent.
   */
  protected TraceBuffer traceEvents;
  protected AbandonedCallList abandonedCalls;
  protected AlarmHistoryList alarmHistoryList;

  // Counts of switch up time updates, sampled every 5 seconds
  private Timer switchTimeUpdatesTimer5Sec;
  /**
   * Count from the most recently completed 5-second window; the timer writes it and
   * getSwitchTimeUpdates5Sec returns it.
   */
  private int switchTimeUpdates5Sec = 0;
  /**
   * Incremented by decodeFields for each ID_SWITCH_UP_TIME field and reset to zero by the timer at
   * the end of each window.
   */
  private int switchTimeUpdates5SecCount = 0; // accumulator
  /**
   * Ring of 12 slots, one per 5-second window, so together they cover 12 × 5 = 60 seconds;
   * getSwitchTimeUpdates60Sec sums them.
   */
  private int[] switchTimeUpdates60Sec = new int[12];
  /**
   * Index of the next ring slot to overwrite, cycling 0 to 11.
   */
  private int switchTimeUpdates60SecCount = 0;

  /**
   * Set only by the boolean constructor and never changed afterwards; read through isOfflineMode.
   */
  private boolean offlineMode = false;


  /**
   * Creates a switch that is not in offline mode; init also starts the sampling timer.
   */
  public Switch()
  {
    init();
  }


  /**
   * init runs before the flag is set, so the sampling timer starts whether or not the switch is in
   * offline mode.
   */
  public Switch(boolean isOfflineMode)
  {
    init();
    offlineMode = isOfflineMode;
  }


  /**
   * Puts all fields into their empty state, creates the three parented children and starts the
   * sampling timer; both constructors call it, so every instance owns a running timer.
   */
  private void init()
  {
    portGroups = null;
    totalExtensions = null;
    totalTrunks = null;
    baseModuleInfo = null;
    switchAddress = null;
    switchName = null;
    systemInfo = null;
    startTime = null;
    switchUpTime = null;
    lastConfigMerge = null;
    alarms = null;
    dataInterfaces = null;
    dataRoutes = null;
    vpnInfo = null;
    licences = null;
    directory = null;
    voiceMail = null;
    territory = null;
    managerAccessHistory = null;
    timeServer = null;

    allCalls = null;
    activeCalls = null;
    conferences = null;
    incomingCallRoutes = null;
    pingResults = null;
    lastRestartReason = null;
    restartedBy = null;
    terminationCause = null;
    wan3Supported = false;
    callProcessingEpochs = null;
    ssiStats = null;
    offlineUpgradeMode = false;
    sbccDiskSpaceCmd = null;

    // Passing this gives each child its parent at creation, as the matching setters do for
    // replacements.
    traceEvents = new TraceBuffer(this);
    abandonedCalls = new AbandonedCallList(this);
    alarmHistoryList = new AlarmHistoryList(this);

    totalMemoryCards = null;
    outdialer = null;
    locationTable = null;
    accs = null;
    orphanIpDectAlarmList = null;
    systemLogs = null;
    centralMedia = null;
    hubInfo = null;

    // Every 5000 ms the listener closes the current window: it publishes the accumulated count,
    // stores it in the ring and resets the accumulator. javax.swing.Timer runs the listener on the
    // event dispatch thread.
    switchTimeUpdatesTimer5Sec = new Timer(5000, // 5 seconds
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // The count is copied to both the 5-second value and the current ring slot before the
          // accumulator is reset below.
          switchTimeUpdates5Sec = switchTimeUpdates5SecCount;
          switchTimeUpdates60Sec[switchTimeUpdates60SecCount] =
            switchTimeUpdates5SecCount;

          // Wraps the ring index after the last slot. With 12 slots, after writing slot 11 the
          // index returns to 0, so the 13th window overwrites the first and the ring always holds
          // the latest 12 windows.
          if (switchTimeUpdates60SecCount >= (switchTimeUpdates60Sec.length
            -1))
          {
            switchTimeUpdates60SecCount = 0; // restart counting
          }

          else
          {
            switchTimeUpdates60SecCount ++;
          }

          // Starting each window at zero is what makes the stored values per-window counts;
          // without the reset they would keep growing and overstate both rates.
          switchTimeUpdates5SecCount = 0;
        }
      });

    // Repeats until stopSwitchTimeUpdatesTimer is called.
    switchTimeUpdatesTimer5Sec.setRepeats(true);
    switchTimeUpdatesTimer5Sec.start();

    logger.fine("Switch created");
  }

  /**
   * Gets portGroups.
   * @return value of portGroups.
   */
  public PortGroupList getPortGroups()
  {
    return portGroups;
  }

  /**
   * Gets startTime.
   * @return Value of startTime.
   */
  public AbsoluteTime getStartTime()
  {
    return startTime;
  }


  /**
   * Returns start time plus up time as a new object. The start time is cloned so that add does not
   * change the stored startTime; startTime must already be decoded, otherwise the clone call
   * throws a NullPointerException.
   */
  public AbsoluteTime getActualTime()
  {
    AbsoluteTime time = (AbsoluteTime) startTime.clone();

    time.add(switchUpTime);

    return time;
  }


  /**
   * Gets baseModuleInfo.
   * @return value of baseModuleInfo.
   */
  public LoadableModule getBaseModuleInfo()
  {
    return baseModuleInfo;
  }


  /**
   * Maps the base module's firmware major and minor version to a level. Returns 0 when the base
   * module info or either version is missing, or when the major version is none of 6, 7, 8, 9 or
   * 10. Examples traced through the branches: 9.0 gives 7, 9.2 gives 8, 8.0 gives 5, 8.1 gives 6,
   * 7.x gives 5, 6.0 gives 3, 6.1 gives 4, 10.x gives 20, 5.x gives 0.
   */
  public int getSoftwareLicenceLevel()
  {
    if (baseModuleInfo != null &&
        baseModuleInfo.majorFirmwareVersion != null &&
        baseModuleInfo.minorFirmwareVersion != null)
    {
      // For major version 10, as for 7, the minor version is not consulted.
      if (baseModuleInfo.majorFirmwareVersion.getIntValue() == 10)
      {
        return 20;
      }
      if (baseModuleInfo.majorFirmwareVersion.getIntValue() == 9)
      {
        if (baseModuleInfo.minorFirmwareVersion.getIntValue() == 0)
        {
          return 7;
        }
        else
        {
          return 8;
        }
      }
      else if (baseModuleInfo.majorFirmwareVersion.getIntValue() == 8)
      {
        if (baseModuleInfo.minorFirmwareVersion.getIntValue() == 0)
        {
          return 5;
        }
        else
        {
          return 6;
        }
      }
      else if (baseModuleInfo.majorFirmwareVersion.getIntValue() == 7)
      {
        return 5;
      }
      else if (baseModuleInfo.majorFirmwareVersion.getIntValue() == 6)
      {
        if (baseModuleInfo.minorFirmwareVersion.getIntValue() == 0)
        {
          return 3;
        }
        else
        {
          return 4;
        }
      }
    }

    return 0;
  }


  /**
   * Returns the localized name of the base module's type, or an empty string when the module info
   * or its type has not been decoded.
   */
  public String getSwitchType()
  {
    String type = "";

    if (baseModuleInfo != null && baseModuleInfo.getModuleType() != null)
    {
      type = baseModuleInfo.getModuleType().toLocalizedString();
    }

    return type;
  }


  /**
   * Gets lastConfigMerge.
   * @return Value of lastConfigMerge.
   */
  public SwitchTime getLastConfigMerge()
  {
    return lastConfigMerge;
  }


  /**
   * Gets switchAddress.
   * @return Value of switchAddress.
   */
  public IPAddress getSwitchAddress()
  {
    return switchAddress;
  }


  /**
   * Gets switchName.
   * @return value of switchName.
   */
  public SSIString getSwitchName()
  {
    return switchName;
  }


  /**
   * Returns user friendly formatted switch name and IP address.
   * @return Switch name and IP address.
   */
  public String getSwitchNameText()
  {
    // The address is appended only when a name is present: a name with an address gives "name
    // (address)", a name alone gives just the name, and no name gives an empty string even if the
    // address is known.
    StringBuffer sb = new StringBuffer();

    if (getSwitchName() != null)
    {
      sb.append(getSwitchName());

      if (getSwitchAddress() != null)
      {
        sb.append(" (");
        sb.append(getSwitchAddress());
        sb.append(')');
      }
    }

    return sb.toString();
  }


  /**
   * Gets switchUpTime.
   * @return value of switchUpTime.
   */
  public SwitchTime getSwitchUpTime()
  {
    return switchUpTime;
  }


  /**
   * Stops the timer that counts the up time updates, when this switch is no longer used.
   */
  public void stopSwitchTimeUpdatesTimer()
  {
    // Each switch starts its own repeating timer in init, so a switch dropped without this call
    // leaves its timer firing.
    switchTimeUpdatesTimer5Sec.stop();
  }


  /**
   * Number of up-time fields decoded during the last complete 5-second window; 0 until the timer
   * first fires.
   */
  public int getSwitchTimeUpdates5Sec()
  {
    return switchTimeUpdates5Sec;
  }


  /**
   * Sums all 12 ring slots. Before 60 seconds have passed, the slots not yet written are still
   * zero, so early results undercount; for example, 3 updates per window gives 6 after 10 seconds
   * but 36 once all slots are filled.
   */
  public int getSwitchTimeUpdates60Sec()
  {
    int sum = 0;

    for (int i = 0; i < switchTimeUpdates60Sec.length; i++)
    {
      sum += switchTimeUpdates60Sec[i];
    }

    return sum;
  }


  /**
   * Gets systemInfo.
   * @return value of systemInfo.
   */
  public SystemInfo getSystemInfo()
  {
    return systemInfo;
  }

  /**
   * Sets SystemInfo.
   * @param newValue Value to use as SystemInfo.
   */
  public void setSystemInfo(SystemInfo newValue)
  {
    // Replaces the decoded system info; the operating-mode predicates read from whatever is set
    // here.
    systemInfo = newValue;
  }

  /**
   * Gets totalExtensions.
   * @return value of totalExtensions.
   */
  public Cardinal getTotalExtensions()
  {
    return totalExtensions;
  }


  /**
   * Gets totalTrunks.
   * @return value of totalTrunks.
   */
  public Cardinal getTotalTrunks()
  {
    return totalTrunks;
  }


  public Cardinal getTotalMemoryCards()
  {
    return totalMemoryCards;
  }


  /**
   * Gets lastRestartReason.
   * @return value of lastRestartReason.
   */
  public RestartReasonEnum getLastRestartReason()
  {
    return lastRestartReason;
  }


  /**
   * Gets restartedBy.
   * @return value of restartedBy.
   */
  public SSIString getRestartedBy()
  {
    return restartedBy;
  }


  /**
   * Gets terminationCause.
   * @return value of terminationCause.
   */
  public SSIString getTerminationCause()
  {
    return terminationCause;
  }


  /**
   * Gets allCalls.
   * @return value of allCalls.
   */
  public UniqueCallList getAllCalls()
  {
    return allCalls;
  }


  /**
   * Gets activeCalls.
   * @return value of activeCalls.
   */
  public CallList getActiveCalls()
  {
    return activeCalls;
  }


  /**
   * Gets conferences.
   * @return value of conferences.
   */
  public ConferenceTable getConferences()
  {
    return conferences;
  }


  /**
   * Gets incomingCallRoutes.
   * @return value of incomingCallRoutes.
   */
  public ICRTable getIncomingCallRoutes()
  {
    return incomingCallRoutes;
  }


  /**
   * Gets pingResults.
   * @return value of pingResults.
   */
  public PingResultsEvent getPingResults()
  {
    return pingResults;
  }


  /**
   * Gets territory.
   * @return value of territory.
   */
  public TerritoryVariantEnum getTerritory()
  {
    return territory;
  }


  /**
   * Gets managerAccessHistory.
   * @return value of managerAccessHistory.
   */
  public ManagerAccess getManagerAccessHistory()
  {
    return managerAccessHistory;
  }

  /**
   * Sets ManagerAccessHistory.
   * @param newValue Value to use as ManagerAccessHistory.
   */
  public void setManagerAccessHistory(ManagerAccess newValue)
  {
    managerAccessHistory = newValue;
  }

  /**
   * Gets alarms.
   * @return value of alarms.
   */
  public AlarmList getAlarms()
  {
    return alarms;
  }

  public SecurityInfo getSecurityInfo()
  {
     return securityInfo;
  }

  /**
   * Setter with no decode-side effect; the next ID_SECURITY_INFO field decodes against the value
   * set here.
   */
  public void setSecurityInfo(SecurityInfo value)
  {
    securityInfo = value;
  }

  public TestAlarm getTestAlarm()
  {
     return testAlarm;
  }

  public WebservicesInfo getWebservicesInfo()
  {
     return webservicesInfo;
  }

  public OutdialerInfo getOutdialer()
  {
    return outdialer;
  }

  public void setOutdialer(OutdialerInfo outdialer)
  {
    this.outdialer = outdialer;
  }

  public InterfaceTable getDataInterfaces()
  {
    return dataInterfaces;
  }

  public void setDataInterfaces(InterfaceTable dataInterfaces)
  {
    this.dataInterfaces = dataInterfaces;
  }

  public RoutingTable getDataRoutes()
  {
    return dataRoutes;
  }

  public void setDataRoutes(RoutingTable dataRoutes)
  {
    this.dataRoutes = dataRoutes;
  }

  public VPNInfo getVpnInfo()
  {
    return vpnInfo;
  }

  public void setVpnInfo(VPNInfo vpnInfo)
  {
    this.vpnInfo = vpnInfo;
  }

  public Directory getDirectory()
  {
      return directory;
  }

  public void setDirectory(Directory directory)
  {
    this.directory = directory;
  }

  public LicenceInfo getLicences()
  {
    return licences;
  }

  public void setLicences(LicenceInfo licences)
  {
    this.licences = licences;
  }

  public VoiceMailInfo getVoiceMail()
  {
    return voiceMail;
  }

  public void setVoiceMail(VoiceMailInfo voiceMail)
  {
    this.voiceMail = voiceMail;
  }

  public LocationTable getLocationTable()
  {
    return locationTable;
  }

  public void setLocationTable(LocationTable value)
  {
    locationTable = value;
  }

  public ACCSInfo getACCSInfo()
  {
    return accs;
  }

  public VoIpGroup.IPDECTAlarmList getOrphanIpDectAlarmList()
  {
    return orphanIpDectAlarmList;
  }

  public void setACCSInfo(ACCSInfo value)
  {
    accs = value;
  }

  public boolean isWan3Supported()
  {
    return wan3Supported;
  }

  public Cardinal getCallProcessingEpochs()
  {
    return callProcessingEpochs;
  }


  public SSIStats getSSIStats()
  {
    return ssiStats;
  }


  public boolean isOfflineUpgradeMode()
  {
    return offlineUpgradeMode;
  }


  public CardinalCommand getSBCCDiskSpaceCmd()
  {
    return sbccDiskSpaceCmd;
  }


  public TraceBuffer getTraceEvents()
  {
    return traceEvents;
  }


  /**
   * The value must be non-null because setParent is called on it at once; the previous buffer is
   * dropped and this switch becomes the new buffer's parent. decodeFields calls
   * triggerCallEventUpdates on whatever buffer is set here.
   */
  public void setTraceEvents(TraceBuffer value)
  {
    traceEvents = value;
    traceEvents.setParent(this);
  }


  public AbandonedCallList getAbandonedCalls()
  {
    return abandonedCalls;
  }


  /**
   * Same contract as setTraceEvents: non-null value, re-parented to this switch.
   */
  public void setAbandonedCalls(AbandonedCallList value)
  {
    abandonedCalls = value;
    abandonedCalls.setParent(this);
  }


  public AlarmHistoryList getAlarmHistoryList()
  {
    return alarmHistoryList;
  }


  /**
   * Same contract as setTraceEvents: non-null value, re-parented to this switch.
   */
  public void setAlarmHistoryList(AlarmHistoryList value)
  {
    alarmHistoryList = value;
    alarmHistoryList.setParent(this);
  }


  public SystemLogTable getSystemLogs()
  {
    return systemLogs;
  }


  public void setSystemLogs(SystemLogTable value)
  {
    systemLogs = value;
  }


  public CentralMediaInfo getCentralMedia()
  {
    return centralMedia;
  }


  public void setCentralMedia(CentralMediaInfo value)
  {
    centralMedia = value;
  }


  
  
  
  public HubInfo getHubInfo()
  {
    return hubInfo;
  }


  public void setHubInfo(HubInfo value)
  {
    hubInfo = value;
  }
  
  /**
   * Checks if this is a SAMBA hardware.
   * @return true if a SAMBA hardware, otherwise false.
   */
  public boolean isSAMBAHardware()
  {
    // True for every module type matched by either check below, that is 27, 34, 53, 42 or 47.
    if (isSAMBAV1Hardware() || isSAMBAV2Hardware())
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is a SAMBA V1 hardware.
   * @return true if a SAMBA V1 hardware, otherwise false.
   */
  public boolean isSAMBAV1Hardware()
  {
    // False whenever the base module info or its type is missing; otherwise true only for module
    // type 27.
    if (baseModuleInfo != null && baseModuleInfo.getModuleType() != null &&
        baseModuleInfo.getModuleType().equals(27))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is a SAMBA V2 hardware.
   * @return true if a SAMBA V2 or V3 hardware, otherwise false.
   */
  public boolean isSAMBAV2Hardware()
  {
    // Type 47 is also the one type accepted by isIP500V3Hardware, so a switch with that module
    // type answers true to both methods.
    if (baseModuleInfo != null && baseModuleInfo.getModuleType() != null &&
        (baseModuleInfo.getModuleType().equals(34) ||
         baseModuleInfo.getModuleType().equals(53) ||
         baseModuleInfo.getModuleType().equals(42) ||
         baseModuleInfo.getModuleType().equals(47)))
    {
      return true;
    }
    return false;
  }

  /**
   * Checks if this is an IP500 V3 hardware.
   * @return true if an IP500 V3, otherwise false.
   */
  public boolean isIP500V3Hardware()
  {
    // Accepts only module type 47, which is a subset of the types accepted by isSAMBAV2Hardware.
    if (baseModuleInfo != null && baseModuleInfo.getModuleType() != null &&
        baseModuleInfo.getModuleType().equals(47))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is a Branch operation system.
   * @return true if a Branch system, otherwise false.
   */
  public boolean isBranchOperation()
  {
    // Operating mode 5 only; false when system info or its operating mode has not been decoded, as
    // in every operating-mode check below.
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        systemInfo.getOperatingMode().equals(5))
    {
      return true;
    }

    return false;
  }


  /**
   * Checks if this is an Cloud operation system.
   * @return true if a Cloud system, otherwise false.
   */
  public boolean isCloudOperation()
  {
    // Modes 20 and 21 also satisfy isApplicationServer, so both predicates can be true for the
    // same switch.
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(17) ||
         systemInfo.getOperatingMode().equals(18) ||
         systemInfo.getOperatingMode().equals(19) ||
         systemInfo.getOperatingMode().equals(20) ||
         systemInfo.getOperatingMode().equals(21) ||
         systemInfo.getOperatingMode().equals(26) ||
         systemInfo.getOperatingMode().equals(27)))
    {
      return true;
    }

    return false;
  }


  /**
   * Checks if this is a system managed by an Application Server.
   * @return true if managed by an Application Server, otherwise false.
   */
  public boolean isManagedOperation()
  {
    // Accepts operating modes 22 and 23.
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(22) ||
         systemInfo.getOperatingMode().equals(23)))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is a ISA hardware.
   * @return true if a ISA hardware, otherwise false.
   */
  public boolean isISAHardware()
  {
    // Accepts module types 36, 52, 37, 35, 43 and 44, none of which overlap the types in the other
    // hardware checks.
    if (baseModuleInfo != null && baseModuleInfo.getModuleType() != null &&
        (baseModuleInfo.getModuleType().equals(36) ||
         baseModuleInfo.getModuleType().equals(52) ||
         baseModuleInfo.getModuleType().equals(37) ||
         baseModuleInfo.getModuleType().equals(35) ||
         baseModuleInfo.getModuleType().equals(43) ||
         baseModuleInfo.getModuleType().equals(44)))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is an Application Server.
   * @return true if an Application Server, otherwise false.
   */
  public boolean isApplicationServer()
  {
    // Shares modes 20 and 21 with isCloudOperation.
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(11) ||
         systemInfo.getOperatingMode().equals(12) ||
         systemInfo.getOperatingMode().equals(20) ||
         systemInfo.getOperatingMode().equals(21)))
    {
      return true;
    }

    return false;
  }

  /**
   * Checks if this is a system in a partner category.
   * @return true if a partner system, otherwise false.
   */
  public boolean isPartnerOperation()
  {
    // Accepts operating modes 3, 6 and 7.
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(7) ||
         systemInfo.getOperatingMode().equals(6) ||
         systemInfo.getOperatingMode().equals(3)))
    {
      return true;
    }

    return false;
  }


  /**
   * Accepts operating modes 13 to 16; modes 14, 15 and 16 also satisfy isServerEdition, while 13
   * does not.
   */
  public boolean isSelect()
  {
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(13) ||
         systemInfo.getOperatingMode().equals(14) ||
         systemInfo.getOperatingMode().equals(15) ||
         systemInfo.getOperatingMode().equals(16)))

    {
      return true;
    }

    return false;
  }


  /**
   * Accepts operating modes 8, 9, 10, 14, 15, 16, 29, 30 and 31; the last three overlap
   * isSubscriptionMode.
   */
  public boolean isServerEdition()
  {
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(8) ||
         systemInfo.getOperatingMode().equals(9) ||
         systemInfo.getOperatingMode().equals(10) ||
         systemInfo.getOperatingMode().equals(14) ||
         systemInfo.getOperatingMode().equals(15) ||
         systemInfo.getOperatingMode().equals(16) ||
         systemInfo.getOperatingMode().equals(29) ||
         systemInfo.getOperatingMode().equals(30) ||
         systemInfo.getOperatingMode().equals(31)))
    {
      return true;
    }

    return false;
  }


  /**
   * Accepts operating modes 28 to 31; only mode 28 is a subscription mode without also being a
   * server edition mode.
   */
  public boolean isSubscriptionMode()
  {
    if (systemInfo != null && systemInfo.getOperatingMode() != null &&
        (systemInfo.getOperatingMode().equals(29) ||
         systemInfo.getOperatingMode().equals(30) ||
         systemInfo.getOperatingMode().equals(31) ||
         systemInfo.getOperatingMode().equals(28)))
    {
      return true;
    }

    return false;
  }

  /**
   * Output all instance data to a string.
   * @return text.
   */
  public String toString()
  {
    // Each non-null field is appended with a leading ", ", except portGroups which comes first
    // with no separator; when portGroups is null the text therefore begins with ", ". Only the
    // fields written below appear, so timeServer, systemLogs, centralMedia and hubInfo are never
    // part of the output.
    String text = "";

    if(portGroups != null)
    {
      text = text + "Port groups: (" + portGroups.toString() + ")";
    }

    if(totalExtensions != null)
    {
      text = text + ", Total extensions: " + totalExtensions.toString();
    }

    if(totalTrunks != null)
    {
      text = text + ", Total trunks: " + totalTrunks.toString();
    }

    if(baseModuleInfo != null)
    {
      text = text + ", Base module info: " + baseModuleInfo.toString();
    }

    if(switchName != null)
    {
      text = text + ", Switch name: "+switchName.toString();
    }

    if(switchAddress != null)
    {
      text = text + ", Switch address: "+switchAddress.toString();
    }

    if(systemInfo != null)
    {
      text = text + ", System info: (" + systemInfo.toString() + ")";
    }

    if(startTime != null)
    {
      text = text + ", Start time: " + startTime.toString();
    }

    if(switchUpTime != null)
    {
      text = text + ", Switch up time: "+switchUpTime.toString();
    }

    if(lastConfigMerge != null)
    {
      text = text + ", Last config merge: "+lastConfigMerge.toString();
    }

    if(alarms != null)
    {
      text = text + ", Alarms: (" + alarms.toString() + ")";
    }

    if(dataInterfaces != null)
    {
      text = text + ", DataInterfaces: (" + dataInterfaces.toString() + ")";
    }

    if(dataRoutes != null)
    {
      text = text + ", DataRoutes: (" + dataRoutes.toString() + ")";
    }

    if(vpnInfo != null)
    {
      text = text + ", VPNInfo: (" + vpnInfo.toString() + ")";
    }

    if(licences != null)
    {
      text = text + ", LicenceInfo: (" + licences.toString() + ")";
    }

    if(directory != null)
    {
      text = text + ", DirectoryInfo: (" + directory.toString() + ")";
    }

    if(voiceMail != null)
    {
      text = text + ", VoiceMailInfo: (" + voiceMail.toString() + ")";
    }

    if(territory != null)
    {
      text = text + ", Territory: "+territory.toString();
    }

    if(managerAccessHistory != null)
    {
      text = text + ", ManagerAccessHistory: (" + managerAccessHistory.toString()
            + ")";
    }

    if(allCalls != null)
    {
      text = text + ", AllCalls: (" + allCalls.toString() + ")";
    }

    if(activeCalls != null)
    {
      text = text + ", ActiveCalls: (" + activeCalls.toString() + ")";
    }

    if(conferences != null)
    {
      text = text + ", Conferences: (" + conferences.toString() + ")";
    }

    if(incomingCallRoutes != null)
    {
      text = text + ", ICRTable: (" + incomingCallRoutes.toString() + ")";
    }

    if(pingResults != null)
    {
      text = text + ", PingResults: (" + pingResults.toString() + ")";
    }

    if(lastRestartReason != null)
    {
      text = text + ", Last restart reason: "+lastRestartReason.toString();
    }

    if(restartedBy != null)
    {
      text = text + ", Restarted by: "+restartedBy.toString();
    }

    if(terminationCause != null)
    {
      // terminationCause is written under the label "Stack dump".
      text = text + ", Stack dump: "+terminationCause.toString();
    }

    // Booleans are written unconditionally because a primitive cannot be null.
    text = text + ", WAN3 supported: "+wan3Supported;

    if(callProcessingEpochs != null)
    {
      text = text + ", CallProcessingEpochs: "+callProcessingEpochs.toString();
    }

    if(ssiStats != null)
    {
      text = text + ", SSIStats: ("+ssiStats.toString()+")";
    }

    text = text + ", OfflineUpgradeMode: "+offlineUpgradeMode;

    if (traceEvents != null)
    {
      text = text + ", TraceEvents: (" + traceEvents.toString() + ")";
    }

    if (abandonedCalls != null)
    {
      text = text + ", Abandoned Calls: (" + abandonedCalls.toString() + ")";
    }

    if (alarmHistoryList != null)
    {
      text = text + ", Alarm History List: ("+alarmHistoryList.toString()+")";
    }

    if (totalMemoryCards != null)
    {
      text = text + ", TotalMemoryCards: (" + totalMemoryCards.toString() + ")";
    }

    if(securityInfo != null)
    {
      text = text + ", SecurityInfo: (" + securityInfo.toString() + ")";
    }

    if(testAlarm != null)
    {
      text = text + ", TestAlarm: (" + testAlarm.toString() + ")";
    }

    if(webservicesInfo != null)
    {
      text = text + ", WebservicesInfo: (" + webservicesInfo.toString() + ")";
    }

    if(outdialer != null)
    {
      text = text + ", Outdialer: ("+outdialer.toString()+")";
    }

    if(locationTable != null)
    {
      text = text + ", LocationTable: (" + locationTable.toString() + ")";
    }

    if(accs != null)
    {
      text = text + ", ACCS: (" + accs.toString()+ ")";
    }

    if(orphanIpDectAlarmList != null)
    {
      text = text + ", OrphanIpDectAlarmList: (" + orphanIpDectAlarmList.toString()+ ")";
    }

    // Logs the full text at finer on every call, so calling toString also produces log output.
    logger.finer(text);

    return text;
  }

  /**
   * Populate this class and all its owned components with the contents of the byte stream
   * with protocol allowing for tracking of changes.
   * @param ssiStream The ssiStream to read from.
   * @throws SSACommException Invalid pdu data or internal error creating object.
   */
  public DataObjectInterface decodeFields(SSIStream ssiStream,
    SSIMessagesEnum ssiMessage, Cardinal fieldID)
    throws SSACommException, InterruptedException

  {
    // Receives the child's answer for get-ref-object messages; a non-null answer is returned to
    // the caller at once.
    DataObjectInterface doi;

    try
    {
      // One case per ID_ constant; each case either decodes into its field or answers a reference
      // lookup, then breaks so the method returns null.
      switch (fieldID.getIntValue())
      {
        case ID_PORT_GROUPS:

          // For get-ref-object messages the lookup is handed to the current child. When the child
          // returns null the case breaks and the method returns null, leaving the field unchanged.
          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, portGroups);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
          // Lists are decoded through decodeListField with the current list passed in, and the
          // returned list is what is stored.
          portGroups = (PortGroupList)
            decodeListField(ssiStream, ssiMessage, portGroups,
            PortGroupList.class.getName() );
          }

          break;

        case ID_TOTAL_EXTENSIONS:
          // Plain values simply replace the stored value with the decoded one.
          totalExtensions = decodeCardinalField(ssiStream, ssiMessage);

          break;

        case ID_TOTAL_TRUNKS:
          totalTrunks = decodeCardinalField(ssiStream, ssiMessage);

          break;

        case ID_BASE_MODULE_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, baseModuleInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            // Embedded objects are decoded with the current object passed in; the result is cast
            // to the field's type and stored.
            baseModuleInfo = (LoadableModule) decodeEmbeddedObjectField(
              ssiStream, ssiMessage, baseModuleInfo,
              LoadableModule.class.getName() );
          }

          break;

        case ID_SWITCH_NAME:
          switchName = decodeSSIStringField(ssiStream, ssiMessage);

          break;

        case ID_SWITCH_ADDRESS:
          switchAddress = decodeIPAddressField(ssiStream, ssiMessage);

          break;

        case ID_SYSTEM_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, systemInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            systemInfo = (SystemInfo) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, systemInfo, SystemInfo.class.getName() );
          }

          break;

        case ID_START_TIME:
          startTime = decodeAbsoluteTimeField(ssiStream, ssiMessage);

          break;

        case ID_SWITCH_UP_TIME:
          switchUpTime = decodeSwitchTimeField(ssiStream, ssiMessage);
          // This increment is the only link between decoding and the rate getters: the timer
          // copies and clears the count every 5 seconds.
          switchTimeUpdates5SecCount ++;

          break;

        case ID_LAST_CONFIG_MERGE:
          lastConfigMerge = decodeSwitchTimeField(ssiStream, ssiMessage);

          break;

        case ID_ALARMS:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, alarms);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            alarms = (AlarmList) decodeListField(ssiStream, ssiMessage, alarms,
              AlarmList.class.getName() );
          }

          break;

        case ID_DATA_INTERFACES:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, dataInterfaces);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            dataInterfaces = (InterfaceTable) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, dataInterfaces,
              InterfaceTable.class.getName() );
          }

          break;

        case ID_DATA_ROUTES:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, dataRoutes);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            dataRoutes = (RoutingTable) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, dataRoutes, RoutingTable.class.getName() );
          }

          break;

        case ID_VPN_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, vpnInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            vpnInfo = (VPNInfo) decodeEmbeddedObjectField(ssiStream, ssiMessage,
              vpnInfo, VPNInfo.class.getName() );
          }

          break;

        case ID_LICENCE_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, licences);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            licences = (LicenceInfo) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, licences,
              LicenceInfo.class.getName() );
          }

          break;

        case ID_DIRECTORY_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, directory);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            directory = (Directory) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, directory, Directory.class.getName() );
          }

          break;

        case ID_VOICE_MAIL_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, voiceMail);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            voiceMail = (VoiceMailInfo) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, voiceMail, VoiceMailInfo.class.getName() );
          }

          break;

        case ID_TERRITORY_VARIANT:
          territory = (TerritoryVariantEnum) decodeEnumField(ssiStream,
            ssiMessage, TerritoryVariantEnum.class.getName() );

          break;

        case ID_MANAGER_ACCESS_HISTORY:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, managerAccessHistory);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            managerAccessHistory = (ManagerAccess) decodeEmbeddedObjectField(
              ssiStream, ssiMessage, managerAccessHistory,
              ManagerAccess.class.getName() );
          }

          break;

        case ID_ALL_CALLS:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, allCalls);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            allCalls = (UniqueCallList) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, allCalls, UniqueCallList.class.getName() );
          }

          break;

        case ID_ACTIVE_CALLS:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, activeCalls);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            activeCalls = (CallList) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, activeCalls, CallList.class.getName() );
          }

          break;

        case ID_CONFERENCE_TABLE:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, conferences);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            conferences = (ConferenceTable) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, conferences, ConferenceTable.class.getName() );
          }

          break;

        case ID_INCOMING_CALL_ROUTES:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, incomingCallRoutes);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            incomingCallRoutes = (ICRTable) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, incomingCallRoutes, ICRTable.class.getName() );
          }

          break;

        case ID_PING_RESULTS:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, pingResults);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            pingResults = (PingResultsEvent) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, pingResults, PingResultsEvent.class.getName() );
          }

          break;

        case ID_OFF_SWITCH_EVENT:
          // Not implemented at the moment...
          logger.warning("field not implemented at the moment: "+
            getFieldIDName(fieldID.getIntValue()));
          // Breaks without reading, so the method returns null for this field.
          break;

        case ID_LAST_RESTART_REASON:
          lastRestartReason = (RestartReasonEnum) decodeEnumField(ssiStream,
            ssiMessage, RestartReasonEnum.class.getName() );

          break;

        case ID_RESTARTED_BY:
          restartedBy = decodeSSIStringField(ssiStream, ssiMessage);

          break;

        case ID_TERMINATION_CAUSE:
          terminationCause = decodeSSIStringField(ssiStream, ssiMessage);

          break;

        case ID_WAN3_SUPPORTED:
          wan3Supported = decodeBooleanField(ssiStream, ssiMessage);

          break;

        case ID_CALL_PROCESSING_EPOCHS:
          // Kept so the newly decoded value can be compared with it below.
          Cardinal old = callProcessingEpochs;

          callProcessingEpochs = decodeCardinalFieldNoUpdates(ssiStream,
            ssiMessage);

          // Ensure the call trace updates as events happen.
          if (callProcessingEpochs != null &&
              !callProcessingEpochs.equals(old))
          {
            // The trace buffer is asked for call-event updates only when a value was decoded and
            // it differs from the previous one, so repeating the same value triggers nothing.
            traceEvents.triggerCallEventUpdates();
          }

          break;

        case ID_SSI_STATS:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, ssiStats);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            ssiStats = (SSIStats) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, ssiStats, SSIStats.class.getName() );
          }

          break;

        case ID_OFFLINE_UPGRADE_MODE:
          offlineUpgradeMode = decodeBooleanField(ssiStream, ssiMessage);

          break;

        case ID_SBCC_DISK_SPACE:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, sbccDiskSpaceCmd);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            // The two false arguments are passed through to decodeCommandField unchanged.
            sbccDiskSpaceCmd = (CardinalCommand) decodeCommandField(ssiStream,
              ssiMessage, sbccDiskSpaceCmd,
              CardinalCommand.class.getName(), false, false );
          }

          break;

        case ID_TOTAL_MEMORY_CARDS:
          totalMemoryCards = decodeCardinalField(ssiStream, ssiMessage);

          break;

        case ID_TIME_SERVER_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, timeServer);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            timeServer = (TimeServerInfo) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, timeServer, TimeServerInfo.class.getName() );
          }
          break;

        case ID_SECURITY_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, securityInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            securityInfo = (SecurityInfo) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, securityInfo, SecurityInfo.class.getName() );
          }
          break;

        case ID_TEST_ALARM:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, testAlarm);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            testAlarm = (TestAlarm) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, testAlarm, TestAlarm.class.getName() );
          }
          break;

        case ID_WEBSERVICES_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, webservicesInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            webservicesInfo = (WebservicesInfo) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, webservicesInfo,
              WebservicesInfo.class.getName() );
          }
          break;

        case ID_OUTDIALER_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, outdialer);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            outdialer = (OutdialerInfo) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, outdialer, OutdialerInfo.class.getName() );
          }
          break;
          
        case ID_LOCATION_TABLE:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, locationTable);

            if (doi != null)
            {
             return doi;
            }
          }
          else
          {
            locationTable = (LocationTable) decodeEmbeddedObjectField(ssiStream,
              ssiMessage, locationTable, LocationTable.class.getName() );
          }
          break;
          
          
        case ID_ACCS_INFO:

          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, accs);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            accs = (ACCSInfo) decodeEmbeddedObjectField
                    (ssiStream, ssiMessage, accs,
                     ACCSInfo.class.getName() );
          }
          break;
          
         case ID_ORPHAN_IPDECT_ALARMS:
          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, orphanIpDectAlarmList);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            orphanIpDectAlarmList = (VoIpGroup.IPDECTAlarmList) decodeListField
              (ssiStream, ssiMessage, orphanIpDectAlarmList,
               VoIpGroup.IPDECTAlarmList.class.getName() );
          }
          break;
          
          
        case ID_SYSTEM_LOGS:
          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, systemLogs);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            systemLogs = (SystemLogTable) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, systemLogs,
               SystemLogTable.class.getName() );
          }
          break;
          
          
        case ID_CENTRAL_MEDIA_INFO:
          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, centralMedia);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
            centralMedia = (CentralMediaInfo) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, centralMedia,
               CentralMediaInfo.class.getName() );
          }
          break;
          
        case ID_HUB_INFO:
          if (ssiMessage.isGetRefObject())
          {
            doi = decodeGetRefObjectMessage(ssiStream, hubInfo);

            if (doi != null)
            {
              return doi;
            }
          }
          else
          {
           hubInfo = (HubInfo) decodeEmbeddedObjectField
              (ssiStream, ssiMessage, hubInfo,
               HubInfo.class.getName() );
          }
          
          
          break;
          
          
        default:
          // An ID with no case is logged and turned into an exception; no field is changed.
          logger.warning("Unknwon field: "+fieldID);

          throw new SSACommException(13);
      }
    }
    catch (MessageFormatException e)
    {
      // A malformed field is logged at warning with the field name and rethrown as an
      // SSACommException with the same code as an unknown field; the field being decoded keeps its
      // previous value.
      logger.warning("Field: "+getFieldIDName(fieldID.getIntValue())+" "+e.
        getMessage());

      throw new SSACommException(13);
    }
    catch (CreateObjectException e)
    {
      // Failure to create a child object is logged at severe and rethrown as an SSACommException
      // with code 2, distinct from the format-error code.
      logger.severe("Field: "+getFieldIDName(fieldID.getIntValue())+" "+e.
        getMessage());

      throw new SSACommException(2);
    }

    // Reached after every case that decoded in place and after any reference lookup that found
    // nothing.
    return null;
  }

  /**
   * Get a referenced object from the databse.
   * @param ref The reference.
   * @return The referenced object or null if invalid reference.
   */
  public Object getReferencedObject(Identifier ref)
  {
    // Encodes the identifier into a fresh stream and resolves it through the stream overload of
    // getReferencedObject. Any exception is logged at fine and yields null, so callers must check
    // the result.
    Object obj = null;
    SSIStream bits = new SSIStream();

    // Without this, reading past the end of the freshly encoded stream could wait for data that
    // will never arrive.
    bits.setDontWait(true); // Do not wait for more data

    ref.encode(bits);

    try
    {
      obj = getReferencedObject(bits);
    }
    catch (Exception e)
    {
      logger.fine("Invalid reference="+ref);
      logger.throwing(this.getClass().getName(), "getReferencedObject", e);
    }

    return obj;
  }

  /**
   * Get direct dial or trunk group ID string.
   * @param ref The reference ID.
   * @return The ID string.
   */
  public String getTrunkDisplayName(Identifier ref, Cardinal uriGroup)
  {
    // Returns an empty string for a null reference and "!Invalid Ref" when resolving or casting
    // any part of the reference throws.
    String text = "";

    if (ref != null)
    {
      try
      {
        // The first two fields of the reference identify the port group; a reference that resolves
        // to some other type throws ClassCastException, caught below.
        PortGroup pg = (PortGroup) getReferencedObject(ref.getSubIdentifier(0,2));
        Identifier subId;
        Cardinal field;

        // For analogue port groups the whole reference resolves to a TrunkChannel, whose number or
        // trunk group number selects the line name.
        if (pg.isAnalogue())
        {
          TrunkChannel tc = (TrunkChannel) getReferencedObject(ref);

          Cardinal lineNumber = tc.getNumberOrTrunkGroupNumber();

          text = pg.getLineName(lineNumber);
        }
        else
        {
          TrunkGroup tg = null;

          subId = ref.getSubIdentifier(2,-1); // Rest of the string after the 0 and 1.
          // The field right after the port group chooses the layout: 6 uses the group from
          // getAnalogueVoipTrunkGroup and 7 a digital trunk group; any other value matches neither
          // branch and the text stays empty.
          field = subId.getFirstField();

          if (field.getIntValue() == 6)
          {
            tg = pg.getAnalogueVoipTrunkGroup();

            text = pg.getLineName(tg.getNumber());

            // add on the URI group as well
            if (uriGroup != null)
            {
              // The localized label and the URI group number are appended after two spaces.
              text = text + "  "+DataProp.getString("Switch.62")+" "+uriGroup;
            }

            // For a five-field reference [a, b, 6, x, n] the size test passes and the field at
            // index 4, here n, is appended as the trunk number; a four-field reference shows only
            // the line name and any URI group.
            if (ref.size() >= 5)
            {
              // Add on the trunk number in the group.
              subId = ref.getSubIdentifier(4,-1);
              field = subId.getFirstField();
              text =  text + "  "+DataProp.getString("Switch.65")+" "+
                      field;
            }
          }
          else if (field.getIntValue() == 7)
          {
            // Add on the trunk group name/number
            tg = pg.getDigitalTrunkGroups().getTrunkGroup(
              subId.getNextField().getIntValue());

            if (ref.size() >= 7)
            {
              // Add on the trunk number in the group.
              subId = ref.getSubIdentifier(6,-1);
              field = subId.getFirstField();

              text =  pg.getLineName(tg.getNumber())+"  "+
                      DataProp.getString("Switch.68")+
                      " "+field;
            }
            else
            {
              text = pg.getLineName(tg.getNumber());
            }
          }
        }
      }
      catch (Exception e)
      {
        logger.warning("Invalid reference "+ref.toString());
        logger.throwing(this.getClass().getName(), "getTrunkDisplayName", e);

        // Returned in place of a name so callers always get a displayable string.
        text = new String("!Invalid Ref");
      }
    }

    return text;
  }


  /**
   * Reflects only the flag passed to the boolean constructor.
   */
  public boolean isOfflineMode()
  {
    return offlineMode;
  }


  /**
   * Replaces the port group list; getTrunkDisplayName resolves port groups through references, not
   * through this field.
   */
  public void setPortGroups(PortGroupList portGroupList)
  {
    portGroups = portGroupList;
  }


  /**
   * @return the timeServer
   */
  public TimeServerInfo getTimeServer()
  {
    return timeServer;
  }


  /**
   * @param timeServer the timeServer to set
   */
  public void setTimeServer(TimeServerInfo timeServer)
  {
    // A later ID_TIME_SERVER_INFO field decodes against the value set here.
    this.timeServer = timeServer;
  }

}
