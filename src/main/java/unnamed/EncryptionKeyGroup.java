/*
 * Describes one key group on tags 1 to 5: a numeric id, the encryptions it supports, an identity
 * key, a list of keys and a list of pre-key signatures. parse rebuilds the nested keys and
 * signatures into prepared empty objects and saves unknown tags. serialize writes those saved tags
 * back after the known ones.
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
        this.supportedEncryption = r.readList(2);
        this.identityKey = r.readMessage(3, new EncryptionKey());
        // One blank EncryptionKey is added per occurrence of tag 4, so getRepeatedObj has one
        // object to fill for each. Tag 5 uses PreKeySignature the same way.
        List _keys = new ArrayList();
        for (i = 0; i < r.getRepeatedCount(4); i++) {
            _keys.add(new EncryptionKey());
        }
        this.keys = r.getRepeatedObj(4, _keys);
        List _signatures = new ArrayList();
        for (i = 0; i < r.getRepeatedCount(5); i++) {
            _signatures.add(new PreKeySignature());
        }
        this.signatures = r.getRepeatedObj(5, _signatures);
        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    public void serialize(ProtoWriter w) throws IOException {
        w.writeInt(1, this.keyGroupId);
        w.writeList(2, this.supportedEncryption);
        // The identity key is required. When it is null, tags 1 and 2 have already been written
        // and IOException is thrown.
        if (this.identityKey != null) {
            w.writeMessage(3, this.identityKey);
            w.writeRepeatedObj(4, this.keys);
            w.writeRepeatedObj(5, this.signatures);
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
