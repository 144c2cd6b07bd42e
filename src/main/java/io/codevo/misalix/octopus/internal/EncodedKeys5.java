/*
 * Holds three EncodedString constants, created together in the static initializer the first time
 * the class is used. Each is decoded only when a caller invokes decrypt.
 */
package io.codevo.misalix.octopus.internal;

// Keys: keyA, keyB, keyC
final class EncodedKeys5 {
    public static final EncodedString keyA;
    public static final EncodedString keyB;
    public static final EncodedString keyC;

    static {
        keyA = new EncodedString<>("IBs5+wC+80ezi9aJaKdZu4w6iEkPweGra9mYmg==", 0);
        keyB = new EncodedString<>("zjQy7+6R+FNdpNO8ko9QpEVQklvs7sGpnLS3rPclwb/25RH9Yh2aOV/B", 0);
        keyC = new EncodedString<>("yUs0Jenu/pla2+J8mu1NZ1BmlJfik9Ygva6xcuYqvQOfviYAEUKq2Q6rr0eZ90tyX2CZ", 0);
    }
}
