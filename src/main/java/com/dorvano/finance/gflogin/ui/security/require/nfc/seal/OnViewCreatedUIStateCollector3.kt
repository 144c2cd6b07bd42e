/*
 * Collects a UI-state flow while the owner's lifecycle is at least state, and passes each emission
 * to the message, loading and error handlers.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal class OnViewCreatedUIStateCollector3(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) {
    suspend fun collectUIState() {
        // This suspends until the owner is destroyed. Each time the lifecycle reaches state, the
        // block restarts with a new scope and collector, and it is cancelled when the lifecycle
        // falls below state.
        owner.repeatOnLifecycle(state) {
            flow.collect(
                OnViewCreatedUIStateFlowCollector(
                    scope = this,
                    messageHandler = messageHandler,
                    loadingHandler = loadingHandler,
                    errorHandler = errorHandler,
                )
            )
        }
    }
}
