/*
 * Hands each emitted value to the campaign tab's handleDeeplink after casting it to
 * DeeplinkActionBO.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkFlowEmitter18<T>(private val campaignTab: ArtisanCampaignTabFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a DeeplinkActionBO throws ClassCastException here.
        campaignTab.handleDeeplink(value as DeeplinkActionBO)
    }
}
