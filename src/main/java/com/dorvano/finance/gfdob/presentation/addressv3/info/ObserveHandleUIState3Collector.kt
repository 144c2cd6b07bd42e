/*
 * Handles GFUIState values with the same dispatch as the lifecycle-bound extension, but as a
 * reusable FlowCollector, so the caller decides where and when collection runs. Success hides
 * loading and shows message boxes, Error hides loading and reports through the error handler, and
 * Loading sets progress visibility. Each of these three branches sets isHandled, and later Error
 * values consult that flag.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveHandleUIState3Collector<T>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<T>> {
    override suspend fun emit(value: GFUIState<T>) {
        when (value) {
            is GFUIState.Success -> {
                loadingHandler.setVisible(false)
                value.messageBoxes?.let { dataMessageBoxes ->
                    if (dataMessageBoxes.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(dataMessageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // No follow-up action once the message boxes are dismissed
                            }
                        }
                        value.isHandled = true
                        // This return leaves only the current emit call and skips the plain
                        // showMessageBoxes below, while collection goes on with the next value.
                        return
                    }

                    messageBoxHandler.showMessageBoxes(messageBoxes = dataMessageBoxes)
                }

                value.isHandled = true
            }
            is GFUIState.Error -> {
                // A state already marked handled goes to errorHandler again only when its error
                // has non-empty message boxes. For example, an error with two boxes is shown
                // again, while one with none is ignored.
                if (value.isHandled) {
                    if (!value.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(e = value.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(e = value.error)
                }
                value.isHandled = true
            }
            is GFUIState.Loading -> {
                // showProgress works in both directions, so a Loading with showProgress false
                // hides the indicator.
                loadingHandler.setVisible(visible = value.showProgress)
                value.isHandled = true
            }
            else -> Unit
        }
    }
}
