package io.codevo.misalix.octopus.internal;

final class StringKeysC {
    /**
     * Kept in encoded form. Such constants are read through decrypt().
     */
    public static final EncodedString key = new EncodedString<>("r8FgS49kqvc8UZ0t4no=", 0);
}
