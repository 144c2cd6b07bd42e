/*
 * Collects a GFUIState flow into an ObserveUiStateRepeatCollector built from the given handlers
 * and fragment, with a new collector on every call.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveUiStateRepeatOnLifecycleFlow (private val flow: Flow<GFUIState<*>>,
                                           private val messageBoxHandler: UIStateHandler,
                                           private val loadingHandler: UIStateHandler,
                                           private val fragment: DobProductsFragment,
                                           private val errorHandler: UIStateHandler
){
    /**
     * Suspends for as long as the flow emits; the caller's scope is handed to the collector, and
     * cancelling that scope ends the collection.
     */
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(
        ObserveUiStateRepeatCollector(scope, messageBoxHandler, loadingHandler, fragment, errorHandler)
    )
}
