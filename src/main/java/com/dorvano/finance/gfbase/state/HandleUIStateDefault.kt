/*
 * Collects the flow until it completes, passing every UI state to a HandleUIStateCollector built
 * from the calling scope and the three handlers.
 */
package com.dorvano.finance.gfbase.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.handleUIStateDefault(
    flow: Flow<GFUIState<*>>,
    loadingHandler: UIStateHandler,
    handler: UIStateHandler,
    errorHandler: UIStateHandler,
) {
    flow.collect(HandleUIStateCollector(this, loadingHandler, handler, errorHandler))
}
