/*
 * Holds one tuple record with a group, flags, a hash, member ids and a date, and converts it to
 * and from the wire format through ProtoReader and ProtoWriter. fromBytes hands a blank instance
 * to MessageParser, which fills it via parse. serialize writes the same field numbers back, so
 * parse and serialize must change together.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class CreateGroupObsoleteTuple extends TupleBase
{
    public GroupPeer group;
    public int flags;
    public byte[] hash;
    public List memberIds;
    public long date;

    /**
     * Static decoding entry point. The implicit no-arg constructor leaves every field at its
     * default until parse runs.
     */
    public static CreateGroupObsoleteTuple fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new CreateGroupObsoleteTuple(), bytes);
    }

    public GroupPeer getGroup() {
        return this.group;
    }

    public int getFlags() {
        return this.flags;
    }

    public byte[] getHash() {
        return this.hash;
    }

    /**
     * memberIds is filled by readRepeatedInt, so its elements are Integers.
     */
    public List<Integer> getMemberIds() {
        return this.memberIds;
    }

    public long getDate() {
        return this.date;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.group = protoreader.readMessage(1, new GroupPeer());
        // Field 2 is neither read nor written, so numbering jumps from 1 to 3.
        this.flags = protoreader.getInt(3);
        this.hash = protoreader.readBytes(4);
        this.memberIds = protoreader.readRepeatedInt(5);
        this.date = protoreader.getLong(6);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        // Null checks sit between writes, so a null hash throws only after group and flags are
        // already in the writer.
        if(this.group == null) throw new IOException();
        protowriter.writeMessage(1, this.group);
        protowriter.writeInt(3, this.flags);
        if(this.hash == null) throw new IOException();
        protowriter.writeBytes(4, this.hash);
        protowriter.writeRepeatedInt(5, this.memberIds);
        protowriter.writeLong(6, this.date);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("tuple CreateGroupObsolete{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
