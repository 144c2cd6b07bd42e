/*
 * Hosts the DOB KYC navigation graph and decides what leaving the flow means. Back presses and the
 * toolbar's left button go through handleBackPressed, while the right button follows a similar
 * rule with extra handling for the video agent screen. Each path ends in a cancellation message
 * box, whose log-out action calls onTerminate, or calls onTerminate directly to open the pre-login
 * route. The first deep link is rewritten to pop the back stack when its authority starts with
 * "8".
 */
package com.dorvano.finance.gfkyc.dob.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.getNavHostChildFragment
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.MessageBoxHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.agent.main.model.AgentUiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DobKycActivity : Hilt_DobKycActivity() {

    companion object {
        /**
         * Back on the video agent screen does nothing. A null destination id or a video
         * destination terminates the flow, and any other known destination asks for confirmation
         * first; for example, a non-video step shows the cancellation box, while a video step
         * other than the agent screen goes straight to pre-login.
         */
        fun handleBackPressed(activity: DobKycActivity, callback: OnBackPressedCallback) {
            val key = activity.navController?.currentDestination?.id
            if (key == R.id.dobVideoAgentFragment)
                return
            val shouldShowCancellationDialog = key != null && !activity.viewModel.isDobVideoDestination(key)
            if (shouldShowCancellationDialog) {
                activity.showCancellationMessageBox()
            } else {
                activity.onTerminate()
            }
        }
    }

    override val viewModel by viewModels<DobKycViewModel>()
    /**
     * If the router returns no intent for the pre-login route, nothing happens and the activity
     * stays open.
     */
    fun onTerminate() {
        routerManager.createIntent(Route.PreLogin())?.let { it.navigate(this@DobKycActivity) }
    }

    fun trackBackPressed() {
        // The event is sent only when pageNameState holds a non-null page name; otherwise the
        // click goes untracked.
        viewModel.pageNameState.value?.let {
            KYCAnalyticsTrackEvents.DOB.dobBackClicked(it, viewModel.productType).send()
        }
    }

    fun trackContinueClicked() {
        // This sends the DOB exit event, again only when a page name is present.
        viewModel.pageNameState.value?.let {
            KYCAnalyticsTrackEvents.DOB.dobExitClicked(it, viewModel.productType).send()
        }
    }

    /**
     * The box appears only if the current child fragment of kycNavHost implements
     * MessageBoxHandler; otherwise the call does nothing. Log out calls onTerminate, while the
     * quit action is given no handler.
     */
    fun showCancellationMessageBox() {
        (getNavHostChildFragment(R.id.kycNavHost) as? MessageBoxHandler)?.addMessageBox(
            MessageBox(
                title = TextWrapper.Localise(localise("GF_GENERAL_KYC_DRAWER_TITLE")),
                subTitle = TextWrapper.Localise(localise("GF_GENERAL_KYC_DRAWER_SUBTITLE")),
                messageType = MessageBoxType.WARNING,
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_LOG_OUT")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = this@DobKycActivity::onTerminate
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    )
                )
            )
        )
    }

    override fun performDeepLink(
        deepLinks: List<Uri>,
        animation: NavAnimation
    ) {
        // The first deep link gets popupTo=true when its authority starts with "8"
        val replaceDeepLinks = deepLinks.firstOrNull()?.takeIf {
            // A link with no authority counts as not matching.
            it.authority?.startsWith("8") ?: false
        }?.buildUpon()?.appendQueryParameter("popupTo", "true")?.build()?.let {
            // Only index 0 is replaced: with links [a, b] where a's authority starts with "8", the
            // result is [a with popupTo=true, b]. An empty list or a non-matching first link
            // leaves replaceDeepLinks null, so the original list is used.
            deepLinks.toMutableList().apply {
                set(0, it)
            }.toList()
        }
        super.performDeepLink(deepLinks = replaceDeepLinks ?: deepLinks, animation = animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deep links are handled only on a fresh start, not when the activity is recreated from
        // saved state.
        binding.kycNavHost.setupNavController(
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.gf_kyc_dob_nav_graph
        )
        // The callback is registered enabled and is not disabled here, so every back press goes
        // through handleBackPressed.
        onBackPressedDispatcher.addCallback(owner = this) {
            handleBackPressed(this@DobKycActivity, this)
        }
        binding.toolbar.addCompose {
            val toolbarState by viewModel.toolbarState.collectAsState()
            // The left button records the back click, then dispatches back through
            // onBackPressedDispatcher, so it follows the same rules as handleBackPressed.
            GFToolbar(
                modifier = Modifier.fillMaxWidth(),
                state = toolbarState,
                onLeftClick = {
                    trackBackPressed()
                    this@DobKycActivity.onBackPressedDispatcher::onBackPressed.invoke()
                },
                onRightClick = {

                    val destinationId = navController?.currentDestination?.id
                    val isCancellationDrawer =
                        destinationId?.let {
                            // A null destination yields false, which sends the click to the else
                            // branch and onTerminate, matching the back-press rule.
                            viewModel.isDobVideoDestination(it).not()
                        } ?: false

                    trackContinueClicked()

                    if (isCancellationDrawer) {
                        showCancellationMessageBox()
                    } else {
                        // Video destinations other than the agent screen terminate without
                        // confirmation.
                        when (destinationId) {
                            R.id.dobVideoAgentFragment -> {
                                // On the agent screen, a user still waiting for an agent gets the
                                // confirmation box; in any other agent state the right button
                                // advances the process phase instead of leaving.
                                if (viewModel.agentUiState is AgentUiState.WaitingForAgent) {
                                    showCancellationMessageBox()
                                } else {
                                    viewModel.advanceProcessPhase()
                                }
                            }

                            else -> onTerminate()
                        }
                    }
                }
            )
        }
    }
}
