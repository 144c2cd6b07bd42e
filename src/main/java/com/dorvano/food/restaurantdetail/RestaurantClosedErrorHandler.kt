/*
 * Clears the current order with null, then emits the inverted notification-check result as a
 * navigation event.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.commonlibrary.Resource

internal suspend fun RestaurantDetailViewModel.handleRestaurantClosedError() {
    updateCurrentOrderUseCase.execute(null)
    navigationEvents.emit((checkNotificationUseCase.execute(Unit) as Resource.Success<Boolean>).data.not())
}
