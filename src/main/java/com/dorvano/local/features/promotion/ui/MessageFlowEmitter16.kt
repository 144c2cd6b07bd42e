/*
 * Shows each emitted value through the campaign tab's showPromoMessage after casting it to String.
 */
package com.dorvano.local.features.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

internal class MessageFlowEmitter16<T>(private val campaignTab: ArtisanCampaignTabFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        campaignTab.showPromoMessage(value as String)
    }
}
