/*
 * Wire tuple carrying a single int index in field 1, which is written even when it is zero.
 */
package unnamed;

import java.io.IOException;

public class UploadSharedBlobTuple extends TupleBase
{

	public static UploadSharedBlobTuple fromBytes(byte[] data) throws java.io.IOException
	{
		return MessageParser.parseFromBytes(new UploadSharedBlobTuple(),data);
	}
	public UploadSharedBlobTuple() { }
	public int index;

	@Override
	public void parse(ProtoReader p) throws java.io.IOException
	{
		// The reader's value is narrowed to int by a cast.
		index = (int)p.readInt(1);
	}

	@Override
	public void serialize(ProtoWriter p)
	{
		p.writeInt(1,index);
	}
	@Override
	public String toString()
	{
		return "tuple UploadSharedBlob{"+
				"}";
	}
}
