/*
 * Sends each emitted UI state to the handler it concerns, then marks the state as handled. Success
 * and Error hide the loading indicator, Success shows any message boxes, Error forwards its
 * response error, and Loading sets the indicator to the state's own flag. The handled flag lets an
 * Error that was already handled be shown again only when it carries message boxes.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUIStateCollector(
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(value: GFUIState<*>) {
        with(value) {
            when (this) {
                // EMPTY triggers no handler and leaves handled unchanged.
                GFUIState.EMPTY -> Unit
                is GFUIState.Success<*> -> {
                    val box = messageBox
                    loadingHandler.setVisible(false)

                    if (box != null) {
                        if (box.any { it.isWaitForAction }) {
                            messageHandler.showMessageBoxesThen(box) {
                                messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            }

                            handled = true

                            // Leaves the with block early, skipping the second handled assignment
                            // that follows.
                            return@with
                        } else {
                            messageHandler.showMessageBoxes(box)
                        }
                    }

                    handled = true
                }
                is GFUIState.Error -> {
                    val error = responseError

                    // An already handled error is shown again only if it has message boxes. An
                    // unhandled one is always forwarded.
                    if (handled) {
                        if (!error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }

                    handled = true
                }
                is GFUIState.Loading -> {
                    loadingHandler.setVisible(showProgress)
                    handled = true
                }
            }
        }
    }
}
