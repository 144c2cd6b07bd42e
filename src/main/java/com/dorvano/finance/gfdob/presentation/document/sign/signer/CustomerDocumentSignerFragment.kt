/*
 * Hosts the Compose screen for customer document signing and reacts to the view model's
 * checkConfirmState. On view creation it starts collecting that state while the view is resumed,
 * sends screen and Adjust analytics, and installs a back-press handler. Each emitted state sets
 * progress visibility, then navigates to the next screens, shows message boxes, or handles an
 * error, and marks the state handled. Banner actions either send a tracking event or open the
 * session entry point deep link.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CustomerDocumentSignerFragment : Hilt_CustomerDocumentSignerFragment() {

    /**
     * Resolved lazily through getViewModel, so the Compose screen and the state observer share one
     * view model instance.
     */
    private val viewModelDelegate = viewModels<CustomerDocumentSignerViewModel>()

    /**
     * For the positioned banner action, the deep link URI falls back to an empty string when asUri
     * returns null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CustomerDocumentSignerScreen(
            viewModel = getViewModel(),
            onBannerAction = { sendTrackAnalytics() },
            onBannerActionAtPosition = {
                performDeepLink(Deeplink.asUri(FunctionCodes.SESSION_ENTRY_POINT).orEmpty())
            })
    }

    private fun getViewModel() = viewModelDelegate.getValue()

    private fun sendTrackAnalytics() {
        DOBAnalyticsTrackEvents.agreementSuccessClicked().send()
    }

    private fun sendAdjustAnalytics() {
        DOBAnalyticsAdjustEvents.createAdjustTrackEvent2().send(AnalyticsIdentifier.ADJUST)
    }

    private fun sendScreenAnalytics() {
        DOBAnalyticsScreenEvents.screenAgreementViewed().send()
    }

    private fun observeUiState() {
        val checkConfirmState = getViewModel().checkConfirmState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts when it returns, so a
            // state may be collected more than once; the isHandled check in the Error branch
            // depends on this.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                checkConfirmState.collect { state -> handleState(state) }
            }
        }
    }

    /**
     * A null state, or any state type not listed, falls to the else branch and does nothing.
     */
    private fun handleState(state: GFUIState<AuthCompleteModel>?) {
        when (state) {
            is GFUIState.Success -> {
                val data = state.data as AuthCompleteModel
                val messageBoxes = state.messageBoxes
                // Progress is hidden before any navigation or message box, so neither appears over
                // the loader.
                setVisible(false)
                messageBoxes?.also {
                    when {
                        // Positioned message boxes are shown first; navigation follows once they are done.
                        it.any { messageBoxModel -> messageBoxModel.isPosition() } -> {
                            showMessageBoxesThen(it) {
                                // This runs only after the message boxes are done, and the
                                // navigation is launched on the view lifecycle scope.
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    performNextScreens(data.nextScreensList)
                                }
                            }
                        }

                        else -> {
                            // Without positioned boxes there is no waiting: navigation starts
                            // first and the boxes are shown straight after.
                            performNextScreens(data.nextScreensList)
                            showMessageBoxes(it)
                        }
                    }
                    state.setHandled(true)
                } ?: run {
                    // With no message boxes at all, the next screens open directly.
                    performNextScreens(data.nextScreensList)
                    state.setHandled(true)
                }
            }

            is GFUIState.Error -> {
                val messageBoxes = state.error.messageBoxes
                // An error that was already handled is processed again only if it carries message
                // boxes. For example, isHandled true with an empty list does nothing except mark
                // the state handled again.
                if (state.isHandled) {
                    if (messageBoxes.isNullOrEmpty().not()) {
                        setVisible(false)
                        handleError(state.error)
                    }
                } else {
                    setVisible(false)
                    handleError(state.error)
                }
                state.setHandled(true)
            }

            is GFUIState.Loading -> {
                // Loading only toggles the progress indicator, using the flag the state carries.
                setVisible(state.showProgress)
                state.setHandled(true)
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        sendScreenAnalytics()
        sendAdjustAnalytics()
        registerBackPressCallback()
    }

    // Back press forgets the session and routes to the unregistered login.
    private fun registerBackPressCallback() {
        // Passing this ties the callback to the fragment's lifecycle. If createIntent returns
        // null, the session is still forgotten but no navigation happens.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewLifecycleOwner.lifecycleScope.launchOnResume {
                val sessionManager = getSessionManager().get()
                sessionManager.forgetMe()
                val intent = routing.createIntent(Route.UnregisteredLogin())
                intent?.navigate(requireContext())
            }
        }
    }
}
