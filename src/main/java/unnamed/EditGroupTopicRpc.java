/*
 * Request that sets a group's topic, answered with an InviteUserResult. It carries a group peer as
 * a nested message, a long rid and an optional topic; parse reads fields 1 to 3, and serialize
 * requires the peer but writes the topic only when it is set.
 */
package unnamed;

import java.io.IOException;

public class EditGroupTopicRpc extends RpcMessage<InviteUserResult> {
    public static EditGroupTopicRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new EditGroupTopicRpc(), data);
    }

    // Group peer
    public GroupPeer groupPeer;
    // Rid
    public long rid;
    // Topic
    public String topic;

    public EditGroupTopicRpc(GroupPeer groupPeer, long rid, String topic) {
        this.groupPeer = groupPeer;
        this.rid = rid;
        this.topic = topic;
    }

    public EditGroupTopicRpc() {

    }

    @Override
    public int getTypeId() {
        return 211;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.groupPeer = _reader.readMessage(1, new GroupPeer());
        this.rid = _reader.getLong(2);
        // A missing topic parses as null, and serialize then omits field 3, so a null topic
        // round-trips as absent.
        this.topic = _reader.readOptionalString(3);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The peer is mandatory: writing without it throws IOException before anything is written.
        if (this.groupPeer == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.groupPeer);
        w.writeLong(2, this.rid);
        if (this.topic != null) {
            w.writeString(3, this.topic);
        }
    }

    @Override
    public String toString() {
        String res = "rpc EditGroupTopic{";
        res += "groupPeer=" + this.groupPeer;
        res += ", rid=" + this.rid;
        res += ", topic=" + this.topic;
        res += "}";
        return res;
    }
}
