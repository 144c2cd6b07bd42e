/*
 * Collects a stream of UI states while the owner is at least in the given lifecycle state and
 * passes each one to the loading, message-box and error handlers. A success ends the screen
 * through finishWithAddedAddress with the added address item. Each processed state except EMPTY is
 * then marked handled.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun GFAddressInfoFragment.observeHandleUiStateDefault(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: GFAddressInfoFragment,
    errorHandler: UIStateHandler
) {
    // This suspends until the owner is destroyed. The block restarts each time the owner re-enters
    // lifecycleState, so a flow that replays its latest value delivers it again, and isHandled is
    // what filters repeated errors.
    owner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            when (it) {
                is GFUIState.Success -> {
                    // Destructuring yields the payload and the optional message boxes. The payload
                    // must be a GFAddressItemViewData, or the casts below throw.
                    val (resultData, messageBoxes) = it

                    loadingHandler.setVisible(false)

                    // A message box waiting for user action delays the result until it is dismissed
                    messageBoxes?.run {
                        if (any { m -> m.isWaitForAction }) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes, {
                                // The finish is handed to showMessageBoxesThen as its continuation
                                // and scheduled on the view lifecycle scope through
                                // launchOnResume, instead of running now.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    fragment.finishWithAddedAddress(resultData as GFAddressItemViewData)
                                }
                            })
                            it.isHandled = true
                            // This ends handling of this emission only; collection goes on with
                            // the next state.
                            return@collect
                        }
                    }

                    // This is reached when there are no boxes or none waits for action. The screen
                    // finishes first, and any boxes are shown afterwards.
                    fragment.finishWithAddedAddress(resultData as GFAddressItemViewData)

                    messageBoxes?.run {
                        messageBoxHandler.showMessageBoxes(this)
                        it.isHandled = true
                    } ?: kotlin.run {
                        it.isHandled = true
                    }
                }

                is GFUIState.Error -> {
                    // An error already marked handled is shown again only if it carries message
                    // boxes, while an unhandled error always reaches errorHandler.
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
                    loadingHandler.setVisible(it.showProgress)
                    it.isHandled = true
                }
                // EMPTY is matched by equality, ignored, and not marked handled.
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
