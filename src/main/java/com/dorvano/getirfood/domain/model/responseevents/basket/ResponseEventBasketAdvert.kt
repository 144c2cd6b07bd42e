/*
 * Sealed states for a basket advert request, so a `when` over Loading, both failure forms and
 * Success can be exhaustive without an else branch.
 */
package com.dorvano.getirfood.domain.model.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO

sealed class ResponseEventBasketAdvert {
    object Loading : ResponseEventBasketAdvert()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventBasketAdvert()
    data class Failure(val prompt: PromptModel) : ResponseEventBasketAdvert()
    /**
     * The list is nullable, so a success may still carry no adverts.
     */
    data class Success(val data: List<GetFoodBasketAdvertBO>?) : ResponseEventBasketAdvert()
}
