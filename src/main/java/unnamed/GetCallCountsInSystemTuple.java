/*
 * Six integer call counters in fields 1 to 6, in this order: ringing, active, missed, ended,
 * failed and total. fromBytes creates an instance and lets MessageParser drive parse. serialize
 * writes all six unconditionally.
 */
package unnamed;

import java.io.IOException;

public class GetCallCountsInSystemTuple extends TupleBase
{
    public int ringingCount;
    public int activeCount;
    public int missedCount;
    public int endedCount;
    public int failedCount;
    public int totalCount;

    public static GetCallCountsInSystemTuple fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new GetCallCountsInSystemTuple(), bytes);
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        // Each counter has its own field number. The same mapping is used in serialize, so a
        // renumbering must change both methods.
        this.ringingCount = protoreader.getInt(1);
        this.activeCount = protoreader.getInt(2);
        this.missedCount = protoreader.getInt(3);
        this.endedCount = protoreader.getInt(4);
        this.failedCount = protoreader.getInt(5);
        this.totalCount = protoreader.getInt(6);
    }

    /**
     * int fields have no null state, so there are no checks and no declared exception.
     */
    @Override
    public void serialize(ProtoWriter protowriter)
    {
        protowriter.writeInt(1, this.ringingCount);
        protowriter.writeInt(2, this.activeCount);
        protowriter.writeInt(3, this.missedCount);
        protowriter.writeInt(4, this.endedCount);
        protowriter.writeInt(5, this.failedCount);
        protowriter.writeInt(6, this.totalCount);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // The counts are not included; only the label is printed.
        stringbuilder.append("tuple GetCallCountsInSystem{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
