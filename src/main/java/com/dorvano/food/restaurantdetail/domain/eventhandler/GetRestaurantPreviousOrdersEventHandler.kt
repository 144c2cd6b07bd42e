/*
 * Converts the previous-orders request result into RestaurantPreviousOrdersResponseEvent values
 * with the same three-way mapping as the detail handler. Loading maps directly to the loading
 * event. A failure maps to an error code. A success counts only when the embedded prompt reports
 * success.
 */
package com.dorvano.food.restaurantdetail.domain.eventhandler

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.event.RestaurantPreviousOrdersResponseEvent
import com.dorvano.food.restaurantdetail.common.model.DomainModel
import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler

object GetRestaurantPreviousOrdersEventHandler : FoodResponseEventHandler<Resource<DomainModel<PreviousOrdersResponse>>, RestaurantPreviousOrdersResponseEvent>() {

    override suspend operator fun invoke(resource: Resource<DomainModel<PreviousOrdersResponse>>): RestaurantPreviousOrdersResponseEvent {
        // The when covers Loading, Failure and Success without an else, so a new Resource subtype
        // would stop this compiling until handled.
        return when (resource) {
            is Resource.Loading -> {
                RestaurantPreviousOrdersResponseEvent.Loading
            }

            is Resource.Failure -> resource.error.code?.let { RestaurantPreviousOrdersResponseEvent.FailureByErrorCode(it) }
                ?: RestaurantPreviousOrdersResponseEvent.FailureByErrorCode(-203)

            is Resource.Success -> {
                val prompt = resource.data.prompt
                // Only code 0 passes the orders list on; any other prompt code reaches the UI as a
                // Failure holding that prompt.
                if (prompt.code == 0)
                    RestaurantPreviousOrdersResponseEvent.Success(resource.data.data)
                else
                    RestaurantPreviousOrdersResponseEvent.Failure(prompt)
            }
        }
    }
}
