/*
 * Describes the states of a scheduled delivery options request, with loading split into separate
 * start and end markers instead of one Loading object.
 */
package com.dorvano.getirfood.domain.model.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.FoodScheduledOrderOptionsDTO

sealed class ResponseEventScheduledDeliveryOptions {
    object StartLoading : ResponseEventScheduledDeliveryOptions()
    object EndLoading : ResponseEventScheduledDeliveryOptions()
    /**
     * A success always carries a PromptModel next to the data.
     */
    data class Success(val data: FoodScheduledOrderOptionsDTO, val prompt: PromptModel) : ResponseEventScheduledDeliveryOptions()

    data class Failure(val prompt: PromptModel) : ResponseEventScheduledDeliveryOptions()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventScheduledDeliveryOptions()
}
