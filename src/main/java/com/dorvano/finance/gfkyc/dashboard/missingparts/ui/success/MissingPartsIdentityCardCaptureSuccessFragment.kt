/*
 * Shows the success screen at the end of an identity card capture in the missing-parts flow, drawn
 * with Compose, and sends each button press to a deeplink after logging an analytics event. When
 * the view is created it logs a screen view and makes the back button do nothing. The profile
 * button appears only when the closeable navigation argument is true.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class MissingPartsIdentityCardCaptureSuccessFragment : Hilt_MissingPartsIdentityCardCaptureSuccessFragment() {

    @Inject lateinit var autoRefreshManager: AutoRefreshManager
    private val args: MissingPartsIdentityCardCaptureSuccessFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()

        // The handler is empty, so back presses are consumed and the user can leave only through
        // the screen's buttons.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressed = ::ignoreBackPress)
    }

    /**
     * remember(this) keys each lambda on this fragment, so recomposition reuses the same
     * callbacks. Message box actions go to onActionSelected with null as the first argument.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        MissingPartsIdentityCardCaptureSuccessScreen(
            modifier = Modifier,
            showProfileButton = args.closeable,
            onMessageBoxAction = remember(this) { { messageBoxAction: MessageBoxAction -> onActionSelected(null, messageBoxAction) } },
            onHomeClicked = remember(this) { ::navigateHome },
            onProfileButtonClicked = remember(this) { ::navigateProfile },
            onDashboardClicked = remember(this) { ::navigateDashboard },
        )
    }

    private fun ignoreBackPress(callback: OnBackPressedCallback) {
       /* DO NOTHING */
    }

    internal fun navigateHome() {
        trackHomeClick()
        // If asUri returns null, no navigation happens, but the click has already been tracked.
        Deeplink.asUri(functionCode = FunctionCodes.PRELOGIN)?.let(::performDeepLink)
    }

    internal fun navigateProfile() {
        trackProfileClick()
        // Profile and dashboard pass popupTo = true; home does not.
        Deeplink.asUri(functionCode = FunctionCodes.PROFILE, popupTo = true)?.let(::performDeepLink)
    }

    internal fun navigateDashboard() {
        trackDashboardClick()
        // Auto refresh for the dashboard function code is cancelled before the dashboard deeplink
        // is opened.
        autoRefreshManager.cancelRefresh(functionCode = FunctionCodes.DASHBOARD)
        Deeplink.asUri(functionCode = FunctionCodes.DASHBOARD, popupTo = true)?.let(::performDeepLink)
    }

    private fun trackScreenView() {
        // Every event in this fragment is tagged with docType "Identity".
        KYCAnalyticsScreenEvents.mdIdentitySuccessPage(docType = "Identity").send()
    }

    fun trackHomeClick() {
        KYCAnalyticsTrackEvents.Login.mdLandingClicked(docType = "Identity").send()
    }

    private fun trackProfileClick() {
        KYCAnalyticsTrackEvents.Login.mdProfileSettingsClicked(docType = "Identity").send()
    }

    private fun trackDashboardClick() {
        KYCAnalyticsTrackEvents.Login.mdContinueMaindashClicked(docType = "Identity").send()
    }
}
