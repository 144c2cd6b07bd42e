/*
 * Decodes a protobuf-style wire stream into a sparse map from field number to value, without any
 * schema. A field seen more than once becomes a list of its values.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UnknownFieldParser {
    public static SparseArrayMap<Object> parseFields(ByteArrayInput input) throws java.io.IOException {
        SparseArrayMap<Object> out = new SparseArrayMap<Object>();
        while (!input.isAtEnd()) {
            // Example: tag 18 gives field 2 (18 >> 3) with wire type 2 (18 & 7), a length-prefixed
            // byte field.
            long tag = input.readVarInt();
            // Field id sits in the upper bits, the wire type in the lowest three
            int tagFieldId = (int) (tag >> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                addField(tagFieldId, input.readVarInt(), out);
            } else if (wireType == 2) {
                int dataSize = (int) input.readVarInt();
                addField(tagFieldId, input.readBytes(dataSize), out);
            } else if (wireType == 1) {
                addField(tagFieldId, input.readFixed64(), out);
            } else if (wireType == 5) {
                addField(tagFieldId, input.readFixed32(), out);
            } else {
                // Wire types 3 and 4 (group start and end), 6 and 7 are rejected, which aborts the
                // whole parse.
                throw new IOException("Unknown Wire Type #" + wireType);
            }
        }
        return out;
    }

    /**
     * The first value for a field id is stored as is. A second value replaces it with an ArrayList
     * holding both, and later values are appended.
     */
    public static void addField(int fieldId, Object object, SparseArrayMap<Object> out) {
        if (out.getValue(fieldId) != null) {
            if (out.getValue(fieldId) instanceof List) {
                ((List) out.getValue(fieldId)).add(object);
            } else {
                ArrayList<Object> col = new ArrayList<Object>();
                col.add(out.getValue(fieldId));
                col.add(object);
                out.put(fieldId, col);
            }
        } else {
            out.put(fieldId, object);
        }
    }
}
