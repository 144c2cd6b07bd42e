/*
 * Collects UI states while owner is at least in the given lifecycle state. On success it shows a
 * confirmation sheet built from a CashAdvanceAcceptingModel: confirming calls viewModel.accept
 * with that model, and closing calls viewModel.clearDispatchAction. Loading and error states go to
 * their handlers. Every branch except EMPTY sets the handled flag, so a state replayed when
 * collection restarts shows no second sheet. Blocking message boxes delay the sheet until their
 * callback runs.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun CashAdvanceFragment.handleCashAdvanceStates(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle starts a new collection each time owner reaches state and cancels it when
    // owner drops below. The call returns only once owner is destroyed, and each restart can
    // replay the last state, which the handled flag guards against.
    owner.repeatOnLifecycle(state) {
        // This lambda parameter shadows the Lifecycle.State parameter also named state, so inside
        // the block state is the UI state.
        flow.collect { state ->
            when (state) {

                is GFUIState.Success -> {
                    val data = state.data
                    val messageBoxes = state.messageBoxes
                    // Read before handled is set below, so the deferred callback acts on the value
                    // as it stood when this state arrived.
                    val isHandledCashAdvanceState = state.handled

                    loadingHandler.setVisible(false)

                    if (messageBoxes != null) {
                        val hasWaitForAction = messageBoxes.any { messageBox ->
                            messageBox.isWaitForAction
                        }

                        if (hasWaitForAction) {
                            // Success handling is deferred until the blocking message boxes are dismissed
                            messageBoxHandler.showMessageBoxesThen(
                                messageBoxes = messageBoxes,
                            ) {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    // The cast throws ClassCastException if the data is not a
                                    // CashAdvanceAcceptingModel, and here it only runs when the
                                    // callback fires.
                                    val model = data as CashAdvanceAcceptingModel

                                    if (!isHandledCashAdvanceState) {
                                        // When summaryList is null no sheet appears. The state is
                                        // still marked handled, so a later delivery shows none
                                        // either.
                                        model.summaryList?.let { summary ->
                                            ConfirmationSheetDialog(
                                                context = requireContext(),
                                                modalTitle = "GF_CARD_CS_APPROVE2".localise(),
                                                informationRowList = summary,
                                                confirmButtonData = {
                                                    viewModel.accept(model)
                                                },
                                                infoTitle = "GF_CARD_CASH_ADVENCE_INFO".localise().asString(
                                                    context = requireContext(),
                                                    uiTextManager = uiTextManager
                                                ),
                                                infoDescription = model.infoMessage,
                                                exitButtonData = {
                                                    viewModel.clearDispatchAction()
                                                }
                                            ).show()
                                        }
                                    }
                                }
                            }
                            // Set before the boxes are dismissed. A repeated delivery while
                            // waiting shows the boxes again, but its callback sees handled as true
                            // and shows no sheet.
                            state.handled = true
                        } else {
                            val model = data as CashAdvanceAcceptingModel

                            if (!isHandledCashAdvanceState) {
                                // modalTitle takes the localise() result as is, while infoTitle is
                                // turned into a string here using the fragment's context and
                                // uiTextManager.
                                model.summaryList?.let { summary ->
                                    ConfirmationSheetDialog(
                                        context = requireContext(),
                                        modalTitle = "GF_CARD_CS_APPROVE2".localise(),
                                        informationRowList = summary,
                                        confirmButtonData = {
                                            viewModel.accept(model)
                                        },
                                        infoTitle = "GF_CARD_CASH_ADVENCE_INFO".localise().asString(
                                            context = requireContext(),
                                            uiTextManager = uiTextManager
                                        ),
                                        infoDescription = model.infoMessage,
                                        exitButtonData = {
                                            viewModel.clearDispatchAction()
                                        }
                                    ).show()
                                }
                            }
                            // Non-blocking boxes are shown after the sheet on every delivery,
                            // whether or not the state was already handled.
                            messageBoxHandler.showMessageBoxes(
                                messageBoxes = messageBoxes,
                            )
                            state.handled = true
                        }

                    } else {
                        // Without message boxes the sheet is shown directly. state.data is the
                        // same value as data above.
                        val model = state.data as CashAdvanceAcceptingModel

                        if (!isHandledCashAdvanceState) {
                            model.summaryList?.let { summary ->
                                ConfirmationSheetDialog(
                                    context = requireContext(),
                                    modalTitle = "GF_CARD_CS_APPROVE2".localise(),
                                    informationRowList = summary,
                                    confirmButtonData = {
                                        viewModel.accept(model)
                                    },
                                    infoTitle = "GF_CARD_CASH_ADVENCE_INFO".localise().asString(
                                        context = requireContext(),
                                        uiTextManager = uiTextManager
                                    ),
                                    infoDescription = model.infoMessage,
                                    exitButtonData = {
                                        viewModel.clearDispatchAction()
                                    }
                                ).show()
                            }
                        }
                        state.handled = true
                    }


                }

                is GFUIState.Error -> {
                    // A first delivery always reports the error. A repeated one is reported again
                    // only if it carries message boxes.
                    if (!state.handled) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    } else {
                        if (!state.error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(state.error)
                        }
                    }

                    state.handled = true
                }

                is GFUIState.Loading -> {
                    // Visibility follows showProgress, so a Loading state can also hide the
                    // indicator.
                    loadingHandler.setVisible(state.showProgress)
                    state.handled = true
                }

                // EMPTY leaves the UI and the handled flag untouched.
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
