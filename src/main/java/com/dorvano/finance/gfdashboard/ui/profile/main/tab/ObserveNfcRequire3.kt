/*
 * Drives the NFC-requirement dialog from a stream of UI states, collecting the flow only while the
 * owner is at least in the given lifecycle state and restarting the collection each time it
 * returns there. A Success state hides the loading indicator and opens the NfcRequire dialog. When
 * a message box needs confirmation, the dialog opens only after the boxes are dismissed; otherwise
 * it opens at once. Error and Loading states go to their own handlers, and every state is flagged
 * as handled once processed.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun ProfileTabFragment.observeNfcRequire3(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<Unit>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) = owner.repeatOnLifecycle(lifecycleState) {
    // Because repeatOnLifecycle restarts this collection, the same state object can arrive again;
    // its isHandled flag is what stops the dialog from reopening.
    flow.collect { state ->
        when (state) {
            is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                // Captured before the flag is set below, so the deferred callback still knows
                // whether this state was new when it arrived.
                val isHandled = state.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Blocking message boxes are shown first; the dialog follows once they are dismissed
                    if (messageBoxes.any { it.requiresConfirmation }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isHandled) {
                                    routerManager.navigateTo(
                                        navigationHost, Route.Dialog.NfcRequire(RequiredOwner.GF)
                                    )
                                }
                            }
                        }
                        state.isHandled = true
                        // Returns so the immediate-navigation path below does not also open the
                        // dialog.
                        return@collect
                    }
                    if (!isHandled) {
                        routerManager.navigateTo(
                            navigationHost, Route.Dialog.NfcRequire(RequiredOwner.GF)
                        )
                    }
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    state.isHandled = true
                } else {
                    if (!isHandled) {
                        routerManager.navigateTo(
                            navigationHost, Route.Dialog.NfcRequire(RequiredOwner.GF)
                        )
                    }
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                // An error seen before is shown again only when it carries message boxes; with a
                // null or empty list the screen is left unchanged.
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
                loadingHandler.setVisible(state.isLoading)
                state.isHandled = true
            }
            else -> Unit
        }
    }
}
