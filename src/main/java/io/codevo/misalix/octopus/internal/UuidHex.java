package io.codevo.misalix.octopus.internal;

/**
 * UUID handling utilities.
 */
public class UuidHex {


    /** All-zeros UUID used as null/default value. */
    private static final String EMPTY_UUID = "00000000000000000000000000000000";


    /**
     * Encodes both longs as 32 hex characters.
     */
    public static String fromLongs(long j, long j2) {
        // Both halves zero gives the shared all-zeros string, which isValidUuid rejects.
        if (j == 0 && j2 == 0) {
            return emptyUuid();
        }
        // The buffer is pooled; new String copies the 32 chars out of it.
        char[] buffer = CharBufferPool.getBuffer(32);
        HexCodec.encodeLong(j, buffer, 0);
        // The second long fills chars 16 to 31, so (1, 2) gives fifteen zeros and 1, then fifteen
        // zeros and 2.
        HexCodec.encodeLong(j2, buffer, 16);
        return new String(buffer, 0, 32);
    }

    public static String fromBytes(byte[] bArr) {
        // Null or fewer than 16 bytes gives the all-zeros value; extra bytes past 16 are ignored.
        if (bArr == null || bArr.length < 16) {
            return emptyUuid();
        }
        char[] buffer = CharBufferPool.getBuffer(32);
        // The third argument is the byte count to encode, not an output offset.
        HexCodec.encodeBytes(bArr, buffer, 16);
        return new String(buffer, 0, 32);
    }


    /**
     * Checks for 32 lowercase hex characters and rejects the all-zeros value.
     */
    public static boolean isValidUuid(CharSequence uuidString) {
        // The null check runs first, so a null input returns false rather than throwing.
        return uuidString != null
                && uuidString.length() == uuidLength()
                && !EMPTY_UUID.contentEquals(uuidString)
                && HexCodec.isHex(uuidString);
    }




    public static String emptyUuid() {
        return EMPTY_UUID;
    }

    public static int uuidLength() {
        return 32;
    }
}
