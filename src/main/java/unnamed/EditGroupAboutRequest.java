/*
 * Builds an RPC with type id 213 that sets the about text of a group, identified by a GroupPeer,
 * with rid sent alongside. Parse and serialize use the same tags: 1 for the peer, 2 for rid and 3
 * for about. parseFromBytes decodes raw bytes into a new instance through MessageParser.
 */
package unnamed;

import java.io.IOException;

public class EditGroupAboutRequest extends RpcMessage<InviteUserResult> {
    public String about;
    public GroupPeer groupPeer;
    public long rid;

    public EditGroupAboutRequest(GroupPeer groupPeer, long rid, String about) {
        this.groupPeer = groupPeer;
        this.rid = rid;
        this.about = about;
    }

    /**
     * The no-argument constructor gives parseFromBytes an empty instance to fill.
     */
    public EditGroupAboutRequest() {
    }

    @Override
    public int getTypeId() {
        return 213;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        this.groupPeer = reader.readMessage(1, new GroupPeer());
        this.rid = reader.readLong(2);
        this.about = reader.readString(3);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        GroupPeer groupPeer = this.groupPeer;
        // Serializing without a group peer throws IOException, but a null about is simply left
        // out.
        if (groupPeer != null) {
            writer.writeMessage(1, groupPeer);
            writer.writeLong(2, this.rid);
            String about = this.about;
            if (about != null) {
                writer.writeString(3, about);
                return;
            }
            return;
        }
        throw new IOException();
    }

    /**
     * The about text is not included in the string form.
     */
    public String toString() {
        return ((("rpc EditGroupAbout{" + "groupPeer=" + this.groupPeer) + ", rid=" + this.rid) + "}");
    }

    public static EditGroupAboutRequest parseFromBytes(byte[] bytes) throws IOException {
        return (EditGroupAboutRequest) MessageParser.parseFromBytes(new EditGroupAboutRequest(), bytes);
    }
}
