/*
 * Holds a list of nested values encoded as repeated bytes in field 1, reported as value type 5.
 * parse decodes each entry with StructBase.fromBytes, and serialize writes each entry's bytes back
 * in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArrayValue extends StructBase {

    public List<StructBase> values; /* 1.Value[] */

    @Override
    public int getValueType(){
        return 5;
    }

    public ArrayValue(){
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // A fresh list replaces any earlier contents on each parse, so serialize needs parse or an
        // assignment to values first.
        values = new ArrayList<>();
        for (byte[] iter : r.readRepeatedBytes(1)) {
            values.add(StructBase.fromBytes(iter));
        }
    }

    @Override
    public void serialize(ProtoWriter w) {
        for (StructBase iter : values) {
            w.writeBytes(1, iter.toByteArray());
        }
    }

    @Override
    public String toString() {
        String res = "struct ArrayValue{";
        return res + "}";
    }
}
