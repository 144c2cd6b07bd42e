/*
 * RPC payload carrying a list of URL strings in repeated field 1, decoded through fromBytes and
 * parse and encoded through serialize.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class GetFileUrlRpc extends RpcMessage<GetFileUrlBuilderRequest>
{
    public List fileUrls;

    public static GetFileUrlRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new GetFileUrlRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        return 2579;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.fileUrls = protoreader.readRepeatedString(1);
    }

    @Override
    public void serialize(ProtoWriter protowriter)
    {
        // serialize has no null check here, so fileUrls is passed to writeRepeatedString as it is.
        protowriter.writeRepeatedString(1, this.fileUrls);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc GetFileUrlBuilder{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
