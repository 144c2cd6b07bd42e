/*
 * Hosts the card activation Compose screen, sends each submission to the view model along with an
 * analytics event, and reacts to three state flows from that view model. onViewCreated first
 * records a screen view and then starts the collectors. Each collector runs while the view is
 * RESUMED. It switches the loading indicator, shows message boxes or errors, and marks each state
 * as handled. A successful toggle activation can open an enrollment screen. A dialog action with
 * the completion id stops dashboard auto refresh and closes the activity.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.cardactivation.screen.cardActivationScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects autoRefreshManager into this fragment, so that field is ready before
 * onActionSelected can use it.
 */
@AndroidEntryPoint
class CardActivationFragment : Hilt_CardActivationFragment() {

    /**
     * The view model is scoped to this fragment, so the flows collected in observers stay the same
     * across view recreation.
     */
    private val viewModel: CardActivationViewModel by viewModels()
    /**
     * orderProductType comes from the navigation arguments and goes both to the screen and to the
     * continue-button analytics event.
     */
    private val args by navArgs<CardActivationFragmentArgs>()

    /**
     * This is used only when the activation-completed dialog action is selected.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * initializeModel is nullable, and orFalse turns a missing model or flag into false. Until a
     * model arrives, both toggles read as disabled and the toggle analytics values are sent as
     * null through takeIf. On submit, the continue event is sent before activateCard, so the click
     * is tracked even if activation fails.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val initializeModel by viewModel.initializeStateFlow.collectAsStateSuccess()
        val isActivationWithToggleAlias = initializeModel?.isActivationWithToggle.orFalse()

        val onCardActivationSubmit: (lastFourCardNumber: String, toggleOneStatus: Boolean, toggleTwoStatus: Boolean) -> Unit = { lastFourCardNumber, toggleOneStatus, toggleTwoStatus ->
            send(CardAnalyticsTrackEvents.cardActivationContinueButtonClicked(args.orderProductType, toggleOneStatus.takeIf { isActivationWithToggleAlias }, toggleTwoStatus.takeIf { isActivationWithToggleAlias }))
            viewModel.activateCard(lastFourCardNumber, toggleOneStatus, toggleTwoStatus)
        }

        cardActivationScreen(
            orderProductType = args.orderProductType,
            isInitialized = viewModel.isInitialized,
            isMasterpassToggleEnabled = initializeModel?.masterpassToggle.orFalse(),
            isEcommerceToggleEnabled = initializeModel?.ecommerceToggle.orFalse(),
            shouldHandleToggle = isActivationWithToggleAlias,
            onCardActivationSubmit = onCardActivationSubmit,
            onBackClicked = { requireActivity().finish() }
        )
    }

    /**
     * Each collector uses viewLifecycleOwner's scope with repeatOnLifecycle(RESUMED). Collection
     * stops when the view leaves RESUMED and restarts on the next resume. A flow that replays its
     * latest value would then hand over a state it has already seen, and isHandled is what the
     * branches check to tell such a repeat apart.
     */
    private fun observers() {
        val cardActivationResultFlow = viewModel.cardActivationResultFlow
        val cardActivationResultOwner = viewLifecycleOwner
        cardActivationResultOwner.lifecycleScope.launch {
            cardActivationResultOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cardActivationResultFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // setVisible gets false here and state.isLoading in the Loading
                            // branch, so every Success and Error ends any loading display.
                            setVisible(false)

                            if (messageBoxes != null) {
                                // Message boxes waiting for an action are shown first, the rest follows after them
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // When any box waits for an action, the whole list goes to
                                    // showMessageBoxesThen. return@collect skips the plain
                                    // showMessageBoxes call below, so the boxes are not shown
                                    // twice.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // A repeated error that was already handled is shown again only when
                            // it carries message boxes. A first-time error is always shown. For
                            // example, a handled error with an empty box list does nothing, but
                            // the same error with one box calls handleError again.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading states are marked handled at once, because only the
                            // indicator depends on them.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        // EMPTY leaves both the indicator and isHandled unchanged.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // The initialize flow is handled exactly like the activation result. Its Success data also
        // feeds the Compose content through initializeModel.
        val initializeStateFlow = viewModel.initializeStateFlow
        val initializeStateOwner = viewLifecycleOwner
        initializeStateOwner.lifecycleScope.launch {
            initializeStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initializeStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)

                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // The toggle activation result follows the same pattern, but it can also navigate when the
        // response includes the masterpassDocument field.
        val toggleCardActivationResultFlow = viewModel.toggleCardActivationResultFlow
        val toggleCardActivationOwner = viewLifecycleOwner
        toggleCardActivationOwner.lifecycleScope.launch {
            toggleCardActivationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                toggleCardActivationResultFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // isHandled is copied before state.isHandled is set to true below. The
                            // deferred dialog callback therefore sees the value from when the
                            // state arrived. Reading state.isHandled inside the callback would
                            // always give true and block the navigation.
                            val isHandled = state.isHandled
                            setVisible(false)

                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Navigation happens only on the first delivery of a
                                            // state whose data has masterpassDocument, and only
                                            // after the waiting boxes have been dealt with and the
                                            // view has resumed.
                                            if (!isHandled && data.masterpassDocument != null) {
                                                safeNavigate(CardActivationFragmentDirections.actionCardActivationFragmentToMasterpassEnrollmentFragment())
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }

                                // When no box waits for an action, navigation starts before the
                                // remaining boxes are shown.
                                if (!isHandled && data.masterpassDocument != null) {
                                    safeNavigate(CardActivationFragmentDirections.actionCardActivationFragmentToMasterpassEnrollmentFragment())
                                }

                                showMessageBoxes(messageBoxes)
                            } else {
                                // With no message boxes at all, only the navigation check applies.
                                // A replayed state with isHandled set to true does not navigate
                                // again.
                                if (!isHandled && data.masterpassDocument != null) {
                                    safeNavigate(CardActivationFragmentDirections.actionCardActivationFragmentToMasterpassEnrollmentFragment())
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Records the start of card activation as a screen view. It is called once for each created
     * view.
     */
    fun sendScreenViewEvent() {
        send(CardAnalyticsScreenEvents.cardActivationStart())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen view is sent before the collectors start, so it comes before any event they
        // trigger.
        sendScreenViewEvent()

        observers()
    }

    /**
     * Only the activation-completed action stops dashboard auto refresh, records success and
     * finishes the activity. The base handler still runs for every action, including this one
     * after finish has been requested.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionId == "CARD_ACTIVATION_COMPLETED") {
            autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)

            send(CardAnalyticsScreenEvents.cardActivationSuccess())
            requireActivity().finish()
        }
        super.onActionSelected(dialog, messageBoxAction)
    }
}
