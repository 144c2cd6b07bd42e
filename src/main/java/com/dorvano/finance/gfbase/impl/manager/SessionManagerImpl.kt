/*
 * Keeps the signed-in state: a token handed to the token provider, a user model and flags kept in
 * the storage manager's secure store, and in-memory flags for login, staleness, activity time and
 * a session id. The suspend entry points first pass the token to the token provider and wipe
 * everything through forgetMe if that throws. They then update stored state and notify every
 * injected SessionDependant concurrently. forgetMe runs logout first, so dependants get the
 * refresh hook before the reset hook. Stored fields go through the private delegate at the bottom,
 * which caches each value after the first non-null read.
 */
package com.dorvano.finance.gfbase.impl.manager

import android.os.SystemClock
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.model.UserModel
import com.dorvano.finance.gfbase.exception.UnAuthorizedException
import com.dorvano.finance.gfbase.manager.GFTokenProvider
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Singleton scope matters because the login, staleness, activity-time and session-id fields live
 * only in this instance and are not shared with any other.
 */
@Singleton
internal class SessionManagerImpl @Inject constructor(private val storageManager: GFStorageManager, private val tokenProvider: GFTokenProvider, private val bankManager: GFCommonBankContainer, private val sessionDependants: Set<@JvmSuppressWildcards SessionDependant>): SessionManager {

    init {
        GFLogger.baseLog(GFLogLevel.D, message = "SessionManagerImpl initialized")
    }

    /**
     * Each delegated field reads and writes the secure store under its key through the caching
     * delegate below, while the plain fields that follow are lost when the process ends.
     */
    private var _identificationNumber: String? by storageManager.store("identificationNumber", StorageType.SECURE)
    private var _isRegistered: Boolean? by storageManager.store("registered", StorageType.SECURE)
    private var _loginType: LoginType? by storageManager.store("loginType", StorageType.SECURE)
    private var _oneTimeKeys: List<String>? by storageManager.store("oneTimeKeys", StorageType.SECURE)
    private var _userModel: UserModel? by storageManager.store("userModel", StorageType.SECURE)
    /**
     * Set when the token setter sees a different value, and cleared again by isLoggedIn when it is
     * read.
     */
    private var sessionStale: Boolean = false
    /**
     * Null means no activity check has run since start or since clearSession, so the next
     * isSecureMode call counts zero elapsed time.
     */
    private var lastActivityTime: Long? = null
    /**
     * Only updateSession sets this true and forgetMe does not reset it, so hasUserModel keeps
     * returning true after forgetMe.
     */
    private var _anyActivationComplete: Boolean? by storageManager.store("isUserLoggedInBefore", StorageType.SECURE)

    private var sessionId: String? = null
    private var loggedIn: Boolean = false

    @Throws(UnAuthorizedException::class)
    override suspend fun startSession(token: String?, userModel: UserModel?) {
        // A token the provider rejects ends in forgetMe before the exception is rethrown, so the
        // caller gets the error with session state already wiped.
        try {
            tokenProvider.setNewToken(token = token, store = true)
        } catch (throwable: Throwable) {
            forgetMe()
            throw throwable
        }
        if (_userModel != null) {
            _userModel = userModel
        }
        loggedIn = true
        // coroutineScope waits for every dependant's onSessionStart, and if one throws the others
        // are cancelled and the exception leaves startSession with loggedIn already true.
        coroutineScope {
            sessionDependants.map {
                async {
                    it.onSessionStart()
                    GFLogger.baseLog(GFLogLevel.D, message = "Successfully dependant login ${it::class.java.simpleName}")
                }
            }.awaitAll()
        }
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully logged in")
    }

    override suspend fun logout() {
        // Resetting first drops the in-memory login flag and activity time before any dependant
        // hook runs.
        resetSession()
        coroutineScope {
            sessionDependants.map {
                async {
                    it.onSessionRefresh()
                    GFLogger.baseLog(GFLogLevel.D, message = "Successfully dependant logout ${it::class.java.simpleName}")
                }
            }.awaitAll()
        }
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully logout")
    }

