/*
 * Holds the decoded state of a directory object and its nested records (directory entries, group
 * membership, discovered peers and directory sources), filled in from an SSIStream one field at a
 * time. Each class's decodeFields switches on a numeric field id, or on an element key for the
 * list classes. It then stores a decoded scalar, or decodes an embedded object or list and keeps
 * the result; for get-ref-object messages it returns the result of decodeGetRefObjectMessage and
 * stores nothing. Format and object-creation failures are logged and rethrown as SSACommException.
 * Decoding the directory sources also rebuilds a total entry at key 4 from the other sources'
 * running counts and the platform maximum.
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
import data.basictypes.GUID;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;
import data.enums.DirectoryEntryQueueModeEnum;
import data.enums.DirectoryEntryServiceModeEnum;
import data.enums.DirectoryEntryTypeEnum;
import data.enums.DirectorySourceTypeEnum;
import data.enums.DirectorySourceUpdateStatusEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Top-level directory record. Each member stays null (or false for the boolean) until a message
 * carrying its field has been decoded, so every getter below may return null before that. Callers
 * that read several fields must cope with any subset having arrived.
 */
public class Directory extends DataObject {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances. Being static, it is not part of the serialized state whatever the
     * transient modifier says. toString logs its full text at fine level on every call, so
     * building display strings also produces log records when fine logging is on.
     */
    public static transient Logger logger = Logger.getLogger(Directory.class.getName());

    /**
     * Field numbers matched against the field argument of decodeFields. Each value selects one
     * case of the switch there, and any number outside 0 to 12 reaches the default branch, which
     * logs and throws. Changing a value changes which incoming field fills which member.
     */
    public static final int ID_LDAP_SERVER_ADDRESS = 0;
    public static final int ID_LAST_LDAP_POLL_TIME = 1;
    public static final int ID_LDAP_LINK_INFO = 2;
    public static final int ID_DIRECTORY_ENTRIES = 3;
    public static final int ID_DISCOVERED_SCN_PEERS = 4;
    public static final int ID_CONFLICTING_DIALPLAN_ALARM = 5;
    public static final int ID_PING_SERVER = 6;
    public static final int ID_DIRECTORY_SOURCES = 7;
    public static final int ID_PLATFORM_MAXIMUM = 8;
    public static final int ID_CONTACTS_MAXIMUM = 9;
    public static final int ID_CONTACTS_IN_USE = 10;
    public static final int ID_UNLISTED_REMOTE_USERS = 11;
    public static final int ID_UNLISTED_REMOTE_GROUPS = 12;

    /**
     * List and embedded members are passed back into the decode helpers whenever their field
     * arrives again, and the helper's return value replaces the stored reference.
     */
    protected IPAddress lDAPServerAddress = null;
    protected SwitchTime lastLDAPPollTime = null;
    protected UpdownHistory lDAPLinkInfo = null;
    protected DirectoryEntriesList directoryEntries = null;
    protected DiscoveredSCNPeersList discoveredSCNPeers = null;
    protected Alarm.DuplicateEntries conflictingDialplanAlarm = null;
    /**
     * A primitive, so it has no undecoded state: false means either a decoded false or a field
     * that never arrived.
     */
    protected boolean pingServer = false;
    protected DirectorySourcesList directorySources = null;
    /**
     * Besides being returned by its getter, this reference is copied into the total directory
     * source entry by updateAndAddTotal, so the total's maximum is this same Cardinal object.
     */
    protected Cardinal platformMaximum = null;
    protected Cardinal unlistedRemoteUsers = null;
    protected Cardinal unlistedRemoteGroups = null;
    protected Cardinal contactsMaximum = null;
    protected Cardinal contactsInUse = null;

    /**
     * Creates a record with no index set here; every member keeps its initial null or false value.
     */
    public Directory() {
        super();
    }

    /**
     * Passes the index to DataObject; toString reports it through getIndex.
     */
    public Directory(int index) {
        super(index);
    }

    /**
     * Like the other getters, returns the stored reference itself, so a caller that changes a
     * returned list or object changes this record's state.
     */
    public Alarm.DuplicateEntries getConflictingDialplanAlarm() {
        return conflictingDialplanAlarm;
    }

    public DirectoryEntriesList getDirectoryEntries() {
        return directoryEntries;
    }

    public DiscoveredSCNPeersList getDiscoveredSCNPeers() {
        return discoveredSCNPeers;
    }

    public SwitchTime getLastLDAPPollTime() {
        return lastLDAPPollTime;
    }

    public UpdownHistory getLDAPLinkInfo() {
        return lDAPLinkInfo;
    }

    public IPAddress getLDAPServerAddress() {
        return lDAPServerAddress;
    }

    public boolean isPingServer() {
        return pingServer;
    }

    public DirectorySourcesList getDirectorySources() {
        return directorySources;
    }

    public Cardinal getPlatformMaximum() {
        return platformMaximum;
    }

    public Cardinal getUnlistedRemoteUsers() {
        return unlistedRemoteUsers;
    }

    public Cardinal getUnlistedRemoteGroups() {
        return unlistedRemoteGroups;
    }

    public Cardinal getContactsMaximum() {
        return contactsMaximum;
    }

    public Cardinal getContactsInUse() {
        return contactsInUse;
    }
    
