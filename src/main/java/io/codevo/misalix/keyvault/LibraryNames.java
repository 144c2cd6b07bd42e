/*
 * Holds the encrypted library-name prefix that KeyVault decrypts before loading.
 */
package io.codevo.misalix.keyvault;

final class LibraryNames {
    static final EncryptedValue<String> LIBRARY_PREFIX = new EncryptedValue<String>("svXUgOtsUHv4IRNUXCo45emGzfs=", 0);
}
