/*
 * Represents an RPC request, with InviteUserResult as its result type, that carries a group, a
 * user and a long rid. It can be built with the three-argument constructor or filled from bytes
 * through parseFrom, and getTypeId returns a fixed id for it.
 */
package unnamed;

import java.io.IOException;

public class InviteUser extends RpcMessage<InviteUserResult> {
    public long rid;
    public UserRecord user;
    public GroupPeer groupPeer;

    public InviteUser(final GroupPeer groupPeer,
                      final long rid,
                      final UserRecord user) {
        this.groupPeer = groupPeer;
        this.rid = rid;
        this.user = user;
    }
    
    public InviteUser() {}
    
    public static InviteUser parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new InviteUser(), array);
    }

    @Override
    public int getTypeId() {
        return 0x45;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // The field numbers are 1 for the group, 4 for rid and 3 for the user; number 2 is not
        // used here, and serialize writes in the same 1, 4, 3 order.
        groupPeer = in.readMessage(1, new GroupPeer());
        rid = in.getLong(4);
        user = in.readMessage(3, new UserRecord());
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        
        // groupPeer and user are required; rid is a primitive and is always written, as 0 if never
        // set.
        if (groupPeer == null) throw new IOException();
        out.writeMessage(1, groupPeer);
        
        out.writeLong(4, rid);
        
        if (user == null) throw new IOException();
        out.writeMessage(3, user);
    }

    @Override
    public String toString() {
        String res = "rpc InviteUser{";
        res += "groupPeer=" + groupPeer;
        res += ", rid=" + rid;
        res += ", user=" + user;
        res += '}';
        return res;
        
    }
}
