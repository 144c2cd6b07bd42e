/*
 * Collects a GFUIState flow through a new ObserveUiStateCollector that shares the given handlers
 * and fragment.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveUiStateFlowCollect(private val flow: Flow<GFUIState<*>>,
                                private val messageBoxHandler: UIStateHandler,
                                private val loadingHandler: UIStateHandler,
                                private val fragment: DobProductsFragment,
                                private val errorHandler: UIStateHandler
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, and the scope is
     * passed on to the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(
        ObserveUiStateCollector(scope, messageBoxHandler, loadingHandler, fragment, errorHandler)
    )
}
