/*
 * Turns each GFUIState from a flow into dashboard UI effects: the loading indicator, message
 * boxes, error handling and, on success, deep-link navigation via fragment.performDeepLink. The
 * state's isHandled flag is shared with whoever emits it. Deep links run only while that flag is
 * false, and every branch except EMPTY sets it to true, so a state delivered again does not
 * navigate a second time. When any message box waits for action, navigation is deferred to a
 * LaunchInLifecycleAction that runs once the boxes complete.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkUiStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: TransferDashboardFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(uiState: GFUIState<*>) {
        when (uiState) {
            // EMPTY is neither shown nor marked handled.
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val deepLinkDestinations = uiState.data
                val messageBoxes = uiState.messageBoxes
                // Read before any setHandled call, so the deferred action keeps the value from
                // before this emission marked the state.
                val handled = uiState.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // One waiting box is enough to defer navigation until all boxes complete;
                    // otherwise navigation runs immediately below.
                    if (messageBoxes.any(MessageBox::isWaitForAction)) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes,
                            onCompletionHandler = LaunchInLifecycleAction(
                                messageBoxHandler,
                                deepLinkDestinations,
                                handled,
                                fragment
                            ))
                        // Marked handled at once even though navigation happens later, and the
                        // return skips the immediate-navigation path.
                        uiState.setHandled(true)
                        return
                    }
                    // A null payload skips navigation but still lets the message boxes show.
                    val destinations = deepLinkDestinations as List<*>?
                    if (!handled && destinations != null) {
                        fragment.performDeepLink(deepLinks = destinations)
                    }
                    // Non-waiting boxes are shown after navigation has been started.
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    uiState.setHandled(true)
                } else {
                    val destinations = deepLinkDestinations as List<*>?
                    if (!handled && destinations != null) {
                        fragment.performDeepLink(deepLinks = destinations)
                    }
                    uiState.setHandled(true)
                }
            }
            is GFUIState.Error -> {
                if (uiState.isHandled) {
                    // An empty list counts as no message: for messageBoxes = emptyList(), takeIf
                    // yields null, so an already handled error is not shown again.
                    val hasErrorMessage = uiState.error.messageBoxes?.takeIf { it.isNotEmpty() } != null
                    if (hasErrorMessage) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(uiState.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(uiState.error)
                }
                uiState.setHandled(true)
            }
            is GFUIState.Loading -> {
                val showLoading = uiState.showProgress
                // showProgress drives visibility directly, so Loading(false) hides the indicator.
                loadingHandler.setVisible(showLoading)
                uiState.setHandled(true)
            }
        }
    }
}
