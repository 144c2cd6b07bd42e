/*
 * Requests, as an RPC answered with a SimpleResult, that a role id be removed from a user id; the
 * two values map to field numbers 1 and 2.
 */
package unnamed;

import java.io.IOException;

public class RemoveRoleFromUser extends RpcMessage<SimpleResult> {
    public int userId;
    public long roleId;
    
    public static RemoveRoleFromUser parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new RemoveRoleFromUser(), array);
    }

    @Override
    public int getTypeId() {
        return 0x10e;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        userId = in.getInt(1);
        roleId = in.getLong(2);
    }

    @Override
    public void serialize(final ProtoWriter out) {
        
        out.writeInt(1, userId);
        out.writeLong(2, roleId);
    }

    @Override
    public String toString() {
        String res = "rpc RemoveRoleFromUser{";
        res += "userId=" + userId;
        res += ", roleId=" + roleId;
        res += '}';
        return res;
        
    }
}
