package com.dorvano.finance.gfcrypto.impl.encryption.symmetric

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Implementation of the GFAESManager interface for AES encryption and decryption.
 */
class GFAESManagerImpl @Inject constructor() : GFAESManager {

    /**
     * Generates a new AES key with a 256-bit length.
     *
     * @return SecretKey? The generated AES key or null if an error occurs.
     */
    override fun generateKey(): SecretKey? {
        return try {
            val keyGenerator = KeyGenerator.getInstance("AES")
            // Every call makes a fresh 256-bit key, and a provider without AES-256 support gives
            // null.
            keyGenerator.init(256)
            keyGenerator.generateKey()
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }

    /**
     * Encrypts the given plaintext using the specified AES key.
     *
     * @param plaintText The plaintext to be encrypted.
     * @param secretKey The AES key to use for encryption.
     * @return ByteArray? The encrypted ciphertext or null if an error occurs.
     */
    override fun encrypt(plaintText: ByteArray, secretKey: SecretKey): ByteArray? {
        return try {
            // GCM needs a new IV for every encryption under the same key, because a repeated IV
            // breaks confidentiality and authenticity.
            val iv = generateIv()
            val cipher = createCipher(Cipher.ENCRYPT_MODE, secretKey, iv)

            // The output is the 12-byte IV, then the ciphertext with a 16-byte tag, and decrypt
            // relies on this layout. For example, a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes.
            val ciphertext = cipher.doFinal(plaintText)
            iv + ciphertext // Prepend the IV to the ciphertext
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }

    /**
     * Decrypts the given ciphertext using the specified AES key.
     *
     * @param encryptedText The ciphertext to be decrypted.
     * @param secretKey The AES key to use for decryption.
     * @return ByteArray? The decrypted plaintext or null if an error occurs.
     */
    override fun decrypt(encryptedText: ByteArray, secretKey: SecretKey): ByteArray? {
        return try {
            // Input shorter than 12 bytes makes copyOfRange throw, and that ends in null below.
            val iv = encryptedText.copyOfRange(0, 12) // Extract the 12-byte IV from the beginning
            val cipher = createCipher(Cipher.DECRYPT_MODE, secretKey, iv)

            // Decrypt the remaining ciphertext
            cipher.doFinal(encryptedText.copyOfRange(iv.size, encryptedText.size))
        } catch (e: Exception) {
            // A wrong key or altered bytes fail the GCM tag check, which also ends here as null.
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }

    // Generates a new 12-byte initialization vector (IV) for GCM mode.
    fun generateIv(): ByteArray {
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)
        return iv
    }

    // Creates a Cipher instance for AES in GCM mode (128-bit tag) with the specified mode, key, and IV.
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun createCipher(mode: Int, secretKey: SecretKey, iv: ByteArray): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The raw key bytes are rewrapped as an AES key, so a key whose encoding is not 16, 24 or
        // 32 bytes fails here or at init.
        val sk = SecretKeySpec(secretKey.encoded, "AES")
        // The IV is copied so that later changes to the caller's array cannot reach the cipher
        // parameters.
        val ivCopy = Arrays.copyOf(iv, iv.size)
        cipher.init(mode, sk, GCMParameterSpec(128, ivCopy))
        return cipher
    }
}
