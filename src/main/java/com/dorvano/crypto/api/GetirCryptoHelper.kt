/*
 * Declares a string encryption contract tied to a key alias, with a separate method for API keys.
 */
package com.dorvano.crypto.api

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface GetirCryptoHelper {
    val keyAlias: String

    /**
     * Java callers must handle key store, certificate, cipher and padding failures, while Kotlin
     * callers need not catch them.
     */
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
    fun encryptData(data: String): String
    fun encryptApiKey(apiKey: String): String
}
