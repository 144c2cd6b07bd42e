/*
 * Carries a chat-archive update for one peer under type id 94, converting between the object and
 * its wire form through ProtoReader and ProtoWriter, with the peer as embedded message field 1.
 */
package unnamed;

import java.io.IOException;

public class ChatArchiveUpdate extends ProtoMessage2 {

    public ApiPeer peer;

    public static ChatArchiveUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new ChatArchiveUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 94;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        peer = reader.readMessage(1, new ApiPeer());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A missing peer makes serialization fail with IOException rather than write a message
        // without its only field.
        if (peer == null) {
            throw new IOException();
        }
        writer.writeMessage(1, peer);
    }

    @Override
    public String toString() {
        String res = "update ChatArchive{";
        res += "peer=" + peer;
        res += "}";
        return res;
    }
}
