/*
 * Sends analytics for the notification permission flow: a screen view, a grant-button click, and
 * permission status changes from two origins. Each payload starts as a fresh map holding the
 * currently active service from the configuration repository, may gain status and source entries,
 * and then goes to the analytics helper.
 */
package com.dorvano.core.domain.usecase.notification

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class NotificationPermissionEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * A new map is built on every call, so entries added for one event never leak into another,
     * and the active service is read at send time.
     */
    private fun createEventParams(): HashMap<BaseParams, Any?> {
        return hashMapOf(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Status holds the boolean as given, so isGranted=false records Status=false, and source
     * passes through unchanged.
     */
    fun trackPushPermissionStatusChanged(isGranted: Boolean, source: String) {
        val eventParams = createEventParams().apply {
            put(CommonParams.Status, isGranted)
            put(CommonParams.Source, source)
        }

        analyticsHelper.sendEventWithParams(
            event = CoreEvents.DevicePushPermissionStatusChanged,
            data = eventParams
        )
    }

    fun trackGrantPushPermissionClicked() {
        analyticsHelper.sendEventWithParams(
            event = CoreEvents.GrantPushPermissionButtonClicked,
            data = createEventParams()
        )
    }

    fun trackNotificationPermissionScreen() {
        analyticsHelper.sendScreenEvent(
            screen = CoreScreens.NotificationPermission,
            data = createEventParams()
        )
    }

    /**
     * Sends the same payload as trackPushPermissionStatusChanged; only the event type differs,
     * which keeps profile-originated changes distinguishable.
     */
    fun trackProfilePushPermissionStatusChanged(isGranted: Boolean, source: String) {
        val eventParams = createEventParams().apply {
            put(CommonParams.Status, isGranted)
            put(CommonParams.Source, source)
        }

        analyticsHelper.sendEventWithParams(
            event = CoreEvents.ProfilePushPermissionStatusChanged,
            data = eventParams
        )
    }
}
