/*
 * Sends analytics events for profile updates and the phone-number OTP flow through the analytics
 * helper held by CoreDependencyProvider. Each suspend method switches to the injected IO
 * dispatcher, builds a fresh parameter map and makes one sendEvent or sendScreenView call. Five of
 * the six maps carry a source, the service that is active at call time (read from the
 * configuration repository), and the Android device type. The OTP error map swaps the service for
 * an error code. The methods share no state and can be called in any order.
 */
package com.dorvano.core.domain.usecase.updateclient

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.base.CoreDependencyProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The repository lookup and the send both run on this IO dispatcher, not on the caller's thread.
 */
class UpdateProfileEventsUseCase @Inject constructor(@GetirIoDispatcher val dispatcher: CoroutineDispatcher, val coreDependencyProvider: CoreDependencyProvider) {

    suspend fun sendGsmUpdatedEvent() {
        withContext(dispatcher) {
            withContext(dispatcher) {
                // Source is fixed to the profile value here, while saveProfileChangesClickedEvent
                // takes it from the caller.
                val properties = hashMapOf<BaseParams, Any?>(
                    CommonParams.Source to SegmentSource.PROFILE.value,
                    CommonParams.ServiceType to coreDependencyProvider.configurationRepository.getCurrentActiveService(),
                    CoreParams.DeviceType to CommonCons.Android.value
                )
                coreDependencyProvider.analyticsHelper.sendEvent(CoreEvents.GsmUpdated, properties)
            }
        }
    }

    /**
     * Only the value string of source is sent, as the Source parameter, so one event name covers
     * every screen that saves profile changes.
     */
    suspend fun saveProfileChangesClickedEvent(source: SegmentSource) {
        withContext(dispatcher) {
            val properties = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to source.value,
                CommonParams.ServiceType to coreDependencyProvider.configurationRepository.getCurrentActiveService(),
                CoreParams.DeviceType to CommonCons.Android.value
            )
            coreDependencyProvider.analyticsHelper.sendEvent(CoreEvents.SaveProfileChangesClicked, properties)
        }
    }

    suspend fun sendVerifyEmailClickedEvent() {
        withContext(dispatcher) {
            // The source is the phone-number-update flow, the same one the OTP methods below use.
            val properties = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to SegmentSource.PHONE_NUMBER_UPDATE.value,
                CommonParams.ServiceType to coreDependencyProvider.configurationRepository.getCurrentActiveService(),
                CoreParams.DeviceType to CommonCons.Android.value
            )
            coreDependencyProvider.analyticsHelper.sendEvent(CoreEvents.VerifyEmailClicked, properties)
        }
    }

    suspend fun sendOtpScreenShownEvent() {
        withContext(dispatcher) {
            val properties = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to SegmentSource.PHONE_NUMBER_UPDATE.value,
                CommonParams.ServiceType to coreDependencyProvider.configurationRepository.getCurrentActiveService(),
                CoreParams.DeviceType to CommonCons.Android.value
            )
            // Reported as a view of the OTP screen rather than as a named event.
            coreDependencyProvider.analyticsHelper.sendScreenView(CoreScreens.OTP, properties)
        }
    }

    suspend fun sendOtpRequestedEvent() {
        withContext(dispatcher) {
            val properties = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to SegmentSource.PHONE_NUMBER_UPDATE.value,
                CommonParams.ServiceType to coreDependencyProvider.configurationRepository.getCurrentActiveService(),
                CoreParams.DeviceType to CommonCons.Android.value
            )
            // Logged under the OtpResend event name.
            coreDependencyProvider.analyticsHelper.sendEvent(CoreEvents.OtpResend, properties)
        }
    }

    suspend fun sendOtpErrorEvent(errorCode: String) {
        withContext(dispatcher) {
            // errorCode is passed through unchanged. This map has no ServiceType entry, so the
            // configuration repository is never queried here.
            val properties = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to SegmentSource.PHONE_NUMBER_UPDATE.value,
                CommonParams.ErrorCode to errorCode,
                CoreParams.DeviceType to CommonCons.Android.value
            )
            coreDependencyProvider.analyticsHelper.sendEvent(CoreEvents.OtpError, properties)
        }
    }
}
