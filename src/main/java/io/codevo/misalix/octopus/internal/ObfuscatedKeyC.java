package io.codevo.misalix.octopus.internal;

/**
 * Holds a single encoded constant, read through decrypt() where used.
 */
final class ObfuscatedKeyC {
    public static final EncodedValue
        KEY_A = new EncodedValue<>("Cvu21CpefGiZa0uCf2o=", 0);
}
