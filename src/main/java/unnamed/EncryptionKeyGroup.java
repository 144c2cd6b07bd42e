/*
 * Struct describing a key group on wire fields 1 to 5: its id, supported encryption values,
 * identity key, keys and signatures. parse decodes these and keeps unknown fields as unmapped
 * objects. serialize writes the known fields and then those unmapped ones.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EncryptionKeyGroup extends WireMessage {
    public EncryptionKey identityKey;
    public int keyGroupId;
    public List keys;
    public List signatures;
    public List supportedEncryption;

    public void parse(ProtoReader r) throws IOException {
        int i;
        this.keyGroupId = r.getInt(1);
        this.supportedEncryption = r.getValueList(2);
        this.identityKey = r.getObject(3, new EncryptionKey());
        // One empty EncryptionKey per entry in field 4 gives getObjectList objects to decode into;
        // field 5 gets the same treatment with PreKeySignature.
        List _keys = new ArrayList();
        for (i = 0; i < r.getListCount(4); i++) {
            _keys.add(new EncryptionKey());
        }
        this.keys = r.getObjectList(4, _keys);
        List _signatures = new ArrayList();
        for (i = 0; i < r.getListCount(5); i++) {
            _signatures.add(new PreKeySignature());
        }
        this.signatures = r.getObjectList(5, _signatures);
        if (r.hasRemaining()) {
            setUnmappedObjects(r.buildRemaining());
        }
    }

    public void serialize(ProtoWriter w) throws IOException {
        w.writeInt(1, this.keyGroupId);
        w.writeValueList(2, this.supportedEncryption);
        // identityKey is required, but this check runs after fields 1 and 2 are written, so a null
        // key throws IOException with those two fields already in the writer.
        if (this.identityKey != null) {
            w.writeObject(3, this.identityKey);
            w.writeObjectList(4, this.keys);
            w.writeObjectList(5, this.signatures);
            if (getUnmappedObjects() != null) {
                SparseArrayMap<Object> um = getUnmappedObjects();
                for (int i = 0; i < um.size(); i++) {
                    int field = um.keyAt(i);
                    w.writeUnmapped(field, um.getValue(field));
                }
                return;
            }
            return;
        }
        throw new IOException();
    }

    public String toString() {
        return ((((("struct EncryptionKeyGroup{" + "keyGroupId=" + this.keyGroupId) + ", supportedEncryption=" + this.supportedEncryption) + ", identityKey=" + this.identityKey) + ", keys=" + this.keys.size()) + ", signatures=" + this.signatures.size()) + "}";
    }
}
