/*
 * Small helpers the category fragment uses to reach its view model and to collect flows tied to
 * its lifecycle.
 */
package com.dorvano.market.feature.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.market.feature.home.DeeplinkEventState
import kotlinx.coroutines.flow.Flow

internal suspend fun CategoryFragment.sendTooltipClosed() {
    viewModel.sendTooltipClosedEvent()
}

internal suspend fun collectDeeplinkEvents(
    fragment: Fragment,
    state: Lifecycle.State,
    deeplinkEventState: Flow<DeeplinkEventState>,
    categoryFragment: CategoryFragment
) {
    // repeatOnLifecycle starts collecting each time the lifecycle reaches state and cancels when
    // it drops below it, creating a fresh DeeplinkEventCollector on every restart.
    fragment.repeatOnLifecycle(state) {
        deeplinkEventState.collect(DeeplinkEventCollector(categoryFragment))
    }
}

internal fun CategoryFragment.collectViewState(viewState: CategoryViewState) {
    setViewState(viewState)
}
