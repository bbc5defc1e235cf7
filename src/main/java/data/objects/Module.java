/*
 * Holds one hardware module's fields as decoded from an SSI message stream, and turns them into
 * display text and log text. The virtual module type picks one of three field sets: type 0 is a
 * numbered module with loadable-module info, type 1 is addressed by an IP address with the same
 * info, and type 2 is an internal slot card with its enum, count and version fields. decodeFields
 * is called once per incoming field ID and stores the value into the matching member, so the type
 * must be set before any field arrives. The display methods, toString and getFieldIDName switch on
 * that same type and skip fields that have not been decoded yet.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.MessageFormatException;
import data.enums.CardTypeEnum;
import data.enums.InternalModEnum;
import data.enums.InternalSlotEnum;
import data.enums.SSIMessagesEnum;
import data.enums.VirtualModuleTypeEnum;

import java.util.logging.Logger;

import main.SSAViewer;

import prop.DataProp;

/**
 * General module class that can be system module, Wan3 module or Samba internal module
 */
public class Module extends DataObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and set once in the static initializer; toString and decodeFields
     * log through it.
     */
    public static transient Logger logger;

    /**
     * Field IDs are numbered separately for each virtual module type, so ID 0 is the module number
     * for type 0 but the IP address for type 1, while ID 1 means loadable-module info for both.
     */
    public static final int ID_MODULE_NUMBER = 0;
    public static final int ID_WAN3_IP_ADDRESS = 0;
    public static final int ID_LOADABLE_MODULE_INFO = 1;

    /**
     * IDs 0 to 7 apply only when the virtual module type is 2, so they reuse numbers that mean
     * something else for types 0 and 1.
     */
    public static final int ID_INTERNAL_MODULE_SLOT = 0;
    public static final int ID_INTERNAL_MODULE_TYPE = 1;
    public static final int ID_INTERNAL_SLOT_NUMBER = 2;
    public static final int ID_INTERNAL_CARD_TYPE = 3;
    public static final int ID_NUMBER_OF_CHANNELS = 4;
    public static final int ID_PCB_VERSION = 5;
    public static final int ID_PLD_VERSION = 6;
    public static final int ID_APPS_PROCESSOR_INFO = 7;

    /**
     * Inclusive bounds checked in decodeFields: a decoded module number of 0 or 13 is rejected,
     * while 1 and 12 are stored.
     */
    public static final int MODULE_NUMBER_MIN = 1;
    public static final int MODULE_NUMBER_MAX = 12;

    public static final int SAMBA_INT_SLOT_NUMBER_MIN = 1;
    public static final int SAMBA_INT_SLOT_NUMBER_MAX = 4;

    /**
     * Selects the field set and the meaning of every field ID; every switch in the class calls
     * getVirtualModuleType on it, so it must not be null.
     */
    protected VirtualModuleTypeEnum virtualModuleType;
    /**
     * Used only by type 0; stays null until a number within MODULE_NUMBER_MIN to MODULE_NUMBER_MAX
     * has been decoded.
     */
    protected Cardinal moduleNumber;
    /**
     * Shared by types 0 and 1; it is passed back into the embedded-object decoder, so a later
     * message can update the existing object.
     */
    protected LoadableModule loadableModuleInfo;

    /**
     * Used only by type 1, as both its slot address and its toString address.
     */
    protected IPAddress ipAddress;

    /**
     * The fields from here down are used only by type 2; each stays null until its own field ID
     * has been decoded.
     */
    protected InternalSlotEnum internalSlot;
    protected InternalModEnum internalMod;
    protected Cardinal internalSlotNumber;
    protected CardTypeEnum internalCardType;
    protected Cardinal numberOfChannels;
    protected Cardinal pcbVersion;
    protected Cardinal pldVersion;
    protected ApplicationsProcessor appsProcessor;

    /**
     * Lazily resolved Class objects cached across all instances; only their names are used, as the
     * type names handed to the enum and embedded-object decoders.
     */
    static Class moduleClass;
    static Class loadableModuleClass;
    static Class internalSlotEnumClass;
    static Class internalModEnumClass;
    static Class cardTypeEnumClass;
    static Class applicationsProcessorClass;

    static
    {
        // Resolves this class by name and caches it in moduleClass, so the logger is named after
        // the fully qualified class name.
        Class myClass = moduleClass;
        if (myClass == null)
        {
            try
            {
                myClass = Class.forName("data.objects.Module");
            }
            catch (ClassNotFoundException x)
            {
                throw new NoClassDefFoundError(x.getMessage());
            }
            moduleClass = myClass;
        }
        logger = Logger.getLogger(myClass.getName());
    }

    /**
     * All type-specific fields start as null, and the display methods check for null before using
     * them, so a fresh module prints only its type.
     */
    public Module(int virtualModuleType)
    {
        this.internalMod = null;
        this.internalSlot = null;
        this.ipAddress = null;
        this.loadableModuleInfo = null;
        this.moduleNumber = null;
        this.virtualModuleType = new VirtualModuleTypeEnum(virtualModuleType);
        this.internalSlotNumber = null;
        this.internalCardType = null;
        this.numberOfChannels = null;
        this.pcbVersion = null;
        this.pldVersion = null;
        this.appsProcessor = null;
    }

    /**
     * The virtual module type comes from the enum's own no-argument constructor; set the real type
     * before decoding fields.
     */
    public Module()
    {
        this.internalMod = null;
        this.internalSlot = null;
        this.ipAddress = null;
        this.loadableModuleInfo = null;
        this.moduleNumber = null;
        this.virtualModuleType = new VirtualModuleTypeEnum();
        this.internalSlotNumber = null;
        this.internalCardType = null;
        this.numberOfChannels = null;
        this.pcbVersion = null;
        this.pldVersion = null;
        this.appsProcessor = null;
    }

    /**
     * Like the other getters, this returns null until the matching field has been decoded for the
     * current virtual module type.
     */
    public InternalModEnum getInternalMod()
    {
        return this.internalMod;
    }

    public InternalSlotEnum getInternalSlot()
    {
        return this.internalSlot;
    }

    public IPAddress getIpAddress()
    {
        return this.ipAddress;
    }

    public LoadableModule getLoadableModuleInfo()
    {
        return this.loadableModuleInfo;
    }

    public Cardinal getModuleNumber()
    {
        return this.moduleNumber;
    }

    public VirtualModuleTypeEnum getVirtualModuleType()
    {
        return this.virtualModuleType;
    }

    public CardTypeEnum getInternalCardType()
    {
        return this.internalCardType;
    }

    public Cardinal getInternalSlotNumber()
    {
        return this.internalSlotNumber;
    }

    public Cardinal getNumberOfChannels()
    {
        return this.numberOfChannels;
    }

    public Cardinal getPCBVersion()
    {
        return this.pcbVersion;
    }

    public Cardinal getPLDVersion()
    {
        return this.pldVersion;
    }

    public ApplicationsProcessor getApplicationsProcessor()
    {
        return this.appsProcessor;
    }

    /**
     * Changing the type changes how later field IDs are read and which fields are shown; fields
     * decoded under the previous type are kept.
     */
    public void setVirtualModuleType(VirtualModuleTypeEnum virtualModuleType)
    {
        this.virtualModuleType = virtualModuleType;
    }

    public void setVirtualModuleType(int virtualModuleType)
    {
        this.virtualModuleType = new VirtualModuleTypeEnum(virtualModuleType);
    }

    /**
     * Builds a localized location label for the current type, and returns an empty string when the
     * needed field is missing or the type is not 0, 1 or 2. For example, type 0 with module number
     * 5 gives the "Module.1" text, then the localized ": " separator, then "5".
     */
    public String getModuleSlotAddress()
    {
        String string = "";
        switch (this.virtualModuleType.getVirtualModuleType())
        {
            case 0:
            {
                if (this.moduleNumber != null)
                {
                    string = DataProp.getString("Module.1") + SSAViewer.localiseConjunction(": ") + this.moduleNumber;
                }
                break;
            }
            case 1:
            {
                if (this.ipAddress != null)
                {
                    string = DataProp.getString("Module.3") + SSAViewer.localiseConjunction(": ") + this.ipAddress;
                }
                break;
            }
            // Type 2 prefers the decoded slot enum's localized name and uses the numeric slot
            // number only when no slot enum has been decoded.
            case 2:
            {
                if (this.internalSlot != null)
                {
                    string = this.internalSlot.toLocalizedString();
                }
                else if (this.internalSlotNumber != null)
                {
                    string = DataProp.getString("Module.5") + SSAViewer.localiseConjunction(": ") + this.internalSlotNumber;
                }
                break;
            }
            default:
            {
                break;
            }
        }
        return string;
    }

    /**
     * Returns a display name from the loadable-module type for types 0 and 1, or from the internal
     * module enum for type 2, with an empty string as the fallback.
     */
    public String getModuleName()
    {
        String string = "";
        switch (this.virtualModuleType.getVirtualModuleType())
        {
            case 0:
            case 1:
            {
                // Both the info object and its module type are checked, because the info may be
                // decoded before its type is known.
                if (this.loadableModuleInfo != null && this.loadableModuleInfo.getModuleType() != null)
                {
                    string = this.loadableModuleInfo.getModuleType().toString();
                }
                break;
            }
            case 2:
            {
                if (this.internalMod != null)
                {
                    string = this.internalMod.toLocalizedString();
                }
                // The channel count is appended with no separator; for example, an 8-channel card
                // gives the localized module name directly followed by "8", and only "8" when no
                // module enum was decoded.
                if (this.numberOfChannels != null)
                {
                    string += this.numberOfChannels.toString();
                }
                break;
            }
            default:
            {
                break;
            }
        }
        return string;
    }

    /**
     * @see DataObject#toString()
     * @see data.DataObjectInterface#toString()
     */
    public String toString()
    {
        // Starts with the type's own string and a colon, then appends only the fields that are
        // set. For example, type 2 with slot number 3 and 8 channels gives "<type>: Slot: 3,
        // Channels: 8".
        String string = this.virtualModuleType + ":";
        switch (this.virtualModuleType.getVirtualModuleType())
        {
            case 0:
            {
                if (this.moduleNumber != null)
                {
                    string += " Number " + this.moduleNumber;
                }
                if (this.loadableModuleInfo != null)
                {
                    string += " (" + this.loadableModuleInfo + ")";
                }
                break;
            }
            case 1:
            {
                if (this.ipAddress != null)
                {
                    string += " Address " + this.ipAddress;
                }
                if (this.loadableModuleInfo != null)
                {
                    string += " (" + this.loadableModuleInfo + ")";
                }
                break;
            }
            case 2:
            {
                if (this.internalSlot != null)
                {
                    string += " " + this.internalSlot;
                }
                if (this.internalSlotNumber != null)
                {
                    string += " Slot: " + this.internalSlotNumber;
                }
                if (this.internalMod != null)
                {
                    string += " (" + this.internalMod + ")";
                }
                if (this.internalCardType != null)
                {
                    string += ", Card Type: " + this.internalCardType.toString();
                }
                if (this.numberOfChannels != null)
                {
                    string += ", Channels: " + this.numberOfChannels;
                }
                if (this.pcbVersion != null)
                {
                    string += ", PCBVersion: " + this.pcbVersion;
                }
                if (this.pldVersion != null)
                {
                    string += ", PLDVersion: " + this.pldVersion;
                }
                if (this.appsProcessor != null)
                {
                    string += ", AppsProcessor: " + this.appsProcessor.toString();
                }
                break;
            }
            default:
            {
                break;
            }
        }
        // Every call logs the built string at FINE level, so string concatenation with this object
        // also writes to the log.
        logger.fine(string);
        return string;
    }

    /**
     * Decodes one field, identified by fieldID, from the stream into the member that the current
     * virtual module type assigns to it. It returns null once the value is stored, or the result
     * of decodeGetRefObjectMessage when the message asks for a reference to an embedded object. An
     * unknown ID or type is logged and raised as SSACommException code 13.
     */
    public DataObjectInterface decodeFields(final SSIStream ssiStream, final SSIMessagesEnum messageID, final Cardinal fieldID)
        throws SSACommException, InterruptedException
    {
        try
        {
            switch (this.virtualModuleType.getVirtualModuleType())
            {
                case 0:
                {
                    switch (fieldID.getIntValue())
                    {
                        case ID_MODULE_NUMBER:
                        {
                            Cardinal module_number = decodeCardinalField(ssiStream, messageID);
                            // The number is read from the stream before it is checked, so a
                            // rejected value has still been consumed and is not stored;
                            // moduleNumber keeps its previous value.
                            if (module_number.getIntValue() < MODULE_NUMBER_MIN
                                || module_number.getIntValue() > MODULE_NUMBER_MAX)
                            {
                                logger.warning("Unknwon Expansion module number " + module_number);
                                throw new SSACommException(13);
                            }
                            else
                            {
                                this.moduleNumber = module_number;
                                // Only the module-number field marks the object as updated.
                                this.setUpdate(true);
                                return null;
                            }
                        }
                        case ID_LOADABLE_MODULE_INFO:
                        {
                            // Get-reference messages are answered from the current embedded object
                            // instead of decoding a new one, and this happens before the class
                            // lookup.
                            if (messageID.isGetRefObject())
                            {
                                return decodeGetRefObjectMessage(ssiStream, this.loadableModuleInfo);
                            }
                            Class myClass = loadableModuleClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.objects.LoadableModule");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                loadableModuleClass = myClass;
                            }
                            // The existing object is passed in along with the class name; the
                            // helper's result replaces the field.
                            this.loadableModuleInfo = (LoadableModule)decodeEmbeddedObjectField(ssiStream, messageID,
                                this.loadableModuleInfo, myClass.getName());
                            return null;
                        }
                        default:
                        {
                            logger.warning("Unknwon field: " + fieldID);
                            throw new SSACommException(13);
                        }
                    }
                }
                case 1:
                {
                    switch (fieldID.getIntValue())
                    {
                        case ID_WAN3_IP_ADDRESS:
                        {
                            // Type 1 stores the address without a range check, unlike the type-0
                            // module number.
                            this.ipAddress = decodeIPAddressField(ssiStream, messageID);
                            return null;
                        }
                        case ID_LOADABLE_MODULE_INFO:
                        {
                            if (messageID.isGetRefObject())
                            {
                                return decodeGetRefObjectMessage(ssiStream, this.loadableModuleInfo);
                            }
                            Class myClass = loadableModuleClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.objects.LoadableModule");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                loadableModuleClass = myClass;
                            }
                            this.loadableModuleInfo = (LoadableModule)decodeEmbeddedObjectField(ssiStream, messageID,
                                this.loadableModuleInfo, myClass.getName());
                            return null;
                        }
                        default:
                        {
                            logger.warning("Unknwon field: " + fieldID);
                            throw new SSACommException(13);
                        }
                    }
                }
                case 2:
                {
                    switch (fieldID.getIntValue())
                    {
                        case ID_INTERNAL_MODULE_SLOT:
                        {
                            Class myClass = internalSlotEnumClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.enums.InternalSlotEnum");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                internalSlotEnumClass = myClass;
                            }
                            // The enum decoder builds the value from the class name, and the cast
                            // assumes it returns an InternalSlotEnum.
                            this.internalSlot = (InternalSlotEnum)decodeEnumField(ssiStream, messageID, myClass
                                .getName());
                            return null;
                        }
                        case ID_INTERNAL_MODULE_TYPE:
                        {
                            Class myClass = internalModEnumClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.enums.InternalModEnum");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                internalModEnumClass = myClass;
                            }
                            this.internalMod = (InternalModEnum)decodeEnumField(ssiStream, messageID, myClass.getName());
                            return null;
                        }
                        case ID_INTERNAL_SLOT_NUMBER:
                        {
                            // Slot number, channel count, PCB and PLD versions are stored as
                            // decoded, with no bounds check.
                            this.internalSlotNumber = decodeCardinalField(ssiStream, messageID);
                            return null;
                        }
                        case ID_INTERNAL_CARD_TYPE:
                        {
                            Class myClass = cardTypeEnumClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.enums.CardTypeEnum");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                cardTypeEnumClass = myClass;
                            }
                            this.internalCardType = (CardTypeEnum)decodeEnumField(ssiStream, messageID, myClass
                                .getName());
                            return null;
                        }
                        case ID_NUMBER_OF_CHANNELS:
                        {
                            this.numberOfChannels = decodeCardinalField(ssiStream, messageID);
                            return null;
                        }
                        case ID_PCB_VERSION:
                        {
                            this.pcbVersion = decodeCardinalField(ssiStream, messageID);
                            return null;
                        }
                        case ID_PLD_VERSION:
                        {
                            this.pldVersion = decodeCardinalField(ssiStream, messageID);
                            return null;
                        }
                        case ID_APPS_PROCESSOR_INFO:
                        {
                            // Handled the same way as the loadable-module info: a reference
                            // request first, then an embedded decode into the existing processor
                            // object.
                            if (messageID.isGetRefObject())
                            {
                                return decodeGetRefObjectMessage(ssiStream, this.appsProcessor);
                            }
                            Class myClass = applicationsProcessorClass;
                            if (myClass == null)
                            {
                                try
                                {
                                    myClass = Class.forName("data.objects.ApplicationsProcessor");
                                }
                                catch (ClassNotFoundException x)
                                {
                                    throw new NoClassDefFoundError(x.getMessage());
                                }
                                applicationsProcessorClass = myClass;
                            }
                            this.appsProcessor = (ApplicationsProcessor)decodeEmbeddedObjectField(ssiStream,
                                messageID, this.appsProcessor, myClass.getName());
                            return null;
                        }
                        default:
                        {
                            logger.warning("Unknwon field: " + fieldID);
                            throw new SSACommException(13);
                        }
                    }
                }
                // Reached for any type value other than 0, 1 or 2, before any field data is read.
                default:
                {
                    logger.warning("Unknwon virtual module type: "
                        + this.virtualModuleType.getVirtualModuleType());
                    throw new SSACommException(13);
                }
            }
        }
        catch (MessageFormatException e)
        {
            // Malformed field data is logged with the numeric field ID and raised as code 13, the
            // same code used for an unknown field.
            logger.warning("Field: " + fieldID.getIntValue() + " " + e.getMessage());
            throw new SSACommException(13);
        }
        catch (CreateObjectException y)
        {
            // A failure to create an embedded object is logged at SEVERE and raised with code 2,
            // so callers can tell it apart from format errors.
            logger.severe("Field: " + fieldID.getIntValue() + " " + y.getMessage());
            throw new SSACommException(2);
        }
    }

    /**
     * Maps a field ID to its constant's name within the current virtual module type's ID set, for
     * log and diagnostic text. For example, ID 1 gives "ID_LOADABLE_MODULE_INFO" for type 0 or 1
     * but "ID_INTERNAL_MODULE_TYPE" for type 2.
     */
    protected String getFieldIDName(int ID)
    {
        String IDString = null;
        try
        {
            switch (this.virtualModuleType.getVirtualModuleType())
            {
                case 0:
                {
                    switch (ID)
                    {
                        case ID_MODULE_NUMBER:
                        {
                            IDString = "ID_MODULE_NUMBER";
                            break;
                        }
                        case ID_LOADABLE_MODULE_INFO:
                        {
                            IDString = "ID_LOADABLE_MODULE_INFO";
                            break;
                        }
                    }
                    break;
                }
                case 1:
                {
                    switch (ID)
                    {
                        case ID_WAN3_IP_ADDRESS:
                        {
                            IDString = "ID_WAN3_IP_ADDRESS";
                            break;
                        }
                        case ID_LOADABLE_MODULE_INFO:
                        {
                            IDString = "ID_LOADABLE_MODULE_INFO";
                            break;
                        }
                    }
                    break;
                }
                case 2:
                {
                    switch (ID)
                    {
                        case ID_INTERNAL_MODULE_SLOT:
                        {
                            IDString = "ID_INTERNAL_MODULE_SLOT";
                            break;
                        }
                        case ID_INTERNAL_MODULE_TYPE:
                        {
                            IDString = "ID_INTERNAL_MODULE_TYPE";
                            break;
                        }
                        case ID_INTERNAL_SLOT_NUMBER:
                        {
                            IDString = "ID_INTERNAL_SLOT_NUMBER";
                            break;
                        }
                        case ID_INTERNAL_CARD_TYPE:
                        {
                            IDString = "ID_INTERNAL_CARD_TYPE";
                            break;
                        }
                        case ID_NUMBER_OF_CHANNELS:
                        {
                            IDString = "ID_NUMBER_OF_CHANNELS";
                            break;
                        }
                        case ID_PCB_VERSION:
                        {
                            IDString = "ID_PCB_VERSION";
                            break;
                        }
                        case ID_PLD_VERSION:
                        {
                            IDString = "ID_PLD_VERSION";
                            break;
                        }
                        case ID_APPS_PROCESSOR_INFO:
                        {
                            IDString = "ID_APPS_PROCESSOR_INFO";
                            break;
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception x)
        {
        }
        // IDs with no name for the current type fall back to their decimal text; for example, type
        // 0 with ID 5 gives "5".
        if (IDString == null)
        {
            IDString = (new StringBuffer()).append(ID).toString();
        }
        return IDString;
    }
}
