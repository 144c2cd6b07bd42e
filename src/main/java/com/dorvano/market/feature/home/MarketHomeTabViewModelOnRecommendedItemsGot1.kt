/*
 * Merges newly received recommended items into the view model and rebuilds the whole home feed in
 * a fixed order: home items, then a pending-update placeholder or the additional items, then the
 * mini banner, then recommendations.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.business.DummyRecipeItemBO
import com.dorvano.market.ui.model.MiniBannerUIModel

private class MarketHomeTabViewModelOnRecommendedItemsGot1(private val items: List<Any?>?, private val model: MarketHomeTabViewModel) {
    suspend fun invoke() {
        // Appends to the existing recommendations instead of replacing them; a null batch leaves
        // them unchanged, but the list is still rebuilt.
        items?.let { updatedRecommendedItems -> model.recommendedItems = model.recommendedItems.plus(updatedRecommendedItems) }

        val newList = ArrayList<Any>()

        newList.addAll(model.homeItems)
        if (model.hasPendingUpdate) {
            newList.add(DummyRecipeItemBO(true))
        } else {
            newList.addAll(model.additionalItems)
        }

        model.miniBanner?.let { miniBannerUIModel: MiniBannerUIModel ->
            newList.add(miniBannerUIModel)
        }

        newList.addAll(model.recommendedItems)
        if (model.shouldShowDynamicCardsShimmer(newList)) {
            newList.add(0, model.createDynamicCardShimmer())
        }
        // Unless both home and recommended items exist, nothing is emitted and the count does not
        // advance.
        if (model.homeItems.isNotEmpty() && model.recommendedItems.isNotEmpty()) {
            model.viewStateFlow.emit(MarketHomeTabViewState.OnRecommendedItemsGot(newList, model.isFreshPickerEnabled()))
            model.setPromoVisible(false)
            model.currentRecommendationCount += model.itemCount
        }
    }

}
