/*
 * Exposes the remote config helper as an A/B test engine. Construction configures the helper and
 * starts a fetch. initialize() suspends until the helper reports a completed fetch. getValue()
 * then reads typed values by key.
 */
package com.dorvano.core.providers.abtestimpl.engine.firebase

import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine
import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

internal class FirebaseEngineImpl @Inject constructor(
    private val remoteConfigHelper: RemoteConfigHelper
) : FirebaseEngine {

    /**
     * Assigned to minimumFetchIntervalInSeconds, so this value is in seconds.
     */
    private val minimumFetchInterval = 31200L

    private fun configureSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = minimumFetchInterval
    }

    /**
     * Settings and defaults are applied before the fetch is started, so the fetch runs under this
     * minimum interval.
     */
    init {
        remoteConfigHelper.setConfigSettings(
            remoteConfigSettings {
                configureSettings(this)
            }
        )
        remoteConfigHelper.setDefaults()
        remoteConfigHelper.fetchAndActivateSilently()
    }

    override suspend fun initialize() {
        // Polls hasFetched every 100 ms. If it is still false after 60 seconds, withTimeout throws
        // TimeoutCancellationException to the caller.
        withTimeout(60_000L) { // 60 sec timeout
            while (!remoteConfigHelper.hasFetched()) {
                delay(100L)
            }
        }
    }

    /**
     * The runtime type of defaultValue picks the getter, e.g. getValue("k", 0L) calls getLong. A
     * null result yields defaultValue. Any other type, such as Int, returns defaultValue without a
     * lookup.
     */
    override fun <T : Any> getValue(key: String, defaultValue: T): T {
        return when (defaultValue) {
            is String -> remoteConfigHelper.getString(key) as T? ?: defaultValue
            is Double -> remoteConfigHelper.getDouble(key) as T? ?: defaultValue
            is Long -> remoteConfigHelper.getLong(key) as T? ?: defaultValue
            is Boolean -> remoteConfigHelper.getBoolean(key) as T? ?: defaultValue
            else -> defaultValue
        }
    }
}
