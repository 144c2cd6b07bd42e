/*
 * Does the same lifecycle-bound collection as the internal variant, but the class is private, so
 * only code in this file can create it.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

private class OnViewCreatedUIStateCollector4(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) {
    suspend fun collectUIState() {
        // repeatOnLifecycle keeps collectUIState suspended until the owner is destroyed. It
        // restarts collection with a fresh scope and collector whenever the lifecycle re-enters
        // state, and cancels it when the lifecycle drops below.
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
