/*
 * Request message carrying a role id and a privilege name, answered with a SimpleResult. parseFrom
 * fills a fresh instance from bytes through MessageParser, parse reads fields 1 and 2, and
 * serialize writes them back under the same field numbers, refusing to write when the name is
 * null.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class AddPrivilegeToRoleRpc extends RpcMessage<SimpleResult> {
    /**
     * Builds an empty instance and lets MessageParser populate it through parse.
     */
    public static AddPrivilegeToRoleRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new AddPrivilegeToRoleRpc(), data);
    }

    // Role id
    public long roleId;
    // Privilege name
    public String privilegeName;

    public AddPrivilegeToRoleRpc() {

    }

    @Override
    public int getTypeId() {
        return 267;
    }

    @Override
    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.roleId = _reader.getLong(1);
        this.privilegeName = _reader.readString(2);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeLong(1, this.roleId);
        if (this.privilegeName == null) {
            throw new IOException();
        }
        w.writeString(2, this.privilegeName);
    }

    @Override
    public String toString() {
        String res = "rpc AddPrivilegeToRole{";
        res += "roleId=" + this.roleId;
        res += ", privilegeName=" + this.privilegeName;
        res += "}";
        return res;
    }
}
