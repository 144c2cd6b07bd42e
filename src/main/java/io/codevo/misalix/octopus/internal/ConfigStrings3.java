/*
 * Holds two EncodedString constants that are built once when the class loads. Each stays encoded
 * until a caller invokes decrypt.
 */
package io.codevo.misalix.octopus.internal;

// Keys: keyA, keyB
final class ConfigStrings3 {
    public static final EncodedString keyA;
    public static final EncodedString keyB;

    static {
        keyA = new EncodedString<>("XUWuLX3gZJHO1VVKCPnBYQ==", 0);
        keyB = new EncodedString<>("eGrgqFjPKhTr+grrEJ+O5elPUQoWuhn4MK4E2nxhAQ==", 0);
    }
}
