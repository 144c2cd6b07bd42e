package io.codevo.misalix.octopus.internal;

import java.util.Arrays;

/**
 * Lowercase hex encoding and decoding through lookup tables built at class load.
 */
public class HexCodec {
    private static final String hexDigits = "0123456789abcdef";
    private static final int maxByteValue = 256;

    /**
     * isHexChar indexes the valid table directly by char value.
     */
    private static final int hexTableSize = 65535; // covers most BMP (Basic Multilingual Plane)
    /**
     * Static fields initialise in order. hexDigits and maxByteValue are constants, so they are
     * ready before these builders run.
     */
    public static final char[] hexChars = buildEncodeTable();
    public static final byte[] hexDecodeTable = buildDecodeTable();
    public static final boolean[] hexValidTable = buildValidTable();

    public static byte decodeByte(char hi, char lo) {
        // Chars of 128 and above are rejected before the 128-entry table is indexed. Uppercase
        // digits map to -1 and are rejected as well.
        if (hi >= 128 || hexDecodeTable[hi] == -1) {
            throw new IllegalArgumentException("invalid character " + hi);
        }
        if (lo >= 128 || hexDecodeTable[lo] == -1) {
            throw new IllegalArgumentException("invalid character " + lo);
        }
        // For example ('a', 'f') gives 0xaf, stored as byte -81.
        return (byte) ((hexDecodeTable[hi] << 4) | hexDecodeTable[lo]);
    }

    public static void encodeByte(byte b, char[] out, int offset) {
        // Masking to 0 to 255 lets negative bytes index the table.
        int unsigned = b & 0xFF;
        out[offset] = hexChars[unsigned];
        // The high digit sits at index v and the low digit at v | 256. For example 0x3c writes '3'
        // then 'c'.
        out[offset + 1] = hexChars[unsigned | maxByteValue];
    }

    public static void encodeLong(long value, char[] out, int offset) {
        // Big-endian: the most significant byte comes first, 16 chars in all from offset.
        encodeByte((byte) ((value >> 56) & 0xFF), out, offset);
        encodeByte((byte) ((value >> 48) & 0xFF), out, offset + 2);
        encodeByte((byte) ((value >> 40) & 0xFF), out, offset + 4);
        encodeByte((byte) ((value >> 32) & 0xFF), out, offset + 6);
        encodeByte((byte) ((value >> 24) & 0xFF), out, offset + 8);
        encodeByte((byte) ((value >> 16) & 0xFF), out, offset + 10);
        encodeByte((byte) ((value >> 8) & 0xFF), out, offset + 12);
        encodeByte((byte) (value & 0xFF), out, offset + 14);
    }

    /**
     * offset is a byte count here: the first offset bytes are written to out starting at index 0.
     */
    public static void encodeBytes(byte[] bytes, char[] out, int offset) {
        for (int i = 0; i < offset; i++) {
            encodeByte(bytes[i], out, i * 2);
        }
    }

    /**
     * Uppercase hex letters return false.
     */
    public static boolean isHexChar(char c) {
        return hexValidTable[c];
    }

    public static boolean isHex(CharSequence s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!isHexChar(s.charAt(i))) return false;
        }
        return true;
    }


    public static byte[] buildDecodeTable() {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < hexDigits.length(); i++) {
            table[hexDigits.charAt(i)] = (byte) i;
        }
        return table;
    }

    /**
     * length counts chars and must be even; the output holds length / 2 bytes.
     */
    public static byte[] decodeHex(CharSequence hex, int length) {
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            out[i / 2] = decodeByte(hex.charAt(i), hex.charAt(i + 1));
        }
        return out;
    }

    public static boolean[] buildValidTable() {
        boolean[] table = new boolean[hexTableSize];
        for (int i = 0; i < table.length; i++) {
            table[i] = (i >= '0' && i <= '9') || (i >= 'a' && i <= 'f');
        }
        return table;
    }

    /**
     * Reads 16 chars from offset, the reverse of encodeLong. The & 0xFF keeps each byte's sign
     * bits out of the higher bytes.
     */
    public static long decodeLong(CharSequence hex, int offset) {
        return ((long) decodeByte(hex.charAt(offset), hex.charAt(offset + 1)) & 0xFF) << 56
                | ((long) decodeByte(hex.charAt(offset + 2), hex.charAt(offset + 3)) & 0xFF) << 48
                | ((long) decodeByte(hex.charAt(offset + 4), hex.charAt(offset + 5)) & 0xFF) << 40
                | ((long) decodeByte(hex.charAt(offset + 6), hex.charAt(offset + 7)) & 0xFF) << 32
                | ((long) decodeByte(hex.charAt(offset + 8), hex.charAt(offset + 9)) & 0xFF) << 24
                | ((long) decodeByte(hex.charAt(offset + 10), hex.charAt(offset + 11)) & 0xFF) << 16
                | ((long) decodeByte(hex.charAt(offset + 12), hex.charAt(offset + 13)) & 0xFF) << 8
                | ((long) decodeByte(hex.charAt(offset + 14), hex.charAt(offset + 15)) & 0xFF);
    }

    /**
     * 512 entries: the first 256 hold each byte's high digit, the next 256 its low digit.
     */
    public static char[] buildEncodeTable() {
        char[] table = new char[2 * 256];
        for (int i = 0; i < 256; i++) {
            table[i] = hexDigits.charAt(i >>> 4);
            table[i | maxByteValue] = hexDigits.charAt(i & 0xF);
        }
        return table;
    }
}
