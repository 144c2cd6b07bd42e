/*
 * Models the states of loading slotted delivery time options. Unlike the change-option event, its
 * Error holds only a nullable numeric code, with no prompt DTO or refresh flag.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO

sealed class GetSlottedDeliveryOptionEvent {
    data object Loading : GetSlottedDeliveryOptionEvent()

    data class Error(
        val errorCode: Int?
    ) : GetSlottedDeliveryOptionEvent()

    data class PromptError(val promptModel: PromptModel?) : GetSlottedDeliveryOptionEvent()

    data class Success(val slottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO?) : GetSlottedDeliveryOptionEvent()
}
