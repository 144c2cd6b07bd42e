/*
 * Message record holding a peer, rid, content and read flag, which converts to and from a
 * numbered-field wire format through parse and serialize.
 */
package unnamed;

import java.io.IOException;

public class MessageRecord extends WireMessage
{
    public Peer peer;
    public long rid;
    public MessageWrapper content;
    public boolean isRead;

    public Peer getPeer() {
        return this.peer;
    }

    public long getRid() {
        return this.rid;
    }

    public MessageWrapper getContent() {
        return this.content;
    }

    public MessageRecord(Peer peer, long rid, MessageWrapper content) {
        this.peer = peer;
        this.rid = rid;
        this.content = content;
    }

    public MessageRecord() {
    }

    public static MessageRecord fromBytes(byte[] data) throws IOException {
        // fromBytes hands MessageParser a fresh instance to fill from the bytes.
        return (MessageRecord) MessageParser.parseFromBytes(new MessageRecord(), data);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // Field numbers 1 to 4 must match serialize. If field 4 is absent, the record reads as
        // unread.
        peer = Peer.fromUniqueId(r.getLong(1));
        rid = r.getLong(2);
        content = MessageWrapper.parseFrom(r.readBytes(3));
        isRead = r.readBoolOrDefault(4, false);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The peer is written as its unique id and rebuilt with Peer.fromUniqueId when parsed.
        w.writeLong(1, peer.getUniqueId());
        w.writeLong(2, rid);
        w.writeBytes(3, MessageWrapper.toBytes(content));
        w.writeBool(4, isRead);
    }
}
