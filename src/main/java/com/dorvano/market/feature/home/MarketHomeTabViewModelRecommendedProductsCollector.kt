/*
 * Collects recommended-item events for the home tab view model. On success it stores the maximum
 * order as the last home item index, seeds the card ids and caches the recommendations against the
 * current order's products. It then passes the result on. Loading shows the promo and, while no
 * recommendations are counted, a dummy loading item; errors pass null.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.business.DummyRecommendationItemBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import kotlinx.coroutines.flow.FlowCollector

class MarketHomeTabViewModelRecommendedProductsCollector(private val model: MarketHomeTabViewModel) : FlowCollector<RecommendedItemsEvent> {
    override suspend fun emit(value: RecommendedItemsEvent) = handleEvent(value)

    suspend fun handleEvent(event: RecommendedItemsEvent) {
        when (event) {
            is RecommendedItemsEvent.Success -> {
                model.lastHomeItemIndex = event.recommendationDTO.maximumOrder
                var availableProductList: ArrayList<MarketProductBO>? = null
                // Stays null when there is no home data or no current order, and that null goes
                // into the cache save.
                model.homeItemsData?.let {
                    availableProductList = it.currentOrder?.products
                }
                val recommendationList = event.recommendationDTO.recommendationList
                // Card ids are filled only while the list is empty, so later success events keep
                // the first ids; entries whose id is null are dropped.
                if (model.cardItems.isEmpty() && recommendationList != null) {
                    model.cardItems.addAll(recommendationList.mapNotNull(RecommendationResponse::id))
                }
                val list = model.saveRecommendedItemListInCacheUseCase.saveRecommendedItemListInCache(recommendationList, availableProductList)
                // A null cache result and a null fetch result both become an empty list, which
                // differs from the null passed on error.
                if (list == null) {
                    model.onRecommendedItemsGot(emptyList())
                } else {
                    model.onRecommendedItemsGot(model.fetchRecommendations(list) ?: emptyList())
                }
            }
            RecommendedItemsEvent.Loading -> {
                model.setPromoVisible(true)
                if (model.currentRecommendationCount == 0) {
                    model.viewStateFlow.emit(MarketHomeTabViewState.OnRecommendedItemsLoading(DummyRecommendationItemBO(true)))
                }
            }
            is RecommendedItemsEvent.Error -> {
                model.onRecommendedItemsGot(null)
            }
        }
    }
}
