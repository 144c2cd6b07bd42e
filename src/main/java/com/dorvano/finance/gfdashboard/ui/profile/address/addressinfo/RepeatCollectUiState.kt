/*
 * Runs collectUiState with the given flow and handlers each time the lifecycle owner reaches
 * minActiveState, and cancels it when the owner drops below that state.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend fun repeatCollectUiState(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    value: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: GFAddressInfoFragment,
    uiStateHandler: UIStateHandler
) {
    // This suspends until the owner is destroyed, so the calling coroutine stays busy for that
    // whole time.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectUiState(
            value,
            messageBoxHandler,
            loadingHandler,
            fragment,
            uiStateHandler
        )
    }

}
