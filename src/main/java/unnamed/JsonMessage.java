/*
 * Wraps a single JSON string as a legacy message with type id 4, stored in wire field 1. Either
 * constructor may be used: the one-argument form sets the string, and the empty one leaves it null
 * for parse to fill. parse also keeps the fields it does not map, and serialize writes them after
 * the string.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * JSON Message
 */
public class JsonMessage extends LegacyMessage {

    public String json = null;

    /**
     * @param json
     *            JSON string
     */
    public JsonMessage(String json) {
        this.json = json;
    }

    public JsonMessage() {}

    @Override
    public int getTypeId() {
        // Type id 4 identifies this legacy message kind.
        return 4;
    }

    public String getJson() {
        return json;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        json = r.readString(1);

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // A null string cannot be written, so serialize throws IOException before touching the
        // writer.
        if (json == null) {
            throw new IOException();
        }
        w.writeString(1, json);

        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                w.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    public String toString() {
        String res = "struct JsonMessage" + "{";
        return res + "}";
    }
}
