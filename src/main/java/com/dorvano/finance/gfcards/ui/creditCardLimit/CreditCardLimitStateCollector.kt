/*
 * Collects a flow of UI states in the fragment's view lifecycle scope, but only while the given
 * lifecycle owner is at least minActiveState. Each state is turned into loader visibility, error
 * handling, message boxes or success handling. On success the code refreshes the dashboard through
 * autoRefreshManager and opens the result screen when the model carries a successPage. If any
 * message box waits for an action, that work is deferred until the boxes are dealt with. Every
 * branch sets isHandled, so a state collected again skips the one-time success work.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.openResultScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal fun collectCreditCardLimitState(lifecycleOwner: LifecycleOwner,
                                         minActiveState: Lifecycle.State,
                                         flow: Flow<GFUIState<*>>,
                                         uiStateHandler: UIStateHandler,
                                         loadingHandler: UIStateHandler,
                                         fragment: CreditCardLimitFragment,
                                         errorHandler: UIStateHandler) {
    with(fragment) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts this block each time the owner reaches minActiveState and
            // cancels it when the owner drops below. The same state can therefore be collected
            // more than once, and isHandled keeps the success work from repeating.
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                flow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = it.messageBoxes
                            // Taken before the state is marked as handled, for the deferred action below.
                            val handled = it.isHandled
                            it.apply {
                                loadingHandler.setVisible(false)
                                if (messageBoxes != null) {
                                    // One waiting box is enough to defer the work. For example,
                                    // two boxes where only the second has isWaitForAction still
                                    // take this branch.
                                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                        uiStateHandler.showMessageBoxesThen(messageBoxes) {
                                            uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // The success payload must be a
                                                // CreditCardLimitChangeModel; any other type makes
                                                // this cast throw inside the deferred action.
                                                val model = data as CreditCardLimitChangeModel
                                                if (!handled) {
                                                    autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
                                                    model.successPage?.let { value -> requireActivity().openResultScreen(value) }
                                                }
                                            }
                                        }
                                        // The flag is set as soon as the boxes are shown, before
                                        // the deferred action runs. The action reads the value
                                        // captured earlier, so a state arriving for the first time
                                        // still refreshes and navigates.
                                        isHandled = true
                                    } else {
                                        val model = data as CreditCardLimitChangeModel
                                        if (!isHandled) {
                                            autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
                                            model.successPage?.let { value -> requireActivity().openResultScreen(value) }
                                        }
                                        // No box waits for an action here, so the boxes are hidden
                                        // after the success work, whether or not that work ran.
                                        uiStateHandler.hideMessageBoxes(messageBoxes)
                                        isHandled = true
                                    }
                                } else {
                                    val model = data as CreditCardLimitChangeModel
                                    if (!isHandled) {
                                        autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
                                        model.successPage?.let { value -> requireActivity().openResultScreen(value) }
                                    }
                                    isHandled = true
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            it.apply {
                                // A new error always hides the loader and is passed to
                                // errorHandler.
                                if (!isHandled) {
                                    loadingHandler.setVisible(false)
                                    errorHandler.handleError(exception)
                                } else {
                                    // An error that was already handled is reported again only
                                    // when its exception carries message boxes. Without them, a
                                    // repeat collection changes nothing on screen.
                                    if (!exception.messageBoxes.isNullOrEmpty()) {
                                        loadingHandler.setVisible(false)
                                        errorHandler.handleError(exception)
                                    }
                                }
                                isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            // Loading only sets the loader from showProgress and does no one-time
                            // work, so it is applied on every collection.
                            loadingHandler.setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        // EMPTY is matched as a single value and ignored, leaving the loader and
                        // message boxes as they are.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
