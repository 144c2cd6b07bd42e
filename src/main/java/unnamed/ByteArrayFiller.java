/*
 * Writes and checks runs of bytes whose value equals the run length.
 */
package unnamed;

public class ByteArrayFiller implements ByteFillable {
    /**
     * For example, fill(b, 5, 3) sets b[5], b[6] and b[7] to 3.
     */
    public void fill(byte[] bArr, int filllen, int value) {
        for (int i = 0; i < value; i++) {
            bArr[i + filllen] = (byte) value;
        }
    }

    public boolean isFilled(byte[] bArr, int offset, int len) {
        boolean z = true;
        for (int i = 0; i < len; i++) {
            z &= bArr[i + offset] == len;
        }
        return z;
    }
}
