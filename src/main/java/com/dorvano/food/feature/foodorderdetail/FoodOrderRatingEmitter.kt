/*
 * Builds rating data for a finished order from its ID, date, total, restaurant, courier photo and
 * address emoji, and hands it to the view model's ratingDataEmitter. Nothing is sent when the
 * order has no rating or when buildRatingData returns null.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.FoodOrderBO

fun emitFoodOrderRating(
    viewModel: FoodOrderDetailViewModel,
    order: FoodOrderBO,
    requestedBy: Int,
    foodOrderRatingSource: String
) {
    order.rating?.let { rating ->
        viewModel.buildRatingData(
            orderId = order.id,
            orderDate = order.deliverDate,
            chargedTotal = order.totalChargedAmountText,
            emojiUrl = order.deliveryAddress?.emojiURL,
            courierPhotoUrl = order.courier?.picURL,
            associatedName = order.restaurant?.name,
            associatedId = order.restaurant?.id,
            requestedBy = requestedBy,
            isRateRestaurant = rating.isRestaurantRatable,
            isRateCourier = rating.isCourierRatable,
            source = foodOrderRatingSource,
            locale = viewModel.configurationRepository.locale
        )?.let {
            // tryEmit does not suspend, so this plain function can call it, and its result is
            // ignored.
            viewModel.ratingDataEmitter.tryEmit(it)
        }
    }
}
