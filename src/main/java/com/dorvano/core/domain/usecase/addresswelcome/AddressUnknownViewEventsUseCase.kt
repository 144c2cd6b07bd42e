/*
 * Sends analytics for the welcome-address tooltip and animation, tagging each event with the
 * currently active service type from the configuration repository. Every send method switches to
 * the injected IO dispatcher before building parameters and calling the analytics helper, so
 * callers can use any coroutine context. No call order is required between the methods.
 */
package com.dorvano.core.domain.usecase.addresswelcome

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddressUnknownViewEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Builds a new mutable map on every call, so a caller can add keys to it without those keys
     * reaching other events.
     */
    fun getServiceParams(): HashMap<BaseParams, Any?> = hashMapOf(
        CommonParams.ServiceType to configurationRepository.getCurrentActiveService()
    )

    suspend fun sendSaveAddressViewShownEvent() {
        withContext(dispatcher) {
            // Reported as a screen view, whereas the tooltip-closed method reports a named event.
            analyticsHelper.sendScreenEvent(screen = CoreScreens.WelcomeAddressTooltip, data = getServiceParams())
        }
    }

    suspend fun sendSaveAddressViewClosedEvent() {
        withContext(dispatcher) {
            analyticsHelper.sendEventWithParams(event = CoreEvents.WelcomeAddressTooltipClosed, data = getServiceParams())
        }
    }

    suspend fun sendAddNewAddressEvent(source: String) {
        withContext(dispatcher) {
            val params = getServiceParams()
            // Adds the caller's source next to the service type, so only this event carries it.
            params[CommonParams.Source] = source
            analyticsHelper.sendEventWithParams(event = CoreEvents.AddNewAddress, data = params)

        }
    }

    suspend fun sendAnimationShownEvent() {
        withContext(dispatcher) {
            analyticsHelper.sendScreenEvent(CoreScreens.WelcomeAddressAnimation, getServiceParams())
        }
    }
}
