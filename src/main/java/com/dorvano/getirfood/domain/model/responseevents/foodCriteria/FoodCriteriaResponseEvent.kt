/*
 * Lists the states of a criteria request so that a `when` over them can be exhaustive: loading,
 * success, or one of two kinds of failure.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodCriteria

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO

sealed class FoodCriteriaResponseEvent {

    object Loading : FoodCriteriaResponseEvent()

    data class Success(val data: GetCriteriaDTO, val prompt: PromptModel) :
        FoodCriteriaResponseEvent()

    data class Failure(val prompt: PromptModel) : FoodCriteriaResponseEvent()

    /**
     * Failure carried by a numeric code alone, with no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : FoodCriteriaResponseEvent()
}
