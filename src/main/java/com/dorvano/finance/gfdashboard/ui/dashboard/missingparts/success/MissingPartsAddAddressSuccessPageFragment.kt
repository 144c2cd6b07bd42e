/*
 * Shows a success screen as Compose content, fed by three navigation arguments, and sends each of
 * its three buttons to a deep link. Each button handler first sends an analytics click event
 * tagged "MOF", then builds a deep-link URI and navigates only if one is returned. A screen-view
 * event is sent once the view exists, and a back handler that does nothing is registered so back
 * presses are consumed without leaving the screen.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissingPartsAddAddressSuccessPageFragment: Hilt_MissingPartsAddAddressSuccessPageFragment() {
    /**
     * Read lazily from the fragment's arguments, so any key that was not passed takes its default
     * from the args class.
     */
    val args: MissingPartsAddAddressSuccessPageFragmentArgs by navArgs()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        MissingPartsAddAddressSuccessPageScreen(
            modifier = Modifier
                .fillMaxSize(),
            closeable = args.closeable,
            vendorId = args.vendorId,
            tvsText = args.tvsText,
            onHomeClick = ::navigateHome,
            onProfileClick = ::navigateProfile,
            onDashboardClick = ::navigateDashboard
        )
    }

    /**
     * The click event is sent even when asUri returns null and no navigation happens; the pending
     * dashboard auto-refresh is cancelled before the back stack is cleared.
     */
    fun navigateDashboard(){
        trackDashboardClick()
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        Deeplink.asUri(FunctionCodes.DASHBOARD, clearBackStack = true)?.let { performDeepLink(it) }
    }

    /**
     * Unlike the dashboard and profile routes, the pre-login deep link does not ask for the back
     * stack to be cleared.
     */
    fun navigateHome(){
        trackHomeClick()
        Deeplink.asUri(FunctionCodes.PRELOGIN)?.let { performDeepLink(it) }
    }

    fun navigateProfile(){
        trackProfileClick()
        Deeplink.asUri(FunctionCodes.PROFILE, clearBackStack = true)?.let { performDeepLink(it) }
    }

    fun trackDashboardClick() {
        DashboardAnalyticsTrackEvents.mdContinueMaindashClicked("MOF").send()
    }

    fun trackHomeClick() {
        DashboardAnalyticsTrackEvents.mdLandingClicked("MOF").send()
    }

    fun trackProfileClick() {
        DashboardAnalyticsTrackEvents.mdProfileAndSettingsClicked("MOF").send()
    }

    private fun trackScreenView() {
        // vendorId may be null here when the argument was never passed.
        DashboardAnalyticsScreenEvents.courierSuccessScreen("MOF", args.vendorId).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()

        // The callback is enabled as soon as it is added, so each back press reaches the empty
        // handler and is swallowed instead of popping this screen.
        activity?.onBackPressedDispatcher?.addCallback (
            onBackPressed = ::ignoreBackPress
        )
    }

    private fun ignoreBackPress(callback: OnBackPressedCallback): Unit = Unit
}
