/*
 * Holds six encoded string constants. Each is an EncodedPair built with the one-argument
 * constructor, so its mode is 0. decrypt() passes the stored text and mode 0 to
 * StringDecoder.decodeSerialized and casts the result to String.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

public final class EncryptedConstants2 {

    @NotNull
    public static final EncodedPair<String> encoded01 = new EncodedPair<>("fDAMbf3wrcrrO/6B0E8=");
    @NotNull
    public static final EncodedPair<String> encoded02 = new EncodedPair<>("u4RwejpE0d0sj4KcDPs=");
    @NotNull
    public static final EncodedPair<String> encoded03 = new EncodedPair<>("psDBJScAYIIxyz75J585V1CDyzrRO/Odzg==");
    @NotNull
    public static final EncodedPair<String> encoded04 = new EncodedPair<>("jQ6A+AzOIV8aBWQ4CkZiiGdKjPb687dA5b52u3/pU7k=");
    @NotNull
    public static final EncodedPair<String> encoded05 = new EncodedPair<>("PqtD2L9r4n+poKYDs/qrq9X9XchTTGx7WwKvndtQiw==");
    @NotNull
    public static final EncodedPair<String> encoded06 = new EncodedPair<>("COzq2IksS3+f5zkDnrEJq/a47dF1C9VuZ0MLkfoQLIpebpuoeo4JKaSrXgOJ");
}
