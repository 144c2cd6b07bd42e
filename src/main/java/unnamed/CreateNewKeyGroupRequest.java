/*
 * Asks for a new key group with an identity key, a supported-encryptions list, a list of keys and
 * a list of pre-key signatures on tags 1 to 4. The reply type is CreateNewKeyGroupResponse.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CreateNewKeyGroupRequest extends RpcMessage<CreateNewKeyGroupResponse> {
    public List keys;
    public EncryptionKey identityKey;
    public List signatures;
    public List supportedEncryptions;

    public static CreateNewKeyGroupRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new CreateNewKeyGroupRequest(), buf);
    }

    public int getTypeId() {
        return 2609;
    }

    public void parse(ProtoReader r) throws IOException {
        int i;
        this.identityKey = r.readMessage(1, new EncryptionKey());
        this.supportedEncryptions = r.readList(2);
        // Repeated messages are read by first adding one empty EncryptionKey per occurrence of tag
        // 3, then letting getRepeatedObj fill that list. The signatures below follow the same
        // pattern with PreKeySignature.
        List _keys = new ArrayList();
        for (i = 0; i < r.getRepeatedCount(3); i++) {
            _keys.add(new EncryptionKey());
        }
        this.keys = r.getRepeatedObj(3, _keys);
        List _signatures = new ArrayList();
        for (i = 0; i < r.getRepeatedCount(4); i++) {
            _signatures.add(new PreKeySignature());
        }
        this.signatures = r.getRepeatedObj(4, _signatures);
    }

    public void serialize(ProtoWriter w) throws IOException {
        // Only the identity key is checked. When it is null, nothing is written and IOException is
        // thrown.
        if (this.identityKey != null) {
            w.writeMessage(1, this.identityKey);
            w.writeList(2, this.supportedEncryptions);
            w.writeRepeatedObj(3, this.keys);
            w.writeRepeatedObj(4, this.signatures);
            return;
        }
        throw new IOException();
    }

    public String toString() {
        return (((("rpc CreateNewKeyGroup{" + "identityKey=" + this.identityKey) + ", supportedEncryptions=" + this.supportedEncryptions) + ", keys=" + this.keys) + ", signatures=" + this.signatures) + "}";
    }
}
