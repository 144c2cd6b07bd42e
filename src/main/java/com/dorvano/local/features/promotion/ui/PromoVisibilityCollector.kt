/*
 * Turns each emitted Boolean into a fragment call: true calls handleFlagEnabled, false calls
 * handleFlagDisabled, once per emission.
 */
package com.dorvano.local.features.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class PromoVisibilityCollector(
    private val fragment: ArtisanCampaignTabFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.handleFlagEnabled()
        } else {
            fragment.handleFlagDisabled()
        }
    }
}
