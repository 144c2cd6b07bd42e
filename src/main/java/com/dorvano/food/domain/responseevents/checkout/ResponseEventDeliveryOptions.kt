/*
 * Closed set of outcomes for fetching delivery options, shaped like the checkout-amount events but
 * with no end-of-loading marker.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.RestaurantDeliveryOptionsDTO

sealed class ResponseEventDeliveryOptions {
    data class Success(
        val data: RestaurantDeliveryOptionsDTO,
        val prompt: PromptModel
    ) : ResponseEventDeliveryOptions()

    data class Failure(val prompt: PromptModel) : ResponseEventDeliveryOptions()

    /**
     * Carries only a numeric code, with no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventDeliveryOptions()

    object StartLoading : ResponseEventDeliveryOptions()
}
