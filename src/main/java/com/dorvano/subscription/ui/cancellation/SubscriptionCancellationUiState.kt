package com.dorvano.subscription.ui.cancellation

import com.dorvano.commonlibrary.domain.model.GetirPrompt

/**
 * The view model sets Loading before the cancel call and then Success or Failure; resetUiState
 * puts it back to Idle.
 */
sealed class SubscriptionCancellationUiState {

    /**
     * Initial State
     */
    object Idle : SubscriptionCancellationUiState()

    /**
     * Loading State
     *
     */
    object Loading : SubscriptionCancellationUiState()

    /**
     * Represents the state when a User successfully cancelled their subscription.
     *
     */
    object Success : SubscriptionCancellationUiState()

    /**
     * Represents the state when a User's attempt to cancel their subscription failed.
     *
     * @param promptModel contains the detail information regarding the Failure
     */
    data class Failure(val promptModel: GetirPrompt?) : SubscriptionCancellationUiState()
}
