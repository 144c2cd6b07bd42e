/*
 * Collects a flow only while the lifecycle is at least the given state, passing the three handlers
 * and the fragment to collectUIState.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun observeUIState(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<*>,
    stateHandler: UIStateHandler,
    messageHandler: UIStateHandler,
    fragment: RenewSettingsFragment,
    dialogHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below lifecycleState and
    // restarts it on return. The call suspends until the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collectUIState(stateHandler, messageHandler, fragment, dialogHandler)
    }
}
