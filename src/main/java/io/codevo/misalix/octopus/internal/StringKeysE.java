package io.codevo.misalix.octopus.internal;

final class StringKeysE {
    /**
     * Kept in encoded form. Such constants are read through decrypt().
     */
    public static final EncodedString key = new EncodedString<>("P8ZxAR9ju72sVoJwZmUYV7TrwbMfF65A", 0);
}
