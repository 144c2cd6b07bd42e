/*
 * Routes each GFUIState from the flow to the loading, message-box and error handlers, and on
 * success shows a result dialog built from a CreditCardLimitSuccessPageModel. Every branch except
 * EMPTY marks the state as handled. A state that arrives again therefore skips the dialog and the
 * screen event tracking. Message boxes that wait for an action hold back the dialog until their
 * callback runs. Boxes that do not wait are shown after the dialog has been requested.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.handleResultAction
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.showResultDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Collects until the calling coroutine is cancelled. Unlike handleCashAdvanceStates, it does not
 * bind collection to a lifecycle state itself, so the caller decides when collection starts and
 * stops.
 */
suspend fun CashAdvanceFragment.collectCashAdvanceStates(
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    flow.collect { state ->
        when (state) {
            is GFUIState.Success -> {

                val data = state.data
                val messageBoxes = state.messageBoxes
                // Read before any branch sets handled to true. The deferred callback below
                // therefore still sees false on a first delivery, even though the flag has already
                // been set by the time the callback runs.
                val isHandled = state.handled
                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    val hasWaitForAction = messageBoxes.any { messageBox ->
                        messageBox.isWaitForAction
                    }

                    if (hasWaitForAction) {
                        // Success handling is deferred until the blocking message boxes are dismissed
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes
                        ) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // The cast throws ClassCastException if the data is not a
                                // CreditCardLimitSuccessPageModel, and here it only runs when the
                                // callback fires.
                                val model = data as CreditCardLimitSuccessPageModel
                                if (!isHandled) {
                                    trackScreenEvent()
                                    requireActivity().showResultDialog(model) { resultAction ->
                                        handleResultAction(resultAction)
                                    }
                                }
                            }
                        }
                        state.handled = true
                    } else {
                        val model = data as CreditCardLimitSuccessPageModel

                        if (!isHandled) {
                            trackScreenEvent()
                            requireActivity().showResultDialog(model) { resultAction ->
                                handleResultAction(resultAction)
                            }
                        }

                        // These boxes are shown on every delivery, including one already handled,
                        // while the dialog above is shown only on the first.
                        messageBoxHandler.showMessageBoxes(
                            messageBoxes = messageBoxes
                        )
                        state.handled = true
                    }

                } else {
                    val model = state.data as CreditCardLimitSuccessPageModel

                    if (!isHandled) {
                        trackScreenEvent()
                        requireActivity().showResultDialog(model) { resultAction ->
                            handleResultAction(resultAction)
                        }
                    }


                    state.handled = true
                }
            }

            is GFUIState.Error -> {
                // A first delivery always reports the error. A repeated one is reported again only
                // when it carries message boxes, so an error with boxes is shown each time it is
                // collected.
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
                // Visibility follows showProgress, so a Loading state can also hide the indicator.
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }
            // EMPTY leaves the UI and the handled flag untouched.
            GFUIState.EMPTY -> Unit
        }
    }
}
