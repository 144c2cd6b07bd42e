/*
 * Builds rating data from an order's fields, the caller's two extra values and the view model's
 * locale, and offers it to the view model's rating emitter. The values are passed to
 * buildRatingData exactly as they are given here.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.FoodOrderBO

fun emitFoodOrderRating(
    viewModel: FoodOrderDetailViewModel,
    order: FoodOrderBO,
    requestedBy: Int,
    foodOrderRatingSource: String
) {
    // An order without a rating builds and emits nothing; from the rating itself only its two
    // ratable flags are read.
    order.rating?.let { rating ->
        viewModel.buildRatingData(
            orderId = order.id,
            orderCreatedAt = order.deliverDate,
            totalAmount = order.totalChargedAmountText,
            restaurantImage = order.deliveryAddress?.emojiURL,
            restaurantMainCuisineLabel = order.courier?.picURL,
            restaurantName = order.restaurant?.name,
            restaurantId = order.restaurant?.id,
            restaurantRating = requestedBy,
            isRestaurantRatable = rating.isRestaurantRatable,
            isCourierRatable = rating.isCourierRatable,
            basketIconUrl = foodOrderRatingSource,
            locale = viewModel.configurationRepository.locale
        )?.let {
            // This runs only when buildRatingData returns non-null, and the result of tryEmit is
            // ignored.
            viewModel.ratingDataEmitter.tryEmit(it)
        }
    }
}
