package com.dorvano.finance.sdk.bnpl.impl.core

import android.content.Context
import android.os.SystemClock
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.manager.GFTokenProvider
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLTokenDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Singleton
class BNPLSessionManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val tokenProvider: GFTokenProvider,
    private val bnplDataSource: BNPLTokenDataSource,
    private val gfInitRepository: GetirFinanceInitRepository,
    private val bankContainer: GFCommonBankContainer,
    private val languageManager: GFLanguageManager,
) {
    private var lastFinanceInitLocale: GFLanguage? = null
    private var cachedGetirClientId: String? = null

    /**
     * Gets a valid token, reusing cached session or fetching new one if needed.
     *
     * **Smart token reuse strategy:**
     * - Returns `true` immediately if cached session is valid (fast path)
     * - Fetches new token only if cache is invalid or empty
     *
     * @param getirClientId Client id the cached token belongs to
     * @param mobilePhoneNumber Phone number sent with the token request
     * @return Flow<Boolean> - true if token is ready to use
     */
    fun getOrFetchToken(
        getirClientId: String?,
        mobilePhoneNumber: String?,
    ): Flow<Boolean> {
        // Check if we can reuse cached session (synchronous, no API call)
        return if (isCachedTokenValid(getirClientId)) {
            // The cache check can have side effects: on a client id mismatch it has already
            // cleared the cache.
            GFLogger.baseLog(level = GFLogLevel.D, message = "Using cached token for clientId: $getirClientId", tag = null)
            flowOf(true)
        } else {
            // Cache invalid/empty, fetch new token
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "No cached token found, fetching new token for clientId: $getirClientId",
                tag = null,
            )
            forceFetchToken(getirClientId, mobilePhoneNumber)
        }
    }

    /**
     * Checks if guest is already registered by checking session validity.
     *
     * @return true if session is active and user is a guest, false otherwise
     */
    suspend fun checkLazyRegistered(): Boolean {
        // Check if session is active
        if (!sessionManager.isSessionActive()) {
            // Returns before the bank container is initialized.
            return false
        }
        // Ensure GFCommonBankContainer is initialized
        bankContainer.initialize(context)
        // True if the current session is a guest session
        return sessionManager.isGuestSession()
    }

    /**
     * Unlike checkLazyRegistered, this does not check whether the session is active first.
     */
    suspend fun checkRegistered(): Boolean {
        // Ensure GFCommonBankContainer is initialized
        bankContainer.initialize(context)
        // True if the current session is a guest session
        return sessionManager.isGuestSession()
    }

    /**
     * Clears cached BNPL session data.
     * The token is fetched again on the next getOrFetchToken().
     */
    fun clearSessionCache() {
        GFLogger.baseLog(level = GFLogLevel.D, message = "Clearing BNPL session cache", tag = null)
        // Reset cache tracking
        cachedGetirClientId = null
        // Clear cached token from GFTokenProvider
        tokenProvider.resetCacheExpiry()
    }

    /**
     * Clears finance init cache so the next fetchFinanceInit() fetches again.
     */
    fun clearFinanceInitCache() {
        GFLogger.baseLog(level = GFLogLevel.D, message = "Clearing finance init cache", tag = null)
        lastFinanceInitLocale = null
    }

    suspend fun fetchFinanceInit() {
        // The locale starts as null, so the first call always initializes. It is recorded only
        // after an emission, so a failed init, which is only logged, is retried on the next call.
        if (lastFinanceInitLocale != languageManager.getCurrentLanguage()) {
            gfInitRepository.initializeDefault()
                .onEach { lastFinanceInitLocale = languageManager.getCurrentLanguage() }
                .catch { e -> GFLogger.baseLog(level = GFLogLevel.E, throwable = e, tag = null) }
                .collect()
        }
    }

    /**
     * Checks if current session is valid.
     * Delegates to sessionManager.
     */
    fun isSessionValid(): Boolean {
        // Only guest status is checked here; whether the session is active is not.
        return sessionManager.isGuestSession()
    }

    private fun isCachedTokenValid(getirClientId: String?): Boolean {
        // If clientId changed, cache is invalid
        if (getirClientId != cachedGetirClientId) {
            // Any client id change, including null to non-null, drops the previous client's token
            // and expiry so it cannot be reused for another client.
            clearSessionCache()
            return false
        }
        // Check with tokenProvider cache if available
        return tokenProvider.checkCache()
    }

    /**
     * Force fetches a new token, ignoring cache.
     * Use this when you want to explicitly refresh the session.
     */
    fun forceFetchToken(
        getirClientId: String?,
        mobilePhoneNumber: String?,
    ): Flow<Boolean> {
        GFLogger.baseLog(level = GFLogLevel.D, message = "Force fetching token for clientId: $getirClientId", tag = null)
        // Clear existing session before fetching new one
        clearSessionCache()
        sessionManager.resetUser()

        // The cache clear and resetUser run as soon as this is called, but validateSession and the
        // request only run when the flow is collected.
        return bnplDataSource.initialCheck(getirClientId, mobilePhoneNumber)
            .onStart { sessionManager.validateSession() }
            .map { sessionResponse ->
                val session = sessionResponse.data
                // Without a token nothing is stored, so the cache stays cleared and the next call
                // fetches again.
                session.restrictedToken?.let { token ->
                    storeToken(
                        token,
                        session.expiresIn,
                        getirClientId,
                    )
                }
                // Readiness comes from statusFlag, not from whether a token arrived. A null flag
                // counts as false.
                session.status.orFalse()
            }
    }

    /**
     * Refreshes token by fetching a new one from server.
     */
    suspend fun refreshToken(
        getirClientId: String?,
        mobilePhoneNumber: String?,
    ) {
        GFLogger.baseLog(level = GFLogLevel.D, message = "Refreshing token for clientId: $getirClientId", tag = null)
        // Fetch new token
        sessionManager.validateSession()
        // Only the first emission is used. Unlike forceFetchToken, the old cache is not cleared,
        // so it stays if no token comes back.
        val sessionResponse = bnplDataSource.initialCheck(getirClientId, mobilePhoneNumber).first()
        val session = sessionResponse.data
        // Store new token
        session.restrictedToken?.let { token ->
            storeToken(token, session.expiresIn, getirClientId)
        }
    }

    private suspend fun storeToken(
        token: String,
        expireTime: Long?,
        getirClientId: String?,
    ) {
        // Track clientId for cache invalidation
        cachedGetirClientId = getirClientId
        sessionManager.resetUser()
        // Store session with expiry for caching
        val expiryTime =
            expireTime?.let {
                // The expiry is in seconds and is stored as an absolute elapsedRealtime() deadline
                // in milliseconds, which wall-clock changes do not move. For example, an expiry of
                // 3600 gives now + 3,600,000.
                SystemClock.elapsedRealtime() + it.times(1000)
            }
        // A missing expiry is passed as 0.
        tokenProvider.setNewToken(token, false, expiryTime ?: 0)
    }
}
