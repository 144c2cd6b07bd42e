/*
 * Reverses two layers of protection on incoming text and also exposes a public key as Base64. In
 * encryptData, a "base64(iv):base64(ciphertext)" string is first AES-GCM decrypted with the key
 * held in decodedKey, and those bytes are then RSA-decrypted through cryptographyHelper with the
 * key pair under KEY_ALIAS. In encryptApiKey, Base64 text is AES-CBC decrypted with a key and IV
 * from nativeKeyProvider. Both results become strings as UTF-8.
 */
package com.dorvano.core.crypto

import com.dorvano.crypto.api.GetirCryptoHelper
import com.dorvano.crypto.api.NativeKeyProvider
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class GetirCryptoHelperImpl(
    private val cryptographyHelper: CryptographyHelper,
    private val nativeKeyProvider: NativeKeyProvider
) : GetirCryptoHelper {
    /**
     * Yields the Base64 text of the encoded public key stored under KEY_ALIAS, not the alias name,
     * and recomputes it on every read.
     */
    override val keyAlias: String
        get() = Base64.getEncoder()
            .encodeToString(cryptographyHelper.getPublicKey(KEY_ALIAS).encoded)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encryptData(data: String): String {
        // The AES-GCM layer must come off first, because the RSA step works on the bytes that
        // layer reveals.
        return String(rsaDecrypt(splitAndDecrypt(data)))
    }

    override fun encryptApiKey(apiKey: String): String {
        return String(aesDecrypt(apiKey))
    }

    // Input format: base64(iv):base64(ciphertext)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun splitAndDecrypt(encryptedData: String): ByteArray {
        // Only the first two parts are read, so extra colons are ignored, while input with no
        // colon makes index 1 throw IndexOutOfBoundsException.
        val encryptedData = encryptedData.split(":")

        val iv = Base64.getDecoder().decode(encryptedData[0])
        val data = Base64.getDecoder().decode(encryptedData[1])
        // The whole decoded array becomes the AES key, so it must be 16, 24 or 32 bytes long or
        // decryption throws InvalidKeyException.
        val encryptedMessage = SecretKeySpec(Base64.getDecoder().decode(decodedKey), 0, Base64.getDecoder().decode(decodedKey).size, "AES")

        return cryptographyHelper.decryptAesGcm(
            iv = iv,
            key = encryptedMessage,
            encryptedData = data
        )
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun rsaDecrypt(data: ByteArray): ByteArray = cryptographyHelper.decryptRsa(
        alias = KEY_ALIAS,
        encryptedData = data
    )

    private fun aesDecrypt(base64Data: String): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(nativeKeyProvider.getPrimaryKey(), "AES")
        // CBC needs a 16-byte IV, so any other length from getSecondaryKey makes init throw
        // InvalidAlgorithmParameterException.
        val iv = IvParameterSpec(nativeKeyProvider.getSecondaryKey())

        val data = Base64.getDecoder().decode(base64Data)

        cipher.init(Cipher.DECRYPT_MODE, key, iv)

        // A wrong key, a wrong IV or damaged data usually shows up here as BadPaddingException
        // when the PKCS5 padding check fails.
        return cipher.doFinal(data)
    }

    // Base64-encoded AES key
    private val decodedKey = "<AES_KEY_BASE64_PLACEHOLDER>"

    companion object {
        /**
         * Names the keystore entry whose private key removes the RSA layer and whose public key
         * keyAlias returns.
         */
        private const val KEY_ALIAS = "payment-config-rsa-key"
    }
}
