/*
 * Declares how analytics providers are installed on an Application, how events are sent through a
 * chosen provider, and how provider data is read back.
 */
package com.dorvano.finance.gfanalytics

import android.app.Application
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier

public interface GFAnalyticsContainer {
    public fun install(
        application: Application,
        providers: List<AnalyticsIdentifier> = AnalyticsIdentifier.entries.toList(),
    )

    public fun sendEvent(provider: AnalyticsIdentifier, event: AnalyticsEvent)

    /**
     * Suspends; a null result means no data.
     */
    public suspend fun getProviderData(provider: AnalyticsIdentifier): Map<String, String?>?
}
