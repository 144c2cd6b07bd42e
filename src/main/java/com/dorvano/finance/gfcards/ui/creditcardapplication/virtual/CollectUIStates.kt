/*
 * Runs a stream of UI states against lifecycle-aware handlers. It starts one coroutine in the
 * owner's lifecycleScope, and that coroutine re-collects the flow each time the owner reaches
 * minActiveState. Each state is routed by kind: Error goes to the error handler, Loading toggles
 * progress, and Success hides progress, optionally shows message boxes, then passes the data to
 * success. After a state is processed its isHandled flag is set, which the Error branch reads on
 * later collections.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Collects the UI states while [owner] is at least [minActiveState]: [loading] shows the progress,
 * [error] handles failures and [handler] shows message boxes before [success] receives the data.
 */
internal fun <T> Flow<GFUIState<T>>.collectUIStates(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    handler: UIStateHandler,
    loading: UIStateHandler,
    error: UIStateHandler,
    success: (T) -> Unit
) {
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the owner drops below minActiveState and
        // restarts it on return, so a flow that replays its latest value delivers that state again
        // after every resume.
        owner.repeatOnLifecycle(minActiveState) {
            this@collectUIStates.collect { state ->
                when (state) {
                    is GFUIState.Error -> {
                        val messageBoxes = state.error.messageBoxes
                        // A replayed error is shown again only if it carries message boxes; an
                        // error without boxes is shown once, while isHandled is still false.
                        if (state.isHandled.not() || (!messageBoxes.isNullOrEmpty())) {
                            // Progress is hidden before the error is handled, so a failure never
                            // leaves the loader on screen.
                            loading.setVisible(false)
                            error.handleError(state.error)
                        }
                        state.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        loading.setVisible(state.showProgress)
                        state.isHandled = true
                    }
                    is GFUIState.Success -> {
                        val data = state.data
                        val messageBoxes = state.messageBoxes
                        loading.setVisible(false)
                        // Only null skips the message-box handling; an empty list falls to the
                        // last branch and is passed to showMessageBoxes before success runs.
                        if (messageBoxes == null) {
                            success(data)
                        } else if (messageBoxes.any { it.isWaitForAction }) {
                            // the data is delivered only after the user has answered the message boxes
                            handler.showMessageBoxesThen(messageBoxes) {
                                // Delivery is deferred until the handler's view lifecycle is
                                // resumed, because the user's answer may arrive while the screen
                                // is paused or covered.
                                handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    success(data)
                                }
                            }
                        } else {
                            handler.showMessageBoxes(messageBoxes)
                            success(data)
                        }
                        // The Success branch delivers data without reading isHandled, so a
                        // replayed success reaches success again.
                        state.isHandled = true
                    }
                    // EMPTY is the idle state and is ignored.
                    GFUIState.EMPTY -> Unit
                }
            }
        }
    }
}
