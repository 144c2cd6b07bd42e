/*
 * Maps the result of posting a reorder (adding a past order back to the basket) into
 * RestaurantDetailReorderResponseEvent values. Transport failures become error-code events,
 * falling back to -203 when no code is present. A successful response is accepted only when its
 * prompt code is 0.
 */
package com.dorvano.food.restaurantdetail.domain.eventhandler

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailReorderResponseEvent
import com.dorvano.food.restaurantdetail.common.model.DomainModel
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler

object PostRestaurantDetailReorderEventHandler : FoodResponseEventHandler<Resource<DomainModel<ReorderAddToBasketResponse>>, RestaurantDetailReorderResponseEvent>() {
    override suspend operator fun invoke(resource: Resource<DomainModel<ReorderAddToBasketResponse>>): RestaurantDetailReorderResponseEvent {

        // The handler holds no state, so one object instance serves every reorder call.
        return when (resource) {
            is Resource.Loading -> {
                RestaurantDetailReorderResponseEvent.Loading
            }

            is Resource.Failure -> resource.error.code?.let { RestaurantDetailReorderResponseEvent.FailureByErrorCode(it) }
                ?: RestaurantDetailReorderResponseEvent.FailureByErrorCode(-203)

            is Resource.Success -> {
                val prompt = resource.data.prompt
                // A non-zero prompt code means the server refused the reorder, so the basket
                // response is not passed on and the prompt becomes the Failure payload.
                if (prompt.code == 0)
                    RestaurantDetailReorderResponseEvent.Success(resource.data.data)
                else
                    RestaurantDetailReorderResponseEvent.Failure(prompt)
            }
        }
    }
}
