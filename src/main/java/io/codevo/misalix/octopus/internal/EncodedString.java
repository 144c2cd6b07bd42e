package io.codevo.misalix.octopus.internal;

import java.io.Serializable;

/**
 * Pairs encoded text with a mode; decrypt() decodes again on each call and caches nothing.
 */
public final class EncodedString<T extends Serializable> {
    public final int mode;
    public final String cipherText;

    public EncodedString(String cipherText) {
        this(cipherText, 0);
    }

    public EncodedString(String cipherText, int mode) {
        this.cipherText = cipherText;
        this.mode = mode;
    }

    /**
     * @return the decoded value
     */
    public final T decrypt() {
        // The cast to T is unchecked, so a type mismatch fails at the caller's use.
        return (T) ObjectDecoder.decodeObject(cipherText, mode);
    }
}
