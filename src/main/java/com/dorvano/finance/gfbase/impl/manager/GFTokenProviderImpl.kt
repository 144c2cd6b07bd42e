/*
 * Holds the session token in memory and keeps it in secure storage under the "tokenSessionId" key.
 * It also tracks an elapsed-realtime expiry for token-based caching. Construction calls
 * restoreSession, which zeroes the expiry and reloads the token. After that, checkCache returns
 * false until setNewToken supplies an expiry. setNewToken throws before changing any state when
 * the token is null or empty.
 */
package com.dorvano.finance.gfbase.impl.manager

import android.os.SystemClock
import com.dorvano.finance.gfbase.exception.UnAuthorizedException
import com.dorvano.finance.gfbase.manager.GFTokenProvider
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GFTokenProviderImpl @Inject constructor(
  private val storageManager: GFStorageManager
) : GFTokenProvider {

  /**
   * Milliseconds on the SystemClock.elapsedRealtime scale. With 0 and the default safeLimit of
   * 30000, validUntil is -30000, which is never greater than the non-negative clock, so the cache
   * reads as expired.
   */
  private var tokenCacheExpiry: Long = 0

  override var sessionToken: String? = null
    set(value) {
      GFLogger.baseLog(GFLogLevel.D, null, "Setting token session ID", null, null)
      field = value
    }

  init {
    restoreSession()
  }

  override fun restoreSession() {
    resetCacheExpiry()
    this.sessionToken = storageManager.retrieve("tokenSessionId", String::class.java, StorageType.SECURE)
  }

  override fun resetCacheExpiry() {
    tokenCacheExpiry = 0
  }

  override suspend fun setNewToken(token: String?, store: Boolean, tokenBasedCacheActiveTime: Long?) {
    if (token.isNullOrEmpty()) {
      throw UnAuthorizedException()
    }

    this.sessionToken = token

    if (store) {
      storageManager.store("tokenSessionId", token, String::class.java, StorageType.SECURE)
    }

    // A null argument keeps the previous expiry rather than resetting it.
    tokenBasedCacheActiveTime?.let { tokenCacheExpiry = it }

    GFLogger.baseLog(GFLogLevel.D, null, "Successfully set session token, store: $store", null, null)
  }

  override fun clearToken() {
    this.sessionToken = null
    storageManager.store("tokenSessionId", null, String::class.java, StorageType.SECURE)
  }

  override fun checkCache(safeLimit: Long): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Example: expiry 100000 and safeLimit 30000 give 70000, so the cache counts as valid only
    // while elapsed time is below 70000.
    val validUntil = tokenCacheExpiry - safeLimit

    return if (validUntil > now) {
      GFLogger.baseLog(GFLogLevel.D, null, "Token cache is valid until: $tokenCacheExpiry", null, null)
      true
    } else {
      GFLogger.baseLog(GFLogLevel.W, null, "Token cache has expired or is invalid.", null, null)
      false
    }
  }
}
