/*
 * Sealed states for changing a favorite status: loading, failure, idle, or the new flag with its
 * nullable product id.
 */
package com.dorvano.food.common.android.event

sealed class FavoriteRestaurantChangeStatusEvent {
    object Loading : FavoriteRestaurantChangeStatusEvent()

    data class StatusChanged(
        val productId: String?,
        val favoriteStatus: Boolean
    ) : FavoriteRestaurantChangeStatusEvent()

    object Failure : FavoriteRestaurantChangeStatusEvent()

    object Idle : FavoriteRestaurantChangeStatusEvent()
}
