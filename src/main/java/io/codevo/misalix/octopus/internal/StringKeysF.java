package io.codevo.misalix.octopus.internal;

final class StringKeysF {
    /**
     * Kept in encoded form. Such constants are read through decrypt().
     */
    public static final EncodedString key = new EncodedString<>("D6FJHy8Eg6OcMb9AfydxD7yPzw==", 0);
}
