/*
 * Wraps a cipher text and an integer seed, and decodes them through StringDecryptor on every
 * decrypt call without caching the result; the one-argument constructor uses seed 0.
 */
package io.codevo.misalix.keyvault;

import java.io.Serializable;

public final class EncryptedValue<T extends Serializable> {
    private final String cipherText;
    private final int seed;

    public EncryptedValue(String cipherText, int seed) {
        this.cipherText = cipherText;
        this.seed = seed;
    }

    public EncryptedValue(String cipherText) {
        this(cipherText, 0);
    }

    @SuppressWarnings("unchecked")
    public final T decrypt() {
        return (T)StringDecryptor.decrypt(this.cipherText, this.seed);
    }
}
