/*
 * Base for wire messages. load splits raw bytes into a field map and hands a reader over that map
 * to the subclass's parse. toByteArray runs serialize into an in-memory buffer and returns its
 * bytes.
 */
package unnamed;

import java.io.IOException;

public abstract class WireMessage
{
	public abstract void parse(ProtoReader p) throws IOException;
	public abstract void serialize(ProtoWriter p) throws IOException;

	public SparseArrayMap<Object> unmappedObjects;
	public SparseArrayMap<Object> getUnmappedObjects()
	{
		return unmappedObjects;
	}
	public void setUnmappedObjects(SparseArrayMap<Object> unmapped)
	{
		unmappedObjects = unmapped;
	}
	public void load(byte[] data) throws IOException
	{
		ByteArrayInput bai = new ByteArrayInput(data,0,data.length);
		SparseArrayMap<Object> unmapped = UnknownFieldParser.parseFields(bai);
		ProtoReader r = new ProtoReader(unmapped);

		parse(r);
	}

	public byte[] toByteArray()
	{
		ByteArrayOutput bao = new ByteArrayOutput();
		ProtoWriter pw = new ProtoWriter(bao);
		try
		{
			serialize(pw);
		}
		catch(IOException e)
		{
			// Writing to the in-memory output is not expected to fail, so an IOException is
			// rethrown unchecked, without its cause.
			throw new RuntimeException("Unexpected IO exception");
		}
		return bao.toByteArray();
	}
}
