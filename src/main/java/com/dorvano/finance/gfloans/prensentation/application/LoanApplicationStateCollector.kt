/*
 * Routes each emitted UI state to its handlers: it shows or hides the loading indicator, shows
 * message boxes or errors, and calls the success callback. Success, error and loading states are
 * marked handled once processed. A success state that was already handled reaches onSuccess with
 * isSilent set to true, and an already handled error is shown only if it carries message boxes.
 */
package com.dorvano.finance.gfloans.prensentation.application

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoanApplicationStateCollector<T>(
    private val scope: CoroutineScope,
    private val successHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
    private val onSuccess: suspend (data: T, isSilent: Boolean) -> Unit = { _, _ -> }
) : FlowCollector<GFUIState<T>> {

    override suspend fun emit(value: GFUIState<T>) {
        when (value) {
            // The empty state leaves every handler untouched and is not marked handled.
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                val isSilent = value.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Message boxes waiting for an action delay the success callback until they are handled
                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                        successHandler.showMessageBoxesThen(messageBoxes) {
                            // The deferred callback is launched in the success handler's view
                            // lifecycle scope, not in the collector's own scope.
                            successHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                onSuccess(data, isSilent)
                            }
                        }
                        // Returning here stops onSuccess from also running right away, so it runs
                        // only once, after the boxes are handled.
                        value.handled = true
                        return
                    }
                    successHandler.showMessageBoxes(messageBoxes)
                }
                onSuccess(data, isSilent)
                value.handled = true
            }

            is GFUIState.Error -> {
                if (value.isHandled) {
                    // Silent errors are only shown when they carry message boxes
                    if (!value.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(value.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(value.error)
                }
                value.handled = true
            }

            is GFUIState.Loading -> {
                // Visibility follows showProgress alone, so a false value hides an indicator left
                // visible by an earlier state.
                loadingHandler.setVisible(value.showProgress)
                value.handled = true
            }
        }
    }
}
