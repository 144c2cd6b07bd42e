/*
 * Collects the untyped flow through ObserveCollect only while the fragment is at least in the
 * given lifecycle state, restarting on each re-entry.
 */
package com.dorvano.local.features.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveOnLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        // This suspends until the lifecycle is destroyed, so the calling coroutine stays busy
        // until then.
        fragment.repeatOnLifecycle(state) {
            ObserveCollect(flow, owner).invoke()
        }
    }
}
