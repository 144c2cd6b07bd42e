/*
 * Turns a stream of UI states into screen actions for the agreement step: a success shows the
 * fragment's summary sheet, an error goes to the error handler, and loading toggles the progress
 * view. States reach onState, which picks a success, error or loading branch, and each branch sets
 * the state's isHandled flag. A state collected again after a lifecycle restart therefore does not
 * reopen the sheet.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class HandleUIStateObserver3(
        private val lifecycleOwner: LifecycleOwner,
        private val lifecycleState: Lifecycle.State,
        private val uiStateFlow: Flow<Any?>,
        private val messageBoxHandler: UIStateHandler,
        private val visibilityHandler: UIStateHandler,
        private val fragment: CardAgreementFragment,
        private val errorHandler: UIStateHandler
) {
    suspend fun observe() {
        // Collection starts each time the owner reaches lifecycleState and is cancelled when it
        // drops below it, so the latest state can be delivered again; the isHandled checks stop
        // that from repeating the sheet.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Any emitted value that is not a GFUIState, including null, makes this cast throw.
            uiStateFlow.collect { onState(it as GFUIState<*>) }
        }
    }

    /**
     * Other GFUIState subtypes pass through with no effect and are not marked as handled.
     */
    private fun onState(uiState: GFUIState<*>) {
        if (uiState is GFUIState.Success<*>) {
            onSuccess(uiState)
        } else if (uiState is GFUIState.Error) {
            onError(uiState)
        } else if (uiState is GFUIState.Loading) {
            onLoading(uiState)
        }
    }

    private fun onSuccess(uiState: GFUIState.Success<*>) {
        val data = uiState.data
        val messageBoxes = uiState.messageBoxes
        // read before the state is marked as handled, so the deferred action sees the original value
        val isHandled = uiState.isHandled
        // Hides the loading view before anything else, whichever success path follows.
        visibilityHandler.isVisible = false
        if (messageBoxes != null) {
            // If even one box waits for user action, the sheet opens only after the boxes are
            // done; otherwise it opens at once.
            if (messageBoxes.any { it.isWaitForAction }) {
                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                    // Runs on the message box handler's view lifecycle scope, so the sheet is tied
                    // to that view's lifecycle.
                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                        // success UI is handled by default.
                        if (isHandled)
                            return@launchOnResume
                        // The success payload must be an AcceptAgreementModel, or this cast
                        // throws.
                        val model = data as AcceptAgreementModel
                        fragment.showSheetWithDefaults(
                                model.summaryList,
                                model.requestId,
                                warningText = model.warningText
                        )
                    }
                }
                // set handled to true
                uiState.isHandled = true
            } else {
                // success UI is handled by default.
                if (isHandled.not()) {
                    val model = data as AcceptAgreementModel
                    fragment.showSheetWithDefaults(
                            model.summaryList,
                            model.requestId,
                            warningText = model.warningText
                    )
                }
                // Here the sheet is opened first, then the message boxes are shown on top of it.
                messageBoxHandler.showMessageBoxes(messageBoxes)
                // set handled to true
                uiState.isHandled = true
            }
        } else {
            // success UI is handled by default.
            if (isHandled.not()) {
                val model = data as AcceptAgreementModel
                fragment.showSheetWithDefaults(
                        model.summaryList,
                        model.requestId,
                        warningText = model.warningText
                )
            }
            // set handled to true
            uiState.isHandled = true
        }
    }

    private fun onError(uiState: GFUIState.Error) {
        // an already handled error is shown again only when it carries message boxes
        if (uiState.isHandled) {
            // Example: a handled error with an empty or null message box list shows nothing, and
            // one with a single box shows the error again.
            if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                visibilityHandler.isVisible = false
                errorHandler.showError(uiState.error)
            }
        } else {
            visibilityHandler.isVisible = false
            errorHandler.showError(uiState.error)
        }
        // Set on every path, so a repeated error stays silent unless it has message boxes.
        uiState.isHandled = true
    }

    private fun onLoading(uiState: GFUIState.Loading) {
        // Loading decides visibility in both directions: true shows the view, false hides it.
        visibilityHandler.isVisible = uiState.isLoading
        uiState.isHandled = true
    }
}
