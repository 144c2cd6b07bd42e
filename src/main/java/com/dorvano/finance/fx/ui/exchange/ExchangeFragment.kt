/*
 * Hosts the FX exchange screen: it supplies the Compose content, sends a buy or sell screen event,
 * and reacts to three view-model state flows (exchange result, confirmation, token). Each flow is
 * collected only while the view is resumed. Loading states toggle the progress indicator, errors
 * show message boxes, and a successful exchange leads to the result screen, after any message
 * boxes marked `isWaitForAction` are dismissed. `isHandled` flags on each state keep a
 * re-collected state from repeating navigation or dialogs. The live-rate connection is dropped in
 * `onStop` and the connection check restarts in `onResume`.
 */
package com.dorvano.finance.fx.ui.exchange

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.fx.domain.analytics.FxAnalyticScreenEvents
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment responsible for the FX exchange experience. It observes the exchange, confirmation
 * and token states emitted by [ExchangeViewModel], renders message boxes based on API responses,
 * manages loading visibility, and navigates onward once an exchange succeeds.
 */
@AndroidEntryPoint
class ExchangeFragment : Hilt_ExchangeFragment() {

    /**
     * Fragment-scoped view model. Its `params` currencies feed both the screen analytics and the
     * retry-button tracking, and `isPurchase()` picks buy versus sell wording.
     */
    val viewModel: ExchangeViewModel by viewModels()

