/*
 * Wraps one integer, maxGroupSize, as field 1 of a message. parse keeps no leftover fields, so any
 * extra fields are dropped when the object is serialized again.
 */
package unnamed;

import java.io.IOException;

public class Config2 extends WireMessage {
    public int maxGroupSize;

    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        maxGroupSize = in.getInt(1);
    }

    @Override
    public void serialize(final ProtoWriter out) {
        
        out.writeInt(1, maxGroupSize);
    }

    @Override
    public String toString() {
        // toString labels the record Config, not Config2.
        String res = "struct Config{";
        res += "maxGroupSize=" + maxGroupSize;
        res += '}';
        return res;
        
    }
}
