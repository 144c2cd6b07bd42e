/*
 * Carries a list of ContactItem values as repeated field 1. MessageParser drives parse, which
 * sizes a list of empty items from the reader, and serialize writes the list back under field 1.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchStaffContacts extends TupleBase {

    /**
     * Null until parse runs.
     */
    public List<ContactItem> contacts;

    public SearchStaffContacts() {
        super();
    }

    public static SearchStaffContacts parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new SearchStaffContacts(), bytes);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        List<ContactItem> contacts = new ArrayList<>();
        // One empty ContactItem per repeated field 1 entry. The list goes to getRepeatedObj, and its
        // result is stored.
        for (int i = 0; i < r.getRepeatedCount(1); ++i) {
            contacts.add(new ContactItem());
        }
        this.contacts = r.getRepeatedObj(1, contacts);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, this.contacts);
    }

    /**
     * toString lists no fields, so the contacts never appear in it.
     */
    public String toString() {
        String res = "tuple SearchStaffContacts{";
        res += "}";
        return res;
    }

}
