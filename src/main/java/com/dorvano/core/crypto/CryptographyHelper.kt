/*
 * Wraps the Android Keystore and javax.crypto: it creates and deletes RSA key pairs stored under
 * an alias, decrypts base64 RSA ciphertext with that alias's private key, and decrypts AES-GCM
 * data with a key the caller supplies. decryptRsa looks its private key up in the keystore, so the
 * pair for that alias must have been generated first, directly or through getPublicKey. No state
 * is kept between calls, and each keystore method opens the keystore itself.
 */
package com.dorvano.core.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CryptographyHelper {

    /**
     * Loading with a null parameter opens AndroidKeyStore, and an alias that is not present makes
     * the call a no-op.
     */
    fun deleteKey(alias: String) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    fun generateKeyPair(alias: String): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)

        // This gives a 2048-bit modulus with public exponent 65537 and PKCS#1 v1.5 padding, which
        // matches the "RSA/ECB/PKCS1Padding" transformation that decryptRsa uses.
        builder.setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)

        keyPairGenerator.initialize(builder.build())

        return keyPairGenerator.generateKeyPair()
    }

    // Replaces any existing key under the alias with a freshly generated pair.
    fun getPublicKey(alias: String): PublicKey {
        // Once the old pair is deleted, anything encrypted to the previous public key can no
        // longer be decrypted.
        deleteKey(alias)
        return generateKeyPair(alias).public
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
    /**
     * encryptedData holds base64 text as bytes and is decoded before decryption. With a 2048-bit
     * key the decoded ciphertext is 256 bytes, and PKCS#1 padding leaves at most 245 bytes (256 −
     * 11) of plaintext.
     */
    fun decryptRsa(alias: String, encryptedData: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val decodedEncryptedData = Base64.getDecoder().decode(encryptedData)

        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias))

        return cipher.doFinal(decodedEncryptedData)
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    private fun getPrivateKey(alias: String): PrivateKey {
        return getPrivateKeyEntry(alias).privateKey
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    private fun getPrivateKeyEntry(alias: String): KeyStore.PrivateKeyEntry {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // If the alias is missing, getEntry returns null and the cast throws. If the entry is not
        // a private key entry, the cast also throws.
        return keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * GCM uses a 128-bit tag that must sit at the end of encryptedData. doFinal checks the tag and
     * throws AEADBadTagException, a BadPaddingException, if the key, IV or data differ from those
     * used to encrypt.
     */
    fun decryptAesGcm(encryptedData: ByteArray, key: SecretKey, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)

        cipher.init(Cipher.DECRYPT_MODE, key, spec)

        return cipher.doFinal(encryptedData)
    }
}
