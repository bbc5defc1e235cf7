package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.Identifier;
import data.SSIStream;
import data.SortedDataObjectList;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SSIString;
import data.enums.CommandResultEnum;
import data.enums.LogActionStatusEnum;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

public class SystemLogTable extends DataObject {

	private static final long serialVersionUID = 1L;

	public static transient Logger logger = Logger.getLogger(SystemLogTable.class.getName());

	/**
	 * LogClass - all logs
	 */
	static public final int		LOG_CLASS_ALL		= 0;

	/**
	 * LogClass - System log
	 */
	static public final int		LOG_CLASS_SYSTEM	= 1;

	/**
	 * LogClass - Detailed log
	 */
	static public final int		LOG_CLASS_DETAILED	= 2;

	/**
	 * LogClass - Voicemail log
	 */
	static public final int		LOG_CLASS_VOICEMAIL	= 3;

	/**
	 * LogClass - Secure log
	 */
	static public final int		LOG_CLASS_SECURE	= 4;

	/**
	 * LogClass - Sysmon log
	 */
	static public final int		LOG_CLASS_SYSMON	= 5;

	/**
	 * LogClass - archived logs
	 */
	static public final int		LOG_CLASS_ARCHIVE	= 6;

	/** field ID of {@link LogActionStatusEnum} */
	static public final int		ID_LOG_ACTION_STATUS	= 0;

	/** field ID of {@link LogActionCommand} */
	static public final int		ID_LOG_ACTION_COMMAND	= 1;

	/** field ID of {@link SystemLogList} */
	static public final int		ID_LOGS					= 2;

	/** field ID of {@link Cardinal} */
	static public final int		ID_COREDUMP_COUNT		= 3;

	protected LogActionStatusEnum	logActionStatus			= null;
	protected Command				logActionCommand		= null;
	protected SystemLogList			logs					= null;
	protected Cardinal				coredumps				= null;

	/** Default constructor */
	public SystemLogTable() {
		super();
	}

	/**
	 * Main constructor for SystemLogTable.
	 * 
	 * @param index the List index of this object
	 */
	public SystemLogTable(int index) {
		super(index);
	}

	/**
	 * @return the {@link LogActionStatusEnum} log action status
	 */
	public LogActionStatusEnum getLogActionStatus() {
		return logActionStatus;
	}

	/**
	 * @return the {@link LogActionCommand}
	 */
	public Command getLogActionCommand() {
		return logActionCommand;
	}

	/**
	 * @return {@link SystemLogList} of all log classes
	 */
	public SystemLogList getLogs() {
		return logs;
	}

	/**
	 * @param list the {@link SystemLogList} to set
	 */
	public void setLogs(SystemLogList list) {
		this.logs = list;
	}

	/**
	 * @return the {@link Cardinal} number of system coredumps
	 */
	public Cardinal getCoredumps() {
		return coredumps;
	}

	public String toString() {
		String s = "";
		if (logActionStatus != null)
			s += "LogActionStatus: " + logActionStatus.toString();
		if (logActionCommand != null)
			s += "LogActionCommand: " + logActionCommand.toString();
		if (logs != null)
			s += "Logs: " + logs.toString();
		if (coredumps != null)
			s += "Coredumps: " + coredumps.toString();
		logger.fine( s);
		return s;
	}

	/** Cached classes whose names are passed to the field decoders */
	static	Class systemLogListClass = null;
	static	Class systemLogsClass = null;
	static	Class fileSystemListClass = null;
	static	Class commandClass = null;
	static	Class fileSystemEntryClass = null;
	static	Class 	logActionStatusEnumClass = null;

