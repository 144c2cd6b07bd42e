/*
 * Models the outcomes of a restaurant search as four sealed cases: a loading-start marker, a
 * success with nullable SearchRestaurantDTO, a prompt-only failure and an integer error-code
 * failure.
 */
package com.dorvano.getirfood.domain.model.responseevents.search

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO

sealed class ResponseEventGetSearchRestaurant {

    object StartLoading : ResponseEventGetSearchRestaurant()

    data class Success(
        val data: SearchRestaurantDTO?,
        val prompt: PromptModel,
    ) : ResponseEventGetSearchRestaurant()

    data class Failure(
        val prompt: PromptModel,
    ) : ResponseEventGetSearchRestaurant()

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : ResponseEventGetSearchRestaurant()
}
