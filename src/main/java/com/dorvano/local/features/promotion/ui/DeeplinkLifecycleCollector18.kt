/*
 * Ties deeplink collection to the fragment's lifecycle: the flow is collected only while the
 * lifecycle is at least the given state.
 */
package com.dorvano.local.features.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal class DeeplinkLifecycleCollector18(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val campaignTab: ArtisanCampaignTabFragment
) {

    suspend fun collectFlow() {
        // Suspends until the lifecycle is destroyed. Each time the lifecycle reaches state, a new
        // DeeplinkFlowCollection18 subscribes to the flow afresh, and that collection is cancelled
        // whenever the lifecycle drops below state.
        fragment.repeatOnLifecycle(state) {
            DeeplinkFlowCollection18(flow, campaignTab).collectFlow()
        }
    }
}
