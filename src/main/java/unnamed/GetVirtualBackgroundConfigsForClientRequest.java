/*
 * Carries a list of VirtualBackgroundConfig records in repeated field 1. parseFrom creates an
 * empty instance and passes it, with the bytes, to MessageParser, which fills it through parse.
 * serialize writes the list back under the same field number.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualBackgroundConfigsForClientRequest extends TupleBase {

    public List<VirtualBackgroundConfig> configs = null;

    public static GetVirtualBackgroundConfigsForClientRequest parseFrom(
            byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetVirtualBackgroundConfigsForClientRequest(), data);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // One blank config is made per entry and filled in place by getRepeatedObj; no
        // entries gives an empty list.
        List<VirtualBackgroundConfig> list = new ArrayList<VirtualBackgroundConfig>();
        for (int i = 0; i < r.getRepeatedCount(1); i++) {
            list.add(new VirtualBackgroundConfig());
        }
        configs = r.getRepeatedObj(1, list);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, configs);
    }

    public String toString() {
        // The text form names the tuple but lists no configs.
        String res = "tuple GetVirtualBackgroundConfigsForClient" + "{";
        return res + "}";
    }
}
