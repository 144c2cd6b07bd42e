package unnamed;

import java.io.IOException;

/**
 * Extension record of a text message. Its field layout is not known here, so every field is kept
 * as read and written back unchanged.
 */
public class DomainSecurityExt extends WireMessage {
    public static DomainSecurityExt fromBytes(byte[] data) throws IOException {
        DomainSecurityExt res = new DomainSecurityExt();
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
