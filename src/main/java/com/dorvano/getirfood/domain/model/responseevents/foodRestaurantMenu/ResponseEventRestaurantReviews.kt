/*
 * Models loading of restaurant reviews as four sealed states, so callers can branch exhaustively
 * on loading, prompt failure, code failure or success.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodRestaurantMenu

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO

sealed class ResponseEventRestaurantReviews {
    object Loading : ResponseEventRestaurantReviews()

    data class Failure(val prompt: PromptModel) : ResponseEventRestaurantReviews()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventRestaurantReviews()

    /**
     * The data is nullable, so a success state may still carry null.
     */
    data class Success(val data: RestaurantReviewsDTO?) : ResponseEventRestaurantReviews()
}
