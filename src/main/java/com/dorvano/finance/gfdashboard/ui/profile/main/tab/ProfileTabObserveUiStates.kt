/*
 * Feeds connection states into the refresh, loading-bar and load handlers, but only while the
 * lifecycle owner is at least in the given state.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun ProfileTabFragment.observeUiStates(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    connectionStates: Flow<*>,
    refreshHandler: UIStateHandler,
    loadingBarHandler: UIStateHandler,
    fragment: ProfileTabFragment,
    loadHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels collection when the lifecycle drops below the state and starts a
    // fresh collection when it returns, and it suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(state) {
        connectionStates.collectUiStates(
            refreshHandler,
            loadingBarHandler,
            fragment,
            loadHandler
        )
    }
}
