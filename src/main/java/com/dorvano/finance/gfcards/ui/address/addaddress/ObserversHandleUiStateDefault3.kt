/*
 * Collects the given flow of UI states while the owner is at least minState, letting the collector
 * built by handleUiStateCollector3 handle each state.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal suspend fun observeHandleUiStateDefault3(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    notificationDelegate: UIStateHandler,
    progressDelegate: UIStateHandler,
    fragment: CardApplicationAddAddressFragment,
    stateDelegate: UIStateHandler
) {
    // Collection restarts on each return to minState, and the block's own scope is passed as the
    // collector's last argument.
    owner.repeatOnLifecycle(minState) {
        flow.collect(
            handleUiStateCollector3(
                notificationDelegate, progressDelegate, fragment, stateDelegate, this
            )
        )
    }
}
