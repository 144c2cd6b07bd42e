/*
 * Defines a wire message that pairs a peer with a state code, a date and a MessageBody. The
 * argument constructor builds it for sending, and the empty one is filled by parse. parse and
 * serialize use the same field numbers 1, 2, 4 and 5, and number 3 is not used here.
 */
package unnamed;

import java.io.IOException;

public class MessageUpdate extends WireMessage {

    private Peer peer;
    private int state;
    private long date;
    private MessageBody content;

    public MessageUpdate(Peer peer, int state, long date, MessageBody content) {
        this.peer = peer;
        this.state = state;
        this.date = date;
        this.content = content;
    }

    public MessageUpdate() {

    }

    public MessageBody getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public long getDate() {
        return date;
    }

    public Peer getPeer() {
        return peer;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        // The peer travels as a single long unique id and is rebuilt with Peer.fromUniqueId,
        // matching getUniqueId in serialize.
        this.peer = Peer.fromUniqueId(reader.getLong(1));
        this.state = reader.getInt(2);
        this.date = reader.getLong(4);
        // The content arrives as raw bytes and is decoded by MessageBody.fromBytes, while
        // serialize writes it back as a nested message.
        this.content = MessageBody.fromBytes(reader.readBytes(5));
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeLong(1, peer.getUniqueId());
        writer.writeInt(2, state);
        writer.writeLong(4, date);
        writer.writeMessage(5, content);
    }
}
