/*
 * Hosts the mobile verification Compose screen and routes its three callbacks through analytics
 * and a shared post-verify navigation step. On each resume it collects the view model's UI state:
 * Success triggers navigation, Loading calls setVisible(true) and any other state calls
 * setVisible(false).
 */
package com.dorvano.finance.gflogin.ui.security.verify

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.ui.security.verify.screen.MobileVerifyScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobileVerifyFragment : Hilt_MobileVerifyFragment() {

    /**
     * The same fragment-scoped instance is handed to the screen and collected in observe, so state
     * changes the screen causes reach that collector.
     */
    val viewModel by viewModels<MobileVerifyViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // The three lambdas are positional; the first two send an analytics event before
        // navigating, so the event is sent before the activity may finish, and the third only
        // navigates.
        return {
            MobileVerifyScreen(
                Modifier.fillMaxSize(),
                viewModel,
                {
                    trackVerifyEvent()
                    navigateAfterVerify()
                },
                {
                    trackResendEvent()
                    navigateAfterVerify()
                },
                {
                    navigateAfterVerify()
                },
            )
        }
    }

    private fun observe() {
        val uiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least RESUMED, is cancelled when
            // it drops below that, and restarts on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        is MobileVerifyScreenState.Success -> {
                            navigateAfterVerify()
                        }

                        is MobileVerifyScreenState.Loading -> {
                            setVisible(true)
                        }

                        else -> {
                            setVisible(false)
                        }
                    }
                }
            }
        }
    }

    // Logged-in users just close the screen; others are routed onward.
    fun navigateAfterVerify() {
        // Nothing happens when the fragment has no activity or context, or when createIntent
        // returns null.
        if (sessionManager.get().isAuthenticated()) activity?.finish()
        else context?.let {
            routerManager.createIntent()?.navigate(it)
        }
    }

    fun trackVerifyEvent() {
        LoginAnalyticsTrackEvents.mobilApprovalRejectTrack().send()
    }

    fun trackResendEvent() {
        LoginAnalyticsTrackEvents.mobilApprovalConfirmTrack.send()
    }

    fun trackScreenView() {
        LoginAnalyticsScreenEvents.mobilApprovalViewedScreen.send()
    }

    /**
     * The screen-view event is sent on every resume, not only the first display.
     */
    override fun onResume() {
        super.onResume()
        observe()
        trackScreenView()
    }
}
