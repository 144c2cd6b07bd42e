package io.codevo.misalix.octopus.internal;

/**
 * Constants are held encoded and read through decrypt() where used. Every entry here passes 0 as
 * the second argument.
 */
final class ObfuscatedKeysA {
    public static final EncodedValue KEY_A = new EncodedValue<>("jBm+s6y8dA8fiUTP3qvd", 0);
    public static final EncodedValue KEY_B = new EncodedValue<>("MKytQhAJZ/6jPFgiaAvMD7ybB/YQaQ==", 0);
    public static final EncodedValue KEY_C = new EncodedValue<>("AoCibCIlaNCREEwaVifdPLSqEsMtWlgdTU0D", 0);
    public static final EncodedValue KEY_D = new EncodedValue<>("TIqPJmwvRZrfGn9aECz3V8OqLYlnaHBuDw==", 0);
    public static final EncodedValue KEY_E = new EncodedValue<>("s9uWhZN+XDkgS2Tm5m/oxCjKJjuPJGQ=", 0);
    public static final EncodedValue KEY_F = new EncodedValue<>("K7xZ6AsZk1S4LKKUdwswoA==", 0);
    public static final EncodedValue KEY_G = new EncodedValue<>("1XxK2vXZgGZG7Ke5gc4ol0RfymTpvrWZmr/vvcA+", 0);
    public static final EncodedValue KEY_H = new EncodedValue<>("CPACbShVyNGbYPEcRU5dIZaG9IAOJ+cg", 0);
    public static final EncodedValue KEY_I = new EncodedValue<>("X5AxoX81+x3MAMfcAytU48Wnhg==", 0);
    public static final EncodedValue KEY_J = new EncodedValue<>("GFfdLjjyF5KLxytYV+2ifo59eQ==", 0);
    public static final EncodedValue KEY_K = new EncodedValue<>("jtohHa5/66EdSs5s0GxISgL3gK+sBcNB4RSDYQ==", 0);
}
