/*
 * Sealed result of updating basket amounts: a success snapshot, a loading marker, or a failure
 * given as either a prompt or an error code.
 */
package com.dorvano.food.domain.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.business.FoodOrderBO

sealed class ResponseEventUpdateBasketAmounts {
    /**
     * Only overMinBasketSize is non-null, so a success can still lack the order, the bar data or
     * the event fields.
     */
    data class Success(
        val order: FoodOrderBO?,
        val minBasketBarData: FoodProgressBar?,
        val eventFields: EventFields?,
        val overMinBasketSize: Boolean
    ) : ResponseEventUpdateBasketAmounts()

    object Loading : ResponseEventUpdateBasketAmounts()

    data class Failure(val prompt: PromptModel) : ResponseEventUpdateBasketAmounts()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventUpdateBasketAmounts()
}
