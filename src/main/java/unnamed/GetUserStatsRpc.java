/*
 * RPC request with a user id and a stats type, both primitives in fields 1 and 2. Because they are
 * primitives, serialize needs no null checks and declares no exception.
 */
package unnamed;

import java.io.IOException;

public class GetUserStatsRpc extends RpcMessage<GetUserStatsResponse>
{
    public long userId;
    public int statsType;

    public static GetUserStatsRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new GetUserStatsRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        // Fixed id reported for this RPC regardless of field values.
        return 608;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.userId = protoreader.getLong(1);
        this.statsType = protoreader.getInt(2);
    }

    @Override
    public void serialize(ProtoWriter protowriter)
    {
        protowriter.writeLong(1, this.userId);
        protowriter.writeInt(2, this.statsType);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // The output carries only the RPC name, not userId or statsType.
        stringbuilder.append("rpc GetUserStats{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
