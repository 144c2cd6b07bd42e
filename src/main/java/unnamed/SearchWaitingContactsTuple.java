/*
 * Holds search results for waiting contacts and converts them to and from a field-numbered wire
 * format. Field 1 is a repeated list of ContactItem, field 2 an optional count, and fields 3 to 5
 * are keyword, prefix and suffix strings. Parsing goes through fromBytes, which fills a fresh
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchWaitingContactsTuple extends TupleBase
{

	public static SearchWaitingContactsTuple fromBytes(byte[] data) throws java.io.IOException
	{
		return MessageParser.parseFromBytes(new SearchWaitingContactsTuple(),data);
	}
	public SearchWaitingContactsTuple()
	{
	}
	public List contacts;
	public Integer count;
	public String keyword;
	public String prefix;
	public String suffix;

	@Override
	public void parse(ProtoReader p) throws java.io.IOException
	{
		// The list is filled with one empty ContactItem per repeated entry, so getRepeatedObj gets
		// one target object for each element.
		int p1Len = p.getRepeatedCount(1);
		java.util.List p1List = new java.util.ArrayList(p1Len);
		for(int i=0; i<p1Len; i++)
			p1List.add(new ContactItem());
		contacts = (java.util.List)p.getRepeatedObj(1, p1List);
		// count stays null when field 2 is absent.
		count = (Integer)p.readOptInt(2);
		keyword = p.readString(3);
		prefix = p.readString(4);
		suffix = p.readString(5);
	}

	@Override
	public void serialize(ProtoWriter p) throws java.io.IOException
	{
		// contacts is written unconditionally, while the other fields are skipped when null.
		p.writeRepeatedObj(1,contacts);
		if(count!=null)
			p.writeInt(2,count);
		if(keyword!=null)
			p.writeString(3,keyword);
		if(prefix!=null)
			p.writeString(4,prefix);
		if(suffix!=null)
			p.writeString(5,suffix);
	}
	@Override
	public String toString()
	{
		// Reports no field values.
		return "tuple SearchWaitingContactsForConversation{"+
				"}";
	}
}
