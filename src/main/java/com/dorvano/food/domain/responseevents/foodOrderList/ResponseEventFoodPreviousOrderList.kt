/*
 * Sealed states for fetching previous food orders, letting a `when` cover all five without an else
 * branch.
 */
package com.dorvano.food.domain.responseevents.foodOrderList

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO

sealed class ResponseEventFoodPreviousOrderList {

    /**
     * Success carries the orders along with a prompt; failures carry either a prompt or just an
     * integer code.
     */
    data class Success(val data: GetFoodOrdersDTO, val prompt: PromptModel) : ResponseEventFoodPreviousOrderList()
    data class Failure(val prompt: PromptModel) : ResponseEventFoodPreviousOrderList()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodPreviousOrderList()
    data object OnRestartRequired : ResponseEventFoodPreviousOrderList()
    data object Loading: ResponseEventFoodPreviousOrderList()
}
