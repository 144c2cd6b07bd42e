/*
 * Models the outcome of a slotted delivery info request as a closed set of events: loading,
 * success with address bar and delivery time data, a prompt-based error, or a numeric error code.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO

sealed interface SlottedDeliveryInfoEvent {

    /**
     * Every field is nullable, so a success can carry any subset of the three payloads, including
     * none.
     */
    data class Success(
        val addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
        val deliveryTimeOptionsDialogDTO: SlottedDeliveryTimeOptionsDTO?,
        val slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?
    ) : SlottedDeliveryInfoEvent

    data class PromptError(
        val promptModel: PromptModel?
    ) : SlottedDeliveryInfoEvent

    data object Loading : SlottedDeliveryInfoEvent

    data class Error(
        val errorCode: Int
    ) : SlottedDeliveryInfoEvent
}
