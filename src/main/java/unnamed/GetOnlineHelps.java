/*
 * Carries a list of OnlineHelp entries as repeated field 1. MessageParser drives parse through
 * parseFrom, and serialize writes the list back under the same field.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetOnlineHelps extends TupleBase {

    /**
     * Stays null until parse runs on this instance.
     */
    public List<OnlineHelp> helps;

    public GetOnlineHelps() {
        super();
    }

    public static GetOnlineHelps parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new GetOnlineHelps(), bytes);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // One empty OnlineHelp per repeated field 1 entry. The list is filled through
        // getRepeatedObj, and its result is stored.
        List<OnlineHelp> helps = new ArrayList<>();
        // The count is fetched from the reader on every pass, and zero entries leave an empty
        // list.
        for (int i = 0; i < r.getRepeatedCount(1); ++i) {
            helps.add(new OnlineHelp());
        }
        this.helps = r.getRepeatedObj(1, helps);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, this.helps);
    }

    public String toString() {
        String res = "tuple GetOnlineHelps{";
        res += "}";
        return res;
    }

}
