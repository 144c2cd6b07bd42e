package com.dorvano.finance.gfcrypto.impl.encryption.symmetric

import javax.crypto.SecretKey

/**
 * Interface for AES encryption and decryption operations.
 * This interface provides methods to generate keys and encrypt/decrypt data using AES-GCM encryption.
 */
interface GFAESManager {

    /**
     * Generates a new AES key.
     *
     * @return SecretKey The generated AES key or null if an error occurs.
     */
    fun generateKey(): SecretKey?

    /**
     * Encrypts the given plaintext using the specified AES key.
     *
     * @param plaintText The plaintext to be encrypted.
     * @param secretKey The AES key to use for encryption.
     * @return ByteArray? The encrypted ciphertext or null if an error occurs.
     */
    fun encrypt(plaintText: ByteArray, secretKey: SecretKey): ByteArray?

    /**
     * Decrypts the given ciphertext using the specified AES key.
     *
     * @param encryptedText The ciphertext to be decrypted.
     * @param secretKey The AES key to use for decryption.
     * @return ByteArray? The decrypted plaintext or null if an error occurs.
     */
    fun decrypt(encryptedText: ByteArray, secretKey: SecretKey): ByteArray?
}
