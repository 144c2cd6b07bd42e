/*
 * Ties flow collection to a fragment's lifecycle: repeatOnLifecycle runs the block each time the
 * given state is reached and cancels it when the lifecycle drops below that state.
 */
package com.dorvano.local.features.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts collection each time the fragment reaches the given lifecycle state.
private suspend fun <T> repeatCollectingFlow(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<T>,
    owner: ArtisanCampaignTabFragment
) {
    fragment.repeatOnLifecycle(state) {
        observeFlowState(flow, owner)
    }
}

private suspend fun repeatPromoVisibility(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    owner: ArtisanCampaignTabFragment
) {
    fragment.repeatOnLifecycle(state) {
        // A new PromoVisibilityCollector is created on each restart, and it sends every Boolean to
        // the owner's enabled or disabled handler.
        flow.collect(PromoVisibilityCollector(owner))
    }
}
