/*
 * Protocol frame with type byte 3 that wraps an opaque byte array. The array comes from the
 * constructor or from readBody, and writeBody writes all of it. writeBody reads payload.length, so
 * payload must not be null.
 */
package unnamed;

import java.io.IOException;

public class RequestBox extends ProtoMessage3 {
    public byte[] payload;

    public RequestBox(ByteArrayInput input) throws IOException {
        super(input);
    }

    public RequestBox(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    public void readBody(ByteArrayInput input) throws IOException {
        this.payload = input.readBytes();
    }

    @Override
    public void writeBody(ByteArrayOutput output) {
        output.writeBytes(payload, 0, payload.length);
    }

    @Override
    public String toString() {
        return "RequestBox";
    }
}
