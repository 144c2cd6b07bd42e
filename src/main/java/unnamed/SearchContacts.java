package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchContacts extends TupleBase {

    public List<ContactItem> contacts;

    public List<ContactItem> getContacts() {
        return contacts;
    }

    public static SearchContacts fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new SearchContacts(), data);
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        // One empty ContactItem is created for each entry of field 1, and the list is handed to
        // getRepeatedObj. No entries give an empty list. getRepeatedCount is re-evaluated on every loop
        // pass.
        List result = new ArrayList();
        for (int i = 0; i < reader.getRepeatedCount(1); i++) {
            result.add(new ContactItem());
        }
        contacts = reader.getRepeatedObj(1, result);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeRepeatedObj(1, contacts);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("tuple SearchContacts{");
        result.append("}");
        return result.toString();
    }
}
