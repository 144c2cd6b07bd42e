/*
 * Has the same lifecycle-bound collection as observeHandleUIState2, but passes each emission to an
 * ObserveHandleUIState3Collector, which is built again on every restart and receives that
 * restart's coroutine scope.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<GFUIState<T>>.observeHandleUIState3(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        collect(ObserveHandleUIState3Collector<T>(this, messageBoxHandler, loadingHandler, errorHandler))
    }
}
