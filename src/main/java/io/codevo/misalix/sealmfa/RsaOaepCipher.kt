/*
 * Encrypts and decrypts RSA data with a cipher chosen by the sealed CipherAlgorithm config.
 * encrypt and decrypt each run inside Runner.executeWithKeystoreLock and reject inputs of the
 * wrong subtype. For the default configs they use the config's cipher with a fresh SecureRandom,
 * and they hand the three OAEP configs to delegateOaep. Every cipher path first tries
 * config.createCipher() and, if that attempt throws, repeats the work with
 * config.getCipherForKey(key). Failures are logged at each level they pass through and then
 * rethrown unchanged, so callers see the original exception.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.CryptoAlgorithm.CipherAlgorithm
import java.security.AlgorithmParameters
import java.security.Key
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * keyInfo is read only for its sdkInt, which gates OAEP decryption in delegateOaep.
 */
class RsaOaepCipher(
    private val config: CipherAlgorithm,
    private val keyInfo: DeviceInfoSource = DeviceInfo2
) : Encoder2.SecondaryEncoder {

    /**
     * Only RsaesPayload is accepted, and its publicKeyRef and data feed whichever branch the
     * config selects.
     */
    override fun encrypt(payload: EncryptedPayload): CryptoResult = Runner.executeWithKeystoreLock {
        try {
            if (payload !is EncryptedPayload.RsaesPayload) throw IllegalArgumentException(ErrorMessages.unsupportedEncryptInput.value().toString())
            when (config) {
                is CipherAlgorithm.DefaultCipher, CipherAlgorithm.AltCipher -> runCatching {
                    // If this first attempt throws, the error is logged and one retry follows
                    // below. If the retry also throws, getOrElse logs it with the config name and
                    // rethrows, and the outer catch logs the same error again, so one failure on
                    // both attempts yields three log entries.
                    CryptoResult(
                        config.createCipher().apply {
                            init(Cipher.ENCRYPT_MODE, payload.publicKeyRef, SecureRandom())
                        }.doFinal(payload.data)
                    )
                }.recoverCatching { error ->
                    CryptoLog.logError("\$RES5\$", error)
                    // Retry with a cipher obtained for this key
                    CryptoResult(
                        config.getCipherForKey(payload.publicKeyRef).apply {
                            init(Cipher.ENCRYPT_MODE, payload.publicKeyRef, SecureRandom())
                        }.doFinal(payload.data)
                    )
                }.getOrElse { error ->
                    CryptoLog.logError("\$RES0\$ - ${config.name}", error)
                    throw error
                }
                is CipherAlgorithm.OaepSha256Cipher -> delegateOaep(
                    Cipher.ENCRYPT_MODE,
                    payload.publicKeyRef,
                    payload.data,
                    config.digestSpec,
                    config.mgf1Spec
                )
                is CipherAlgorithm.OaepSha384Cipher -> delegateOaep(
                    Cipher.ENCRYPT_MODE,
                    payload.publicKeyRef,
                    payload.data,
                    config.digestSpec,
                    config.mgf1Spec
                )
                is CipherAlgorithm.OaepSha512Cipher -> delegateOaep(
                    Cipher.ENCRYPT_MODE,
                    payload.publicKeyRef,
                    payload.data,
                    config.digestSpec,
                    config.mgf1Spec
                )
            }
        } catch (e: Throwable) {
            // Catches everything, including the IllegalArgumentException for a wrong payload type,
            // then logs it and rethrows it as is.
            CryptoLog.logError("\$RES1\$", e)
            throw e
        }
    }

    /**
     * Mirrors encrypt for RsaesOperation, using its key and operationInput in DECRYPT_MODE, with
     * its own log tags.
     */
    override fun decrypt(operation: CryptoOperation): CryptoResult = Runner.executeWithKeystoreLock {
        try {
            if (operation !is CryptoOperation.RsaesOperation) throw IllegalArgumentException(ErrorMessages.unsupportedDecryptInput.value().toString())
            when (config) {
                is CipherAlgorithm.DefaultCipher, CipherAlgorithm.AltCipher -> runCatching {
                    CryptoResult(
                        config.createCipher().apply {
                            init(Cipher.DECRYPT_MODE, operation.key, SecureRandom())
                        }.doFinal(operation.operationInput)
                    )
                }.recoverCatching { error ->
                    CryptoLog.logError("\$RES6\$", error)
                    // Retry with a cipher obtained for this key
                    CryptoResult(
                        config.getCipherForKey(operation.key).apply {
                            init(Cipher.DECRYPT_MODE, operation.key, SecureRandom())
                        }.doFinal(operation.operationInput)
                    )
                }.getOrElse { error ->
                    CryptoLog.logError("\$RES2\$ - ${config.name}", error)
                    throw error
                }
                is CipherAlgorithm.OaepSha256Cipher -> delegateOaep(
                    Cipher.DECRYPT_MODE,
                    operation.key,
                    operation.operationInput,
                    config.digestSpec,
                    config.mgf1Spec
                )
                is CipherAlgorithm.OaepSha384Cipher -> delegateOaep(
                    Cipher.DECRYPT_MODE,
                    operation.key,
                    operation.operationInput,
                    config.digestSpec,
                    config.mgf1Spec
                )
                is CipherAlgorithm.OaepSha512Cipher -> delegateOaep(
                    Cipher.DECRYPT_MODE,
                    operation.key,
                    operation.operationInput,
                    config.digestSpec,
                    config.mgf1Spec
                )
            }
        } catch (e: Throwable) {
            CryptoLog.logError("\$RES3\$", e)
            throw e
        }
    }

    /**
     * Shared by the three OAEP branches of encrypt and decrypt, which differ only in the digest
     * and MGF1 spec they pass.
     */
    private fun delegateOaep(
        type: Int,
        key: Key,
        payload: ByteArray,
        digest: DigestProvider,
        mgf1Spec: MGF1ParameterSpec
    ): CryptoResult = try {
        // Decryption is refused when sdkInt is 33 or lower: 33 throws here and 34 continues.
        // Encryption is never blocked by this check, and the exception is logged by the catch
        // below.
        if (type == Cipher.DECRYPT_MODE && keyInfo.sdkInt <= 33) {
            throw UnsupportedOperationException(ErrorMessages.unsupportedOaepDecrypt.value())
        }
        // Built once from the digest name, the mask generation algorithm name, mgf1Spec and
        // PSource.PSpecified.DEFAULT as the label source. Both attempts reuse it, so they run with
        // identical OAEP settings.
        val parameters = AlgorithmParameters.getInstance(ErrorMessages.parametersAlgorithm.value()).apply {
            init(
                OAEPParameterSpec(
                    digest.algorithm,
                    ErrorMessages.maskGenerationAlgorithm.value(),
                    mgf1Spec,
                    PSource.PSpecified.DEFAULT
                )
            )
        }
        // Unlike the default path, the first failure here is not logged. Only the retry's error
        // reaches getOrThrow and then the catch below.
        runCatching {
            CryptoResult(
                config.createCipher().apply {
                    init(type, key, parameters)
                }.doFinal(payload)
            )
        }.recoverCatching { error ->
            CryptoResult(
                config.getCipherForKey(key).apply {
                    init(type, key, parameters)
                }.doFinal(payload)
            )
        }.getOrThrow()
    } catch (e: Throwable) {
        // Logs with the config name, then rethrows. When called from encrypt or decrypt, the error
        // is logged again by their outer catch.
        CryptoLog.logError("\$RES4\$ - ${config.name}", e)
        throw e
    }
}
