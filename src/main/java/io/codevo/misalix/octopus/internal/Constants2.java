/*
 * Holds one EncryptedValue built once, at class load, from an encoded string and a numeric
 * argument.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class Constants2 {

    public static final EncryptedValue KEY;

    static {
        KEY = new EncryptedValue<>("E0qxLzPve5OA2kZnXvDObohEE4Y=", 0);
    }
}
