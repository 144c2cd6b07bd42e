/*
 * Packet with header byte 0 carrying an int version and a byte payload.
 */
package unnamed;

import java.io.IOException;

public class UpdatePacket extends ProtoMessage3 {
    public int version;
    public byte[] payload;

    public UpdatePacket(ByteArrayInput proto) throws IOException {
        super(proto);
    }

    @Override
    public byte getHeader() {
        return 0;
    }

    @Override
    public void readBody(ByteArrayInput proto) throws IOException {
        version = proto.readInt();
        payload = proto.readProtoBytes();
    }

    /**
     * Payload must be non-null because its length is read. The whole array is written, from offset
     * 0 to its length.
     */
    @Override
    public void writeBody(ByteArrayOutput proto) {
        proto.writeInt(version);
        proto.writeProtoBytes(payload, 0, payload.length);
    }

    @Override
    public String toString() {
        // Only the version is printed; the payload is left out.
        return "Update[" +
                version +
                "]";
    }
}
