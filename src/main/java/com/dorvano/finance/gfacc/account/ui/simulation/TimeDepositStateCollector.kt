package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted GFUIState to the loading, message-box and error handlers. The emitted
 * values must be GFUIState at runtime, or emit throws ClassCastException.
 */
class TimeDepositStateCollector<T>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (val state = value as GFUIState) {
            is GFUIState.Loading -> {
                val showProgress = state.showProgress
                loadingHandler.setVisible(show = showProgress)
                state.handled = true
            }
            is GFUIState.Success<*> -> {
                val successData = state.data
                loadingHandler.setVisible(show = false)

                val messageBoxList = state.messageBoxes
                if (messageBoxList != null) {
                    // Boxes that wait for an action are shown through showMessageBoxesThen. The
                    // return below skips the plain showMessageBoxes call, so the list is not shown
                    // twice.
                    if (messageBoxList.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxList) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                            }
                        }
                        state.handled = true
                        return
                    }

                    messageBoxHandler.showMessageBoxes(messageBoxList)
                    state.handled = true
                } else {
                    state.handled = true
                }
            }
            is GFUIState.Error -> {
                // An already handled error is shown again only if it has message boxes. A null or
                // empty list means nothing is shown.
                if (state.handled) {
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        val error = state.error
                        loadingHandler.setVisible(show = false)
                        errorHandler.handleError(error)
                    }
                } else {
                    val error = state.error
                    loadingHandler.setVisible(show = false)
                    errorHandler.handleError(error)
                }
                state.handled = true
            }
        }
    }
}
