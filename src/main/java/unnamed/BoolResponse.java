/*
 * Wraps a single boolean as field 1 of a tuple: parse reads it, serialize writes it, and fromBytes
 * hands a fresh instance to MessageParser to fill.
 */
package unnamed;

import java.io.IOException;

public class BoolResponse extends TupleBase {
    public boolean value;

    public static BoolResponse fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new BoolResponse(), bytes);
    }

    @Override
    public void parse(ProtoReader reader) throws ParseException2 {
        this.value = reader.getBool(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeBool(1, this.value);
    }

    @Override
    public String toString() {
        // Unlike the sibling tuples, toString includes the value.
        return ((("response Bool" + "{") + "value") + "=") + this.value + "}";
    }
}
