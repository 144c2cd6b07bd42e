/*
 * Holds one string constant, an EncodedPair of an opaque text and 0.
 */
package io.codevo.misalix.sealmfa;

public final class KeyConstants {
    public static final EncodedPair<String> encryptedKey = new EncodedPair<>("w2WkVUKlBfJUblaQUC0=", 0);
}
