/*
 * Wraps a WaterScheduledOrderOptionsBO, built at construction and replaceable through the mutable
 * property.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledOrderOptionsBO

class WaterScheduledOrderOptionsDTO {
    var scheduledOrderOptions = WaterScheduledOrderOptionsBO()
}
