/*
 * Models encryption inputs as a closed set: each subtype hands its operationInput to the base
 * constructor and overrides data to return it, so callers can read the payload without knowing the
 * subtype.
 */
package io.codevo.misalix.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

// Input for one encryption operation, one subtype per algorithm.
sealed class EncryptRequest(
    open val data: ByteArray?
) {
    data class RsaesPayload(
        val operationInput: ByteArray,
        val publicKey: PublicKey,
    ) : EncryptRequest(operationInput) {

        /**
         * Narrows the inherited nullable data to non-null, since operationInput is required here.
         */
        override val data: ByteArray
            get() = operationInput
    }

    /**
     * Pairs an ephemeral private key with the recipient's public key, and nests an AesPayload for
     * the symmetric stage.
     */
    data class EciesPayload(
        val operationInput: ByteArray,
        val ephemeralPrivateKey: PrivateKey,
        val publicKey: PublicKey,
        val kdf: KeyDerivationFunction,
        val kdfParams: KdfParams,
        val symmetricEncryptionStrategy: SymmetricCipher,
        val symmetricEncryptionParams: AesPayload,
    ) : EncryptRequest(operationInput) {
        override val data: ByteArray
            get() = operationInput
    }

    /**
     * Every field defaults to null, so AesPayload() with no arguments is valid and data may be
     * null.
     */
    data class AesPayload(
        val operationInput: ByteArray? = null,
        val key: SecretKey? = null,
        val iv: ByteArray? = null,
        val aad: ByteArray? = null,
        val authenticationScheme: AuthenticationScheme? = null,
        val authTag: ByteArray? = null,
    ) : EncryptRequest(operationInput) {
        override val data: ByteArray?
            get() = operationInput
    }
}
