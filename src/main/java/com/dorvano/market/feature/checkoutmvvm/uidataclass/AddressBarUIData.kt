/*
 * Carries the checkout address bar's state: destination address, animation durations, delivery
 * duration, slot info and ETA config, all nullable, plus an ETA-updated flag and the previous ETA.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO

/**
 * All seven properties are vars with defaults, so AddressBarUIData() builds an empty instance to
 * fill later.
 */
data class AddressBarUIData(
    var addressBarDestinationAddressBO: AddressBarDestinationAddressBO? = null,
    var addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO? = null,
    var deliveryDuration: DeliveryDurationBO? = null,
    var slotBasedDeliveryAddressBarInfoDTO: SlotBasedDeliveryAddressBarInfoBO? = null,
    var config: EtaConfigBO? = null,
    var isETAUpdated: Boolean = false,
    var oldEta: String? = null
)
