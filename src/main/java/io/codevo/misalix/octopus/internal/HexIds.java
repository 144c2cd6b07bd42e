package io.codevo.misalix.octopus.internal;

public class HexIds {
    public static int idLength() {
        // Sixteen hex digits encode 64 bits.
        return 16;
    }

    public static String zeroId() {
        return "0000000000000000";
    }

    public static String fromLong(long id) {
        if (id == 0) {
            // Zero maps to the all-zero id, which isValid rejects.
            return zeroId();
        }
        final char[] chars = CharBufferPool.getBuffer(idLength());
        HexCodec.encodeLong(id, chars, 0);
        // new String copies the pooled buffer, so the buffer can be reused afterwards.
        return new String(chars, 0, idLength());
    }

    public static String fromBytes(byte[] bytes) {
        // At least 8 bytes are needed. Shorter or null input falls back to the zero id.
        if (bytes == null || bytes.length < 8) {
            return zeroId();
        }

        final char[] chars = CharBufferPool.getBuffer(idLength());
        HexCodec.encodeBytes(bytes, chars, 8);
        return new String(chars, 0, idLength());
    }

    public static boolean isValid(CharSequence sequence) {
        return sequence != null &&
                sequence.length() == idLength() &&
                !zeroId().contentEquals(sequence) &&
                HexCodec.isHex(sequence);
    }
}
