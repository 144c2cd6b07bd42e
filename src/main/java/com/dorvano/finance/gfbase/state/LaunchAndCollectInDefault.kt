/*
 * Collects the flow each time the owner's lifecycle reaches the given state; repeatOnLifecycle
 * cancels collection when the lifecycle drops below that state and restarts it on return.
 */
package com.dorvano.finance.gfbase.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.exception.GFException
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectUIStatesWhen(
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    onLoading: (Boolean) -> Unit,
    handler: UIStateHandler,
    onSuccess: suspend (data: Any?, isCachedData: Boolean) -> Unit,
    onError: (GFException) -> Unit,
) {
    repeatOnLifecycle(state) {
        // Each restart builds a new collector bound to that run's scope, so states collected again
        // are recognised only by their handled flag.
        flow.collect(LaunchAndCollectInCollector(this, onLoading, handler, onSuccess, onError))
    }
}
