package unnamed;

import java.io.IOException;

/**
 * Extension record of a text message. Its field layout is not known here, so every field is kept
 * as read and written back unchanged.
 */
public class MessageExt extends WireMessage {
    public static MessageExt fromBytes(byte[] data) throws IOException {
        MessageExt res = new MessageExt();
        res.load(data);
        return res;
    }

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
