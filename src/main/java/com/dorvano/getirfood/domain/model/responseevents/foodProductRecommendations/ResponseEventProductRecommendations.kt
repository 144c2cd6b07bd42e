/*
 * Models a product recommendations request as loading, success, failure with a prompt, or failure
 * by error code.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodProductRecommendations

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.FoodProductBO

import java.util.ArrayList

sealed class ResponseEventProductRecommendations {
    data class Failure(val prompt: PromptModel) : ResponseEventProductRecommendations()
    object Loading : ResponseEventProductRecommendations()
    /**
     * Besides the product list and prompt, Success carries imageVisible, a flag set by whoever
     * builds the event.
     */
    data class Success(val data : ArrayList<FoodProductBO> , val imageVisible : Boolean ,val prompt : PromptModel) :
        ResponseEventProductRecommendations()
    data class FailureByErrorCode(val errorCode : Int): ResponseEventProductRecommendations()
}
