/*
 * Handles the carousel response stream for one promo category and mirrors loading and success into
 * the view model's carousel state. It records, per promo type, whether the list came back empty. A
 * non-empty result makes the category current, and the list and a chosen item id go to the view
 * model for display. Failures mark the type empty, clear the merchants and stop the restaurant
 * loading indicator.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchItemsCollector(
    private val viewModel: FoodPromoListViewModel,
    private val categoryItem: PromoCategoryItemUIModel
) : FlowCollector<ResponsePromoCarouselEvent> {
    override suspend fun emit(value: ResponsePromoCarouselEvent) {
        handleCarouselEvent(value)
    }

    private suspend fun handleCarouselEvent(event: ResponsePromoCarouselEvent) {
        when (event) {
            is ResponsePromoCarouselEvent.Loading -> {
                viewModel._carouselEvent.value = ResponsePromoCarouselEvent.Loading
            }
            is ResponsePromoCarouselEvent.Success -> {
                // The fresh timestamp makes a response equal to the previous one still count as a
                // new value, so the state flow emits it again.
                viewModel._carouselEvent.value = event.copy(timestamp = System.currentTimeMillis())
                val promoList = event.promoCarouselResponse
                // Only a present but empty data list counts as empty; a null response or null data
                // takes the non-empty branch.
                if (promoList?.data?.isEmpty() == true) {
                    viewModel.setPromoTypeEmpty(
                        PromoListType.fromString(categoryItem.type),
                        true
                    )
                } else {
                    viewModel.setPromoTypeEmpty(
                        PromoListType.fromString(categoryItem.type),
                        false
                    )
                    viewModel.selectedCategory = categoryItem
                    val listSubType = categoryItem.type
                    if (listSubType != null && promoList != null) {
                        // The category's preferred item id wins, otherwise the id of the last item
                        // in the response is used.
                        val promotionItemId = categoryItem.preferredPromotionItemId ?: promoList.data.last().id
                        promotionItemId?.let {
                            viewModel.handleSuccessResponse(promoList, listSubType, it)
                        }
                    }
                    viewModel.trackPromoCategoryOpened(categoryItem)
                }
            }
            is ResponsePromoCarouselEvent.Failure,
            is ResponsePromoCarouselEvent.FailureByErrorCode -> {
                viewModel.setPromoTypeEmpty(
                    PromoListType.fromString(categoryItem.type),
                    true
                )
                viewModel.onErrorDismissed()
                viewModel.emitRestaurantLoading(false)
            }
            else -> Unit
        }
    }
}
