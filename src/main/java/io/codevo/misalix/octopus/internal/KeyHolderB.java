package io.codevo.misalix.octopus.internal;

/**
 * Encoded string constant, decoded where used through its decrypt method.
 */
final class KeyHolderB {
    public static final EncodedString first = new EncodedString<>("ikCnearlbcUZ0EkB3ubfMgdtB+uqkF4QxZMX", 0);
}
