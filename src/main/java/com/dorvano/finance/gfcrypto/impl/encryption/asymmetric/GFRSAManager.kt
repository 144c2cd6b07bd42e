/*
 * Declares RSA operations: encrypt and verify take a PublicKey, decrypt and sign take a
 * PrivateKey, and both signature calls default to SHA512withRSA. encrypt, decrypt and sign return
 * nullable byte arrays.
 */
package com.dorvano.finance.gfcrypto.impl.encryption.asymmetric

import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

interface GFRSAManager {
    fun encrypt(plainText: ByteArray, publicKey: PublicKey, transformation: String): ByteArray?

    fun verify(message: String, signature: String, publicKey: PublicKey, algorithm: String = "SHA512withRSA"): Boolean

    fun generateKeyPair(keySize: Int): KeyPair

    fun decrypt(encryptedText: ByteArray, clientPrivateKey: PrivateKey, transformation: String): ByteArray?

    fun sign(message: ByteArray, clientPrivateKey: PrivateKey, algorithm: String = "SHA512withRSA"): ByteArray?
}
