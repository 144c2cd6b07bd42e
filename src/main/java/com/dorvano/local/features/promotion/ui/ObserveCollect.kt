/*
 * Collects the untyped flow, passing every value to a fresh ViewStateCollector bound to the owning
 * fragment.
 */
package com.dorvano.local.features.promotion.ui

import kotlinx.coroutines.flow.Flow

class ObserveCollect(
    private val flow: Flow<Any?>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        flow.collect(ViewStateCollector(owner))
    }
}
