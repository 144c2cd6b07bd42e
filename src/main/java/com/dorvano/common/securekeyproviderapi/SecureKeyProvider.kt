/*
 * Public contract: two suspending lookups, each returning a key or null.
 */
package com.dorvano.common.securekeyproviderapi

interface SecureKeyProvider {
    suspend fun getSecureKey(): String?
    suspend fun getSecureKeyAlt(): String?
}
