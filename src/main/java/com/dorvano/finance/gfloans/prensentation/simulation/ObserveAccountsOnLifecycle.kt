/*
 * Runs observeAccountsFlow inside repeatOnLifecycle, so the accounts flow is collected while the
 * owner is at or above lifecycleState, cancelled when it falls below, and restarted on each
 * return. The handlers and fragment are passed through unchanged.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

/**
 * Observes the accounts flow each time the owner reaches the given lifecycle state.
 */
internal suspend fun observeAccountsOnLifecycle(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CalculationFragment,
    errorHandler: UIStateHandler,
) {
    owner.repeatOnLifecycle(lifecycleState) {
        observeAccountsFlow(flow, messageHandler, loadingHandler, fragment, errorHandler)
    }
}
