/*
 * Collects a flow until it completes, passing every value through one new MessageFlowEmitter16
 * bound to the campaign tab.
 */
package com.dorvano.local.features.promotion.ui

import kotlinx.coroutines.flow.Flow

internal class MessageFlowCollection16(private val flow: Flow<Any?>, private val campaignTab: ArtisanCampaignTabFragment) {

    suspend fun collectFlow() {
        flow.collect(MessageFlowEmitter16(campaignTab))
    }
}
