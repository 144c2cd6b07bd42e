/*
 * RPC request with no fields, answered with a GetClusterInfoResponse; only its type id sets it
 * apart.
 */
package unnamed;

import java.io.IOException;

/**
 * GetClusterInfo request
 */
public class GetClusterInfoRequest extends RpcMessage<GetClusterInfoResponse> {

    public static GetClusterInfoRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetClusterInfoRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 612;
    }

    /**
     * There are no fields, so parse and serialize leave the reader and writer untouched.
     */
    @Override
    public void parse(ProtoReader r) {}

    @Override
    public void serialize(ProtoWriter w) {}

    public String toString() {
        String res = "rpc GetClusterInfo" + "{";
        return res + "}";
    }
}
