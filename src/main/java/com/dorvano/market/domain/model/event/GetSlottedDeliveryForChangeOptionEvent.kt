/*
 * Models the states of loading slotted delivery data for a change option. The class is sealed, so
 * a when over it can be exhaustive without an else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO

sealed class GetSlottedDeliveryForChangeOptionEvent {
    /**
     * Holds the same nullable prompt DTO and refreshPage flag as Success, so a failure can still
     * pass along prompt content.
     */
    data class Error(val slottedDeliveryPromptDTO: SlottedDeliveryPromptDTO?, val refreshPage: Boolean) : GetSlottedDeliveryForChangeOptionEvent()

    data object Loading : GetSlottedDeliveryForChangeOptionEvent()

    data class ErrorCode(
        val errorCode: Int?
    ) : GetSlottedDeliveryForChangeOptionEvent()

    data class PromptError(val promptModel: PromptModel?) : GetSlottedDeliveryForChangeOptionEvent()

    data class Success(val slottedDeliveryPromptDTO: SlottedDeliveryPromptDTO?, val refreshPage: Boolean) : GetSlottedDeliveryForChangeOptionEvent()
}
