/*
 * Holds a mode, a size and a byte payload as a wire message. It is filled either from an
 * ExtraData's width, height and data or by decoding bytes through load, and it is written as
 * fields 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;

public class ChunkMessage extends WireMessage {
    public int mode;
    public int size;
    public byte[] payload;

    public ChunkMessage(ExtraData senderExtraData) {
        mode = senderExtraData.getWidth();
        size = senderExtraData.getHeight();
        payload = senderExtraData.getData();
    }

    public ChunkMessage(byte[] message) throws IOException {
        load(message);
    }

    public int getSize() {
        return size;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void parse(ProtoReader t) throws IOException {
        // The tags here must match those in serialize, or a round trip would put values in the
        // wrong fields.
        mode = t.readInt(1);
        size = t.readInt(2);
        payload = t.readBytes(3);
    }

    @Override
    public void serialize(ProtoWriter t) {
        t.writeInt(1, mode);
        t.writeInt(2, size);
        t.writeBytes(3, payload);
    }
}
