/*
 * Request for the privileges of one admin role, sent as a single long role id in field 1.
 */
package unnamed;

import java.io.IOException;

public class GetPrivilegesOfAdminRoleRpc extends RpcMessage<GetPrivilegesOfAdminRoleResponse> {
    public static GetPrivilegesOfAdminRoleRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetPrivilegesOfAdminRoleRpc(), data);
    }

    // Role id
    public long roleId;

    public GetPrivilegesOfAdminRoleRpc() {

    }

    @Override
    public int getTypeId() {
        return 327;
    }

    @Override
    public void parse(ProtoReader _reader) throws ParseException2 {
        this.roleId = _reader.getLong(1);
    }

    /**
     * The id is a primitive, so serialize always writes field 1, sending 0 for a role id that was
     * never set.
     */
    @Override
    public void serialize(ProtoWriter w) {
        w.writeLong(1, this.roleId);
    }

    @Override
    public String toString() {
        String res = "rpc GetPrivilegesOfAdminRole{";

        res += "}";
        return res;
    }
}
