package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.exception.UnAuthorizedException

interface GFTokenProvider {
    val sessionToken: String?

    fun restoreSession()

    /**
     * A zero expiry makes checkCache return false until a new expiry is set.
     */
    fun resetCacheExpiry()

    /**
     * Sets a new session token, optionally persisting it to storage.
     * @param token The session token.
     * @param store Whether to persist the token securely.
     * @param tokenBasedCacheActiveTime Optional: elapsed-realtime point until which the token cache is valid.
     * @throws UnAuthorizedException if token is null or empty.
     */
    @Throws(UnAuthorizedException::class)
    suspend fun setNewToken(token: String?, store: Boolean, tokenBasedCacheActiveTime: Long? = null)

    fun clearToken()

    /**
     * safeLimit is in ms. The default of 30 s treats the cache as expired that long before its
     * expiry instant.
     */
    fun checkCache(safeLimit: Long = 30_000L): Boolean

    companion object
}
