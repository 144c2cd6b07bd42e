/*
 * RSA helpers using PKCS#1 v1.5 padding, with keys kept in the code as Base64 strings. Decryption
 * takes Base64 ciphertext and returns UTF-8 text. Encryption takes text and returns uppercase hex.
 * Because the formats differ, output from encryptWithPublicKey must be converted from hex to
 * Base64 before decryptWithPrivateKey can read it.
 */
package com.mirovia

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RsaCipher {

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptWithPrivateKey(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val privateKeyStr =
            "YOUR_RSA_PRIVATE_KEY_BASE64"
        val privateKeyBytes = Base64.decode(privateKeyStr.toByteArray(), Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKey = keyFactory.generatePrivate(keySpec)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val decryptedString = cipher.doFinal(Base64.decode(text, Base64.DEFAULT))
            .toString(charset = Charsets.UTF_8)
        return decryptedString
    }

    fun encryptWithPublicKey(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val publicKeyStr =
            "MIHNMA0GCSqGSIb3DQEBAQUAA4G7ADCBtwKBsQD2GcU6N7qwWcWD2prE4pIP/J1X4AiF6C96CGPerEPOBjdORaFBfayQfGysCvHd8dcVIZL+16HZJVyXvCfkIOB0K5XtPFPGKZX0LLbu23sfvdPk9KSqk1ZQ2oHnY8pwdGkAMvamr3KALMUDlMKvpclFCpkOb5aaOFcci8njgRJdK+7DSK+RnXN0/xDcPgtDZ1Zs6SmtbqMjpHWmd+tBwgtC1E6C6KU91SM02Sc5T8rfCQIBAw=="
        val publicKeyBytes = Base64.decode(publicKeyStr.toByteArray(), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // Each ciphertext byte becomes two hex digits, so for example 128 bytes of ciphertext
        // become 256 characters.
        return cipher.doFinal(text.toByteArray(charset = Charsets.UTF_8))
            .joinToString(separator = "", transform = HexByteFormatter)
            .uppercase()
    }
}
