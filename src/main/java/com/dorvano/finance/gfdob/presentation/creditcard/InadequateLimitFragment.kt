/*
 * Hosts the inadequate-limit Compose screen and reacts to two view-model flows while the view is
 * resumed. The screen's logout callback and the system back button both open a warning dialog, and
 * its confirm action calls requestCancelApplication. Results on cancelApplicationFlow lead to the
 * PreLogin route, while a success on applicationProductTypeFlow goes through
 * handleDeepLinkOrNavigate. In both flows, message boxes that wait for an action delay navigation
 * until they are shown; other boxes are shown after navigation starts.
 */
package com.dorvano.finance.gfdob.presentation.creditcard

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.creditcard.screen.InadequateLimitScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InadequateLimitFragment :
    Hilt_InadequateLimitFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it outlives view
     * recreation while the fragment instance lives.
     */
    override val viewModel: InadequateLimitViewModel by viewModels()

    // Both flows are collected only while the view lifecycle is at least RESUMED.
    private fun observeViewModel() {
        with(viewModel) {

            // The owner is captured once so launch and repeatOnLifecycle use the same view
            // lifecycle; collection is cancelled below RESUMED and a new collect starts on each
            // resume.
            val cancelApplicationOwner = viewLifecycleOwner
            cancelApplicationOwner.lifecycleScope.launch {
                cancelApplicationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    cancelApplicationFlow.collect { state ->
                        when (state) {
                            is GFUIState.Success -> {
                                setVisible(visible = false)
                                state.messageBoxes?.also { messageBoxes ->
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        messageBoxes.showThen {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                routerManager.createIntent(Route.PreLogin())
                                                    ?.navigate(requireContext())
                                            }
                                        }

                                        state.setHandled(true)
                                        return@collect
                                    }

                                    // With no waiting box, navigation starts first and the boxes
                                    // are shown afterwards through showDelayed; an empty list also
                                    // takes this path because any() is false.
                                    routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
                                    messageBoxes.showDelayed()
                                } ?: routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
                                state.setHandled(true)
                            }

                            is GFUIState.Error -> {
                                // An error is passed to handleError if it has not been handled
                                // yet, or whenever it carries message boxes even if already
                                // handled; a handled error without boxes is skipped and only
                                // marked handled again.
                                if (!state.isHandled || state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(visible = false)
                                    handleError(state.error)
                                }
                                state.setHandled(true)
                            }

                            is GFUIState.Loading -> {
                                // Loading drives the same setVisible toggle from showProgress,
                                // which the Success and Error branches reset to false.
                                setVisible(visible = state.showProgress)
                                state.setHandled(true)
                            }

                            else -> Unit
                        }
                    }
                }
            }

            // Mirrors the cancel-application collector, but each success path ends in
            // handleDeepLinkOrNavigate instead of the PreLogin route.
            val productTypeOwner = viewLifecycleOwner
            productTypeOwner.lifecycleScope.launch {
                productTypeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    applicationProductTypeFlow.collect { state ->
                        when (state) {
                            is GFUIState.Success -> {
                                setVisible(visible = false)
                                state.messageBoxes?.also { messageBoxes ->
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        messageBoxes.showThen {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                handleDeepLinkOrNavigate()
                                            }
                                        }

                                        state.setHandled(true)
                                        return@collect
                                    }

                                    handleDeepLinkOrNavigate()
                                    messageBoxes.showDelayed()
                                } ?: handleDeepLinkOrNavigate()
                                state.setHandled(true)
                            }

                            is GFUIState.Error -> {
                                if (!state.isHandled || state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(visible = false)
                                    handleError(state.error)
                                }
                                state.setHandled(true)
                            }

                            is GFUIState.Loading -> {
                                setVisible(visible = state.showProgress)
                                state.setHandled(true)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a cancelable warning dialog whose first button starts the cancel request and whose
     * second button has no handler.
     */
    private fun showLogoutDialog() {
        val title = "GF_DOB_LOGOUT_SUBTITLE".localise()
        val description = "GF_DOB_LOGOUT_MESSAGE".localise()
        val messageBox = MessageBox(
            messageType = MessageBoxType.WARNING,
            title = TextWrapper.Localise(title),
            description = TextWrapper.Localise(description),
            cancelable = true,
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_DOB_LOGOUT_BUTTON".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = { viewModel.requestCancelApplication() }
                ),
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_DOB_COMMON_CANCEL_BUTTON".localise()),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                )
            )
        )
        // The dialog is queued through addMessageBox rather than shown directly.
        addMessageBox(messageBox)
    }

    /**
     * The returned lambda is the composition root; it passes the view model to the screen and
     * sends the apply analytics event tagged with the CREDIT_CARD product type.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            InadequateLimitScreen(
                inadequateLimitViewModel = viewModel,
                logout = ::showLogoutDialog,
                sendApplyClickedTrackEvent = { type ->
                    DOBAnalyticsTrackEvents.applyClicked(type, DOBProductType.CREDIT_CARD).send()
                }
            )

            // Inside the composition, BackHandler intercepts system back, so pressing back opens
            // the logout dialog instead of leaving the screen.
            BackHandler { showLogoutDialog() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it relies on viewLifecycleOwner, which exists only after
        // the view is created; each new view gets its own collectors.
        observeViewModel()
    }

    /**
     * No NavDirections are supplied; leaving this screen happens through routerManager intents and
     * handleDeepLinkOrNavigate in observeViewModel.
     */
    override fun getNavDirections(): NavDirections? {
        return null
    }
}
