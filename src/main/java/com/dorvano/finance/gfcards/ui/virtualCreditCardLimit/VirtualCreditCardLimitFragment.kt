/*
 * Drives the virtual credit card limit change flow from a Compose screen through three view model
 * states. On view creation it records a start analytics event, starts the collectors and loads
 * card info using ids from the nav args or the activity intent. The screen's callback loads a
 * summary, which opens a confirmation sheet; confirming requests the limit change, and a
 * successful change leads to the result destination. Each success, error or loading state is
 * marked handled once processed, so its one-time action does not run again when the same state
 * object arrives later.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VirtualCreditCardLimitFragment : Hilt_VirtualCreditCardLimitFragment() {
    val viewModel: VirtualCreditCardLimitViewModel by viewModels()
    val args: VirtualCreditCardLimitFragmentArgs by navArgs()
    /**
     * Injected by Hilt, so it is only usable once injection has run; it is used here only to stop
     * the dashboard refresh after a successful change.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        VirtualCreditCardLimitScreen(viewModel = viewModel) {
            // Called back by the screen; loadSummary feeds summaryState, whose success opens the
            // confirmation sheet built in observers.
            viewModel.loadSummary()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including recreation after returning to this fragment.
        CardAnalyticsScreenEvents.virtualCreditCardLimitChangeStart().send()
        observers()

        // Fall back to the activity's intent extras when the nav args are missing
        val cardId = args.cardId ?: requireActivity().intent.extras?.getString("CARD_ID")
        // Info is loaded only when both values resolve from either source; if either is null,
        // infoState is never driven by this fragment.
        val cardType = args.cardType ?: requireActivity().intent.extras?.getString("CARD_TYPE")
        if (cardId != null && cardType != null) {
            viewModel.loadInfo(cardId, cardType)
        }
    }
    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // This action comes from the end transaction dialog opened when the summary sheet expands;
        // it resets the amount to 0.0 and marks the view model as processing. Any other action id
        // is left to the inherited handling.
        if (messageBoxAction.actionId == "CHANGE_REQUESTED_LIMIT_ACTION") {
            viewModel.updateAmountAndDefault(0.0)
            viewModel.setProcessing(true)
            dialog?.dismiss()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun observers() {

        // Shows nothing when sheetItems is null. Confirming calls changeLimit with the summary's
        // requestId, which drives changeState. Expanding the sheet opens the end transaction
        // dialog and sends its actions back through onActionSelected.
        fun showSummarySheet(summary: VirtualCreditCardLimitSummaryModel) {
            summary.sheetItems?.let { items ->
                ConfirmationSheetDialog(
                    requireContext(),
                    toolbarTitle = TextWrapper.Localise(localise("GF_CARD_CS_APPROVE2")),
                    sheetItems = items,
                    onButtonClicked = { viewModel.changeLimit(summary.requestId) },
                    key = summary.infoKey,
                    onSheetExpanded = {
                        requireActivity().showEndTransactionDialog({ dialog, action ->
                            this.onActionSelected(dialog, action)
                        })
                    }
                ).show()
            }
        }

        fun showChangeNavigation(response: CardLimitChangeModel) {
            // The dashboard auto refresh is cancelled before the success event is sent and the
            // navigation runs, with the change response passed as the navigation argument.
            autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
            CardAnalyticsScreenEvents.virtualCreditCardLimitChangeSuccess().send()
            safeNavigate(
                VirtualCreditCardLimitFragmentDirections.actionDebitCardApplicationToVirtualResult(
                    response
                )
            )
        }

        // repeatOnLifecycle cancels this collection when the view drops below RESUMED and starts
        // it again on the next resume, so a state can be seen more than once; the handled flag
        // guards against repeating its action.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.infoState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            // The success data must be a VirtualCreditCardLimitInfoModel; any
                            // other type throws ClassCastException here.
                            val data = state.data as VirtualCreditCardLimitInfoModel
                            val messageBoxes = state.messageBoxes
                            // Read into a local before state.handled is set to true below, because
                            // the deferred callback runs later and must see the value as it was
                            // when the state arrived.
                            val handled = state.handled

                            setVisible(false)

                            if (messageBoxes != null) {
                                // If any box waits for an action, updating the model waits until
                                // the boxes finish. Otherwise the model is updated first and the
                                // boxes are shown afterwards.
                                val hasActionBoxes = messageBoxes.any { it.isWaitForAction }
                                if (hasActionBoxes) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // The deferred step is launched through launchOnResume on
                                        // the view lifecycle scope rather than run directly inside
                                        // the message box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                viewModel.updateInfoModel(data)
                                            }
                                        }
                                    }
                                } else {
                                    if (!handled) {
                                        viewModel.updateInfoModel(data)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!handled) {
                                    viewModel.updateInfoModel(data)
                                }
                            }

                            // Set on every success, whatever branch ran, so a later delivery of
                            // the same object skips updateInfoModel but still shows its message
                            // boxes again.
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // A new error always reaches handleError. An already handled error is
                            // shown again only if it carries message boxes: for example, a repeat
                            // with null or empty boxes does nothing.
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // showProgress decides what is passed to setVisible, so a loading
                            // state with showProgress false hides it rather than showing it.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        // EMPTY is ignored, which leaves the current visibility as it was.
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
                            // The success data must be a VirtualCreditCardLimitSummaryModel; the
                            // same ordering rules as for info decide when the sheet opens.
                            val data = state.data as VirtualCreditCardLimitSummaryModel
                            val messageBoxes = state.messageBoxes
                            // Captured before being marked true so that the sheet shown after
                            // blocking message boxes opens only for a state that had not been
                            // handled.
                            val handled = state.handled

                            setVisible(false)

                            if (messageBoxes != null) {
                                val hasActionBoxes = messageBoxes.any { it.isWaitForAction }
                                if (hasActionBoxes) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                showSummarySheet(summary = data)
                                            }
                                        }
                                    }
                                } else {
                                    if (!handled) {
                                        // The sheet opens before the non-blocking message boxes
                                        // are shown.
                                        showSummarySheet(summary = data)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!handled) {
                                    showSummarySheet(summary = data)
                                }
                            }

                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // Same rule as for info errors: repeats are shown again only when they
                            // carry message boxes.
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress follows the summary request's loading flag.
                            setVisible(state.showProgress)
                            state.handled = true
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
                            // The success data must be a CardLimitChangeModel, which is passed on
                            // unchanged as the navigation argument.
                            val data = state.data as CardLimitChangeModel
                            val messageBoxes = state.messageBoxes
                            val handled = state.handled

                            setVisible(false)

                            if (messageBoxes != null) {
                                val hasActionBoxes = messageBoxes.any { it.isWaitForAction }
                                if (hasActionBoxes) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                // Navigation waits until every blocking message box
                                                // has been dealt with, and runs only if this state
                                                // had not been handled when it arrived.
                                                showChangeNavigation(response = data)
                                            }
                                        }
                                    }
                                } else {
                                    if (!handled) {
                                        // Navigation is triggered before the non-blocking message
                                        // boxes are shown.
                                        showChangeNavigation(response = data)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!handled) {
                                    showChangeNavigation(response = data)
                                }
                            }

                            // Marking the state handled keeps the analytics event, the refresh
                            // cancel and the navigation from repeating if this state is delivered
                            // again after a resume.
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // A failed change is reported through handleError in the same way as
                            // the other two flows.
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress follows the change request's loading flag.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    companion object
}
