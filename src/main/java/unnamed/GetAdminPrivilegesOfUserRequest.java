/*
 * RPC request for the admin privileges of one user, with type id 325, carrying only the int user
 * id at tag 1.
 */
package unnamed;

import java.io.IOException;

public class GetAdminPrivilegesOfUserRequest extends RpcMessage<GetAdminPrivilegesOfUser> {
    public int userId;

    public static GetAdminPrivilegesOfUserRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetAdminPrivilegesOfUserRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 325;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        userId = reader.readInt(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, userId);
    }

    @Override
    public String toString() {
        String res = "rpc GetAdminPrivilegesOfUser{";
        return res + "}";
    }
}
