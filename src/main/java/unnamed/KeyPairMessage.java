/*
 * Binary message carrying two long ids, a public key and a signature, tagged with a fixed type
 * byte. readFields and writeFields must handle the four fields in the same order, because the
 * stream has no field tags.
 */
package unnamed;

import java.io.IOException;

public class KeyPairMessage extends ProtoMessage3 {

    private long firstId;
    private long secondId;
    private byte[] publicKey;
    private byte[] signature;

    public KeyPairMessage(long firstId, long secondId, byte[] publicKey, byte[] signature) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.publicKey = publicKey;
        this.signature = signature;
    }

    /**
     * Builds the message from an input stream through the superclass constructor, not from values.
     */
    public KeyPairMessage(ByteArrayInput byteAry) throws IOException {
        super(byteAry);
    }

    @Override
    public byte getType() {
        // Type tag for this message kind, returned the same for every instance.
        return -26;
    }

    @Override
    public void readFields(ByteArrayInput bArrayIn) throws IOException {
        // Read order must mirror writeFields exactly: first id, second id, key bytes, signature
        // bytes.
        this.firstId = bArrayIn.readLong();
        this.secondId = bArrayIn.readLong();
        this.publicKey = bArrayIn.readBytes();
        this.signature = bArrayIn.readBytes();
    }

    @Override
    public void writeFields(ByteArrayOutput bArrayOut) {
        bArrayOut.writeLong(this.firstId);
        bArrayOut.writeLong(this.secondId);
        // Both byte arrays must be non-null, because their length is read here; the arrays are
        // written as given, without copying.
        bArrayOut.writeBytes(this.publicKey, 0, this.publicKey.length);
        bArrayOut.writeBytes(this.signature, 0, this.signature.length);
    }
}
