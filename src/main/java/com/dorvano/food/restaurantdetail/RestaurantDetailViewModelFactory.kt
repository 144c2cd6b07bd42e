/*
 * Builds `RestaurantDetailViewModel` instances for `ViewModelProvider`. It holds the screen's
 * navigation values and forwards each one by name to the injected factory's `create`. The provider
 * calls `create` only when it has no existing instance to return.
 */
package com.dorvano.food.restaurantdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO

/**
 * Hands the screen arguments to [RestaurantDetailViewModel.Factory] when the view model is created.
 */
class RestaurantDetailViewModelFactory(
    private val factory: RestaurantDetailViewModel.Factory,
    private val restaurantId: String?,
    private val sectionId: String?,
    private val locationId: String?,
    private val deliveryTypeLabel: String?,
    private val productId: String?,
    private val restaurantClickedEvent: RestaurantClickedEventBO?,
    private val pendingProductNote: String?,
    private val preSource: String?,
    private val sourceScreen: String?,
    private val curatedListId: String?,
    private val curatedListCategoryId: String?,
    private val sectionPosition: Int?,
    private val shouldShowRestaurantClosedWarning: Boolean?,
    private val orderSource: String?,
    private val promotionId: String?,
    private val restaurantDetailTagValue: String?
) : ViewModelProvider.Factory {
    /**
     * `modelClass` is not used. Whatever class is requested, the result is the factory's output
     * cast to `T`.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because of type erasure. The held `sourceScreen` is passed as
        // `screenSource`; every other argument keeps its own name.
        @Suppress("UNCHECKED_CAST")
        return factory.create(
            restaurantId = restaurantId,
            sectionId = sectionId,
            locationId = locationId,
            deliveryTypeLabel = deliveryTypeLabel,
            productId = productId,
            restaurantClickedEvent = restaurantClickedEvent,
            pendingProductNote = pendingProductNote,
            preSource = preSource,
            screenSource = sourceScreen,
            curatedListId = curatedListId,
            curatedListCategoryId = curatedListCategoryId,
            sectionPosition = sectionPosition,
            shouldShowRestaurantClosedWarning = shouldShowRestaurantClosedWarning,
            orderSource = orderSource,
            promotionId = promotionId,
            restaurantDetailTagValue = restaurantDetailTagValue
        ) as T
    }
}
