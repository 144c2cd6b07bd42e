/*
 * Holds a history response of two repeated fields, MessageContainer items in field 1 and
 * ContactItem extras in field 2, read and written through ProtoReader and ProtoWriter; fromBytes
 * builds an empty tuple and has MessageParser fill it from bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoadHistoryTuple extends TupleBase {
    public List historyExtras;
    public List historyItems;

    public static LoadHistoryTuple fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new LoadHistoryTuple(), data);
    }

    public List<MessageContainer> getHistoryItems() {
        return this.historyItems;
    }

    public List<ContactItem> getHistoryExtras() {
        return this.historyExtras;
    }

    @Override
    public void parse(ProtoReader in) throws IOException {
        // getRepeatedObj fills the blank instances it is given, so one MessageContainer is made
        // per repeated entry; for 3 entries, 3 blanks are passed in.
        List tmpList = new ArrayList();
        for (int i = 0; i < in.getRepeatedCount(1); i++) {
            tmpList.add(new MessageContainer());
        }
        this.historyItems = in.getRepeatedObj(1, tmpList);
        tmpList = new ArrayList();
        for (int i2 = 0; i2 < in.getRepeatedCount(2); i2++) {
            tmpList.add(new ContactItem());
        }
        this.historyExtras = in.getRepeatedObj(2, tmpList);
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        out.writeRepeatedObj(1, this.historyItems);
        out.writeRepeatedObj(2, this.historyExtras);
    }

    @Override
    public String toString() {
        return "tuple LoadHistory{" +
                '}';
    }
}
