/*
 * Models each outcome of loading previous food orders as one case of a sealed class, so an
 * exhaustive `when` must handle all six cases; half of them carry a PromptModel.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodOrderList

import com.dorvano.core.domain.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO

sealed class ResponseEventFoodPreviousOrderList {

    data class Success(val data: GetFoodOrdersDTO, val prompt: PromptModel) : ResponseEventFoodPreviousOrderList()
    data class AccountClosed(val prompt: PromptModel) : ResponseEventFoodPreviousOrderList()
    data class Failure(val prompt: PromptModel) : ResponseEventFoodPreviousOrderList()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodPreviousOrderList()
    /**
     * OnRestartRequired and Loading hold no data, so every use shares one instance.
     */
    object OnRestartRequired : ResponseEventFoodPreviousOrderList()
    object Loading : ResponseEventFoodPreviousOrderList()
}
