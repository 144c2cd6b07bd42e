/*
 * Collects shop favourite change events. For each Success carrying a model, it updates that shop's
 * favourite status in the search view model, then broadcasts the same shop id and flag through the
 * fragment. Failed events, other events and a Success without a model are ignored.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.FlowCollector

class ArtisanSearchShopFavCollector(private val fragment: ArtisanSearchFragment) : FlowCollector<ArtisanUIEvent<ArtisanChangedShopFavUIModel>> {
    override suspend fun emit(value: ArtisanUIEvent<ArtisanChangedShopFavUIModel>) {
        onShopFavChanged(value)
    }

    private fun onShopFavChanged(shopFavUiEvent: ArtisanUIEvent<ArtisanChangedShopFavUIModel>) {
        if (shopFavUiEvent is ArtisanUIEvent.Success) {
            shopFavUiEvent.uiModel?.let { uiModel ->
                fragment.searchViewModel.updateShopFavStatus(uiModel.shopId, uiModel.isFav)
                fragment.broadcastFavoriteStatus(uiModel.shopId, uiModel.isFav)
            }
        }
    }
}
