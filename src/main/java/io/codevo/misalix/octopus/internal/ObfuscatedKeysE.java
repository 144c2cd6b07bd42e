package io.codevo.misalix.octopus.internal;

/**
 * Holds a single encoded constant, read through decrypt() where used.
 */
final class ObfuscatedKeysE {
    public static final EncodedValue KEY_A = new EncodedValue<>("UF80PnD6/oLDz81JCP5IaMBr", 0);
}