	public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal field)
	throws SSACommException, InterruptedException {
		try {
			switch (field.getIntValue()) {
			case ID_LOG_ACTION_STATUS :
				Class c = logActionStatusEnumClass;
				if (c == null) {
					try {
						c = logActionStatusEnumClass = Class.forName("data.enums.LogActionStatusEnum");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
					logActionStatus = (LogActionStatusEnum) decodeEnumField(stream, messageEnum, c.getName());
				return null;
			case ID_LOG_ACTION_COMMAND :
				if (messageEnum.isGetRefObject())
					return decodeGetRefObjectMessage(stream, logActionCommand);
				Command tmp = logActionCommand;
				c = commandClass;
				if (c == null) {
					try {
						c = commandClass = Class.forName("data.objects.Command");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				logActionCommand = decodeCommandField(stream, messageEnum, tmp, c.getName(), false, false);
				return null;
			case ID_LOGS :
				if (messageEnum.isGetRefObject())
					return decodeGetRefObjectMessage(stream, logs);
				SystemLogList tmpL = logs;
				c = systemLogListClass;
				if (c == null) {
					try {
						c = systemLogListClass = Class.forName("data.objects.SystemLogTable$SystemLogList");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				logs = (SystemLogList) decodeListField(stream, messageEnum, tmpL, c.getName());
				return null;
			case ID_COREDUMP_COUNT :
				coredumps = decodeCardinalField(stream, messageEnum);
				return null;
			default :
				logger.warning( "Unknwon field: " + field);
				throw new SSACommException(13);
			}
		} catch (Exception e) {
			logger.warning( "Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
			throw new SSACommException(13);
		}
	}

	static public class SystemLogList extends SortedDataObjectList {

		private static final long serialVersionUID = 7302559385014804103L;

		public static transient Logger logger = Logger.getLogger(SystemLogList.class.getName());

		/** Default Constructor */
		public SystemLogList() {
			super();
		}

		/**
		 * Get a {@link SystemLogs} from the private map.
		 * 
		 * @param listIndex the index into the internal map
		 * @return {@link SystemLogs}
		 */
		public SystemLogs getElement(int listIndex) {
			return (SystemLogs) super.get(listIndex);
		}

		/** Convert data to String. */
		public String toString() {
			StringBuffer strBuf = new StringBuffer("");

			if (!isEmpty()) {
				Object[] logsArray = values().toArray();

				for (int i = 0; i < logsArray.length; i++) {
					SystemLogs logs = (SystemLogs) logsArray[i];
					strBuf.append(logs.toString());
					if (i < logsArray.length -1 )strBuf.append("\n");
				}
			}
			logger.fine( strBuf.toString());
			return strBuf.toString();
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal index)
		throws SSACommException, InterruptedException {
			try {
				if (messageEnum.isGetRefObject())
					return decodeGetRefObjectMessage(stream, index.getIntValue());

				Class c = systemLogsClass;
				if (c == null) {
					try {
						c = systemLogsClass = Class.forName("data.objects.SystemLogTable$SystemLogs");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				decodeListField(stream, messageEnum, c.getName(), index.getIntValue());
				return null;
			} catch (MessageFormatException e) {
				logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}
	}

	static public class SystemLogs extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(SystemLogs.class.getName());

		/** field ID of {@link FileSystemList} */
		static public final int	ID_LISTING	= 0;

		/** field ID of {@link Command} */
		static public final int	ID_COMMAND	= 1;

		protected FileSystemList	entries	= null;

		protected Command			command	= null;

		public SystemLogs() {
			super();
		}

		public SystemLogs(int index) {
			super(index);
		}

		/** @return {@link FileSystemList} managed by the log class */
		public FileSystemList getListing() {
			return entries;
		}

		public String toString() {
			String s = "";
			if (entries != null)
				s += "Entries: " + entries.toString();
			logger.fine( s);
			return s;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				case ID_LISTING :
					if (messageEnum.isGetRefObject())
						return decodeGetRefObjectMessage(stream, entries);
					FileSystemList tmpEntries = entries;
					Class c = fileSystemListClass;
					if (c == null) {
						try {
							c = fileSystemListClass = Class.forName("data.objects.SystemLogTable$FileSystemList");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					entries = (FileSystemList) decodeListField(stream, messageEnum, tmpEntries, c.getName());
					return null;
				case ID_COMMAND :
					if (messageEnum.isGetRefObject())
						return decodeGetRefObjectMessage(stream, command);
					Command tmp = command;
					c = commandClass;
					if (c == null) {
						try {
							c = commandClass = Class.forName("data.objects.Command");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					command = decodeCommandField(stream, messageEnum, tmp, c.getName(), false, false);
					return null;
				default :
					logger.warning( "Unknwon field: " + field);
					throw new SSACommException(13);
				}
			} catch (Exception e) {
				logger.warning( "Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
		}
	}

	static public class FileSystemList extends SortedDataObjectList {

		private static final long serialVersionUID = 7302559385014804103L;

		public static transient Logger logger = Logger.getLogger(FileSystemList.class.getName());

		/** Default Constructor */
		public FileSystemList() {
			super();
		}

		/**
		 * Get an element from the private map.
		 * 
		 * @param listIndex the index into the internal map
		 * @return the element at the given index
		 */
		public FileSystemEntry getElement(int listIndex) {
			return (FileSystemEntry) super.get(listIndex);
		}

		/** Convert data to String. */
		public String toString() {
			StringBuffer strBuf = new StringBuffer("");

			if (!isEmpty()) {
				Object[] entriesArray = values().toArray();

				for (int i = 0; i < entriesArray.length; i++) {
					FileSystemEntry entry = (FileSystemEntry) entriesArray[i];
					strBuf.append(entry.toString());
					if (i < entriesArray.length -1)strBuf.append("\n");
				}
			}
			logger.fine( strBuf.toString());
			return strBuf.toString();
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal index)
		throws SSACommException, InterruptedException {
			try {
				if (messageEnum.isGetRefObject())
					return decodeGetRefObjectMessage(stream, index.getIntValue());

				Class c = fileSystemEntryClass;
				if (c == null) {
					try {
						c = fileSystemEntryClass = Class.forName("data.objects.SystemLogTable$FileSystemEntry");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				decodeListField(stream, messageEnum, c.getName(), index.getIntValue());
				return null;
			} catch (MessageFormatException e) {
				logger.warning( "Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(13);
			} catch (CreateObjectException e) {
				logger.severe( "Index: " + index.getIntValue() + " " + e.getMessage());
				throw new SSACommException(2);
			}
		}
	}

	static public class FileSystemEntry extends DataObject {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(FileSystemEntry.class.getName());

		/** field ID of {@link SSIString} */
		static public final int ID_NAME = 0;

		/** field ID of {@link AbsoluteTime} */
		static public final int ID_TIME = 1;

		/** field ID of {@link Cardinal} */
		static public final int ID_SIZE = 2;

		protected SSIString		name	= null;

		protected AbsoluteTime	time	= null;

		protected Cardinal		size	= null;

		public FileSystemEntry() {
			super();
		}

		public FileSystemEntry(int index) {
			super(index);
		}

		/** @return the {@link SSIString} name */
		public SSIString getName() {
			return name;
		}

		/** @return the {@link AbsoluteTime} file update time */
		public AbsoluteTime getFileTime() {
			return time;
		}

		/** @return the {@link Cardinal} size */
		public Cardinal getSize() {
			return size;
		}

		public String toString() {
			String s = "";
			if (name != null)
				s += "Name: " + name.toString();
			if (time != null)
				s += "Time" + time.toString();
			if (size != null)
				s += "Size" + size.toString();
			logger.fine( s);
			return s;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				case ID_NAME :
					name = decodeSSIStringField(stream, messageEnum);
					break;
				case ID_TIME :
					time = decodeAbsoluteTimeField(stream, messageEnum);
					break;
				case ID_SIZE :
					size = decodeCardinalField(stream, messageEnum);
					break;
				default :
					logger.warning( "Unknwon field: " + field);
					throw new SSACommException(13);
				}
			} catch (Exception e) {
				logger.warning( "Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
			return null;
		}
	}

	/**
	 * An action command encoder class.
	 */
	static public class LogActionCommand extends Command {

		private static final long serialVersionUID = 1L;

		public static transient Logger logger = Logger.getLogger(LogActionCommand.class.getName());

		/** Log action "collect" constant */
		static public final int	LOG_ACTION_COLLECT	= 1;

		/** Log action "delete" constant */
		static public final int	LOG_ACTION_DELETE	= 2;

		/** field ID of {@link Cardinal} command type */
		static public final int	ID_COMMAND	= 0;

		/** field ID of {@link Cardinal} command options */
		static public final int	ID_OPTIONS	= 1;

		/** field ID of {@link SSIString} password */
		static public final int	ID_PASSWORD	= 2;

		/** field ID of {@link SSIString}/ array files to be acted on */
		static public final int	ID_FILES	= 3;

		/** The command type */
		protected Cardinal command;

		/** Command options */
		protected Cardinal options;

		/** This command's password */
		protected SSIString	password;

		/** An array of file names */
		protected SSIString[]	files;

		/** Default constructor */
		public LogActionCommand() {
			super();
			command = null;
			options = null;
			password = null;
			files = null;
		}

		public LogActionCommand(	Cardinal command,
				Cardinal options,
				SSIString password,
				SSIString[] files) {
			this.command = command;
			this.options = options;
			this.password = password;
			this.files = files;
		}

		/**
		 * Main constructor for LogActionCommand.
		 * 
		 * @param index the list index of this object
		 * @param enabled enabled flag
		 * @param result result of an action
		 * @param instanceTag instance tag
		 * @param command the {@link Cardinal} command type
		 * @param options the {@link Cardinal} command options
		 * @param password password for protected system features
		 * @param files the file names to be acted on
		 */
		public LogActionCommand(	int index,
				boolean enabled,
				CommandResultEnum result,
				Cardinal instanceTag,
				Cardinal command,
				Cardinal options,
				SSIString password,
				SSIString[] files) {

			super(index, enabled, result, instanceTag);
			this.enabled = enabled;
			this.result = result;
			this.instanceTag = instanceTag;
			this.command = command;
			this.options = options;
			this.password = password;
			this.files = files;
		}

		/** @return the {@link Cardinal} command type */
		public Cardinal getCommandType() {
			return command;
		}

		/** @return the {@link Cardinal} command options */
		public Cardinal getOptions() {
			return options;
		}

		/** @return the {@link SSIString} password */
		public Object getPassword() {
			return password;
		}

		/** @return the array of {@link SSIString} files names */
		public Object getFiles() {
			return files;
		}

		public String toString() {
			String s = "Index: " + getIndex();
			s += ", Enabled: " + enabled;
			if (result != null)
				s += ", Result: " + result.toString();
			if (command != null)
				s += ", Command: " + command.toString();
			if (options != null)
				s += ", Options: " + options.toString();
			if (password != null)
				s += ", Password: " + password.toString();
			if (files != null)
				s += ", Files: " + files.toString();
			return s;
		}

		public DataObjectInterface decodeFields(SSIStream stream, SSIMessagesEnum messageEnum, Cardinal field)
		throws SSACommException, InterruptedException {
			try {
				switch (field.getIntValue()) {
				default :
					logger.warning( "Unknwon field: " + field);
					throw new SSACommException(13);
				}
			} catch (Exception e) {
				logger.warning( "Field: " + getFieldIDName(field.getIntValue()) + " " + e.getMessage());
				throw new SSACommException(13);
			}
		}

		@Override
		public void encodeFields(SSIStream stream) throws SSACommException {
			int size = 0;
			Identifier id = null;
			Cardinal type = null;
			if (command != null)
				size++;
			if (options != null)
				size++;
			if (password != null)
				size++;
			if (files != null)
				size += files.length;
			Cardinal listSize = new Cardinal(size);
			listSize.encode(stream);
			if (command != null) {
				id = new Identifier(new int[]{ID_COMMAND});
				id.encode(stream);
				type = new Cardinal(0L);
				type.encode(stream);
				command.encode(stream);
			}
			if (options != null) {
				id = new Identifier(new int[]{ID_OPTIONS});
				id.encode(stream);
				type = new Cardinal(0L);
				type.encode(stream);
				options.encode(stream);
			}
			if (password != null) {
				id = new Identifier(new int[]{ID_PASSWORD});
				id.encode(stream);
				type = new Cardinal(8L);
				type.encode(stream);
				password.encode(stream);
			}
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					id = new Identifier(new int[]{ID_FILES + i});
					id.encode(stream);
					type = new Cardinal(8L);
					type.encode(stream);
					files[i].encode(stream);
				}
			return;
			}
		}
	}
}