    override suspend fun forgetMe() {
        // logout runs to completion first, so each dependant gets onSessionRefresh before
        // onSessionReset.
        logout()
        coroutineScope {
            sessionDependants.map {
                async {
                    it.onSessionReset()
                    GFLogger.baseLog(GFLogLevel.D, message = "Successfully dependant unregister ${it::class.java.simpleName}")
                }
            }.awaitAll()
            // These clears run only after every onSessionReset has returned, and the
            // identification number, login type and activation flag are left as they were.
            tokenProvider.clearToken()
            bankManager.reset()
            _isRegistered = false
            _userModel = null
            _oneTimeKeys = null
        }
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully Forgotten Me")
    }

    override suspend fun verifyToken(token: String?) {
        try {
            tokenProvider.setNewToken(token = token, store = true)
        } catch (throwable: Throwable) {
            forgetMe()
            throw throwable
        }
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully authorized fast login")
    }

    @Throws(UnAuthorizedException::class)
    override suspend fun refreshToken(token: String?) {
        try {
            // Unlike the other entry points, this passes store = false to the provider.
            tokenProvider.setNewToken(token = token, store = false)
        } catch (throwable: Throwable) {
            forgetMe()
            throw throwable
        }
    }

    @Throws(UnAuthorizedException::class)
    override suspend fun updateSession(token: String?, userModel: UserModel?) {
        try {
            tokenProvider.setNewToken(token = token, store = true)
        } catch (throwable: Throwable) {
            forgetMe()
            throw throwable
        }
        // The model is written even when null, and the null case then wipes everything through
        // forgetMe and throws UnAuthorizedException.
        _userModel = userModel
        if (_userModel != null) {
            _isRegistered = true
            loggedIn = true
            _anyActivationComplete = true
            // Dependants get onSessionStop here, run concurrently and awaited like the other
            // hooks.
            coroutineScope {
                sessionDependants.map {
                    async {
                        it.onSessionStop()
                        GFLogger.baseLog(GFLogLevel.D, message = "Successfully dependant register ${it::class.java.simpleName}")
                    }
                }.awaitAll()
            }
            GFLogger.baseLog(GFLogLevel.D, message = "Successfully register")
        } else {
            forgetMe()
            throw UnAuthorizedException()
        }
    }

