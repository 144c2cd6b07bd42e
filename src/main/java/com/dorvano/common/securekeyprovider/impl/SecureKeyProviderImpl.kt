/*
 * Supplies two third-party keys, which are fetched once from the repository under the crypto
 * helper's key alias and passed through the crypto helper before being returned. getAllKeys
 * returns the cached map or fetches it, so the first call of either getter loads both keys. Each
 * getter catches every Throwable, prints it and returns null, so a failed fetch or transformation
 * looks the same to callers as an absent key.
 */
package com.dorvano.common.securekeyprovider.impl

import com.dorvano.common.securekeyprovider.impl.repository.ThirdPartyKeysRepository
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider
import com.dorvano.crypto.api.GetirCryptoHelper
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

class SecureKeyProviderImpl(
    private val repository: ThirdPartyKeysRepository,
    private val cryptoHelper: GetirCryptoHelper
) : SecureKeyProvider {

    /**
     * Stays null until a fetch returns a map. A null result leaves it null, so the next getter
     * call fetches again.
     */
    private var cachedKeys: Map<String, String>? = null

    override suspend fun getMultinetWalletAppTokenKey(): String? {
        return try {
            val allKeys = getAllKeys()
            allKeys?.get(KEY_MULTI_WAL)?.let(::decryptKey)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getMultinetWalletObfuscationKey(): String? {
        return try {
            val allKeys = getAllKeys()
            allKeys?.get(KEY_MULTI_OBF)?.let(::decryptKey)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun fetchKeys() {
        val keyAlias = cryptoHelper.keyAlias
        // Both key names are requested in one call, so a single fetch serves both getters.
        cachedKeys = repository.getThirdPartyKeys(keyAlias, listOf(KEY_MULTI_WAL, KEY_MULTI_OBF))
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class,
        CertificateException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decryptKey(obfuscatedKey: String): String {
        return cryptoHelper.encryptData(obfuscatedKey)
    }

    private suspend fun getAllKeys(): Map<String, String>? {
        return cachedKeys ?: run {
            fetchKeys()
            cachedKeys
        }
    }
}

/**
 * These names are sent to the repository and used to look up entries in the map it returns.
 */
private const val KEY_MULTI_WAL = "multi-wal"

private const val KEY_MULTI_OBF = "multi-obf"
