package unnamed;

/**
 * Base of the 32-bit-word digests (Md5Digest): bytes are gathered into words of four, each full
 * word goes to addWord, and finish pads the message (0x80, zeros, then the bit length) before
 * the last block is compressed.
 */
public abstract class BaseDigest {

    private final byte[] wordBuffer = new byte[4];
    private int wordBufferOffset;
    private long byteCount;

    public void update(byte in) {
        wordBuffer[wordBufferOffset++] = in;
        if (wordBufferOffset == wordBuffer.length) {
            addWord(wordBuffer, 0);
            wordBufferOffset = 0;
        }
        byteCount++;
    }

    public void finish() {
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (wordBufferOffset != 0) {
            update((byte) 0);
        }
        setLength(bitLength);
        transform();
    }

    public void reset() {
        byteCount = 0;
        wordBufferOffset = 0;
        for (int i = 0; i < wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
    }

    public abstract void addWord(byte[] input, int offset);

    public abstract void setLength(long bitLength);

    public abstract void transform();
}
