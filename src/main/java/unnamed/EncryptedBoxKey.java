package unnamed;

import java.io.IOException;

/**
 * Holds an encrypted key with its version, group id and algorithm name as wire fields 1 to 4.
 * parse reads all four and keeps the fields it does not know. serialize writes them in number
 * order, needs algType and encryptedKey to be set, and then writes the kept fields back.
 */
public class EncryptedBoxKey extends WireMessage {

    public int keyVersion = 0;
    public int keyGroupId = 0;
    public String algType = null;
    public byte[] encryptedKey = null;

    @Override
    public void parse(ProtoReader r) throws IOException {
        keyVersion = r.readInt(1);
        keyGroupId = r.readInt(2);
        algType = r.readString(3);
        encryptedKey = r.readBytes(4);

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeInt(1, keyVersion);
        w.writeInt(2, keyGroupId);
        // The two ints default to 0 and are always written; only the reference fields are checked,
        // and a null one raises IOException.
        if (algType == null) {
            throw new IOException();
        }
        w.writeString(3, algType);
        if (encryptedKey == null) {
            throw new IOException();
        }
        w.writeBytes(4, encryptedKey);

        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                w.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    /**
     * Only keyGroupId and algType appear in the text form.
     */
    public String toString() {
        String res = "struct EncyptedBoxKey{";
        res += "keyGroupId=" + keyGroupId;
        res += ", algType=" + algType;
        return res + "}";
    }
}
