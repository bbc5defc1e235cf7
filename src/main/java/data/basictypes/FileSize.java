package data.basictypes;

/**
 * A file size in bytes, shown in bytes, KB or MB.
 */
public class FileSize implements Comparable
{
	private final int size;

	public FileSize(int size)
	{
		this.size = size;
	}

	public int compareTo(Object o)
	{
		return Integer.compare(size, ((FileSize) o).size);
	}

	public String toString()
	{
		if (size < 1024)
			return size + " B";
		if (size < 1024 * 1024)
			return String.format("%.1f KB", size / 1024.0);
		// Uses the default locale, so the separator may be a comma. 1536 gives 1.5 KB.
		return String.format("%.1f MB", size / (1024.0 * 1024.0));
	}
}
