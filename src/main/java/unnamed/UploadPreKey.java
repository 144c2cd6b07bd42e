/*
 * Uploads, as an RPC answered with a VoidResponse, a key group id, a list of keys and a list of
 * signatures under field numbers 1 to 3. parse fills the lists with EncryptionKey and
 * PreKeySignature instances, and serialize writes them back in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadPreKey extends RpcMessage<VoidResponse> {
    public int keyGroupId;
    public List keys;
    public List signatures;
    
    public static UploadPreKey parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new UploadPreKey(), array);
    }

    @Override
    public int getTypeId() {
        return 0xa34;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        keyGroupId = in.getInt(1);
        // Each list is prefilled with one empty object per occurrence of its field number before
        // getRepeatedObj is called, and the result of that call replaces the field.
        List<EncryptionKey> list1 = new ArrayList<EncryptionKey>();
        for (int i = 0; i < in.getRepeatedCount(2); i++) list1.add(new EncryptionKey());
        keys = in.getRepeatedObj(2, list1);
        List<PreKeySignature> list2 = new ArrayList<PreKeySignature>();
        for (int i = 0; i < in.getRepeatedCount(3); i++) list2.add(new PreKeySignature());
        signatures = in.getRepeatedObj(3, list2);
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        out.writeInt(1, keyGroupId);
        out.writeRepeatedObj(2, keys);
        out.writeRepeatedObj(3, signatures);
    }

    @Override
    public String toString() {
        // Only the list sizes are printed, so keys and signatures must both be non-null when
        // toString is called.
        String res = "rpc UploadPreKey{";
        res += "keyGroupId=" + keyGroupId;
        res += ", keys=" + keys.size();
        res += ", signatures=" + signatures.size();
        res += '}';
        return res;
        
    }
}
