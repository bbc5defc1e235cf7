/*
 * Extends the trunk view for a VoIP trunk group: it adds a peer column to the channel table,
 * appends VoIP settings and registration status to the detail rows, and offers a ping of the peer.
 * actionPing sends the ping command and sets a pending flag; handleSwitchUpdate then shows the
 * first ping result for this group in a dialog and clears the flag.
 */
package views;

import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.CardinalCommand;
import data.objects.PingResultsEvent;
import data.objects.PortGroup;
import data.objects.TrunkChannel;
import data.objects.TrunkGroup;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import prop.MainProp;
import prop.ViewsProp;

/**
 * A SIP or H.323 trunk: the peer and the settings of the line, its registration, its channels
 * with the peer of each call. Its footer pings the peer.
 */
public class InfoVoipTrunk extends InfoTrunk
{
	private static final long serialVersionUID = 1L;

	/**
	 * Index of the added peer column, the slot after the base columns; it must equal the number of
	 * base columns, e.g. 8 base names give 9 slots with the peer header at index 8.
	 */
	private static final int PEER = 8;

	private boolean pingPending = false;

	public InfoVoipTrunk(Hashtable params)
	{
		super(params, "sip_trunk");
	}

	protected String[] getChannelColumns()
	{
		String[] names = super.getChannelColumns();
		String[] all = new String[names.length + 1];
		System.arraycopy(names, 0, all, 0, names.length);
		all[PEER] = ViewsProp.getString("InfoVoipTrunk.1");
		return all;
	}

	protected Object getChannelValue(TrunkChannel tc, Call call, int col)
	{
		// Only the peer column is answered here; every other column comes from the base view.
		if (col == PEER)
			return getValue(tc.getCallPeer());
		return super.getChannelValue(tc, call, col);
	}

	protected void addDetails(Vector<Object[]> rows, TrunkGroup tg)
	{
		super.addDetails(rows, tg);
		PortGroup pg = tg.getParentPortGroup();
		// Null when the trunk has no parent port group.
		detail(rows, "InfoVoipTrunk.2", pg == null ? null : pg.getModuleSlotAddress());
		detail(rows, "InfoVoipTrunk.3", getValue(tg.getPeerIPAddress()));
		detail(rows, "InfoVoipTrunk.4", getValue(tg.getGatewayIPAddress()));
		detail(rows, "InfoVoipTrunk.15", getValue(tg.getPublicIPAddress()));
		// Taken from the port group's VoIP group, and null when either of them is missing.
		detail(rows, "InfoVoipTrunk.5", pg == null || pg.getVoipGroup() == null ? null
				: SSIEnum.toLocalizedString(pg.getVoipGroup().getPrimaryRegistrationStatus()));
		detail(rows, "InfoVoipTrunk.6", SSIEnum.toLocalizedString(tg.getCompression()));
		detail(rows, "InfoVoipTrunk.7", SSIEnum.toLocalizedString(tg.getNetworkingLevel()));
		detail(rows, "InfoVoipTrunk.8", SSIEnum.toLocalizedString(tg.getScnStatus()));
		detail(rows, "InfoVoipTrunk.9", SSIEnum.toLocalizedString(tg.getFaxTransport()));
		detail(rows, "InfoVoipTrunk.10", yesNo(tg.isDirectMediaAllowed()));
		detail(rows, "InfoVoipTrunk.11", yesNo(tg.isEnableFastStart()));
		detail(rows, "InfoVoipTrunk.12", yesNo(tg.isSilenceSuppression()));
	}

	private static String yesNo(boolean b)
	{
		return ViewsProp.getString(b ? "InfoVoipTrunk.13" : "InfoVoipTrunk.14");
	}

	public boolean canTristateTrunk()
	{
		return false;
	}

	public boolean canPing()
	{
		return true;
	}

	public boolean isPingPossible()
	{
		// Possible only once the group is loaded and has a peer to ping.
		return group != null && group.getPingPeer() != null;
	}

	/** Pings the peer; its results are shown when they arrive. */
	public void actionPing()
	{
		// Set before the command is sent, so handleSwitchUpdate reports the next result for this
		// group.
		pingPending = true;
		// The ping command takes one argument, passed as null.
		execute(TrunkGroup.ID_PING_PEER, new CardinalCommand[] {null});
	}

	protected void handleSwitchUpdate(Object source)
	{
		String text = getPingText(source);
		// Only a result following a ping from this view opens the dialog; the flag is cleared
		// first, so later results are ignored until the next ping.
		if (pingPending && text != null)
		{
			pingPending = false;
			JOptionPane.showMessageDialog(this, text, MainProp.getString("MainSplitPane.9"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/** @return the address pinged and its round trip time, or that no reply came; null when source is no ping result of this trunk */
	String getPingText(Object source)
	{
		// Rejects any other event and ping results for other groups.
		if (!(source instanceof PingResultsEvent) || !groupId.equals(((PingResultsEvent) source).getSource()))
			return null;
		PingResultsEvent result = (PingResultsEvent) source;
		// A null round trip time picks the no-reply text; both texts get the address as {0} and
		// the time as {1}.
		return MessageFormat.format(ViewsProp.getString(result.getRoundTripTime() == null ? "InfoVoipTrunk.17" : "InfoVoipTrunk.16"),
				getValue(result.getAddress()), getValue(result.getRoundTripTime()));
	}
}
