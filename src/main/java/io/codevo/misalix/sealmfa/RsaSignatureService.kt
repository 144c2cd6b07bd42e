/*
 * Signs and verifies data with RSA keys through the injected signature factory, running each
 * operation inside Runner's keystore lock. Each operation first uses the factory's getSignature
 * instance, and on any exception logs it and retries once with a signature created for the given
 * key. If the retry also fails, its error is logged and rethrown.
 */
package io.codevo.misalix.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

internal class RsaSignatureService(
    private val signatureFactory: SignatureAlgorithm.RsaSignatureAlgorithm
): CryptoProvider.Signer {

    override fun sign(key: PrivateKey, data: ByteArray): ByteArray {
        // Both attempts and their logging run inside the one block passed to the keystore lock.
        return Runner.executeWithKeystoreLock {
            kotlin.runCatching {
                val sig = signatureFactory.getSignature()
                sig.initSign(key)
                sig.update(data)
                sig.sign()
            }.recoverCatching { err ->
                val tag = "\$RSG2\$"
                CryptoLog.logError(tag, err)
                // Retry with a signature instance created for this key
                val sig = signatureFactory.createSignature(key)
                sig.initSign(key)
                sig.update(data)
                sig.sign()
            }.getOrElse { err ->
                CryptoLog.logError("\$RSG0\$", err)
                // This rethrows the retry's exception, while the first failure was only logged.
                throw err
            }
        }
    }

    override fun verify(
        key: PublicKey,
        data: ByteArray,
        signature: ByteArray,
    ): Boolean {
        return Runner.executeWithKeystoreLock {
            kotlin.runCatching {
                val sig = signatureFactory.getSignature()
                sig.initVerify(key)
                sig.update(data)
                // A false result counts as success and is returned without a retry, since only
                // exceptions trigger recovery.
                sig.verify(signature)
            }.recoverCatching { err ->
                val tag = "\$RSG3\$"
                CryptoLog.logError(tag, err)
                // Retry with a signature instance created for this key
                val sig = signatureFactory.createSignature(key)
                sig.initVerify(key)
                sig.update(data)
                sig.verify(signature)
            }.getOrElse { err ->
                CryptoLog.logError("\$RSG1\$", err)
                throw err
            }
        }
    }
}
