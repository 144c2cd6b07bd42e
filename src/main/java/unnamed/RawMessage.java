package unnamed;

import java.io.IOException;

/**
 * A nested message or a server response whose field numbers are not known here: parse keeps every
 * field as read and serialize writes them back unchanged (as AvatarInfo does).
 */
public abstract class RawMessage extends TupleBase {
    @Override
    public void parse(ProtoReader reader) {
        setUnmappedObjects(reader.readUnmappedObjects());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        SparseArrayMap<Object> unmapped = getUnmappedObjects();
        if (unmapped != null) {
            for (int i = 0; i < unmapped.size(); i++) {
                writer.writeUnmapped(unmapped.keyAt(i), unmapped.valueAt(i));
            }
        }
    }
}
