/*
 * Defines the music on hold source codes 0 to 5 and their labels for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Types of music on hold sources. */
public class MusicSourceEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int INTERNAL = 1;
	public static final int EXTERNAL = 2;
	public static final int TONE = 3;
	public static final int FOLDER = 4;
	public static final int STREAM = 5;
	private static final int LAST_VALUE = 5;

	/**
	 * Some labels differ from the constant names: FOLDER = 4 reads "WAV folder" and STREAM = 5
	 * reads "Streaming". The array length must stay LAST_VALUE + 1 = 6.
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "Internal", "External", "Tone", "WAV folder", "Streaming"
	};

	public MusicSourceEnum() { super(); }

	public MusicSourceEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
