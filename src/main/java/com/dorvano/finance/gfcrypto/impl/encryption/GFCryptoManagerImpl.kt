/*
 * Holds the client RSA key pair, a symmetric AES key and the server's RSA public key, and uses
 * them to encrypt, decrypt, sign, verify and build encrypted PIN blocks. The key pair and AES key
 * sit behind delegated properties that read through an in-memory cache to secure storage and write
 * to both on every assignment. The server public key is parsed from the current environment when
 * the object is created, and refreshServerPublicKey parses it again. Methods that need the client
 * key pair return null or their input until prepareKeys has run, and onSessionReset clears both
 * stored keys.
 */
package com.dorvano.finance.gfcrypto.impl.encryption

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.encodeBase64
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toHexString
import com.dorvano.finance.gfcore.extensions.toPublicKey
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfcrypto.impl.encryption.asymmetric.GFRSAManager
import com.dorvano.finance.gfcrypto.impl.encryption.symmetric.GFAESManager
import com.dorvano.finance.gfcrypto.impl.util.PinEncryptionUtil
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.security.KeyPair
import java.security.PublicKey
import java.time.LocalDateTime
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Singleton
internal class GFCryptoManagerImpl @Inject constructor(
    private val rsaManager: GFRSAManager,
    private val aesManager: GFAESManager,
    private val environmentManager: GFEnvironmentManager,
    storageManager: GFStorageManager
) : GFCryptoManager, SessionDependant {

    // Cached in memory, persisted in secure storage
    private var clientKeyPair: KeyPair? by object : ReadWriteProperty<Any, KeyPair?> {
        // In-memory copy of the pair; the first successful read from storage fills it, but while
        // storage holds nothing every read goes back to storage.
        private var cached: KeyPair? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): KeyPair? =
            cached ?: storageManager.retrieve("clientKeyPair", KeyPair::class.java, StorageType.SECURE)
                ?.also { cached = it }

        // Cache and storage are updated together so later reads agree; assigning null also writes
        // null under the same storage key.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: KeyPair?) {
            cached = value
            storageManager.store("clientKeyPair", value, KeyPair::class.java, StorageType.SECURE)
        }
    }

    // Cached in memory, persisted in secure storage
    private var aesSecretKey: SecretKey? by object : ReadWriteProperty<Any, SecretKey?> {
        private var cached: SecretKey? = null

        // Same read-through pattern as the key pair, kept under its own storage key.
        override fun getValue(thisRef: Any, property: KProperty<*>): SecretKey? =
            cached ?: storageManager.retrieve("aesSecretKey", SecretKey::class.java, StorageType.SECURE)
                ?.also { cached = it }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SecretKey?) {
            cached = value
            storageManager.store("aesSecretKey", value, SecretKey::class.java, StorageType.SECURE)
        }
    }
    /**
     * Kept only in memory and never persisted; if parsing yields null, RSA encryption returns null
     * and verifySignature returns false.
     */
    private var serverPublicKey: PublicKey? = null

    init {
        GFLogger.baseLog(GFLogLevel.D, message = "CryptoManagerImpl initialized")
        refreshServerPublicKey()
    }

    companion object {
        /**
         * Shared by encrypt and the digest methods so that every ReturnType maps to exactly one
         * text encoding.
         */
        fun encodeBytes(
            bytes: ByteArray,
            returnType: GFCryptoManager.ReturnType
        ): String {
            return when (returnType) {
                GFCryptoManager.ReturnType.HEX -> bytes.toHexString()
                GFCryptoManager.ReturnType.BASE64 -> bytes.encodeBase64()
            }
        }
    }

    fun refreshServerPublicKey() {
        serverPublicKey = environmentManager.getEnvironment().serverPublicKey.toPublicKey()
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully refreshed ServerPublicKey")
    }

    override suspend fun onSessionReset() {
        clientKeyPair = null
        aesSecretKey = null
    }

    /**
     * Generates a fresh 4096-bit pair on the IO dispatcher and returns only after it has been
     * assigned, which persists it and replaces any earlier pair.
     */
    override suspend fun prepareKeys() {
        withContext(Dispatchers.IO) {
            async {
                clientKeyPair = rsaManager.generateKeyPair(4096)
                GFLogger.baseLog(GFLogLevel.D, message = "Successfully refreshed ClientKeyPair")
            }
        }.await()
    }

    override fun exportPublicKey(returnType: GFCryptoManager.ReturnType): String? {
        val encoded = clientKeyPair?.public?.encoded ?: return null
        return when (returnType) {
            // The Base64 form leaves out its first 32 characters, while the HEX form returns the
            // full encoding.
            GFCryptoManager.ReturnType.BASE64 -> encoded.encodeBase64().drop(32)
            GFCryptoManager.ReturnType.HEX -> encoded.toHexString()
        }
    }

    /**
     * Hybrid decryption: encryptedKey is RSA-OAEP (SHA-512) decrypted with the client private key
     * into raw AES key bytes, which then decrypt encryptedContent. Null on empty input, a missing
     * key pair, or either step returning null.
     */
    override fun decryptWithKey(encryptedKey: String, encryptedContent: String): String? {
        if (encryptedContent.isEmpty() || encryptedKey.isEmpty()) return null
        val aesKey = clientKeyPair?.private
            ?.let {
                rsaManager.decrypt(
                    encryptedKey.decode(), it,
                    "RSA/ECB/OAEPWithSHA-512AndMGF1Padding"
                )
            }
            ?.let { SecretKeySpec(it, "AES") } ?: return null
        return aesManager.decrypt(encryptedContent.decode(), aesKey)
            ?.let { String(it) }
    }

    override fun encrypt(
        encryptionType: GFCryptoManager.EncryptionType,
        returnType: GFCryptoManager.ReturnType,
        plainText: String
    ): String? {
        // Empty input comes back unchanged and is never encrypted.
        if (plainText.isEmpty()) return plainText
        val byteArray = when (encryptionType) {
            GFCryptoManager.EncryptionType.RSA -> {
                // Uses the server's public key, so only the holder of the matching private key can
                // read the result.
                serverPublicKey?.let {
                    rsaManager.encrypt(
                        plainText.toByteArray(), it,
                        "RSA/ECB/OAEPWithSHA-512AndMGF1Padding"
                    )
                }
            }
            GFCryptoManager.EncryptionType.AES -> {
                // The first AES call generates a key, and the delegate persists it for later
                // calls.
                if (aesSecretKey == null) {
                    aesSecretKey = aesManager.generateKey()
                }
                aesSecretKey?.let {
                    aesManager.encrypt(
                        plainText.toByteArray(), it
                    )
                }
            }
        }
        // Null when the needed key is missing or the cipher produced no bytes.
        return byteArray?.let { encodeBytes(it, returnType) }
    }


    override fun decrypt(
        encryptionType: GFCryptoManager.EncryptionType,
        encryptedText: String
    ): String {
        // Unlike encrypt, failures never give null: empty input, a missing key or a failed
        // decryption all return encryptedText unchanged.
        if (encryptedText.isEmpty()) return encryptedText
        val byteArray = when (encryptionType) {
            GFCryptoManager.EncryptionType.RSA -> {
                // Uses the client private key, the counterpart of the key given out by
                // exportPublicKey.
                clientKeyPair?.private?.let {
                    rsaManager.decrypt(
                        encryptedText.decode(), it,
                        "RSA/ECB/OAEPWithSHA-512AndMGF1Padding"
                    )
                }
            }
            GFCryptoManager.EncryptionType.AES -> {
                if (aesSecretKey == null) {
                    aesSecretKey = aesManager.generateKey()
                }
                aesSecretKey?.let {
                    aesManager.decrypt(
                        encryptedText.decode(), it
                    )
                }
            }
        }
        return byteArray?.let { String(it) } ?: encryptedText
    }

    /**
     * Builds a clear PIN block from the PIN, the optional card number and the date, then encrypts
     * it with the caller-supplied public key rather than the stored server key.
     */
    override fun lockPin(
        clearPin: String,
        shadowCardNumber: String?,
        publicKey: String,
        date: LocalDateTime
    ): String? {
        val key = publicKey.toPublicKey()
        val pinBlock = PinEncryptionUtil.generateClearPinBlock(
            clearPin,
            shadowCardNumber,
            date
        )
        // Null if the key string does not parse or no usable block was produced.
        if (pinBlock == null || pinBlock.isEmpty() || key == null) return null
        // This path uses OAEP with SHA-1, unlike the SHA-512 transformation used elsewhere in this
        // class.
        val encryptedPin = rsaManager.encrypt(
            plainText = pinBlock, publicKey = key,
            transformation = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
        ) ?: return null
        return encryptedPin.toHexString()
    }

    override fun digestMessage(message: String, returnType: GFCryptoManager.ReturnType): String? {
        // Returns null until prepareKeys has produced a key pair, or after a session reset.
        val privateKey = clientKeyPair?.private ?: return null
        // Produces an RSA signature with the client private key, not a plain hash, despite the
        // method name.
        val signedByteArray = rsaManager.sign(message.toByteArray(), privateKey) ?: return null
        return encodeBytes(signedByteArray, returnType)
    }

    override fun digestBytes(byteArray: ByteArray, returnType: GFCryptoManager.ReturnType): String? {
        // Same signing flow as digestMessage, applied to raw bytes without a string conversion.
        val privateKey = clientKeyPair?.private ?: return null
        val signedByteArray = rsaManager.sign(byteArray, privateKey) ?: return null
        return encodeBytes(signedByteArray, returnType)
    }

    override fun verifySignature(message: String, signature: String): Boolean {
        val publicKey = serverPublicKey
        // Checked against the server public key; a missing key or a null result from verify both
        // become false.
        return publicKey?.let { rsaManager.verify(message, signature, it) }.orFalse()
    }
}