    fun generateSessionId() {
        // A UUID string has 36 characters including four hyphens, so the id is 32 lowercase hex
        // characters, and Locale.ROOT keeps the lowercasing independent of the device locale.
        sessionId = UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)
    }

    override var token: String?
        get() = readTokenCode()
        set(token) {
            // Reading this.token goes back to storage, so writing the same value leaves the stale
            // flag alone while any change, including to or from null, sets it.
            if (this.token != token) markSessionStale()
            saveTokenCode(token)
        }

    override val sessionToken: String?
        get() = tokenProvider.sessionToken

    override fun clearTokens() {
        // Writes storage directly rather than through the token setter, so clearing does not mark
        // the session stale.
        saveTokenCode(null)
        tokenProvider.clearToken()
    }

    override fun validateSession() {
        // The id is created once and kept, and neither resetSession nor forgetMe clears it.
        if (sessionId == null) generateSessionId()
    }

    override fun resetUser() {
        _userModel = null
    }

    override fun resetSession() {
        loggedIn = false
        clearSession()
    }

    override fun clearSession() {
        lastActivityTime = null
        GFLogger.baseLog(GFLogLevel.D, message = "Successfully clear session timer")
    }

    fun markSessionStale() {
        sessionStale = true
    }

    override fun saveSession() {
        tokenProvider.restoreSession()
    }

    fun resetCacheExpiry() {
        tokenProvider.resetCacheExpiry()
    }

    override fun isAuthenticated(): Boolean {
        return loggedIn
    }

    override fun isSessionExpired(): Boolean {
        return _loginType == LoginType.PASSWORD_FREE
    }

    override fun isSessionActive(): Boolean {
        return _isRegistered.orFalse()
    }

    override fun isGuestSession(): Boolean {
        return _isRegistered.orFalse() && bankManager.hasAnomaly()
    }

    override fun isLoggedIn(): Boolean {
        // Read-and-clear: after one token change this returns true once and false on every later
        // call until the next change.
        val shouldOpenLogin = sessionStale
        sessionStale = false
        return shouldOpenLogin
    }

    override fun isSecureMode(): Boolean {
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so wall-clock changes do
        // not affect the gap.
        val currentTime = SystemClock.elapsedRealtime()
        val lastTime = lastActivityTime ?: currentTime
        val timeSince = currentTime - lastTime
        // Every call records the current time even when the result is false, so the gap is
        // measured from the previous call. For example, calls at 1,000,000 ms and 1,400,000 ms
        // give a gap of 400,000, which returns true if the other two conditions hold, while the
        // first call sees a gap of 0.
        lastActivityTime = currentTime
        // 300000 ms = 5 minutes since the previous check
        return isGuestSession() && loggedIn && timeSince > 300000
    }

    override fun hasStoredFlag(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false

        // Returns whether the key was already present and records it as a side effect, so the
        // first call for a key gives false and later ones give true until the key is pushed out.
        val isAlreadySet = _oneTimeKeys?.contains(key).orFalse()
        if (!isAlreadySet) {
            val currentKeys = _oneTimeKeys ?: emptyList()
            // Keep only the most recent keys so the stored list holds at most 50 entries
            val newList = if (currentKeys.size >= 50) currentKeys.subList(currentKeys.size - 49, currentKeys.size) else currentKeys
            // With 50 stored keys the sublist keeps the last 49 and the new key makes 50 again,
            // dropping the oldest, while a shorter list just grows by one.
            _oneTimeKeys = newList + key
        }

        return isAlreadySet
    }

    override fun isStoredFlagSet(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false
        // Same lookup as hasStoredFlag but without recording the key.
        return _oneTimeKeys?.contains(key).orFalse()
    }

    override fun hasUserModel(): Boolean {
        return _anyActivationComplete.orFalse()
    }

    fun setIdentificationNumber(idNumber: String?) {
        _identificationNumber = idNumber
    }

    override fun updateUserModel(name: String?, surName: String?, mobilePhoneNumber: String?, email: String?) {
        val currentModel = userModel
        // With no current model the copy is skipped and null is written back, and null arguments
        // keep the existing field values.
        val updatedModel = currentModel?.copy(
            name = name ?: currentModel.name,
            surname = surName ?: currentModel.surname,
            mobilePhoneNumber = mobilePhoneNumber ?: currentModel.mobilePhoneNumber,
            email = email ?: currentModel.email
        )

        _userModel = updatedModel
    }

    /**
     * Prefers the identification number inside the user model and falls back to the separately
     * stored one.
     */
    override val userId: String?
        get() = userModel?.identificationNumber ?: _identificationNumber

    override val userModel: UserModel?
        get() = _userModel

    override var idNumber: String?
        get() = sessionId
        set(value) = setIdentificationNumber(value)

    /**
     * Falls back to PASSWORD when nothing is stored.
     */
    override val loginType: LoginType
        get() = _loginType ?: LoginType.PASSWORD

    override fun setLoginType(loginType: LoginType?) {
        // A null argument is ignored, so this cannot clear a stored login type.
        if (loginType != null) {
            _loginType = loginType
        }
    }

    private fun readTokenCode(): String? {
        // The token code uses the GETIR storage type rather than SECURE and skips the caching
        // delegate, so each read goes to storage.
        return storageManager.retrieve("token_code", String::class.java, StorageType.GETIR)
    }

    private fun saveTokenCode(value: String?) {
        storageManager.store("token_code", value, String::class.java, StorageType.GETIR)
    }
}

// Property delegate backed by the storage manager, caching the last read or written value
private inline fun <reified T : Any> GFStorageManager.store(key: String, type: StorageType): ReadWriteProperty<Any, T?> =
    object : ReadWriteProperty<Any, T?> {
        // Each delegated property gets its own cache, held for the life of the owning instance.
        private var cached: T? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            // Only non-null results are cached, so a key with no stored value is looked up again
            // on every read.
            return cached ?: this@store.retrieve(key, T::class.java, type)?.also { cached = it }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            // The cache is updated before the write, and storing null empties it, so the next read
            // asks storage again.
            cached = value
            this@store.store(key, value, T::class.java, type)
        }
    }
