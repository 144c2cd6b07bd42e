/*
 * Closed set of special-offers request states; an exhaustive when must handle loading, success
 * with offers and prompt, and both failure kinds.
 */
package com.dorvano.getirfood.domain.model.responseevents.common

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO

sealed interface ResponseEventSpecialOffers {
    data object Loading : ResponseEventSpecialOffers
    data class Success(val specialOffers: SpecialOffersDTO, val prompt: PromptModel) :
        ResponseEventSpecialOffers

    data class Failure(val prompt: PromptModel) : ResponseEventSpecialOffers
    /**
     * Carries only a numeric code, with no prompt to show.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventSpecialOffers
}
