/*
 * Wraps the settings-check UI-state flow as a suspend block with a CoroutineScope receiver;
 * SettingsCheckUIStateObserver hands it to repeatOnLifecycle.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SettingsCheckUIStateCollect(
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: ProfileTabFragment,
    private val errorHandler: UIStateHandler
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation, including every lifecycle restart, collects with a new
        // SettingsCheckUIStateCollector.
        flow.collect(SettingsCheckUIStateCollector(scope, messageHandler, loadingHandler, fragment, errorHandler))
    }
}
