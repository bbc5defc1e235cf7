package views.util;

import static org.junit.Assert.assertEquals;

import data.SSIStream;
import data.basictypes.Cardinal;
import data.enums.SSIMessagesEnum;
import data.objects.TrunkChannel;
import data.objects.TrunkChannelList;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Checks that a one-column table model bound to a trunk channel list follows SET messages decoded
 * into that list. New entries add rows, a changed trunk number updates its row, and a deleted
 * entry removes its row.
 */
public class SSATableModelTest
{
	private final TrunkChannelList list = new TrunkChannelList();

	private final SSATableModel model = new SSATableModel(new String[] {"Number"}, false)
	{
		private static final long serialVersionUID = 1L;

		// Each row object is a list entry, and its cell is the channel's trunk number as text.
		protected Object getColValue(Object row, int col)
		{
			return ((TrunkChannelList.TrunkChannelEntry) row).getTrunkChannel().getNumber().toString();
		}

		public boolean updateChilds()
		{
			return true;
		}
	};

	/** Decodes a SET of the list: index, then a channel with that trunk number (or deleted for -1). */
	private void set(int index, long number) throws Exception
	{
		// Encoded as Cardinals in order: the entry index, then nested objects down to the trunk
		// number, each closed by END; a deletion is the index followed by NO_SUCH_FIELD.
		long[] values = number < 0 ? new long[] {index, Cardinal.NO_SUCH_FIELD, Cardinal.END}
				: new long[] {index, SSIStream.OBJECT, TrunkChannelList.TrunkChannelEntry.ID_CHANNEL_INFO, SSIStream.OBJECT,
						TrunkChannel.ID_TRUNK_NUMBER, SSIStream.CARDINAL, number, Cardinal.END, Cardinal.END, Cardinal.END};
		SSIStream stream = new SSIStream();
		for (long v : values)
			new Cardinal(v).encode(stream);
		stream.setDontWait(true);
		list.decodeMessage(stream, new SSIMessagesEnum(SSIMessagesEnum.SET));
		// Lets row updates queued on the Swing thread finish before the test reads the model.
		SwingUtilities.invokeAndWait(() -> {});
	}

	private String rows()
	{
		StringBuilder text = new StringBuilder();
		for (int r = 0; r < model.getRowCount(); r++)
			text.append(model.getValueAt(r, 0)).append(' ');
		// trim drops the space after the last value, so an empty model gives an empty string.
		return text.toString().trim();
	}

	@Test
	public void followsAnAddChangeAndDeleteInItsList() throws Exception
	{
		// Binds the model to the still-empty list on the Swing thread.
		SwingUtilities.invokeAndWait(() -> model.updateData(list));
		set(1, 11);
		set(2, 12);
		assertEquals("11 12", rows());
		set(1, 21);
		// Setting index 1 again replaces that entry's number instead of adding a row.
		assertEquals("21 12", rows());
		set(2, -1);
		assertEquals("21", rows());
	}
}
