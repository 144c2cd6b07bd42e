/*
 * Structure describing one key: a numeric id, an algorithm name and two optional byte arrays for
 * key material and auxiliary data. parse reads fields 1 to 4 and keeps unmapped fields; serialize
 * writes the id and algorithm, then each byte array only when it is non-null, then the kept
 * fields, so unknown data passes through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class EncryptionKey extends WireMessage {
    // Key Id
    public long keyId;
    // Encryption algorithm
    public String keyAlg;
    // Key material
    public byte[] keyMaterial;
    // Aux data
    public byte[] keyAux;

    public EncryptionKey() {

    }

    @Override
    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.keyId = _reader.getLong(1);
        this.keyAlg = _reader.readString(2);
        // Fields 3 and 4 are optional and may be null after parsing.
        this.keyMaterial = _reader.readOptBytes(3);
        this.keyAux = _reader.readOptBytes(4);
        if (_reader.hasUnmappedObjects()) {
            setUnmappedObjects(_reader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeLong(1, this.keyId);
        if (this.keyAlg == null) {
            throw new IOException();
        }
        w.writeString(2, this.keyAlg);
        if (this.keyMaterial != null) {
            w.writeBytes(3, this.keyMaterial);
        }
        if (this.keyAux != null) {
            w.writeBytes(4, this.keyAux);
        }
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> m = getUnmappedObjects();
            for (int i = 0; i < m.size(); i++) {
                int o = m.keyAt(i);
                w.writeUnmapped(o, m.getValue(o));
            }
        }
    }

    @Override
    public String toString() {
        String res = "struct EncryptionKey{";
        res += "keyId=" + this.keyId;
        res += ", keyAlg=" + this.keyAlg;
        // The material is rendered as Base64 text rather than as the array's identity string.
        res += ", keyMaterial=" + Base64Util.encode(this.keyMaterial);
        res += "}";
        return res;
    }
}
