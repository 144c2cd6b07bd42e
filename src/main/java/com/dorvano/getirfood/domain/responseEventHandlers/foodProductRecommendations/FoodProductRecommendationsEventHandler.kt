/*
 * Turns a Resource of the recommendation response into a ResponseEventProductRecommendations. When
 * the server's prompt code is 0, the suggested products and the image-visibility flag are
 * forwarded; otherwise the prompt is reported as Failure. Loading and transport failures map to
 * their own events.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodProductRecommendations

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodProductRecommendations.ResponseEventProductRecommendations

object FoodProductRecommendationsEventHandler :
    FoodResponseEventHandler<Resource<GetRecommendationResponseModel>, ResponseEventProductRecommendations>() {

    override suspend fun invoke(data: Resource<GetRecommendationResponseModel>): ResponseEventProductRecommendations {
        // A Failure whose error code is null is reported with -203, as in the order-detail
        // handlers.
        return when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                if (promptModel.code == 0) {
                    // Both fields are copied unchanged into Success with no filtering or mapping,
                    // so an empty suggestion list still yields Success.
                    val suggestionProducts = data.data.data.suggestionProducts
                    val isProductImageVisible = data.data.data.isProductImageVisible

                    ResponseEventProductRecommendations.Success(
                        data = suggestionProducts,
                        imageVisible = isProductImageVisible,
                        prompt = promptModel
                    )
                } else
                    ResponseEventProductRecommendations.Failure(prompt = promptModel)
            }
            is Resource.Failure -> ResponseEventProductRecommendations.FailureByErrorCode(
                errorCode = data.error.code ?: -203
            )
            is Resource.Loading -> ResponseEventProductRecommendations.Loading
        }
    }
}
