/*
 * Collects a stream of UI states directly in the calling coroutine, with no lifecycle gating, and
 * routes each state to the loading, message-box and error handlers. A success finishes the screen
 * through finishWithAddRequest with the save-address request.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcore.extensions.launchOnResume
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun GFAddressInfoFragment.observeHandleUiStateDefault(
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: GFAddressInfoFragment,
    errorHandler: UIStateHandler
) {
    // Collection lasts until the flow completes or the caller's coroutine is cancelled. Nothing
    // pauses it while the screen is in the background.
    flow
        .collect {
            when (it) {
                is GFUIState.Success -> {
                    // The payload must be a GFSaveAddressRequest here, or the casts below throw.
                    val (resultData, messageBoxes) = it

                    loadingHandler.setVisible(false)

                    // A message box waiting for user action delays the result until it is dismissed
                    messageBoxes?.run {
                        if (any { m -> m.isWaitForAction }) {
                            // The finish becomes the continuation of showMessageBoxesThen and is
                            // scheduled through launchOnResume on the view lifecycle scope, rather
                            // than called directly.
                            messageBoxHandler.showMessageBoxesThen(messageBoxes, {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    fragment.finishWithAddRequest(resultData as GFSaveAddressRequest)
                                }
                            })
                            it.isHandled = true
                            return@collect
                        }
                    }

                    // This runs only with no boxes or none waiting for action. Finishing happens
                    // before the remaining boxes are shown.
                    fragment.finishWithAddRequest(resultData as GFSaveAddressRequest)

                    messageBoxes?.run {
                        messageBoxHandler.showMessageBoxes(this)
                        it.isHandled = true
                    } ?: kotlin.run {
                        it.isHandled = true
                    }
                }

                is GFUIState.Error -> {
                    // For example, a repeated error that was already handled and has a null or
                    // empty box list is skipped entirely, yet is still marked handled below.
                    if (it.isHandled) {
                        if (!it.error.messageBoxes.isNullOrEmpty()) {
                            val error = it.error
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(error)
                        }
                    } else {
                        val error = it.error
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }

                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    // showProgress alone decides whether the loading indicator is shown or hidden.
                    loadingHandler.setVisible(it.showProgress)
                    it.isHandled = true
                }
                // EMPTY is neither processed nor marked handled.
                GFUIState.EMPTY -> Unit
            }
        }
}
