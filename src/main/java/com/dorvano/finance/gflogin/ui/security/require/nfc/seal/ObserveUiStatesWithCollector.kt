/*
 * Collects the given state flow with collectUiStates while the owner is at least minActiveState,
 * passing the three handlers through unchanged.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend fun observeUiStatesWithCollector(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // Each time the lifecycle falls below minActiveState, the running collection is cancelled, and
    // a new collection starts from the flow when the lifecycle rises to it again.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collectUiStates(
            messageHandler,
            loadingHandler,
            errorHandler
        )
    }
}
