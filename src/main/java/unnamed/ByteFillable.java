package unnamed;

/**
 * A block padding: fills the end of a block and tells whether a stretch of it is filled
 * (ByteArrayFiller writes and checks bytes that each hold the padding's length).
 */
public interface ByteFillable {

    void fill(byte[] bArr, int filllen, int value);

    boolean isFilled(byte[] bArr, int offset, int len);
}