    /**
     * The screen gets callbacks instead of the fragment itself: deep links, back navigation via
     * `safeNavigateUp`, and the balance-limit drawer all route back through fragment methods.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        exchangeScreen(
            viewModel = viewModel,
            performDeepLink = { performDeepLink(it) },
            dispatchOnBackPressed = { safeNavigateUp() },
            showBalanceLimitMessageBox = { showBalanceLimitMessageBox() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the analytics event. They are bound to
        // `viewLifecycleOwner`, so a recreated view registers a fresh set.
        observers()

        // Picks the screen event from the trade direction. Both events carry the same source and
        // target currency pair.
        if (viewModel.isPurchase()) {
            FxAnalyticScreenEvents.buyScreen(
                viewModel.params.sourceCurrency,
                viewModel.params.targetCurrency
            ).send()
        } else {
            FxAnalyticScreenEvents.sellScreen(
                viewModel.params.sourceCurrency,
                viewModel.params.targetCurrency
            ).send()
        }
    }

    /**
     * Binds view model states to the fragment components and handles transitions between loading,
     * error and success presentations while the view is resumed.
     */
    private fun observers() {
        // Each of the three flows uses the same pattern: launch in the view lifecycle scope and
        // restart collection with `repeatOnLifecycle(RESUMED)`. States arriving while paused are
        // not processed until the view is resumed again.
        val exchangeResultFlow = viewModel.exchangeResult
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    exchangeResultFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success -> {
                                val response = uiState.data
                                val messageBoxes = uiState.messageBoxes
                                // Captured before any `isHandled` write. This lets the deferred
                                // navigation in the wait-for-action branch still run, even though
                                // the flag is set to true right after the boxes are queued.
                                val isNavigated = uiState.isHandled

                                // Hides progress before any message box or navigation, so the
                                // spinner never stays on top of the result.
                                setVisible(false)
                                messageBoxes?.let {
                                    // If any box waits for a user action, navigation is deferred
                                    // until the boxes finish. Otherwise navigation happens right
                                    // away and the boxes are shown over the next screen.
                                    val hasActionAffectNavigation = messageBoxes.any { it.isWaitForAction }
                                    if (hasActionAffectNavigation) {
                                        showMessageBoxesThen(messageBoxes) {
                                            // `launchOnResume` postpones the navigation until the
                                            // lifecycle is resumed, so dismissing a box while
                                            // paused does not navigate from a stopped fragment.
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isNavigated) {
                                                    safeNavigate(
                                                        ExchangeFragmentDirections.actionExchangeFragmentToExchangeResultFragment(response)
                                                    )
                                                }
                                            }
                                        }
                                        // Marked as handled immediately rather than inside the
                                        // callback. A re-collected copy of this state would then
                                        // skip navigation, because `isNavigated` would be true.
                                        uiState.isHandled = true
                                    } else {
                                        if (!isNavigated) {
                                            safeNavigate(
                                                ExchangeFragmentDirections.actionExchangeFragmentToExchangeResultFragment(response)
                                            )
                                        }
                                        // Shown after navigation is requested, so these
                                        // non-blocking boxes accompany the result screen instead
                                        // of gating it.
                                        showMessageBoxes(messageBoxes)
                                        uiState.isHandled = true
                                    }
                                } ?: (run {
                                    // With no message boxes, the only duty is a one-time
                                    // navigation to the result screen with the response.
                                    if (!isNavigated) {
                                        safeNavigate(
                                            ExchangeFragmentDirections.actionExchangeFragmentToExchangeResultFragment(response)
                                        )
                                    }
                                    uiState.isHandled = true
                                })

                            }

                            is GFUIState.Error -> {
                                // A handled error with no message boxes is skipped, so
                                // re-collecting the same state after resume does nothing. A
                                // handled error that still has boxes passes this check and is
                                // displayed again.
                                if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                                    uiState.isHandled = true
                                    return@collect
                                }
                                val error = uiState.error
                                setVisible(false)
                                // A no-connection error gets the fixed quit dialog rather than the
                                // server's message boxes. Any other error shows its own boxes, if
                                // present.
                                if (error.errorType == ErrorType.ConnectError.NoConnection) {
                                    showNoInternetMessageBox()
                                } else {
                                    error.messageBoxes?.let { showMessageBoxes(it) }
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Loading can carry `showProgress = false`, so this can also hide
                                // the indicator, not only show it.
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }
                            // EMPTY is the idle value and triggers no UI change.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }

        // Confirmation results never navigate. Success only shows message boxes, and errors go to
        // the shared `handleError` instead of the no-connection check used for exchange results.
        val confirmationFlow = viewModel.confirmationState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    confirmationFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(false)
                                messageBoxes?.let {
                                    val hasActionAffectNavigation = messageBoxes.any { it.isWaitForAction }
                                    if (hasActionAffectNavigation) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }
                                        uiState.isHandled = true
                                    } else {
                                        showMessageBoxes(messageBoxes)
                                        uiState.isHandled = true
                                    }
                                } ?: (run {
                                    uiState.isHandled = true
                                })

                            }

                            is GFUIState.Error -> {
                                val error = uiState.error
                                // Same skip rule as the exchange flow: only a handled error
                                // without message boxes is ignored on re-collection.
                                if (uiState.isHandled && error.messageBoxes.isNullOrEmpty()) {
                                    uiState.isHandled = true
                                    return@collect
                                }
                                setVisible(false)
                                handleError(error)
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }

        // The token flow mirrors the confirmation flow: message boxes on success, `handleError` on
        // failure, and progress toggling on loading.
        val tokenFlow = viewModel.tokenState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    tokenFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(false)
                                messageBoxes?.let {
                                    val hasActionAffectNavigation = messageBoxes.any { it.isWaitForAction }
                                    if (hasActionAffectNavigation) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }
                                        uiState.isHandled = true
                                    } else {
                                        showMessageBoxes(messageBoxes)
                                        uiState.isHandled = true
                                    }
                                } ?: (run {
                                    uiState.isHandled = true
                                })

                            }

                            is GFUIState.Error -> {
                                val error = uiState.error
                                // Re-delivered handled errors without boxes are ignored, so
                                // `handleError` runs once per such state.
                                if (uiState.isHandled && error.messageBoxes.isNullOrEmpty()) {
                                    uiState.isHandled = true
                                    return@collect
                                }
                                setVisible(false)
                                handleError(error)
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Displays a message box informing the user about insufficient balance for selling the
     * requested amount and offers a retry action that tracks the buy or sell retry event.
     */
    fun showBalanceLimitMessageBox() {
        // Builds a dimmed information drawer with a single try-again button. The button handler
        // only sends a tracking event; dismissal is left to the message box host.
        val image = "gf_lottie_information.json".normalizeLottieAsset()
        val message = "GF_FX_EXCHANGE_UNSUFFICIENT_BALANCE_SELL_DRAWER".localise()
        val messageType = MessageBoxType.INFORMATION

        val messageBox = MessageBox(
            messageType = messageType,
            message = TextWrapper.Localise(message),
            image = ImageWrapper.Lottie.Asset(image),
            backgroundDimEnabled = true,
            dynamicActions = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_TRYAGAIN".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = {
                        if (viewModel.isPurchase()) {
                            // The event differs only by its label, "FX Buy" or "FX Sell", chosen
                            // from `isPurchase()` at click time, not when the drawer was built.
                            FxAnalyticTrackEvents.drawerRetryButtonClicked(
                                viewModel.params.sourceCurrency,
                                viewModel.params.targetCurrency,
                                "FX Buy"
                            ).send()
                        } else {
                            FxAnalyticTrackEvents.drawerRetryButtonClicked(
                                viewModel.params.sourceCurrency,
                                viewModel.params.targetCurrency,
                                "FX Sell"
                            ).send()
                        }
                    }
                )
            )
        )

        // Queues the drawer through the shared `addMessageBox` extension, the same path the
        // observers' message boxes use.
        addMessageBox(messageBox)
    }

    /**
     * Displays a dialog highlighting connectivity issues and offers to close the activity.
     */
    fun showNoInternetMessageBox() {
        // The subtitle and message are localised before wrapping, and the title is explicitly
        // null, so only those two texts appear.
        val description = "GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_SUBTITLE".localise()
        val message = "GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_MESSAGE".localise()
        // A warning box without a dimmed background. Its only action, Quit, finishes the host
        // activity.
        val messageType = MessageBoxType.WARNING

        val messageBox = MessageBox(
            messageType = messageType,
            title = null,
            subTitle = TextWrapper.Localise(description),
            message = TextWrapper.Localise(message),
            backgroundDimEnabled = false,
            dynamicActions = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = { activity?.finish() }
                )
            )
        )
        // The Quit handler uses `activity?.finish()`, so pressing it after the fragment has been
        // detached does nothing.
        addMessageBox(messageBox)
    }

    /**
     * Stops the live-rate stream whenever the fragment is no longer visible, so rate updates are
     * not consumed in the background.
     */
    override fun onStop() {
        super.onStop()
        viewModel.liveRateDisconnectFlow()
    }

    /**
     * Restarts the connection check on every resume. Together with `onStop`, the live connection
     * is only active between resume and stop.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resumeConnectionCheck()
    }

    companion object {
    }
}
