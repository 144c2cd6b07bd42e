/*
 * Feeds recommendation events into the basket detail view model. Error shows the error code when
 * one exists, and Loading is ignored. On Success, a missing or empty list clears the recommended
 * products and the recommended UI. Otherwise only the first recommendation is stored and applied
 * to the current order when one exists. The remaining entries are passed on through
 * updateRecommendedItems, and the loading flag is then cleared.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RecommendedProductsCollector(
    private val scope: CoroutineScope,
    private val model: BasketDetailViewModel
) :
    FlowCollector<RecommendedItemsEvent> {
    override suspend fun emit(value: RecommendedItemsEvent) {
        when (value) {
            is RecommendedItemsEvent.Error -> {
                value.errorCode?.let { model.showError(it) }
            }
            RecommendedItemsEvent.Loading -> {

            }
            is RecommendedItemsEvent.Success -> {
                val recommendationList = value.recommendationDTO.recommendationList
                // isNullOrEmpty covers both a null list and a list with zero entries, sending both
                // to the clearing branch.
                if (recommendationList.isNullOrEmpty()) {
                    model.recommendedProducts = null
                    model.updateRecommendedUi(null)
                }
                else {
                    // Index 0 is read only in this branch, where the list holds at least one
                    // entry.
                    val recommendationDTO = recommendationList[0]
                    model.recommendationName = recommendationDTO.name
                    // A null product list becomes an empty list, so the let block below still
                    // runs.
                    model.recommendedProducts = recommendationDTO.products ?: emptyList()
                    model.recommendationId = recommendationDTO.id
                    // The transaction id, the model name and applyRecommendation are set only when
                    // getCurrentOrder returns a non-null order.
                    model.orderRepository.getCurrentOrder()?.let { currentOrder ->
                        model.setTransactionId(recommendationDTO.transactionId.toString())
                        model.setModelName(recommendationDTO.modelName)
                        model.applyRecommendation(currentOrder, model.recommendedProducts)
                    }
                    model.recommendedProducts?.let { products ->
                        model.getBasketRepository().filterAvailableProducts(products)
                    }
                    model.updateButtonState()
                    model.updateRecommendedItems(
                        recommendationList
                    )
                    // The loading flag is reset only on this non-empty path; the empty branch and
                    // Error leave it as it was.
                    model.isRecommendationLoading = false
                }
            }
        }
    }
}
