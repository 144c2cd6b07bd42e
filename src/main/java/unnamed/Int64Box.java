/*
 * Wraps one long for the ByteArrayInput/ByteArrayOutput format. typeId reports the box kind, and
 * parse and serialize move the value as a single long with no field number.
 */
package unnamed;

import java.io.IOException;

public class Int64Box extends ProtoMessage3 {
    public long value;

    public Int64Box(long value) {
        this.value = value;
    }

    @Override
    public byte typeId() {
        return 9;
    }

    @Override
    public void parse(ByteArrayInput input) throws IOException {
        value = input.readLong();
    }

    @Override
    public void serialize(ByteArrayOutput output) {
        output.writeLong(value);
    }
}
