/*
 * Turns each emitted shop UI model into a shop selection: when the model carries a shop id, the
 * campaign tab's selector picks that id and the view model refreshes.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel

import kotlinx.coroutines.flow.FlowCollector

internal class ShopFlowEmitter14<T>(private val campaignTab: ArtisanCampaignTabFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as PromoShopUIModel).shopValue?.shopId?.let {
            campaignTab.shopSelector.select(it)
            // Runs only after select has received the new id.
            campaignTab.viewModel.refresh()
        }
    }
}
