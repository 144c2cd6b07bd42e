/*
 * Collects a flow of UI states while the lifecycle owner is at least in the given state, and
 * restarts collection each time it comes back to that state. A Success state hides the loading
 * indicator and finishes the fragment with the saved-address request, showing any message boxes
 * first or alongside. An Error state hides loading and shows its message boxes through the
 * fragment. A Loading state sets the indicator from its progress flag. Every branch marks the
 * state as handled.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun repeatCollectAndHandle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    value: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: GFAddressInfoFragment
) {
    // This suspends the caller until the owner is destroyed, and cancels the collecting block
    // whenever the owner drops below minActiveState.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        value.collect { uiState ->
            if (uiState is GFUIState.Success<*>) {
                val request = uiState.getOrNull<GFSaveAddressRequest>()

                loadingHandler.visible = false

                uiState.messageBoxes?.let { messageBoxes ->
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes,
                            onCompletionHandler = {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    fragment.finishWithUpdateResult(request)
                                }
                            })
                        uiState.handled = true
                    } else {
                        // With no waiting boxes, the fragment finishes first and the boxes are
                        // shown without waiting.
                        fragment.finishWithUpdateResult(request)
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        uiState.handled = true
                    }
                } ?: run {
                    fragment.finishWithUpdateResult(request)
                    uiState.handled = true
                }

            } else if (uiState is GFUIState.Error) {
                // A handled Error with no boxes is skipped, but a handled Error that still has
                // boxes falls through and shows them again.
                if (uiState.handled) {
                    // Already handled and nothing left to show
                    if (uiState.error.messageBoxes.isNullOrEmpty()) {
                        uiState.handled = true
                        return@collect
                    }
                }

                val error = uiState.error

                loadingHandler.visible = false

                error.messageBoxes?.let { messageBoxes ->
                    fragment.showMessageBoxes(messageBoxes)
                }

                uiState.handled = true
            } else if (uiState is GFUIState.Loading) {
                // A Loading state with showProgress false hides the indicator.
                loadingHandler.visible = uiState.showProgress

                uiState.handled = true
            }
        }
    }
}
