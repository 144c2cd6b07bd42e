/*
 * Turns each collected UI state into effects on a SwiftFragment: it shows or hides the loading
 * indicator, shows message boxes and errors, and hands the deep links carried by a success to the
 * fragment. Each value is cast to GFUIState and handled by subtype, then marked handled, so a
 * replayed success shows its boxes again but does not repeat the deep link. When a message box
 * waits for user action, the deep link runs only after the boxes are dismissed. Otherwise it runs
 * at once, before the boxes appear.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkStateCollector<T>(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val isLoadingHandler: UIStateHandler,
    private val fragment: SwiftFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not a GFUIState throws ClassCastException here, so the collected flow
        // must emit only GFUIState values.
        val uiState = value as GFUIState<*>
        when (uiState) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = uiState.data
                val messageBoxes = uiState.messageBoxes
                // Read before the flag is set below, so the deferred callback still knows whether
                // this state was new when it arrived.
                val isHandled = uiState.isHandled
                isLoadingHandler.isVisible = false
                if (messageBoxes != null) {
                    // A message box waiting for user action defers the deep link until it is dismissed
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // On a replay of an already handled state the boxes are shown again, but
                        // the callback skips the deep link.
                        messageHandler.showMessageBoxesThen(messageBoxes) {
                            messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val deepLinks = data as List<Nothing>?
                                if (!isHandled && deepLinks != null)
                                    fragment.performDeepLink(deepLinks)
                            }
                        }
                        uiState.isHandled = true
                        return
                    }
                    val deepLinks = data as List<Nothing>?
                    if (!isHandled && deepLinks != null)
                        fragment.performDeepLink(deepLinks)
                    // Non-blocking boxes are shown after the deep link has been started.
                    messageHandler.showMessageBoxes(messageBoxes)
                } else {
                    val deepLinks = data as List<Nothing>?
                    if (!isHandled && deepLinks != null)
                        fragment.performDeepLink(deepLinks)
                }
                uiState.isHandled = true
            }
            is GFUIState.Error -> {
                // A replayed error is shown again only when it carries message boxes. Otherwise it
                // is ignored and the loading indicator keeps its state.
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
                // A Loading state with showProgress false hides the indicator rather than leaving
                // it unchanged.
                isLoadingHandler.isVisible = showLoading
                uiState.isHandled = true
            }
        }
    }
}
