/*
 * Protocol frame with type byte 2 whose body is a single long id. readBody and writeBody handle it
 * the same way, and toString shows the id.
 */
package unnamed;

import java.io.IOException;

public class PongMessage extends ProtoMessage3 {
    public long id;

    public PongMessage(ByteArrayInput input) throws IOException {
        super(input);
    }

    @Override
    public byte getType() {
        return 2;
    }

    @Override
    public void readBody(ByteArrayInput input) throws IOException {
        this.id = input.readLong();
    }

    @Override
    public void writeBody(ByteArrayOutput output) {
        output.writeLong(id);
    }

    @Override
    public String toString() {
        return "Pong{" + id + "}";
    }
}
