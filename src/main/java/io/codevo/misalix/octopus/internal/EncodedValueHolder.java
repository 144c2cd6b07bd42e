/*
 * Holds a single encrypted string constant for decryption by its users.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class EncodedValueHolder {
    public static final EncryptedValue<String> encodedValue = new EncryptedValue<>("bwQkaU+h7tX8lM4TM6dJY/IviMYP0d4tOtfOCn5BjQ==", 0);
}
