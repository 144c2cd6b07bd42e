/*
 * Handles the UI states of a virtual debit card application: a success sends an analytics event
 * and opens the virtual result screen, an error goes to the error handler, and loading toggles the
 * progress view. onState sends each collected state to one branch, and each branch sets isHandled.
 * Unlike the lifecycle-bound observer, collection here lasts as long as the calling coroutine.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class HandleUIStateObserver4(
        private val uiStateFlow: Flow<Any?>,
        private val messageBoxHandler: UIStateHandler,
        private val visibilityHandler: UIStateHandler,
        private val fragment: CardAgreementFragment,
        private val errorHandler: UIStateHandler
) {
    suspend fun observe() {
        // No lifecycle gating: the caller's scope decides when collection starts and stops. A
        // value that is not a GFUIState makes the cast throw.
        uiStateFlow.collect { onState(it as GFUIState<*>) }
    }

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
        // Hides the loading view first on every success path.
        visibilityHandler.isVisible = false

        if (messageBoxes != null) {
            if (messageBoxes.any { it.isWaitForAction }) {
                // Navigation waits until the waiting message boxes finish. Meanwhile isHandled is
                // set to true right away, which is why the flag was captured above.
                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                        // success UI is handled by default.
                        if (isHandled)
                            return@launchOnResume
                        // The payload must be a CardLimitChangeModel, or this cast throws.
                        val model = data as CardLimitChangeModel
                        // The event is sent only for a state not yet handled, so a repeated
                        // emission neither logs twice nor navigates twice.
                        CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess().send()
                        fragment.navigateToVirtualResult(model)
                    }
                }
                // set handled to true
                uiState.isHandled = true
            } else {
                // success UI is handled by default.
                if (isHandled.not()) {
                    val model = data as CardLimitChangeModel
                    CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess().send()
                    fragment.navigateToVirtualResult(model)
                }
                // The boxes are shown after navigation has been triggered.
                messageBoxHandler.showMessageBoxes(messageBoxes)
                // set handled to true
                uiState.isHandled = true
            }
        } else {
            // success UI is handled by default.
            if (isHandled.not()) {
                val model = data as CardLimitChangeModel
                CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess().send()
                fragment.navigateToVirtualResult(model)
            }
            // set handled to true
            uiState.isHandled = true
        }
    }

    private fun onError(uiState: GFUIState.Error) {
        // an already handled error is shown again only when it carries message boxes
        if (uiState.isHandled) {
            // A handled error is shown again only when it has at least one message box.
            if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                visibilityHandler.isVisible = false
                errorHandler.showError(uiState.error)
            }
        } else {
            visibilityHandler.isVisible = false
            errorHandler.showError(uiState.error)
        }
        // Set on every path, so the next emission of this error follows the handled branch.
        uiState.isHandled = true
    }

    private fun onLoading(uiState: GFUIState.Loading) {
        // true shows the loading view and false hides it.
        visibilityHandler.isVisible = uiState.isLoading
        uiState.isHandled = true
    }
}
