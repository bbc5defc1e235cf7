package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.MusicSourceEnum;
import data.enums.MusicSourceStatusEnum;
import data.enums.SSIMessagesEnum;
import java.util.logging.Logger;

public
class
    SystemInfo
    extends
        DataObject
{

    public static
    class
        MusicSource
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static Logger
            logger = Logger.getLogger( MusicSource.class.getName() );


        protected boolean              primarySource;
        protected SSIString            sourceName;
        protected SSIString            sourceFile;
        protected MusicSourceStatusEnum sourceStatus;
        protected MusicSourceEnum      sourceType;
        protected Alarm.MOHFileAlarm   sourceAlarm;

        public static final int
        ID_PRIMARY_SOURCE = 0;

        public static final int
        ID_SOURCE_NAME = 1;

        public static final int
        ID_SOURCE_FILE = 2;

        public static final int
        ID_SOURCE_STATUS = 3;

        public static final int
        ID_SOURCE_TYPE = 4;

        public static final int
        ID_SOURCE_ALARM = 5;


        public
        MusicSource()
        {
            this.primarySource = false;
            this.sourceName = null;
            this.sourceFile = null;
            this.sourceStatus = null;
            this.sourceType = null;
            this.sourceAlarm = null;
        }

        public
        MusicSource( final int idx )
        {
            super( idx );
            this.primarySource = false;
            this.sourceName = null;
            this.sourceFile = null;
            this.sourceStatus = null;
            this.sourceType = null;
            this.sourceAlarm = null;
        }

        public boolean
        getPrimarySource()
        {
            return ( this.primarySource );
        }

        public SSIString
        getSourceName()
        {
            return ( this.sourceName );
        }

        public SSIString
        getSourceFile()
        {
            return ( this.sourceFile );
        }

        public MusicSourceStatusEnum
        getSourceStatus() {
            return(this.sourceStatus);
        }

        /**
         * Returns the type of the music source.
         * 
         * @return the type of the music source.
         */
        public MusicSourceEnum
        getSourceType() {
            return(this.sourceType);
        }

        public Alarm.MOHFileAlarm
        getSourceAlarm()
        {
            return ( this.sourceAlarm );
        }

        public String
        toString()
        {
            String  out = "Index: " + this.getIndex();

            out += ", PrimarySource: " + Boolean.toString( this.primarySource );
            if(this.sourceName != null)
                out += ", SourceName: " + this.sourceName.toString();
            if(this.sourceFile != null)
                out += ", SourceFile: " + this.sourceFile.toString();
            if(this.sourceStatus != null)
                out += ", SourceStatus: " + this.sourceStatus.toString();
            if(this.sourceType != null)
                out += ", SourceType: " + this.sourceType.toString();
            if(this.sourceAlarm != null)
                out += ". SourceAlarm: " + this.sourceAlarm.toString();
            
            logger.fine( out );

            return( out );
        }

        @Override
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_PRIMARY_SOURCE):
                    {
                        this.primarySource = decodeBooleanField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_NAME):
                    {
                        this.sourceName = decodeSSIStringField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_FILE):
                    {
                        this.sourceFile = decodeSSIStringField(data, multi);
                    }
                    break;

                    case(ID_SOURCE_STATUS):
                    {
                        this.sourceStatus = (MusicSourceStatusEnum)
                                decodeEnumField(	data,
                                                    multi,
                                                    MusicSourceStatusEnum.class.getName());
                    }
                    break;

                    case(ID_SOURCE_TYPE):
                    {
                        this.sourceType = (MusicSourceEnum)
                                decodeEnumField(	data,
                                                    multi,
                                                    MusicSourceEnum.class.getName());
                    }
                    break;

                    case(ID_SOURCE_ALARM):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                decodeGetRefObjectMessage(
                                    data,
                                    this.sourceAlarm );
                        }
                        else
                        {
                            this.sourceAlarm = (Alarm.MOHFileAlarm)
                                decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.sourceAlarm,
                                    Alarm.MOHFileAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            return(doi);
        }
    }


    public static
    class
        SlotAlarmList
        extends
            SortedDataObjectList
    {
        public static transient Logger
            logger = Logger.getLogger( SlotAlarmList.class.getName() );


        private static final long serialVersionUID = 7777119235292747175L;

        protected void
        setParent( DataObjectInterface parent )
        {
            super.setParent( parent );
        }

        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if(!this.isEmpty())
            {
                Object[]    alarmObjs = this.values().toArray();
                for(int i=0; i<alarmObjs.length; i++)
                {
                    SlotAlarmInfo   alarm = (SlotAlarmInfo)alarmObjs[i];
                    textBuffer.append(alarm.toString());
                    if(i < (alarmObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    decodeListField(
                        data,
                        multi,
                        SlotAlarmInfo.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    public static
    class
        SlotAlarmInfo
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( SlotAlarmInfo.class.getName() );


        protected Alarm.OEMCardSlotAlarm cardSlotAlarm;

        public static final int
        ID_ALARM_INFO = 0;


        public
        SlotAlarmInfo()
        {
            this.cardSlotAlarm = null;
        }

        public
        SlotAlarmInfo(DataObjectInterface obj)
        {
            this.cardSlotAlarm = null;
            this.setParent(obj);
        }

        public
        SlotAlarmInfo( final int idx )
        {
            super( idx );

            this.cardSlotAlarm = null;
        }

        public
        SlotAlarmInfo(int idx, DataObjectInterface obj)
        {
            super( idx );
            this.cardSlotAlarm = null;
            this.setParent(obj);
        }

        public
        SlotAlarmInfo(int idx, Alarm.OEMCardSlotAlarm obj, DataObjectInterface parent)
        {
            super(idx);
            this.cardSlotAlarm = obj;
            this.setParent(parent);
        }

        public Alarm.OEMCardSlotAlarm
        getOEMCardSlotAlarm()
        {
            return(this.cardSlotAlarm);
        }

        @Override	// -- DataObjectInterface
        public String
        toString()
        {
            String  out = "";

            if(this.cardSlotAlarm != null)
                out += "OEMCardSlotAlarm: (" + this.cardSlotAlarm.toString() + ")";
            else
                out += "OEMCardSlotAlarmEntry: (Index: " + this.getIndex() + ")";
            logger.fine( out );            return(out);
        }

        @Override	// -- DataObjectInterface
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_ALARM_INFO):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.cardSlotAlarm );
                        }
                        else
                        {
                            this.cardSlotAlarm = (Alarm.OEMCardSlotAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.cardSlotAlarm,
                                    Alarm.OEMCardSlotAlarm.class.getName() );
                            if(this.cardSlotAlarm != null)
                                this.cardSlotAlarm.setIndex(this.getIndex());
                        }
                    }
                    break;

                    default:
                    {
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            return(doi);
        }
    }


    /*
     * HardwareAlarmList.
     */

    public static
    class
        HardwareAlarmList
        extends
            SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;

        public static transient Logger
            logger = Logger.getLogger( HardwareAlarmList.class.getName() );


        public HardwareAlarmEntry
        getElement( final int idx ) {
            return( ( HardwareAlarmEntry )super.get( idx ) );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if( !this.isEmpty() )
            {
                Object[]    entryObjs = this.values().toArray();
                for(int i=0; i<entryObjs.length; i++)
                {
                    HardwareAlarmEntry   entry = (HardwareAlarmEntry)entryObjs[i];
                    textBuffer.append(entry.toString());
                    if(i < (entryObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    decodeListField(
                        data,
                        multi,
                        HardwareAlarmEntry.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    public static
    class
        HardwareAlarmEntry
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( HardwareAlarmEntry.class.getName() );


        protected Alarm.HardwareAlarm hardwareAlarm = null;

        public static final int
        ID_HARDWARE_ALARM = 0;


        public
        HardwareAlarmEntry()
        {	}

        public
        HardwareAlarmEntry( final int idx )
        {
            super( idx );
        }

        public Alarm.HardwareAlarm
        getHardwareAlarm()
        {
            return( this.hardwareAlarm );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            String  out = "Index: " + this.getIndex();
            if( this.hardwareAlarm != null )
                out += ", HardwareAlarm: (" + this.hardwareAlarm.toString() + ")";
            logger.fine( out );
            return(out);
        }

        @Override	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_HARDWARE_ALARM):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.hardwareAlarm );
                        }
                        else
                        {
                            this.hardwareAlarm = (Alarm.HardwareAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.hardwareAlarm,
                                    Alarm.HardwareAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            return(doi);
        }
    }


    /*
     * CodecAlarmList.
     */

    public static
    class
        CodecAlarmList
        extends
            SortedDataObjectList
    {
        private static final long serialVersionUID = -276816124815611858L;

        public static transient Logger
            logger = Logger.getLogger( CodecAlarmList.class.getName() );


        public CodecAlarmEntry
        getElement( final int idx ) {
            return( ( CodecAlarmEntry )super.get( idx ) );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            StringBuffer    textBuffer = new StringBuffer("");

            if( !this.isEmpty() )
            {
                Object[]    entryObjs = this.values().toArray();
                for(int i=0; i<entryObjs.length; i++)
                {
                    CodecAlarmEntry   entry = (CodecAlarmEntry)entryObjs[i];
                    textBuffer.append(entry.toString());
                    if(i < (entryObjs.length - 1))
                        textBuffer.append("\n");
                }
            }
            logger.fine( textBuffer.toString() );
            return( textBuffer.toString() );
        }

        @SuppressWarnings("unchecked")	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream           data,
            SSIMessagesEnum multi,
            Cardinal     index )
            throws SSACommException, InterruptedException
        {
            try {
                DataObjectInterface     doi = null;

                if( multi.isGetRefObject() ) {
                    doi =
                        decodeGetRefObjectMessage(
                            data,
                            index.getIntValue() );
                } else {
                    decodeListField(
                        data,
                        multi,
                        CodecAlarmEntry.class.getName(),
                        index.getIntValue() );
                }

                return( doi );
            }
            catch( final MessageFormatException e ) {
                logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 13 ) );
            }
            catch( final CreateObjectException e ) {
                logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage() );
                throw( new SSACommException( 2 ) );
            }
        }
    }


    public static
    class
        CodecAlarmEntry
        extends
            DataObject
    {
        private static final long serialVersionUID = 1L;

        public static transient Logger
            logger = Logger.getLogger( CodecAlarmEntry.class.getName() );


        protected Alarm.InvalidCodecAlarm InvalidCodecAlarm = null;

        public static final int
        ID_CODEC_ALARM = 0;


        public
        CodecAlarmEntry()
        {	}

        public
        CodecAlarmEntry( final int idx )
        {
            super( idx );
        }

        public Alarm.InvalidCodecAlarm
        getInvalidCodecAlarm()
        {
            return( this.InvalidCodecAlarm );
        }


        @Override	// -- DataObject --
        public String
        toString()
        {
            String  out = "Index: " + this.getIndex();
            if( this.InvalidCodecAlarm != null )
                out += ", InvalidCodecAlarm: (" + this.InvalidCodecAlarm.toString() + ")";
            logger.fine( out );
            return(out);
        }

        @Override	// -- DataObject --
        public DataObjectInterface
        decodeFields(
            SSIStream     data,
            SSIMessagesEnum multi,
            Cardinal index
            )
            throws SSACommException, InterruptedException
        {
            DataObjectInterface     doi = null;

            try
            {
                switch(index.getIntValue())
                {
                    case(ID_CODEC_ALARM):
                    {
                        if(multi.isGetRefObject())
                        {
                            doi =
                                this.decodeGetRefObjectMessage(
                                    data,
                                    this.InvalidCodecAlarm );
                        }
                        else
                        {
                            this.InvalidCodecAlarm = (Alarm.InvalidCodecAlarm)
                                this.decodeEmbeddedObjectField(
                                    data,
                                    multi,
                                    this.InvalidCodecAlarm,
                                    Alarm.InvalidCodecAlarm.class.getName() );
                        }
                    }
                    break;

                    default:
                    {
                        logger.warning(	"Unknwon field: " + index);
                        throw(new SSACommException(13));
                    }
                }
            }
            catch(MessageFormatException e)
            {
                logger.warning(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(13));
            }
            catch(CreateObjectException e)
            {
                logger.severe(	"Field: " + this.getFieldIDName(index.getIntValue()) + " " + e.getMessage());
                throw(new SSACommException(2));
            }

            return(doi);
        }
    }

}
