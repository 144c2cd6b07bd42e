/*
 * Keeps a key store as bytes in secure storage. It loads the store with a password from the device
 * info source before each use and persists it afterwards.
 */
package io.codevo.misalix.sealmfa

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore

class KeyStoreAccessor(
    val algorithm: String,
    val storage: SecureStorage,
    val passwordSource: DeviceInfoSource = DeviceInfo2
) {
    // Loads the persisted key store, runs the action on it and writes the result back
    fun <R> useKeyStore(function: (KeyStore) -> R): R {
        val password = passwordSource.getKeyStorePassword().toCharArray()
        val keyStore = KeyStore.getInstance(algorithm)
        val storedBytes = storage.readBytes()

        if (storedBytes != null) {
            keyStore.load(ByteArrayInputStream(storedBytes), password)
        } else {
            // With no stored bytes, an empty key store is created.
            keyStore.load(null)
        }

        // If the action throws, the store is not written back.
        val result = function(keyStore)

        // An emptied store, for example after its last entry is deleted, clears storage instead of
        // being saved.
        if (keyStore.size() == 0) {
            storage.clear()
        } else {
            val output = ByteArrayOutputStream()
            keyStore.store(output, password)
            val serialized = output.toByteArray()
            storage.setKey(serialized)
        }

        return result
    }
}
