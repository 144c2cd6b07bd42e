/*
 * Declares the cryptography operations the rest of the program calls: hashing, AES or RSA
 * encryption and decryption, signature checks, public key export and PIN locking. The caller picks
 * the output encoding through ReturnType and the algorithm through EncryptionType. Most operations
 * return a nullable String.
 */
package com.dorvano.finance.gfcrypto.encryption

import java.time.LocalDateTime

interface GFCryptoManager {
    /**
     * Chooses how the resulting bytes are rendered as text: hex digits or Base64.
     */
    enum class ReturnType {
        HEX,
        BASE64,
    }

    /**
     * Chooses the symmetric (AES) or asymmetric (RSA) algorithm for encrypt and decrypt.
     */
    enum class EncryptionType {
        AES,
        RSA,
    }

    suspend fun prepareKeys()

    fun digestBytes(
        byteArray: ByteArray,
        returnType: ReturnType,
    ): String?

    fun digestMessage(
        message: String,
        returnType: ReturnType,
    ): String?

    fun encrypt(
        encryptionType: EncryptionType,
        returnType: ReturnType,
        plainText: String,
    ): String?

    fun decrypt(
        encryptionType: EncryptionType,
        encryptedText: String,
    ): String

    fun verifySignature(
        message: String,
        signature: String,
    ): Boolean

    fun decryptWithKey(
        encryptedKey: String,
        encryptedContent: String,
    ): String?

    fun exportPublicKey(
        returnType: ReturnType,
    ): String?

    fun lockPin(
        clearPin: String,
        shadowCardNumber: String?,
        publicKey: String,
        date: LocalDateTime = LocalDateTime.now(),
    ): String?
}
