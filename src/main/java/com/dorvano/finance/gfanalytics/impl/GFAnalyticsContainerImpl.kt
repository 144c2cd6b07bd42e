/*
 * Routes analytics events to injected providers keyed by identifier and installs them on an
 * Application. install initializes each requested provider with one shared listener that feeds
 * events back through sendEvent, so a provider can emit events to any identifier. sendEvent logs
 * start, success and failure and swallows exceptions. installProvider logs the outcome and
 * swallows exceptions too. getProviderData just forwards to the bound provider.
 */
package com.dorvano.finance.gfanalytics.impl

import android.app.Application
import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfanalytics.impl.provider.Provider
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Reusable
import javax.inject.Inject

@Reusable
public class GFAnalyticsContainerImpl @Inject constructor(
    private val providers: Map<AnalyticsIdentifier, @JvmSuppressWildcards Provider>,
) : GFAnalyticsContainer {

    override fun install(
        application: Application,
        providers: List<AnalyticsIdentifier>,
    ) {
        // The target identifier lets a provider forward an event to a different provider; every
        // installed provider gets this same lambda.
        val sharedEventListener = { target: AnalyticsIdentifier, event: AnalyticsEvent ->
            sendEvent(target, event)
        }

        // Inside this method providers is the list parameter, which shadows the injected map;
        // installProvider reads the map.
        providers.forEach { identifier ->
            application.installProvider(identifier, sharedEventListener = sharedEventListener)
        }
    }

    override fun sendEvent(provider: AnalyticsIdentifier, event: AnalyticsEvent) {
        runCatching {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "--> Send AnalyticsEvent.${event::class.java.simpleName} via: ${provider.name}\n    $event",
                tag = TAG,
            )
            // An identifier with no bound provider throws here, and runCatching turns that into
            // the logged failure.
            providers[provider]!!.sendEvent(event)
        }.onSuccess {
            GFLogger.baseLog(level = GFLogLevel.D, message = "<-- Success to Send AnalyticsEvent.$event", tag = TAG)
        }.onFailure {
            GFLogger.baseLog(level = GFLogLevel.E, message = "<-- Failed to Send AnalyticsEvent.$event\n    $it", tag = TAG)
        }
    }

    /**
     * Null when no provider is bound to the identifier.
     */
    override suspend fun getProviderData(provider: AnalyticsIdentifier): Map<String, String?>? {
        return providers[provider]?.getCustomParams()
    }

    private fun Application.installProvider(
        provider: AnalyticsIdentifier,
        sharedEventListener: (AnalyticsIdentifier, AnalyticsEvent) -> Unit,
    ) {
        // A provider absent from the map is skipped by the safe call, and the success log still
        // runs.
        runCatching { providers[provider]?.initialize(this, sharedEventListener) }
            .onSuccess { GFLogger.baseLog(level = GFLogLevel.D, message = "Successfully Installed ${provider.name}", tag = TAG) }
            .onFailure { GFLogger.baseLog(level = GFLogLevel.E, message = "Failed to install ${provider.name}", tag = TAG) }
    }

    companion object {
        private const val TAG = "GFAnalytics"
    }
}
