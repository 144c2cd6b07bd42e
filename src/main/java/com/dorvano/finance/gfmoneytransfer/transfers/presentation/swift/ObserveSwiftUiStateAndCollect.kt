/*
 * Collects GFUIState values while the lifecycle owner is at least at dispatchersState and applies
 * the same loading, message box and error handling as DeepLinkStateCollector. The difference is
 * that a success passes its data, as a SwiftVerifyCodeModel, to the fragment's view model through
 * handleVerifyCode. repeatOnLifecycle starts collecting each time the lifecycle reaches that state
 * and cancels collection when it drops below. The function suspends until the owner is destroyed.
 * The isHandled flag on each state keeps a replayed success from calling handleVerifyCode twice.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeSwiftUiStateAndCollect(
    dispatchersState: Lifecycle.State,
    stateFlow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    isLoadingHandler: UIStateHandler,
    fragment: SwiftFragment,
    errorHandler: UIStateHandler
) = repeatOnLifecycle(dispatchersState) {
    // Collection restarts on every return to dispatchersState, so a flow that replays its latest
    // state delivers it again. isHandled then suppresses the repeated handleVerifyCode call.
    stateFlow.collect { uiState ->
        when (uiState) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = uiState.data
                val messageBoxes = uiState.messageBoxes
                // Captured before the flag is set below, so the deferred callback acts on the
                // state as it arrived.
                val isHandled = uiState.isHandled
                isLoadingHandler.isVisible = false
                if (messageBoxes != null) {
                    // A message box waiting for user action defers the success handling until it is dismissed
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(messageBoxes) {
                            messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // Null data reaches handleVerifyCode as null, while data of any
                                // other type throws ClassCastException here.
                                val model = data as SwiftVerifyCodeModel?
                                if (!isHandled)
                                    fragment.viewModel.handleVerifyCode(model)
                            }
                        }
                        uiState.isHandled = true
                        // Ends handling of this emission only, and collection goes on with the
                        // next state.
                        return@collect
                    }
                    val model = data as SwiftVerifyCodeModel?
                    if (!isHandled)
                        fragment.viewModel.handleVerifyCode(model)
                    // Non-blocking boxes are shown after handleVerifyCode has been called.
                    messageHandler.showMessageBoxes(messageBoxes)
                } else {
                    val model = data as SwiftVerifyCodeModel?
                    if (!isHandled)
                        fragment.viewModel.handleVerifyCode(model)
                }
                uiState.isHandled = true
            }
            is GFUIState.Error -> {
                // An error that is already handled is shown again only when it carries message
                // boxes, and the loading indicator is left alone otherwise.
                if (uiState.isHandled) {
                    val error = uiState.error
                    if (error.messageBoxes?.isNotEmpty() == true) {
                        isLoadingHandler.isVisible = false
                        errorHandler.handleError(error)
                    }
                } else {
                    val error = uiState.error
                    isLoadingHandler.isVisible = false
                    errorHandler.handleError(error)
                }
                uiState.isHandled = true
            }
            is GFUIState.Loading -> {
                val showLoading = uiState.showProgress
                // The indicator simply follows showProgress, so a Loading state with showProgress
                // false hides it.
                isLoadingHandler.isVisible = showLoading
                uiState.isHandled = true
            }
        }
    }
}
