/*
 * Collects a GFUIState flow only while the owner's lifecycle is at least the given state, and
 * starts again each time the lifecycle re-enters that state; each pass is handed to
 * ObserveUiStateRepeatOnLifecycleFlow.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

class ObserveUiStateRepeatOnLifecycle(private val owner: LifecycleOwner,
                                      private val state: Lifecycle.State,
                                      private val flow: Flow<GFUIState<*>>,
                                      private val messageBoxHandler: UIStateHandler,
                                      private val loadingHandler: UIStateHandler,
                                      private val fragment: DobProductsFragment,
                                      private val errorHandler: UIStateHandler
) {
    /**
     * The call returns only after the lifecycle is destroyed, and a cancelled pass stops
     * collecting before the next one starts.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(state) {
        ObserveUiStateRepeatOnLifecycleFlow(flow, messageBoxHandler, loadingHandler, fragment, errorHandler).invoke(this)
    }
}
