/*
 * RPC request answered with a GetUserForViewsResponse, with type id 250, made of an int user id at
 * tag 1 and authorization data at tag 2.
 */
package unnamed;

import java.io.IOException;

public class GetUserForViewsRequest extends RpcMessage<GetUserForViewsResponse> {
    public int userId;
    public AuthorizationData authorizationData;

    public static GetUserForViewsRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetUserForViewsRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 250;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        userId = reader.readInt(1);
        authorizationData = reader.readMessage(2, new AuthorizationData());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeInt(1, userId);
        // Authorization data is optional: a null value is left out without error, so the output
        // then holds only tag 1.
        if (authorizationData != null) {
            writer.writeMessage(2, authorizationData);
        }
    }

    @Override
    public String toString() {
        String res = "rpc GetUserForViews{";
        res += "userId=" + userId;
        res += ", authorizationData=" + authorizationData;
        return res + "}";
    }
}
