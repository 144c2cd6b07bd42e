/*
 * Bundles three nullable delivery-estimate parts: animation durations, delivery duration and
 * slot-based address bar info.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO

/**
 * Has no defaults, so every caller must pass all three, even when null.
 */
data class GetEtaDTO(
    val addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
    val deliveryDuration: DeliveryDurationBO?,
    val slotBasedDelivery: SlotBasedDeliveryAddressBarInfoBO?
)
