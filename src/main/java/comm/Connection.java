package comm;

/**
 * The connection of a session to its data: a system online, or a snapshot or log file offline.
 */
public interface Connection
{
	/** @return the SSI interface version of the system (offline: the one the file was recorded with) */
	int getInterfaceVersion();

	/** Ends the connection. */
	void close();
}
