package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * Static digest helpers. Every digest method returns null instead of throwing when the algorithm
 * lookup or the hashing fails.
 */
public final class HexDigests {

    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    @NonNull
    public static String toHex(@NonNull byte[] digest) {
        // Each byte becomes two characters, so a 32-byte digest gives a 64-character string.
        char[] hex = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so byte 0xAB yields 'A' then
            // 'B' rather than a negative index.
            int value = digest[i] & 0xFF;
            hex[i * 2] = HEX_CHARS[value >>> 4 & 0x0F];
            hex[i * 2 + 1] = HEX_CHARS[value & 0x0f];
        }
        return new String(hex);
    }

    @Nullable
    public static String digestBase64(@NonNull byte[] payload) {
        try {
            // The algorithm name is decoded on every call. Any failure, including an unknown name,
            // lands in the catch and yields null.
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.PRIMARY_DIGEST_ALGORITHM.decrypt());
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            return Base64.encodeToString(digest.digest(payload), Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String digestHex(@NonNull byte[] payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.PRIMARY_DIGEST_ALGORITHM.decrypt());
            // toHex emits uppercase and this lowercases it, so hex output is always lowercase.
            return toHex(digest.digest(payload)).toLowerCase();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String digestHexAlternate(@NonNull byte[] payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.SECONDARY_DIGEST_ALGORITHM.decrypt());
            return toHex(digest.digest(payload)).toLowerCase();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String digestBase64Alternate(@NonNull byte[] payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.TERTIARY_DIGEST_ALGORITHM.decrypt());
            return Base64.encodeToString(digest.digest(payload), Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String digestBase64Secondary(@NonNull byte[] payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.SECONDARY_DIGEST_ALGORITHM.decrypt());
            return Base64.encodeToString(digest.digest(payload), Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String digestHexTertiary(@NonNull byte[] payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance((String) JsonKeys.TERTIARY_DIGEST_ALGORITHM.decrypt());
            return toHex(digest.digest(payload)).toLowerCase();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
