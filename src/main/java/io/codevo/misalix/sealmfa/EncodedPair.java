package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

// Holds an encoded string and the mode used to decode it.
public final class EncodedPair<T extends Serializable> {

    @NotNull
    public final String value;
    public final int mode;

    /**
     * This constructor always sets mode 0.
     */
    public EncodedPair(@NotNull String value) {
        this.value = value;
        this.mode = 0;
    }

    public EncodedPair(@NotNull String value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    // Decodes and returns the stored value
    @NotNull
    public final T decrypt() {
        // This cast is unchecked. If T does not match what decodeSerialized returns, the
        // ClassCastException shows up where the caller uses the result.
        return (T) StringDecoder.decodeSerialized(value, mode);
    }
}
