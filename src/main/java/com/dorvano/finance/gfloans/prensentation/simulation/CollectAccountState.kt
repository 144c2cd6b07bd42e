/*
 * Suspends the caller while every state emitted by the flow is passed to one
 * ObserveAccountsStateCollector built from the given scope, handlers and fragment.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectAccountState(
    scope: CoroutineScope,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CalculationFragment,
    errorHandler: UIStateHandler,
) {
    // collect returns only when the flow completes or the calling coroutine is cancelled, so the
    // caller stays suspended for the flow's whole lifetime.
    flow.collect(
        ObserveAccountsStateCollector(
            scope = scope,
            messageBoxHandler = messageBoxHandler,
            loadingHandler = loadingHandler,
            fragment = fragment,
            errorHandler = errorHandler
        )
    )
}
