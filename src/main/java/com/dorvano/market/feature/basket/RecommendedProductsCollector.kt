/*
 * Turns recommended-items flow events into basket view model updates. Errors with a code go to
 * showError, loading is ignored, and a success uses only the first recommendation: it stores its
 * id, reconciles any pending merge order, then emits an empty-list state or the available products
 * with the suggestion title.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import kotlinx.coroutines.flow.FlowCollector

class RecommendedProductsCollector(
    private val viewModel: BasketViewModel
) : FlowCollector<RecommendedItemsEvent> {
    override suspend fun emit(value: RecommendedItemsEvent) {
        when (value) {
            is RecommendedItemsEvent.Error -> {
                // An error without a code leaves the UI unchanged.
                value.errorCode?.let {
                    viewModel.showError(it.toInt())
                }
            }
            RecommendedItemsEvent.Loading -> Unit
            is RecommendedItemsEvent.Success -> {
                // An empty list is treated like null, so both reach the empty state.
                val recommendationList = value.recommendationDTO.recommendationList?.takeIf { it.isNotEmpty() }
                if (recommendationList == null) {
                    viewModel.uiState.emit(BasketViewModel.UiStateModel.EmptyRecommendedProductsList)
                } else {
                    val products = recommendationList[0].products
                    viewModel.recommendationId = recommendationList[0].id
                    val curOrder = viewModel.memoryDataStore.mergeOrder
                    // The merge order cleanup runs before the products null check, so it happens
                    // even when the empty state follows.
                    if (curOrder != null) {
                        viewModel.clearTransaction(recommendationList[0].transactionId.toString())
                        viewModel.removeMemoryModel(recommendationList[0].modelName)
                        viewModel.updateCategoriesWithOrderProducts(curOrder, products)
                    }
                    if (products == null) {
                        viewModel.uiState.emit(BasketViewModel.UiStateModel.EmptyRecommendedProductsList)
                    } else {
                        // The viewed event gets the unfiltered products, before availability
                        // filtering.
                        viewModel.sendRecommendedListViewedEventUseCase.sendRecommendedListViewedEvent(products)
                        viewModel.uiState.emit(
                            BasketViewModel.UiStateModel.CurrentUsualRecommendedProducts(
                                viewModel.basketRepository.filterAvailableProducts(products),
                                viewModel.basketSuggestionTitle
                            )
                        )
                    }
                }
            }
        }
    }
}
