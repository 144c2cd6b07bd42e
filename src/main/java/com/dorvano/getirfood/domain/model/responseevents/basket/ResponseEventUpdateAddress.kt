/*
 * Closed set of address-update outcomes: loading, success with returned data and a prompt, or
 * failure described by a prompt or by a numeric error code.
 */
package com.dorvano.getirfood.domain.model.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.UpdateAddressDTO

sealed class ResponseEventUpdateAddress {
    object Loading : ResponseEventUpdateAddress()
    data class Success(val data: UpdateAddressDTO, val prompt: PromptModel) :
        ResponseEventUpdateAddress()

    data class Failure(val prompt: PromptModel) : ResponseEventUpdateAddress()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventUpdateAddress()
}
