/*
 * Tests that SSI messages, encoded and framed as bytes, decode into a Switch and are readable
 * through its getters. Each test builds message bodies from field ids, type tags and values
 * through receive, which round-trips them through SSIMessage before decoding. Later messages in a
 * test decode into the same Switch, so they can merge with, reference or delete what earlier
 * messages created.
 */
package data;

import static data.SSIStream.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import comm.SSACommException;
import comm.SSIMessage;

import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.enums.OperatingModeEnum;
import data.enums.SSIMessagesEnum;
import data.objects.Alarm;
import data.objects.AlarmList;
import data.objects.CallList;
import data.objects.Switch;
import data.objects.SystemInfo;

import org.junit.Test;

/** SSI messages, framed as received, decode into the Switch the way the connections hand them over. */
public class SSIDecodeTest
{
	/**
	 * Kept as a long alias so END can sit in the varargs bodies beside the type tags, which are
	 * also encoded as Cardinals.
	 */
	private static final long END = Cardinal.END;
	private static final Identifier SYSTEM_INFO = new Identifier(new int[] {Switch.ID_SYSTEM_INFO});
	/**
	 * Path to element 3 of the alarms list, which is the key the list test sends.
	 */
	private static final Identifier ALARM_3 = new Identifier(new int[] {Switch.ID_ALARMS, 3});

	/**
	 * JUnit creates a new instance for each test method, so every test starts from an empty
	 * Switch.
	 */
	private final Switch sw = new Switch();

	/** Encodes a message of Cardinals, strings and Identifiers, and decodes it into sw as the connections do. */
	private void receive(int type, Object... body) throws Exception
	{
		SSIStream out = new SSIStream();
		// Type tags such as OBJECT or LIST are Numbers, so they fall through to the Cardinal
		// branch with ordinary values.
		for (Object part : body)
			if (part instanceof String)
				new SSIString((String) part).encode(out);
			else if (part instanceof Identifier)
				((Identifier) part).encode(out);
			else
				new Cardinal(((Number) part).longValue()).encode(out);
		// Round-tripping through bytes means the framing and parsing of the message are exercised
		// as well, not just the body decoder.
		SSIMessage message = SSIMessage.fromBytes(new SSIMessage(type, 0, out).toBytes());
		sw.decodeMessage(message.body, new SSIMessagesEnum(message.type));
	}

	@Test
	public void objectFieldsAndEnumDecodeAndLaterMessagesMerge() throws Exception
	{
		receive(SSIMessagesEnum.FETCH_DATA, Switch.ID_SWITCH_NAME, SSI_STRING, "Site A",
				Switch.ID_SYSTEM_INFO, OBJECT, SystemInfo.ID_MAX_CONFIG_SIZE, CARDINAL, 2048,
				SystemInfo.ID_OPERATING_MODE, CARDINAL, OperatingModeEnum.IP_OFFICE_SELECT, END, END);
		SystemInfo info = sw.getSystemInfo();
		assertEquals("Site A", sw.getSwitchName().getText());
		assertEquals(2048, info.getMaxConfigSize().getIntValue());
		assertEquals(OperatingModeEnum.IP_OFFICE_SELECT, info.getOperatingMode().getValue().getIntValue());

		// A sparse SET changes only the fields it holds, in the same object.
		receive(SSIMessagesEnum.SET, Switch.ID_SYSTEM_INFO, OBJECT, SystemInfo.ID_CPU_VERSION, SSI_STRING, "11.1", END, END);
		assertSame(info, sw.getSystemInfo());
		assertEquals("11.1", info.getCPUVersion().getText());
		assertEquals(2048, info.getMaxConfigSize().getIntValue());
		assertEquals("Site A", sw.getSwitchName().getText());
	}

	@Test
	public void listElementAddedThenDeletedAndItsReferenceResolves() throws Exception
	{
		// SystemInfo has to exist before the alarm's REFERENCE to it can resolve.
		receive(SSIMessagesEnum.FETCH_DATA, Switch.ID_SYSTEM_INFO, OBJECT, END, END);
		receive(SSIMessagesEnum.SET, Switch.ID_ALARMS, LIST,
				3, OBJECT, AlarmList.AlarmEntry.ID_ALARM, REFERENCE, SYSTEM_INFO, AlarmList.AlarmEntry.ID_CATEGORY, CARDINAL, 1, END, END, END);
		AlarmList.AlarmEntry entry = sw.getAlarms().getElement(3);
		assertEquals(1, sw.getAlarms().getAlarmCount(1));
		assertSame(entry, sw.getReferencedObject(ALARM_3));
		assertSame(sw.getSystemInfo(), sw.getReferencedObject(entry.getAlarm()));

		// NO_SUCH_FIELD in place of a type tag after key 3 marks that element for deletion.
		receive(SSIMessagesEnum.DEL, Switch.ID_ALARMS, LIST, 3, Cardinal.NO_SUCH_FIELD, END, END);
		assertEquals(0, sw.getAlarms().getAlarmCount());
		assertNull(sw.getReferencedObject(ALARM_3));
	}

	@Test
	public void callAlarmEntriesDecodeTheirEmbeddedAlarms() throws Exception
	{
		// Empty alarm objects are enough here, because the test only checks which Alarm subclass
		// each entry decodes into.
		receive(SSIMessagesEnum.FETCH_DATA, Switch.ID_ACTIVE_CALLS, OBJECT,
				CallList.ID_CALL_ALARM_LIST, LIST, 1, OBJECT, CallList.CallAlarm_ListEntry.ID_Alarm, OBJECT, END, END, END,
				CallList.ID_CALL_QOS_ALARM_LIST, LIST, 1, OBJECT, CallList.CallQoSAlarm_ListEntry.ID_CallQoSAlarm, OBJECT, END, END, END,
				END, END);
		CallList calls = sw.getActiveCalls();
		assertTrue(calls.getCallAlarmList().getElement(1).getCallAlarm() instanceof Alarm.CallAlarm);
		assertTrue(calls.getCallQoSAlarmList().getElement(1).getCallQoSAlarm() instanceof Alarm.CallQoSAlarm);
	}

	@Test
	public void malformedMessagesRaiseCode13()
	{
		Object[][] bodies = {
			{Switch.ID_SWITCH_NAME, SSI_STRING, "no END"},
			{Switch.ID_SWITCH_NAME, CARDINAL, 1, END},
		};
		for (Object[] body : bodies)
			try
			{
				receive(SSIMessagesEnum.SET, body);
				// The AssertionError from fail is not an Exception, so it escapes the catch and
				// fails the test.
				fail("decoded " + body.length + " parts");
			}
			catch (Exception e)
			{
				// Any other exception type fails the cast, which also fails the test.
				assertEquals(13, ((SSACommException) e).getCode());
			}
	}
}