    /**
     * Counts decoded directory entries whose locality and user flags both equal the arguments. An
     * entry is local when its SCN owner is null and a user when its entry type equals 1. For
     * example, with entries A (type 1, no owner), B (type 1, owner set) and C (type 2, no owner):
     * (true, true) gives 1 for A, (false, true) gives 1 for B, (true, false) gives 1 for C, and
     * (false, false) gives 0. Returns 0 when no entries have been decoded.
     */
    public int getFilteredEntryCount(boolean local, boolean user) {
      int retval = 0;
      if (directoryEntries != null) {
        // Takes a snapshot of the values as an array. Each element is cast to DirectoryEntryInfo,
        // so any other element type in the list would throw ClassCastException here.
        Object[] elements = directoryEntries.values().toArray();
        for (int i = 0; i < elements.length; i++) {
          DirectoryEntryInfo dei = (DirectoryEntryInfo)elements[i];
          // Null elements and elements whose entry info has not been decoded are skipped entirely.
          // They are not counted under any combination of flags.
          if (dei != null) {
            DirectoryEntry de = dei.getEntryInfo();
            if (de != null) {
              // Both flags start false, so an entry with a null entry type counts as a non-user
              // entry rather than being skipped.
              boolean isUser = false, isLocal = false;
              // entry type 1 marks a user entry
              if (de.entryType != null) {
                if (de.entryType.equals(1)) {
                  isUser = true;
                }
              }
              // The owner reference is the only locality test: any non-null owner, whatever it
              // refers to, makes the entry remote.
              if (de.scnOwner == null) {
                isLocal = true;
              }
              // Both comparisons must hold. An entry therefore falls into exactly one of the four
              // flag combinations, and the four counts add up to the number of entries with
              // non-null entry info.
              if (local == isLocal && user == isUser) {
                retval++;
              }
            }
          }
        }
        return retval;
      }
      return retval;
    }
    
    // Sums the running counts of all sources into the total source entry (type and key 4),
    // creating that entry when it is missing.
    private void updateAndAddTotal() {
      // When no directory sources have been decoded there is nothing to total, and no total entry
      // is created.
      if (directorySources != null) {
        int runningTotal = 0;
        boolean hasTotal = false;
        // First pass: sums the running counts of every non-total source and notes whether a total
        // entry already exists. The existing total is left out of the sum, so calling this
        // repeatedly does not add the previous total into the new one. For example, sources
        // running 10 and 5 plus a total entry holding 12 give a new total of 15.
        Object[] elements = directorySources.values().toArray();
        for (int i = 0; i < elements.length; i++) {
          DirectorySourceInfo dsi = (DirectorySourceInfo)elements[i];
          if (dsi != null) {
            DirectorySource ds = dsi.getSourceInfo();
            // Sources with no decoded source info or source type are ignored: they neither count
            // as the total nor add to the sum.
            if (ds != null && ds.getSourceType() != null) {
              if (ds.getSourceType().equals(4)) {
                hasTotal = true;
              } else {
                // A source whose running count is null adds nothing, the same as a count of 0.
                if (ds.getRunning() != null) {
                  runningTotal += ds.getRunning().getIntValue();
                }
              }
            }
          }
        }
        
        DirectorySourceInfo dsi = null;
        // No total yet: build one from scratch with key 4 and source type 4. The new entry holds
        // only the type, running and maximum; the other source fields stay null.
        if (hasTotal == false) {
          dsi = new DirectorySourceInfo(4);
          dsi.sourceInfo = new DirectorySource();
          dsi.sourceInfo.sourceType = new DirectorySourceTypeEnum();
          dsi.sourceInfo.sourceType.setValue(4);
        } else {
          // Looks the total up by key 4, the same key the creation branch uses when it stores a
          // new total.
          dsi = directorySources.getElement(4);
        }
        
        // The running count is always replaced with a fresh Cardinal. The maximum shares the
        // platformMaximum reference, which is still null if that field has not been decoded yet.
        // Because this method runs only when the sources field is decoded, a platform maximum that
        // arrives later reaches the total only on the next sources update.
        dsi.sourceInfo.running = new Cardinal(runningTotal);
        dsi.sourceInfo.maximum = getPlatformMaximum();
        
        // A total that already existed was changed in place through the reference fetched above,
        // so only a newly built total needs to be added to the list.
        if (hasTotal == false) {
          directorySources.put(4, dsi);
        }
      }
    }

    /**
     * Builds a one-line summary in a fixed order and omits null members. Nested objects and lists
     * are wrapped in parentheses and followed by a newline, while scalar members are not.
     * PingServer always appears because it is a primitive.
     */
    public String toString() {
        String text = "Index: " + getIndex();
        if (lDAPServerAddress != null) {
          text += ", LDAPServerAddress: " + lDAPServerAddress.toString();
        }
        if (lastLDAPPollTime != null) {
          text += ", LastLDAPPollTime: " + lastLDAPPollTime.toString();
        }
        if (lDAPLinkInfo != null) {
          text += ", LDAPLinkInfo: (" + lDAPLinkInfo.toString() + ")\n";
        }
        if (directoryEntries != null) {
          text += ", DirectoryEntries: (" + directoryEntries.toString() + ")\n";
        }
        if (discoveredSCNPeers != null) {
          text += ", DiscoveredSCNPeers: (" + discoveredSCNPeers.toString() + ")\n";
        }
        if (conflictingDialplanAlarm != null) {
          text += ", ConflictingDialplanAlarm: (" + conflictingDialplanAlarm.toString() + ")\n";
        }
        text += ", PingServer: " + Boolean.toString(pingServer);
        if (directorySources != null) {
          text += ", DirectorySources: (" + directorySources.toString() + ")\n";
        }
        if (platformMaximum != null) {
          text += ", PlatformMaximum: " + platformMaximum.toString() + "\n";
        }
        if (contactsMaximum != null) {
          text += ", ContactsMaximum: " + contactsMaximum.toString() + "\n";
        }
        if (contactsInUse != null) {
          text += ", ContactsInUse: " + contactsInUse.toString() + "\n";
        }
        if (unlistedRemoteUsers != null) {
          text += ", UnlistedRemoteUsers: " + unlistedRemoteUsers.toString() + "\n";
        }
        if (unlistedRemoteGroups != null) {
          text += ", UnlistedRemoteGroups: " + unlistedRemoteGroups.toString() + "\n";
        }
        logger.fine(text);
        return text;
    }

