/*
 * Wraps a flow of UI states so that one call collects it through a HandleAndGetCollector built
 * from the stored handlers and continuation.
 */
package com.dorvano.finance.gfbase.state

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HandleAndGetCollectFlow(
    private val flow: Flow<GFUIState<*>>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val cancellableContinuation: CancellableContinuation<Any?>,
    private val errorHandler: UIStateHandler,
) {
    suspend fun collectFlow(scope: CoroutineScope) {
        // Suspends until the flow completes. Each call builds a new collector, but all of them
        // share the same continuation.
        flow.collect(
            HandleAndGetCollector(
                scope,
                messageBoxHandler,
                loadingHandler,
                cancellableContinuation,
                errorHandler
            )
        )
    }
}
