/*
 * Defines the contract every analytics backend implements: an identifier, enabled and initialized
 * state, setup with the application and an event-sharing callback, custom params, and sending one
 * event.
 */
package com.dorvano.finance.gfanalytics.impl.provider

import android.app.Application
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier

interface Provider {
    // region Provider
    var isEnabled: Boolean
    val isInitialized: Boolean
    // endregion

    // region Identifier
    val identifier: AnalyticsIdentifier
    // endregion

    // region Functions
    suspend fun getCustomParams(): Map<String, String>?

    fun initialize(
        application: Application,
        sharingEventListener: (AnalyticsIdentifier, AnalyticsEvent) -> Unit,
    )

    fun sendEvent(event: AnalyticsEvent)
    // endregion
}
