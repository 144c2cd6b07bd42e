/*
 * RPC request holding a single call id in field 1, read by parse and written by serialize.
 */
package unnamed;

import java.io.IOException;

public class UnshareCallRecordRpc extends RpcMessage<VoidResponse>
{
    public long callId;

    public static UnshareCallRecordRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new UnshareCallRecordRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        // Fixed id for this RPC, independent of callId.
        return 661;
    }

    @Override
    public void parse(ProtoReader protoreader) throws ParseException2
    {
        this.callId = protoreader.getLong(1);
    }

    @Override
    public void serialize(ProtoWriter protowriter)
    {
        // callId is a primitive, so serialize has nothing to check and declares no exception.
        protowriter.writeLong(1, this.callId);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc UnshareCallRecord{");
        stringbuilder.append("callId=").append(this.callId);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
