/*
 * Runs a Compose screen for changing a virtual debit card limit and drives it through three
 * view-model requests in sequence. onViewCreated reads the card id and type and asks for the limit
 * info. The screen's callback then requests a summary. Confirming the summary sheet submits the
 * change, and a successful change sends analytics and navigates to the result screen. Three
 * collectors, active only while the view is resumed, map each request's Loading, Error and Success
 * states to the progress indicator, error handling or message boxes. Each state's isHandled flag
 * limits repeat effects when collection restarts.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.usecase.CardLimitInfoUseCase
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VirtualDebitCardLimitFragment : Hilt_VirtualDebitCardLimitFragment() {

    /**
     * Scoped to this fragment, so the same instance and its state flows outlive view recreation
     * while the fragment exists.
     */
    val viewModel by viewModels<VirtualDebitCardLimitViewModel>()
    val navArgs by navArgs<VirtualDebitCardLimitFragmentArgs>()

    /**
     * Filled in onViewCreated; stays null when neither the navigation arguments nor the activity
     * intent supply a value.
     */
    var cardId: String? = null
    var cardType: String? = null

    /**
     * The second argument handed to updateCardLimitScreen asks the view model for the summary. Its
     * result arrives through summaryState, where the confirmation sheet is built.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        updateCardLimitScreen(
            viewModel,
            {
                viewModel.loadSummary()
            },
        )
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction,
    ) {
        // Only the change-requested-limit action is handled here; every other action id falls
        // through to the inherited handling.
        when (messageBoxAction.actionId) {
            CHANGE_REQUESTED_LIMIT_ACTION -> {
                // Resets the requested amount to 0.0 before the dialog closes. The dialog may be
                // null, in which case only the reset happens.
                viewModel.setAmount(0.0)
                dialog?.dismiss()
            }
            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    /**
     * Called from onViewCreated, so the start event is sent each time this fragment's view is
     * created, not once per fragment.
     */
    fun sendStartEvent() {
        CardAnalyticsScreenEvents.virtualDebitCardLimitChangeStart().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendStartEvent()
        // Registers the collectors now, but collection only begins once the view lifecycle reaches
        // RESUMED and is cancelled whenever it drops below it.
        observers()
        // Navigation arguments win. For example, a null navArgs.cardId with a "CARD_ID" intent
        // extra of "42" gives cardId "42". If both are missing, cardId stays null.
        this.cardId = navArgs.cardId ?: requireActivity().intent.extras?.getString("CARD_ID")
        this.cardType = navArgs.cardType ?: requireActivity().intent.extras?.getString("CARD_TYPE")
        // The info request is only made when both id and type are non-null; otherwise nothing is
        // loaded and infoState is left as it is.
        cardId?.let { id ->
            cardType?.let { type ->
                viewModel.loadInfo(CardLimitInfoUseCase.CardLimitInfoRequestParams(id, type))
            }
        }
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each return to RESUMED starts a fresh collect, so the latest state can be delivered
            // again. The isHandled flags are what stop it from acting twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.infoState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            // Message boxes flagged as waiting for action are shown through the
                            // action-aware path; any other non-null list is simply shown.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Success handling waits until the message boxes are acted on
                                showMessageBoxesWithAction(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                            } else if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }
                            // Marked handled so a replay after resuming is recognisable as already
                            // seen.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An error is handled the first time it arrives. After that it is
                            // handled again only if it carries message boxes, so such an error is
                            // re-shown on every re-collection.
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleException(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows the state's showProgress flag rather
                            // than always being turned on.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // The empty state has no effect on the screen.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.summaryState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // The flag is captured before it is set to true below. The deferred
                            // callback runs after that assignment, so reading state.isHandled
                            // inside it would always see true and never show the sheet.
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Success handling waits until the message boxes are acted on
                                showMessageBoxesWithAction(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // A null summaryList skips the confirmation sheet
                                            // entirely.
                                            data.summaryList?.let {
                                                // Confirming the sheet calls submitChange, whose
                                                // outcome arrives through the changeState collector
                                                // below.
                                                ConfirmationSheetDialog(
                                                    requireContext(),
                                                    TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                                                    it,
                                                    { viewModel.submitChange() },
                                                    data.toolTipText,
                                                ).show()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without waiting message boxes, the sheet is shown first and any
                                // non-waiting boxes are shown after it.
                                if (!isHandled) {
                                    data.summaryList?.let {
                                        ConfirmationSheetDialog(
                                            requireContext(),
                                            TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                                            it,
                                            { viewModel.submitChange() },
                                            data.toolTipText,
                                        ).show()
                                    }
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleException(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.changeState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            // The success payload is passed unchanged as the navigation argument
                            // to the result destination.
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Success handling waits until the message boxes are acted on
                                showMessageBoxesWithAction(messageBoxes) {
                                    // Navigation is held back until the waiting message boxes are
                                    // acted on and the lifecycle is resumed again.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        CardAnalyticsScreenEvents.virtualDebitCardLimitChangeSuccess().send()
                                        safeNavigate(
                                            VirtualDebitCardLimitFragmentDirections.actionUpdateCardLimitToResult(
                                                data,
                                            ),
                                        )
                                    }
                                }
                            } else {
                                // The success event is sent before navigating, both here and in
                                // the deferred branch.
                                CardAnalyticsScreenEvents.virtualDebitCardLimitChangeSuccess().send()
                                safeNavigate(
                                    VirtualDebitCardLimitFragmentDirections.actionUpdateCardLimitToResult(
                                        data,
                                    ),
                                )
                                // Non-waiting message boxes are shown after the navigation call
                                // has been issued.
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleException(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared against messageBoxAction.actionId in onActionSelected to pick out the
         * reset-amount action.
         */
        private const val CHANGE_REQUESTED_LIMIT_ACTION = "CHANGE_REQUESTED_LIMIT_ACTION"
    }
}
