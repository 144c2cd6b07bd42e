/*
 * Packs an encrypted payload alongside two lists of key entries, reading and writing them by field
 * number. The group id sits under number 4, the repeated key entries under 1 and 5, the algorithm
 * name under 2 and the ciphertext under 3. serialize follows the same order as parse and finishes
 * with any fields parse kept but did not map.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EncryptedBox extends WireMessage {
    public int senderKeyGroupId;
    public List keys;
    public String algType;
    public byte[] encPackage;
    public List extraKeys;
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        senderKeyGroupId = in.getInt(4);
        // For each repeated field, a list is prefilled with one empty instance per occurrence
        // counted by getRepeatedCount and handed to getRepeatedObj, whose result becomes the field
        // value.
        List<EncryptedBoxKey> list1 = new ArrayList<EncryptedBoxKey>();
        for (int i = 0; i < in.getRepeatedCount(1); i++) list1.add(new EncryptedBoxKey());
        keys = in.getRepeatedObj(1, list1);
        algType = in.readString(2);
        encPackage = in.readBytes(3);
        List<EncryptedItem> list2 = new ArrayList<EncryptedItem>();
        for (int i = 0; i < in.getRepeatedCount(5); i++) list2.add(new EncryptedItem());
        extraKeys = in.getRepeatedObj(5, list2);
        
        if (in.hasUnmappedObjects()) {
            setUnmappedObjects(in.readUnmappedObjects());
        }
    }
    
    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        out.writeInt(4, senderKeyGroupId);
        out.writeRepeatedObj(1, keys);
        // algType and encPackage are required, and a null one stops serialize with an IOException;
        // the two key lists are passed to writeRepeatedObj as they are.
        if (algType == null) throw new IOException();
        out.writeString(2, algType);
        if (encPackage == null) throw new IOException();
        out.writeBytes(3, encPackage);
        out.writeRepeatedObj(5, extraKeys);

        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                out.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    @Override
    public String toString() {
        String res = "struct EncryptedBox{";
        res += "senderKeyGroupId=" + senderKeyGroupId;
        res += ", keys=" + keys;
        res += ", algType=" + algType;
        // encPackage is printed as Base64 text, and extraKeys is left out of the string.
        res += ", encPackage=" + Base64Util.encode(encPackage);
        res += '}';
        return res;
        
    }
}
