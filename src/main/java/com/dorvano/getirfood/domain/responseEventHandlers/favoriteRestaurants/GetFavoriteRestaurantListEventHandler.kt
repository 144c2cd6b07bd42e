/*
 * Turns each state of a Resource carrying the favourite-restaurant response into a
 * ResponseEventFavoriteRestaurant. Loading passes straight through, a successful reply is split by
 * its result code, and a transport failure becomes an error-code event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.favoriteRestaurants

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.favoriteRestaurant.ResponseEventFavoriteRestaurant

object GetFavoriteRestaurantListEventHandler :
    FoodResponseEventHandler<Resource<GetFavoritesResponseModel>, ResponseEventFavoriteRestaurant>() {

    override suspend operator fun invoke(data: Resource<GetFavoritesResponseModel>): ResponseEventFavoriteRestaurant {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventFavoriteRestaurant.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only code 0 counts as success, and the restaurants list is handed on as
                // received, without a mapper. Any other code puts the whole prompt model into
                // Failure.
                if (promptModel.code == 0) ResponseEventFavoriteRestaurant.Success(data.data.data.restaurants)
                else ResponseEventFavoriteRestaurant.Failure(promptModel)
            }
            is Resource.Failure -> {
                // When the error carries no code, -203 is used, so FailureByErrorCode always
                // receives an integer.
                ResponseEventFavoriteRestaurant.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
