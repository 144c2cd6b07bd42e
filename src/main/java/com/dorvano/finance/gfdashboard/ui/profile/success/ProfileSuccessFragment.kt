/*
 * Shows a success screen whose texts and animation come from navigation arguments, and routes its
 * buttons to the dashboard or profile through deep links. When the view is created, it sends one
 * analytics event, chosen by whether a selected option was passed in. The screen title, subtitle
 * and message are optional, and a bundled success animation is used when none resolves.
 */
package com.dorvano.finance.gfdashboard.ui.profile.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ProfileSuccessFragment : Hilt_ProfileSuccessFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    private val args by navArgs<ProfileSuccessFragmentArgs>()

    /**
     * Any null title, subtitle or message stays null. The image falls back to the bundled success
     * animation when lottie is null or its resolution gives null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ProfileSuccessScreen(
            title = args.title?.toTextWrapper(),
            subTitle = args.subTitle?.toTextWrapper(),
            message = args.message?.toTextWrapper(),
            image = args.lottie?.resolveLottieAsset() ?: "gf_lottie_success.json".normalizeLottieAsset(),
            onMessageBoxAction = { onActionSelected(null, it) },
            onProfileClicked = ::profileClickedAction,
            onDashboardClicked = ::dashboardClickedAction,
        )
    }

    /**
     * Builds a dashboard link with showAsRoot set to the true string. If asUri returns null,
     * nothing happens.
     */
    private fun dashboardClickedAction() {
        Deeplink.asUri(
            functionCode = FunctionCodes.DASHBOARD,
            parameters = listOf(
                KeyValuePair(
                    key = "showAsRoot",
                    value = String.trueString
                )
            )
        )?.also { uri ->
            performDeepLink(deepLinks = uri)
        }
    }

    /**
     * Cancels the pending profile auto-refresh before opening the profile link. The cancel runs
     * even when asUri returns null and no navigation follows.
     */
    private fun profileClickedAction() {
        autoRefreshManager.cancelRefresh(functionCode = FunctionCodes.PROFILE)
        Deeplink.asUri(functionCode = FunctionCodes.PROFILE)?.also { uri ->
            performDeepLink(deepLinks = uri)
        }
    }

    /**
     * Null option or time values are sent as empty strings.
     */
    private fun sendScreenAnalytics() {
        DashboardAnalyticsScreenEvents.loginOptionsSuccessScreen(
            optionNames = args.selectedOption.orEmpty(),
            optionTime = args.selectedTime.orEmpty()
        ).send()
    }

    private fun sendDefaultAnalytics() {
        DashboardAnalyticsScreenEvents.changePasswordSuccessScreen(
            source = String.emptyString
        ).send()
    }

    /**
     * This runs on every view creation, so a recreated view sends its analytics event again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallows back presses on this screen.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressed = {})
        // A non-null selectedOption, even an empty one, picks the login-options event. Otherwise
        // the change-password event is sent with an empty source.
        if (args.selectedOption != null) {
            sendScreenAnalytics()
        } else {
            sendDefaultAnalytics()
        }
    }
}
