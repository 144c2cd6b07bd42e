/*
 * Update message with type id 19 reporting reads for a peer: field 1 holds the peer, and fields 2
 * and 3 hold the start and read dates as longs. parseFrom fills a fresh instance through parse,
 * and serialize writes all three fields in field order.
 */
package unnamed;

import java.io.IOException;

public class MessageReadUpdate extends UpdateMessage {
    public ApiPeer peer;
    public long startDate;
    public long readDate;

    public MessageReadUpdate() {

    }

    public static MessageReadUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.<MessageReadUpdate>parseFromBytes(new MessageReadUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 19;
    }

    public ApiPeer getPeer() {
        return this.peer;
    }

    /**
     * readDate has no getter and is reachable only through the public field.
     */
    public long getStartDate() {
        return this.startDate;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.peer = _reader.readMessage(1, new ApiPeer());
        this.startDate = _reader.readLong(2);
        this.readDate = _reader.readLong(3);
    }

    public void serialize(ProtoWriter writer) throws IOException {
        // The peer is required; without it serialize throws IOException before writing anything,
        // so the two dates are not written either.
        if (this.peer == null) {
            throw new IOException();
        } else {
            writer.writeMessage(1, this.peer);
            writer.writeLong(2, this.startDate);
            writer.writeLong(3, this.readDate);
        }
    }

    public String toString() {
        String res = "update MessageRead{";
        // The peer is printed through its own toString, while the dates appear as raw long values.
        res += "peer=" + this.peer;
        res += ", startDate=" + this.startDate;
        res += ", readDate=" + this.readDate;
        res += "}";
        return res;
    }
}
