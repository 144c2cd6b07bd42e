/*
 * Converts a Resource holding the restaurant dashboard response into a
 * ResponseEventGetRecommendedData event. Loading passes straight through. Failure becomes
 * FailureByErrorCode. Success is decided by the prompt code taken from the response's result: code
 * 0 sends the response through ResponseModelMapper into Success, and any other code yields Failure
 * carrying the prompt model.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodRecommendedRestaurants

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodRecommendedRestaurants.ResponseEventGetRecommendedData

internal class FoodRecommendedRestaurantsEventHandler : FoodResponseEventHandler<Resource<out GetRestaurantDashboardResponseModel>, ResponseEventGetRecommendedData>() {

    companion object {
        @JvmField
        val instance = FoodRecommendedRestaurantsEventHandler()
    }

    /**
     * The out projection accepts a Resource of any subtype of the dashboard response model.
     */
    override suspend fun invoke(data: Resource<out GetRestaurantDashboardResponseModel>): ResponseEventGetRecommendedData {
        return when (data) {
            is Resource.Success -> {
                val responseModel = data.data
                val promptModel = responseModel.result.toPromptModel()
                // Only code 0 maps the payload; a code of 5, for example, skips the mapper and
                // returns Failure with the prompt model.
                if (promptModel.code == 0) {
                    val restaurantDashboardAsDto = ResponseModelMapper.mapRestaurantDashboard(responseModel)
                    ResponseEventGetRecommendedData.Success(restaurantDashboardAsDto)
                } else {
                    ResponseEventGetRecommendedData.Failure(promptModel)
                }
            }

            // -203 is used when the failure carries no error code
            is Resource.Failure -> ResponseEventGetRecommendedData.FailureByErrorCode(data.error.code ?: -203)
            is Resource.Loading -> ResponseEventGetRecommendedData.Loading
        }
    }

}
