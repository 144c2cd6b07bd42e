package io.codevo.misalix.octopus.internal;

final class StringKeys {
    /**
     * Kept in encoded form. Such constants are read through decrypt().
     */
    public static final EncodedString key = new EncodedString<>("barmBE0PLLj+Oj1AOBaZAPaLU7ZAeVBIOCpMeGm7VAgZf8gGhIYM2+VIOGQ5E4VU", 0);
}
