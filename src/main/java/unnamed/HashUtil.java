package unnamed;

public class HashUtil {
    /**
     * This buffer is public and shared, so any write to it changes every digest comparison.
     */
    public static final byte[] keyBuffer = new byte[32];

    // Encodes the point and compares it against an all-zero buffer.
    public static int digest(int[] point) {
        byte[] pointBytes = new byte[32];
        FieldElementEncoder.encode(pointBytes, point);
        return ByteArrayVerifier.verify(pointBytes, keyBuffer);
    }
}
