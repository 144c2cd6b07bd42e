/*
 * Sealed set of states for fetching the unrated food order count: loading, a numeric error code, a
 * failure with a prompt, or success.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.UnratedFoodOrderCountDTO

sealed class ResponseEventGetUnratedFoodOrderCount {
    object Loading : ResponseEventGetUnratedFoodOrderCount()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetUnratedFoodOrderCount()

    /**
     * Both the count DTO and the prompt are non-null.
     */
    data class Success(val unratedFoodOrderCountDTO: UnratedFoodOrderCountDTO, val prompt: PromptModel) : ResponseEventGetUnratedFoodOrderCount()

    data class Failure(val prompt: PromptModel) : ResponseEventGetUnratedFoodOrderCount()
}
