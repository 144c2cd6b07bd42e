/*
 * Encrypts and decrypts ECIES requests by agreeing an EC shared secret, passing it through the
 * request's KDF, and delegating the actual cipher work to an AesCipher. Encryption pairs the
 * recipient public key with an ephemeral private key. Decryption pairs the ephemeral public key
 * with the recipient private key, so both sides reach the same secret. Key agreement runs under
 * KeystoreGuard's lock and retries once with a key-specific instance. Errors from every step are
 * logged and rethrown.
 */
package io.codevo.misalix.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.spec.SecretKeySpec

/**
 * ECDH + ECIES scheme: derives a shared AES key and hands off to AesCipher.
 */
internal class EcdhCryptoScheme(
    val keyAgreementFactory:
        AlgorithmSpec.KeyAgreementAlgorithm =
        AlgorithmSpec.KeyAgreementAlgorithm.DefaultKeyAgreement,
) : Encoder2.PrimaryEncoder {
    /**
     * Any request other than EciesPayload is rejected with IllegalArgumentException, which the
     * catch below logs and rethrows.
     */
    override fun encrypt(request: EncryptedPayload): CryptoResult {
        return try {
            val ecies =
                when (request) {
                    is EncryptedPayload.EciesPayload -> request
                    else -> throw IllegalArgumentException(
                        BitScrambler.decodeSerialized(
                            ErrorMessages3.invalidEncryptRequest.value,
                            ErrorMessages3.invalidEncryptRequest.mode,
                        ).toString(),
                    )
                }

            // The cast throws ClassCastException if the strategy is not an AesCipher, so only AES
            // strategies are supported here.
            val aesCipher = ecies.symmetricEncryptionStrategy as AesCipher
            val sharedSecret = deriveSecret(ecies.publicKey, ecies.ephemeralPrivateKey)

            // The raw agreement output is not used as the key; both directions must use the same
            // kdf and kdfParams, or the decryption key will not match.
            val derivedKey =
                ecies.kdf.derive(
                    sharedSecret,
                    ecies.kdfParams,
                )

            val params = ecies.symmetricEncryptionParams

            // The derived bytes are wrapped with the cipher's own key algorithm, while iv, aad,
            // version and tag pass through unchanged from the request.
            aesCipher.encrypt(
                EncryptedPayload.AesPayload(
                    encrypted = ecies.operationInput,
                    privateKey =
                        SecretKeySpec(
                            derivedKey,
                            aesCipher.settings.keyAlgorithm,
                        ),
                    iv = params.iv,
                    aad = params.aad,
                    payloadVersion = params.payloadVersion,
                    authTag = params.authTag,
                ),
            )
        } catch (e: Throwable) {
            logErrorSecure("\$ECES0\$", e)
            throw e
        }
    }

    override fun decrypt(request: CryptoOperation): CryptoResult {
        return try {
            val ecies =
                when (request) {
                    is CryptoOperation.EciesOperation -> request
                    else -> throw IllegalArgumentException(
                        BitScrambler.decodeSerialized(
                            ErrorMessages3.invalidDecryptRequest.value,
                            ErrorMessages3.invalidDecryptRequest.mode,
                        ).toString(),
                    )
                }

            val aesCipher = ecies.symmetricEncryptionStrategy as AesCipher
            // The key halves are the opposite ones from encrypt, which yields the same ECDH secret
            // on the receiving side.
            val sharedSecret = deriveSecret(ecies.ephemeralPublicKey, ecies.privateKey)

            val derivedKey = ecies.kdf.derive(sharedSecret, ecies.kdfParams)
            val params = ecies.symmetricEncryptionParams

            aesCipher.decrypt(
                CryptoOperation.AesOperation(
                    decrypted = ecies.data,
                    privateKey =
                        SecretKeySpec(
                            derivedKey,
                            aesCipher.settings.keyAlgorithm,
                        ),
                    iv = params.iv,
                    aad = params.aad,
                    payloadVersion = params.payloadVersion,
                    authTag = params.authTag,
                ),
            )
        } catch (e: Throwable) {
            logErrorSecure("\$ECES1\$", e)
            throw e
        }
    }

    private fun deriveSecret(
        publicKey: PublicKey,
        privateKey: PrivateKey,
    ): ByteArray {
        // The agreement result of whichever attempt succeeds is returned from inside the keystore
        // lock.
        return KeystoreGuard.executeWithKeystoreLock {
            try {
                try {
                    val agreement =
                        keyAgreementFactory.createCipher()
                    agreement.init(privateKey)
                    // Two-party ECDH has a single phase, so doPhase is marked as the last phase
                    // and generateSecret can follow at once.
                    agreement.doPhase(publicKey, true)
                    agreement.generateSecret()
                } catch (e: Throwable) {
                    // Retry with an agreement instance chosen for the given private key
                    logErrorSecure("\$ECES2\$", e)
                    // The fallback instance is chosen by the factory from the private key itself,
                    // for keys the default instance cannot handle.
                    val agreement =
                        keyAgreementFactory.getCipherForKey(privateKey)
                    agreement.init(privateKey)
                    agreement.doPhase(publicKey, true)
                    agreement.generateSecret()
                }
            } catch (e: Throwable) {
                // Only a failure of the retry reaches here; the first error was logged above and
                // is otherwise dropped.
                logErrorSecure("\$ECES3\$", e)
                throw e
            }
        }
    }
}
