/*
 * Handles restaurant-menu response events. Success stores the returned restaurant id and then
 * requests the restaurant detail. Loading and Success toggle the reorder busy flag, and error-code
 * failures show a prompt.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantMenuEventCollector(private val model: RestaurantDetailViewModel) : FlowCollector<ResponseEventRestaurantMenu?> {
    override suspend fun emit(value: ResponseEventRestaurantMenu?) {
        when (value) {
            is ResponseEventRestaurantMenu.Failure -> {}
            is ResponseEventRestaurantMenu.FailureByErrorCode -> model.preparePromptModelByErrorCode(value.errorCode)
            ResponseEventRestaurantMenu.Loading -> model.reorderEvents.emit(true)
            is ResponseEventRestaurantMenu.Success -> {
                model.reorderEvents.emit(false)
                model.setRestaurantId(value.data?.restaurantId)
                model.fetchRestaurantDetail()
            }

            // A null event, which the nullable flow type allows, is ignored in the same way as a
            // plain Failure.
            null -> {}
        }
    }
}
