/*
 * Turns each recommendation response from a flow into updates on the basket pop-up view model,
 * plus cart-view analytics for the given order. Every emitted value is handled by its subtype.
 * Each non-loading outcome first sets up a prompt, then sends the cart-viewed screen event and
 * tracks the cart view with the order's products, restaurant name and id, and total price.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.responseevents.foodProductRecommendations.ResponseEventProductRecommendations
import kotlinx.coroutines.flow.FlowCollector

class RecommendationsCollector(
    private val model: FoodBasketPopUpViewModel,
    private val order: FoodOrderBO
) : FlowCollector<ResponseEventProductRecommendations> {

    override suspend fun emit(value: ResponseEventProductRecommendations) {
        handleRecommendations(value)
    }

    private fun handleRecommendations(recommendations: ResponseEventProductRecommendations) {
        when (recommendations) {
            is ResponseEventProductRecommendations.Success -> {
                model.onTriggerPromptFactoryByPromptModel(recommendations.prompt)
                model.showSuggestions(recommendations.data, recommendations.imageVisible)
                // One id per suggestion, in the same order, with null ids stored as empty strings;
                // for example, ids [a, null] become ["a", ""].
                model.advertList = recommendations.data.map {
                    it.id.orEmpty()
                }
                model.sendCartViewedScreenEvent()
                model.trackAnalytics.trackViewCart(
                    order.products,
                    order.restaurant?.name,
                    order.restaurant?.id,
                    order.totalPriceAmount
                )
            }
            is ResponseEventProductRecommendations.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(recommendations.prompt)
                model.sendCartViewedScreenEvent()
                model.trackAnalytics.trackViewCart(
                    order.products,
                    order.restaurant?.name,
                    order.restaurant?.id,
                    order.totalPriceAmount
                )
            }
            is ResponseEventProductRecommendations.FailureByErrorCode -> {
                // This case builds the prompt from the error code and leaves the suggestions and
                // advert list unchanged.
                model.preparePromptModelByErrorCode(recommendations.errorCode)
                model.sendCartViewedScreenEvent()
                model.trackAnalytics.trackViewCart(
                    order.products,
                    order.restaurant?.name,
                    order.restaurant?.id,
                    order.totalPriceAmount
                )
            }
            // Loading does nothing, so analytics fire only for the other outcomes.
            ResponseEventProductRecommendations.Loading -> {}
        }
    }
}
