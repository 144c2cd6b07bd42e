/*
 * Shows the success screen after an address update and sends the user on by deep link. The Compose
 * screen's close and done callbacks lead to navigateCloseScreen and navigateTrackingScreen. Both
 * branch on whether navArgs holds a non-empty registrationAttemptUuid. On each resume the fragment
 * registers a back-press callback that does nothing and sends the screen-view analytics event.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackingAddressUpdateSuccessFragment : Hilt_TrackingAddressUpdateSuccessFragment() {

    /**
     * Built lazily from the fragment's arguments through fromBundle, so a missing key arrives as
     * null, or as false for the flag.
     */
    val navArgs: TrackingAddressUpdateSuccessFragmentArgs by navArgs()

    // Consumes the back press so the user can only leave through the screen's actions.
    private fun ignoreBackPress(callback: OnBackPressedCallback) {
    }

    private fun trackScreenView() {
        DashboardAnalyticsScreenEvents.addressEditSuccessScreen().send()
    }

    /**
     * The lambda holds method references, so navArgs is read only when a button is tapped, not
     * when the content is built.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            TrackingAddressUpdateSuccessScreen(
                modifier = Modifier.fillMaxSize(),
                onCloseClick = ::navigateCloseScreen,
                onDoneClick = ::navigateTrackingScreen
            )
        }
    }

    /**
     * An empty uuid string counts the same as null, so for example "" leads to the dashboard
     * branch, not pre-login.
     */
    fun navigateCloseScreen() {
        // A registration attempt means the user is not logged in yet.
        val targetUri =
            if (!navArgs.registrationAttemptUuid.isNullOrEmpty()) {
                Deeplink.asUri(FunctionCodes.PRELOGIN)
            } else {
                Deeplink.asUri(FunctionCodes.DASHBOARD, isTabAnimationDisabled = true)
            }
        // If asUri yields null, nothing is navigated and the user stays on this screen.
        targetUri?.let(::performDeepLink)
    }

    /**
     * Both branches pick the new or old tracking dashboard from isTrackingDashboardNew and pass
     * orderId. The registration branch also forwards the uuid and turns off tab animation, while
     * the logged-in branch clears the back stack instead.
     */
    fun navigateTrackingScreen() {
        val targetUri =
            if (!navArgs.registrationAttemptUuid.isNullOrEmpty()) {
                Deeplink.asUri(
                    functionCode = if (navArgs.isTrackingDashboardNew) FunctionCodes.TRACKING_DASHBOARD_NEW else FunctionCodes.TRACKING_DASHBOARD,
                    keyValuePairs = listOf(
                        KeyValuePair(
                            key = "orderId",
                            value = navArgs.orderId
                        ),
                        KeyValuePair(
                            key = "registrationAttemptUuid",
                            value = navArgs.registrationAttemptUuid
                        ),
                    ),
                    isTabAnimationDisabled = true
                )
            } else {
                Deeplink.asUri(
                    functionCode = if (navArgs.isTrackingDashboardNew) FunctionCodes.TRACKING_DASHBOARD_NEW else FunctionCodes.TRACKING_DASHBOARD,
                    keyValuePairs = listOf(
                        KeyValuePair(
                            key = "orderId",
                            value = navArgs.orderId
                        ),
                    ),
                    isClearStackEnabled = true,
                )
            }
        targetUri?.let(::performDeepLink)
    }

    override fun onResume() {
        super.onResume()
        // Without this callback the system back press would leave the screen. It is added on every
        // resume, with no lifecycle owner passed.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressed = ::ignoreBackPress)
        // Sent on every resume, so coming back to the screen is tracked again.
        trackScreenView()
    }
}
