/*
 * Forwards the data of the reorder add-to-basket response to the model's errorEvents flow.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse

internal suspend fun RestaurantDetailViewModel.emitReorderResponse(response: ReorderAddToBasketResponse) {
    errorEvents.emit(response.data)
}
