/*
 * Turns a numeric social account type and a link or unlink stage into an analytics event sent
 * through AnalyticsHelper. Each of the six methods covers one stage: connect or disconnect, each
 * as clicked, successful or failed. Within that stage, the type value picks the Facebook or Google
 * variant of the CoreEvents event. Type values other than 2 and 4 match no branch, so nothing is
 * sent and no error is raised. The class keeps no state besides the helper, so the methods can be
 * called in any order.
 */
package com.dorvano.core.domain.usecase.loginsettings

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import javax.inject.Inject

// Social account types: 2 is Facebook, 4 is Google
class LoginSettingsEventsUseCase @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
) {

    /**
     * For example, trackConnectClicked(4) sends GoogleConnectClicked, and trackConnectClicked(3)
     * sends nothing.
     */
    fun trackConnectClicked(socialAccountType: Int) {
        when (socialAccountType) {
            2 -> analyticsHelper.sendBaseEvent(CoreEvents.FacebookConnectClicked)

            4 -> analyticsHelper.sendBaseEvent(CoreEvents.GoogleConnectClicked)
        }
    }

    /**
     * Uses the same 2/4 mapping as the connect trackers and picks the disconnect events instead.
     */
    fun trackDisconnectClicked(socialAccountType: Int) {
        when (socialAccountType) {
            2 ->
                analyticsHelper.sendBaseEvent(
                    CoreEvents.FacebookDisconnectClicked
                )

            4 ->
                analyticsHelper.sendBaseEvent(
                    CoreEvents.GoogleDisconnectClicked
                )
        }
    }

    /**
     * The mapping is unchanged here; only the event switches to the successful variant.
     */
    fun trackConnectSuccessful(socialAccountType: Int) {
        when (socialAccountType) {
            2 -> analyticsHelper.sendBaseEvent(
                CoreEvents.FacebookConnectSuccessful
            )

            4 -> analyticsHelper.sendBaseEvent(
                CoreEvents.GoogleConnectSuccessful
            )
        }
    }

    fun trackDisconnectSuccessful(socialAccountType: Int) {
        when (socialAccountType) {
            2 -> analyticsHelper.sendBaseEvent(
                CoreEvents.FacebookDisconnectSuccessful
            )

            4 -> analyticsHelper.sendBaseEvent(
                CoreEvents.GoogleDisconnectSuccessful
            )
        }
    }

    /**
     * Failure trackers follow the same pattern and send the Failed variant for types 2 and 4.
     */
    fun trackConnectFailed(socialAccountType: Int) {
        when (socialAccountType) {
            2 -> analyticsHelper.sendBaseEvent(
                CoreEvents.FacebookConnectFailed
            )

            4 -> analyticsHelper.sendBaseEvent(
                CoreEvents.GoogleConnectFailed
            )
        }
    }

    /**
     * The when has no else branch, so an unexpected type quietly sends no event. Supporting
     * another provider means adding a branch to each of the six methods.
     */
    fun trackDisconnectFailed(socialAccountType: Int) {
        when (socialAccountType) {
            2 -> analyticsHelper.sendBaseEvent(
                CoreEvents.FacebookDisconnectFailed
            )

            4 -> analyticsHelper.sendBaseEvent(
                CoreEvents.GoogleDisconnectFailed
            )
        }
    }
}
