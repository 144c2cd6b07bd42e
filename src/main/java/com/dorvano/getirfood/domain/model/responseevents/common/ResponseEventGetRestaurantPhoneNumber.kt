/*
 * Sealed states for fetching a restaurant phone number; Success holds the number as a plain String
 * with a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.common

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventGetRestaurantPhoneNumber {
    object Loading : ResponseEventGetRestaurantPhoneNumber()
    data class Failure(val prompt: PromptModel) : ResponseEventGetRestaurantPhoneNumber()
    /**
     * Integer code replaces the prompt here.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetRestaurantPhoneNumber()
    data class Success(val data: String, val prompt: PromptModel) :
        ResponseEventGetRestaurantPhoneNumber()
}
