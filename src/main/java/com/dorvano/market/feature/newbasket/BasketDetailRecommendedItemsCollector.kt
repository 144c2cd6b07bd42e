/*
 * Applies each recommendation event collected from a flow to BasketDetailViewModel. On Success
 * with a non-empty list, only the first recommendation is used: it and its products are stored on
 * the view model, then passed to the merge order, the ad info and the UI refresh calls, in that
 * order. Loading is ignored, and errors are shown only when they carry a code.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.core.domain.model.dto.RecoAdInfo
import com.dorvano.market.domain.model.event.RecommendedItemsEvent

import kotlinx.coroutines.flow.FlowCollector

class BasketDetailRecommendedItemsCollector(
    private val viewModel: BasketDetailViewModel
) : FlowCollector<RecommendedItemsEvent> {

    override suspend fun emit(
        recommendedItemsEvent: RecommendedItemsEvent
    ) {
        onRecommendedItemsEvent(
            recommendedItemsEvent = recommendedItemsEvent
        )
    }

    private suspend fun onRecommendedItemsEvent(
        recommendedItemsEvent: RecommendedItemsEvent
    ) {
        when (recommendedItemsEvent) {

            RecommendedItemsEvent.Loading -> Unit

            is RecommendedItemsEvent.Success -> {
                // A null or empty list skips the whole block, leaving the earlier recommendation
                // fields on the view model untouched.
                if (recommendedItemsEvent.recommendationDTO.recommendationList.isNullOrEmpty().not()) {
                    viewModel.recommendation =
                        recommendedItemsEvent.recommendationDTO.recommendationList?.get(0)
                    // Null products become an empty list, so recommendedProducts is never null
                    // after this assignment.
                    viewModel.recommendedProducts =
                        recommendedItemsEvent.recommendationDTO.recommendationList?.get(0)?.products
                            .orEmpty()
                    // Merge-order recommendations are updated only when orderManager currently has
                    // a merge order.
                    viewModel.orderManager.getMergeOrder()?.let { currentOrder ->
                        viewModel.updateMergeOrderRecommendations(
                            order = currentOrder,
                            products = viewModel.recommendedProducts
                        )
                    }
                    // recoAdInfo is replaced only when adInfo is present. Otherwise any earlier
                    // value stays.
                    viewModel.recommendation?.adInfo?.let { adInfo ->
                        viewModel.recoAdInfo = RecoAdInfo(
                            adId = adInfo.adId,
                            adType = adInfo.adType
                        )
                    }
                    viewModel.updateRecommendedProductsUI()
                    viewModel.onRecommendationsUpdated()
                }
            }

            is RecommendedItemsEvent.Error -> {
                // An Error without an errorCode is ignored.
                recommendedItemsEvent
                    .errorCode
                    ?.let { errorCode ->
                        viewModel.showError(errorCode = errorCode)
                    }
            }
        }
    }
}
