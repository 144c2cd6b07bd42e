/*
 * Wire tuple with an event id in field 1 and an optional byte payload in field 2, built from bytes
 * through MessageParser.
 */
package unnamed;

import java.io.IOException;

public class JoinEventBusTuple extends TupleBase
{

	public static JoinEventBusTuple fromBytes(byte[] data) throws IOException
	{
		return MessageParser.parseFromBytes(new JoinEventBusTuple(),data);
	}
	public JoinEventBusTuple()
	{
	}
	public long eventId;
	public byte[] payload;

	public long getEventId()
	{
		return eventId;
	}
	@Override
	public void parse(ProtoReader p) throws ParseException2
	{
		eventId = p.readLong(1);
		payload = p.readBytes(2);
	}

	@Override
	public void serialize(ProtoWriter p)
	{
		p.writeLong(1,eventId);
		// Field 1 is always written, field 2 only when a payload is set.
		if(payload!=null)
			p.writeBytes(2,payload);
	}
	@Override
	public String toString()
	{
		return "tuple JoinEventBus{"+
				"}";
	}
}
