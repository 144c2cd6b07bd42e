/*
 * Navigates to the PreLogin route when the observed state succeeds, collecting the flow only while
 * the owner is at least in the given lifecycle state. When a message box needs confirmation,
 * navigation waits until the boxes are dismissed; otherwise the intent is launched at once and any
 * boxes are shown after it. Error and Loading states update the error and loading handlers.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun ProfileTabFragment.observeUiState2(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<Unit>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) = owner.repeatOnLifecycle(lifecycleState) {
    flow.collect { state ->
        when (state) {
            is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Blocking message boxes are shown first; navigation follows once they are dismissed
                    if (messageBoxes.any { it.requiresConfirmation }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // createIntent may return null, in which case nothing is launched;
                                // requireContext needs the fragment to be attached when this runs.
                                routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
                            }
                        }
                        state.isHandled = true
                        // Returns so the immediate navigation below does not also run.
                        return@collect
                    }
                    routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    state.isHandled = true
                } else {
                    routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                // For a re-delivered error, the loading indicator is hidden and the error shown
                // only when message boxes are attached; a new error is always shown.
                if (state.isHandled) {
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.showError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.showError(state.error)
                }
                state.isHandled = true
            }
            is GFUIState.Loading -> {
                // Visibility follows isLoading, so a Loading state with isLoading false also hides
                // the indicator.
                loadingHandler.setVisible(state.isLoading)
                state.isHandled = true
            }
            else -> Unit
        }
    }
}
