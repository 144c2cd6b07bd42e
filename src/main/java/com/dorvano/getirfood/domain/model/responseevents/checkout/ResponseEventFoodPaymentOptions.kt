/*
 * Represents each outcome of loading food payment options as a sealed set of events.
 * Prompt-carrying results and an error-code failure are the alternatives.
 */
package com.dorvano.getirfood.domain.model.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.FoodPaymentOptionsDTO

sealed class ResponseEventFoodPaymentOptions {
    object StartLoading: ResponseEventFoodPaymentOptions()

    data class Failure(val prompt: PromptModel): ResponseEventFoodPaymentOptions()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodPaymentOptions()
    /**
     * `data` is nullable, so a Success may come without payment options and handlers must check
     * for null.
     */
    data class Success(val data: FoodPaymentOptionsDTO?, val prompt: PromptModel): ResponseEventFoodPaymentOptions()
}
