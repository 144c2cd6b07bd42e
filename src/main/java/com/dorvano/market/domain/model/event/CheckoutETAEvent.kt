/*
 * Models the outcomes of fetching a checkout delivery estimate as a sealed hierarchy, so a when
 * over it can cover every case.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO

sealed class CheckoutETAEvent {

    data object Loading : CheckoutETAEvent()

    /**
     * Every field is nullable, so a success may still lack a duration, slot info, animation
     * durations or config.
     */
    data class Success(
        val estimatedDeliveryDuration: DeliveryDurationBO?,
        val slotBasedDelivery: SlotBasedDeliveryAddressBarInfoBO?,
        val addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
        val config: EtaConfigBO?
    ) : CheckoutETAEvent()

    data class Failure(
        val prompt: PromptModel?
    ) : CheckoutETAEvent()

    /**
     * This code is non-null, unlike Failure, which carries only an optional prompt.
     */
    data class FailureByErrorCode(
        val errorCode: Int
    ) : CheckoutETAEvent()

}
