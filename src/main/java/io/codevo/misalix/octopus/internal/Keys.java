/*
 * Holds two EncryptedValue<String> constants, each built from an encoded string and 0, in a
 * package-private class.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class Keys {
    public static final EncryptedValue<String> KEY_ONE =
            new EncryptedValue<>("0P3jbvBYKdJDbQwMmEabI0LcY9DyJzwvujRUCQ==", 0);
    public static final EncryptedValue<String> KEY_TWO =
            new EncryptedValue<>("ZdGKj0V0QDP2QXntLWrywvfwHj1NDlXO", 0);
}