    /**
     * Decodes one field of this record, chosen by the field number. Scalar fields are read with
     * the matching helper and stored. Embedded objects and lists are either decoded and stored,
     * or, for a get-ref-object message, answered through decodeGetRefObjectMessage with the
     * current member. Returns that get-ref result, or null after a field has been stored. Unknown
     * field numbers and format errors raise SSACommException(13); object-creation errors raise
     * SSACommException(2).
     */
    public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
            throws SSACommException, InterruptedException {
        try {
          switch (field.getIntValue()) {
              case ID_LDAP_SERVER_ADDRESS:
                  lDAPServerAddress = decodeIPAddressField(stream, message);
                  break;
              case ID_LAST_LDAP_POLL_TIME:
                  lastLDAPPollTime = decodeSwitchTimeField(stream, message);
                  break;
              case ID_LDAP_LINK_INFO:
                  // Get-ref requests leave the member untouched and return immediately, so the
                  // break and the final null return are not reached on this path.
                  if (message.isGetRefObject()) {
                      return decodeGetRefObjectMessage(stream, lDAPLinkInfo);
                  } else {
                      // The current value and the class name go to the helper, and the cast result
                      // replaces the member. The cast requires the helper to return an
                      // UpdownHistory for this class name.
                      lDAPLinkInfo = (UpdownHistory)decodeEmbeddedObjectField(stream, message, lDAPLinkInfo, UpdownHistory.class.getName());
                  }
                  break;
              case ID_DIRECTORY_ENTRIES:
                  if (message.isGetRefObject()) {
                      return decodeGetRefObjectMessage(stream, directoryEntries);
                  } else {
                      directoryEntries = (DirectoryEntriesList)decodeListField(stream, message, directoryEntries, DirectoryEntriesList.class.getName());
                  }
                  break;
              case ID_DISCOVERED_SCN_PEERS:
                  if (message.isGetRefObject()) {
                      return decodeGetRefObjectMessage(stream, discoveredSCNPeers);
                  } else {
                      discoveredSCNPeers = (DiscoveredSCNPeersList)decodeListField(stream, message, discoveredSCNPeers, DiscoveredSCNPeersList.class
                              .getName());
                  }
                  break;
              case ID_CONFLICTING_DIALPLAN_ALARM:
                  if (message.isGetRefObject()) {
                      return decodeGetRefObjectMessage(stream, conflictingDialplanAlarm);
                  } else {
                      conflictingDialplanAlarm = (Alarm.DuplicateEntries)decodeEmbeddedObjectField(stream, message, conflictingDialplanAlarm, Alarm.DuplicateEntries.class
                              .getName());
                  }
                  break;
              case ID_PING_SERVER:
                  pingServer = decodeBooleanField(stream, message);
                  break;
              case ID_DIRECTORY_SOURCES:
                  if (message.isGetRefObject()) {
                      return decodeGetRefObjectMessage(stream, directorySources);
                  } else {
                      // Stores the decoded sources list before recomputing the total, because
                      // updateAndAddTotal reads the member rather than a local.
                      directorySources = (DirectorySourcesList)decodeListField(stream, message, directorySources, DirectorySourcesList.class
                              .getName());
                      // Runs after every non-reference decode of the sources, so the total entry
                      // is rebuilt from the freshly decoded running counts each time the list
                      // changes. Get-ref requests return earlier and do not trigger it.
                      updateAndAddTotal();
                  }
                  break;
              case ID_PLATFORM_MAXIMUM:
                  platformMaximum = decodeCardinalField(stream, message);
                  break;
              case ID_UNLISTED_REMOTE_USERS:
                  unlistedRemoteUsers = decodeCardinalField(stream, message);
                  break;
              case ID_UNLISTED_REMOTE_GROUPS:
                  unlistedRemoteGroups = decodeCardinalField(stream, message);
                  break;
              case ID_CONTACTS_MAXIMUM:
                  contactsMaximum = decodeCardinalField(stream, message);
                  break;
              case ID_CONTACTS_IN_USE:
                  contactsInUse = decodeCardinalField(stream, message);
                  break;
              // Reached for any field number without a case, including ones that have names
              // elsewhere in the protocol. The exception is thrown from inside the try but is not
              // one of the caught types, so it leaves the method directly.
              default:
                  logger.warning("Unknwon field: " + field);
                  throw new SSACommException(13);
          }
        } catch (MessageFormatException ex) {
          logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
          throw new SSACommException(13);
        } catch (CreateObjectException ex) {
          logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
          throw new SSACommException(2);
        }
        // Only the get-ref branches return an object. Every stored field ends here with null.
        return null;
    }

