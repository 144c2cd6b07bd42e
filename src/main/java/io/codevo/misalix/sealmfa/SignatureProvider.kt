/*
 * Signs and verifies data with the algorithm held in spec, running each operation while
 * KeystoreGuard holds its keystore lock. Each operation first tries the shared spec.signature
 * object and, if that throws, logs the error and retries once with a Signature that
 * spec.createSignature builds for the given key. Only when the retry also fails is the error
 * logged twice more and rethrown to the caller.
 */
package io.codevo.misalix.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

class SignatureProvider(
    private val spec: DsaSignatureAlgorithm
) : Signer.Backend {

    override fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        return KeystoreGuard.executeWithKeystoreLock {
            runCatching {
                spec.signature.let { signature ->
                    signature.initSign(privateKey)
                    signature.update(data)
                    signature.sign()
                }
            }.onFailure { error ->
                logError("\$ESG2\$", error)
            }.recoverCatching {
                spec.createSignature(privateKey).let { signature ->
                    signature.initSign(privateKey)
                    signature.update(data)
                    signature.sign()
                }
            }.onFailure { error ->
                logError("\$ESG0\$", error)
                SealDefaultLogger.logErrorMessage(
                    StringDecryptor.decrypt(SignatureMessages.sign.data, SignatureMessages.sign.key) as String,
                    error
                )
            }.getOrThrow()
        }
    }

    override fun verify(publicKey: PublicKey, data: ByteArray, sigBytes: ByteArray): Boolean {
        return KeystoreGuard.executeWithKeystoreLock {
            runCatching {
                spec.signature.let { signature ->
                    signature.initVerify(publicKey)
                    signature.update(data)
                    // A signature that does not match returns false; only an exception leads to
                    // the retry.
                    signature.verify(sigBytes)
                }
            }.onFailure { error ->
                logError("\$ESG3\$", error)
            }.recoverCatching {
                spec.createSignature(publicKey).let { signature ->
                    signature.initVerify(publicKey)
                    signature.update(data)
                    signature.verify(sigBytes)
                }
            }.onFailure { error ->
                logError("\$ESG1\$", error)
                SealDefaultLogger.logErrorMessage(
                    StringDecryptor.decrypt(SignatureMessages.verify.data, SignatureMessages.verify.key) as String,
                    error
                )
            }.getOrThrow()
        }
    }
}
