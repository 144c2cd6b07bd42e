/*
 * Packet with header byte 1 whose body is a single long nonce.
 */
package unnamed;

import java.io.IOException;

public class PingPacket extends ProtoMessage3 {
    public long nonce;

    public PingPacket(ByteArrayInput proto) throws IOException {
        super(proto);
    }

    @Override
    public byte getHeader() {
        return 1;
    }

    /**
     * readBody and writeBody must stay symmetric: one long is read in and one long is written out.
     */
    @Override
    public void readBody(ByteArrayInput proto) throws IOException {
        nonce = proto.readLong();
    }

    @Override
    public void writeBody(ByteArrayOutput proto) {
        proto.writeLong(nonce);
    }

    @Override
    public String toString() {
        return "Ping{" +
                nonce +
                "}";
    }
}