    //
    // sub-classes
    //
    public static class DirectoryEntriesList extends SortedDataObjectList {
        private static final long serialVersionUID = 8081913856987233804L;

        public static transient Logger logger = Logger.getLogger(DirectoryEntriesList.class.getName());

        /**
         * The cast assumes every stored value is a DirectoryEntryInfo. An absent key passes
         * through whatever super.get returns for it.
         */
        public DirectoryEntryInfo getElement(int key) {
            return (DirectoryEntryInfo)super.get(key);
        }

        /**
         * Joins the elements' own strings with newlines, with no trailing newline. An empty list
         * gives an empty string. The element order is the iteration order of values().
         */
        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
              Object[] elements = values().toArray();
              for (int i = 0; i < elements.length; i++) {
                DirectoryEntryInfo element = (DirectoryEntryInfo)elements[i];
                textBuffer.append(element.toString());
                if (i < elements.length - 1) {
                  textBuffer.append("\n");
                }
              }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * Here the third argument is an element key, not a field number. Get-ref requests are
         * answered for that key. Otherwise decodeListField decodes a DirectoryEntryInfo at that
         * key within this list. Both failure types are logged with the key and mapped to the same
         * codes as the field decoders.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
              if (message.isGetRefObject()) {
                  return decodeGetRefObjectMessage(stream, index.getIntValue());
              } else {
                  decodeListField(stream, message, DirectoryEntryInfo.class.getName(), index.getIntValue());
              }
          } catch (MessageFormatException ex) {
            logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * Wrapper element of DirectoryEntriesList holding one embedded DirectoryEntry under field 0.
     * getFilteredEntryCount reaches entry data only through this wrapper.
     */
    public static class DirectoryEntryInfo extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(DirectoryEntryInfo.class.getName());

        public static final int ID_ENTRY_INFO = 0;

        protected DirectoryEntry entryInfo = null;

        public DirectoryEntryInfo() {
            super();
        }

        public DirectoryEntryInfo(int index) {
            super(index);
        }

        public DirectoryEntry getEntryInfo() {
            return entryInfo;
        }

        public String toString() {
            String text = "Index: " + getIndex();
            if (entryInfo != null) {
              text += ", EntryInfo: (" + entryInfo.toString() + ")";
            }
            logger.fine(text);
            return text;
        }

        /**
         * Accepts only field 0. Any other number logs a warning and throws SSACommException(13).
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_ENTRY_INFO:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, entryInfo);
                    } else {
                        entryInfo = (DirectoryEntry)decodeEmbeddedObjectField(stream, message, entryInfo, DirectoryEntry.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * One directory entry. getFilteredEntryCount reads its entry type and SCN owner directly, so
     * those two members decide how the entry is counted.
     */
    public static class DirectoryEntry extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(DirectoryEntry.class.getName());

        public static final int ID_NUMBER = 0;
        public static final int ID_NAME = 1;
        public static final int ID_ENTRY_TYPE = 2;
        public static final int ID_SCN_OWNER = 3;
        public static final int ID_GUID = 4;
        public static final int ID_GROUP_MEMBERS = 5;
        public static final int ID_FORCE_LOGIN = 6;
        public static final int ID_LOGIN_CODE = 7;
        public static final int ID_SCN_LOCATION = 8;
        public static final int ID_CSR = 9;
        public static final int ID_SERVICE_MODE = 10;
        public static final int ID_QUEUE_MODE = 11;
        public static final int ID_AGENT_ALARM = 12;

        /**
         * Rendered with its own toString by getEntryText and toString.
         */
        protected KeypadSequence number = null;
        protected SSIString name = null;
        /**
         * Compared with 1 in getFilteredEntryCount to decide whether the entry is a user entry.
         */
        protected DirectoryEntryTypeEnum entryType = null;
        /**
         * Null marks the entry as local in getFilteredEntryCount; any decoded reference makes it
         * remote.
         */
        protected Identifier scnOwner = null;
        protected GUID gUID = null;
        protected GroupMembership groupMembers = null;
        /**
         * Like csr, a primitive that reads false until its field is decoded.
         */
        protected boolean forceLogin = false;
        protected KeypadSequence loginCode = null;
        protected Identifier scnLocation = null;
        protected boolean csr = false;
        protected DirectoryEntryServiceModeEnum serviceMode = null;
        protected DirectoryEntryQueueModeEnum queueMode = null;
        protected Alarm.AgentAlarm agentAlarm = null;

        public DirectoryEntry() {
            super();
        }

        public DirectoryEntry(int index) {
            super(index);
        }

        public DirectoryEntryTypeEnum getEntryType() {
            return entryType;
        }

        public boolean isForceLogin() {
            return forceLogin;
        }

        public boolean isCSR() {
            return csr;
        }

        public GroupMembership getGroupMembers() {
            return groupMembers;
        }

        public GUID getGUID() {
            return gUID;
        }

        public KeypadSequence getLoginCode() {
            return loginCode;
        }

        public SSIString getName() {
            return name;
        }

        public KeypadSequence getNumber() {
            return number;
        }

        public Identifier getSCNOwner() {
            return scnOwner;
        }

        public Identifier getSCNLocation() {
            return scnLocation;
        }

        public DirectoryEntryServiceModeEnum getServiceMode() {
            return serviceMode;
        }

        public DirectoryEntryQueueModeEnum getQueueMode() {
            return queueMode;
        }

        public Alarm.AgentAlarm getAgentAlarm() {
            return agentAlarm;
        }
        
        /**
         * Short display text made of the number and the name separated by a comma and space. For
         * example, number 201 and name Reception give "201, Reception", a name alone gives just
         * the name, and neither gives an empty string.
         */
        public String getEntryText() {
          StringBuffer sb = new StringBuffer();
                
          if (number != null) {
            sb.append(number);
          }
          // A name whose text is empty is skipped, so no dangling separator is added after the
          // number.
          if (name != null && name.toString().length() > 0) {
            if (sb.length() > 0) { sb.append(", "); }
            sb.append(name);
          }
          
          return sb.toString();
        }

        /**
         * Fixed-order summary that skips null members. ForceLogin and CSR always appear because
         * they are primitives, and only GroupMembers is followed by a newline.
         */
        public String toString() {
            String text = "Index: " + getIndex();
            if (number != null) {
              text += ", Number: " + number.toString();
            }
            if (name != null) {
              text += ", Name: " + name.toString();
            }
            if (entryType != null) {
              text += ", EntryType: " + entryType.toString();
            }
            if (scnOwner != null) {
              text += ", SCNOwner: " + scnOwner.toString();
            }
            if (gUID != null) {
              text += ", GUID: " + gUID.toString();
            }
            if (groupMembers != null) {
              text += ", GroupMembers: (" + groupMembers.toString() + ")\n";
            }
            text += ", ForceLogin: " + Boolean.toString(forceLogin);
            if (loginCode != null) {
              text += ", LoginCode: " + loginCode.toString();
            }
            if (scnLocation != null) {
              text += ", SCNLocation: " + scnLocation.toString();
            }
            text += ", CSR: " + Boolean.toString(csr);
            if (serviceMode != null) {
              text += ", ServiceMode: " + serviceMode.toString();
            }
            if (queueMode != null) {
              text += ", QueueMode: " + queueMode.toString();
            }
            if (agentAlarm != null) {
              text += ", AgentAlarm: " + agentAlarm.toString();
            }
            logger.fine(text);
            return text;
        }

        /**
         * Same dispatch pattern as the directory record. Owner and location are read as references
         * with decodeRefField; group members and the agent alarm are embedded objects that also
         * support get-ref requests.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
            try {
                switch (field.getIntValue()) {
                    case ID_NUMBER:
                        number = decodeKeypadSequenceField(stream, message);
                        break;
                    case ID_NAME:
                        name = decodeSSIStringField(stream, message);
                        break;
                    case ID_ENTRY_TYPE:
                        // The cast requires decodeEnumField to return an instance of the named
                        // enum class.
                        entryType = (DirectoryEntryTypeEnum)decodeEnumField(stream, message, DirectoryEntryTypeEnum.class.getName());
                        break;
                    case ID_SCN_OWNER:
                        scnOwner = decodeRefField(stream, message);
                        break;
                    case ID_GUID:
                        gUID = decodeGUIDField(stream, message);
                        break;
                    case ID_GROUP_MEMBERS:
                        if (message.isGetRefObject()) {
                            return decodeGetRefObjectMessage(stream, groupMembers);
                        } else {
                            groupMembers = (GroupMembership)decodeEmbeddedObjectField(stream, message, groupMembers, GroupMembership.class
                                    .getName());
                        }
                        break;
                    case ID_FORCE_LOGIN:
                        forceLogin = decodeBooleanField(stream, message);
                        break;
                    case ID_LOGIN_CODE:
                        loginCode = decodeKeypadSequenceField(stream, message);
                        break;
                    case ID_SCN_LOCATION:
                        scnLocation = decodeRefField(stream, message);
                        break;
                    case ID_CSR:
                        csr = decodeBooleanField(stream, message);
                        break;
                    case ID_SERVICE_MODE:
                        serviceMode = (DirectoryEntryServiceModeEnum)decodeEnumField(stream, message, DirectoryEntryServiceModeEnum.class.getName());
                        break;
                    case ID_QUEUE_MODE:
                        queueMode = (DirectoryEntryQueueModeEnum)decodeEnumField(stream, message, DirectoryEntryQueueModeEnum.class.getName());
                        break;
                    case ID_AGENT_ALARM:
                        if (message.isGetRefObject()) {
                            return decodeGetRefObjectMessage(stream, agentAlarm);
                        } else {
                            agentAlarm = (Alarm.AgentAlarm)decodeEmbeddedObjectField(stream, message, agentAlarm, Alarm.AgentAlarm.class.getName());
                        }
                        break;
                    default:
                        logger.warning("Unknwon field: " + field);
                        throw new SSACommException(13);
                }
            } catch (MessageFormatException ex) {
              logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
              throw new SSACommException(13);
            } catch (CreateObjectException ex) {
              logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
              throw new SSACommException(2);
            }
            return null;
        }
    }

    /**
     * Group membership of a directory entry: local members, remote peers with their member counts,
     * and a toggle command. All three accept get-ref requests.
     */
    public static class GroupMembership extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(GroupMembership.class.getName());

        public static final int ID_MEMBERS = 0;
        public static final int ID_REMOTES = 1;
        public static final int ID_TOGGLE_ACTIVE = 2;

        protected MembersList members = null;
        protected RemotesList remotes = null;
        protected StringCommand toggleActive = null;

        public GroupMembership() {
            super();
        }

        public GroupMembership(int index) {
            super(index);
        }

        public MembersList getMembers() {
            return members;
        }

        public RemotesList getRemotes() {
            return remotes;
        }

        public StringCommand getToggleActive() {
            return toggleActive;
        }

        public String toString() {
          String text = "Index: " + getIndex();
          if (members != null) {
            text += ", Members: (" + members.toString() + ")";
          }
          if (remotes != null) {
            text += ", Remotes: (" + remotes.toString() + ")";
          }
          if (toggleActive != null) {
            text += ", ToggleActive: (" + toggleActive.toString() + ")";
          }
          logger.fine(text);
          return text;
        }

        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_MEMBERS:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, members);
                    } else {
                        members = (MembersList)decodeListField(stream, message, members, MembersList.class.getName());
                    }
                    break;
                case ID_REMOTES:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, remotes);
                    } else {
                        remotes = (RemotesList)decodeListField(stream, message, remotes, RemotesList.class.getName());
                    }
                    break;
                case ID_TOGGLE_ACTIVE:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, toggleActive);
                    } else {
                        // Decoded through decodeCommandField as a StringCommand, unlike Member,
                        // which uses Command for its field of the same name. Both pass false for
                        // the two trailing flags.
                        toggleActive = (StringCommand)decodeCommandField(stream, message, toggleActive, StringCommand.class.getName(), false, false);
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * Sorted list of Member elements keyed by an integer index, built the same way as the other
     * list classes in this file.
     */
    public static class MembersList extends SortedDataObjectList {
        private static final long serialVersionUID = 4098057323514812218L;

        public static transient Logger logger = Logger.getLogger(MembersList.class.getName());

        public Member getElement(int key) {
            return (Member)super.get(key);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
              Object[] elements = values().toArray();
              for (int i = 0; i < elements.length; i++) {
                Member element = (Member)elements[i];
                textBuffer.append(element.toString());
                if (i < elements.length - 1) {
                  textBuffer.append("\n");
                }
              }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * The third argument is the element key. A Member is decoded at that key, or the get-ref
         * request is answered for it.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
            if (message.isGetRefObject()) {
                return decodeGetRefObjectMessage(stream, index.getIntValue());
            } else {
                decodeListField(stream, message, Member.class.getName(), index.getIntValue());
            }
          } catch (MessageFormatException ex) {
            logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * One local group member: a reference to the member, an active flag, and a command to change
     * that flag.
     */
    public static class Member extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(Member.class.getName());

        public static final int ID_MEMBER_INFO = 0;
        public static final int ID_ACTIVE = 1;
        public static final int ID_TOGGLE_ACTIVE = 2;

        protected Identifier memberInfo = null;
        protected boolean active = false;
        protected Command toggleActive;

        public Member() {
            super();
            // Sets the command to null, which is also the default for an object field, so both
            // constructors start with no command.
            toggleActive = null;
        }

        public Member(int index) {
            super(index);
        }

        public boolean isActive() {
            return active;
        }

        public Identifier getMemberInfo() {
            return memberInfo;
        }

        public Command getToggleActive() {
            return toggleActive;
        }

        public String toString() {
          String text = "Index: " + getIndex();
          if (memberInfo != null) {
            text += ", MemberInfo: " + memberInfo.toString();
          }
          text += ", Active: " + Boolean.toString(active);
          if (toggleActive != null) {
            text += ", ToggleActive: (" + toggleActive.toString() + ")\n";
          }
          logger.fine(text);
          return text;
        }

        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_MEMBER_INFO:
                    memberInfo = decodeRefField(stream, message);
                    break;
                case ID_ACTIVE:
                    active = decodeBooleanField(stream, message);
                    break;
                case ID_TOGGLE_ACTIVE:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, toggleActive);
                    } else {
                        // No cast is needed because decodeCommandField is assigned directly to a
                        // Command member here.
                        toggleActive = decodeCommandField(stream, message, toggleActive, Command.class.getName(), false, false);
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * Sorted list of Remote elements keyed by an integer index.
     */
    public static class RemotesList extends SortedDataObjectList {
        private static final long serialVersionUID = 4098057323514812218L;

        public static transient Logger logger = Logger.getLogger(RemotesList.class.getName());

        public Remote getElement(int key) {
            return (Remote)super.get(key);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
              Object[] elements = values().toArray();
              for (int i = 0; i < elements.length; i++) {
                Remote element = (Remote)elements[i];
                textBuffer.append(element.toString());
                if (i < elements.length - 1) {
                  textBuffer.append("\n");
                }
              }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * The third argument is the element key; a Remote is decoded at that key unless the
         * message is a get-ref request.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
              if (message.isGetRefObject()) {
                  return decodeGetRefObjectMessage(stream, index.getIntValue());
              } else {
                  decodeListField(stream, message, Remote.class.getName(), index.getIntValue());
              }
          } catch (MessageFormatException ex) {
            logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * A remote peer in a group membership with the number of members it contributes. Both fields
     * are plain values with no get-ref branch.
     */
    public static class Remote extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(Remote.class.getName());

        public static final int ID_SCN_PEER = 0;
        public static final int ID_MEMBER_COUNT = 1;

        protected Identifier scnPeer = null;
        protected Cardinal memberCount = null;

        public Remote() {
            super();
        }

        public Remote(int index) {
            super(index);
        }

        public Identifier getSCNPeer() {
            return scnPeer;
        }

        public Cardinal getMemberCount() {
            return memberCount;
        }

        public String toString() {
          String text = "Index: " + getIndex();
          if (scnPeer != null) {
            text += ", SCNPeer: " + scnPeer.toString();
          }
          if (memberCount != null) {
            // Only the member count is wrapped in parentheses and followed by a newline.
            text += ", MemberCount: (" + memberCount.toString() + ")\n";
          }
          logger.fine(text);
          return text;
        }

        /**
         * Only MessageFormatException is caught here; every other exception from the helpers
         * leaves unchanged. Fields other than 0 and 1 throw SSACommException(13).
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_SCN_PEER:
                    scnPeer = decodeRefField(stream, message);
                    break;
                case ID_MEMBER_COUNT:
                    memberCount = decodeCardinalField(stream, message);
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          }
          return null;
        }
    }

    /**
     * Sorted list of DiscoveredSCNPeer elements keyed by an integer index, stored in the
     * directory's discoveredSCNPeers member.
     */
    public static class DiscoveredSCNPeersList extends SortedDataObjectList {
        private static final long serialVersionUID = -8404422835643699579L;

        public static transient Logger logger = Logger.getLogger(DiscoveredSCNPeersList.class.getName());

        public DiscoveredSCNPeer getElement(int key) {
            return (DiscoveredSCNPeer)super.get(key);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
              Object[] elements = values().toArray();
              for (int i = 0; i < elements.length; i++) {
                DiscoveredSCNPeer element = (DiscoveredSCNPeer)elements[i];
                textBuffer.append(element.toString());
                if (i < elements.length - 1) {
                  textBuffer.append("\n");
                }
              }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * The third argument is the element key; a DiscoveredSCNPeer is decoded at that key unless
         * the message is a get-ref request.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
            if (message.isGetRefObject()) {
                return decodeGetRefObjectMessage(stream, index.getIntValue());
            } else {
                decodeListField(stream, message, DiscoveredSCNPeer.class.getName(), index.getIntValue());
            }
          } catch (MessageFormatException ex) {
            logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * A discovered peer system with its address, system name and accessibility flag. All three
     * fields are plain values.
     */
    public static class DiscoveredSCNPeer extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(DiscoveredSCNPeer.class.getName());

        public static final int ID_IP_ADDRESS = 0;
        public static final int ID_SYSTEM_NAME = 1;
        public static final int ID_ACCESSIBLE = 2;

        protected IPAddress iPAddress = null;
        protected SSIString systemName = null;
        /**
         * A primitive, so it reads false both before decoding and after a decoded false.
         */
        protected boolean accessible = false;

        public DiscoveredSCNPeer() {
            super();
        }

        public DiscoveredSCNPeer(int index) {
            super(index);
        }

        public IPAddress getIPAddress() {
            return iPAddress;
        }

        public SSIString getSystemName() {
            return systemName;
        }

        public boolean isAccessible() {
            return accessible;
        }

        public String toString() {
          String text = "Index: " + getIndex();
          if (iPAddress != null) {
            text += ", IPAddress: " + iPAddress.toString();
          }
          if (systemName != null) {
            text += ", SystemName: " + systemName.toString();
          }
          text += ", Accessible: " + Boolean.toString(accessible);
          logger.fine(text);
          return text;
        }

        /**
         * Handles fields 0 to 2 and catches only MessageFormatException. Any other field number
         * throws SSACommException(13) from the default branch.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_IP_ADDRESS:
                    iPAddress = decodeIPAddressField(stream, message);
                    break;
                case ID_SYSTEM_NAME:
                    systemName = decodeSSIStringField(stream, message);
                    break;
                case ID_ACCESSIBLE:
                    accessible = decodeBooleanField(stream, message);
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          }
          return null;
        }
    }

    /**
     * Sorted list of DirectorySourceInfo elements keyed by an integer index. updateAndAddTotal
     * reads it and may add a total entry at key 4 after each decode.
     */
    public static class DirectorySourcesList extends SortedDataObjectList {
        private static final long serialVersionUID = 8081913856987233804L;

        public static transient Logger logger = Logger.getLogger(DirectorySourcesList.class.getName());

        public DirectorySourceInfo getElement(int key) {
            return (DirectorySourceInfo)super.get(key);
        }

        public String toString() {
            StringBuffer textBuffer = new StringBuffer("");
            if (!isEmpty()) {
              Object[] elements = values().toArray();
              for (int i = 0; i < elements.length; i++) {
                DirectorySourceInfo element = (DirectorySourceInfo)elements[i];
                textBuffer.append(element.toString());
                if (i < elements.length - 1) {
                  textBuffer.append("\n");
                }
              }
            }
            logger.fine(textBuffer.toString());
            return textBuffer.toString();
        }

        /**
         * The third argument is the element key; a DirectorySourceInfo is decoded at that key
         * unless the message is a get-ref request.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal index)
                throws SSACommException, InterruptedException {
          try {
              if (message.isGetRefObject()) {
                  return decodeGetRefObjectMessage(stream, index.getIntValue());
              } else {
                  decodeListField(stream, message, DirectorySourceInfo.class.getName(), index.getIntValue());
              }
          } catch (MessageFormatException ex) {
            logger.warning("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Index: " + index.getIntValue() + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * Wrapper element of DirectorySourcesList holding one embedded DirectorySource under field 0.
     * updateAndAddTotal sets its sourceInfo directly when it builds the total entry.
     */
    public static class DirectorySourceInfo extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(DirectoryEntryInfo.class.getName());

        public static final int ID_SOURCE_INFO = 0;

        /**
         * Null until field 0 is decoded. updateAndAddTotal skips wrappers whose source info is
         * null.
         */
        protected DirectorySource sourceInfo = null;

        public DirectorySourceInfo() {
            super();
        }

        public DirectorySourceInfo(int index) {
            super(index);
        }

        public DirectorySource getSourceInfo() {
            return sourceInfo;
        }

        public String toString() {
            String text = "Index: " + getIndex();
            if (sourceInfo != null) {
              text += ", SourceInfo: (" + sourceInfo.toString() + ")";
            }
            logger.fine(text);
            return text;
        }

        /**
         * Accepts only field 0. An embedded DirectorySource is decoded and stored, or a get-ref
         * request returns early.
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_SOURCE_INFO:
                    if (message.isGetRefObject()) {
                        return decodeGetRefObjectMessage(stream, sourceInfo);
                    } else {
                        sourceInfo = (DirectorySource)decodeEmbeddedObjectField(stream, message, sourceInfo, DirectorySource.class.getName());
                    }
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }

    /**
     * One directory source with its type, counts and update details. updateAndAddTotal writes
     * sourceType, running and maximum directly when it builds or refreshes the total entry.
     */
    public static class DirectorySource extends DataObject {
        private static final long serialVersionUID = 1L;

        public static transient Logger logger = Logger.getLogger(DirectoryEntry.class.getName());

        public static final int ID_SOURCE_TYPE = 0;
        public static final int ID_RUNNING = 1;
        public static final int ID_MAXIMUM = 2;
        public static final int ID_LAST_SERVER_UPDATE = 3;
        public static final int ID_UPDATE_STATUS = 4;
        public static final int ID_IMPORTED = 5;
        public static final int ID_DISCARDED = 6;

        /**
         * Type 4 marks the total entry, which updateAndAddTotal leaves out of the running sum.
         */
        protected DirectorySourceTypeEnum sourceType = null;
        /**
         * For ordinary sources this is summed into the total; for the total entry it is
         * overwritten with that sum each time the sources are decoded.
         */
        protected Cardinal running = null;
        /**
         * For the total entry this is the directory's platformMaximum reference, set by
         * updateAndAddTotal rather than decoded.
         */
        protected Cardinal maximum = null;
        protected SwitchTime lastUpdate = null;
        protected DirectorySourceUpdateStatusEnum updateStatus = null;
        protected Cardinal imported = null;
        protected Cardinal discarded = null;

        public DirectorySource() {
            super();
        }

        public DirectorySource(int index) {
            super(index);
        }

        public DirectorySourceTypeEnum getSourceType() {
            return sourceType;
        }

        public Cardinal getRunning() {
            return running;
        }

        public Cardinal getMaximum() {
            return maximum;
        }

        public SwitchTime getLastUpdateTime() {
            return lastUpdate;
        }

        public DirectorySourceUpdateStatusEnum getUpdateStatus() {
            return updateStatus;
        }

        public Cardinal getImported() {
            return imported;
        }

        public Cardinal getDiscarded() {
            return discarded;
        }

        /**
         * Fixed-order summary that skips null members. Only Imported is wrapped in parentheses and
         * followed by a newline.
         */
        public String toString() {
          String text = "Index: " + getIndex();
          if (sourceType != null) {
            text += ", SourceType: " + sourceType.toString();
          }
          if (running != null) {
            text += ", Running: " + running.toString();
          }
          if (maximum != null) {
            text += ", Maximum: " + maximum.toString();
          }
          if (lastUpdate != null) {
            text += ", LastUpdate: " + lastUpdate.toString();
          }
          if (updateStatus != null) {
            text += ", UpdateStatus: " + updateStatus.toString();
          }
          if (imported != null) {
            text += ", Imported: (" + imported.toString() + ")\n";
          }
          if (discarded != null) {
            text += ", Discarded: " + discarded.toString();
          }
          logger.fine(text);
          return text;
        }

        /**
         * Handles fields 0 to 6. Field 3 fills lastUpdate, which getLastUpdateTime returns, and
         * unknown numbers throw SSACommException(13).
         */
        public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum message, Cardinal field)
                throws SSACommException, InterruptedException {
          try {
            switch (field.getIntValue()) {
                case ID_SOURCE_TYPE:
                    sourceType = (DirectorySourceTypeEnum)decodeEnumField(stream, message, DirectorySourceTypeEnum.class.getName());
                    break;
                case ID_RUNNING:
                    running = decodeCardinalField(stream, message);
                    break;
                case ID_MAXIMUM:
                    maximum = decodeCardinalField(stream, message);
                    break;
                case ID_LAST_SERVER_UPDATE:
                    lastUpdate = decodeSwitchTimeField(stream, message);
                    break;
                case ID_UPDATE_STATUS:
                    updateStatus = (DirectorySourceUpdateStatusEnum)decodeEnumField(stream, message, DirectorySourceUpdateStatusEnum.class.getName());
                    break;
                case ID_IMPORTED:
                    imported = decodeCardinalField(stream, message);
                    break;
                case ID_DISCARDED:
                    discarded = decodeCardinalField(stream, message);
                    break;
                default:
                    logger.warning("Unknwon field: " + field);
                    throw new SSACommException(13);
            }
          } catch (MessageFormatException ex) {
            logger.warning("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(13);
          } catch (CreateObjectException ex) {
            logger.severe("Field: " + getFieldIDName(field.getIntValue()) + " " + ex.getMessage());
            throw new SSACommException(2);
          }
          return null;
        }
    }
}
