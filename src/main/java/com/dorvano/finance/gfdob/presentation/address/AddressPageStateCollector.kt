/*
 * Turns each emitted GFUIState of the address page into UI work: it toggles the loading indicator,
 * shows message boxes or errors, and calls the fragment's deep-link-or-navigate step. When a
 * success carries a message box that waits for action, navigation is handed to a
 * DeepLinkNavigationAction that runs after the boxes complete. Otherwise navigation happens at
 * once. Every non-empty state is marked handled once processed.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AddressPageStateCollector(
    scope: CoroutineScope,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    addressPageFragment: AddressPageFragment,
    errorHandler: UIStateHandler
) : FlowCollector<Any?> {
    val scope = scope
    val messageBoxHandler = messageBoxHandler
    val loadingHandler = loadingHandler
    val addressPageFragment = addressPageFragment
    val errorHandler = errorHandler

    override suspend fun emit(value: Any?) {
        // Every emission is expected to be a GFUIState, and any other non-null value makes this
        // cast throw.
        val state = value as GFUIState<*>
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val (data, messageBoxesModel, shouldPopBackStack) = state
                // Loading is hidden before either branch runs, so it never stays over the message
                // boxes or the navigation.
                loadingHandler.setVisible(false)
                if (messageBoxesModel != null) {
                    // One box with isWaitForAction is enough to defer. For example, boxes [info,
                    // confirm waiting] send navigation to the completion handler. With none
                    // waiting, navigation runs first and the boxes are shown afterwards.
                    if (messageBoxesModel.any { it.isWaitForAction }) {
                        // Navigation is deferred until the message boxes are handled
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxesModel,
                            onCompletionHandler = DeepLinkNavigationAction(
                                messageBoxHandler, data, shouldPopBackStack, addressPageFragment
                            )
                        )
                        state.setHandled(true)
                    } else {
                        val model = data as AcceptKycOptionsModel?
                        addressPageFragment.handleDeepLinkOrNavigate()
                        messageBoxHandler.showMessageBoxes(messageBoxes = messageBoxesModel)
                        state.setHandled(true)
                    }
                } else {
                    val model = data as AcceptKycOptionsModel?
                    addressPageFragment.handleDeepLinkOrNavigate()
                    state.setHandled(true)
                }
            }
            is GFUIState.Error -> {
                // When shouldShowMessageBoxes is true but the error has null or empty message
                // boxes, nothing is shown and the loading indicator keeps its current state.
                val (gfStateErrorModel, shouldShowMessageBoxes) = state
                if (shouldShowMessageBoxes) {
                    val messageBoxes = gfStateErrorModel.messageBoxes
                    if (!messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(gfStateErrorModel)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(gfStateErrorModel)
                }
                // The state is marked handled on both branches, even when nothing was shown.
                state.setHandled(true)
            }
            is GFUIState.Loading -> {
                val (isLoading) = state
                // The indicator follows the flag directly, so a Loading(false) state also hides
                // it.
                loadingHandler.setVisible(isLoading)
                state.setHandled(true)
            }
        }
    }
}
