package io.codevo.misalix.octopus.internal;

/**
 * Constants are held encoded and read through decrypt() where used.
 */
final class ObfuscatedKeysC {
    public static final EncodedValue KEY_A = new EncodedValue<>("mRomXLm/7OAKisgqzb1ZDC8wlvO2wNwt1teH", 0);
    public static final EncodedValue KEY_B = new EncodedValue<>("4CoiKcCP6JVzushpvJxFbHgLwZvA+tssr/nGVOV3jw==", 0);
}
