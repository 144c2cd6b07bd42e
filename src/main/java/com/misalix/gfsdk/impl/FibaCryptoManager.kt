/*
 * Encrypts strings with RSA-OAEP under the environment's public key and returns the Base64 result.
 * It falls back to the unchanged input when no key parses, encryption throws, or encoding yields
 * null.
 */
package com.misalix.gfsdk.impl

import java.security.PublicKey
import javax.crypto.Cipher
import timber.log.Timber

class FibaCryptoManager(environmentManager: SessionConfig) : StringTransformer {

    private val publicKey: PublicKey? = environmentManager.environment.publicKey.parsePublicKey()

    init {
        Timber.d("FibaCryptoManager created $this")
    }

    override fun transform(plainText: String): String {
        // Empty input is returned as is without touching the cipher.
        if (plainText.isEmpty()) {
            return plainText
        }
        // Starts as the plaintext so each failure path returns the input unchanged.
        var encryptedInputBeforeToken = plainText
        publicKey?.let { key ->
            (try {
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-512AndMGF1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                cipher.doFinal(plainText.toByteArray())
            } catch (e: Exception) {
                Timber.e(e)
                null
            })?.let {
                encodeToString(it)?.let { encryptedBase64String ->
                    encryptedInputBeforeToken = encryptedBase64String
                }
            }
        }
        return encryptedInputBeforeToken
    }
}
