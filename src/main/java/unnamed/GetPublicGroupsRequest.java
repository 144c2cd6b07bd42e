/*
 * RPC request with type id 201 and no fields: parse and serialize do nothing, so the type id alone
 * carries the request.
 */
package unnamed;

import java.io.IOException;

public class GetPublicGroupsRequest extends RpcMessage<PublicGroupsTuple> {
    public static GetPublicGroupsRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new GetPublicGroupsRequest(), buf);
    }

    public int getTypeId() {
        return 201;
    }

    public void parse(ProtoReader reader) {
    }

    public void serialize(ProtoWriter writer) {
    }

    public String toString() {
        return new StringBuilder().append("rpc GetPublicGroups{").append("}").toString();
    }
}
