/*
 * Collects a stream of UI states and routes each one to three handlers: the loading handler's
 * visibility follows the state, success message boxes go to the message handler, and errors go to
 * the error handler. Every Success, Error and Loading state is marked handled after it is
 * dispatched, while EMPTY is skipped and left unmarked. The call suspends for as long as the flow
 * keeps emitting, which is why observeUiStatesOnLifecycle runs it inside repeatOnLifecycle.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

suspend fun Flow<GFUIState<*>>.collectUiStates(
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    collect { state ->
        when (state) {
            // EMPTY is ignored entirely, so its isHandled flag is never touched.
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                loadingHandler.setVisible(false)
                state.messageBoxes?.also {
                    // If even one box waits for user action, the whole list goes through
                    // showMessageBoxesThen, and the early return keeps showMessageBoxes from
                    // showing the same list a second time.
                    if (it.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(
                            messageBoxes = it,
                            onCompletionHandler = {
                                messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            }
                        )
                        state.isHandled = true
                        return@collect
                    }
                    messageHandler.showMessageBoxes(it)
                    state.isHandled = true
                } ?: run {
                    // A success without message boxes only hides loading and is marked handled.
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                // An error that was already handled is shown again only when it carries message
                // boxes; for example, a handled error with a null or empty list changes nothing,
                // not even the loading indicator.
                if (state.isHandled) {
                    if (state.error.messageBoxes.orEmpty().isNotEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.isHandled = true
            }
            is GFUIState.Loading -> {
                loadingHandler.setVisible(state.showProgress)
                state.isHandled = true
            }
        }
    }
}
