/*
 * Sealed states for an address check: Loading, a failure given as a numeric code or as a prompt,
 * and a success holding both the result and a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.CheckAddressDTO

sealed class ResponseEventCheckAddress {
    object Loading : ResponseEventCheckAddress()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventCheckAddress()
    data class Failure(val prompt: PromptModel) : ResponseEventCheckAddress()
    data class Success(val data: CheckAddressDTO, val prompt: PromptModel) : ResponseEventCheckAddress()
}
