/*
 * Turns each state emitted for the cash-advance installment info into UI actions: the progress
 * indicator, message boxes, the installment-choice dialog and error handling. The two observe
 * functions only tie collectCashAdvanceState to a lifecycle. The collector reads each state's
 * handled flag before acting and then sets it, so a state object collected again does not open its
 * dialog a second time.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun observeCashAdvance3(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    accInstallmentInfo: Flow<GFUIState<*>>,
    handler: UIStateHandler,
    handler1: UIStateHandler,
    fragment: CashAdvanceFragment,
    handler2: UIStateHandler
) {
    owner.repeatOnLifecycle(state) {
        collectCashAdvanceState(accInstallmentInfo, handler, handler1, fragment, handler2)
    }
}

/**
 * handler shows message boxes, handler1 controls the progress indicator and handler2 handles
 * errors, while fragment supplies the context, text manager and view model for the dialog.
 */
suspend fun collectCashAdvanceState(
    accInstallmentInfo: Flow<GFUIState<*>>,
    handler: UIStateHandler,
    handler1: UIStateHandler,
    fragment: CashAdvanceFragment,
    handler2: UIStateHandler
) {
    accInstallmentInfo.collect { uiState ->
        when (uiState) {
            is GFUIState.Success -> {
                val data = uiState.data
                val messageBoxes = uiState.messageBoxes
                // The flag is read here, before setHandled(true) below, so the deferred dialog
                // block sees the value from when this state arrived.
                val handled = uiState.isHandled
                // Hides progress first, so a success that follows a visible Loading state clears
                // the indicator.
                handler1.setVisible(false)
                // If any message box waits for user action, the dialog step is handed to
                // showMessageBoxesThen instead of being shown at once.
                if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                    handler.showMessageBoxesThen(messageBoxes) {
                        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                            // The cast throws ClassCastException if a Success state carries
                            // anything other than CashAdvanceInstallmentInfoModel.
                            val cashAdvanceInstallmentInfoModel = data as CashAdvanceInstallmentInfoModel
                            if (!handled) {
                                RadioButtonListDialog(
                                    requireContext = fragment.requireContext(),
                                    title = localise("GF_CARD_DASH_INSTALLMENT_CHOICE").asString(fragment.requireContext(), fragment.textManager),
                                    list = cashAdvanceInstallmentInfoModel.installmentPeriodList,
                                    selectedItem = (fragment.viewModel.uiState
                                        .value as CashAdvanceUiState).obtainSelectedInstallmentPeriod(),
                                    callback = { installment ->
                                        fragment.viewModel.selectInstallment(cashAdvanceInstallmentInfoModel, installment)
                                    }
                                ).show()
                            }
                        }
                    }
                    // This is set as soon as the dialog step is scheduled; the captured handled
                    // value stays false, so the pending dialog still opens.
                    uiState.setHandled(true)
                } else {
                    val cashAdvanceInstallmentInfoModel2 = data as CashAdvanceInstallmentInfoModel
                    // Without waiting message boxes the dialog opens first, and any informational
                    // boxes are shown right after it.
                    if (!handled) {
                        RadioButtonListDialog(
                            requireContext = fragment.requireContext(),
                            title = localise("GF_CARD_DASH_INSTALLMENT_CHOICE").asString(fragment.requireContext(), fragment.textManager),
                            list = cashAdvanceInstallmentInfoModel2.installmentPeriodList,
                            selectedItem = (fragment.viewModel.uiState
                                .value as CashAdvanceUiState).obtainSelectedInstallmentPeriod(),
                            callback = { installment ->
                                fragment.viewModel.selectInstallment(cashAdvanceInstallmentInfoModel2, installment)
                            }
                        ).show()
                    }
                    if (messageBoxes != null) {
                        handler.showMessageBoxes(messageBoxes)
                    }
                    uiState.setHandled(true)
                }
            }

            is GFUIState.Error -> {
                // A state that was already handled is passed on again only if its error carries
                // message boxes; for example, a handled error with no boxes is ignored, while an
                // unhandled one always reaches handler2.
                if (uiState.isHandled) {
                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                        val error = uiState.error
                        handler1.setVisible(false)
                        handler2.handleError(error)
                    }
                } else {
                    val error2 = uiState.error
                    handler1.setVisible(false)
                    handler2.handleError(error2)
                }
                uiState.setHandled(true)
            }

            is GFUIState.Loading -> {
                // Progress visibility follows the state's own showProgress flag, so a Loading
                // state can also hide the indicator.
                handler1.setVisible(uiState.showProgress)
                uiState.setHandled(true)
            }
            // EMPTY causes no action and leaves the handled flag unchanged.
            GFUIState.EMPTY -> Unit
        }
    }
}
