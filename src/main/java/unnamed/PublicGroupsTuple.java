/*
 * Holds a repeated field 1 of PublicGroup entries, parsed and written through ProtoReader and
 * ProtoWriter, with fromBytes filling a new instance via MessageParser.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublicGroupsTuple extends TupleBase {
    public List groups;

    public static PublicGroupsTuple fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new PublicGroupsTuple(), data);
    }

    @Override
    public void parse(ProtoReader in) throws IOException {
        // One blank PublicGroup is created per entry so getRepeatedObj has objects to fill.
        List tmpList = new ArrayList();
        for (int i = 0; i < in.getRepeatedCount(1); i++) {
            tmpList.add(new PublicGroup());
        }
        this.groups = in.getRepeatedObj(1, tmpList);
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        out.writeRepeatedObj(1, this.groups);
    }

    @Override
    public String toString() {
        return "tuple GetPublicGroups{" +
                '}';
    }
}
