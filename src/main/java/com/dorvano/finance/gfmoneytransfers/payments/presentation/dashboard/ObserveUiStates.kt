/*
 * Collects a flow of UI states while the lifecycle owner is at least in the given state and sends
 * each one to the loading, message-box and error handlers. When an instruction deletion succeeds,
 * it tells the fragment's view model. A success hides loading and then either shows the message
 * boxes first, if any box waits for an action, or notifies the view model right away. Each state
 * is marked handled once processed, so the same state never calls onInstructionDeleted twice.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import kotlinx.coroutines.flow.Flow

suspend inline fun ObserveUiStates(lifecycleOwner: LifecycleOwner, lifecycleState: Lifecycle.State, uiStateFlow: Flow<GFUIState<*>>, loadingHandler: UIStateHandler, messageBoxHandler: UIStateHandler, errorHandler: UIStateHandler, fragment: PaymentDashboardFragment) {
    // repeatOnLifecycle starts collecting when the owner reaches lifecycleState and cancels it
    // when the owner drops below that state.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        uiStateFlow.collect {
            when (it) {
                GFUIState.EMPTY -> Unit
                is GFUIState.Success -> {
                    val data = it.data
                    val messageBoxes = it.messageBoxes
                    // The flag is read before it is set to true below, so the deferred callback
                    // keeps the value the state had when it arrived.
                    val isHandled = it.isHandled
                    loadingHandler.setVisible(false)
                    when {
                        messageBoxes != null && messageBoxes.any { it.isWaitForAction } -> {
                            // The result is delivered only once the message boxes waiting for an action are done
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                // The notification waits until the handler's view lifecycle is
                                // resumed, so it does not run while the view is stopped.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val result = data as InstructionDeleteExecuteModel?
                                    if (!isHandled) {
                                        fragment.viewModel.onInstructionDeleted()
                                    }
                                }
                            }
                            // The flag is set at once, before any box is dismissed; the callback
                            // still checks the captured isHandled.
                            it.isHandled = true
                        }
                        else -> {
                            val result = data as InstructionDeleteExecuteModel?
                            if (!isHandled) {
                                fragment.viewModel.onInstructionDeleted()
                            }

                            if (messageBoxes != null) {
                                messageBoxHandler.showMessageBoxes(messageBoxes)
                            }
                            it.isHandled = true
                        }
                    }
                }
                is GFUIState.Error -> {
                    val isHandled = it.isHandled
                    // An error that was already handled is shown again only if it carries a
                    // non-empty list of message boxes; otherwise it is ignored.
                    if (isHandled) {
                        val messageBoxes = it.error.messageBoxes
                        when {
                            messageBoxes != null && messageBoxes.isNotEmpty() -> {
                                loadingHandler.setVisible(false)
                                errorHandler.handleError(it.error)
                            }
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(it.error)
                    }
                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    // A loading state with showProgress false hides the indicator.
                    loadingHandler.setVisible(it.showProgress)
                    it.isHandled = true
                }
            }
        }
    }
}
