/*
 * Collects a flow of UI states while the owner's lifecycle is at or above the given state, and
 * turns each state into screen actions through the three handlers and the fragment. A success
 * hides the loading indicator. If that success was not handled before and carries a summary list,
 * it opens a confirmation sheet whose positive button approves the agreement and whose negative
 * button cancels it. Message boxes are shown before the sheet when one of them waits for action,
 * and after it otherwise. Success, error and loading states are marked handled once processed, so
 * the same success arriving again does not reopen the sheet.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

@Suppress("NOTHING_TO_INLINE")
inline suspend fun observersInlinedDefault3(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: DebitCardApplicationFragment,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle starts this block each time the lifecycle reaches the given state and
    // cancels it when the lifecycle drops below, so the flow is collected anew after each return.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            // The lambda parameter shadows the lifecycle state argument, so from here on state is
            // the emitted UI state.
            flow.collect { state ->
                when (state) {
                    is GFUIState.Success -> {
                        val data = state.data
                        val boxes = state.messageBoxes
                        // The flag is read before it is set below, so every later check, including
                        // the one in the deferred callback, sees whether this state had been
                        // handled before this emission.
                        val isHandled = state.isHandled
                        loadingHandler.setVisible(false)
                        if (boxes == null) {
                            // The cast throws if the data is null or not an AcceptAgreementModel.
                            data as AcceptAgreementModel
                            if (!isHandled) {
                                // A null summary list means no sheet is shown, yet the state is
                                // still marked handled.
                                data.summaryList?.let {
                                    ConfirmationSheetDialog(
                                        fragment.requireActivity(),
                                        localise("GF_CARD_CS_APPROVE2"),
                                        it,
                                        setPositive = {
                                            fragment.approveAgreement(data)
                                        },
                                        description = data.warningText,
                                        setNegative = {
                                            fragment.cancelAgreement()
                                        }).show()
                                }
                            }
                            state.isHandled = true
                        } else {
                            when {
                                // When any box waits for action, the sheet is not opened here; it
                                // is queued through launchOnResume from the callback passed to
                                // showMessageBoxesThen.
                                boxes.any { it.isWaitForAction } -> {
                                    messageBoxHandler.showMessageBoxesThen(boxes) {
                                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            data as AcceptAgreementModel
                                            // This checks the captured local flag, so marking the
                                            // state handled right after scheduling does not stop
                                            // the sheet from appearing later.
                                            if (!isHandled) {
                                                data.summaryList?.let {
                                                    ConfirmationSheetDialog(
                                                        fragment.requireActivity(),
                                                        localise("GF_CARD_CS_APPROVE2"),
                                                        it,
                                                        setPositive = {
                                                            fragment.approveAgreement(data)
                                                        },
                                                        description = data.warningText,
                                                        setNegative = {
                                                            fragment.cancelAgreement()
                                                        }).show()
                                                }
                                            }
                                        }
                                    }
                                    // The state is marked handled as soon as the callback is
                                    // registered, before the sheet has been shown.
                                    state.isHandled = true
                                }
                                else -> {
                                    // With no box waiting for action, the sheet opens first and
                                    // the message boxes are shown right after it.
                                    data as AcceptAgreementModel
                                    if (!isHandled) {
                                        data.summaryList?.let {
                                            ConfirmationSheetDialog(
                                                fragment.requireActivity(),
                                                localise("GF_CARD_CS_APPROVE2"),
                                                it,
                                                setPositive = {
                                                    fragment.approveAgreement(data)
                                                },
                                                description = data.warningText,
                                                setNegative = {
                                                    fragment.cancelAgreement()
                                                }).show()
                                        }
                                    }
                                    messageBoxHandler.showMessageBoxes(boxes)
                                    state.isHandled = true
                                }
                            }
                        }

                    }
                    is GFUIState.Error -> {
                        // An already handled error is shown again only when it carries message boxes
                        if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                            // The loading indicator is hidden only when the error is actually
                            // shown; a handled error without message boxes leaves it unchanged.
                            loadingHandler.setVisible(false)
                            errorHandler.showError(state.error)
                        }
                        state.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // The indicator follows the loading state's isLoading flag.
                        loadingHandler.setVisible(state.isLoading)
                        state.isHandled = true
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
