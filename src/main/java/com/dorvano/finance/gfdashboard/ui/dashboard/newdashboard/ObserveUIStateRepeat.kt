/*
 * Collects a flow of UI states for dashboard campaigns while the owner's lifecycle is at least the
 * given state, and restarts collection on each re-entry. A success state's message boxes go to the
 * handler. Boxes waiting for an action are shown through showMessageBoxesThen, and the others
 * through showMessageBoxes. Every branch except EMPTY sets the state as handled.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun observeUIStateRepeat(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    handler: UIStateHandler
) {
    // Each time the lifecycle re-enters the given state, the flow is collected again from the
    // start.
    owner.repeatOnLifecycle(state) {
        flow.collect { uiState ->
            when (uiState) {
                is GFUIState.Success -> {
                    // A null value passes the cast, but any other data type throws
                    // ClassCastException.
                    val campaigns = uiState.data as DashboardCampaignsViewData?
                    val avms = uiState.messageBoxes

                    if (avms != null) {
                        // Boxes waiting for an action are shown first, the rest runs once they are done
                        if (avms.any { it.isWaitForAction }) {
                            handler.showMessageBoxesThen(avms) {
                                handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            }
                        } else {
                            handler.showMessageBoxes(avms)
                        }
                    }

                    // The state is set as handled even when it carries no message boxes.
                    uiState.isHandled = true
                }
                is GFUIState.Error -> {
                    if (!uiState.isHandled || !uiState.error.messageBoxes.isNullOrEmpty()) {
                        uiState.error
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Loading -> {
                    uiState.showProgress
                    uiState.isHandled = true
                }
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
