/*
 * Names networking issue kinds 0 through 7, with each kind's label at the same array index.
 * UDP_MUX_ERROR (7) is reported to SSIEnum as the highest code.
 */
package data.enums;

import data.basictypes.Cardinal;

public class NetworkingIssueTypeEnum extends SSIEnum
{
	private static final long serialVersionUID = 1L;
	public static final int TYPE_INVALID               = 0;
	public static final int DEGRADED_CAPABILITY        = 1;
	public static final int MEDIA_SECURITY_DISABLED    = 2;
	public static final int PROTOCOL_ERROR             = 3;
	public static final int UDP_MUX_LONG_QUEUED        = 4;
	public static final int UDP_MUX_MEDIA_NOT_RESOLVED = 5;
	public static final int UDP_MUX_PAGING_LIMIT_REACHED = 6;
	public static final int UDP_MUX_ERROR = 7;

	/** Don't use this in code - it's for serialization only! */
	public NetworkingIssueTypeEnum() {}

	public NetworkingIssueTypeEnum(Cardinal value)
	{
		super(value);
	}

	@Override
	protected int getLastValue() {
		// A new issue kind needs its constant, a label at index 8 and this return moved to it.
		return UDP_MUX_ERROR;
	}

	@Override
	protected String[] getStringRepresentations() {
		return stringRepresentation;
	}

	/**
	 * Eight labels cover codes 0 to 7. Underscored constant names become camel case, so code 5
	 * reads "UdpMuxMediaNotResolved".
	 */
	private static final String[] stringRepresentation = {
		"Invalid", //0
		"DegradedCapability", //1
		"MediaSecurityDisabled", //2
		"ProtocolError", //3
		"UdpMuxLongQueued", //4
		"UdpMuxMediaNotResolved", //5
		"UdpMuxPagingLimitReached", //6
		"UdpMuxError", //7
	};
}
