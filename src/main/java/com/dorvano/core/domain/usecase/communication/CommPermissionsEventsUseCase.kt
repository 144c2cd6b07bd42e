/*
 * Sends analytics for the communication permissions screen: one screen view, and one event for
 * each kind of permission toggle. Every track method builds the same base parameter map with
 * buildEventParams and hands it to analyticsHelper under its own event. The push variant also
 * records where the change came from. Values are read from the repositories at call time, so they
 * reflect the current client and the active service.
 */
package com.dorvano.core.domain.usecase.communication

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class CommPermissionsEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    private val environmentRepository: EnvironmentRepository,
    private val clientRepository: ClientRepository
) {
    /**
     * Returns a new mutable HashMap on each call, so callers can add keys without affecting other
     * events. For a switchValue of true, the Action entry is true, alongside the app version,
     * active service and client id.
     */
    fun buildEventParams(switchValue: Boolean) = hashMapOf<BaseParams, Any?>(
        CoreParams.AppVersion to environmentRepository.applicationVersion,
        CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
        CommonParams.Action to switchValue,
        CoreParams.ClientId to clientRepository.client.id
    )

    fun trackCommunicationScreen() {
        analyticsHelper.sendScreenView(CoreScreens.CommunicationPermissions)
    }

    fun trackPhoneCallPermissionChanged(isChecked: Boolean) {
        val eventParams = buildEventParams(isChecked)
        analyticsHelper.sendEventWithParams(CoreEvents.ProfilePhoneCallPermissionStatusChanged, eventParams)
    }

    fun trackSmsPermissionChanged(isChecked: Boolean) {
        val eventParams = buildEventParams(isChecked)
        analyticsHelper.sendEventWithParams(CoreEvents.ProfileSmsPermissionStatusChanged, eventParams)
    }

    fun trackEmailPermissionChanged(isChecked: Boolean) {
        val eventParams = buildEventParams(isChecked)
        analyticsHelper.sendEventWithParams(CoreEvents.ProfileEmailPermissionStatusChanged, eventParams)
    }

    fun trackPushPermissionChanged(isChecked: Boolean, source: SegmentSource) {
        // Adds the source's value under Source to the base entries; none of the other events carry
        // a source.
        val eventParams = buildEventParams(isChecked).apply { put(CommonParams.Source, source.value) }
        analyticsHelper.sendEventWithParams(CoreEvents.ProfilePushPermissionStatusChanged, eventParams)
    }

    fun trackRecommendationConsentChanged(isChecked: Boolean) {
        val eventParams = buildEventParams(isChecked)
        analyticsHelper.sendEventWithParams(CoreEvents.ProfileRecommendationConsentPermissionStatusChanged, eventParams)
    }
}
