/*
 * Holds the representatives as contacts in repeated field 1: fromBytes parses them from bytes,
 * serialize writes them back, and getRepresentatives returns them as a ContactItem list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchRepresentativeTuple extends TupleBase {
    public List representatives;

    public static SearchRepresentativeTuple fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new SearchRepresentativeTuple(), bytes);
    }

    public List<ContactItem> getRepresentatives() {
        return this.representatives;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        List representatives = new ArrayList();
        // getRepeatedObj is given one blank ContactItem per entry of field 1, and its result
        // becomes the stored list; with no entries the list stays empty.
        for (int i = 0; i < reader.getRepeatedCount(1); i++) {
            representatives.add(new ContactItem());
        }
        this.representatives = reader.getRepeatedObj(1, representatives);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeRepeatedObj(1, representatives);
    }

    @Override
    public String toString() {
        String result = "tuple SearchRepresentative";
        return result + "{" + "}";
    }
}
