/*
 * Collects a flow of UI states only while the owner's lifecycle is at least the given state, and
 * restarts collection each time it re-enters that state. A success state's message boxes go to the
 * handler, and the success data's own list of message boxes goes to the fragment, but only if the
 * state was not already handled. When any box is waiting for an action, the fragment's boxes are
 * held back until the handler has finished showing its boxes. Every branch except EMPTY sets the
 * state as handled, so a state that is collected again does not show the fragment's boxes a second
 * time.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun observeUIStateLeadRepeat(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    handler: UIStateHandler,
    fragment: MainDashboardFragment
) {
    // This suspends until the owner is destroyed, and cancels and relaunches the block as the
    // lifecycle crosses the given state.
    owner.repeatOnLifecycle(state) {
        flow.collect { uiState ->
            when (uiState) {
                is GFUIState.Success -> {
                    // A null value passes the cast, but any other data type throws
                    // ClassCastException.
                    val data = uiState.data as MainDashboardLeadMessageBoxesViewData?
                    // Captured before the state is marked handled, so the delayed callback sees the original value
                    val isHandled = uiState.isHandled
                    val avms = uiState.messageBoxes

                    if (avms != null) {
                        // A single waiting box is enough to send every box down the path that
                        // waits for the handler.
                        if (avms.any { it.isWaitForAction }) {
                            //create special handling for lead pop up here
                            handler.showMessageBoxesThen(avms) {
                                // The delayed work runs in the view lifecycle's scope, so it is
                                // cancelled if that lifecycle is destroyed first.
                                handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (!isHandled) {
                                        data?.messageBoxesList?.let { fragment.showMessageBoxes(it.toMutableList()) }
                                    }
                                }
                            }
                        } else {
                            // Here the fragment's boxes are shown before the handler's boxes.
                            if (!isHandled) {
                                data?.messageBoxesList?.let { fragment.showMessageBoxes(it.toMutableList()) }
                            }
                            handler.showMessageBoxes(avms)
                        }
                    } else {
                        if (!isHandled) {
                            data?.messageBoxesList?.let { fragment.showMessageBoxes(it.toMutableList()) }
                        }
                    }

                    // This is set right after the callback is registered, which is why the
                    // callback reads the captured local and not this field.
                    uiState.isHandled = true
                }
                is GFUIState.Error -> {
                    if (!uiState.isHandled || !uiState.error.messageBoxes.isNullOrEmpty()) {
                        uiState.error
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Loading -> {
                    uiState.isLoading
                    uiState.isHandled = true
                }
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
