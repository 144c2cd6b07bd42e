/*
 * Ties collectUiStates to a lifecycle so that states reach the three handlers only while the owner
 * is at least minActiveState.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend fun observeUiStatesOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle starts a fresh collection each time the owner reaches minActiveState and
    // cancels it when the owner drops below, suspending until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collectUiStates(
            messageHandler,
            loadingHandler,
            errorHandler
        )
    }
}
