/*
 * RPC request with type id 600 and no fields. parse and serialize do nothing, so its body is empty
 * and only the type id identifies it.
 */
package unnamed;

import java.io.IOException;

public class GetCallCountsRequest extends RpcMessage<GetCallCountsInSystemTuple> {
    public int getTypeId() {
        return 600;
    }

    public void parse(ProtoReader reader) {
    }

    public void serialize(ProtoWriter writer) {
    }

    public String toString() {
        return "rpc GetCallCountsInSystem{}";
    }

    public static GetCallCountsRequest parseFromBytes(byte[] bytes) throws IOException {
        return MessageParser.<GetCallCountsRequest>parseFromBytes(new GetCallCountsRequest(), bytes);
    }
}
