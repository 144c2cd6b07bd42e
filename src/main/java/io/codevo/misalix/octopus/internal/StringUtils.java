/*
 * Static string helpers: a MurmurHash2-based hash, null and empty handling, truncation,
 * trailing-newline removal and UTF-8 decoding.
 */
package io.codevo.misalix.octopus.internal;

public class StringUtils {

    /**
     * Null and empty strings hash to 0 without hashing. Other strings are hashed from getBytes()
     * in the platform default charset with seed 0, so non-ASCII text can hash differently under
     * another charset.
     */
    public static int hash(String v) {
        if (isEmpty(v)) {
            return 0;
        }
        return murmurHash2(v.getBytes(), 0);
    }

    /**
     * MurmurHash2 over 32 bits. Each full four-byte block is read little-endian and mixed with m
     * and r. The one to three leftover bytes are folded in by the switch, whose cases fall
     * through, so case 3 also runs cases 2 and 1. Example: a 6-byte input runs the loop once and
     * enters the switch at case 2. int multiplication wraps on overflow as part of the mixing.
     */
    public static int murmurHash2(byte[] data, int seed) {
        final int m = 0x5bd1e995;
        final int r = 24;
        int h = seed ^ data.length;
        int len = data.length;
        int len4 = len >> 2;
        for (int i = 0; i < len4; i++) {
            int i4 = i << 2;
            int k = data[i4 + 3];
            k = k << 8 | (data[i4 + 2] & 0xff);
            k = k << 8 | (data[i4 + 1] & 0xff);
            k = k << 8 | (data[i4] & 0xff);
            k *= m;
            k ^= k >>> r;
            k *= m;
            h *= m;
            h ^= k;
        }
        int offset = len4 << 2;
        switch (len - offset) {
            case 3:
                h ^= data[len - 3] << 16;
            case 2:
                h ^= data[len - 2] << 8;
            case 1:
                h ^= data[len - 1];
                h *= m;
        }
        h ^= h >>> 13;
        h *= m;
        return h ^ (h >>> 15);
    }

    public static String toStringOrEmpty(Integer val) {
        if (val == null) {
            return "";
        }
        return val.toString();
    }

    // Drops the last character; a trailing "\r\n" is dropped as a whole.
    public static String removeTrailingNewline(String input) {
        if (input == null) {
            return null;
        }

        int len = input.length();
        // An empty or one-character input gives an empty string.
        if (len < 2) {
            return "";
        }

        String res = input.substring(0, len - 1);
        if (input.charAt(len - 1) == '\n' && res.charAt(len - 2) == '\r') {
            res = res.substring(0, len - 2);
        }
        return res;
    }

    public static String truncate(String s, int maxLen) {
        if (isEmpty(s)) {
            return s;
        }
        // With a non-empty s, a negative maxLen makes substring throw. Null and empty strings are
        // returned unchanged.
        if (s.length() > maxLen) {
            return s.substring(0, maxLen);
        }
        return s;
    }

    /**
     * Any failure, including a null array, is caught and gives an empty string instead of an
     * exception.
     */
    public static String bytesToUtf8(byte[] data) {
        try {
            return new String(data, "UTF-8");
        } catch (Throwable e) {
            return "";
        }
    }

    public static String nullToEmpty(String val) {
        return val == null ? "" : val;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isEmpty(String s) {
        return (s == null) || "".equals(s);
    }
}
