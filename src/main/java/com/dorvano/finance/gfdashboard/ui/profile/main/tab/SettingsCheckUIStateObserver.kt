/*
 * Keeps the settings-check flow collected only while the owner's lifecycle is at least the given
 * state.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SettingsCheckUIStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: ProfileTabFragment,
    private val errorHandler: UIStateHandler
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below the state and
        // restarts it with a new collector when it returns, so a replaying flow can deliver
        // already handled states again. The call suspends until the owner is destroyed.
        owner.repeatOnLifecycle(
            state,
            SettingsCheckUIStateCollect(flow, messageHandler, loadingHandler, fragment, errorHandler)
        )
    }
}
