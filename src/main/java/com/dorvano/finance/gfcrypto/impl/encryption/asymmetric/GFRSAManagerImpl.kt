/*
 * Carries out RSA encryption, decryption, signing and verification through the standard Cipher and
 * Signature engines, and creates key pairs through KeyPairGenerator. Each call builds a fresh
 * engine from the name the caller passes, so the class holds no state and calls need no set order.
 * encrypt, decrypt and sign log any Exception through GFLogger at level E and return null, and
 * verify does the same but returns false. generateKeyPair catches nothing, so its exceptions reach
 * the caller.
 */
package com.dorvano.finance.gfcrypto.impl.encryption.asymmetric

import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import javax.crypto.Cipher
import javax.inject.Inject

class GFRSAManagerImpl @Inject constructor() : GFRSAManager {

    override fun encrypt(
        plainText: ByteArray,
        publicKey: PublicKey,
        transformation: String
    ): ByteArray? {
        return try {
            // An unknown transformation, or a key that does not fit it, throws here or in init,
            // and the catch turns that into null.
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            cipher.doFinal(plainText)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }

    override fun verify(message: String, signature: String, publicKey: PublicKey, algorithm: String): Boolean {
        return try {
            val sig = Signature.getInstance(algorithm)
            sig.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so this only matches a signature made over
            // the UTF-8 bytes of the same text.
            sig.update(message.toByteArray())

            val signatureBytes = signature.decode()
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            false
        }
    }

    override fun generateKeyPair(keySize: Int): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        // If the provider rejects the size, this throws InvalidParameterException, and nothing
        // here catches it.
        keyPairGenerator.initialize(keySize)
        return keyPairGenerator.generateKeyPair()
    }

    override fun decrypt(
        encryptedText: ByteArray,
        clientPrivateKey: PrivateKey,
        transformation: String
    ): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.DECRYPT_MODE, clientPrivateKey)
            cipher.doFinal(encryptedText)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }

    override fun sign(message: ByteArray, clientPrivateKey: PrivateKey, algorithm: String): ByteArray? {
        return try {
            val signature: Signature = Signature.getInstance(algorithm)

            // Initialize the signature with the client's private key
            signature.initSign(clientPrivateKey)

            // Update signature with the data intended to be signed
            signature.update(message)

            // Generate the signed digital signature
            signature.sign()
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            null
        }
    }
}
