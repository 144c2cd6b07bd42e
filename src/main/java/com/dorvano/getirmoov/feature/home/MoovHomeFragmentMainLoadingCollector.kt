/*
 * Turns each main loading event into a show or hide call on the fragment's shared view model, so
 * the main loading indicator follows the latest event from the flow.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovMainLoadingEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for main loading events.
 */
class MoovHomeFragmentMainLoadingCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovMainLoadingEvent> {
    /**
     * Only forwards to handleMainLoading, so code in the same module can call that mapping
     * directly without going through a flow.
     */
    override suspend fun emit(value: MoovMainLoadingEvent) {
        handleMainLoading(value)
    }

    internal suspend fun handleMainLoading(event: MoovMainLoadingEvent) {
        // Loading shows the indicator and Idle hides it.
        when (event) {
            is MoovMainLoadingEvent.Loading -> fragment.sharedViewModel.showMainLoading()
            is MoovMainLoadingEvent.Idle -> fragment.sharedViewModel.hideMainLoading()
        }
    }
}
