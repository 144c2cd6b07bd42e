/*
 * Keeps a provider token and the elapsed-realtime moment it was set, both in secure storage behind
 * a delegate that also holds the last non-null value in memory. fetchToken holds a mutex and, for
 * a non-permanent request whose token is older than the limit, collects the SDK refresh flow,
 * where each SDK result's flow token is passed to the repository, then stamps a new set time.
 * saveToken and clear write both values directly. Refresh errors are logged and end the flow
 * inside catch, so fetchToken still returns the token it holds.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import android.os.SystemClock
import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.FibaException
import com.dorvano.finance.gfbank.common.GFBankException
import com.dorvano.finance.gfbank.impl.domain.repository.FlowTokenRepository
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.UserBasedTokenModel
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.Reusable
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Reusable
class GFFibaUserBasedTokenManagerImpl @Inject constructor(
    storageManager: GFStorageManager,
    private val repository: FlowTokenRepository
) : GFCommonBankContainer.GFUserBasedTokenManager {

    /**
     * Makes the age check, refresh and time stamp in fetchToken one step for concurrent callers;
     * saveToken and clear do not take this lock.
     */
    private val mutex = Mutex()

    private val providerTokenDelegate =
        StoredProperty(storageManager, KEY_PROVIDER_TOKEN, String::class.java, StorageType.SECURE)
    private var _providerToken by providerTokenDelegate

    private val tokenSetTimeDelegate =
        StoredProperty(storageManager, TOKEN_SET_TIME, Long::class.javaObjectType, StorageType.SECURE)
    private var _tokenSetRealTime by tokenSetTimeDelegate

    override suspend fun fetchToken(isPermanentToken: Boolean): String? {
        mutex.withLock {
            // Permanent-token requests skip the age check and return the stored token as it is.
            if (!isPermanentToken && shouldRefreshToken()) {
                refreshToken().collect()
                // The time is stamped after collect returns, which also happens when the refresh
                // failed, because catch ends the flow normally.
                _tokenSetRealTime = SystemClock.elapsedRealtime()
            }
            return _providerToken
        }
    }

    override fun saveToken(token: String?) {
        _providerToken = token
        _tokenSetRealTime = SystemClock.elapsedRealtime()
    }

    private fun shouldRefreshToken(): Boolean {
        // A missing set time counts as 0, so the age becomes the full time since boot; for
        // example, set at 1,000,000 ms and read at 1,300,000 ms gives 300,000, above the limit.
        val elapsedTime = SystemClock.elapsedRealtime().minus(_tokenSetRealTime ?: 0L)
        // A null token is never refreshed, however old it is.
        return _providerToken != null && elapsedTime > PERMISSION_LIMIT
    }

    override fun clear() {
        _providerToken = null
        // Stores 0L rather than null, so after clear the age is measured from boot.
        _tokenSetRealTime = 0L
    }

    private suspend fun refreshToken(): Flow<UserBasedTokenModel> {
        // Success is unwrapped, Error rethrows its exception and any other result throws
        // IllegalArgumentException; flatMapConcat runs the repository calls one at a time, in
        // order.
        val response = FibaSdk.getClient().getLoginManager().refreshToken()
            .map { fibaResult ->
                when (fibaResult) {
                    is FibaResult.Success -> fibaResult.data
                    is FibaResult.Error -> throw fibaResult.exception
                    else -> throw IllegalArgumentException()
                }
            }
            .flatMapConcat { repository.fetchFlowToken(it.flowToken) }
            .map { response -> response.getData() }

        // Logs each error as an alert and emits nothing, so the collector sees no exception.
        return response.catch { error ->
            when (error) {
                is GFBankException -> {
                    // The alert code follows the exception's provider type: FibaSdk for FIBA,
                    // IsSdk for any other.
                    val alertCode = if (error.providerType == ProviderType.FIBA) GFAlertCode.FibaSdk else GFAlertCode.IsSdk
                    GFLogger.baseLog(GFLogLevel.ALERT, error, error.localizedMessage, error.debugMessage, null, GFException.Priority.fromValue(error.priority).toAlertPriority(), alertCode)
                }
                is FibaException -> GFLogger.baseLog(GFLogLevel.ALERT, error, error.localizedMessage, "userbased token fiba exception: ${error.debugMessage}", null, GFAlertPriority.MEDIUM, GFAlertCode.FibaSdk)
                else -> GFLogger.baseLog(GFLogLevel.ALERT, error, error.localizedMessage, "userbased token else exception: ${error.message}", null, GFAlertPriority.MEDIUM, GFAlertCode.FibaSdk)
            }
        }
    }

    /**
     * Property backed by [GFStorageManager] that keeps the last non-null value in memory.
     */
    private class StoredProperty<T : Any>(
        private val storageManager: GFStorageManager,
        private val key: String,
        private val valueType: Class<T>,
        private val storageType: StorageType
    ) : ReadWriteProperty<Any, T?> {

        private var cachedValue: T? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            // Only non-null values are cached, so a stored null is read from storage again on
            // every get.
            cachedValue?.let { return it }
            val storedValue: T? = storageManager.retrieve(key, valueType, storageType)
            if (storedValue != null) {
                cachedValue = storedValue
            }
            return storedValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            // Writing null also clears the cache, and the next read goes back to storage.
            cachedValue = value
            storageManager.store(key, value, valueType, storageType)
        }
    }

    companion object {

        private const val KEY_PROVIDER_TOKEN = "providerToken"
        /**
         * Age limit in milliseconds, matched against elapsedRealtime differences; 270000 ms is
         * four and a half minutes.
         */
        private const val PERMISSION_LIMIT = 270000L
        private const val TOKEN_SET_TIME = "providerTokenTime"
    }
}
