/*
 * Turns each GFUIState emission into calls on three handlers: it sets loading visibility, shows
 * message boxes, reports errors and passes success data to onSuccess. The mutable isHandled flag
 * on each state object records that it has been handled, so a state delivered again neither calls
 * onSuccess twice nor re-reports a plain error.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class DebitCardApplicationStateCollector<T>(
    private val stateHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
    private val onSuccess: (T) -> Unit = {},
) : FlowCollector<GFUIState<T>> {

    override suspend fun emit(value: GFUIState<T>) {
        when (value) {
            is GFUIState.Success -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // This is copied before the state is marked handled, so the deferred callback
                // below still sees the original value.
                val isHandled = value.isHandled

                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // A message box waiting for user action delays the success result until it is closed
                    if (messageBoxes.any { it.isWaitForAction }) {
                        stateHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes
                        ) {
                            // onSuccess waits until the user closes the boxes and then runs once
                            // the handler's view lifecycle is resumed.
                            stateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isHandled) {
                                    onSuccess(data)
                                }
                            }
                        }
                        value.isHandled = true
                        return
                    }
                    // Boxes that need no user action are shown after onSuccess has run.
                    if (!isHandled) {
                        onSuccess(data)
                    }
                    stateHandler.showMessageBoxes(messageBoxes)
                    value.isHandled = true
                } else {
                    if (!isHandled) {
                        onSuccess(data)
                    }
                    value.isHandled = true
                }
            }
            is GFUIState.Error -> {
                val error = value.error

                // An error that was already handled is shown again only when it carries at least
                // one message box. Otherwise it is ignored and the loader is left as it is.
                if (value.isHandled) {
                    error.messageBoxes?.takeIf { it.isNotEmpty() }?.let {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                value.isHandled = true
            }
            is GFUIState.Loading -> {
                // The loading state decides visibility through showProgress, so a loading state
                // without progress hides the loader.
                loadingHandler.setVisible(value.showProgress)
                value.isHandled = true
            }
            // EMPTY changes nothing, not even the loader.
            GFUIState.EMPTY -> Unit
        }
    }
}
