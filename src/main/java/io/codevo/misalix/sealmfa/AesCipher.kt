/*
 * Encrypts and decrypts byte payloads with a JCE Cipher named by settings.name, choosing one of
 * three paths from each request's authentication scheme. With GCM the cipher produces and checks
 * the tag: encryption returns the tag apart from the ciphertext, and decryption joins them again.
 * With encrypt-then-MAC one key is split into a MAC half and an encryption half, and a truncated
 * MAC over AAD, IV, ciphertext and the AAD bit length is computed on encryption and checked before
 * decryption. Any other scheme, including none, uses the cipher directly with an optional IV. Each
 * failure is logged under a branch code and again under an outer code, then rethrown unchanged.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.CipherContract.SymmetricCipher
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The only state is settings, read on every call: settings.name for the transformation,
 * settings.rank for generated IVs, settings.label for the split encryption key and settings.source
 * for the MAC length.
 */
class AesCipher(override val settings: AuthFactor) : SymmetricCipher {
    companion object {
        /**
         * Tag length in bits, as GCMParameterSpec expects; bitsToBytes turns it into bytes
         * wherever the tag is sliced.
         */
        const val TAG_LENGTH = 128
        const val IV_LENGTH = 16
    }

    /**
     * Checks the request, then dispatches on authenticationSchemeView and returns the cipher bytes
     * with the IV in use, plus a separate tag for the two authenticated schemes.
     */
    override fun encrypt(
        request: EncryptRequest
    ): CryptoResult {
        return try {

            // A wrong request type fails here with IllegalArgumentException before any branch, so
            // it is logged only under the outer AESE3 code.
            require(request is EncryptRequest.AesPayload) {
                EncodedStrings.INVALID_ENCRYPT_REQUEST.value()
            }
            val plainBytes = requireNotNull(request.data) {
                EncodedStrings.MISSING_DATA.value()
            }

            val secretKey = requireNotNull(request.key) {
                EncodedStrings.MISSING_KEY.value()
            }
            // A caller IV wins; otherwise randomBytes(settings.rank) supplies one, which the GCM
            // and encrypt-then-MAC branches use and the default branch ignores.
            val initializationVector = request.iv ?: randomBytes(settings.rank)

             when (val mode : AuthenticationScheme = request.authenticationSchemeView) {

                is AuthenticationScheme.GcmMode -> {
                 runCatching{
                    // Null AAD is rejected with a message naming the mode, so authenticated
                    // encryption always binds some AAD, even an empty array.
                    val aad = requireNotNull(request.aad) {
                        "${EncodedStrings.MISSING_AAD.value()}${mode.name}"
                    }
                    val cipher: Cipher = Cipher.getInstance(settings.name).also {
                        val parameterSpec = GCMParameterSpec(TAG_LENGTH, initializationVector)
                        it.init(Cipher.ENCRYPT_MODE, secretKey, parameterSpec)
                        // updateAAD must come after init and before doFinal, because the JCE
                        // rejects AAD given after data.
                        it.updateAAD(aad)
                    }
                    val encryptedBytes = cipher.doFinal(plainBytes)

                    // Falls back to the requested IV when the cipher parameters cannot be read
                    val iv = cipher.runCatching {
                        this.parameters.getParameterSpec(GCMParameterSpec::class.java).iv
                    }.getOrNull() ?: initializationVector

                    // Example: if bitsToBytes(TAG_LENGTH) is 16, a 40-byte output splits into
                    // ciphertext bytes 0 to 23 and tag bytes 24 to 39; the tag slice ends exactly
                    // at the output size.
                    val sizeMinusTagLength = encryptedBytes.size - bitsToBytes(TAG_LENGTH)

                    // The tag is appended to the ciphertext and is split off here
                    CryptoResult(
                        cipherBytes = encryptedBytes.sliceArray(0 until sizeMinusTagLength),
                        initialVector = iv,
                        authenticationTag = encryptedBytes.sliceArray(
                            sizeMinusTagLength until
                            bitsToBytes(TAG_LENGTH) + sizeMinusTagLength)
                    )
                }.getOrElse {
                     // Logged with the GCM code and rethrown, so the outer catch logs the same
                     // throwable again as AESE3.
                     CryptoLog.logError("\$AESE0\$", it)
                     throw it
                }

                }
                is AuthenticationScheme.EncryptThenMacMode -> {
                    runCatching{
                        val aad = requireNotNull(request.aad) {
                            "${EncodedStrings.MISSING_AAD.value()}${mode.name}"
                        }
                        // Length in bytes of each key half and of the kept MAC prefix. Example: if
                        // settings.source has a bitLength of 256 and bitsToBytes gives 32, the key
                        // must be 64 bytes.
                        val tLenBytes = bitsToBytes(settings.source.bitLength())

                        // The whole key including both encryption and autenthication tag keys
                        val sharedSecret = tLenBytes * 2

                        require(secretKey.encoded.size == sharedSecret){
                            EncodedStrings.INVALID_KEY_LENGTH.value()
                        }

                        // The MAC key comes first and the encryption key second; decrypt slices
                        // the halves in the same order, so both sides must change together.
                        val macKey = secretKey.encoded.sliceArray(0 until tLenBytes)
                        val macKeySpec = SecretKeySpec(macKey, mode.name.uppercase())

                        val encKey = secretKey.encoded.sliceArray(tLenBytes until sharedSecret)
                        val encKeySpec = SecretKeySpec(
                            encKey,
                            settings.label
                        )

                        val cipher = Cipher.getInstance(settings.name).also{
                            // The resolved IV, given or generated, is passed explicitly so the
                            // same bytes reach the MAC input below.
                            it.init(Cipher.ENCRYPT_MODE, encKeySpec, IvParameterSpec(initializationVector))
                        }
                        val encryptedBytes = cipher.doFinal(plainBytes)

                        // MAC input: AAD || IV || ciphertext || AAD length in bits
                        val finalValue = ByteBuffer.allocate(
                            aad.size +
                                initializationVector.size +
                                encryptedBytes.size +
                                longToBytes(bytesToBits(aad.size)).size
                        )
                            .put(aad)
                            .put(initializationVector)
                            .put(encryptedBytes)
                            .put(longToBytes(bytesToBits(aad.size)))
                            .array()

                        // Computes the full MAC, keyed with the first half, over the concatenated
                        // buffer.
                        val computedMac = Mac.getInstance(mode.name).also {
                            it.init(macKeySpec)
                            it.update(finalValue)
                        }.doFinal()

                        // Only the first tLenBytes of the MAC become the tag; decrypt compares the
                        // same prefix length.
                        val tag = computedMac.sliceArray(0 until tLenBytes)

                        // cipher.iv equals initializationVector here, since it was passed to init.
                        CryptoResult(
                            cipherBytes = encryptedBytes,
                            initialVector = cipher.iv,
                            authenticationTag = tag
                        )
                    }.getOrElse {
                        CryptoLog.logError("\$AESE1\$", it)
                        throw it
                    }
                }
                else -> {
                    runCatching{
                        val cipher: Cipher = Cipher.getInstance(settings.name).also {
                            // With no caller IV the cipher gets no parameters, so the provider
                            // creates any IV the mode needs and cipher.iv returns it, or null for
                            // modes without one; the caller must keep it for decryption.
                            if (request.iv == null) {
                                it.init(Cipher.ENCRYPT_MODE, secretKey)
                            } else {
                                it.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(initializationVector))
                            }
                        }
                        val encryptedBytes = cipher.doFinal(plainBytes)

                        CryptoResult(
                            cipherBytes = encryptedBytes,
                            initialVector = cipher.iv
                        )
                    }.getOrElse {
                        CryptoLog.logError("\$AESE2\$", it)
                        throw it
                    }
                }
            }
        } catch (ex: Throwable) {
            // Catches everything, including request checks that fail before the branches, logs as
            // AESE3 and rethrows the original throwable.
            CryptoLog.logError("\$AESE3\$", ex)
            throw ex
        }
    }

    /**
     * Mirrors encrypt: dispatches on authenticationSchemeAlias and returns the plaintext with the
     * IV in use.
     */
    override fun decrypt(
        request: CryptoOperation
    ): CryptoResult {
        return try {
            require(request is CryptoOperation.AesOperation) {
                EncodedStrings.INVALID_DECRYPT_REQUEST.value()
            }
            val cipherBytes = requireNotNull(request.operationInput) {
                EncodedStrings.MISSING_DATA.value()
            }

            val secretKey = requireNotNull(request.key) {
                EncodedStrings.MISSING_KEY.value()
            }

            // A missing tag is only allowed when no authentication scheme is set
            val authTag = request.authTagAlias ?: if (request.authenticationSchemeAlias == null) {
                ByteArray(0)
            } else {
                throw IllegalArgumentException(EncodedStrings.MISSING_AUTH_TAG.value())
            }

            // A null scheme falls into the default branch.
            when (val mode = request.authenticationSchemeAlias) {
                is AuthenticationScheme.GcmMode -> {
                    runCatching {
                        val aad = requireNotNull(request.aad){
                            "${EncodedStrings.MISSING_AAD.value()}${mode.name}"
                        }
                        // Unlike encrypt, the authenticated branches never generate an IV here;
                        // the one used for encryption must be supplied.
                        val initializationVector = requireNotNull(request.iv){
                            "${EncodedStrings.MISSING_IV.value()}${mode.name}"
                        }

                        val cipher: Cipher = Cipher.getInstance(settings.name).also {
                            val spec = GCMParameterSpec(TAG_LENGTH, initializationVector)
                            it.init(Cipher.DECRYPT_MODE, secretKey, spec)
                            it.updateAAD(aad)
                        }

                        // The JCE GCM cipher expects the tag appended to the ciphertext, so the
                        // separate tag is joined back; a wrong tag, key, IV or AAD makes doFinal
                        // throw AEADBadTagException.
                        val combinedText = cipherBytes  + authTag
                        val plainBytes = cipher.doFinal(combinedText)

                        // Falls back to the requested IV when the cipher parameters cannot be read
                        val iv = cipher.runCatching {
                            this.parameters.getParameterSpec(GCMParameterSpec::class.java).iv
                        }.getOrNull() ?: initializationVector


                        CryptoResult(plainBytes, iv)
                    }.getOrElse {
                        CryptoLog.logError("\$AESE4\$", it)
                        throw it
                    }


                }
                is AuthenticationScheme.EncryptThenMacMode -> {
                    runCatching {
                        val aad = requireNotNull(request.aad){
                            "${EncodedStrings.MISSING_AAD.value()}${mode.name}"
                        }
                        val initializationVector = requireNotNull(request.iv){
                            "${EncodedStrings.MISSING_IV.value()}${mode.name}"
                        }
                        val key: ByteArray = secretKey.encoded
                        // Example: a 64-byte key gives halfKeyLength 32, so bytes 0 to 31 form the
                        // MAC key and bytes 32 to 63 the encryption key.
                        val halfKeyLength = key.size / 2
                        val providedTagLength = bitsToBytes(mode.macAlgorithm().bitLength())

                        // The MAC length from mode.macAlgorithm() must equal the key half, so the
                        // prefix compared below has the expected size; otherwise check throws
                        // IllegalStateException with both numbers.
                        check(providedTagLength == halfKeyLength){
                            "${EncodedStrings.TAG_LENGTH_MISMATCH.value()}$providedTagLength - $halfKeyLength"
                        }

                        val macKeySpec =
                            SecretKeySpec(key,  0, halfKeyLength, mode.name)
                        val encKeySpec =
                            SecretKeySpec(key,  halfKeyLength, halfKeyLength, settings.label)

                        // MAC input: AAD || IV || ciphertext || AAD length in bits
                        val finalValue = ByteBuffer.allocate(
                            aad.size +
                                    initializationVector.size +
                                    cipherBytes.size +
                                    longToBytes(bytesToBits(aad.size)).size
                        )
                            .put(aad)
                            .put(initializationVector)
                            .put(cipherBytes)
                            .put(longToBytes(bytesToBits(aad.size)))
                            .array()

                        val computedMac = Mac.getInstance(macKeySpec.algorithm).also {
                            it.init(macKeySpec)
                            it.update(finalValue)
                        }.doFinal()

                        // The tag is checked before any decryption, so a wrong tag, AAD, IV or
                        // ciphertext stops here and no plaintext is produced.
                        check(authTag.contentEquals(computedMac.sliceArray(0 until halfKeyLength))){
                            EncodedStrings.MAC_MISMATCH.value()
                        }

                        val cipher = Cipher.getInstance(settings.name).also{
                            it.init(Cipher.DECRYPT_MODE, encKeySpec, IvParameterSpec(initializationVector))
                        }

                        val decryptedBytes = cipher.doFinal(cipherBytes)
                        CryptoResult(decryptedBytes, cipher.iv)
                     }.getOrElse {
                         // Logged with the encrypt-then-MAC code, then logged again as AESE7 by
                         // the outer catch.
                         CryptoLog.logError("\$AESE5\$", it)
                         throw it
                    }
                }
                else -> {
                    runCatching {

                        val cipher: Cipher = Cipher.getInstance(settings.name).also {
                            if (request.iv != null) {
                                it.init(
                                    Cipher.DECRYPT_MODE,
                                    request.key,
                                    IvParameterSpec(request.iv))
                            } else {
                                // Without an IV, init succeeds only for modes that need none; for
                                // modes that need one, the decrypt-mode init throws and the error
                                // is logged as AESE6.
                                it.init(Cipher.DECRYPT_MODE, request.key)
                            }
                        }
                        val decryptedBytes = cipher.doFinal(cipherBytes)
                        CryptoResult(decryptedBytes, cipher.iv)

                    }.getOrElse {
                        CryptoLog.logError("\$AESE6\$", it)
                        throw it
                    }
                }
            }
        } catch (ex: Throwable) {
            // Every failure reaches this catch, so branch errors are logged twice, once with the
            // branch code and once here, before being rethrown unchanged.
            CryptoLog.logError("\$AESE7\$", ex)
            throw ex
        }
    }
}
