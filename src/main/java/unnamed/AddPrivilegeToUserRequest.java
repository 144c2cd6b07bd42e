/*
 * Carries a user id and a privilege name on tags 1 and 2, as a request whose reply type is
 * SimpleResult.
 */
package unnamed;

import java.io.IOException;

public class AddPrivilegeToUserRequest extends RpcMessage<SimpleResult> {
    public int userId;
    public String privilegeName;

    public static AddPrivilegeToUserRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new AddPrivilegeToUserRequest(), buf);
    }

    public int getTypeId() {
        return 271;
    }

    public void parse(ProtoReader r) throws IOException {
        this.userId = r.getInt(1);
        this.privilegeName = r.readString(2);
    }

    public void serialize(ProtoWriter w) throws IOException {
        w.writeInt(1, this.userId);
        // The name is required when writing. A null name throws IOException after tag 1 has
        // already been written.
        if (this.privilegeName == null) {
            throw new IOException();
        }
        w.writeString(2, this.privilegeName);
    }

    public String toString() {
        return (("rpc AddPrivilegeToUser{" + "userId=" + this.userId) + ", privilegeName=" + this.privilegeName) + "}";
    }
}
