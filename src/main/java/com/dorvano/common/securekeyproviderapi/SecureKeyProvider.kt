/*
 * Declares suspend functions that each return a string key, or null.
 */
package com.dorvano.common.securekeyproviderapi

interface SecureKeyProvider {
    suspend fun getMultinetWalletAppTokenKey(): String?
    suspend fun getMultinetWalletObfuscationKey(): String?
}
