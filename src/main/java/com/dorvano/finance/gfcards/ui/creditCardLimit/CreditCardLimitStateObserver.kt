/*
 * Collects a flow of UI states in the fragment's view lifecycle scope while the owner is at least
 * minActiveState, and turns each into loader, error, message box or success handling. A successful
 * CreditCardLimitChangeModel can open the result screen for its successPage and show a
 * MessageBoxSheetDialog for its messageBox. Each of these is preceded by a tracking call on the
 * fragment. When a state's message boxes wait for an action, the work goes to
 * CreditCardLimitShowAction instead of running here. isHandled limits the success work to the
 * first collection of a state, while error message boxes are shown again on later collections.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSheetDialog
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.openResultScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun observeCreditCardLimitState(lifecycleOwner: LifecycleOwner,
                                         minActiveState: Lifecycle.State,
                                         flow: Flow<GFUIState<*>>,
                                         uiStateHandler: UIStateHandler,
                                         loadingHandler: UIStateHandler,
                                         fragment: CreditCardLimitFragment,
                                         errorHandler: UIStateHandler) {
    with(fragment) {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = state.messageBoxes
                            state.apply {
                                loadingHandler.setVisible(false)
                                if (messageBoxes != null) {
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        // isHandled is read here, before the next line sets it to
                                        // true. The action therefore receives the value the state
                                        // had on arrival, together with data and the fragment.
                                        uiStateHandler.showMessageBoxesThen(messageBoxes, CreditCardLimitShowAction(uiStateHandler, data, isHandled, fragment))
                                        isHandled = true
                                    } else {
                                        val model = data as CreditCardLimitChangeModel
                                        if (!isHandled) {
                                            // When the model has both successPage and messageBox,
                                            // both run: the result screen opens, and then the
                                            // dialog is shown.
                                            model.successPage?.let {
                                                fragment.trackScreenAction()
                                                requireActivity().openResultScreen(it)
                                            }
                                            model.messageBox?.let {
                                                fragment.trackScreenTap()
                                                MessageBoxSheetDialog(requireContext(), it, CreditCardLimitMessageBoxCallback(fragment, model)).show()
                                            }
                                        }
                                        // No box waits for an action, so the boxes are hidden
                                        // after the immediate work, whether or not the state was
                                        // already handled.
                                        uiStateHandler.hideMessageBoxes(messageBoxes)
                                        isHandled = true
                                    }
                                } else {
                                    val model = data as CreditCardLimitChangeModel
                                    // Without message boxes the same success work runs, again only
                                    // for a state that is not yet handled.
                                    if (!isHandled) {
                                        model.successPage?.let {
                                            fragment.trackScreenAction()
                                            requireActivity().openResultScreen(it)
                                        }
                                        model.messageBox?.let {
                                            fragment.trackScreenTap()
                                            MessageBoxSheetDialog(requireContext(), it, CreditCardLimitMessageBoxCallback(fragment, model)).show()
                                        }
                                    }
                                    isHandled = true
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            state.apply {
                                // An error is reported once when it is new. After that it is
                                // reported again only if its exception has message boxes.
                                if (!isHandled) {
                                    loadingHandler.setVisible(false)
                                    errorHandler.handleError(exception)
                                } else {
                                    if (!exception.messageBoxes.isNullOrEmpty()) {
                                        loadingHandler.setVisible(false)
                                        errorHandler.handleError(exception)
                                    }
                                }
                                state.isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            // The loader follows showProgress on every collection, since loading
                            // has no one-time work.
                            loadingHandler.setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // EMPTY states change nothing.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
