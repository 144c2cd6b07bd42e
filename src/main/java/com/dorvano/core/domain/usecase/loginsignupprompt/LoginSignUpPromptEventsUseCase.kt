/*
 * Reports analytics for a login/sign-up prompt: one method records the prompt as a screen view,
 * the other records a click on it, and both tag the event with the currently active service and
 * run the helper call on the injected dispatcher.
 */
package com.dorvano.core.domain.usecase.loginsignupprompt

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginSignUpPromptEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Built fresh on each call, so the service type reflects whatever service is active when the
     * event is sent.
     */
    private fun getServiceParams(): HashMap<BaseParams, Any?> = hashMapOf(
        CommonParams.ServiceType to configurationRepository.getCurrentActiveService()
    )

    internal suspend fun sendSignupLoginPromptShownEvent() {
        // The caller suspends until the helper call returns on the injected dispatcher.
        withContext(dispatcher) {
            analyticsHelper.sendScreenEvent(CoreScreens.SignupLoginRedirection, getServiceParams())
        }
    }

    internal suspend fun sendSignupLoginPromptClickedEvent() {
        withContext(dispatcher) {
            // Uses the same service parameter as the shown event, so views and clicks carry the
            // same service tag.
            analyticsHelper.sendEventWithParams(CoreEvents.SignUpLoginRedirectionClicked, getServiceParams())
        }
    }
}
