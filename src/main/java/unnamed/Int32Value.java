/*
 * Struct wrapping one int in field 1, with a header value of 2 from getHeader. A zero value is
 * still written, since the field is primitive and serialize has no presence check.
 */
package unnamed;

import java.io.IOException;

public class Int32Value extends StructBase {
    // Value
    public int value;

    public Int32Value() {

    }

    @Override
    public int getHeader() {
        return 2;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.value = _reader.getInt(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeInt(1, this.value);
    }

    @Override
    public String toString() {
        String res = "struct Int32Value{";
        res += "}";
        return res;
    }
}
