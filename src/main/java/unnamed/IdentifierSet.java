/*
 * Keeps a set of names and a set of numeric ids. parse fills them from repeated fields 1 and 2,
 * and serialize writes one entry per element. Because both are sets, duplicate input entries
 * collapse to one, and entries are written in the set's iteration order rather than input order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IdentifierSet extends WireMessage {
    public HashSet names = new HashSet();

    public HashSet ids = new HashSet();

    public IdentifierSet() {
        super();
    }

    /**
     * If loading fails, the stack trace is printed and both sets are replaced with empty ones, so
     * the constructor does not throw and leaves an empty object.
     */
    public IdentifierSet(byte[] data) {
        try {
            super.load(data);
        } catch (IOException ex) {
            ex.printStackTrace();
            names = new HashSet();
            ids = new HashSet();
        }
    }

    public boolean containsId(long userId) {
        return ids.contains(userId);
    }

    public boolean containsName(String nick) {
        return names.contains(nick);
    }

    public void addId(long id) {
        ids.add(id);
    }

    public void addName(String name) {
        names.add(name);
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        // Fresh sets are created first, so parsing replaces any earlier content instead of merging
        // into it.
        names = new HashSet();
        ids = new HashSet();
        ArrayList<String> namesList = reader.readRepeatedString(1);
        for (String name : namesList) {
            names.add(name);
        }
        ArrayList<Long> idsList = reader.readRepeatedLong(2);
        for (Long id : idsList) {
            ids.add(id);
        }
    }

    @Override
    public void serialize(ProtoWriter writer) {
        Iterator<String> names1 = names.iterator();
        while (names1.hasNext()) {
            String name = names1.next();
            writer.writeString(1, name);
        }
        Iterator<Long> ids1 = ids.iterator();
        while (ids1.hasNext()) {
            Long id = ids1.next();
            writer.writeLong(2, id);
        }
    }
}
