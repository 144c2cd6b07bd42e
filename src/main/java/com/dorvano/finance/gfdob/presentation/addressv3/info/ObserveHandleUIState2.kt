/*
 * Routes each GFUIState from a flow to three UI handlers: Success hides loading and shows any
 * message boxes, Error hides loading and hands the error to the error handler, and Loading sets
 * the progress indicator. Collection is tied to the view lifecycle, so it runs only while the
 * owner is at least at the given state. Each of these branches marks the state object as handled,
 * and the Error branch reads that flag so it does not report the same error twice.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<GFUIState<T>>.observeHandleUIState2(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle starts a fresh collection each time the owner reaches lifecycleState and
    // cancels it when the owner drops below that state. A resumed screen therefore sees the
    // current state again, and the call suspends until the owner is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        collect { state ->
            when (state) {
                is GFUIState.Success -> {
                    loadingHandler.setVisible(false)
                    state.messageBoxes?.let { dataMessageBoxes ->
                        if (dataMessageBoxes.any { it.isWaitForAction }) {
                            // If any box waits for user action, all the boxes go through
                            // showMessageBoxesThen. The return below then skips the plain
                            // showMessageBoxes call, so the boxes are not shown twice.
                            messageBoxHandler.showMessageBoxesThen(dataMessageBoxes) {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    // No follow-up action once the message boxes are dismissed
                                }
                            }
                            state.isHandled = true
                            return@collect
                        }

                        messageBoxHandler.showMessageBoxes(messageBoxes = dataMessageBoxes)
                    }

                    // This line is also reached when messageBoxes is null, so a Success without
                    // boxes is still marked handled.
                    state.isHandled = true
                }
                is GFUIState.Error -> {
                    // An error that is already marked handled, such as one seen again after
                    // collection restarts, is reported again only if it carries message boxes. An
                    // error seen for the first time is always reported.
                    if (state.isHandled) {
                        if (!state.error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(e = state.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(e = state.error)
                    }
                    state.isHandled = true
                }

                is GFUIState.Loading -> {
                    loadingHandler.setVisible(visible = state.showProgress)
                    state.isHandled = true
                }
                else -> Unit
            }
        }
    }
}
