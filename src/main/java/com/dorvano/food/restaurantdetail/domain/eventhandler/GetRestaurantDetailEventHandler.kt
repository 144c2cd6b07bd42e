/*
 * Maps each Resource from the restaurant detail request to a screen event. Loading passes straight
 * through, and a transport failure becomes an error-code event. A success is checked again against
 * the prompt the server sent with the body.
 */
package com.dorvano.food.restaurantdetail.domain.eventhandler

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailResponseEvent
import com.dorvano.food.restaurantdetail.common.model.DomainModel
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler

object GetRestaurantDetailEventHandler : FoodResponseEventHandler<Resource<DomainModel<Restaurant>>, RestaurantDetailResponseEvent>() {
    override suspend operator fun invoke(resource: Resource<DomainModel<Restaurant>>): RestaurantDetailResponseEvent {
        // A Failure whose error carries no code is still reported by code, using -203, so
        // FailureByErrorCode never lacks one.
        return when (resource) {
            is Resource.Loading -> {
                RestaurantDetailResponseEvent.Loading
            }
            is Resource.Failure -> resource.error.code?.let { RestaurantDetailResponseEvent.FailureByErrorCode(it) }
                ?: RestaurantDetailResponseEvent.FailureByErrorCode(-203)
            is Resource.Success -> {
                val prompt = resource.data.prompt
                // A prompt code of 0 marks a usable body; any other code, for example 1, returns
                // the prompt itself as a Failure event and drops the data.
                if (prompt.code == 0)
                    RestaurantDetailResponseEvent.Success(resource.data.data)
                else
                    RestaurantDetailResponseEvent.Failure(prompt)
            }
        }
    }
}
