/*
 * Routes A/B test calls to one provider, chosen by identifier from an injected map, and logs each
 * call. The install method hands the application to each listed provider. The two value reads fall
 * back to the caller's default on any failure or null result. The refresh and setUserId methods
 * forward to the selected provider.
 */
package com.dorvano.finance.gfabtool.impl

import android.app.Application
import com.dorvano.finance.gfabtool.ABTestContainer
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import com.dorvano.finance.gfabtool.impl.provider.Provider
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Dagger builds this map from the IntoMap bindings. JvmSuppressWildcards keeps the value type as
 * plain Provider so it matches the map Dagger generates. An identifier with no binding is simply
 * absent from the map.
 */
internal class ABTestContainerImpl @Inject constructor(
    private val providers: Map<ABTestIdentifier, @JvmSuppressWildcards Provider>
) : ABTestContainer {


    /**
     * The list parameter shadows the injected map, but installProvider reads the map. Each
     * identifier is installed on its own, so a failure is logged and the remaining ones still run.
     */
    override fun install(application: Application, providers: List<ABTestIdentifier>) {
        providers.forEach {
            installProvider(application, provider = it)
        }
    }

    override fun <T : Any> getValue(
        provider: ABTestIdentifier,
        variableKey: String,
        defaultValue: T,
        targetClass: KClass<out T>
    ): T {
        // Every failure becomes the default, including an unbound identifier, whose !! throws
        // inside runCatching. A provider that returns null is logged as a success with value null,
        // and then getOrNull plus the Elvis operator return defaultValue.
        return runCatching {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "-->getValue: $variableKey via: ${provider.name}\n",
                tag = REMOTE_CONFIG_LOG_TAG
            )
            providers[provider]!!.getValue(
                variableKey = variableKey,
                targetClass = targetClass
            )
        }.onSuccess {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "<-- Success to getValue: $variableKey, $it",
                tag = REMOTE_CONFIG_LOG_TAG
            )
        }.onFailure {
            GFLogger.baseLog(
                level = GFLogLevel.E,
                message = "<-- Failed to Send getValue: $variableKey, returning default value: $it",
                tag = REMOTE_CONFIG_LOG_TAG
            )
        }.getOrNull() ?: defaultValue
    }

    override suspend fun<T: Any> getValueAsync(
        provider: ABTestIdentifier,
        variableKey: String,
        defaultValue: T,
        targetClass: KClass<out T>
    ): T {
        // Same flow as getValue, but it suspends on the provider's async read.
        return runCatching {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "-->getValue: $variableKey via: ${provider.name}\n",
                tag = REMOTE_CONFIG_LOG_TAG
            )
            providers[provider]!!.getValueAsync(variableKey = variableKey, targetClass =  targetClass)
        }.onSuccess {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "<-- Success to getValue: $variableKey, $it",
                tag = REMOTE_CONFIG_LOG_TAG
            )
        }.onFailure {
            GFLogger.baseLog(
                level = GFLogLevel.E,
                message = "<-- Failed to Send getValue: $variableKey, returning default value: $it",
                tag = REMOTE_CONFIG_LOG_TAG
            )
        }.getOrNull() ?: defaultValue
    }

    override suspend fun refresh(provider: ABTestIdentifier) {
        // Unlike the value reads, an unbound identifier or a failing sync throws to the caller.
        providers[provider]!!.sync()
    }

    override fun setUserId(provider: ABTestIdentifier, userId: String) {
        // An unbound identifier is silently ignored here.
        providers[provider]?.setUserId(userId)
    }

    private fun installProvider(application: Application, provider: ABTestIdentifier) {
        runCatching {
            // For an unbound identifier the safe call yields null without throwing, so the success
            // log below still runs.
            providers[provider]?.install(application)
        }.onSuccess {
            GFLogger.baseLog(level = GFLogLevel.D, message = "Successfully Installed ${provider.name}", tag = REMOTE_CONFIG_LOG_TAG)
        }.onFailure {
            GFLogger.baseLog(level = GFLogLevel.E, message = "Failed to install ${provider.name}", tag = REMOTE_CONFIG_LOG_TAG)
        }
    }

    companion object {
        /**
         * Tag shared by every log line in this class.
         */
        private const val REMOTE_CONFIG_LOG_TAG = "GFABTool"
    }
}
