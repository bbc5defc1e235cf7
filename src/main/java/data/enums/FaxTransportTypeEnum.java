/*
 * Codes the fax transport options of VoIP trunks (none, G.711, T.38, T.38 fallback) as 1 to 4 and
 * labels each for SSIEnum.
 */
package data.enums;

import data.basictypes.Cardinal;

/** Fax transport types of VoIP trunks. */
public class FaxTransportTypeEnum extends SSIEnum {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID = 0;
	public static final int NONE = 1;
	public static final int G711 = 2;
	public static final int T38 = 3;
	public static final int T38_FALLBACK = 4;
	/**
	 * Equals T38_FALLBACK = 4 and the final label index.
	 */
	private static final int LAST_VALUE = 4;

	/**
	 * Labels are in code order: index 2 is "G.711" and index 3 is "T.38".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", "None", "G.711", "T.38", "T.38 fallback"
	};

	public FaxTransportTypeEnum() { super(); }

	public FaxTransportTypeEnum(Cardinal value) { super(value); }

	protected int getLastValue() { return LAST_VALUE; }

	protected String[] getStringRepresentations() { return stringRepresentation; }
}
