/*
 * Holds a titled list of DeliveryOptionBO and a nullable selected type, -1 by default.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

import com.dorvano.getirwater.domain.model.checkout.business.DeliveryOptionBO

class WaterDeliveryOptionsDTO(
    var title: String? = null,
    var selectedDeliveryType: Int? = -1,
    var deliveryOptions: List<DeliveryOptionBO> = emptyList()
)
