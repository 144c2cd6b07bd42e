/*
 * Turns a Resource of the restaurant reviews response into a ResponseEventRestaurantReviews event.
 * Loading maps to Loading, and Failure becomes FailureByErrorCode. On Success, the response's
 * result is turned into a prompt model, and its code picks the outcome: either reviews mapped
 * through ResponseModelMapper, or Failure with that prompt model.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodRestaurantMenu

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodRestaurantMenu.ResponseEventRestaurantReviews

internal class FoodGetRestaurantReviewsEventHandler :
    FoodResponseEventHandler<Resource<GetRestaurantReviewsResponseModel>, ResponseEventRestaurantReviews>() {

    companion object {
        /**
         * Exposed as a static field to Java, and stateless, so it can be shared.
         */
        @JvmField
        val instance = FoodGetRestaurantReviewsEventHandler()
    }

    override suspend fun invoke(data: Resource<GetRestaurantReviewsResponseModel>): ResponseEventRestaurantReviews {
        // Used as an expression without an else branch, so the compiler requires a branch for
        // every Resource subtype.
        return when (data) {
            is Resource.Loading -> ResponseEventRestaurantReviews.Loading
            is Resource.Success -> {
                val responseModel = data.data
                val promptModel = responseModel.result.toPromptModel()
                // Code 0 is the only success code; any other value, including negatives, returns
                // the prompt model without mapping the reviews.
                if (promptModel.code == 0) {
                    val restaurantReviewsAsUiModel = ResponseModelMapper.mapRestaurantReviews(responseModel)
                    ResponseEventRestaurantReviews.Success(restaurantReviewsAsUiModel)
                } else {
                    ResponseEventRestaurantReviews.Failure(promptModel)
                }
            }
            // -203 is used when the failure carries no error code
            is Resource.Failure -> ResponseEventRestaurantReviews.FailureByErrorCode(data.error.code ?: -203)
        }
    }

}
