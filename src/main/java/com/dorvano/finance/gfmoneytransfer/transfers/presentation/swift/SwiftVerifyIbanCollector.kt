/*
 * Turns each UI state from the SWIFT IBAN-verification flow into screen effects: progress
 * visibility, message boxes, error handling, and a single hand-off of the SwiftVerifyIbanModel
 * result to the fragment's view model. Each branch except EMPTY marks the state as handled after
 * acting, so re-delivering the same state object does not verify the IBAN result into the view
 * model twice. When any message box waits for action, the hand-off is postponed until the boxes
 * are done and the view lifecycle is resumed.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SwiftVerifyIbanCollector(
    private val scope: CoroutineScope,
    private val messageBoxesHandler: UIStateHandler,
    private val progressHandler: UIStateHandler,
    private val SwiftFragment: SwiftFragment,
    private val errorStateHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Captured before isHandled is set to true below, so the deferred callback still
                // sees false on the first delivery.
                val isHandled = value.isHandled

                progressHandler.visible = false

                if (messageBoxes != null) {
                    // Check if any MessageBox waits for action
                    val waitForAction = messageBoxes.any { it.isWaitForAction == true }

                    if (waitForAction) {
                        // Show the message boxes and continue in the callback
                        messageBoxesHandler.showMessageBoxesThen(messageBoxes) {
                            // Runs only after the boxes are done and the view is resumed; data
                            // must be a SwiftVerifyIbanModel, otherwise the cast throws.
                            messageBoxesHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val swiftVerifyIbanModel = data as SwiftVerifyIbanModel
                                if(isHandled == false) {
                                    SwiftFragment.viewModel.onSwiftIbanVerified(swiftVerifyIbanModel)
                                }
                            }
                        }
                        value.isHandled = true
                    } else {
                        val swiftVerifyIbanModel = data as SwiftVerifyIbanModel
                        if(isHandled == false) {
                            SwiftFragment.viewModel.onSwiftIbanVerified(swiftVerifyIbanModel)
                        }
                        // Here the view model receives the result first and the informational
                        // boxes are shown afterwards.
                        messageBoxesHandler.showMessageBoxes(messageBoxes)
                        value.isHandled = true
                    }
                } else {
                    val swiftVerifyIbanModel = data as SwiftVerifyIbanModel
                    if(isHandled == false) {
                        SwiftFragment.viewModel.onSwiftIbanVerified(swiftVerifyIbanModel)
                    }
                    value.isHandled = true
                }
            }
            is GFUIState.Error -> {
                // A previously handled error is re-shown only when it carries at least one message
                // box; a null or empty list leaves progress visibility unchanged.
                if (value.isHandled) {
                    val errorMessageBoxes = value.error.messageBoxes

                    if (errorMessageBoxes != null && errorMessageBoxes.isNotEmpty()) {
                        progressHandler.visible = false
                        errorStateHandler.handleError(value.error)
                    }
                } else {
                    progressHandler.visible = false
                    errorStateHandler.handleError(value.error)
                }
                value.isHandled = true
            }
            is GFUIState.Loading -> {
                progressHandler.visible = value.showProgress
                value.isHandled = true
            }
        }
    }
}
