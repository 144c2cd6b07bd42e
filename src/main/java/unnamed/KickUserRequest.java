/*
 * Builds the KickUser RPC, whose reply type is InviteUserResult and whose type id is 71. It
 * carries a group, a long rid and a user record in fields 1, 4 and 3. parse reads them by number,
 * and serialize writes them in the order 1, 4, 3.
 */
package unnamed;

import java.io.IOException;

/**
 * KickUser request
 */
public class KickUserRequest extends RpcMessage<InviteUserResult> {

    public GroupPeer groupPeer = null;
    public long rid = 0L;
    public UserRecord user = null;

    public static KickUserRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new KickUserRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 71;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        groupPeer = r.readMessage(1, new GroupPeer());
        rid = r.readLong(4);
        user = r.readMessage(3, new UserRecord());
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The group and the user are required; a null user throws only after fields 1 and 4 are
        // already written.
        if (groupPeer == null) {
            throw new IOException();
        }
        w.writeMessage(1, groupPeer);
        w.writeLong(4, rid);
        if (user == null) {
            throw new IOException();
        }
        w.writeMessage(3, user);
    }

    public String toString() {
        String res = "rpc KickUser" + "{";
        res += "groupPeer=" + groupPeer;
        res += ", rid=" + rid;
        res += ", user=" + user;
        return res + "}";
    }
}
