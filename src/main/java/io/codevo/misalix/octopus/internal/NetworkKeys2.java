package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants with flag 0. Their values come out only through decrypt().
 */
final class NetworkKeys2 {
    public static final EncodedString firstKey = new EncodedString<>("BZuUgyU+Xj+WC3HESifsxpizMng7THDSSk85/xuKMY9pTrqB7Lc=", 0);
    public static final EncodedString secondKey = new EncodedString<>("ME5DDhDribKj3rhzYu4hXg==", 0);
    public static final EncodedString thirdKey = new EncodedString<>("/aHFyN0ED3RuMTmqtw==", 0);
}
