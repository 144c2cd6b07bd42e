/*
 * Shows the screen for a failed video call in the login flow. When the view is created, it sends a
 * fraud-fail analytics event and sets the host activity's toolbar. The Compose screen gets
 * `routeTo` as its action, which sends the user to the splash route. Both the toolbar and the
 * navigation go through safe casts of the host activity, so if the host is not of the expected
 * type, that step is skipped without error.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.agent.main.screen.VideoCallFailScreen
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginVideoCallFailFragment : Hilt_LoginVideoCallFailFragment() {

    /**
     * The screen itself does not navigate. It only calls `routeTo` when its action fires.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            VideoCallFailScreen(::routeTo)
        }

    /**
     * The toolbar is white, has a shadow and hides the close button. It is applied only when the
     * host is a `KycActivity`.
     */
    private fun setupToolbar() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                ToolbarState(
                    titleString = TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_INFORMATION_TITLE")),
                    colorToolbar = ToolbarColor.WHITE,
                    closeVisible = false,
                    isShadowVisible = true
                )
            )
        )
    }

    private fun trackLoginScreen() {
        // Both event arguments are empty strings.
        KYCAnalyticsTrackEvents.Login.fraudFail(String.emptyString(), String.emptyString()).send()
    }

    /**
     * If the host is not a `GFBaseActivity`, has no `routerManager`, or `createIntent` returns
     * null, the call chain stops and nothing happens.
     */
    fun routeTo() {
        (activity as? GFBaseActivity)?.routerManager?.createIntent(Route.GFSplash())?.let {
            // `requireContext` throws if the fragment is no longer attached when the action fires.
            it.navigate(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so a fragment that rebuilds its view sends the
        // event again.
        trackLoginScreen()
        setupToolbar()
    }
}
