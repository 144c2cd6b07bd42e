/*
 * Collects a flow of UI states while the owner's lifecycle is at least lifecycleState, routing
 * each state to the loading, message-box and error handlers and to the agreement fragment. A
 * success carrying an AcceptAgreementModel opens the fragment's sheet with its summary list and
 * request id. The sheet opens at once, or, when any message box waits for an action, only from the
 * callback run after those boxes. Every branch marks the consumed state through isHandled.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class AcceptAgreementStateCollector(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardAgreementFragment,
    private val errorHandler: UIStateHandler
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle starts a fresh collect each time the owner reaches lifecycleState and
        // cancels it below that state, so a flow that replays its latest value delivers the same
        // state object again after each restart.
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                when (it) {
                    is GFUIState.Success<*> -> {
                        // handled is read before any branch sets isHandled, so the deferred
                        // callback still sees the value the state had on arrival.
                        val (data, messageBoxs, handled) = it
                        loadingHandler.setVisible(false)
                        messageBoxs?.let { messageBoxes ->
                            if (messageBoxes.any { it.isWaitForAction }) {
                                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                    // The sheet opens only from this callback, after the waiting
                                    // boxes are done, through launchOnResume on the message-box
                                    // handler's view lifecycle scope.
                                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            val acceptAgreementModel = data as AcceptAgreementModel
                                            fragment.showSheetWithDefaults(
                                                acceptAgreementModel.summaryList,
                                                acceptAgreementModel.requestId
                                            )
                                        }
                                    }
                                }
                                it.isHandled = true
                                // Returning here skips the immediate path below, which would
                                // otherwise open the sheet before the boxes finish and show the
                                // same boxes twice.
                                return@collect
                            }
                        }
                        if (!handled) {
                            // The bare cast smart-casts data for the next lines, and a null or any
                            // other type throws ClassCastException.
                            data as AcceptAgreementModel
                            fragment.showSheetWithDefaults(
                                data.summaryList,
                                data.requestId
                            )

                        }
                        // Boxes with no waiting action are shown after the sheet has been opened.
                        if (messageBoxs != null) {
                            messageBoxHandler.showMessageBoxes(messageBoxs)
                        }
                        it.isHandled = true
                    }
                    is GFUIState.Error -> {
                        // A flagged error is reported only when it carries message boxes
                        val exception = when (it.isHandled) {
                            true -> {
                                val messageBoxes = it.first.messageBoxes
                                if (messageBoxes.isNullOrEmpty()) {
                                    it.isHandled = true
                                    return@collect
                                } else {
                                    it.first
                                }
                            }
                            false -> {
                                it.first
                            }
                        }
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(exception)
                        it.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // Loading passes its visible flag through, while Success always hides the
                        // indicator.
                        loadingHandler.setVisible(it.visible)
                        it.isHandled = true
                    }
                }
            }
        }
    }
}
